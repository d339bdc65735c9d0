/*
 * Drives the order detail screen under Robolectric. A test taps a row of the main screen's order
 * list, checks the intent that the tap starts, launches the detail from that same intent and then
 * waits for the fields that are filled after the fetch. Each test first runs TestHost.setUp and
 * signs in. The second test swaps the shadowed active network for a disconnected one before
 * tapping, puts the saved network back before tapping retry, and then starts a detail whose fetch
 * is expected to fail. tapRow and text are the shared helpers, and both rely on the view ids being
 * present.
 */
package com.telvovan.patient.orderdetail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.OrderDetailFragBinding;
import com.telvovan.patient.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tapped order row opens its detail; offline shows the error panel; a failed fetch closes. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * The Robolectric application, used to reach system services and to read the label strings
     * that the screen puts in front of its values.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // Every test needs a signed-in account so that the main screen has order rows to tap.
        TestHost.signIn("13800138000", "123456");
    }

    @Test
    public void tappedRowOpensItsDetail() throws Exception {
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for an unbound position and the tap would then throw.
        tapRow(TestHost.mainWithOrders(), 0);
        Intent next = TestHost.nextStarted();
        // The started intent names the generated subclass OrderDetailActivity_, so that class name
        // is what the intent is checked against.
        assertEquals(OrderDetailActivity_.class.getName(), next.getComponent().getClassName());
        // The order number travels as the ORDER_ID_EXTRA string, and the detail below is launched
        // from this very intent.
        assertEquals("ECG201903280012", next.getStringExtra(OrderDetailActivity.ORDER_ID_EXTRA));
        Activity detail = TestHost.launch(next);
        // The fields are filled only after an asynchronous fetch, so the test polls the name
        // before it reads any other field.
        TestHost.waitUntil(() -> text(detail, R.id.order_detail_name).equals("张伟"));
        // Finds the data binding from one of its views and checks that the binding's toolBar is
        // the view with id tool_bar.
        assertEquals(R.id.tool_bar, DataBindingUtil.<OrderDetailFragBinding>findBinding(detail.findViewById(R.id.order_detail_name)).toolBar.getId());
        assertEquals(app.getString(R.string.man), text(detail, R.id.order_detail_sex));
        // Labelled fields hold the label resource followed by the value; adding the int 45 to the
        // string gives the label followed by "45".
        assertEquals(app.getString(R.string.order_detail_birthday) + 45, text(detail, R.id.order_detail_birthday));
        assertEquals(app.getString(R.string.order_detail_service_number) + "ECG201903280012", text(detail, R.id.order_detail_service_number));
        assertEquals(app.getString(R.string.order_detail_measure_time) + "2019-03-28 09:25", text(detail, R.id.order_detail_measure_time));
        assertEquals(app.getString(R.string.order_detail_apply_doc) + "刘医生", text(detail, R.id.order_detail_step_start_doctor));
        // Hospital lines carry no label prefix, unlike the doctor lines around them.
        assertEquals("城东社区卫生服务中心", text(detail, R.id.order_detail_step_start_hospital));
        assertEquals(app.getString(R.string.order_detail_sign_doc) + "周主任", text(detail, R.id.order_detail_step_end_doctor));
        assertEquals("市第一人民医院心电中心", text(detail, R.id.order_detail_step_end_hospital));
        assertEquals("2019-03-28 11:40", text(detail, R.id.order_detail_step_end_time));
        // getCreatedFromResId reports which resource the drawable was loaded from, so a finished
        // order must show order_detail_step_finish.
        assertEquals(R.drawable.order_detail_step_finish,
                shadowOf(((ImageView) detail.findViewById(R.id.order_detail_step_end_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineShowsErrorPanelWhoseRetryFetchesAndFailedFetchCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the real network can be restored before the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Activity main = TestHost.mainWithOrders();
        // Makes the active network a disconnected Wi-Fi network before the tap, so the detail
        // screen starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        tapRow(main, 3);
        Activity detail = TestHost.launch(TestHost.nextStarted());
        // Polls until the error panel's retry button can be found.
        TestHost.waitUntil(() -> detail.findViewById(R.id.error_btn) != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_error).getVisibility());

        // Puts back the saved network before retry, so the retried fetch runs online.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        detail.findViewById(R.id.error_btn).performClick();
        TestHost.waitUntil(() -> text(detail, R.id.order_detail_name).equals("李娜"));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_error).getVisibility());
        // Row 3's order has no signing doctor yet, so the end-doctor line shows only the
        // in-progress text and no sign label.
        assertEquals(app.getString(R.string.order_detail_in_progress), text(detail, R.id.order_detail_step_end_doctor));

        // The static starter is called on main, so its intent is the one nextStarted returns next.
        OrderDetailActivity.startOrderDetailActivity(main, "ECG000000000000");
        Activity unknown = TestHost.launch(TestHost.nextStarted());
        // The screen is expected to finish itself after the failed fetch; isFinishing becomes true
        // once finish() has been called.
        TestHost.waitUntil(unknown::isFinishing);
    }


    /**
     * Clicks the item view at an adapter position; a position that is not laid out has no view
     * holder and causes a NullPointerException.
     */
    private static void tapRow(Activity main, int position) {
        ((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the TextView's text as a plain String, so the asserts compare characters and not
     * spans.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
