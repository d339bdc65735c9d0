/*
 * Exercises registration on RegisterActivity_ against the ApiServer that TestHost.setUp returns.
 * The first test requests a code, reads it back from the server with lastCode, fills the form and
 * reaches MainActivity_ with the phone number and a token cached. The second test follows the
 * form's checks in order: password length first, then whether the two passwords match, and finally
 * the server's refusal of a phone number that is already registered. Fields are filled with
 * TestHost.type, and outcomes are read from toasts.
 */
package com.telvovan.patient.register;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.RegisterFragBinding;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register through RegisterActivity_ against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * The server for this test, kept so that issued codes can be read back.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.setUp();
    }

    @Test
    public void registerWithCodeOpensMain() throws Exception {
        // "137" followed by eight digits from 10000000 to 99999999, so that repeated runs are
        // unlikely to reuse a phone number that is already registered.
        String phone = "137" + (10000000 + new Random().nextInt(90000000));
        Activity register = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        assertEquals(R.id.tool_bar, DataBindingUtil.<RegisterFragBinding>findBinding(register.findViewById(R.id.et_account)).toolBar.getId());
        RegisterFragBinding.inflate(register.getLayoutInflater()).executePendingBindings(); // no helper yet
        TestHost.type(register, R.id.et_account, phone);
        register.findViewById(R.id.tv_get_verification_code).performClick();
        // lastCode(phone, 0) returns the type-0 code issued for this phone, and null until the
        // request has arrived.
        TestHost.waitUntil(() -> server.lastCode(phone, 0) != null);

        TestHost.type(register, R.id.et_password, "abc123");
        TestHost.type(register, R.id.et_confirm_password, "abc123");
        // Done on the confirm field sends nothing while the code is missing.
        ShadowToast.reset();
        ((TextView) register.findViewById(R.id.et_confirm_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Sleeps and then waits on an always-true condition so that a toast from a request, had
        // one been sent, would be in place before the assert.
        Thread.sleep(500);
        TestHost.waitUntil(() -> true);
        assertNull(ShadowToast.getLatestToast());

        TestHost.type(register, R.id.et_verification_code, server.lastCode(phone, 0));
        // The register button is expected to be enabled now that all four fields are filled.
        assertTrue(register.findViewById(R.id.tv_register).isEnabled());
        register.findViewById(R.id.tv_register).performClick();
        assertEquals(MainActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertEquals(phone, Cache.getUserPhoneNumber());
        // Registration must leave a non-empty token in the cache.
        assertFalse(Cache.getUserToken().isEmpty());
    }

    @Test
    public void badFormsAndRegisteredPhoneAreRefused() {
        Activity register = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        TestHost.type(register, R.id.et_account, "13900139000");
        TestHost.type(register, R.id.et_verification_code, "123456");
        // "abc12" has five characters, below the 6 to 16 range that the expected toast names.
        TestHost.type(register, R.id.et_password, "abc12");
        TestHost.type(register, R.id.et_confirm_password, "abc12");
        register.findViewById(R.id.tv_register).performClick();
        assertEquals(register.getString(R.string.please_enter_6_16_password), ShadowToast.getTextOfLatestToast());

        // "abc123" passes the length check but differs from the confirm field's "abc12", so the
        // next toast is about the mismatch.
        TestHost.type(register, R.id.et_password, "abc123");
        register.findViewById(R.id.tv_register).performClick();
        assertEquals(register.getString(R.string.password_and_confirm_password_inconsistent),
                ShadowToast.getTextOfLatestToast());

        // 13900139000 already has an account, so requesting a code is refused with the server's
        // message.
        register.findViewById(R.id.tv_get_verification_code).performClick();
        TestHost.waitUntil(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
    }

}
