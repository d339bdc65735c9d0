/*
 * Backs the login screen's data binding. Observable fields hold the phone number, password, code
 * and agreement flag, plus the verification-code button's label and enabled state. Click handlers
 * check the phone number before handing work to LoginPresenter or VerificationCodePresenter.
 * startTimer drives a 60-second countdown through the inner TimeCount, which rewrites the button
 * label each second and restores it at the end. The canLogin, canQuickLogin and
 * getLoginLayoutBgColor helpers take plain values, so binding expressions can recompute them as
 * the fields change.
 */
package com.telvovan.patient.login;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.telvovan.common.util.Utils;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.forgetpassword.ForgetPasswordActivity_;
import com.telvovan.patient.register.RegisterActivity_;
import com.telvovan.patient.useragreement.UserAgreement;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;

public class RequestLogin {

    public ObservableField<String> userName = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    public ObservableField<String> code = new ObservableField<>();

    /**
     * Starts true, so onAgreementClick can unbox it and the agreement begins accepted.
     */
    public ObservableField<Boolean> agreed = new ObservableField<>(true);

    /**
     * Shown on the verification-code button; TimeCount overwrites it with the remaining seconds
     * and puts this label back in onFinish.
     */
    public ObservableField<String> getVerificationCodeString =
            new ObservableField<>(AppContext.getInstance().getResources().getString(R.string.get_verification_code));

    public ObservableField<Boolean> getVerificationCodeEnable = new ObservableField<>(true);

    private TimeCount timer;

    private LoginPresenter presenter;

    private VerificationCodePresenter verificationCodePresenter;

    public RequestLogin(LoginPresenter presenter, VerificationCodePresenter verificationCodePresenter) {
        this.presenter = presenter;
        this.verificationCodePresenter = verificationCodePresenter;
    }

    public void login(View view) {
        if (checkData()) {
            presenter.login(userName.get(), password.get());
        }
    }

    public void quickLogin(View view) {
        if (checkData()) {
            // Disables the tapped button so a second tap cannot send another quick-login request;
            // nothing in this class turns it back on.
            view.setEnabled(false);
            presenter.quickLogin(userName.get(), code.get());
        }
    }

    public void userAgreementClick(View view) {
        UserAgreement.startUserAgreement(view.getContext());
    }

    private boolean checkData() {
        boolean check = true;
        // Rejects a null or empty number before calling Utils.isMobileNO, showing one toast and
        // returning false; the password or code is not checked here.
        if (TextUtils.isEmpty(userName.get()) || !Utils.isMobileNO(userName.get())) {
            ToastUtil.shortToast(R.string.please_enter_right_phone_number);
            check = false;
        }
        return check;
    }

    private boolean checkPhoneNumber() {
        boolean check = true;
        if (TextUtils.isEmpty(userName.get()) || !Utils.isMobileNO(userName.get())) {
            ToastUtil.shortToast(R.string.please_enter_right_phone_number);
            check = false;
        }
        return check;
    }

    public void getVerificationCode(View view) {
        if (checkPhoneNumber()) {
            verificationCodePresenter.getVerificationCode(userName.get(), 2);
        }
    }

    public void actionToQuickLogin(View view) {
        // Reopens the same LoginActivity_ with TYPE_QUICK_LOGIN instead of a separate activity.
        LoginActivity_.intent(view.getContext())
                .extra(LoginActivity.LOGIN_TYPE, LoginActivity.TYPE_QUICK_LOGIN)
                .start();
    }

    public void actionToForgetPassword(View view) {
        ForgetPasswordActivity_.intent(view.getContext()).start();
    }

    public void actionToRegister(View view) {
        RegisterActivity_.intent(view.getContext()).start();
    }

    public void startTimer() {
        // 60000 ms in 1000 ms steps gives one onTick per second; the button stays disabled until
        // onFinish re-enables it.
        timer = new TimeCount(60000, 1000);
        timer.start();
        getVerificationCodeEnable.set(false);
    }

    public void stopTimer() {
        if (timer != null) timer.cancel();
    }

    public boolean canLogin(String userName, String password) {
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
    }

    public int getLoginLayoutBgColor(String userName, String password) {
        return canLogin(userName, password) ?
                AppContext.getInstance().getResources().getColor(R.color.bg_white)
                : AppContext.getInstance().getResources().getColor(R.color.bg_dark_blue);
    }

    public boolean canQuickLogin(String userName, String code, boolean agreed) {
        // Needs a non-empty number, a code of at least four characters and an accepted agreement;
        // for example code "123" gives false and "1234" gives true.
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(code) && code.length() >= 4 && agreed;
    }

    public void onAgreementClick(View view) {
        // Flips the flag and sets the checkbox icon for the new value, which is the value
        // canQuickLogin reads.
        if (agreed.get()) {
            agreed.set(false);
            view.setBackgroundResource(R.drawable.agreement_normal_icon);
        } else {
            agreed.set(true);
            view.setBackgroundResource(R.drawable.agreement_selected_icon);
        }
    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getVerificationCodeEnable.set(true);
            getVerificationCodeString
                    .set(AppContext.getInstance().getResources().getString(R.string.get_verification_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42500 ms left shows 42 followed by the seconds
            // suffix.
            getVerificationCodeString.set(millisUntilFinished / 1000 + "秒");
        }
    }

}
