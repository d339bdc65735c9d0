/*
 * Binds a load_more_item row to a LoadMoreItemView: the row's height, click handler and text all
 * come from that object. Setting the object (bit 0x1) or invalidating (bit 0x2) makes
 * executeBindings read isLoadAll, getLoadMoreTextRes and the click target afresh. No observable
 * fields are registered, so changes inside the object show only after setLoadMoreItemView or
 * invalidateAll runs again.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.DataBindingUtils;

public class LoadMoreItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-based views; both views are found through their layout tags and fill the
        // two slots of the bindings array.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout itemLoadMoreLay;
    public final android.widget.TextView itemLoadMoreTxt;
    // variables
    private com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView mLoadMoreItemView;
    // listeners
    private OnClickListenerImpl mLoadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new item view and bit 0x2 a full rebind; every pass checks the same 0x3
     * mask, so either one refreshes all three bound values.
     */
    private long mDirtyFlags = -1L;
    public LoadMoreItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLoadMoreLay = (android.widget.RelativeLayout) bindings[0];
        this.itemLoadMoreLay.setTag(null);
        this.itemLoadMoreTxt = (android.widget.TextView) bindings[1];
        this.itemLoadMoreTxt.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.loadMoreItemView :
                setLoadMoreItemView((com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLoadMoreItemView(com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView LoadMoreItemView) {
        this.mLoadMoreItemView = LoadMoreItemView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadMoreItemView);
        // notifyPropertyChanged tells observers of this binding that loadMoreItemView changed,
        // before the rebind is scheduled.
        super.requestRebind();
    }
    public com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView getLoadMoreItemView() {
        return mLoadMoreItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock keeps a concurrent setter's bit for
            // the following pass rather than losing it.
            mDirtyFlags = 0;
        }
        com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView loadMoreItemView = mLoadMoreItemView;
        boolean loadMoreItemViewIsLoadAll = false;
        android.view.View.OnClickListener loadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener = null;
        // With a null item view these defaults apply: zero height, no click listener and a text
        // resource id of 0.
        float itemLoadMoreLayHeight = 0f;
        int loadMoreItemViewLoadMoreTextRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (loadMoreItemView != null) {
                // read loadMoreItemView.isLoadAll()
                loadMoreItemViewIsLoadAll = loadMoreItemView.isLoadAll();
                // read loadMoreItemView.loadMoreClick(android.view.View)
                {

                    if (mLoadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener == null) {
                        mLoadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One OnClickListenerImpl is created lazily and retargeted at the current item
                    // view on each pass, rather than a new one being allocated.
                    loadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener = mLoadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener.setValue(loadMoreItemView);
                }
                // read loadMoreItemView.getLoadMoreTextRes()
                loadMoreItemViewLoadMoreTextRes = loadMoreItemView.getLoadMoreTextRes();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadMoreItemViewIsLoadAll) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // loadMoreItemView.isLoadAll() ? @dimen/dimen_0dp : @dimen/item_load_more
            if (loadMoreItemViewIsLoadAll) {
                // A fully loaded list collapses the row to the dimen_0dp height, hiding it;
                // otherwise it takes item_load_more. getDimension yields pixels as a float, e.g. a
                // dimension of 48dp on a screen of density 2.0 gives 96.0.
                itemLoadMoreLayHeight = itemLoadMoreLay.getResources().getDimension(R.dimen.dimen_0dp);
            } else {
                itemLoadMoreLayHeight = itemLoadMoreLay.getResources().getDimension(R.dimen.item_load_more);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The height is applied through DataBindingUtils.setLayoutHeight with the pixel value
            // chosen above.
            DataBindingUtils.setLayoutHeight(this.itemLoadMoreLay, itemLoadMoreLayHeight);
            this.itemLoadMoreLay.setOnClickListener(loadMoreItemViewLoadMoreClickAndroidViewViewOnClickListener);
            // The int overload treats the value as a string resource id, so getLoadMoreTextRes
            // must return one.
            this.itemLoadMoreTxt.setText(loadMoreItemViewLoadMoreTextRes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView value;
        public OnClickListenerImpl setValue(com.telvovan.patient.common.LoadMoreItem.LoadMoreItemView value) {
            this.value = value;
            // A null item view yields null, so the row gets no click listener instead of one that
            // calls through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each tap on the row goes to loadMoreClick of the item view last stored by setValue.
            value.loadMoreClick(arg0);
        }
    }

    public static LoadMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoadMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoadMoreItemBinding>inflate(inflater, R.layout.load_more_item, root, attachToRoot, bindingComponent);
    }
    public static LoadMoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoadMoreItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.load_more_item, null, false), bindingComponent);
    }
    public static LoadMoreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoadMoreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding throws unless the view is the tagged root of load_more_item.
        if (!"layout/load_more_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadMoreItemBinding(bindingComponent, view);
    }
}
