/*
 * Data-binding variable ids. Id 0 is the all-variables id that DataBinderMapperImpl names _all.
 */
package com.brarefen.filetransmissio;

public class BR {
  public static final int _all = 0;

  public static final int OnItemListener = 1;

  public static final int onClickListener = 2;
}
