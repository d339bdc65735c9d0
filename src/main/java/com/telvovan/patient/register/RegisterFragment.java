/*
 * Registration screen. It inflates the data-bound layout and creates a register presenter and a
 * verification-code presenter, each with this fragment as its view. It then hands both presenters
 * to a RegisterViewHelper, which the layout binds to. A successful registration opens the main
 * screen and closes the activity, and a successful code request starts the helper's timer. Both
 * presenters and the timer are stopped in onDestroy.
 */
package com.telvovan.patient.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.RegisterFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.main.MainActivity;
import com.telvovan.patient.verificationcode.VerificationCodeContract;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

public class RegisterFragment extends BaseFragment implements RegisterContract.View,
        VerificationCodeContract.View {

    private RegisterViewHelper registerViewHelper;
    private VerificationCodePresenter verificationCodePresenter;
    private RegisterPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        RegisterFragBinding registerFragBinding = RegisterFragBinding.inflate(inflater, container, false);

        // Views are attached to both presenters before the helper is built, so any call the helper
        // makes can report back to this fragment.
        verificationCodePresenter = new VerificationCodePresenter();
        presenter = new RegisterPresenter();
        presenter.setRegisterView(this);
        verificationCodePresenter.setVerificationCodeView(this);
        // The verification-code presenter gets this fragment both as its code-result view and as
        // its base view.
        verificationCodePresenter.setBaseView(this);
        registerViewHelper = new RegisterViewHelper(presenter, verificationCodePresenter);
        registerFragBinding.setRegisterViewHelper(registerViewHelper);

        CustomToolbar toolbar = new CustomToolbar(registerFragBinding.getRoot(), ToolbarType.LEFT_BACK, ToolbarType.MIDDLE_TXT, ToolbarType.RIGHT_NONE);
        toolbar.getToolbarBack().setOnClickListener(v -> getActivity().finish());
        toolbar.getToolbarTitle().setText(R.string.register);

        // Pressing Done on the confirm-password field follows the same register path as tapping
        // the button, and only while the button is enabled. Returning false leaves the event
        // unconsumed, so the default handling still runs.
        registerFragBinding.etConfirmPassword.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    // Pressing Done counts only while the register button is enabled, and it then
                    // takes the same path as tapping the button.
                    if (registerFragBinding.tvRegister.isEnabled())
                        registerViewHelper.register(registerFragBinding.tvRegister);
                    break;
                default:
                    break;
            }
            return false;
        });

        return registerFragBinding.getRoot();
    }

    @Override
    public void onRegisterSuccess() {
        MainActivity.startMainActivity(getContext());
        // The register activity is finished after the main screen starts, so pressing back from
        // the main screen does not return here.
        baseActivity.finish();
    }

    @Override
    public void onRegisterFailed() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {
        if (active) {
            showProgressBar(true);
        } else {
            hideProgressBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing both presenters here stops request callbacks from reaching this fragment
        // after it is destroyed, and stopping the timer ends the helper's countdown work.
        presenter.destroy();
        verificationCodePresenter.destroy();
        registerViewHelper.stopTimer();
    }

    @Override
    public void onGetVerificationCodeSuccess() {
        // The helper's timer starts only after a code request succeeds; a failed request leaves it
        // idle.
        registerViewHelper.startTimer();
    }

    @Override
    public void onGetVerificationCodeFailed() {

    }
}
