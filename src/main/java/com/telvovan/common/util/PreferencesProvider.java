package com.telvovan.common.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvovan.common.AppContext;

/**
 * <p>
 * description: 跨进程的Preferences
 * PreferencesUtils通过call()读写，方法名为put_string、get_int等，
 * Bundle中的key为"key"、"value"、"default_value"。
 * 读写的是AppContext.getSharedPreferences()同一个文件（Fields.PREFS_FILE_NAME）。
 * </p>
 */
public class PreferencesProvider extends ContentProvider {
    private static final String KEY = "key";
    private static final String VALUE = "value";
    private static final String DEFAULT_VALUE = "default_value";

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * A put returns null. A get returns a bundle whose "value" is the stored value, or the
     * "default_value" the caller sent when the key is missing. An unknown method returns null.
     */
    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        if (extras == null) {
            return null;
        }
        String key = extras.getString(KEY);
        SharedPreferences preferences = AppContext.getSharedPreferences();
        Bundle result = new Bundle();
        switch (method) {
            case "put_string":
                preferences.edit().putString(key, extras.getString(VALUE)).commit();
                return null;
            case "get_string":
                result.putString(VALUE, preferences.getString(key, extras.getString(DEFAULT_VALUE)));
                return result;
            case "put_boolean":
                preferences.edit().putBoolean(key, extras.getBoolean(VALUE)).commit();
                return null;
            case "get_boolean":
                result.putBoolean(VALUE, preferences.getBoolean(key, extras.getBoolean(DEFAULT_VALUE)));
                return result;
            case "put_int":
                preferences.edit().putInt(key, extras.getInt(VALUE)).commit();
                return null;
            case "get_int":
                result.putInt(VALUE, preferences.getInt(key, extras.getInt(DEFAULT_VALUE)));
                return result;
            case "put_long":
                preferences.edit().putLong(key, extras.getLong(VALUE)).commit();
                return null;
            case "get_long":
                result.putLong(VALUE, preferences.getLong(key, extras.getLong(DEFAULT_VALUE)));
                return result;
            case "put_float":
                preferences.edit().putFloat(key, extras.getFloat(VALUE)).commit();
                return null;
            case "get_float":
                result.putFloat(VALUE, preferences.getFloat(key, extras.getFloat(DEFAULT_VALUE)));
                return result;
            default:
                return null;
        }
    }

    /**
     * Values are reached only through call(); the table methods serve nothing.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
