/*
 * Binds one order to a list-row layout made of a root container, three text views and a state
 * image. setOrder stores the order, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is
 * set, it reads the row name and finish state through OrdersViewHelper, and the apply time and
 * company name from the order. It then writes all four views. The static inflate and bind helpers
 * create instances, and bind rejects a root view whose tag is not this layout's tag.
 */
package com.telvovan.ecg.patient.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;

public class OrderItemBinding extends ViewDataBinding {

    /**
     * With no included layouts and no ID-only views, mapBindings locates all five views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView orderAddrTxt;
    public final android.widget.TextView orderNameTxt;
    public final android.widget.ImageView orderStateImg;
    public final android.widget.TextView orderTimeTxt;
    // variables
    private com.telvovan.patient.data.bean.Order mOrder;

    /**
     * Pending-work bits: 0x1 means the order was replaced and 0x2 means a full refresh. The
     * starting value -1 has every bit set, so the first pass refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: the Order is never registered, so a change inside an Order object
        // does not trigger a rebind. Only a new setOrder call does.
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the name text, 2 the state image, 3 the time text and 4 the
        // address text; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the view; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.orderAddrTxt = (android.widget.TextView) bindings[4];
        this.orderAddrTxt.setTag(null);
        this.orderNameTxt = (android.widget.TextView) bindings[1];
        this.orderNameTxt.setTag(null);
        this.orderStateImg = (android.widget.ImageView) bindings[2];
        this.orderStateImg.setTag(null);
        this.orderTimeTxt = (android.widget.TextView) bindings[3];
        this.orderTimeTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any pending bits are replaced by 0x2. That bit still
            // falls inside the 0x3 mask in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.order, so the caller can tell the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.order: {
                setOrder((com.telvovan.patient.data.bean.Order) variable);
                return true;
            }
        }
        return false;
    }

    public void setOrder(com.telvovan.patient.data.bean.Order Order) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    public com.telvovan.patient.data.bean.Order getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every field-change callback is ignored and never causes
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock. A setOrder call that arrives
            // during this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ordersViewHelperGetOrderNameForListItemOrder = null;
        java.lang.String orderApplyTime = null;
        android.graphics.drawable.Drawable ordersViewHelperIsStateFinishOrderAndroidDrawableOrderItemFinishAndroidDrawableOrderItemProgress = null;
        java.lang.String orderApplyCompName = null;
        // A local copy means one pass reads one order even if setOrder runs at the same time.
        com.telvovan.patient.data.bean.Order order = mOrder;

        // The 0x3 mask covers both bits. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read com.telvovan.patient.orders.OrdersViewHelper.getOrderNameForListItem(order)
                    ordersViewHelperGetOrderNameForListItemOrder = com.telvovan.patient.orders.OrdersViewHelper.getOrderNameForListItem(order);
                    // read com.telvovan.patient.orders.OrdersViewHelper.isStateFinish(order)
                    boolean ordersViewHelperIsStateFinishOrder = com.telvovan.patient.orders.OrdersViewHelper.isStateFinish(order);
                // Records the drawable choice in the local copy only: 0x8 for finished, 0x4 for in
                // progress. mDirtyFlags is not touched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ordersViewHelperIsStateFinishOrder) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // The helper calls above receive the order even when it is null. Here a null
                    // order leaves the time and company name null.
                    if (order != null) {
                        // read order.applyTime
                        orderApplyTime = order.getApplyTime();
                        // read order.applyCompName
                        orderApplyCompName = order.getApplyCompName();
                    }


                        // read com.telvovan.patient.orders.OrdersViewHelper.isStateFinish(order) ? @drawable/order_item_finish : @drawable/order_item_progress
                        ordersViewHelperIsStateFinishOrderAndroidDrawableOrderItemFinishAndroidDrawableOrderItemProgress = ordersViewHelperIsStateFinishOrder ? DynamicUtil.getDrawableFromResource(orderStateImg, R.drawable.order_item_finish) : DynamicUtil.getDrawableFromResource(orderStateImg, R.drawable.order_item_progress);
            }
        // Same mask as above, so views are written only on a pass where values were computed. With
        // a null order, both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderAddrTxt, orderApplyCompName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameTxt, ordersViewHelperGetOrderNameForListItemOrder);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderStateImg, ordersViewHelperIsStateFinishOrderAndroidDrawableOrderItemFinishAndroidDrawableOrderItemProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTxt, orderApplyTime);
        }
    }
    /**
     * This overload and the other no-component overloads below use the default
     * DataBindingComponent.
     */
    public static com.telvovan.ecg.patient.databinding.OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.telvovan.ecg.patient.databinding.OrderItemBinding>inflate(inflater, com.telvovan.ecg.patient.R.layout.order_item, root, attachToRoot, bindingComponent);
    }
    public static com.telvovan.ecg.patient.databinding.OrderItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.telvovan.ecg.patient.R.layout.order_item, null, false), bindingComponent);
    }
    public static com.telvovan.ecg.patient.databinding.OrderItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.telvovan.ecg.patient.databinding.OrderItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/order_item_0" is accepted. Any other tag, including no tag at
        // all, throws a RuntimeException.
        if (!"layout/order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvovan.ecg.patient.databinding.OrderItemBinding(bindingComponent, view);
    }
}
