package com.sy277.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import h5.AppActivityStack;

/**
 * The app's Application base: the app-wide instance, string lookup and the set-up of the
 * libraries the app uses.
 */
public class BaseApp extends Application {
    public static BaseApp mInstance;

    public static BaseApp instance() {
        return mInstance;
    }

    public static String getS(int resId) {
        return mInstance.getString(resId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mInstance = this;
    }

    /** The name of the process with this pid, or null when it cannot be found. */
    public String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) return info.processName;
            }
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(AppActivityStack.getInstance());
    }
}
