package com.telvovan.patient.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.FileUtil;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.data.remote.ApiUtil;

import java.io.File;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads the new version's package with a progress dialog, then hands it to the system
 * installer and closes the update screen. A failed download also closes it.
 */
public class UpdateViewHelper {

    private static final String APK_FILE_NAME = "update.apk";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Activity activity;
    private final AppVersion.Version version;
    private ProgressDialog progressDialog;
    private Subscription subscription;

    public UpdateViewHelper(Activity activity, AppVersion appVersion) {
        this.activity = activity;
        this.version = appVersion.getVersion();
    }

    public void downLoad() {
        // Not cancelable: the update is forced, so the user waits for the download.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(R.string.update_downloading);
        progressDialog.setMessage(version.getMsg());
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The external cache folder, so that the installer can read the file.
        File apkFile = new File(FileUtil.getCachePath(), APK_FILE_NAME);
        subscription = ApiUtil.downLoad(version.getUrl(), apkFile,
                (percent, speed, done) -> activity.runOnUiThread(() -> progressDialog.setProgress((int) percent)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                            progressDialog.dismiss();
                            install(new File(path));
                            activity.finish();
                        },
                        error -> {
                            progressDialog.dismiss();
                            ToastUtil.shortToast(R.string.err_unknown_net);
                            activity.finish();
                        });
    }

    /**
     * Stops a download that is still running.
     */
    public void destroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void install(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
