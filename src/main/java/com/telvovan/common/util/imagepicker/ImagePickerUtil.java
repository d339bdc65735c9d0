/*
 * Wraps the shared ImagePicker singleton and a caller activity so that album picking, camera
 * capture and cropping are each started with startActivityForResult, and the result comes back to
 * that activity's onActivityResult under the request code the caller passes. The constructor
 * rejects a null activity because every launch goes through it. Picker settings such as the
 * selection limit and the crop flag live in the singleton, so they also affect other users of
 * ImagePicker.
 */
package com.telvovan.common.util.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.telvovan.common.AppContext;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

public class ImagePickerUtil {

    private Activity mActivity;

    public ImagePickerUtil(Activity activity) {
        if (activity == null) {
            throw new RuntimeException("activity 为当前界面调用相册和拍照的引用，因此不能为空，请检查。");
        }

        this.mActivity = activity;
    }

    /**
     * 打开相册
     *
     * @param requestCode 返回的RequestCode
     */
    public void photoAlbum(int requestCode) {
        Intent intent = new Intent(AppContext.getInstance(), ImageGridActivity.class);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开照相机
     *
     * @param requestCode 返回的RequestCode
     */
    public void takePicture(int requestCode) {
        // When the camera permission is missing, only the permission request is made, with request
        // code 2, and no camera is opened; the caller has to call again after the grant.
        if (!checkPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            ImagePicker.getInstance().takePicture(mActivity, requestCode);
        }
    }

    /**
     * 裁剪图片
     *
     * @param path        要裁剪的图片
     * @param requestCode 返回的RequestCode
     */
    public void crop(String path, int requestCode) {
        ImageItem imageItem = new ImageItem();
        imageItem.path = path;

        // The selection is emptied and this one image is put at index 0, so the crop screen works
        // on exactly this path and not on an earlier pick.
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(0, imageItem, true);

        // When the picker's crop flag is off, no activity is started and the requestCode result
        // never arrives.
        if (ImagePicker.getInstance().isCrop()) {
            Intent intent = new Intent(AppContext.getInstance(), ImageCropActivity.class);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 检查权限
     */
    public boolean checkPermission(@NonNull String permission) {
        // The check uses the application context, so it does not depend on the activity's state.
        return ActivityCompat.checkSelfPermission(AppContext.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 设置需要选择图片的数量
     */
    public void setSelectLimit(int limit) {
        ImagePicker.getInstance().setSelectLimit(limit);
    }


}
