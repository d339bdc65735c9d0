/*
 * Shows the password-change form and connects it to the presenter. onCreate builds the presenter
 * and registers this fragment as its view. That has to happen before onCreateView, because the
 * data-binding helper created there wraps the presenter. Input goes from the bound fields through
 * the helper's checks to the presenter, which calls back here to turn progress on and off and to
 * close the activity on success. onDestroy cancels any request still pending.
 */
package com.telvovan.patient.modifypassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.ModifyFragBinding;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

public class ModifyPasswordFragment extends BaseFragment implements ModifyPasswordContract.View {

    private ModifyPasswordPresenter modifyPasswordPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyPasswordPresenter = new ModifyPasswordPresenter();
        modifyPasswordPresenter.setModifyPasswordView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ModifyFragBinding modifyFragBinding = ModifyFragBinding.inflate(inflater, container, false);
        ModifyPasswordViewHelper modifyPasswordViewHelper = new ModifyPasswordViewHelper(modifyPasswordPresenter);
        modifyFragBinding.setViewHelper(modifyPasswordViewHelper);
        CustomToolbar toolbar = new CustomToolbar(modifyFragBinding.getRoot(), ToolbarType.LEFT_BACK, ToolbarType.MIDDLE_TXT, ToolbarType.RIGHT_NONE);
        // The back arrow just finishes the hosting activity, and anything typed is dropped.
        toolbar.getToolbarBack().setOnClickListener(v -> getActivity().finish());
        toolbar.getToolbarTitle().setText(R.string.modify_password);

        // Pressing Done on the last field submits just like the confirm button, while it is enabled.
        modifyFragBinding.etConfirmPassword.setOnEditorActionListener((view, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:    // 完成
                    if (modifyFragBinding.btnConfirm.isEnabled())
                        modifyPasswordViewHelper.modifyPassword(modifyFragBinding.btnConfirm);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the keyboard's default Done handling
            // still runs after the submit.
            return false;
        });

        return modifyFragBinding.getRoot();
    }

    @Override
    public void onModifyPasswordSuccess() {
        // Success closes the screen by finishing the activity; the presenter has already stored
        // the token from the response.
        getActivity().finish();
    }

    @Override
    public void onModifyPasswordFailed() {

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
        // Unsubscribes the presenter's pending request, so no callback reaches this fragment after
        // it is destroyed.
        modifyPasswordPresenter.destroy();
    }
}
