package com.telvovan.patient.data.bean.response;

import com.telvovan.patient.data.bean.Order;

import java.util.List;

/**
 * One page of orders. total counts the user's orders over all pages; list is null when the answer
 * carries none.
 */
public class OrderListResponse {
    private int total;
    private List<Order> list;

    public int getTotal() {
        return total;
    }

    public List<Order> getList() {
        return list;
    }
}
