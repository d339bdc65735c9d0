/*
 * Declares the order operations as RxJava observables: the paged remote list, reading and writing
 * the cached list, and looking up details by order number.
 */
package com.telvovan.patient.model.imodel;

import com.telvovan.patient.data.bean.response.OrderListResponse;
import com.telvovan.patient.data.bean.response.OrderResponse;

import rx.Observable;

public interface IOrderModel {

    Observable<OrderListResponse> getOrderList(int pageNum);

    Observable<OrderListResponse> getOrderListCache();

    Observable<OrderResponse> getOrderDetail(String orderNumber);

    Observable<Boolean> cacheOrderList(OrderListResponse orderListResponse);
}
