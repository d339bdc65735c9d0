/*
 * Drives MultiItemAdapter on a bare RecyclerView inside a plain Activity, with Order rows wrapped
 * by OrderListItem and String rows by TextItem through registered providers. The first test checks
 * that rows follow data order, that the click listener gets the item and its adapter position, and
 * that the LoadMoreItem footer stays last after appending. The second counts calls of the footer's
 * load callback in the loads field: with auto loading it fires once per page and stops once the
 * load is complete; without it, only a tap fires it, and only while more remains.
 */
package com.telvovan.patient.base.item;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.LoadMoreItem;
import com.telvovan.patient.data.bean.Order;
import com.telvovan.patient.orders.OrderListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import free.com.itemlib.item.view.ItemViewHolder;
import free.com.itemlib.item.view.content.ItemBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Rows made by each data class's provider, item clicks, and the load-more footer kept last. */
@RunWith(RobolectricTestRunner.class)
public class MultiItemAdapterTest {

    /** A second kind of row: one line of text. */
    static class TextItem extends ItemBase {
        /**
         * Set once and shown by fillData each time the row is bound.
         */
        private final String text;

        TextItem(String text) {
            this.text = text;
        }

        @Override
        public View initItemView(Context context, ViewGroup parent) {
            // A bare TextView as the whole row lets the test cast itemView and read the text
            // straight off a child.
            return new TextView(context);
        }

        @Override
        public void fillData(ItemViewHolder itemViewHolder) {
            ((TextView) itemViewHolder.itemView).setText(text);
        }
    }

    /**
     * Shared by both tests and every adapter; newAdapter takes its context, so setUp must create
     * the list before calling it.
     */
    private RecyclerView list;
    private MultiItemAdapter adapter;
    /**
     * Incremented by each LoadMoreItem callback; the tests wait on it and reset it between phases.
     */
    private int loads;

    @Before
    public void setUp() {
        // A real activity window is needed so the list is measured and laid out and its children
        // exist.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        // Without a layout manager the RecyclerView lays out no children, and every wait on
        // getChildCount would time out.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter = newAdapter();
    }

    private MultiItemAdapter newAdapter() {
        MultiItemAdapter adapter = new MultiItemAdapter(list.getContext());
        // The casts give the constructor references ItemProvider as their target type, one
        // provider per data class.
        adapter.register(Order.class, (ItemProvider<Order>) OrderListItem::new);
        adapter.register(String.class, (ItemProvider<String>) TextItem::new);
        return adapter;
    }

    private static Order order(String number) {
        Order order = new Order();
        order.setOrderNumber(number);
        order.setName("患者" + number);
        return order;
    }

    private boolean footerShows(int textRes) {
        // The footer is the last adapter position; findViewByPosition returns null until it is
        // laid out, so callers must wait for layout first.
        View footer = list.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
        // contentEquals compares the resource String with the CharSequence the TextView holds.
        return list.getContext().getString(textRes).contentEquals(((TextView) footer.findViewById(R.id.item_load_more_txt)).getText());
    }

    @Test
    public void providersMakeTheRowsClicksGivePositionFooterStaysLast() {
        Order first = order("A1");
        Order second = order("A2");
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((item, position) -> clicks.add(position + " " + item.getClass().getSimpleName()
                + (item instanceof OrderListItem ? " " + ((OrderListItem) item).getOrder().getOrderNumber() : "")));
        adapter.addLoadMoreItem(new LoadMoreItem(() -> loads++, true));
        adapter.setDataList(Arrays.asList(first, "说明", second));
        list.setAdapter(adapter);
        // Three data rows plus the footer make four children.
        TestHost.waitUntil(() -> list.getChildCount() == 4);

        assertSame(first, ((OrderListItem) adapter.getItem(0)).getOrder());
        assertEquals("说明", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(adapter.getItem(3) instanceof LoadMoreItem);
        // Clicking child 2 before child 1 checks that the reported position is the row's own and
        // not the click order.
        list.getChildAt(2).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("2 OrderListItem A2", "1 TextItem"), clicks);

        // The new order goes after the existing data, at position 3, pushing the footer to 4; five
        // children in all.
        adapter.addDataList(Arrays.asList(order("A3")));
        TestHost.waitUntil(() -> list.getChildCount() == 5);
        assertEquals("A3", ((OrderListItem) adapter.getItem(3)).getOrder().getOrderNumber());
        assertTrue(adapter.getItem(4) instanceof LoadMoreItem);
        list.getChildAt(4).performClick();
        // A tap on the footer does not reach the item click listener; the list still holds only
        // the two earlier clicks.
        assertEquals(2, clicks.size());
    }

    @Test
    public void footerAutoLoadsOncePerPageAndByTap() {
        adapter.addLoadMoreItem(new LoadMoreItem(() -> loads++, true));
        adapter.setDataList(Arrays.asList(order("B1")));
        // False means more pages remain, so binding the footer starts a load by itself.
        adapter.setLoadComplete(false);
        list.setAdapter(adapter);
        TestHost.waitUntil(() -> loads == 1);
        // While that load is pending the footer shows the loading text.
        assertTrue(footerShows(R.string.loading_item));
        // Rebinding while the page loads asks for nothing more.
        adapter.notifyDataSetChanged();
        TestHost.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(1, loads);

        adapter.addDataList(Arrays.asList(order("B2")));
        adapter.setLoadComplete(false);
        // Appending a page and marking it incomplete again arms the footer once more, so loads
        // reaches 2.
        TestHost.waitUntil(() -> loads == 2);
        adapter.addDataList(Arrays.asList(order("B3")));
        adapter.setLoadComplete(true);
        TestHost.waitUntil(() -> list.getChildCount() == 4);
        // With the load complete the footer switches to the all-loaded text and no third load
        // follows: B1, B2, B3 and the footer make four children.
        assertTrue(footerShows(R.string.load_all_item));
        assertEquals(2, loads);

        // Without auto loading only a tap on the footer loads, and only while there is more.
        loads = 0;
        adapter = newAdapter();
        // False turns auto loading off; the footer now waits for a tap.
        adapter.addLoadMoreItem(new LoadMoreItem(() -> loads++, false));
        adapter.setDataList(Arrays.asList(order("C1")));
        adapter.setLoadComplete(false);
        list.setAdapter(adapter);
        TestHost.waitUntil(() -> list.getChildCount() == 2);
        assertTrue(footerShows(R.string.load_more_item));
        assertEquals(0, loads);
        // Child 1 is the footer, after the single order C1.
        list.getChildAt(1).performClick();
        assertEquals(1, loads);
        adapter.setLoadComplete(true);
        TestHost.waitUntil(() -> footerShows(R.string.load_all_item));
        // Once complete, the same tap leaves loads at 1.
        list.getChildAt(1).performClick();
        assertEquals(1, loads);
    }
}
