/*
 * Backs the data-bound set-password form for the logged-in user: the layout binds to the
 * observable fields and calls setPassword and getVerificationCode, which pass input on to the two
 * presenters. The phone number is not entered but read from Cache, masked for display and sent
 * unmasked with code requests. startTimer drives a 60-second countdown on the code button, updated
 * each second, and stopTimer cancels it.
 */
package com.telvovan.patient.setpassword;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;

public class SetPasswordViewHelper
{
    private SetPasswordPresenter setPasswordPresenter;
    private VerificationCodePresenter verificationCodePresenter;

    public SetPasswordViewHelper(SetPasswordPresenter setPasswordPresenter,VerificationCodePresenter verificationCodePresenter)
    {
        this.setPasswordPresenter = setPasswordPresenter;
        this.verificationCodePresenter = verificationCodePresenter;
    }

    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<String> getVerificationCodeString = new ObservableField<>(
            AppContext.getInstance().getResources().getString(R.string.get_verification_code));
    public ObservableField<Boolean> getVerificationCodeEnable = new ObservableField<>(true);

    /**
     * Masks the middle four digits of the cached number once at construction, e.g. 12345678901
     * becomes 123****8901; a number without 11 consecutive digits is shown unchanged.
     */
    public String  phoneNumber = Cache.getUserPhoneNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");

    public boolean canSetPassword(String code,String newPassword,String confirmPassword)
    {
        // Only checks that all three inputs are non-empty; length and match are checked in
        // setPassword.
        return !TextUtils.isEmpty(code) && !TextUtils.isEmpty(newPassword)&& !TextUtils.isEmpty(confirmPassword);
    }


    public void setPassword(View view)
    {
        //密码为空或长度不正确
        if(TextUtils.isEmpty(newPassword.get()) || (newPassword.get().length()<6 || newPassword.get().length()>16))
        {
            // Inclusive 6-16 range: 5 characters fails, 16 passes.
            ToastUtil.shortToast(R.string.please_enter_6_16_password);
            return;
        }

        //与确认密码不一致
        if(TextUtils.isEmpty(confirmPassword.get()) || !newPassword.get().equals(confirmPassword.get()))
        {
            ToastUtil.shortToast(R.string.password_and_confirm_password_inconsistent);
            return;
        }

        // Only the code and new password go on; the presenter adds the phone number from Cache
        // itself.
        setPasswordPresenter.setPassword(code.get(),newPassword.get());
    }

    public void getVerificationCode(View view)
    {
        // Type 1 is the same value the forgot-password form sends, and no format check is made
        // since the number comes from Cache.
        verificationCodePresenter.getVerificationCode(Cache.getUserPhoneNumber(),1);
    }

    /**
     * 倒计时
     */
    private TimeCount timer;

    public void startTimer()
    {
        timer = new TimeCount(60000, 1000);
        timer.start();
        getVerificationCodeEnable.set(false);
    }

    public void stopTimer()
    {
        if (timer != null) timer.cancel();
    }

    private class TimeCount extends CountDownTimer
    {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getVerificationCodeEnable.set(true);
            getVerificationCodeString.set(
                    AppContext.getInstance().getResources().getString(R.string.get_verification_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left by integer division, e.g. 9800 ms remaining shows 9秒.
            getVerificationCodeString.set((millisUntilFinished / 1000) + "秒");
        }
    }
}
