// Stand-in for the maker's splash/ad layer (com.brarefen.basecore), not served here:
// attaching an activity does nothing.
package com.brarefen.basecore;

import android.app.Activity;

public class BaseCoreManager {

    public static BaseCoreManager getInstance() {
        return new BaseCoreManager(); // stateless
    }

    public void attachActivity(Activity activity) {}
}
