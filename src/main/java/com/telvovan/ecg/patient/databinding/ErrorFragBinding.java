/*
 * Binds the error_frag layout to an ErrorFragmentListener so that a tap on the button reaches
 * onNextClick. The constructor maps the five views, creates a single click callback and requests a
 * full bind; executeBindings then attaches that callback to the button. Because the callback reads
 * mErrorListener only at click time, the listener can be set or replaced later without any
 * rebinding for clicks to reach it.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;

public class ErrorFragBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 2 to 4 of the bindings array; slots 0 and 1 are the
        // root and the button, which are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_icon, 2);
        sViewsWithIds.put(R.id.order_empty_tip_title, 3);
        sViewsWithIds.put(R.id.error_tip_content, 4);
    }
    // views
    public final android.widget.Button errorBtn;
    public final android.widget.ImageView errorIcon;
    public final android.widget.RelativeLayout errorLay;
    public final android.widget.TextView errorTipContent;
    public final android.widget.TextView orderEmptyTipTitle;
    // variables
    private com.telvovan.patient.error.ErrorFragment.ErrorFragmentListener mErrorListener;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full rebind; the -1 start value is replaced by
     * 0x2 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ErrorFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.errorBtn = (android.widget.Button) bindings[1];
        this.errorBtn.setTag(null);
        this.errorIcon = (android.widget.ImageView) bindings[2];
        this.errorLay = (android.widget.RelativeLayout) bindings[0];
        this.errorLay.setTag(null);
        this.errorTipContent = (android.widget.TextView) bindings[4];
        this.orderEmptyTipTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The constructor ends by invalidating everything, so the first executeBindings sees bit
        // 0x2 and wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.errorListener, so the caller knows this binding
        // has no such variable.
        switch(variableId) {
            case BR.errorListener :
                setErrorListener((com.telvovan.patient.error.ErrorFragment.ErrorFragmentListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setErrorListener(com.telvovan.patient.error.ErrorFragment.ErrorFragmentListener ErrorListener) {
        this.mErrorListener = ErrorListener;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on, since the click path reads the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorListener);
        super.requestRebind();
    }
    public com.telvovan.patient.error.ErrorFragment.ErrorFragmentListener getErrorListener() {
        return mErrorListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0 in the constructor), so there is
        // never a field change to handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovan.patient.error.ErrorFragment.ErrorFragmentListener errorListener = mErrorListener;
        // Only a full invalidate attaches the click callback; later listener changes leave the
        // button untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telvovan.patient.error.ErrorFragment.ErrorFragmentListener errorListener = mErrorListener;
        // A null listener turns the tap into a no-op; the local copy keeps the check and the call
        // on the same reference.
        if (errorListener != null) {
            errorListener.onNextClick();
        }
    }

    public static ErrorFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ErrorFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ErrorFragBinding>inflate(inflater, R.layout.error_frag, root, attachToRoot, bindingComponent);
    }
    public static ErrorFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ErrorFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.error_frag, null, false), bindingComponent);
    }
    public static ErrorFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ErrorFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag, so binding it fails fast with a
        // RuntimeException.
        if (!"layout/error_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErrorFragBinding(bindingComponent, view);
    }
}
