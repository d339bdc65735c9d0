/*
 * Reads and writes typed key-value pairs by calling a ContentProvider through
 * ContentResolver.call, so storage lives wherever that provider runs. init must run first, because
 * it builds the content URI from the authority and every method sends to mUri. Each put sends a
 * Bundle holding key and value under a method name such as put_int. Each get sends key and
 * default_value under a name such as get_int, then reads value from the returned Bundle.
 */
package com.telvovan.common.util;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.telvovan.common.AppContext;

public class PreferencesUtils {

    /**
     * Stays null until init runs. It is static, so one authority serves the whole process.
     */
    private static Uri mUri = null;

    public static void init(String authorities) {
        setAuthorities(authorities);
    }

    private static void setAuthorities(String authorities) {
        if (TextUtils.isEmpty(authorities))
            throw new RuntimeException("Authorities is not null");
        mUri = Uri.parse(String.format("content://%s", authorities));
    }

    /**
     * ContentResolver.call appeared in API 11. The annotation only informs lint and adds no
     * runtime check.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", value);
        // The return value of call is ignored, so a put gives no sign of whether the provider
        // stored the value.
        AppContext.getInstance().getContentResolver().call(mUri, "put_string", null, bundle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String getString(String key, String defValue) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("default_value", defValue);
        // defValue is passed to the provider; this method does not apply it itself and reads value
        // from the result as it is.
        Bundle result = AppContext.getInstance().getContentResolver().call(mUri, "get_string", null, bundle);
        // If the result Bundle has no value entry, getString yields null rather than defValue.
        return result.getString("value");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putBoolean(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putBoolean("value", value);
        AppContext.getInstance().getContentResolver().call(mUri, "put_boolean", null, bundle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean getBoolean(String key, boolean defValue) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putBoolean("default_value", defValue);
        Bundle result = AppContext.getInstance().getContentResolver().call(mUri, "get_boolean", null, bundle);
        // A missing value entry makes getBoolean return false whatever defValue was.
        return result.getBoolean("value");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putInt(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("value", value);
        AppContext.getInstance().getContentResolver().call(mUri, "put_int", null, bundle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int getInt(String key, int defValue) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("default_value", defValue);
        Bundle result = AppContext.getInstance().getContentResolver().call(mUri, "get_int", null, bundle);
        // Likewise, a missing entry gives 0 here, and 0L and 0f in getLong and getFloat.
        return result.getInt("value");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putLong(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putLong("value", value);
        AppContext.getInstance().getContentResolver().call(mUri, "put_long", null, bundle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static long getLong(String key, long defValue) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putLong("default_value", defValue);
        Bundle result = AppContext.getInstance().getContentResolver().call(mUri, "get_long", null, bundle);
        return result.getLong("value");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putFloat(String key, float value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putFloat("value", value);
        AppContext.getInstance().getContentResolver().call(mUri, "put_float", null, bundle);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static float getFloat(String key, float defValue) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putFloat("default_value", defValue);
        Bundle result = AppContext.getInstance().getContentResolver().call(mUri, "get_float", null, bundle);
        return result.getFloat("value");
    }
}
