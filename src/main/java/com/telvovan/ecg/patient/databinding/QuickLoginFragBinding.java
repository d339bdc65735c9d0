/*
 * Binds the quick login layout to one RequestLogin object: two edit texts for the account and the
 * verification code, a text that fetches a code, a login text and two agreement views. Setting the
 * variable, or a change in any of its five observable fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks they hit. Two inverse listeners copy edited text back into userName
 * and code, and four small listener classes pass clicks on to RequestLogin methods. The static
 * inflate and bind methods build instances after checking the root's layout tag.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.telvovan.ecg.patient.BR;

/**
 * Dirty bits are 0x1 userName, 0x2 agreed, 0x4 getVerificationCodeString, 0x8 code, 0x10
 * getVerificationCodeEnable, 0x20 the RequestLogin variable itself and 0x40 a full rebind. Each
 * update in executeBindings is guarded by a mask built from these bits. Every mask contains 0x40,
 * and every mask except the text-watcher one also contains 0x20, so replacing the variable
 * refreshes all values and listeners.
 */
public class QuickLoginFragBinding extends ViewDataBinding {
    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. Indices 7 to 9 follow the six tagged
     * views and the root in the ten-slot bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvovan.ecg.patient.R.id.tv_account_title, 7);
        sViewsWithIds.put(com.telvovan.ecg.patient.R.id.tv_verification_code_title, 8);
        sViewsWithIds.put(com.telvovan.ecg.patient.R.id.tool_bar, 9);
    }
    // views
    public final android.widget.EditText etAccount;
    public final android.widget.EditText etVerificationCode;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View agreementView;
    private final android.widget.TextView userAgreementView;
    public final android.view.View toolBar;
    public final android.widget.TextView tvAccountTitle;
    public final android.widget.TextView tvGetVerificationCode;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvVerificationCodeTitle;
    // variables
    private com.telvovan.patient.login.RequestLogin mRequestLogin;
    // listeners
    private OnClickListenerImpl mAgreementClickListener;
    private OnClickListenerImpl1 mGetVerificationCodeClickListener;
    private OnClickListenerImpl2 mUserAgreementClickListener;
    private OnClickListenerImpl3 mQuickLoginClickListener;
    /**
     * Runs after the user edits etAccount and stores the text in requestLogin.userName. If the
     * variable or its userName field is null, the edit is dropped. Storing the text notifies the
     * field's observers, which reaches onChangeUserName and marks bit 0x1, so the account text and
     * the login enabled state are refreshed on the next pass.
     */
    private android.databinding.InverseBindingListener accountTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requestLogin.userName.get()
            //         is requestLogin.userName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // requestLogin.userName
            android.databinding.ObservableField<java.lang.String> requestLoginUserName = null;
            // requestLogin.userName != null
            boolean requestLoginUserNameJavaLangObjectNull = false;
            // requestLogin != null
            boolean requestLoginJavaLangObjectNull = false;
            // requestLogin
            com.telvovan.patient.login.RequestLogin requestLogin = mRequestLogin;



            // mRequestLogin is read at event time, so after setRequestLogin the same listener
            // writes into the new object.
            requestLoginJavaLangObjectNull = (requestLogin) != (null);
            if (requestLoginJavaLangObjectNull) {


                requestLoginUserName = requestLogin.userName;

                requestLoginUserNameJavaLangObjectNull = (requestLoginUserName) != (null);
                if (requestLoginUserNameJavaLangObjectNull) {




                    requestLoginUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the account listener, but writes into requestLogin.code. A stored value leads to
     * onChangeCode, which marks bit 0x8 and refreshes the code text and the login enabled state.
     */
    private android.databinding.InverseBindingListener verificationCodeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requestLogin.code.get()
            //         is requestLogin.code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // requestLogin.code
            android.databinding.ObservableField<java.lang.String> requestLoginCode = null;
            // requestLogin.code != null
            boolean requestLoginCodeJavaLangObjectNull = false;
            // requestLogin != null
            boolean requestLoginJavaLangObjectNull = false;
            // requestLogin
            com.telvovan.patient.login.RequestLogin requestLogin = mRequestLogin;



            requestLoginJavaLangObjectNull = (requestLogin) != (null);
            if (requestLoginJavaLangObjectNull) {


                requestLoginCode = requestLogin.code;

                requestLoginCodeJavaLangObjectNull = (requestLoginCode) != (null);
                if (requestLoginCodeJavaLangObjectNull) {




                    requestLoginCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    // Constructor
    public QuickLoginFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable fields this binding can listen to, with local ids 0 to 4,
        // the same ids used by onFieldChange and by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 5);
        // 10 is the total of bound and id-only views, indices 0 to 9. Casts below assume the layout
        // places each view at the listed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etAccount = ((android.widget.EditText) bindings[1]);
        // mapBindings finds bound views by a binding tag, and the tag is cleared once the view is
        // mapped. The two title views found by id (indices 7 and 8) keep their tags.
        this.etAccount.setTag(null);
        this.etVerificationCode = ((android.widget.EditText) bindings[3]);
        this.etVerificationCode.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.agreementView = ((android.view.View) bindings[4]);
        this.agreementView.setTag(null);
        this.userAgreementView = ((android.widget.TextView) bindings[5]);
        this.userAgreementView.setTag(null);
        this.toolBar = ((android.view.View) bindings[9]);
        this.toolBar.setTag(null);
        this.tvAccountTitle = ((android.widget.TextView) bindings[7]);
        this.tvGetVerificationCode = ((android.widget.TextView) bindings[2]);
        this.tvGetVerificationCode.setTag(null);
        this.tvLogin = ((android.widget.TextView) bindings[6]);
        this.tvLogin.setTag(null);
        this.tvVerificationCodeTitle = ((android.widget.TextView) bindings[8]);
        // invalidateAll replaces the initial all-ones mDirtyFlags with 0x40 and schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask in
                // executeBindings contains it, so the next pass recomputes every view and attaches
                // the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the bits and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR.requestLogin is accepted. Any other id returns false so the caller can
     * tell the variable is not in this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.requestLogin :
                // A non-null variable of another type throws ClassCastException here.
                setRequestLogin((com.telvovan.patient.login.RequestLogin) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
        }

    public void setRequestLogin(com.telvovan.patient.login.RequestLogin requestLogin) {
        // No equality check, so setting the same object again still sets 0x20 and rebuilds
        // listeners, registrations and every dependent view value.
        this.mRequestLogin = requestLogin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the variable changed. The rebind request that
        // follows schedules executeBindings.
        notifyPropertyChanged(BR.requestLogin);
        super.requestRebind();
    }
    public com.telvovan.patient.login.RequestLogin getRequestLogin() {
        return mRequestLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 0 userName, 1 agreed, 2
        // getVerificationCodeString, 3 code, 4 getVerificationCodeEnable. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAgreed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGetVerificationCodeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGetVerificationCodeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(android.databinding.ObservableField<java.lang.String> requestLoginUserName, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole ObservableField changed. Any other id is ignored and
            // reports no change.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in masks 0x7f and 0x6b, so an agreed change only recomputes canQuickLogin
     * and the login enabled state.
     */
    private boolean onChangeAgreed(android.databinding.ObservableField<java.lang.Boolean> requestLoginAgreed, int fieldId) {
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
    /**
     * Bit 0x4 falls in mask 0x64, which rereads the field and resets the text of
     * tvGetVerificationCode.
     */
    private boolean onChangeGetVerificationCodeString(android.databinding.ObservableField<java.lang.String> requestLoginGetVerificationCodeString, int fieldId) {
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
    /**
     * Bit 0x8 falls in masks 0x6b and 0x68, so the code text and the login enabled state are
     * refreshed.
     */
    private boolean onChangeCode(android.databinding.ObservableField<java.lang.String> requestLoginCode, int fieldId) {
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
    /**
     * Bit 0x10 falls in mask 0x70, which resets the enabled state of tvGetVerificationCode.
     */
    private boolean onChangeGetVerificationCodeEnabled(android.databinding.ObservableField<java.lang.Boolean> requestLoginGetVerificationCodeEnable, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A field change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // requestLogin
        com.telvovan.patient.login.RequestLogin requestLogin = mRequestLogin;
        // requestLogin::onAgreementClick()
        android.view.View.OnClickListener requestLoginOnAgreementClick = null;
        // requestLogin::getVerificationCode()
        android.view.View.OnClickListener requestLoginGetVerificationCodeClick = null;
        // requestLogin::userAgreementClick()
        android.view.View.OnClickListener requestLoginUserAgreementClick = null;
        // requestLogin::quickLogin()
        android.view.View.OnClickListener requestLoginQuickLogin = null;
        // requestLogin.code
        android.databinding.ObservableField<java.lang.String> requestLoginCode = null;
        // requestLogin.userName
        android.databinding.ObservableField<java.lang.String> requestLoginUserName = null;
        // requestLogin.userName.get()
        java.lang.String requestLoginUserNameGet = null;
        // requestLogin.agreed
        android.databinding.ObservableField<java.lang.Boolean> requestLoginAgreed = null;
        // requestLogin.getVerificationCodeEnable.get()
        java.lang.Boolean requestLoginGetVerificationCodeEnableGet = null;
        // requestLogin.canQuickLogin(requestLogin.userName.get(), requestLogin.code.get(), requestLogin.agreed.get())
        boolean requestLoginCanQuickLoginRequestLoginUserNameGetRequestLoginCodeGetRequestLoginAgreedGet = false;
        // requestLogin.code.get()
        java.lang.String requestLoginCodeGet = null;
        // requestLogin.getVerificationCodeString.get()
        java.lang.String requestLoginGetVerificationCodeStringGet = null;
        // requestLogin.getVerificationCodeString
        android.databinding.ObservableField<java.lang.String> requestLoginGetVerificationCodeString = null;
        // requestLogin.getVerificationCodeEnable
        android.databinding.ObservableField<java.lang.Boolean> requestLoginGetVerificationCodeEnable = null;
        // requestLogin.agreed.get()
        java.lang.Boolean requestLoginAgreedGet = null;

        // 0x7f covers all seven bits, and every later mask lies inside it, so an empty snapshot
        // reads nothing and touches no view.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The click listeners are rebuilt only when the variable is replaced or on a full
            // rebind. With a null requestLogin the four locals stay null and the views lose their
            // click handlers.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (requestLogin != null) {
                        // read requestLogin::onAgreementClick()
                        if (mAgreementClickListener == null) {
                            mAgreementClickListener = new OnClickListenerImpl();
                        }
                        // The listener object is created once and reused. setValue points it at
                        // the current requestLogin and returns it.
                        requestLoginOnAgreementClick = mAgreementClickListener.setValue(requestLogin);
                        // read requestLogin::userAgreementClick()
                        if (mUserAgreementClickListener == null) {
                            mUserAgreementClickListener = new OnClickListenerImpl2();
                        }
                        requestLoginUserAgreementClick = mUserAgreementClickListener.setValue(requestLogin);
                        // read requestLogin::getVerificationCode()
                        if (mGetVerificationCodeClickListener == null) {
                            mGetVerificationCodeClickListener = new OnClickListenerImpl1();
                        }
                        requestLoginGetVerificationCodeClick = mGetVerificationCodeClickListener.setValue(requestLogin);
                        // read requestLogin::quickLogin()
                        if (mQuickLoginClickListener == null) {
                            mQuickLoginClickListener = new OnClickListenerImpl3();
                        }
                        requestLoginQuickLogin = mQuickLoginClickListener.setValue(requestLogin);
                    }
            }
            // 0x6b is userName, agreed, code, the variable or a full rebind: every input of
            // canQuickLogin and of the two edit texts.
            if ((dirtyFlags & 0x6bL) != 0) {


                    if (requestLogin != null) {
                        // read requestLogin.userName
                        requestLoginUserName = requestLogin.userName;
                        // read requestLogin.agreed
                        requestLoginAgreed = requestLogin.agreed;
                        // read requestLogin.code
                        requestLoginCode = requestLogin.code;
                    }
                    // Each pass registers the current object's fields, so after the variable is
                    // replaced the binding listens to the new fields. A null field leaves that
                    // slot with nothing to observe.
                    updateRegistration(0, requestLoginUserName);
                    updateRegistration(1, requestLoginAgreed);
                    updateRegistration(3, requestLoginCode);


                    if ((dirtyFlags & 0x6bL) != 0) {


                            if (requestLoginUserName != null) {
                                // read requestLogin.userName.get()
                                requestLoginUserNameGet = requestLoginUserName.get();
                            }
                            if (requestLoginAgreed != null) {
                                // read requestLogin.agreed.get()
                                requestLoginAgreedGet = requestLoginAgreed.get();
                            }
                            if (requestLoginCode != null) {
                                // read requestLogin.code.get()
                                requestLoginCodeGet = requestLoginCode.get();
                            }


                            // The three values may be null when a field is missing or empty. When
                            // requestLogin is null the result stays false, which disables tvLogin.
                            if (requestLogin != null) {
                                // read requestLogin.canQuickLogin(requestLogin.userName.get(), requestLogin.code.get(), requestLogin.agreed.get())
                                requestLoginCanQuickLoginRequestLoginUserNameGetRequestLoginCodeGetRequestLoginAgreedGet = requestLogin.canQuickLogin(requestLoginUserNameGet, requestLoginCodeGet, requestLoginAgreedGet);
                            }
                    }
            }
            // 0x64 is a getVerificationCodeString change, the variable or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (requestLogin != null) {
                        // read requestLogin.getVerificationCodeString
                        requestLoginGetVerificationCodeString = requestLogin.getVerificationCodeString;
                    }
                    updateRegistration(2, requestLoginGetVerificationCodeString);


                    if ((dirtyFlags & 0x64L) != 0) {


                            if (requestLoginGetVerificationCodeString != null) {
                                // read requestLogin.getVerificationCodeString.get()
                                requestLoginGetVerificationCodeStringGet = requestLoginGetVerificationCodeString.get();
                            }
                    }
            }
            // 0x70 is a getVerificationCodeEnable change, the variable or a full rebind.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (requestLogin != null) {
                        // read requestLogin.getVerificationCodeEnable
                        requestLoginGetVerificationCodeEnable = requestLogin.getVerificationCodeEnable;
                    }
                    updateRegistration(4, requestLoginGetVerificationCodeEnable);


                    if ((dirtyFlags & 0x70L) != 0) {


                            if (requestLoginGetVerificationCodeEnable != null) {
                                // read requestLogin.getVerificationCodeEnable.get()
                                requestLoginGetVerificationCodeEnableGet = requestLoginGetVerificationCodeEnable.get();
                            }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

                // 0x61 rewrites the account text only for a userName change, a new variable or a
                // full rebind. An agreed or code change leaves it alone.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, requestLoginUserNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The watchers are attached only on a full rebind (0x40). Replacing the variable
                // keeps them, which works because they read mRequestLogin when an edit happens.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeTextListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // 0x68 is a code change, a new variable or a full rebind.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, requestLoginCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Each local is null when requestLogin was null, which removes the click handler
                // from that view.
                this.agreementView.setOnClickListener(requestLoginOnAgreementClick);
                this.userAgreementView.setOnClickListener(requestLoginUserAgreementClick);
                this.tvGetVerificationCode.setOnClickListener(requestLoginGetVerificationCodeClick);
                this.tvLogin.setOnClickListener(requestLoginQuickLogin);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // safeUnbox turns a null Boolean into false. For example, a
                // getVerificationCodeEnable field that holds null, or a missing variable, disables
                // the view.
                this.tvGetVerificationCode.setEnabled(safeUnbox(requestLoginGetVerificationCodeEnableGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerificationCode, requestLoginGetVerificationCodeStringGet);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

                // For example, the user types a code, onChangeCode sets 0x8, and 0x8 & 0x6b is
                // non-zero. canQuickLogin is then called again with the current userName, code and
                // agreed values, and its result sets this state.
                this.tvLogin.setEnabled(requestLoginCanQuickLoginRequestLoginUserNameGetRequestLoginCodeGetRequestLoginAgreedGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvovan.patient.login.RequestLogin value;
        /**
         * Returns null for a null value so the caller sets no listener. Otherwise it returns this
         * same instance, now bound to the new object.
         */
        public OnClickListenerImpl setValue(com.telvovan.patient.login.RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onAgreementClick on the object set by setValue.
            this.value.onAgreementClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvovan.patient.login.RequestLogin value;
        /**
         * Same null rule as the agreement listener. This one backs the get-verification-code view.
         */
        public OnClickListenerImpl1 setValue(com.telvovan.patient.login.RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to getVerificationCode.
            this.value.getVerificationCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvovan.patient.login.RequestLogin value;
        /**
         * Same null rule. This one backs the user agreement text.
         */
        public OnClickListenerImpl2 setValue(com.telvovan.patient.login.RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to userAgreementClick.
            this.value.userAgreementClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telvovan.patient.login.RequestLogin value;
        /**
         * Same null rule. This one backs the login text.
         */
        public OnClickListenerImpl3 setValue(com.telvovan.patient.login.RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to quickLogin. Clicks only reach it while the login text is
            // enabled by canQuickLogin.
            this.value.quickLogin(arg0); 
        }
    }
    public static QuickLoginFragBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuickLoginFragBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, may attach it to root, and returns the binding for
        // this layout.
        return android.databinding.DataBindingUtil.<QuickLoginFragBinding>inflate(inflater, com.telvovan.ecg.patient.R.layout.quick_login_frag, root, attachToRoot, bindingComponent);
    }
    public static QuickLoginFragBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and does not attach the view to any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuickLoginFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. bind then checks the root
        // tag.
        return bind(inflater.inflate(com.telvovan.ecg.patient.R.layout.quick_login_frag, null, false), bindingComponent);
    }
    public static QuickLoginFragBinding bind(android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuickLoginFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a view with a null tag also fails the check.
        // Any view whose tag is not this layout's is rejected with a RuntimeException that shows
        // the tag it found.
        if (!"layout/quick_login_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickLoginFragBinding(bindingComponent, view);
    }
}
