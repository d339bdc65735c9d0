/*
 * Shows the code-login form. It creates a LoginPresenter and a VerificationCodePresenter with
 * itself as their view and binds both through a RequestLogin. RequestLogin's timer starts once a
 * code request succeeds. Either login result re-enables tvLogin, and success also opens the main
 * screen and closes this activity. onDestroy ends both presenters and stops the timer.
 */
package com.telvovan.patient.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.QuickLoginFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.main.MainActivity;
import com.telvovan.patient.verificationcode.VerificationCodeContract;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

/**
 * 快速登录
 */
public class QuickLoginFragment extends BaseFragment implements LoginContract.View,VerificationCodeContract.View {


    /**
     * Kept as a field because the login callbacks reach tvLogin through it.
     */
    private QuickLoginFragBinding quickLoginFragBinding;
    private RequestLogin requestLogin;
    private LoginPresenter loginPresenter;
    private VerificationCodePresenter verificationCodePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        quickLoginFragBinding = QuickLoginFragBinding.inflate(inflater, container, false);
        // The presenters are kept so that onDestroy can end their requests; requestLogin, which
        // the binding and the timer callback use, holds them too.
        loginPresenter = new LoginPresenter(this);
        verificationCodePresenter = new VerificationCodePresenter();
        verificationCodePresenter.setVerificationCodeView(this);
        verificationCodePresenter.setBaseView(this);
        requestLogin = new RequestLogin(loginPresenter, verificationCodePresenter);
        quickLoginFragBinding.setRequestLogin(requestLogin);
        CustomToolbar toolbar = new CustomToolbar(quickLoginFragBinding.getRoot(),ToolbarType.LEFT_BACK,ToolbarType.MIDDLE_TXT,ToolbarType.RIGHT_NONE);
        toolbar.getToolbarTitle().setText(R.string.quick_login);
        // Back closes the host activity rather than popping a fragment.
        toolbar.getToolbarBack().setOnClickListener(view -> {
            getActivity().finish();
        });
        return quickLoginFragBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreateView has set all three fields.
        loginPresenter.destroy();
        verificationCodePresenter.destroy();
        requestLogin.stopTimer();
    }

    @Override
    public void onLoginSuccess() {
        // Re-enabled in both result callbacks, so the button is clickable again whatever the
        // result.
        quickLoginFragBinding.tvLogin.setEnabled(true);
        MainActivity.startMainActivity(getContext());
        baseActivity.finish();
    }

    @Override
    public void onLoginFailed() {
        quickLoginFragBinding.tvLogin.setEnabled(true);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {
        if (active) {
            // True when a request starts, and false after it finishes with either result.
            showProgressBar(true);
        } else {
            hideProgressBar();
        }

    }

    @Override
    public void onGetVerificationCodeSuccess() {
        // The timer starts only after the code request succeeds. A failed request leaves it idle.
        requestLogin.startTimer();
    }

    @Override
    public void onGetVerificationCodeFailed() {

    }

}
