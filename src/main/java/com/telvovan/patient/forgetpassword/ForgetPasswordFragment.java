/*
 * Shows the password-reset form by reusing the registration layout and its RegisterViewHelper
 * binding, with the user-agreement row hidden. It builds a ForgetPasswordPresenter and a
 * VerificationCodePresenter, registers itself as the view of both, and hands both to the helper
 * that the binding is given. A successful code request starts the helper's timer. A successful
 * reset opens the main screen and closes this activity. onDestroy ends both presenters'
 * subscriptions and stops the timer.
 */
package com.telvovan.patient.forgetpassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.RegisterFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.main.MainActivity_;
import com.telvovan.patient.register.RegisterViewHelper;
import com.telvovan.patient.verificationcode.VerificationCodeContract;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

public class ForgetPasswordFragment extends BaseFragment implements VerificationCodeContract.View,ForgetPasswordContract.View {

    private RegisterViewHelper registerViewHelper;
    private VerificationCodePresenter verificationCodePresenter;
    private ForgetPasswordPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RegisterFragBinding registerFragBinding = RegisterFragBinding.inflate(inflater, container, false);
        verificationCodePresenter = new VerificationCodePresenter();
        presenter = new ForgetPasswordPresenter();
        // forgetPassword calls this view with no null check, so the view must be set before the
        // helper can submit a reset.
        presenter.setForgetPasswordView(this);
        verificationCodePresenter.setVerificationCodeView(this);
        verificationCodePresenter.setBaseView(this);
        registerViewHelper = new RegisterViewHelper(presenter,verificationCodePresenter);
        /**
         * 设置数据绑定器
         */
        registerFragBinding.setRegisterViewHelper(registerViewHelper);
        registerFragBinding.layoutUserAgreement.setVisibility(android.view.View.GONE);
        /**
         * 设置标题
         */
        CustomToolbar toolbar = new CustomToolbar(registerFragBinding.getRoot(), ToolbarType.LEFT_BACK,ToolbarType.MIDDLE_TXT,ToolbarType.RIGHT_NONE);
        toolbar.getToolbarBack().setOnClickListener(v -> getActivity().finish());
        toolbar.getToolbarTitle().setText(R.string.forget_password);
        return registerFragBinding.getRoot();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {
        // True shows the shared progress bar and false hides it. The presenter sends false after
        // both success and failure.
        if (active) {
            showProgressBar(true);
        } else {
            hideProgressBar();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreateView having set all three fields.
        presenter.destroy();
        verificationCodePresenter.destroy();
        registerViewHelper.stopTimer();
    }

    /**
     * 获取验证码成功的方法
     */
    @Override
    public void onGetVerificationCodeSuccess() {
        // Starts the helper's timer only after the code request succeeds. onDestroy stops it.
        registerViewHelper.startTimer();
    }

    /**
     * 获取验证码失败方法
     */
    @Override
    public void onGetVerificationCodeFailed() {

    }

    @Override
    public void onSuccess() {
        // The presenter has already passed the user to Cache.loginOrRegisterSucc before calling
        // this.
        MainActivity_.startMainActivity(getContext());
        baseActivity.finish();
    }

    @Override
    public void onFailed() {

    }


}
