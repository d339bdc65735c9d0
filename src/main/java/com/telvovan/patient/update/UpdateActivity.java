/*
 * Binds the update layout to an UpdateViewHelper built from the version extra, starts the download
 * right away in onCreate, and releases the helper in onDestroy. The helper itself finishes this
 * activity when the download succeeds or fails.
 */
package com.telvovan.patient.update;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.UpdateFragBinding;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.main.MainActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * The forced update screen that MainActivity opens with the AppVersion of the version check. It
 * downloads the new version at once and hands it to the installer.
 */
@EActivity
public class UpdateActivity extends BaseActivity {

    @Extra(MainActivity.APP_VERSION)
    protected AppVersion version;

    private UpdateViewHelper updateViewHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateFragBinding updateFragBinding = DataBindingUtil.setContentView(this, R.layout.update_frag);
        updateViewHelper = new UpdateViewHelper(this, version);
        updateFragBinding.setUpdateViewHelper(updateViewHelper);
        // Runs on every creation, including a recreation, since no download state is saved;
        // onDestroy stops the earlier download first.
        updateViewHelper.downLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes a running download and dismisses its dialog, so neither outlives this
        // window.
        updateViewHelper.destroy();
    }

    @Override
    protected BasePresenter getPresenter() {
        // There is no presenter: the helper does all the work.
        return null;
    }
}
