/*
 * Loads one order's details for the detail view. getOrder asks the order model for the current
 * order number, runs the request on the IO scheduler, delivers the result on the Android main
 * thread, and hands either the order or a failure back to the view. Each subscription is kept in a
 * CompositeSubscription so that destroy can cancel requests still in flight. setOrderNumber
 * changes which order the next getOrder fetches.
 */
package com.telvovan.patient.orderdetail;

import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.Order;
import com.telvovan.patient.data.bean.response.OrderResponse;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.model.imodel.IOrderModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderDetailPresenter implements OrderDetailContract.Presenter{

    private String orderNumber;
    private OrderDetailContract.View orderDetailView;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IOrderModel orderModel;

    public OrderDetailPresenter(OrderDetailContract.View orderDetailView, String orderNumber) {
        this.orderDetailView = orderDetailView;
        this.orderNumber = orderNumber;
        orderModel = ModelFactory.getOrderModel();
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Once a CompositeSubscription is unsubscribed, any subscription added to it later is
        // unsubscribed right away, so getOrder calls made after destroy deliver nothing.
        compositeSubscription.unsubscribe();
        compositeSubscription.clear();
    }

    @Override
    public void getOrder() {
        Subscription subscription = orderModel.getOrderDetail(orderNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<OrderResponse>() {
                    @Override
                    protected void onFinalError(Throwable e, int errCode) {
                        orderDetailView.onGetOrderFailed();
                    }

                    @Override
                    public void onNext(OrderResponse orderResponse) {
                        // Only the info payload of the response reaches the view.
                        orderDetailView.onGetOrderSuccess(orderResponse.getInfo());
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void toReportUi(Order order) {
        orderDetailView.openReportUi(order);
    }

    void setOrderModel(IOrderModel orderModel) {
        this.orderModel = orderModel;
    }
}
