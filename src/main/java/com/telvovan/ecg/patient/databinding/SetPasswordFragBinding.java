/*
 * Binds the set-password layout to a SetPasswordViewHelper. The helper's observable code,
 * newPassword and confirmPassword fields fill three EditTexts, and three inverse listeners write
 * the user's typing back into them. The phone number, the verification-code label and its enable
 * flag drive the TextViews, and the helper's getVerificationCode and setPassword methods become
 * the click handlers. Each change sets a bit in mDirtyFlags: 0x1 to 0x10 for the observed fields,
 * 0x20 for a new helper and 0x40 for full invalidation. executeBindings then takes the flags once
 * and updates only the views whose masks match. Until setViewHelper supplies a helper, every read
 * yields null and tvConfirm is disabled.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.setpassword.SetPasswordViewHelper;

public class SetPasswordFragBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots 7 to 10 in the
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_account_title, 7);
        sViewsWithIds.put(R.id.tv_password_title, 8);
        sViewsWithIds.put(R.id.tv_confirm_password_title, 9);
        sViewsWithIds.put(R.id.tool_bar, 10);
    }
    // views
    public final android.widget.EditText etConfirmPassword;
    /**
     * mboundView0 is the root RelativeLayout in slot 0; the private views in slots 1, 2 and 4 have
     * no id and are reachable only through this binding.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.EditText mboundView4;
    public final android.view.View toolBar;
    public final android.widget.TextView tvAccountTitle;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvConfirmPasswordTitle;
    public final android.widget.TextView tvGetVerificationCode;
    public final android.widget.TextView tvPasswordTitle;
    // variables
    private OnClickListenerImpl mGetCodeClickListener;
    private OnClickListenerImpl1 mConfirmClickListener;
    private com.telvovan.patient.setpassword.SetPasswordViewHelper mViewHelper;
    /**
     * Installed as the text watcher of etConfirmPassword on a full invalidation. It reads
     * mViewHelper at the moment of each edit, so a later setViewHelper needs no new watcher. Text
     * typed while the helper or its field is null is dropped.
     */
    private android.databinding.InverseBindingListener etConfirmPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewHelper.confirmPassword.get()
            //         is viewHelper.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewHelper
            com.telvovan.patient.setpassword.SetPasswordViewHelper viewHelper = mViewHelper;
            // viewHelper != null
            boolean viewHelperJavaLangObjectNull = false;
            // viewHelper.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewHelperConfirmPassword = null;
            // viewHelper.confirmPassword != null
            boolean viewHelperConfirmPasswordJavaLangObjectNull = false;



            viewHelperJavaLangObjectNull = (viewHelper) != (null);
            if (viewHelperJavaLangObjectNull) {



                viewHelperConfirmPassword = viewHelper.confirmPassword;

                viewHelperConfirmPasswordJavaLangObjectNull = (viewHelperConfirmPassword) != (null);
                if (viewHelperConfirmPasswordJavaLangObjectNull) {




                    // Setting the field makes it notify with BR._all, which reaches
                    // onChangeConfirmPassw, sets bit 0x1 and leads to a rebind that re-runs
                    // canSetPassword for tvConfirm.
                    viewHelperConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verification-code EditText (slot 2), writing into viewHelper.code and
     * so setting bit 0x2 on the way back.
     */
    private android.databinding.InverseBindingListener mboundView2AndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewHelper.code.get()
            //         is viewHelper.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewHelper.code != null
            boolean viewHelperCodeJavaLangObjectNull = false;
            // viewHelper
            com.telvovan.patient.setpassword.SetPasswordViewHelper viewHelper = mViewHelper;
            // viewHelper.code
            android.databinding.ObservableField<java.lang.String> viewHelperCode = null;
            // viewHelper != null
            boolean viewHelperJavaLangObjectNull = false;



            viewHelperJavaLangObjectNull = (viewHelper) != (null);
            if (viewHelperJavaLangObjectNull) {



                viewHelperCode = viewHelper.code;

                viewHelperCodeJavaLangObjectNull = (viewHelperCode) != (null);
                if (viewHelperCodeJavaLangObjectNull) {




                    viewHelperCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the new-password EditText (slot 4), writing into viewHelper.newPassword and
     * so setting bit 0x10.
     */
    private android.databinding.InverseBindingListener mboundView4AndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewHelper.newPassword.get()
            //         is viewHelper.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewHelper != null
            boolean viewHelperJavaLangObjectNull = false;
            // viewHelper.newPassword
            android.databinding.ObservableField<java.lang.String> viewHelperNewPassword = null;
            // viewHelper.newPassword != null
            boolean viewHelperNewPasswordJavaLangObjectNull = false;
            // viewHelper
            com.telvovan.patient.setpassword.SetPasswordViewHelper viewHelper = mViewHelper;



            viewHelperJavaLangObjectNull = (viewHelper) != (null);
            if (viewHelperJavaLangObjectNull) {



                viewHelperNewPassword = viewHelper.newPassword;

                viewHelperNewPasswordJavaLangObjectNull = (viewHelperNewPassword) != (null);
                if (viewHelperNewPasswordJavaLangObjectNull) {




                    viewHelperNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetPasswordFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable fields tracked, matching the local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 11 is the number of binding slots (0 to 10). Slots 0 to 6 come from tagged views and 7 to
        // 10 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etConfirmPassword = (android.widget.EditText) bindings[5];
        // Clears the tag that marked this view for binding once the view has been found.
        this.etConfirmPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.toolBar = (android.view.View) bindings[10];
        this.toolBar.setTag(null);
        this.tvAccountTitle = (android.widget.TextView) bindings[7];
        this.tvConfirm = (android.widget.TextView) bindings[6];
        this.tvConfirm.setTag(null);
        this.tvConfirmPasswordTitle = (android.widget.TextView) bindings[9];
        this.tvGetVerificationCode = (android.widget.TextView) bindings[3];
        this.tvGetVerificationCode.setTag(null);
        this.tvPasswordTitle = (android.widget.TextView) bindings[8];
        // Tags the root with this binding so that DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass, which fills every view and installs the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in. Every mask in executeBindings includes
                // 0x40, so the next pass redoes all work, including the text watchers that need
                // 0x40 itself.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewHelper. A value of another type under that id makes the
        // cast throw ClassCastException.
        switch (variableId) {
            case BR.viewHelper :
                setViewHelper((com.telvovan.patient.setpassword.SetPasswordViewHelper) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewHelper(com.telvovan.patient.setpassword.SetPasswordViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Bit 0x20 is in every view mask except the 0x40-only watcher block. A new helper
            // therefore re-reads all values and moves each observable registration onto the new
            // helper's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    public com.telvovan.patient.setpassword.SetPasswordViewHelper getViewHelper() {
        return mViewHelper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls: 0 is confirmPassword (bit 0x1), 1 is
        // code (0x2), 2 is getVerificationCodeString (0x4), 3 is getVerificationCodeEnable (0x8)
        // and 4 is newPassword (0x10). An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPassw((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCodeViewHelp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGetVerificat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGetVerificat1((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNewPasswordV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmPassw(android.databinding.ObservableField<java.lang.String> ViewHelperConfirmPassw, int fieldId) {
        // Only BR._all, the whole-field change signal, marks the field dirty. Other ids return
        // false and schedule nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // A true result tells the base class that this binding is now dirty, and it
                // schedules a rebind.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCodeViewHelp(android.databinding.ObservableField<java.lang.String> ViewHelperCodeViewHelp, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGetVerificat(android.databinding.ObservableField<java.lang.String> ViewHelperGetVerificationCodeStringViewHelp, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGetVerificat1(android.databinding.ObservableField<java.lang.Boolean> ViewHelperGetVerificationCodeEnableViewHelper, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewPasswordV(android.databinding.ObservableField<java.lang.String> ViewHelperNewPasswordV, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A field that changes while this pass runs sets a
        // fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHelperConfirmPasswordGet = null;
        java.lang.String viewHelperPhoneNumber = null;
        com.telvovan.patient.setpassword.SetPasswordViewHelper viewHelper = mViewHelper;
        android.databinding.ObservableField<java.lang.String> viewHelperGetVerificationCodeString = null;
        android.databinding.ObservableField<java.lang.String> viewHelperCode = null;
        android.view.View.OnClickListener viewHelperGetVerificationCodeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewHelperConfirmPassword = null;
        java.lang.String viewHelperGetVerificationCodeStringGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewHelperGetVerificationCodeEnable = null;
        java.lang.String viewHelperCodeGet = null;
        java.lang.Boolean viewHelperGetVerificationCodeEnableGet = null;
        android.databinding.ObservableField<java.lang.String> viewHelperNewPassword = null;
        android.view.View.OnClickListener viewHelperSetPasswordAndroidViewViewOnClickListener = null;
        boolean viewHelperCanSetPasswordViewHelperCodeGetViewHelperNewPasswordGetViewHelperConfirmPasswordGet = false;
        java.lang.String viewHelperNewPasswordGet = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase; view writes
        // follow after all reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x64 is full invalidation, a new helper, or a change to the label string field
            // (0x4).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewHelper != null) {
                        // read viewHelper.getVerificationCodeString
                        viewHelperGetVerificationCodeString = viewHelper.getVerificationCodeString;
                    }
                // Passing null, as happens when there is no helper, drops any earlier registration
                // for id 2, so an old helper's field stops triggering rebinds.
                updateRegistration(2, viewHelperGetVerificationCodeString);


                if (viewHelperGetVerificationCodeString != null) {
                    // read viewHelper.getVerificationCodeString.get()
                    viewHelperGetVerificationCodeStringGet = viewHelperGetVerificationCodeString.get();
                }
            }
            // 0x68 is full invalidation, a new helper, or a change to the enable field (0x8).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewHelper != null) {
                        // read viewHelper.getVerificationCodeEnable
                        viewHelperGetVerificationCodeEnable = viewHelper.getVerificationCodeEnable;
                    }
                updateRegistration(3, viewHelperGetVerificationCodeEnable);


                if (viewHelperGetVerificationCodeEnable != null) {
                    // read viewHelper.getVerificationCodeEnable.get()
                    viewHelperGetVerificationCodeEnableGet = viewHelperGetVerificationCodeEnable.get();
                }
            }
            // 0x73 joins the three text fields (0x1, 0x2, 0x10) with 0x20 and 0x40. All three are
            // re-read together because canSetPassword needs all of them. For example, typing in
            // the code box gives flags 0x2, and 0x2 & 0x73 is non-zero.
            if ((dirtyFlags & 0x73L) != 0) {

                    if (viewHelper != null) {
                        // read viewHelper.confirmPassword
                        viewHelperConfirmPassword = viewHelper.confirmPassword;
                        // read viewHelper.code
                        viewHelperCode = viewHelper.code;
                        // read viewHelper.newPassword
                        viewHelperNewPassword = viewHelper.newPassword;
                    }
                updateRegistration(0, viewHelperConfirmPassword);
                updateRegistration(1, viewHelperCode);
                updateRegistration(4, viewHelperNewPassword);


                if (viewHelperConfirmPassword != null) {
                    // read viewHelper.confirmPassword.get()
                    viewHelperConfirmPasswordGet = viewHelperConfirmPassword.get();
                }
                if (viewHelperCode != null) {
                    // read viewHelper.code.get()
                    viewHelperCodeGet = viewHelperCode.get();
                }
                if (viewHelperNewPassword != null) {
                    // read viewHelper.newPassword.get()
                    viewHelperNewPasswordGet = viewHelperNewPassword.get();
                }

                    // With no helper the result keeps its default of false, so tvConfirm ends up
                    // disabled.
                    if (viewHelper != null) {
                        // read viewHelper.canSetPassword(viewHelper.code.get(), viewHelper.newPassword.get(), viewHelper.confirmPassword.get())
                        viewHelperCanSetPasswordViewHelperCodeGetViewHelperNewPasswordGetViewHelperConfirmPasswordGet = viewHelper.canSetPassword(viewHelperCodeGet, viewHelperNewPasswordGet, viewHelperConfirmPasswordGet);
                    }
            }
            // phoneNumber is read as a plain field, not an observable, so it is refreshed only on
            // a new helper or full invalidation (0x60).
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewHelper != null) {
                        // read viewHelper.phoneNumber
                        viewHelperPhoneNumber = viewHelper.phoneNumber;


                        if (mGetCodeClickListener == null) {
                            mGetCodeClickListener = new OnClickListenerImpl();
                        }
                        // viewHelper::getVerificationCode
                        viewHelperGetVerificationCodeAndroidViewViewOnClickListener = mGetCodeClickListener.setValue(viewHelper);

                        if (mConfirmClickListener == null) {
                            mConfirmClickListener = new OnClickListenerImpl1();
                        }
                        // viewHelper::setPassword
                        viewHelperSetPasswordAndroidViewViewOnClickListener = mConfirmClickListener.setValue(viewHelper);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x73L) != 0) {

                // Re-evaluated whenever any of the three text fields changes, so the confirm
                // button follows the current input.
                this.tvConfirm.setEnabled(viewHelperCanSetPasswordViewHelperCodeGetViewHelperNewPasswordGetViewHelperConfirmPasswordGet);
        }
        // The confirm text is rewritten only for its own field (0x1), a new helper or full
        // invalidation. Typing in the code box (0x2) leaves it alone.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewHelperConfirmPasswordGet);
        }
        // Watchers are installed only on full invalidation, since they look up mViewHelper at
        // event time.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2AndroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4AndroidTextAttrChanged);
        }
        // With no helper both listener locals stay null, so these calls remove the click handlers.
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewHelperPhoneNumber);
            this.tvConfirm.setOnClickListener(viewHelperSetPasswordAndroidViewViewOnClickListener);
            this.tvGetVerificationCode.setOnClickListener(viewHelperGetVerificationCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewHelperCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewHelperNewPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button is disabled when the field
            // or its value is null.
            this.tvGetVerificationCode.setEnabled(safeUnbox(viewHelperGetVerificationCodeEnableGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Worked case: a label change sets 0x4, which passes 0x64 here and 0x7f above but none
            // of the other masks, so only this setText runs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerificationCode, viewHelperGetVerificationCodeStringGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetPasswordViewHelper value;
        /**
         * Returns null for a null helper so the caller installs no listener; otherwise it returns
         * this same reused object.
         */
        public OnClickListenerImpl setValue(SetPasswordViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while installed, and it is installed only after setValue got a non-null
            // helper.
            this.value.getVerificationCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SetPasswordViewHelper value;
        public OnClickListenerImpl1 setValue(SetPasswordViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPassword(arg0); 
        }
    }
    public static SetPasswordFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates the layout into or
        // beside root through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SetPasswordFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SetPasswordFragBinding>inflate(inflater, R.layout.set_password_frag, root, attachToRoot, bindingComponent);
    }
    public static SetPasswordFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SetPasswordFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.set_password_frag, null, false), bindingComponent);
    }
    public static SetPasswordFragBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SetPasswordFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout throws before any
        // binding is built.
        if (!"layout/set_password_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetPasswordFragBinding(bindingComponent, view);
    }
}
