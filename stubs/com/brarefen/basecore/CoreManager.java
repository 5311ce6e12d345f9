// Stand-in for the maker's splash/ad layer (com.brarefen.basecore), not served here:
// init and the splash call straight back, nothing is shown and touches are never blocked.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {

    public interface InitCallback {
        void onReady();
    }

    public interface SplashCallback {
        void onSplashEnd();
    }

    public static CoreManager getInstance() {
        return new CoreManager(); // stateless
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onReady();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashEnd();
    }

    public boolean isTouchBlocked() {
        return false;
    }

    public void onMainReady(Activity activity) {}
}
