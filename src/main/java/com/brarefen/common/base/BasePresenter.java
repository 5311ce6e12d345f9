package com.brarefen.common.base;

/** Type argument of screens that keep no presenter state. */
public class BasePresenter {
}
