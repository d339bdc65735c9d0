/*
 * Loads a paged list of orders from the order model on an IO thread and hands the results to the
 * view on the main thread. It remembers the last page loaded, so a "more" request asks for the
 * page after it. A successful first page is cached; if the first page then fails to load, the
 * cached page is shown instead with paging turned off. Every request is held in one composite
 * subscription that destroy() unsubscribes. setOrderListView must be called before any load,
 * because every callback writes straight to that view.
 */
package com.telvovan.patient.orders;

import android.support.annotation.VisibleForTesting;

import com.telvovan.patient.common.Const;
import com.telvovan.patient.common.ErrorTools;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.Order;
import com.telvovan.patient.data.bean.response.OrderListResponse;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.model.imodel.IOrderModel;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderListPresenter implements OrderListContract.Presenter {

    /**
     * The first page number. It is also the only page that gets cached and the only page that can
     * show the empty state.
     */
    private static final int BEGIN_PAGE = 1;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private OrderListContract.View orderListView;
    /**
     * Page of the last successful load. It changes only in onNext callbacks, so a failed "more"
     * request leaves it alone and the next attempt asks for the same page again.
     */
    private int currPageNum = BEGIN_PAGE;
    private IOrderModel orderModel = ModelFactory.getOrderModel();

    public OrderListPresenter() {

    }

    public void setOrderListView(OrderListContract.View orderListView) {
        this.orderListView = orderListView;
    }

    @Override
    public void openOrderDetail(Order order) {
        orderListView.showOrderDetailUi(order);
    }

    @Override
    public void getOrderList() {
        getOrderList(BEGIN_PAGE);
    }

    @Override
    public void getMoreOrderList() {
        getOrderList(currPageNum + 1);
    }


    private void getOrderList(final int pageNum) {
        Subscription subscription = orderModel.getOrderList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<OrderListResponse>() {
                    @Override
                    public void onNext(OrderListResponse orderListResponse) {
                        // The page number is committed before showOrderList and isLoadAll read it,
                        // so both see the page just received; for example, page 2 arrives with the
                        // "later page" flag set to true.
                        currPageNum = pageNum;
                        showOrderList(orderListResponse.getList(), false);
                        orderListView.setLoadAll(isLoadAll(orderListResponse));
                        if (currPageNum == BEGIN_PAGE) {
                            // Only page 1 is cached, so the cache always holds the start of the
                            // list and matches what getOrderListCache shows.
                            orderModel.cacheOrderList(orderListResponse);
                        }
                    }

                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        // A failed first page falls back to the cache. A failed later page keeps
                        // loading more turned on, so the user can try again. The error message is
                        // shown in both cases.
                        if (pageNum == BEGIN_PAGE) {
                            getOrderListCache();
                        } else {
                            orderListView.setLoadAll(false);
                        }
                        orderListView.showError(ErrorTools.NORMAL_ERROR);
                    }
                });
        compositeSubscription.add(subscription);
    }

    private boolean isLoadAll(OrderListResponse orderListResponse) {
        // Ceiling division of the total by the page size; with a page size of 10 and a total of
        // 21, (20 / 10) + 1 gives 3 pages, so the list is complete once page 3 has been loaded.
        int totalPage = (orderListResponse.getTotal() - 1) / Const.PAGE_SIZE + 1;
        return totalPage <= currPageNum;
    }

    private void showOrderList(List<Order> orderList, boolean isFromCache) {
        if (orderList == null) {
            // A null list is handled as an empty one, so the checks below never see null.
            orderList = Collections.EMPTY_LIST;
        }
        // Checks run in order: an empty cached list shows the network error UI, an empty first
        // page shows the empty state, and anything else goes to the view with a flag that is true
        // for every page after the first.
        if (orderList.isEmpty() && isFromCache) {
            orderListView.showNetErrorUi();
        } else if (orderList.isEmpty() && currPageNum == BEGIN_PAGE) {
            orderListView.showEmpty();
        } else {
            orderListView.showOrderList(orderList, currPageNum > BEGIN_PAGE, isFromCache);
        }
    }

    private void getOrderListCache() {
        Subscription subscription = orderModel.getOrderListCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderListResponse>() {
                    // Completion and errors of the cache read are ignored, so a failed cache read
                    // leaves the view with only the error message from onFinalError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderListResponse listResponse) {
                        // The cache holds only page 1, so the list is back on page 1 and paging is
                        // turned off while cached data is shown.
                        currPageNum = BEGIN_PAGE;
                        orderListView.setLoadAll(true);
                        showOrderList(listResponse.getList(), true);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void toEcgService() {
        orderListView.showEcgServiceUi();
    }


    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Once the composite is unsubscribed, any subscription added to it later is unsubscribed
        // at once, so a destroyed presenter starts no further loads.
        compositeSubscription.unsubscribe();
    }

    @VisibleForTesting
    public void setOrderModel(IOrderModel orderModel) {
        this.orderModel = orderModel;
    }
}
