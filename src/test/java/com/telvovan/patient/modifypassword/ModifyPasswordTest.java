/*
 * Registers a fresh user with password 123456 before each test and caches it as a password login.
 * Each case types current, new and confirm into the three edit texts of ModifyPasswordActivity_
 * and taps confirm. A good change must close the screen with a new cached token that the server
 * accepts. Short or mismatched passwords are refused by the screen, and a wrong current password
 * by the server, which leaves the screen open.
 */
package com.telvovan.patient.modifypassword;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.EditText;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.ModifyFragBinding;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Random;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Changing a set password on ModifyPasswordActivity_. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    /**
     * Read for the registration code.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.setUp();
        // A fresh user with the password 123456, as RegisterPresenter caches it.
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        ModelFactory.getVerificationCodeModel().getVerificationCode(phone, 0).toBlocking().first();
        User user = ModelFactory.getUserModel().register(phone, server.lastCode(phone, 0), "123456").toBlocking().first();
        user.setPhoneNumber(phone);
        user.setLoginType(Const.USER_LOGIN_PASSWORD);
        // The cached login type is the password one, as a user who set a password would have.
        Cache.loginOrRegisterSucc(user);
    }

    @Test
    public void successKeepsTheNewTokenAndCloses() {
        // Taken before the change so the new token can be told apart.
        String oldToken = Cache.getUserToken();
        Activity activity = Robolectric.buildActivity(ModifyPasswordActivity_.class).setup().get();
        submit(activity, "123456", "654321", "654321");
        TestHost.waitUntil(activity::isFinishing);
        assertNotEquals(oldToken, Cache.getUserToken());
        // The order list call must succeed with the cached new token; toBlocking().first()
        // rethrows any error and fails the test.
        ModelFactory.getOrderModel().getOrderList(1).toBlocking().first(); // the server takes the new token
    }

    @Test
    public void refusesShortOrUnconfirmedPasswordsAndAWrongCurrentOne() {
        Activity activity = Robolectric.buildActivity(ModifyPasswordActivity_.class).setup().get();
        // Five characters is one short of the six required; the toast comes from the screen's own
        // check on the click, so no wait is needed.
        submit(activity, "123456", "12345", "12345");
        assertEquals(R.id.tool_bar, DataBindingUtil.<ModifyFragBinding>findBinding(activity.findViewById(R.id.btn_confirm)).toolBar.getId());
        assertEquals(activity.getString(R.string.please_enter_6_16_password), ShadowToast.getTextOfLatestToast());
        // New and confirm differ in the last digit only.
        submit(activity, "123456", "654321", "654322");
        assertEquals(activity.getString(R.string.new_password_and_confirm_password_inconsistent), ShadowToast.getTextOfLatestToast());

        // A wrong current password passes the screen's checks and is refused by the server, so the
        // test waits for the refusal text.
        submit(activity, "000000", "654321", "654321");
        TestHost.waitUntil(() -> "当前密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after that refusal.
        assertFalse(activity.isFinishing());
    }

    /** Types the three fields, lets the binding enable the button, and taps it. */
    private static void submit(Activity activity, String current, String password, String confirm) {
        // A one-slot array lets the lambda below store the button it found.
        View[] confirmButton = new View[1];
        // Waits until the button is in the view tree.
        TestHost.waitUntil(() -> (confirmButton[0] = activity.findViewById(R.id.btn_confirm)) != null);
        // In layout order, the three edit texts are current, new and confirm; the indices below
        // depend on that order.
        List<EditText> fields = TestHost.editTexts(activity.findViewById(R.id.layout_container));
        fields.get(0).setText(current);
        fields.get(1).setText(password);
        fields.get(2).setText(confirm);
        // The button enables once the binding sees the typed text; a five-character password still
        // enables it, and its length is checked only on the click.
        TestHost.waitUntil(confirmButton[0]::isEnabled);
        confirmButton[0].performClick();
    }

}
