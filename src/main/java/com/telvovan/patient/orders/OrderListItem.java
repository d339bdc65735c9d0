/*
 * Wraps one Order as a list row: the row inflates the order_item layout and fillData binds the
 * order to its order variable, while getOrder lets click handlers recover the order behind a row.
 */
package com.telvovan.patient.orders;

import android.databinding.ViewDataBinding;

import com.telvovan.ecg.patient.BR;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseItem;
import com.telvovan.patient.data.bean.Order;

import free.com.itemlib.item.view.ItemViewHolder;

public class OrderListItem extends BaseItem {
    private Order order;

    public OrderListItem(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    @Override
    public void fillData(ItemViewHolder itemViewHolder, ViewDataBinding binding) {
        binding.setVariable(BR.order,order);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_item;
    }
}
