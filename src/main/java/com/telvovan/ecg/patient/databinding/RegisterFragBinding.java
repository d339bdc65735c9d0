/*
 * Connects the register_frag layout to a RegisterViewHelper so that four text inputs, a
 * verification-code button, an agreement toggle and a register button follow the helper's
 * observable fields. The inflate and bind factories check the root tag and call the constructor,
 * which picks views out of a slot array and calls invalidateAll to schedule a first full pass.
 * executeBindings then takes a snapshot of the dirty bits, subscribes to the helper's
 * ObservableFields and pushes their values, click listeners and enabled states into the views. A
 * field change comes back through onFieldChange as a dirty bit that schedules another pass, and
 * typing flows back through the four inverse listeners. mDirtyFlags is the shared state, and every
 * read or write of it holds the lock on this.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.register.RegisterViewHelper;

/**
 * Holds one binding per inflated register_frag view tree, with one optional RegisterViewHelper
 * variable.
 */
public class RegisterFragBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts; mapBindings takes it as the includes
     * argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices so that mapBindings can place views that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression go in array slots 9-14. Slots 0-8 are
        // found through their layout tags, so the slot numbers here must not overlap those.
        sViewsWithIds.put(R.id.tv_account_title, 9);
        sViewsWithIds.put(R.id.tv_verification_code_title, 10);
        sViewsWithIds.put(R.id.tv_password_title, 11);
        sViewsWithIds.put(R.id.tv_confirm_password_title, 12);
        sViewsWithIds.put(R.id.layout_user_agreement, 13);
        sViewsWithIds.put(R.id.tool_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etVerificationCode;
    @NonNull
    public final android.widget.LinearLayout layoutUserAgreement;
    /**
     * The constructor calls setTag on this view, so the tree is expected to contain it.
     */
    @Nullable
    public final android.view.View toolBar;
    /**
     * Slot 6 view; a click is forwarded to the helper's onAgreementClick.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Slot 7 text view; a click is forwarded to the helper's userAgreementClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView tvAccountTitle;
    @NonNull
    public final android.widget.TextView tvConfirmPasswordTitle;
    /**
     * Its text comes from verificationCodeString, its enabled state from
     * getVerificationCodeEnable, and a click calls getVerificationCode.
     */
    @NonNull
    public final android.widget.TextView tvGetVerificationCode;
    @NonNull
    public final android.widget.TextView tvPasswordTitle;
    /**
     * Its text comes from confirmTvText, its enabled state from canRegister, and a click calls
     * register.
     */
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvVerificationCodeTitle;
    // variables
    @Nullable
    private RegisterViewHelper mRegisterViewHelper;
    // listeners
    private OnClickListenerImpl mUserAgreementListener;
    /**
     * These listener objects are created on first use in executeBindings and reused afterwards;
     * each holds the current helper, so swapping helpers needs no new objects.
     */
    private OnClickListenerImpl1 mRegisterListener;
    private OnClickListenerImpl2 mGetVerificationCodeListener;
    private OnClickListenerImpl3 mAgreementListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccountTextWatcher = new android.databinding.InverseBindingListener() {
        // Runs after each edit of etAccount and copies the current text into phoneNumber. When the
        // helper or its field is null, the edit stays in the view only. The set call fires
        // onFieldChange for slot 0, which schedules a pass that writes the same text back. The
        // library's setText adapter leaves the view unchanged when the text is equal, so the edit
        // does not loop.
        @Override
        public void onChange() {
            // Inverse of registerViewHelper.phoneNumber.get()
            //         is registerViewHelper.phoneNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // registerViewHelper.phoneNumber != null
            boolean registerViewHelperPhoneNumberJavaLangObjectNull = false;
            // registerViewHelper.phoneNumber
            android.databinding.ObservableField<java.lang.String> registerViewHelperPhoneNumber = null;
            // registerViewHelper != null
            boolean registerViewHelperJavaLangObjectNull = false;
            // registerViewHelper
            com.telvovan.patient.register.RegisterViewHelper registerViewHelper = mRegisterViewHelper;

            // Reads mRegisterViewHelper when the edit happens rather than when the watcher was
            // attached, so a helper set later is used.
            registerViewHelperJavaLangObjectNull = (registerViewHelper) != (null);
            if (registerViewHelperJavaLangObjectNull) {

                registerViewHelperPhoneNumber = registerViewHelper.phoneNumber;

                registerViewHelperPhoneNumberJavaLangObjectNull = (registerViewHelperPhoneNumber) != (null);
                if (registerViewHelperPhoneNumberJavaLangObjectNull) {

                    registerViewHelperPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the etAccount watcher, writing into confirmPassword. That set raises bit 5,
     * which also makes canRegister run again.
     */
    private android.databinding.InverseBindingListener etConfirmPasswordTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewHelper.confirmPassword.get()
            //         is registerViewHelper.confirmPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // registerViewHelper.confirmPassword
            android.databinding.ObservableField<java.lang.String> registerViewHelperConfirmPassword = null;
            // registerViewHelper.confirmPassword != null
            boolean registerViewHelperConfirmPasswordJavaLangObjectNull = false;
            // registerViewHelper != null
            boolean registerViewHelperJavaLangObjectNull = false;
            // registerViewHelper
            com.telvovan.patient.register.RegisterViewHelper registerViewHelper = mRegisterViewHelper;

            registerViewHelperJavaLangObjectNull = (registerViewHelper) != (null);
            if (registerViewHelperJavaLangObjectNull) {

                registerViewHelperConfirmPassword = registerViewHelper.confirmPassword;

                registerViewHelperConfirmPasswordJavaLangObjectNull = (registerViewHelperConfirmPassword) != (null);
                if (registerViewHelperConfirmPasswordJavaLangObjectNull) {

                    registerViewHelperConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the etAccount watcher, writing into password. Bit 1 then schedules the rebind.
     */
    private android.databinding.InverseBindingListener etPasswordTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewHelper.password.get()
            //         is registerViewHelper.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // registerViewHelper
            com.telvovan.patient.register.RegisterViewHelper registerViewHelper = mRegisterViewHelper;
            // registerViewHelper.password != null
            boolean registerViewHelperPasswordJavaLangObjectNull = false;
            // registerViewHelper != null
            boolean registerViewHelperJavaLangObjectNull = false;
            // registerViewHelper.password
            android.databinding.ObservableField<java.lang.String> registerViewHelperPassword = null;

            registerViewHelperJavaLangObjectNull = (registerViewHelper) != (null);
            if (registerViewHelperJavaLangObjectNull) {

                registerViewHelperPassword = registerViewHelper.password;

                registerViewHelperPasswordJavaLangObjectNull = (registerViewHelperPassword) != (null);
                if (registerViewHelperPasswordJavaLangObjectNull) {

                    registerViewHelperPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the etAccount watcher, writing into code. Bit 4 then schedules the rebind.
     */
    private android.databinding.InverseBindingListener etVerificationCodeTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewHelper.code.get()
            //         is registerViewHelper.code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // registerViewHelper != null
            boolean registerViewHelperJavaLangObjectNull = false;
            // registerViewHelper
            com.telvovan.patient.register.RegisterViewHelper registerViewHelper = mRegisterViewHelper;
            // registerViewHelper.code != null
            boolean registerViewHelperCodeJavaLangObjectNull = false;
            // registerViewHelper.code
            android.databinding.ObservableField<java.lang.String> registerViewHelperCode = null;

            registerViewHelperJavaLangObjectNull = (registerViewHelper) != (null);
            if (registerViewHelperJavaLangObjectNull) {

                registerViewHelperCode = registerViewHelper.code;

                registerViewHelperCodeJavaLangObjectNull = (registerViewHelperCode) != (null);
                if (registerViewHelperCodeJavaLangObjectNull) {

                    registerViewHelperCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags: bits 0-6 are the observed fields (phoneNumber, password, agreed,
    // getVerificationCodeEnable, code, confirmPassword, verificationCodeString),
    // bit 7 is registerViewHelper, bit 8 forces a full rebind
    private long mDirtyFlags = -1;
    // Inflate

    @NonNull
    public static com.telvovan.ecg.patient.databinding.RegisterFragBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telvovan.ecg.patient.databinding.RegisterFragBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, so the root's layout params are resolved against root
        // whether or not it is attached.
        return android.databinding.DataBindingUtil.<com.telvovan.ecg.patient.databinding.RegisterFragBinding>inflate(inflater, com.telvovan.ecg.patient.R.layout.register_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.telvovan.ecg.patient.databinding.RegisterFragBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telvovan.ecg.patient.databinding.RegisterFragBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, and then runs the tag check in bind.
        return bind(inflater.inflate(com.telvovan.ecg.patient.R.layout.register_frag, null, false), bindingComponent);
    }
    @NonNull
    public static com.telvovan.ecg.patient.databinding.RegisterFragBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telvovan.ecg.patient.databinding.RegisterFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the register_frag layout tag; a view from any other layout, or one
        // already bound (tag cleared), throws here instead of failing later on a wrong cast.
        if (!"layout/register_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvovan.ecg.patient.databinding.RegisterFragBinding(bindingComponent, view);
    }
    // Bound Views
    public RegisterFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the number of observable slots: ids 0 to 6, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, view, 7);
        // 15 is the slot count: indices 0-14, covering the tagged views 0-8 and the id-only views
        // 9-14.
        final Object[] bindings = mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds);
        // Slots 1 to 5 are the inputs and the code button in tag order: account 1, code button 2,
        // verification code 3, password 4, confirm password 5.
        this.etAccount = (android.widget.EditText) bindings[1];
        // Each tagged view has its binding tag cleared, so the view's tag is free for other use
        // after binding. The id-only title views were never tagged, so they are skipped.
        this.etAccount.setTag(null);
        this.etConfirmPassword = (android.widget.EditText) bindings[5];
        this.etConfirmPassword.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[4];
        this.etPassword.setTag(null);
        this.etVerificationCode = (android.widget.EditText) bindings[3];
        this.etVerificationCode.setTag(null);
        this.layoutUserAgreement = (android.widget.LinearLayout) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolBar = (android.view.View) bindings[14];
        this.toolBar.setTag(null);
        this.tvAccountTitle = (android.widget.TextView) bindings[9];
        this.tvConfirmPasswordTitle = (android.widget.TextView) bindings[12];
        this.tvGetVerificationCode = (android.widget.TextView) bindings[2];
        this.tvGetVerificationCode.setTag(null);
        this.tvPasswordTitle = (android.widget.TextView) bindings[11];
        this.tvRegister = (android.widget.TextView) bindings[8];
        this.tvRegister.setTag(null);
        this.tvVerificationCodeTitle = (android.widget.TextView) bindings[10];
        // Stores this binding on the root so that lookups on the view can find it.
        setRootTag(view);
        // Schedules the first complete pass; no values reach the views until executeBindings runs.
        invalidateAll();
    }
    /**
     * Overwrites the flags with only bit 8 instead of ORing it in; this is enough because every
     * mask in executeBindings includes 0x100. Example: 0x100 & 0x1b7 = 0x100, which is not zero.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    /**
     * Any set bit, including one set by a field change that has not yet been drained, counts as
     * pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR.registerViewHelper is accepted. Any other id returns false so the caller can tell the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only in the default branch.
        boolean variableSet = true;
        switch (variableId) {
            case BR.registerViewHelper :
                setRegisterViewHelper((com.telvovan.patient.register.RegisterViewHelper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the helper before setting bit 7, so the pass reads the new value; null is allowed and
     * leaves the views empty, disabled and without listeners.
     */
    public void setRegisterViewHelper(@Nullable com.telvovan.patient.register.RegisterViewHelper RegisterViewHelper) {
        this.mRegisterViewHelper = RegisterViewHelper;
        synchronized(this) {
            // Bit 7 is in every mask in executeBindings, so a new helper causes every field to be
            // read again, every observable to be subscribed again and every listener to be bound
            // again.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id that setVariable handles.
        notifyPropertyChanged(BR.registerViewHelper);
        // Schedules the pass that uses the new helper.
        super.requestRebind();
    }
    @Nullable
    public com.telvovan.patient.register.RegisterViewHelper getRegisterViewHelper() {
        return mRegisterViewHelper;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration, and each case casts to that
     * slot's field type. Returning true tells the base class that a rebind is needed; a slot
     * outside 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewHelperPhoneNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewHelperPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewHelperAgreed((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeRegisterViewHelperGetVerificationCodeEnable((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeRegisterViewHelperCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeRegisterViewHelperConfirmPassword((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeRegisterViewHelperVerificationCodeString((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterViewHelperPhoneNumber(ObservableField<String> registerViewHelperPhoneNumber, int fieldId) {
        // Only BR._all, the whole-value change that ObservableField.set sends, marks the view
        // dirty. Other ids return false. The same rule applies to the six handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2): password, which feeds etPassword and canRegister.
     */
    private boolean onChangeRegisterViewHelperPassword(ObservableField<String> registerViewHelperPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4): agreed, which has no view of its own and feeds only canRegister through mask
     * 0x1b7.
     */
    private boolean onChangeRegisterViewHelperAgreed(ObservableField<Boolean> registerViewHelperAgreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): getVerificationCodeEnable, which feeds only the code button's enabled state.
     */
    private boolean onChangeRegisterViewHelperGetVerificationCodeEnable(ObservableField<Boolean> registerViewHelperGetVerificationCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): code, which feeds etVerificationCode and canRegister.
     */
    private boolean onChangeRegisterViewHelperCode(ObservableField<String> registerViewHelperCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): confirmPassword, which feeds etConfirmPassword and canRegister.
     */
    private boolean onChangeRegisterViewHelperConfirmPassword(ObservableField<String> registerViewHelperConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): verificationCodeString, which feeds only the code button's text.
     */
    private boolean onChangeRegisterViewHelperVerificationCodeString(ObservableField<String> registerViewHelperVerificationCodeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the updates whose bits are set and leaves the other views as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock, so a change that arrives during
        // the pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // registerViewHelper
        com.telvovan.patient.register.RegisterViewHelper registerViewHelper = mRegisterViewHelper;

        // registerViewHelper.phoneNumber
        ObservableField<String> registerViewHelperPhoneNumber = null;
        // registerViewHelper.password
        ObservableField<String> registerViewHelperPassword = null;
        // registerViewHelper.agreed
        ObservableField<Boolean> registerViewHelperAgreed = null;
        // registerViewHelper.getVerificationCodeEnable
        ObservableField<Boolean> registerViewHelperGetVerificationCodeEnable = null;
        // registerViewHelper.code
        ObservableField<String> registerViewHelperCode = null;
        // registerViewHelper.confirmPassword
        ObservableField<String> registerViewHelperConfirmPassword = null;
        // registerViewHelper.verificationCodeString
        ObservableField<String> registerViewHelperVerificationCodeString = null;
        // registerViewHelper.phoneNumber.get()
        java.lang.String registerViewHelperPhoneNumberGet = null;
        // registerViewHelper.password.get()
        java.lang.String registerViewHelperPasswordGet = null;
        // registerViewHelper.agreed.get()
        java.lang.Boolean registerViewHelperAgreedGet = null;
        // registerViewHelper.getVerificationCodeEnable.get()
        java.lang.Boolean registerViewHelperGetVerificationCodeEnableGet = null;
        // registerViewHelper.code.get()
        java.lang.String registerViewHelperCodeGet = null;
        // registerViewHelper.confirmPassword.get()
        java.lang.String registerViewHelperConfirmPasswordGet = null;
        // registerViewHelper.verificationCodeString.get()
        java.lang.String registerViewHelperVerificationCodeStringGet = null;
        // registerViewHelper.canRegister(...)
        boolean registerViewHelperCanRegister = false;
        // java.lang.String registerViewHelperConfirmTvText
        java.lang.String registerViewHelperConfirmTvText = null;
        // android.view.View.OnClickListener registerViewHelperUserAgreementClickAndroidViewViewOnClickListener
        android.view.View.OnClickListener registerViewHelperUserAgreementClickAndroidViewViewOnClickListener = null;
        // android.view.View.OnClickListener registerViewHelperRegisterAndroidViewViewOnClickListener
        android.view.View.OnClickListener registerViewHelperRegisterAndroidViewViewOnClickListener = null;
        // android.view.View.OnClickListener registerViewHelperGetVerificationCodeAndroidViewViewOnClickListener
        android.view.View.OnClickListener registerViewHelperGetVerificationCodeAndroidViewViewOnClickListener = null;
        // android.view.View.OnClickListener registerViewHelperOnAgreementClickAndroidViewViewOnClickListener
        android.view.View.OnClickListener registerViewHelperOnAgreementClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0 to 8; with none set, every value below stays null or false and all
        // the guarded updates are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1b7 is bits 0, 1, 2, 4, 5, 7 and 8, the five fields that canRegister needs.
            // Example: typing a password sets 0x2, and 0x2 & 0x1b7 = 0x2, so all five are read
            // again, because canRegister needs every argument even when only one changed.
            if ((dirtyFlags & 0x1b7L) != 0) {
                if (registerViewHelper != null) {
                    // read registerViewHelper.phoneNumber
                    registerViewHelperPhoneNumber = registerViewHelper.phoneNumber;
                    // read registerViewHelper.password
                    registerViewHelperPassword = registerViewHelper.password;
                    // read registerViewHelper.agreed
                    registerViewHelperAgreed = registerViewHelper.agreed;
                    // read registerViewHelper.code
                    registerViewHelperCode = registerViewHelper.code;
                    // read registerViewHelper.confirmPassword
                    registerViewHelperConfirmPassword = registerViewHelper.confirmPassword;
                }
                // Replaces the observer in each slot. When the helper is null, null is passed,
                // which only drops the old subscription, so a previous helper's fields stop
                // scheduling passes.
                updateRegistration(0, registerViewHelperPhoneNumber);
                updateRegistration(1, registerViewHelperPassword);
                updateRegistration(2, registerViewHelperAgreed);
                updateRegistration(4, registerViewHelperCode);
                updateRegistration(5, registerViewHelperConfirmPassword);

                if (registerViewHelperPhoneNumber != null) {
                    // read registerViewHelper.phoneNumber.get()
                    registerViewHelperPhoneNumberGet = registerViewHelperPhoneNumber.get();
                }
                if (registerViewHelperPassword != null) {
                    // read registerViewHelper.password.get()
                    registerViewHelperPasswordGet = registerViewHelperPassword.get();
                }
                if (registerViewHelperAgreed != null) {
                    // read registerViewHelper.agreed.get()
                    registerViewHelperAgreedGet = registerViewHelperAgreed.get();
                }
                if (registerViewHelperCode != null) {
                    // read registerViewHelper.code.get()
                    registerViewHelperCodeGet = registerViewHelperCode.get();
                }
                if (registerViewHelperConfirmPassword != null) {
                    // read registerViewHelper.confirmPassword.get()
                    registerViewHelperConfirmPasswordGet = registerViewHelperConfirmPassword.get();
                }
                // Values passed here can be null when the helper has not filled a field;
                // canRegister has to handle that.
                if (registerViewHelper != null) {
                    // read registerViewHelper.canRegister(phoneNumber, code, password, confirmPassword, agreed)
                    registerViewHelperCanRegister = registerViewHelper.canRegister(registerViewHelperPhoneNumberGet, registerViewHelperCodeGet, registerViewHelperPasswordGet, registerViewHelperConfirmPasswordGet, registerViewHelperAgreedGet);
                }
            }
            // Listeners and confirmTvText depend only on the helper itself (bits 7 and 8). With a
            // null helper the locals stay null, so the views below lose their click listeners and
            // tvRegister's text is set to null.
            if ((dirtyFlags & 0x180L) != 0 && registerViewHelper != null) {
                // setValue gives back this when the helper is non-null and null otherwise, which
                // is what the view receives as its listener.
                registerViewHelperUserAgreementClickAndroidViewViewOnClickListener = ((mUserAgreementListener == null) ? (mUserAgreementListener = new OnClickListenerImpl()) : mUserAgreementListener).setValue(registerViewHelper);

                // read registerViewHelper.confirmTvText
                registerViewHelperConfirmTvText = registerViewHelper.confirmTvText;

                registerViewHelperRegisterAndroidViewViewOnClickListener = ((mRegisterListener == null) ? (mRegisterListener = new OnClickListenerImpl1()) : mRegisterListener).setValue(registerViewHelper);
                registerViewHelperGetVerificationCodeAndroidViewViewOnClickListener = ((mGetVerificationCodeListener == null) ? (mGetVerificationCodeListener = new OnClickListenerImpl2()) : mGetVerificationCodeListener).setValue(registerViewHelper);
                registerViewHelperOnAgreementClickAndroidViewViewOnClickListener = ((mAgreementListener == null) ? (mAgreementListener = new OnClickListenerImpl3()) : mAgreementListener).setValue(registerViewHelper);
            }
            // 0x188 is getVerificationCodeEnable (bit 3) plus the helper and full-pass bits, so
            // this field is read and subscribed on its own without running canRegister again.
            if ((dirtyFlags & 0x188L) != 0) {
                if (registerViewHelper != null) {
                    // read registerViewHelper.getVerificationCodeEnable
                    registerViewHelperGetVerificationCodeEnable = registerViewHelper.getVerificationCodeEnable;
                }
                updateRegistration(3, registerViewHelperGetVerificationCodeEnable);

                if (registerViewHelperGetVerificationCodeEnable != null) {
                    // read registerViewHelper.getVerificationCodeEnable.get()
                    registerViewHelperGetVerificationCodeEnableGet = registerViewHelperGetVerificationCodeEnable.get();
                }
            }
            // 0x1c0 is verificationCodeString (bit 6) plus bits 7 and 8, kept apart so that a
            // countdown text change touches only the button text.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (registerViewHelper != null) {
                    // read registerViewHelper.verificationCodeString
                    registerViewHelperVerificationCodeString = registerViewHelper.verificationCodeString;
                }
                updateRegistration(6, registerViewHelperVerificationCodeString);

                if (registerViewHelperVerificationCodeString != null) {
                    // read registerViewHelper.verificationCodeString.get()
                    registerViewHelperVerificationCodeStringGet = registerViewHelperVerificationCodeString.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // 0x181 means phoneNumber, the helper or a full pass; the other text setters below
            // follow the same pattern with their own bit.
            TextViewBindingAdapter.setText(this.etAccount, registerViewHelperPhoneNumberGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watchers are attached only on a full pass (bit 8), so they are added once per
            // invalidateAll. They look up the helper when an edit happens, so changing the helper
            // does not need new watchers.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAccountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etConfirmPasswordTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPasswordTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etVerificationCodeTextWatcher);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, registerViewHelperConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, registerViewHelperPasswordGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.etVerificationCode, registerViewHelperCodeGet);
        }
        // Runs on the same bits as the listener block above, so the listeners and button text
        // always match the current helper.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView6.setOnClickListener(registerViewHelperOnAgreementClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(registerViewHelperUserAgreementClickAndroidViewViewOnClickListener);
            this.tvGetVerificationCode.setOnClickListener(registerViewHelperGetVerificationCodeAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(registerViewHelperRegisterAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvRegister, registerViewHelperConfirmTvText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // safeUnbox turns a null Boolean into false, so the button stays disabled while the
            // helper or the field is null.
            this.tvGetVerificationCode.setEnabled(safeUnbox(registerViewHelperGetVerificationCodeEnableGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetVerificationCode, registerViewHelperVerificationCodeStringGet);
        }
        if ((dirtyFlags & 0x1b7L) != 0) {
            // Stays false when the helper is null, because registerViewHelperCanRegister is
            // computed only for a non-null helper.
            this.tvRegister.setEnabled(registerViewHelperCanRegister);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RegisterViewHelper value;

        public OnClickListenerImpl3 setValue(RegisterViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the helper stored by the latest setValue, so the same object can serve one
            // helper after another.
            this.value.onAgreementClick(view);
        }
    }
    /**
     * Forwards clicks to getVerificationCode on the stored helper, bound to tvGetVerificationCode.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RegisterViewHelper value;

        public OnClickListenerImpl2 setValue(RegisterViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.getVerificationCode(view);
        }
    }
    /**
     * Forwards clicks to register on the stored helper, bound to tvRegister, which is enabled only
     * when canRegister returned true.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterViewHelper value;

        public OnClickListenerImpl1 setValue(RegisterViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.register(view);
        }
    }
    /**
     * Forwards clicks to userAgreementClick on the stored helper, bound to the slot 7 text view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterViewHelper value;

        public OnClickListenerImpl setValue(RegisterViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.userAgreementClick(view);
        }
    }
}
