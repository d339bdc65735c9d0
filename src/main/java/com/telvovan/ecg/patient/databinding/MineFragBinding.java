/*
 * Binds the mine_frag layout to a MineViewHelper: its phone and version strings are shown in two
 * TextViews, and three rows get click listeners that forward to the helper's actions. The binding
 * observes no fields. Only setMineViewHelper (flag 0x1) and invalidateAll (flag 0x2) mark it
 * dirty, and executeBindings then takes and clears the flags under the object lock. Any dirty bit
 * refreshes every bound view in one block, because the single mask used is 0x3.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.mine.MineViewHelper;

public class MineFragBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids in this map correspond to views that are kept only as public fields and get no
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 6 to 12, for 13 slots in all.
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.tv_modify_password_note, 7);
        sViewsWithIds.put(R.id.modify_password_arrow, 8);
        sViewsWithIds.put(R.id.layout_customer_service, 9);
        sViewsWithIds.put(R.id.custome_service_arrow, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
    }
    // views
    public final android.view.View customeServiceArrow;
    public final android.widget.RelativeLayout layoutCustomerService;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.view.View modifyPasswordArrow;
    public final android.view.View toolBar;
    public final android.widget.TextView tvLogout;
    public final android.widget.TextView tvModifyPasswordNote;
    public final android.widget.TextView tvPassword;
    // variables
    private com.telvovan.patient.mine.MineViewHelper mMineViewHelper;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;

    /**
     * The 0 passed to super means no observed fields, which is why onFieldChange always returns
     * false. Views 0 to 5 and toolBar have their tags cleared. invalidateAll then makes the first
     * pass set every view.
     */
    public MineFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.customeServiceArrow = ((android.view.View) bindings[10]);
        this.layoutCustomerService = ((android.widget.RelativeLayout) bindings[9]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.RelativeLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.RelativeLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.RelativeLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.modifyPasswordArrow = ((android.view.View) bindings[8]);
        this.toolBar = ((android.view.View) bindings[12]);
        this.toolBar.setTag(null);
        this.tvLogout = ((android.widget.TextView) bindings[11]);
        this.tvModifyPasswordNote = ((android.widget.TextView) bindings[7]);
        this.tvPassword = ((android.widget.TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, which is inside the only mask tested (0x3), so the next pass refreshes every
     * bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // BR.mineViewHelper is the only accepted id. Other ids leave the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            // The same id is passed to notifyPropertyChanged. Other ids return false.
            case BR.mineViewHelper :
                setMineViewHelper((com.telvovan.patient.mine.MineViewHelper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 0x1 also falls in mask 0x3, so a new helper reruns the whole pass.
     */
    public void setMineViewHelper(com.telvovan.patient.mine.MineViewHelper MineViewHelper) {
        this.mMineViewHelper = MineViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineViewHelper);
        super.requestRebind();
    }
    public com.telvovan.patient.mine.MineViewHelper getMineViewHelper() {
        return mMineViewHelper;
    }

    /**
     * No field is observed, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * phone and version are read as plain fields at bind time. A later change to them is not shown
     * until setMineViewHelper or invalidateAll marks the binding dirty again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineViewHelperVersion = null;
        com.telvovan.patient.mine.MineViewHelper mineViewHelper = mMineViewHelper;
        java.lang.String mineViewHelperPhone = null;
        android.view.View.OnClickListener mineViewHelperActionToFeedBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mineViewHelperActionToModifyPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mineViewHelperActionToAboutAndroidViewViewOnClickListener = null;

        // With a null helper, all three listeners and both strings stay null. The three rows then
        // lose their click listeners and both TextViews receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mineViewHelper != null) {
                    // read mineViewHelper::actionToFeedBack
                    mineViewHelperActionToFeedBackAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(mineViewHelper));
                    // read mineViewHelper::actionToModifyPassword
                    mineViewHelperActionToModifyPasswordAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(mineViewHelper));
                    // read mineViewHelper::actionToAbout
                    mineViewHelperActionToAboutAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(mineViewHelper));
                }
            if (mineViewHelper != null) {
                // read mineViewHelper.version
                mineViewHelperVersion = mineViewHelper.version;
                // read mineViewHelper.phone
                mineViewHelperPhone = mineViewHelper.phone;
            }
        }
        // Mask 0x3 is the same test as above, so each pass sets every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineViewHelperPhone);
            this.mboundView2.setOnClickListener(mineViewHelperActionToModifyPasswordAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mineViewHelperActionToFeedBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mineViewHelperActionToAboutAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mineViewHelperVersion);
        }
    }

    /**
     * Inflates with the default DataBindingComponent.
     */
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    public static MineFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then validates and binds through bind.
     */
    public static MineFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_frag, null, false), bindingComponent);
    }
    public static MineFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal "layout/mine_frag_0". Otherwise a RuntimeException naming the tag
     * found is thrown.
     */
    public static MineFragBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvovan.patient.mine.MineViewHelper value;
        /**
         * Returns null for a null helper, so the result can clear the view's listener directly.
         * The instance is reused across passes.
         */
        public OnClickListenerImpl setValue(com.telvovan.patient.mine.MineViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to MineViewHelper.actionToAbout. It is bound to mboundView4.
            this.value.actionToAbout(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telvovan.patient.mine.MineViewHelper value;
        public OnClickListenerImpl1 setValue(com.telvovan.patient.mine.MineViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to MineViewHelper.actionToModifyPassword. It is bound to
            // mboundView2.
            this.value.actionToModifyPassword(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telvovan.patient.mine.MineViewHelper value;
        public OnClickListenerImpl2 setValue(com.telvovan.patient.mine.MineViewHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to MineViewHelper.actionToFeedBack. It is bound to mboundView3.
            this.value.actionToFeedBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewHelper
        flag 1 (0x2L): null
    flag mapping end*/
}
