package com.telvovan.patient.common;

import com.telvovan.patient.application.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cache folders of the app and writing a stream to a file.
 */
public class FileUtil {

    private static final String IMG_CACHE_DIR = "img";

    /**
     * The external cache folder when storage is mounted, so that other apps (the package
     * installer) can read files put there; otherwise the internal one.
     */
    public static String getCachePath() {
        File cacheDir = AppContext.getInstance().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = AppContext.getInstance().getCacheDir();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * Glide's disk cache folder, inside the cache folder.
     */
    public static String getImgCachePath() {
        File imgCacheDir = new File(getCachePath(), IMG_CACHE_DIR);
        if (!imgCacheDir.exists()) {
            imgCacheDir.mkdirs();
        }
        return imgCacheDir.getAbsolutePath();
    }

    /**
     * Writes the whole stream into the file, replacing its content, and closes the stream.
     */
    public static void saveFile(InputStream inputStream, File file) throws IOException {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
