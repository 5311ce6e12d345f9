package com.brarefen.common.base;

/** Type argument of screens that keep no view-model state. */
public class BaseViewModel {
}
