/*
 * Configures Glide's caches and decoding when Glide is set up through this module, and registers
 * no extra components. Images are cached on disk under the app's image cache path, capped at 50
 * MB, and decoded with ARGB_8888 preferred.
 */
package com.telvovan.patient.view.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.telvovan.patient.common.FileUtil;

import java.io.File;

public class ECGGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The factory lambda defers creating the cache and resolving its path until Glide calls
        // it; 50 * 1024 * 1024 is 52,428,800 bytes.
        builder.setDiskCache(() -> DiskLruCacheWrapper.get(new File(FileUtil.getImgCachePath()), 50 * 1024 * 1024)); //50m
        // The memory cache and the bitmap pool are sized from the app's heap and the screen.
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
        // ARGB_8888 keeps full color and alpha at four bytes per pixel, twice the size of RGB_565.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);

    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
