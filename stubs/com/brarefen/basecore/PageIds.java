// Stand-in for the maker's splash/ad layer (com.brarefen.basecore), not served here:
// the page ids the app hands to AdUtils.showPageAd.
package com.brarefen.basecore;

public class PageIds {
    public static final String ONE_MAIN = "one_main";
    public static final String TWO_MAIN = "two_main";
    public static final String MY_MAIN = "my_main";
}
