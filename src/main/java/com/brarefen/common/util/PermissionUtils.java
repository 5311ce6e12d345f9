package com.brarefen.common.util;

import androidx.fragment.app.Fragment;

/** Second name of {@link PermissionUtil}. */
public class PermissionUtils {

    public interface PermissionListener extends PermissionUtil.PermissionCallback {
    }

    public static void requestPermissions(Fragment fragment, boolean flag1, boolean flag2,
                                          PermissionListener listener, String... permissions) {
        PermissionUtil.requestPermission(fragment, flag1, flag2, listener, permissions);
    }
}
