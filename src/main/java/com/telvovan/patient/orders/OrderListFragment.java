/*
 * Shows the user's orders as a pull-to-refresh list with paging. The fragment creates its own
 * OrderListPresenter in onCreate and registers itself as its view, so the presenter exists before
 * the layout binds it as action handler. Refresh, load-more and item clicks go to the presenter,
 * which answers through view methods that fill the adapter, mark paging complete, or switch to the
 * empty or network-error state. A network error replaces the refresh layout with an ErrorFragment,
 * and its retry restores the list and refreshes again.
 */
package com.telvovan.patient.orders;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.OrderListFragBinding;
import com.telvovan.patient.about.AboutActivity;
import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.base.item.ItemProvider;
import com.telvovan.patient.base.item.MultiItemAdapter;
import com.telvovan.patient.common.LoadMoreItem;
import com.telvovan.patient.data.bean.Order;
import com.telvovan.patient.error.ErrorFragment;
import com.telvovan.patient.orderdetail.OrderDetailActivity;
import com.telvovan.patient.view.widget.swiperefreshlayout.SwipeRefreshLayout;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

import free.com.itemlib.item.listener.OnItemClickListener;
import free.com.itemlib.item.listener.OnLoadMoreListener;
import free.com.itemlib.item.view.content.Item;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderListContract.View {

    private OrdersViewHelper ordersViewHelper = new OrdersViewHelper();
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiItemAdapter adapter;
    private OrderListFragBinding orderListBinding;
    private OrderListPresenter orderListPresenter;
    private ErrorFragment errorFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderListPresenter = new OrderListPresenter();
        orderListPresenter.setOrderListView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        orderListBinding = OrderListFragBinding.inflate(inflater, container, false);
        orderListBinding.setOrdersViewHelper(ordersViewHelper);
        orderListBinding.setActionHandler(orderListPresenter);
        refreshLayout = orderListBinding.refreshLayout;
        recyclerView = orderListBinding.recyclerView;
        CustomToolbar header = new CustomToolbar(orderListBinding.getRoot(), ToolbarType.LEFT_NONE, ToolbarType.MIDDLE_TXT, ToolbarType.RIGHT_NONE);
        header.getToolbarTitle().setText(R.string.ECG_service);
        ((AppCompatActivity) getActivity()).setSupportActionBar(header.getToolbar());
        refreshLayout.setOnRefreshListener(() -> getOrderList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        return orderListBinding.getRoot();
    }

    /**
     * Besides asking the presenter for the first page, this empties the adapter and sets it
     * load-complete, so a refresh never keeps the previous rows. adapter is null only before
     * initAdapter has run.
     */
    final void getOrderList() {
        orderListPresenter.getOrderList();
        if (adapter != null) {
            setLoadAll(true);
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void getMoreOrderList() {
        orderListPresenter.getMoreOrderList();
    }

    @Override
    protected void onFirstUserVisible() {
        refreshLayout.firstRefresh();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setProgress(boolean active) {

    }

    @Override
    public void showEcgServiceUi() {
        AboutActivity.startAboutActivity(baseActivity);
    }

    @Override
    public void setLoadAll(boolean isLoadAll) {
        adapter.setLoadComplete(isLoadAll);
    }

    @Override
    public void showOrderList(List<Order> orders, boolean isAddMore, boolean isLoadLocal) {
        // With isAddMore the orders are appended after the rows already shown, as for a later
        // page; otherwise they replace the list. Either way the empty state is cleared and the
        // refresh spinner stops.
        if (isAddMore) {
            adapter.addDataList(orders);
        } else {
            adapter.setDataList(orders);
        }
        ordersViewHelper.setEmpty(false);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(int errCode) {
        // Only the spinner stops; the current rows stay on screen and errCode is not used.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        ordersViewHelper.setEmpty(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showNetErrorUi() {
        // Hides the refresh layout and shows the error container. The ErrorFragment is created and
        // added, with its retry wired to onNextClick, only on the first network error, and is
        // shown again on later ones.
        refreshLayout.setRefreshing(false);
        orderListBinding.layoutError.setVisibility(View.VISIBLE);
        orderListBinding.refreshLayout.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (errorFragment == null) {
            errorFragment = new ErrorFragment();
            fragmentTransaction.add(R.id.layout_error, errorFragment);
            errorFragment.setErrorFragmentListener(() -> onNextClick());
        }
        fragmentTransaction.show(errorFragment).commit();
    }

    @Override
    public void showOrderDetailUi(Order order) {
        // Only the order number is passed on, and an empty number starts no screen.
        OrderDetailActivity.startOrderDetailActivity(getContext(), order.getOrderNumber());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter was created in onCreate, so it is released here rather than with the view.
        orderListPresenter.destroy();
    }

    private void initAdapter() {
        adapter = new MultiItemAdapter(getContext());
        // Each Order in the adapter's data is shown as an OrderListItem; the click listener below
        // reads the order back from that item and passes it to the presenter.
        adapter.register(Order.class, new ItemProvider<Order>() {
            @Override
            public Item getItem(Order order) {
                return new OrderListItem(order);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Item item, int position) {
                if (item instanceof OrderListItem) {
                    orderListPresenter.openOrderDetail(((OrderListItem) item).getOrder());
                }
            }
        });
        // The trailing load-more item calls getMoreOrderList through its listener to fetch the
        // next page.
        adapter.addLoadMoreItem(new LoadMoreItem(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMoreOrderList();
            }
        }, true));
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and their duration at zero, rows redrawn by
        // notifyDataSetChanged are rebound in place without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);
    }

    public void onNextClick() {
        // Reverses showNetErrorUi by swapping the refresh layout back in and hiding the error
        // fragment, then starts a first refresh to load the list again.
        orderListBinding.layoutError.setVisibility(View.GONE);
        orderListBinding.refreshLayout.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().hide(errorFragment).commit();
        refreshLayout.firstRefresh();
    }
}
