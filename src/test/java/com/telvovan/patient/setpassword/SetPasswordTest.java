/*
 * Takes a user who signed in without a password through setting one. The mine tab's note row
 * starts SetPasswordActivity_, a code of type 1 is requested and read back from the server, three
 * fields are filled, and confirm finishes the screen. The main activity is paused while that
 * screen runs and resumed afterwards, which is when the note is expected to be empty. Before the
 * resume, an order-list request is made with the token that Cache holds after the change.
 */
package com.telvovan.patient.setpassword;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.SetPasswordFragBinding;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** A user without a password sets one from the mine tab with a code of type 1. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordTest {

    @Test
    public void setsThePasswordWithACodeAndClearsTheNote() throws Exception {
        ApiServer server = TestHost.setUp();
        String phone = TestHost.signInNewUserWithoutPassword();
        // Saved to check that setting a password replaces the cached token.
        String oldToken = Cache.getUserToken();

        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        main.get().findViewById(R.id.layout_mine).performClick();
        TextView note = main.get().findViewById(R.id.tv_modify_password_note);
        ((View) note.getParent()).performClick();
        Intent next = TestHost.nextStarted();
        assertEquals(SetPasswordActivity_.class.getName(), next.getComponent().getClassName());
        // Pausing main here lets the later resume show the updated note.
        main.pause();

        Activity activity = TestHost.launch(next);
        TestHost.waitUntil(() -> activity.findViewById(R.id.tv_confirm) != null);
        assertEquals(R.id.tool_bar, DataBindingUtil.<SetPasswordFragBinding>findBinding(activity.findViewById(R.id.tv_confirm)).toolBar.getId());
        SetPasswordFragBinding.inflate(activity.getLayoutInflater()).executePendingBindings(); // no helper yet
        activity.findViewById(R.id.tv_get_verification_code).performClick();
        TestHost.waitUntil(() -> server.lastCode(phone, 1) != null);
        // editTexts returns the fields in the order code, password, confirmation, which the
        // indexes below depend on.
        List<EditText> fields = TestHost.editTexts(activity.findViewById(R.id.layout_container));
        fields.get(0).setText(server.lastCode(phone, 1));
        fields.get(1).setText("abcdef");
        fields.get(2).setText("abcdef");
        // The confirm button becomes enabled only after the text changes are handled, so the test
        // polls for it.
        TestHost.waitUntil(activity.findViewById(R.id.tv_confirm)::isEnabled);
        activity.findViewById(R.id.tv_confirm).performClick();

        TestHost.waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.set_password_success), ShadowToast.getTextOfLatestToast());
        assertNotEquals(oldToken, Cache.getUserToken());
        // toBlocking().first() waits for the first result, so the request has completed before
        // main resumes.
        ModelFactory.getOrderModel().getOrderList(1).toBlocking().first(); // the server takes the kept token
        main.resume();
        // The note is expected to be empty once a password exists.
        assertEquals("", note.getText().toString());
    }

}
