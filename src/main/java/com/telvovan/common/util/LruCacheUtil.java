/*
 * Works like CacheUtil's two-level cache, but memory is an LruCache that evicts the least recently
 * used entries once full. Each getter reads memory first and falls back to SharedPreferences when
 * the key is absent or has been evicted. Every instance builds its own LruCache, so values put
 * through one instance are not in another instance's memory, though all instances share the
 * preferences.
 */
package com.telvovan.common.util;

import android.content.SharedPreferences;
import android.support.v4.util.LruCache;

import com.telvovan.common.AppContext;

/**
 * 缓存:
 * 1.在内存中缓存
 * 2.存储在SharedPreferences中
 * 3.使用LruCache实现
 */
public class LruCacheUtil {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private LruCache lruCache;
    /**
     * maxMemory is in bytes, so this is one sixteenth of it in kilobytes. With a 256 MB limit it
     * gives 262144 / 16 = 16384.
     */
    private int CACHE_SIZE = (int) (Runtime.getRuntime().maxMemory() / 1024) / 16;

    public LruCacheUtil() {
        if (lruCache == null) {
            lruCache = new Cache(CACHE_SIZE);
        }
        sharedPreferences = AppContext.getSharedPreferences();
        editor = AppContext.getSharedPreferences().edit();
    }

    public void putString(String key, String value, boolean isSavePreferences) {
        // A put may evict the least recently used entry. If an evicted value was not saved to
        // preferences, it is lost, and its getter then returns the preference value or defValue.
        lruCache.put(key, value);
        if (isSavePreferences)
            editor.putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        String result = (String) lruCache.get(key);
        if (result == null) {
            result = sharedPreferences.getString(key, defValue);
        }
        return result;
    }

    public void putInt(String key, int value, boolean isSavePreferences) {
        lruCache.put(key, value);
        if (isSavePreferences)
            editor.putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        Integer result = (Integer) lruCache.get(key);
        if (result == null) {
            result = sharedPreferences.getInt(key, defValue);
        }
        return result;
    }

    public void putLong(String key, Long value, boolean isSavePreferences) {
        lruCache.put(key, value);
        if (isSavePreferences)
            editor.putLong(key, value).apply();
    }

    public Long getLong(String key, Long defValue) {
        Long result = (Long) lruCache.get(key);
        if (result == null) {
            result = sharedPreferences.getLong(key, defValue);
        }
        return result;
    }

    public void putFloat(String key, Float value, boolean isSavePreferences) {
        lruCache.put(key, value);
        if (isSavePreferences)
            editor.putFloat(key, value).apply();
    }

    public Float getFloat(String key, Float defValue) {
        Float result = (Float) lruCache.get(key);
        if (result == null) {
            result = sharedPreferences.getFloat(key, defValue);
        }
        return result;
    }

    public void putBoolean(String key, Boolean value, boolean isSavePreferences) {
        lruCache.put(key, value);
        if (isSavePreferences)
            editor.putBoolean(key, value).apply();
    }

    public Boolean getBoolean(String key, Boolean defValue) {
        Boolean result = (Boolean) lruCache.get(key);
        if (result == null) {
            result = sharedPreferences.getBoolean(key, defValue);
        }
        return result;
    }

    /**
     * Non-static inner class, so each Cache holds a reference to its LruCacheUtil.
     */
    class Cache extends LruCache {
        public Cache(int maxSize) {
            super(maxSize);
        }

        /**
         * Defers to LruCache's default size, which counts every entry as 1, so CACHE_SIZE caps the
         * number of entries rather than their bytes.
         */
        @Override
        protected int sizeOf(Object key, Object value) {
            return super.sizeOf(key, value);
        }
    }
}
