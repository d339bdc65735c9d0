/*
 * Holds the three password inputs as bindable observable fields and checks them before handing
 * them to the presenter.
 */
package com.telvovan.patient.modifypassword;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.ToastUtil;

public class ModifyPasswordViewHelper {

    private ModifyPasswordPresenter presenter;

    public ObservableField<String> currentPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    public ModifyPasswordViewHelper(ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * True only when all three strings are non-empty; it does not check length or whether they
     * match.
     */
    public boolean canModify(String currentPassword, String newPassword, String confirmPassword) {
        return !TextUtils.isEmpty(currentPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword);
    }

    public void modifyPassword(View view) {
        // The new password must be 6 to 16 characters long, both ends included. With 5 characters
        // the length toast is shown; with 6 the code moves on to the match check. The current
        // password is not checked here.
        if (!TextUtils.isEmpty(newPassword.get()) && newPassword.get().length() >= 6 && newPassword.get().length() <= 16) {
            // If the confirmation is empty or differs from the new password, the mismatch toast is
            // shown and nothing is sent.
            if (!TextUtils.isEmpty(confirmPassword.get()) && newPassword.get().equals(confirmPassword.get())) {
                    presenter.modifyPassword(currentPassword.get(), newPassword.get(), confirmPassword.get());
                } else {
                    ToastUtil.shortToast(R.string.new_password_and_confirm_password_inconsistent);
                }
        } else {
            ToastUtil.shortToast(R.string.please_enter_6_16_password);
        }
    }
}
