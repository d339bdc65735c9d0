/*
 * Checks the order tab of MainActivity_. The first page gives ten rows plus a footer item, and
 * scrolling to the footer loads the next page. An account with no orders shows the empty layout. A
 * failed load shows the error panel when nothing has loaded yet; once a page has loaded, it keeps
 * that page and shows a toast. Each test signs in and then builds the main screen itself, so
 * loading starts at setup. Failures come from cutOffServer, and every test puts the saved
 * http.proxyPort back in a finally block so that later requests reach the server again.
 */
package com.telvovan.patient.orders;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.OrderListFragBinding;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.main.MainActivity_;
import com.telvovan.patient.view.widget.swiperefreshlayout.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's order tab loads on first sight, pages through its footer, and falls back on failure. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void firstSightLoadsPageOfTenThenFooterLoadsTheRest() {
        TestHost.signIn("13800138000", "123456");
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Loading runs asynchronously after setup, so the item count is polled rather than read
        // once.
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 11); // 10 rows and the footer
        assertEquals(R.id.tool_bar, DataBindingUtil.<OrderListFragBinding>findBinding(list).toolBar.getId());

        // Rows 0 and 1 carry the finish image and row 3 the progress image; row 1's long name is
        // expected to be cut to a prefix followed by three dots.
        assertRow(list, 0, "张伟", "2019-03-28 09:10", "城东社区卫生服务中心", R.drawable.order_item_finish);
        assertRow(list, 1, "欧阳晓明...", "2019-03-26 09:10", "城西社区卫生服务中心", R.drawable.order_item_finish);
        assertRow(list, 3, "李娜", "2019-03-22 09:10", "城西社区卫生服务中心", R.drawable.order_item_progress);

        // Scrolling to position 10, the footer, loads the next page: the count grows from 11 to
        // 13, which is two more rows with the footer still last at position 12.
        list.scrollToPosition(10);
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        // The footer at position 12 has a view holder only after it is laid out, so the test waits
        // for it.
        TestHost.waitUntil(() -> list.findViewHolderForAdapterPosition(12) != null);
        // The short second page is expected to turn the footer text into load_all_item.
        assertEquals(main.getString(R.string.load_all_item), footerText(list, 12));
    }

    @Test
    public void userWithoutOrdersSeesEmptyState() {
        // This account is expected to have no orders, so the empty layout becomes visible.
        TestHost.signIn("13900139000", "123456");
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        TestHost.waitUntil(() -> main.findViewById(R.id.order_empty_lay).getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedFirstPageShowsErrorPanelThenCachedPage() throws Exception {
        TestHost.signIn("13800138000", "123456");
        // Saved so that each finally block can restore it; System.setProperty throws on a null
        // value, so the property must already be set when the test starts.
        String port = System.getProperty("http.proxyPort");
        Activity main;
        try {
            cutOffServer();
            main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            View error = main.findViewById(R.id.layout_error);
            // With nothing loaded yet, a failed first page shows the error panel and hides the
            // refresh layout.
            TestHost.waitUntil(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, main.findViewById(R.id.refresh_layout).getVisibility());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // Retry reloads page 1 from the server, which caches it for the next failure.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Retry runs after the port has been restored, so this request reaches the server.
        main.findViewById(R.id.error_btn).performClick();
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, main.findViewById(R.id.layout_error).getVisibility());

        try {
            // Cuts the server off again before starting a refresh by hand.
            cutOffServer();
            ((SwipeRefreshLayout) main.findViewById(R.id.refresh_layout)).firstRefresh();
            assertEquals(1, list.getAdapter().getItemCount()); // the rows are dropped while it reloads
            // The count returns to 11 even though the server is cut off, because the rows come
            // from the page cached by the retry.
            TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // The failed refresh is reported by the err_unknown_net toast, not by the error panel.
        assertEquals(main.getString(R.string.err_unknown_net), ShadowToast.getTextOfLatestToast());
        assertRow(list, 0, "张伟", "2019-03-28 09:10", "城东社区卫生服务中心", R.drawable.order_item_finish);
        assertEquals(View.GONE, main.findViewById(R.id.layout_error).getVisibility());
    }

    /**
     * Checks name, time, hospital and state image of the row at a position that must already be
     * laid out.
     */
    private static void assertRow(RecyclerView list, int position, String name, String time, String hospital, int image) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.order_name_txt)).getText().toString());
        assertEquals(time, ((TextView) row.findViewById(R.id.order_time_txt)).getText().toString());
        assertEquals(hospital, ((TextView) row.findViewById(R.id.order_addr_txt)).getText().toString());
        // Compares the resource id the state drawable was created from.
        assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.order_state_img)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Reads the load-more text of the footer item at the given position.
     */
    private static String footerText(RecyclerView list, int position) {
        View footer = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) footer.findViewById(R.id.item_load_more_txt)).getText().toString();
    }

    /**
     * Points the proxy at a loopback port nothing listens on, and drops the app's API client so
     * that no kept-alive connection to the stand-in is reused (the next request builds a new one).
     */
    private static void cutOffServer() throws Exception {
        // Port 0 lets the system pick a free loopback port; the socket closes when the try block
        // ends, so nothing is listening there afterwards and connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        // getDeclaredField throws NoSuchFieldException if ApiUtil no longer has a field named
        // apiSet, so this helper has to follow that field.
        Field apiSet = ApiUtil.class.getDeclaredField("apiSet");
        apiSet.setAccessible(true);
        // The field is static, so the receiver passed to set is null.
        apiSet.set(null, null);
    }
}
