// Stand-in for the maker's splash/ad SDK layer (com.brarefen.basecore), which is not served here:
// attaching an activity does nothing.
package com.brarefen.basecore;

import android.app.Activity;

public class BaseCoreManager {

    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }
}
