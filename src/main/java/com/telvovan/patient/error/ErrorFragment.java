/*
 * Fragment that inflates an error layout through data binding and hands the layout a listener with
 * a single onNextClick callback. The listener must be set through setErrorFragmentListener before
 * the view is created, because it is passed to the binding only once, in onCreateView.
 */
package com.telvovan.patient.error;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.databinding.ErrorFragBinding;
import com.telvovan.patient.base.BaseFragment;

public class ErrorFragment extends BaseFragment {

    public static final String ERROR_TYPE = "error_type";
    public static final String ERROR_IMG_ID = "error_img_id";
    public static final int NET_ERROR = 0;
    public static final int CUSTOM_ERROR = 1;
    protected ErrorFragmentListener errorFragmentListener;
    protected ErrorFragBinding errorFragBinding;

    /**
     * Calling this after onCreateView stores the listener but does not update the layout that is
     * already bound.
     */
    public void setErrorFragmentListener(ErrorFragmentListener errorFragmentListener) {
        this.errorFragmentListener = errorFragmentListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        errorFragBinding = ErrorFragBinding.inflate(inflater, container, false);
        // Passes null if no listener was set, which leaves the binding without a handler.
        errorFragBinding.setErrorListener(errorFragmentListener);
        return errorFragBinding.getRoot();
    }

    @FunctionalInterface
    public interface ErrorFragmentListener {
        void onNextClick();
    }
}
