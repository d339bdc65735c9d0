/*
 * Declares the order list's presenter and view. The presenter loads the first page or more orders
 * and handles the service and detail actions; the view shows the list, empty, error and
 * network-error states and opens the chosen screens.
 */
package com.telvovan.patient.orders;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;
import com.telvovan.patient.data.bean.Order;

import java.util.List;

public class OrderListContract {
    public interface Presenter extends BasePresenter {
        void getOrderList();

        void getMoreOrderList();

        void toEcgService();

        void openOrderDetail(Order order);
    }

    public interface View extends BaseView<Presenter> {

        void showEcgServiceUi();

        void setLoadAll(boolean isLoadAll);

        void showOrderList(List<Order> orders, boolean isAddMore, boolean isLoadLocal);

        void showError(int errCode);

        void showEmpty();

        void showNetErrorUi();

        void showOrderDetailUi(Order order);
    }
}
