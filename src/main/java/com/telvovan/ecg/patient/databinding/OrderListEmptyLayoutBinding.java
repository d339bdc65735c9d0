/*
 * Binds an order list's empty-state panel and its button. The panel is VISIBLE when
 * OrdersViewHelper reports empty and GONE otherwise, and a click calls the Presenter's
 * toEcgService. The helper is observed in slot 0, so its _all and empty notifications set dirty
 * bits through onFieldChange and trigger a rebind. The presenter is only stored and is read when
 * the click happens. executeBindings attaches the click listener on a full refresh and recomputes
 * visibility when the helper, its empty property or everything is dirty.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;

public class OrderListEmptyLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no expression: the icon, title and content land at binding indices
     * 2, 3 and 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_empty_icon, 2);
        sViewsWithIds.put(R.id.order_empty_tip_title, 3);
        sViewsWithIds.put(R.id.order_empty_tip_content, 4);
    }
    // views
    public final android.widget.Button orderEmptyBtn;
    public final android.widget.ImageView orderEmptyIcon;
    public final android.widget.RelativeLayout orderEmptyLay;
    public final android.widget.TextView orderEmptyTipContent;
    public final android.widget.TextView orderEmptyTipTitle;
    // variables
    private com.telvovan.patient.orders.OrderListContract.Presenter mActionHandler;
    private com.telvovan.patient.orders.OrdersViewHelper mOrdersViewHelper;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 helper replaced or all of its properties changed, 0x2 handler set, 0x4 empty
     * changed, 0x8 full refresh. Bits 0x10 and 0x20 are set only in executeBindings' local copy.
     * The starting value -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public OrderListEmptyLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by OrdersViewHelper.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.orderEmptyBtn = (android.widget.Button) bindings[1];
        this.orderEmptyBtn.setTag(null);
        this.orderEmptyIcon = (android.widget.ImageView) bindings[2];
        // The icon and the two texts are found through sViewsWithIds, so only the tagged button
        // and root have their tags cleared.
        this.orderEmptyLay = (android.widget.RelativeLayout) bindings[0];
        this.orderEmptyLay.setTag(null);
        this.orderEmptyTipContent = (android.widget.TextView) bindings[4];
        this.orderEmptyTipTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both masks in executeBindings (0x8 and 0xd). A full refresh
            // therefore attaches the listener and recomputes visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Registers this binding on the new helper in slot 0, so its property notifications arrive
        // through onFieldChange.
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
        // Bit 0x2 lies outside both masks 0xd and 0x8, so a new handler updates no view. It takes
        // effect because the click reads mActionHandler directly.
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
        // Slot 0 is the only registered observable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrdersViewHelper((com.telvovan.patient.orders.OrdersViewHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrdersViewHelper(com.telvovan.patient.orders.OrdersViewHelper OrdersViewHelper, int fieldId) {
        switch (fieldId) {
            // BR._all is treated as a replacement (bit 0x1) and BR.empty sets 0x4. Both fall in
            // the 0xd mask, so visibility is recomputed. Other property ids return false and cause
            // no rebind.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.empty :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int ordersViewHelperEmptyViewVISIBLEViewGONE = 0;
        boolean ordersViewHelperIsEmpty = false;
        com.telvovan.patient.orders.OrdersViewHelper ordersViewHelper = mOrdersViewHelper;
        com.telvovan.patient.orders.OrderListContract.Presenter actionHandler = mActionHandler;

        // 0xd = 0x1 | 0x4 | 0x8. For example, a pass after only setActionHandler has flags 0x2,
        // and 0x2 & 0xd = 0, so this block and the visibility write are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null helper, isEmpty stays false, so the panel ends up GONE.
                if (ordersViewHelper != null) {
                    // read OrdersViewHelper.empty
                    ordersViewHelperIsEmpty = ordersViewHelper.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(ordersViewHelperIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read OrdersViewHelper.empty ? View.VISIBLE : View.GONE
                ordersViewHelperEmptyViewVISIBLEViewGONE = ordersViewHelperIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 never changes, so the listener only needs setting on a full refresh.
            this.orderEmptyBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.orderEmptyLay.setVisibility(ordersViewHelperEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. With a null handler at click time,
     * the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telvovan.patient.orders.OrderListContract.Presenter actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler.toEcgService()

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.toEcgService();
        }
    }
    public static com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding>inflate(inflater, com.telvovan.ecg.patient.R.layout.order_list_empty_layout, root, attachToRoot, bindingComponent);
    }
    public static com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvovan.ecg.patient.R.layout.order_list_empty_layout, null, false), bindingComponent);
    }
    public static com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/order_list_empty_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding(bindingComponent, view);
    }
}
