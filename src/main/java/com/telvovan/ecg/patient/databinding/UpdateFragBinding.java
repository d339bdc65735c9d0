/*
 * Binds the update layout, which has only its root view and no observed fields. The constructor
 * maps that one slot, and invalidateAll marks bit 0x2. executeBindings just clears the flags
 * without touching any view. The updateViewHelper variable is accepted by id but never stored, so
 * its getter returns null.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;

public class UpdateFragBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings needs just the one tagged root slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public UpdateFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so updateRegistration is never used and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Reports success for this id but keeps nothing; setUpdateViewHelper ignores its
            // argument in the same way.
            case BR.updateViewHelper :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUpdateViewHelper(com.telvovan.patient.update.UpdateViewHelper UpdateViewHelper) {
    }
    public com.telvovan.patient.update.UpdateViewHelper getUpdateViewHelper() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only effect of a pass; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static UpdateFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UpdateFragBinding>inflate(inflater, R.layout.update_frag, root, attachToRoot, bindingComponent);
    }
    public static UpdateFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.update_frag, null, false), bindingComponent);
    }
    public static UpdateFragBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name update_frag, throwing before the binding is
        // built.
        if (!"layout/update_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateFragBinding(bindingComponent, view);
    }
}
