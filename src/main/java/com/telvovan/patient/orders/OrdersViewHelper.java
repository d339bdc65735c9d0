/*
 * Data-binding helper for the order list: it holds an observable empty flag for the layout, plus
 * static helpers that build a short display name for an order and check whether an order is
 * finished.
 */
package com.telvovan.patient.orders;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.telvovan.ecg.patient.BR;
import com.telvovan.patient.data.bean.Order;

public class OrdersViewHelper extends BaseObservable {

    private boolean isEmpty;

    @Bindable
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        // Notifying BR.empty makes bound views read isEmpty() again.
        notifyPropertyChanged(BR.empty);
    }

    public static String getOrderNameForListItem(Order order) {
        // The short name is built once and stored on the order, and later calls return the stored
        // value. A name longer than 4 characters keeps its first 4 followed by "...". An empty
        // name returns "" and stores nothing, so it is computed again on the next call.
        if (TextUtils.isEmpty(order.getNameForItem())) {
            String name = order.getName();
            if (TextUtils.isEmpty(name)) {
                return "";
            } else {
                if (name.length() > 4) {
                    name = name.substring(0, 4) + "...";
                }
                order.setNameForItem(name);
            }
        }

        return order.getNameForItem();
    }

    public static boolean isStateFinish(Order order) {
        // A null order counts as not finished.
        return order != null && isStateFinish(order.getStatus());
    }

    public static boolean isStateFinish(int status) {
        return status == 50;
    }

}
