/*
 * Binds the order-list screen: a root container, and an inner container that includes the
 * empty-state layout as a nested OrderListEmptyLayoutBinding. It also exposes a refresh layout,
 * recycler view, error layout and toolbar found by ID. It holds the same two variables as the
 * nested binding: an observed OrdersViewHelper and a Presenter. executeBindings forwards whichever
 * of them changed to the nested binding and then flushes the nested binding right away.
 * invalidateAll and hasPendingBindings also cascade to the nested binding, so the parent and child
 * refresh together.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;

public class OrderListFragBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 1, the inner container, includes order_list_empty_layout,
        // whose binding object is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"order_list_empty_layout"},
            new int[] {2},
            new int[] {com.telvovan.ecg.patient.R.layout.order_list_empty_layout});
        // Views with IDs but no expressions occupy slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.layout_error, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
    }
    // variables
    private com.telvovan.patient.orders.OrderListContract.Presenter mActionHandler;
    private com.telvovan.patient.orders.OrdersViewHelper mOrdersViewHelper;

    /**
     * Bits: 0x1 helper replaced or all of its properties changed, 0x2 handler set, 0x4 full
     * refresh. The starting value -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout layoutError;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The nested binding keeps its own dirty flags and its own observer on the helper.
     */
    private final com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.telvovan.patient.view.widget.swiperefreshlayout.SwipeRefreshLayout refreshLayout;
    public final View toolBar;

    public OrderListFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by OrdersViewHelper.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutError = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // At this slot mapBindings stores a binding object, not a View, so the cast is to the
        // nested binding class.
        this.mboundView2 = (com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.telvovan.patient.view.widget.swiperefreshlayout.SwipeRefreshLayout) bindings[3];
        this.toolBar = (View) bindings[6];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so its click listener and visibility are rewritten
        // on the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.ordersViewHelper: {
                setOrdersViewHelper((com.telvovan.patient.orders.OrdersViewHelper) variable);
                return true;
            }
            case BR.actionHandler: {
                setActionHandler((com.telvovan.patient.orders.OrderListContract.Presenter) variable);
                return true;
            }
        }
        return false;
    }

    public void setOrdersViewHelper(com.telvovan.patient.orders.OrdersViewHelper OrdersViewHelper) {
        // Registers this binding on the helper in slot 0, so its _all notification reaches
        // onFieldChange.
        updateRegistration(0, OrdersViewHelper);
        this.mOrdersViewHelper = OrdersViewHelper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ordersViewHelper);
        super.requestRebind();
    }
    public com.telvovan.patient.orders.OrdersViewHelper getOrdersViewHelper() {
        return mOrdersViewHelper;
    }
    public void setActionHandler(com.telvovan.patient.orders.OrderListContract.Presenter ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }
    public com.telvovan.patient.orders.OrderListContract.Presenter getActionHandler() {
        return mActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrdersViewHelper((com.telvovan.patient.orders.OrdersViewHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrdersViewHelper(com.telvovan.patient.orders.OrdersViewHelper OrdersViewHelper, int fieldId) {
        switch (fieldId) {
            // Only BR._all dirties this binding. A change to the empty property returns false
            // here, because the nested binding observes the helper itself and updates its own
            // visibility.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovan.patient.orders.OrdersViewHelper ordersViewHelper = mOrdersViewHelper;
        com.telvovan.patient.orders.OrderListContract.Presenter actionHandler = mActionHandler;
        // 0x6 covers a new handler and a full refresh. For example, after invalidateAll the flags
        // are 0x4: 0x4 & 0x6 = 4, so the handler is forwarded, and 0x4 & 0x5 = 4, so the helper is
        // forwarded below too.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView2.setActionHandler(actionHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing the same helper again still sets the nested binding's dirty bit and
            // re-registers it.
            mboundView2.setOrdersViewHelper(ordersViewHelper);
        }
        // Runs on every pass, even when nothing was forwarded, so pending work in the nested
        // binding is flushed along with this binding.
        mboundView2.executePendingBindings();
    }
    public static com.telvovan.ecg.patient.databinding.OrderListFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderListFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.telvovan.ecg.patient.databinding.OrderListFragBinding>inflate(inflater, com.telvovan.ecg.patient.R.layout.order_list_frag, root, attachToRoot, bindingComponent);
    }
    public static com.telvovan.ecg.patient.databinding.OrderListFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderListFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvovan.ecg.patient.R.layout.order_list_frag, null, false), bindingComponent);
    }
    public static com.telvovan.ecg.patient.databinding.OrderListFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderListFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/order_list_frag_0" is accepted; any other tag, or no tag,
        // throws a RuntimeException.
        if (!"layout/order_list_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvovan.ecg.patient.databinding.OrderListFragBinding(bindingComponent, view);
    }
}
