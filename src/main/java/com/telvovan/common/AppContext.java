package com.telvovan.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.telvovan.common.data.Fields;
import com.telvovan.common.util.PreferencesUtils;

import java.util.List;

/**
 * <p>
 * description: 应用基类
 * 1.保存应用实例
 * 2.初始化跨进程的Preferences(PreferencesUtils)
 * 3.只在主进程中调用uiCreate()
 * </p>
 */
public abstract class AppContext extends Application {
    /**
     * Suffix of the preferences provider's authority; the provider is declared in the manifest
     * as the package name followed by this.
     */
    private static final String PREFERENCES_AUTHORITY_SUFFIX = ".preferences";

    /**
     * Null until onCreate has run.
     */
    private static AppContext sInstance;

    public static AppContext getInstance() {
        return sInstance;
    }

    /**
     * The app's private preferences file named by Fields.PREFS_FILE_NAME, the same file the
     * preferences provider serves.
     */
    public static SharedPreferences getSharedPreferences() {
        return sInstance.getSharedPreferences(Fields.PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        PreferencesUtils.init(getPackageName() + PREFERENCES_AUTHORITY_SUFFIX);
        // Other processes of the app (a remote service, say) get no UI set-up.
        if (isMainProcess()) {
            uiCreate();
        }
    }

    /**
     * Called from onCreate in the app's main process only.
     */
    protected abstract void uiCreate();

    /**
     * The main process is the one named after the package. When the name cannot be found, this
     * counts as the main process.
     */
    private boolean isMainProcess() {
        String processName = getCurrentProcessName();
        return processName == null || processName.equals(getPackageName());
    }

    private String getCurrentProcessName() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
