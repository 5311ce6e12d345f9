/*
 * Data-binding variable ids; DataBinderMapperImpl maps them back to names.
 */
package com.welnovel.filetransmission;

public class BR {
  public static final int _all = 0;

  public static final int OnItemListener = 1;

  public static final int onClickListener = 2;
}
