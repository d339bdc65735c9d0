/*
 * Signs in, opens FeedBackActivity_, and checks that submit stays disabled until content is typed.
 * The sent content must reach the ApiServer with the signed-in phone as contact, and the screen
 * must close. A second submission is then left in flight by destroying its activity; once the
 * server has recorded it, no toast may appear.
 */
package com.telvovan.patient.feedback;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.FeedBackBinding;
import com.telvovan.patient.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Feedback is sent with the cached phone as contact; submit waits for content. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void sendsContentWithThePhoneAndCloses() throws Exception {
        ApiServer server = TestHost.setUp();
        TestHost.signIn("13800138000", "123456");
        // The server outlives single tests, so its feedback list may already hold entries; this
        // count is the index where this test's first entry lands.
        int sent = server.feedbacks().size();

        Activity activity = Robolectric.buildActivity(FeedBackActivity_.class).setup().get();
        EditText content = activity.findViewById(R.id.et_feed_back_content);
        assertEquals(R.id.tool_bar, DataBindingUtil.<FeedBackBinding>findBinding(content).toolBar.getId());
        ArrayList<View> found = new ArrayList<>();
        // The search is limited to layout_container so only the form's submit view matches.
        activity.findViewById(R.id.layout_container).findViewsWithText(found, activity.getString(R.string.submit), View.FIND_VIEWS_WITH_TEXT);
        View submit = found.get(0);
        // One looper pass lets the bindings settle before the disabled state is read.
        TestHost.waitUntil(() -> true);
        assertFalse(submit.isEnabled());

        // The nano time makes the text unique, so the entry read back is this run's.
        String text = "报告出得很快，谢谢 " + System.nanoTime();
        content.setText(text);
        TestHost.waitUntil(submit::isEnabled);
        submit.performClick();

        TestHost.waitUntil(activity::isFinishing);
        Map<String, String> kept = server.feedbacks().get(sent);
        assertEquals(text, kept.get("content"));
        assertEquals("13800138000", kept.get("contact"));

        // Leaving while a second one is on its way: its answer no longer reaches the screen.
        ActivityController<FeedBackActivity_> again = Robolectric.buildActivity(FeedBackActivity_.class).setup();
        TestHost.type(again.get(), R.id.et_feed_back_content, text);
        // The submit text is taken from the first activity, since both screens share the same
        // string resource.
        TestHost.viewWithText(again.get().findViewById(R.id.layout_container), activity.getString(R.string.submit)).performClick();
        // Clearing earlier toasts means any toast seen later can only come from the destroyed
        // screen.
        ShadowToast.reset();
        again.pause().stop().destroy();
        // Both submissions must be recorded, sent + 2, before checking that the answer left no
        // trace.
        TestHost.waitUntil(() -> server.feedbacks().size() == sent + 2);
        // The pause and the extra looper pass give a late answer time to be posted and run on the
        // main looper before the toast is checked.
        Thread.sleep(500);
        TestHost.waitUntil(() -> true);
        assertNull(ShadowToast.getLatestToast());
    }
}
