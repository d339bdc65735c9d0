/*
 * Wraps a single Order under the field info, as returned by the order-detail call.
 */
package com.telvovan.patient.data.bean.response;

import com.telvovan.patient.data.bean.Order;

public class OrderResponse {

    private Order info;


    public Order getInfo() {
        return info;
    }

    public void setInfo(Order info) {
        this.info = info;
    }
}
