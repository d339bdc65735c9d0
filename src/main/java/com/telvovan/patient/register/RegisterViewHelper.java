/*
 * Backs the data-bound registration and forgot-password forms: the layout binds to the public
 * observable fields and calls the click methods, which validate the input and hand it to whichever
 * presenter the chosen constructor stored. The constructor fixes type (0 for register, 1 for
 * forgot password), which picks the presenter in register() and is also sent with each
 * verification-code request. After a code request succeeds, the owner calls startTimer(), which
 * disables the code button and counts down each second until the timer finishes or stopTimer()
 * cancels it.
 */
package com.telvovan.patient.register;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.telvovan.common.util.Utils;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.forgetpassword.ForgetPasswordPresenter;
import com.telvovan.patient.useragreement.UserAgreement;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;

public class RegisterViewHelper {
    private RegisterPresenter presenter;
    private ForgetPasswordPresenter forgetPasswordPresenter;
    private VerificationCodePresenter verificationCodePresenter;
    /**
     * 0 means register mode and 1 forgot-password mode; only the presenter field matching this
     * value is set.
     */
    private int type;

    public RegisterViewHelper(RegisterPresenter presenter,VerificationCodePresenter verificationCodePresenter)
    {
        this.verificationCodePresenter = verificationCodePresenter;
        this.presenter = presenter;
        type =0;
        confirmTvText = AppContext.getInstance().getResources().getString(R.string.confirm_registration);
    }

    public RegisterViewHelper(ForgetPasswordPresenter presenter,VerificationCodePresenter verificationCodePresenter)
    {
        this.verificationCodePresenter = verificationCodePresenter;
        this.forgetPasswordPresenter = presenter;
        type = 1;
        confirmTvText = AppContext.getInstance().getResources().getString(R.string.confirm_password);
    }


    /**
     * Confirm-button label, chosen once by mode in the constructor; being a plain field, later
     * changes are not observed by the binding.
     */
    public String confirmTvText;
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<Boolean> agreed = new ObservableField<>(true);
    public ObservableField<String> verificationCodeString = new ObservableField<>(
            AppContext.getInstance().getResources().getString(R.string.get_verification_code));
    public ObservableField<Boolean> getVerificationCodeEnable = new ObservableField<>(true);

    public void userAgreementClick(View view)
    {
        UserAgreement.startUserAgreement(view.getContext());
    }

    public void register(View view)
    {
        //手机号码为空或手机号码格式不正确
        if(TextUtils.isEmpty(phoneNumber.get()) || !Utils.isMobileNO(phoneNumber.get()))
        {
            ToastUtil.shortToast(R.string.please_enter_right_phone_number);
            return;
        }

        //密码为空或长度不正确
        if(TextUtils.isEmpty(password.get()) || (password.get().length()<6 || password.get().length()>16))
        {
            // The length range is inclusive: 5 characters fails, 6 through 16 pass, 17 fails.
            ToastUtil.shortToast(R.string.please_enter_6_16_password);
            return;
        }

        // Runs after the length check, so password is non-empty here and equals() is not called on
        // null.
        if(TextUtils.isEmpty(confirmPassword.get()) || !password.get().equals(confirmPassword.get()))
        {
            ToastUtil.shortToast(R.string.password_and_confirm_password_inconsistent);
            return;
        }


        // Each check above returns early with a toast, so a presenter is reached only with a valid
        // phone and matching 6-16 character passwords; the code is passed on as entered.
        switch (type)
        {
            case 0:
                presenter.register(phoneNumber.get(),code.get(),password.get());
                break;

            case 1:
                forgetPasswordPresenter.forgetPassword(phoneNumber.get(),code.get(),password.get());
                break;
        }
    }

    public void getVerificationCode(View view)
    {
        if(!Utils.isMobileNO(phoneNumber.get()))
        {
            ToastUtil.shortToast(R.string.please_enter_right_phone_number);
        }
        else
        {
            // The mode value goes with the request, so one code presenter serves both registration
            // and password reset.
            verificationCodePresenter.getVerificationCode(phoneNumber.get(),type);
        }
    }

    /**
     * 倒计时
     */
    private TimeCount timer;
    public void startTimer()
    {
        // 60 seconds in total with a tick each second; the button stays disabled until onFinish
        // re-enables it and restores its label.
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
            verificationCodeString.set(
                    AppContext.getInstance().getResources().getString(R.string.get_verification_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left by integer division, e.g. 45300 ms remaining shows 45秒.
            verificationCodeString.set((millisUntilFinished / 1000) + "秒");
        }
    }

    public void onAgreementClick(View view)
    {
        if(agreed.get())
        {
            agreed.set(false);
            view.setBackgroundResource(R.drawable.agreement_normal_icon);
        }
        else
        {
            agreed.set(true);
            view.setBackgroundResource(R.drawable.agreement_selected_icon);
        }
    }

    public boolean canRegister(String phoneNumber,String code,String password,
                               String confirmPassword,boolean agreed)
    {
        // True only when all four text inputs are non-empty and the agreement is checked; format
        // and length are checked later in register().
        return !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(code)&& !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(confirmPassword) && agreed;
    }
}
