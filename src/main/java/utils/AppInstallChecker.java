package utils;

import android.content.Context;

import util.AppUtils;

/**
 * Whether an app is installed on the device.
 */
public class AppInstallChecker {

    public static boolean isAppInstalled(Context context, String packageName) {
        return AppUtils.isAppInstalled(context, packageName);
    }
}
