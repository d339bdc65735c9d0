package com.telvovan.patient.modifypassword;

import android.content.Context;

public final class ModifyPasswordPresenter_
    extends ModifyPasswordPresenter
{

    private Context context_;

    private ModifyPasswordPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static ModifyPasswordPresenter_ getInstance_(Context context) {
        // Every call builds a fresh instance; nothing is shared between callers.
        return new ModifyPasswordPresenter_(context);
    }

    private void init_() {
    }

    /**
     * Swaps in a new context and reruns init_; all other state is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
