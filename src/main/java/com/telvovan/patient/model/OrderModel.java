/*
 * Implements the order model. List and detail requests go to the shared ApiUtil instance, and the
 * cached list is read from and written to Cache. getOrderListCache wraps the value Cache returns
 * when the method is called, so the read happens then and not when someone subscribes.
 */
package com.telvovan.patient.model;

import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.data.bean.response.OrderListResponse;
import com.telvovan.patient.data.bean.response.OrderResponse;
import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.model.imodel.IOrderModel;

import rx.Observable;

public class OrderModel implements IOrderModel {

    @Override
    public Observable<OrderListResponse> getOrderList(int pageNum) {
        // Page size is fixed at Const.PAGE_SIZE; pageNum is passed through unchanged.
        return ApiUtil.getInstance().getOrderList(Const.PAGE_SIZE, pageNum);
    }

    @Override
    public Observable<OrderListResponse> getOrderListCache() {
        return Observable.just(Cache.getLastOrderListResponse());
    }

    @Override
    public Observable<OrderResponse> getOrderDetail(String orderNumber) {
        return ApiUtil.getInstance().getOrderDetail(orderNumber);
    }

    @Override
    public Observable<Boolean> cacheOrderList(OrderListResponse orderListResponse) {
        // The save happens at once, when the method is called, whether or not anyone ever
        // subscribes to the result.
        Cache.saveLastOrderListResponse(orderListResponse);
        // the returned observable never emits
        return Observable.create(subscriber -> {

        });
    }
}
