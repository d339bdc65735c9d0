/*
 * Small working replacement for the lzy imagepicker library's com.lzy.imagepicker.ImagePicker
 * (not available here). Keeps, like the library's singleton, the picking state that
 * ImagePickerUtil and the common library's ImageGridActivity / ImageCropActivity share:
 * the selected images, the select limit (default 9), the crop flag (default on), the folder for
 * cropped images, and the photo file of takePicture, which starts the camera for a result.
 * The activities return their result as RESULT_CODE_ITEMS with the selected ImageItem list under
 * EXTRA_RESULT_ITEMS, as the library does. The library's UI options (styles, loaders, multi mode,
 * crop frame sizes) are left out: nothing here calls them.
 */
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private int selectLimit = 9;
    private boolean crop = true;
    private File takeImageFile;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    /**
     * Adds the item to the selection or, with isAdd false, removes it. The position is the item's
     * place in the caller's grid; it is not kept.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) selectedImages.add(item);
        else selectedImages.remove(item);
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /**
     * The folder where the crop screen saves its images.
     */
    public File getCropCacheFolder(Context context) {
        return new File(context.getCacheDir(), "ImagePicker/cropTemp");
    }

    /**
     * The file the camera was last asked to write (see takePicture), or null.
     */
    public File getTakeImageFile() {
        return takeImageFile;
    }

    /**
     * Starts the camera for a result, asking it to write the photo to a new file in the app's
     * pictures folder (the cache folder when there is no external storage).
     */
    public void takePicture(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getCacheDir();
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        takeImageFile = new File(dir, "IMG_" + time + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takeImageFile));
        activity.startActivityForResult(intent, requestCode);
    }
}
