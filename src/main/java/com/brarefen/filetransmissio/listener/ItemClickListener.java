package com.brarefen.filetransmissio.listener;

import com.brarefen.common.base.BaseRecylerAdapter;

/** Click on a button inside a list row. */
public interface ItemClickListener<T> extends BaseRecylerAdapter.OnItemClickListener<T> {
}
