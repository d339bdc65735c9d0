/*
 * Binds the login_frag layout to a RequestLogin object: two-way text for the account and password
 * EditTexts, a background color and enabled state on layoutLogin computed from both strings, and
 * four click listeners that forward to RequestLogin methods. All state changes go through the
 * mDirtyFlags bitmask: the setter and the observable-field callbacks set bits under the object
 * lock and request a rebind, and executeBindings takes and clears the bits, then updates only the
 * views whose masks match. Typed text flows back through the two inverse listeners into the
 * ObservableFields, whose change callbacks set dirty bits again.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.login.RequestLogin;

public class LoginFragBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression take slots 7 and 8, after slots 0 to 6 used by
     * bound views, which is why mapBindings is asked for 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_title, 7);
        sViewsWithIds.put(R.id.tv_password_title, 8);
    }
    // views
    public final android.widget.EditText etAccount;
    public final android.widget.EditText etPassword;
    public final android.widget.RelativeLayout layoutLogin;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvAccountTitle;
    public final android.widget.TextView tvPasswordTitle;
    // variables
    private com.telvovan.patient.login.RequestLogin mRequestLogin;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    /**
     * Attached to etAccount only when flag 0x8 is set, it copies the current text into
     * requestLogin.userName. If no RequestLogin is set or its userName is null, the edit is
     * dropped. Setting the field fires onChangeUserNameRequ, which sets flag 0x1 and schedules a
     * rebind.
     */
    private android.databinding.InverseBindingListener etAccountandroidText = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requestLogin.userName.get()
            //         is requestLogin.userName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // requestLogin != null
            boolean requestLoginJavaLangObjectNull = false;
            // requestLogin.userName
            android.databinding.ObservableField<java.lang.String> requestLoginUserName = null;
            // requestLogin
            com.telvovan.patient.login.RequestLogin requestLogin = mRequestLogin;

            requestLoginJavaLangObjectNull = (requestLogin) != (null);
            if (requestLoginJavaLangObjectNull) {
                requestLoginUserName = requestLogin.userName;
                if (requestLoginUserName != null) {
                    requestLoginUserName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password counterpart of etAccountandroidText: text from etPassword goes into
     * requestLogin.password, whose change sets flag 0x2 through onChangePasswordRequ.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTex = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requestLogin.password.get()
            //         is requestLogin.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // requestLogin != null
            boolean requestLoginJavaLangObjectNull = false;
            // requestLogin.password
            android.databinding.ObservableField<java.lang.String> requestLoginPassword = null;
            // requestLogin
            com.telvovan.patient.login.RequestLogin requestLogin = mRequestLogin;

            requestLoginJavaLangObjectNull = (requestLogin) != (null);
            if (requestLoginJavaLangObjectNull) {
                requestLoginPassword = requestLogin.password;
                if (requestLoginPassword != null) {
                    requestLoginPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 2 passed to super is the number of observed fields, slot 0 for userName and slot 1 for
     * password, matching the updateRegistration ids and the onFieldChange cases. Bound views get
     * their tags cleared. The two title views, found through sViewsWithIds, are left untouched.
     * invalidateAll at the end makes the first pass set every view and attach the text watchers.
     */
    public LoginFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etAccount = ((android.widget.EditText) bindings[2]);
        this.etAccount.setTag(null);
        this.etPassword = ((android.widget.EditText) bindings[3]);
        this.etPassword.setTag(null);
        this.layoutLogin = ((android.widget.RelativeLayout) bindings[5]);
        this.layoutLogin.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView4 = ((android.widget.ImageView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.tvAccountTitle = ((android.widget.TextView) bindings[7]);
        this.tvPasswordTitle = ((android.widget.TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it, which is enough because every mask tested in
     * executeBindings (0xc, 0xf, 0xd, 0xe) contains 0x8. For example, 0x8 & 0xd = 0x8, which is
     * not 0. It is also the only state that reattaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The same id is passed to notifyPropertyChanged. Any other id returns false and is
            // ignored.
            case BR.requestLogin :
                setRequestLogin((com.telvovan.patient.login.RequestLogin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 0x4 is in masks 0xc, 0xf, 0xd and 0xe, so a new RequestLogin reruns listeners, field
     * registration, both texts and the layoutLogin state. Only the watcher setup, which needs 0x8,
     * is skipped.
     */
    public void setRequestLogin(com.telvovan.patient.login.RequestLogin RequestLogin) {
        this.mRequestLogin = RequestLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.requestLogin);
        super.requestRebind();
    }
    public com.telvovan.patient.login.RequestLogin getRequestLogin() {
        return mRequestLogin;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for userName, 1 for password. Other
     * slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserNameRequ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordRequ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0x1 is in masks 0xf and 0xd but not 0xe or 0xc. For example, 0x1 & 0xe = 0, so a
     * userName change refreshes etAccount and layoutLogin but leaves the password text and
     * listeners alone.
     */
    private boolean onChangeUserNameRequ(android.databinding.ObservableField<java.lang.String> RequestLoginUserName, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty. Any other id returns false and causes no
            // rebind.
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
     * Flag 0x2 is in 0xf and 0xe but not 0xd (0x2 & 0xd = 0), so only etPassword and layoutLogin
     * are refreshed. Field ids other than BR._all return false.
     */
    private boolean onChangePasswordRequ(android.databinding.ObservableField<java.lang.String> RequestLoginPassword, int fieldId) {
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
     * The flags are copied and zeroed under the lock before any view is touched. A change that
     * arrives while binding therefore sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> requestLoginUserName = null;
        com.telvovan.patient.login.RequestLogin requestLogin = mRequestLogin;
        java.lang.String requestLoginPasswordGet = null;
        java.lang.String requestLoginUserNameGet = null;
        int requestLoginGetLoginLayoutBgColorRequestLoginUserNameGetRequestLoginPasswordGet = 0;
        android.databinding.ObservableField<java.lang.String> requestLoginPassword = null;
        android.view.View.OnClickListener requestLoginActionToQuickLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener requestLoginActionToForgetPasswordAndroidViewViewOnClickListener = null;
        boolean requestLoginCanLogin = false;
        android.view.View.OnClickListener requestLoginActionToRegisterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener requestLoginLoginAndroidViewViewOnClickListener = null;

        // Mask 0xc covers a new RequestLogin or a full invalidate. The four listener objects are
        // created once and reused, with setValue pointing them at the current RequestLogin. When
        // requestLogin is null the locals stay null, and the views get their click listeners
        // cleared further down.
        if ((dirtyFlags & 0xcL) != 0) {

                if (requestLogin != null) {
                    // read requestLogin::actionToQuickLogin
                    requestLoginActionToQuickLoginAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(requestLogin));
                    // read requestLogin::actionToForgetPassword
                    requestLoginActionToForgetPasswordAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(requestLogin));
                    // read requestLogin::login
                    requestLoginLoginAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(requestLogin));
                    // read requestLogin::actionToRegister
                    requestLoginActionToRegisterAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(requestLogin));
                }
        }
        // Any flag triggers this. Slots 0 and 1 are re-registered to the current fields, or to
        // null when requestLogin or the field is absent, so later field changes reach
        // onFieldChange with those slot ids.
        if ((dirtyFlags & 0xfL) != 0) {
            if (requestLogin != null) {
                // read requestLogin.userName
                requestLoginUserName = requestLogin.userName;
                // read requestLogin.password
                requestLoginPassword = requestLogin.password;
            }

                updateRegistration(0, requestLoginUserName);
                updateRegistration(1, requestLoginPassword);


            if (requestLoginUserName != null) {
                // read requestLogin.userName.get()
                requestLoginUserNameGet = requestLoginUserName.get();
            }
            if (requestLoginPassword != null) {
                // read requestLogin.password.get()
                requestLoginPasswordGet = requestLoginPassword.get();
            }
            // Both results depend on both strings, either of which may be null. With no
            // RequestLogin the color stays 0 and canLogin stays false, so layoutLogin gets color 0
            // and is disabled.
            if (requestLogin != null) {
                // read requestLogin.getLoginLayoutBgColor(requestLoginUserNameGet, requestLoginPasswordGet)
                requestLoginGetLoginLayoutBgColorRequestLoginUserNameGetRequestLoginPasswordGet = requestLogin.getLoginLayoutBgColor(requestLoginUserNameGet, requestLoginPasswordGet);
                // read requestLogin.canLogin(requestLoginUserNameGet, requestLoginPasswordGet)
                requestLoginCanLogin = requestLogin.canLogin(requestLoginUserNameGet, requestLoginPasswordGet);
            }
        }
        // Mask 0xd is userName, requestLogin or a full invalidate. A password-only change (0x2)
        // skips this.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, requestLoginUserNameGet);
        }
        // Only a full invalidate (0x8) attaches the watchers that feed the inverse listeners. A
        // setRequestLogin call alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidText);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTex);
        }
        // Mask 0xe is password, requestLogin or a full invalidate. A userName-only change (0x1)
        // skips this.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, requestLoginPasswordGet);
        }
        // Any flag updates the background and enabled state, since both are computed from both
        // fields.
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutLogin, android.databinding.adapters.Converters.convertColorToDrawable(requestLoginGetLoginLayoutBgColorRequestLoginUserNameGetRequestLoginPasswordGet));
            this.layoutLogin.setEnabled(requestLoginCanLogin);
        }
        // The locals are null when requestLogin is null, which clears all four click listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutLogin.setOnClickListener(requestLoginLoginAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(requestLoginActionToQuickLoginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(requestLoginActionToForgetPasswordAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(requestLoginActionToRegisterAndroidViewViewOnClickListener);
        }
    }

    /**
     * Inflates with the default DataBindingComponent.
     */
    public static LoginFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.login_frag, root, attachToRoot, bindingComponent);
    }
    public static LoginFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then validates and binds through bind.
     */
    public static LoginFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.login_frag, null, false), bindingComponent);
    }
    public static LoginFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal "layout/login_frag_0". Any other view, including one with no tag,
     * throws a RuntimeException that names the tag found.
     */
    public static LoginFragBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/login_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginFragBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private RequestLogin value;
        /**
         * Returns null for a null RequestLogin, so the result can be handed straight to
         * setOnClickListener to clear it. The same instance is reused across binding passes.
         */
        public OnClickListenerImpl3 setValue(RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click view to RequestLogin.actionToForgetPassword. It is bound to
            // mboundView4.
            this.value.actionToForgetPassword(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private RequestLogin value;
        public OnClickListenerImpl2 setValue(RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to RequestLogin.login. It is bound to layoutLogin, whose enabled
            // state follows canLogin.
            this.value.login(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RequestLogin value;
        public OnClickListenerImpl1 setValue(RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to RequestLogin.actionToQuickLogin. It is bound to mboundView1.
            this.value.actionToQuickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RequestLogin value;
        public OnClickListenerImpl setValue(RequestLogin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to RequestLogin.actionToRegister. It is bound to mboundView6.
            this.value.actionToRegister(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestLogin.userName
        flag 1 (0x2L): requestLogin.password
        flag 2 (0x4L): requestLogin
        flag 3 (0x8L): null
    flag mapping end*/
}
