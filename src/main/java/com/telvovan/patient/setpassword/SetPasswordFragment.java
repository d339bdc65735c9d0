/*
 * Set-password screen: onCreateView builds a set-password presenter and a verification-code
 * presenter, registers this fragment as the view of each, and binds a SetPasswordViewHelper that
 * holds both. Taps in the layout go through the helper to the presenters, whose results come back
 * here; a successful code request starts the helper's countdown, and a successful password change
 * shows a toast and closes the activity. onDestroy tears down both presenters and the timer.
 */
package com.telvovan.patient.setpassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.SetPasswordFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.verificationcode.VerificationCodeContract;
import com.telvovan.patient.verificationcode.VerificationCodePresenter;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

public class SetPasswordFragment extends BaseFragment implements SetPasswordContract.View,VerificationCodeContract.View
{
    private SetPasswordViewHelper viewHelper;
    private SetPasswordPresenter setPasswordPresenter;
    private VerificationCodePresenter verificationCodePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        SetPasswordFragBinding setPasswordFragBinding = SetPasswordFragBinding.inflate(inflater,container,false);

        // The presenters are created before the helper because the helper's constructor stores
        // them.
        setPasswordPresenter = new SetPasswordPresenter();
        setPasswordPresenter.setSetPasswordView(this);

        verificationCodePresenter = new VerificationCodePresenter();
        verificationCodePresenter.setVerificationCodeView(this);
        verificationCodePresenter.setBaseView(this);

        viewHelper = new SetPasswordViewHelper(setPasswordPresenter,verificationCodePresenter);
        // Binding the helper lets the layout read its fields and call its click methods.
        setPasswordFragBinding.setViewHelper(viewHelper);

        CustomToolbar customToolbar = new CustomToolbar(setPasswordFragBinding.getRoot(),
                ToolbarType.LEFT_BACK, ToolbarType.MIDDLE_TXT);
        customToolbar.getToolbarTitle().setText(R.string.set_password);
        // The toolbar back arrow finishes the host activity rather than popping the fragment.
        customToolbar.getToolbarBack().setOnClickListener(v ->{baseActivity.finish();});
        baseActivity.setSupportActionBar(customToolbar.getToolbar());

        // Pressing Done on the confirm field submits the same way as tapping confirm, and only
        // while confirm is enabled. Returning false leaves the editor's default action handling
        // in place.
        setPasswordFragBinding.etConfirmPassword.setOnEditorActionListener(( v,  actionId,  event)->
        {
            switch (actionId)
            {
                case EditorInfo.IME_ACTION_DONE:
                    if (setPasswordFragBinding.tvConfirm.isEnabled())
                        viewHelper.setPassword(setPasswordFragBinding.tvConfirm);
                    break;
                default:
                    break;
            }
            return false;
        });

        return setPasswordFragBinding.getRoot();
    }

    @Override
    public void onGetVerificationCodeSuccess()
    {
        // The countdown begins only after the request succeeds; a failed request leaves the button
        // enabled.
        viewHelper.startTimer();
    }

    @Override
    public void onGetVerificationCodeFailed()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pending requests and the countdown end with the screen.
        setPasswordPresenter.destroy();
        verificationCodePresenter.destroy();
        viewHelper.stopTimer();
    }

    @Override
    public boolean isActive()
    {
        return false;
    }

    @Override
    public void onSetPasswordSuccess()
    {
        ToastUtil.shortToast(R.string.set_password_success);
        // Finishing the activity ends this screen; onDestroy then releases the presenters.
        baseActivity.finish();
    }

    @Override
    public void onSetPasswordFailed()
    {

    }

    @Override
    public void setProgress(boolean active)
    {
        // Called by the presenter around each request: true shows the progress bar, false hides
        // it.
        if(active)
        {
            showProgressBar(true);
        }
        else
        {
            hideProgressBar();
        }

    }
}
