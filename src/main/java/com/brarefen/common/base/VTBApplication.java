/*
 * Application that keeps a static reference to itself and a list of live activities. Lifecycle
 * callbacks fill and empty the list, so exitApp can finish every activity. The util library starts
 * at launch only if consent is already stored in SpUtils. Otherwise onPrivacyAgreed must be called
 * once the user agrees.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open activities so the app can be closed as a whole. */
public class VTBApplication extends Application {
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities stay in the list from creation to destruction, including those in the
                // back stack.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
        // Consent given on an earlier run is read here, so returning users start the library
        // without another prompt.
        if (SpUtils.isPrivacyAgreed(this)) onPrivacyAgreed();
    }

    /** The util library reads device details, so it starts only after consent. */
    public void onPrivacyAgreed() {
        Utils.init(this);
    }

    public void exitApp() {
        // Looping over a copy keeps the loop unaffected if the list changes while it runs.
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
    }
}
