/*
 * Application subclass that keeps a process-wide instance and reads build metadata. When the UI is
 * created, it stores the version name and screen size in static fields. The "official line"
 * meta-data value decides whether Stetho and push debug mode are switched on. Cache and Const use
 * the same value to choose push aliases and server addresses. Channel codes come from a separate
 * meta-data string.
 */
package com.telvovan.patient.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import cn.jpush.android.api.JPushInterface;

import com.telvovan.common.util.ScreenUtil;
import com.facebook.stetho.Stetho;

import java.util.Locale;

public class AppContext extends com.telvovan.common.AppContext {

    public static final String VERSION_MOCK = "mock";
    public static final String VERSION_DEV = "dev";
    public static final String VERSION_STABLE = "formal";
    public static final String VERSION_QA = "qa";
    public static final String VERSION_AJAX = "ajax";

    public static final int CHANNEL_YYB = 1;
    public static final int CHANNEL_BAI = 2;
    public static final int CHANNEL_QIH = 3;
    public static final int CHANNEL_ECG = 4;
    public static final int CHANNEL_ETC = 5;
    public static final int CHANNEL_WDJ = 6;

    public static String VERSION_NAME = "";
    public static int DEVICE_WIDTH, DEVICE_HEIGHT;

    /**
     * Starts as a plain instance so getInstance never returns null. Only the instance assigned in
     * onCreate is attached to the framework, so calls that need a real Context work only after
     * onCreate.
     */
    private static AppContext mInstance = new AppContext();

    /**
     * Defaults to true until initSupport runs from uiCreate and sets it from the official line.
     */
    public static boolean isDebug = true;

    public static AppContext getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    @Override
    protected void uiCreate() {
        // The static fields are filled before initSupport and push initialisation, so both can
        // already read them.
        VERSION_NAME = getVersion();
        DEVICE_WIDTH = ScreenUtil.getScreenWidth(this);
        DEVICE_HEIGHT = ScreenUtil.getScreenHeight(this);

        initSupport();

        JPushInterface.init(this);
    }

    private void initSupport() {
        // Every line other than "formal" counts as non-stable, including dev, qa and mock, and
        // turns on Stetho and push debug logging.
        if (!isStableLine()) {
            Stetho.initializeWithDefaults(this);
            JPushInterface.setDebugMode(true);
            isDebug = true;
        } else {
            isDebug = false;
        }
    }

    public String getOfficialLine() {
        // The dev default is kept only when the package lookup throws NameNotFoundException;
        // otherwise the meta-data value is returned as read.
        String official = VERSION_DEV;
        ApplicationInfo appInfo;
        try {
            appInfo = getApplicationContext().getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            official = appInfo.metaData.getString("OFFICIAL_LINE");
        } catch (PackageManager.NameNotFoundException ignore) { }

        return official;
    }

    public boolean isStableLine() {
        return getOfficialLine().equals(VERSION_STABLE);
    }

    public boolean isQALine() {
        return getOfficialLine().equals(VERSION_QA);

    }

    /**
     * 获取当前程序的版本号
     */
    public String getVersion() {
        // "1.0" is returned only if the app's own package cannot be found.
        String version = "1.0";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException ignore) { }
        return version;
    }

    public int getVersionCode() {
        int version = 0;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pi.versionCode;
        } catch (PackageManager.NameNotFoundException ignore) { }
        return version;
    }

    /**
     * 获取当前手机的IMEI
     *
     * @return IMEI
     */
    public String getImei() {
        // Queries the telephony service on each call; nothing is cached.
        return ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    public String getPhoneBrand() {
        return android.os.Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getChannelCode() {
        // Matching is case-insensitive because the value is upper-cased with Locale.ROOT, e.g.
        // "wdj" becomes "WDJ" and yields 6. Strings matching no case keep the CHANNEL_ECG default.
        int channelCode = CHANNEL_ECG;
        ApplicationInfo appInfo;
        try {
            appInfo = getApplicationContext().getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            switch (channel.toUpperCase(Locale.ROOT)) {
                case "YYB":
                    channelCode = CHANNEL_YYB;
                    break;
                case "BAI":
                    channelCode = CHANNEL_BAI;
                    break;
                case "QIH":
                    channelCode = CHANNEL_QIH;
                    break;
                // CIM gives the same code as the default, so it cannot be told apart from an
                // unknown channel.
                case "CIM":
                    channelCode = CHANNEL_ECG;
                    break;
                case "ETC":
                    channelCode = CHANNEL_ETC;
                    break;
                case "WDJ":
                    channelCode = CHANNEL_WDJ;
                    break;
            }
        } catch (PackageManager.NameNotFoundException ignore) { }

        return channelCode;
    }
}
