/*
 * Shows the password login form. It builds a LoginPresenter with itself as the view, plus a
 * VerificationCodePresenter, and binds both through a RequestLogin that the layout uses. Pressing
 * done on the keyboard in the password field runs the same RequestLogin.login. On success it opens
 * the main screen and closes this activity. onDestroy ends both presenters.
 */
package com.telvovan.patient.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.LoginFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.main.MainActivity;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;

/**
 * 登录
 * Activity : {@link LoginActivity}
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    /**
     * 登录Presenter
     */
    LoginPresenter presenter;
    /**
     * 验证码Presenter
     */
    private VerificationCodePresenter verificationCodePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoginFragBinding loginFragBinding = LoginFragBinding.inflate(inflater, container, false);
        // The constructor takes the view, so LoginPresenter can call back into this fragment from
        // its first request onward.
        presenter = new LoginPresenter(this);
        verificationCodePresenter = new VerificationCodePresenter();
        RequestLogin requestLogin = new RequestLogin(presenter, verificationCodePresenter);
        loginFragBinding.setRequestLogin(requestLogin);
        // Tints the login row while pressed and restores white on release or cancel. Returning
        // false lets the click still reach its handler.
        loginFragBinding.layoutLogin.setOnTouchListener((view,motionEvent)->{
            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.color.bg_light_blue);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.setBackgroundResource(R.color.bg_white);
                    break;
            }
            return false;
        });
        /*
          设置EditText键盘行动
         */
        loginFragBinding.etPassword.setOnEditorActionListener((view, actionId, keyEvent) -> {
            switch (actionId){
                case EditorInfo.IME_ACTION_DONE:
                    // Hands the login row to RequestLogin.login as its view argument.
                    requestLogin.login(loginFragBinding.layoutLogin);
                    break;
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        return loginFragBinding.getRoot();
    }

    @Override
    public void onLoginSuccess() {
        // The presenter has already cached the user before calling this.
        MainActivity.startMainActivity(getContext());
        baseActivity.finish();
    }

    @Override
    public void onLoginFailed() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {
        // Called with true when a request starts, and with false after it ends with either result.
        if (active) {
            showProgressBar(true);
        } else {
            hideProgressBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LoginPresenter.destroy unsubscribes any pending login, so its callbacks stop reaching
        // this fragment.
        verificationCodePresenter.destroy();
        presenter.destroy();

    }
}
