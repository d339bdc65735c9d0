package com.telvovan.patient.splash;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.login.LoginActivity;
import com.telvovan.patient.login.LoginActivity_;
import com.telvovan.patient.main.MainActivity;

import org.androidannotations.annotations.EActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The launcher. It checks the version while it waits SPLASH_DELAY_TIME, then opens the main
 * screen with the version when a user is signed in, else the login screen. A failed check still
 * goes on, without a version.
 */
@EActivity
public class SplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();
    private Subscription subscription;
    private AppVersion appVersion;
    private boolean isDelayOver;
    private boolean isVersionChecked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subscription = ModelFactory.getAppModel().checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppVersion>() {
                    @Override
                    public void onCompleted() {
                        onVersionChecked();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onVersionChecked();
                    }

                    @Override
                    public void onNext(AppVersion version) {
                        appVersion = version;
                        Const.saveServerAddress(version.getAddress());
                    }
                });

        handler.postDelayed(() -> {
            isDelayOver = true;
            next();
        }, Const.SPLASH_DELAY_TIME);
    }

    private void onVersionChecked() {
        isVersionChecked = true;
        next();
    }

    /**
     * Goes on once both the delay is over and the version check has ended.
     */
    private void next() {
        if (!isDelayOver || !isVersionChecked) {
            return;
        }
        if (!TextUtils.isEmpty(Cache.getUserToken())) {
            MainActivity.startMainActivity(this, appVersion);
        } else {
            LoginActivity_.intent(this).extra(LoginActivity.LOGIN_TYPE, LoginActivity.TYPE_LOGIN).start();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early opens nothing.
        handler.removeCallbacksAndMessages(null);
        subscription.unsubscribe();
    }
}
