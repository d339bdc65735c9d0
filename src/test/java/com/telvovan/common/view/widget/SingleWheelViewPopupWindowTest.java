/*
 * Shows SingleWheelViewPopupWindow over a plain activity with five counts. The first test checks
 * the title, unit, rows and highlighted row, then drives a slow drag with made-up touch events. It
 * also checks that OK reports the highlighted value, and the second test that cancel and the back
 * key close the popup without reporting. results collects every value the popup passes to its
 * callback, and both tests share the show helper. The highlighted row is found by its black text
 * colour.
 */
package com.telvovan.common.view.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telvovan.common.R;
import com.telvovan.common.view.widget.wheelview.WheelView;
import com.telvovan.patient.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wheel popup shows the rows, a drag moves the highlight, OK reports it; cancel and back close. */
@RunWith(RobolectricTestRunner.class)
public class SingleWheelViewPopupWindowTest {

    /**
     * The rows' labels; the second one, "100", starts highlighted.
     */
    private static final String[] COUNTS = {"50", "100", "150", "200", "250"};

    private Activity activity;
    /**
     * The popup's callback adds to this list; JUnit builds a new test instance for each test, so
     * it starts empty.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private SingleWheelViewPopupWindow show() {
        SingleWheelViewPopupWindow popup = new SingleWheelViewPopupWindow(activity, results::add);
        popup.setData(COUNTS);
        popup.setTitleString("字数");
        popup.setUnitRes(R.string.feed_back_max_length, true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, 1);
        // The drag below needs real row and wheel heights, so this waits for layout.
        TestHost.waitUntil(() -> popup.getContentView().getHeight() > 0);
        return popup;
    }

    private static List<String> rowTexts(WheelView wheel) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            texts.add(((TextView) wheel.getChildAt(i).findViewById(R.id.tv_item)).getText().toString());
        }
        return texts;
    }

    /** The row drawn as the highlighted one (black, larger text). */
    private static String highlighted(WheelView wheel) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            TextView row = wheel.getChildAt(i).findViewById(R.id.tv_item);
            // Exactly one row may be black, or the assertion below fails.
            if (row.getCurrentTextColor() == wheel.getResources().getColor(R.color.black)) rows.add(row.getText().toString());
        }
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static void touch(View view, int action, float y, long time) {
        // The event time drives the wheel's speed; x is the view's centre.
        MotionEvent event = MotionEvent.obtain(0, time, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragMovesTheHighlightAndOkReportsIt() {
        SingleWheelViewPopupWindow popup = show();
        View content = popup.getContentView();
        assertEquals("字数", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.feed_back_max_length), ((TextView) content.findViewById(R.id.tv_unit)).getText().toString());
        WheelView wheel = content.findViewById(R.id.wv_show_data);
        assertEquals(Arrays.asList(COUNTS), rowTexts(wheel));
        assertEquals("100", highlighted(wheel));

        // Drag up by two rows, slowly, so the wheel settles there.
        int rowHeight = wheel.getChildAt(0).getHeight();
        // The drag starts at the wheel's vertical middle.
        float y = wheel.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, y, time);
        // 500 ms between steps keeps the release speed low, so the wheel should stop where the
        // finger left it rather than fling on.
        touch(wheel, MotionEvent.ACTION_MOVE, y - rowHeight, time + 500);
        touch(wheel, MotionEvent.ACTION_MOVE, y - 2 * rowHeight, time + 1000);
        touch(wheel, MotionEvent.ACTION_UP, y - 2 * rowHeight, time + 1500);
        // Starting with row 1 highlighted and dragging up two rows, the wheel should settle on row
        // 3, "200", with scrollY at 3 times the row height.
        TestHost.waitUntil(() -> wheel.getScrollY() == 3 * rowHeight);
        assertEquals(3, wheel.getCurrentItem());
        assertEquals("200", highlighted(wheel));

        content.findViewById(R.id.tv_popup_ok).performClick();
        // OK reports exactly the highlighted "200" once and closes the popup.
        assertEquals(Arrays.asList("200"), results);
        assertFalse(popup.isShowing());
    }

    @Test
    public void cancelAndBackCloseWithoutAResult() {
        SingleWheelViewPopupWindow popup = show();
        // Cancel closes the popup.
        popup.getContentView().findViewById(R.id.tv_popup_cancel).performClick();
        assertFalse(popup.isShowing());

        // A new popup is shown so the back key can be tried on an open one.
        popup = show();
        assertTrue(popup.isShowing());
        View root = popup.getContentView().getRootView();
        // Both the down and up events are sent to the popup's root; back must close it.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(popup.isShowing());
        // Neither cancel nor back reported a value.
        assertTrue(results.isEmpty());
    }
}
