/*
 * Caches typed values in an in-memory HashMap and, when asked, also writes them to
 * SharedPreferences. Each getter checks memory first and falls back to preferences only when
 * memory holds no entry for the key. getInstance creates one instance lazily, and that instance
 * reuses a single Editor for every write.
 */
package com.telvovan.common.util;

import android.content.SharedPreferences;

import com.telvovan.common.AppContext;

import java.util.HashMap;

/**
 * 缓存:
 * 1.在内存中缓存
 * 2.存储在SharedPreferences中
 * 3.使用HashMap实现
 */
public class CacheUtil {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static CacheUtil cacheUtil;
    private HashMap hashMap;

    public static CacheUtil getInstance() {
        // Created on the first call; later calls return the same instance and its memory map.
        if (cacheUtil == null) cacheUtil = new CacheUtil();
        return cacheUtil;
    }

    private CacheUtil() {
        sharedPreferences = AppContext.getSharedPreferences();
        // The editor is obtained once. Every put with isSavePreferences calls apply on it, which
        // updates the in-memory preferences at once and writes to disk asynchronously.
        editor = sharedPreferences.edit();
        hashMap = new HashMap();
    }

    public void putString(String key, String value, boolean isSavePreferences) {
        // Memory is always updated. Without isSavePreferences the value exists only in this map
        // and is gone after clearCache or a process restart.
        hashMap.put(key, value);
        if (isSavePreferences)
            editor.putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        // Each key must be read with the type it was written with, because the stored Object is
        // cast to String.
        String result = (String) hashMap.get(key);
        if (result == null) {
            // Example: after putString("token", "a", false) and clearCache(), this returns the
            // saved preference for token if there is one, otherwise defValue.
            result = sharedPreferences.getString(key, defValue);
        }
        return result;
    }

    public void putInt(String key, int value, boolean isSavePreferences) {
        hashMap.put(key, value);
        if (isSavePreferences)
            editor.putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        // The boxed result is unboxed on return, so a key missing from memory yields the
        // preference value or defValue.
        Integer result = (Integer) hashMap.get(key);
        if (result == null) {
            result = sharedPreferences.getInt(key, defValue);
        }
        return result;
    }

    public void putLong(String key, Long value, boolean isSavePreferences) {
        hashMap.put(key, value);
        if (isSavePreferences)
            editor.putLong(key, value).apply();
    }

    public Long getLong(String key, Long defValue) {
        Long result = (Long) hashMap.get(key);
        if (result == null) {
            result = sharedPreferences.getLong(key, defValue);
        }
        return result;
    }

    public void putFloat(String key, Float value, boolean isSavePreferences) {
        hashMap.put(key, value);
        if (isSavePreferences)
            editor.putFloat(key, value).apply();
    }

    public Float getFloat(String key, Float defValue) {
        Float result = (Float) hashMap.get(key);
        if (result == null) {
            result = sharedPreferences.getFloat(key, defValue);
        }
        return result;
    }

    public void putBoolean(String key, Boolean value, boolean isSavePreferences) {
        hashMap.put(key, value);
        if (isSavePreferences)
            editor.putBoolean(key, value).apply();
    }

    public Boolean getBoolean(String key, Boolean defValue) {
        Boolean result = (Boolean) hashMap.get(key);
        if (result == null) {
            result = sharedPreferences.getBoolean(key, defValue);
        }
        return result;
    }

    public void clearCache() {
        // Only the memory map is emptied. Values already written to preferences remain, and the
        // getters read them back.
        hashMap.clear();
    }
}
