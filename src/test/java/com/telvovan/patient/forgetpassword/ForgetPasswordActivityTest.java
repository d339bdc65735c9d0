/*
 * Registers a new random phone with password old123 through the app's models, then drives
 * ForgetPasswordActivity_: phone, a requested code, the code read back from the ApiServer, and the
 * new password typed twice. Success must start MainActivity_, and signing in with new123 must then
 * yield a non-empty token.
 */
package com.telvovan.patient.forgetpassword;

import android.app.Activity;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Forget password through ForgetPasswordActivity_ against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * Used to read back the verification codes the server issued.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.setUp();
    }

    @Test
    public void resetOpensMainAndNewPasswordLogsIn() {
        // A user of its own, registered through the app's models, so that no seeded password changes.
        String phone = "137" + (10000000 + new Random().nextInt(90000000));
        // The second argument selects the code's purpose: 0 for register here, 1 for the reset
        // below, 2 in quick login elsewhere; lastCode must be asked with the same number.
        ModelFactory.getVerificationCodeModel().getVerificationCode(phone, 0).toBlocking().first();
        ModelFactory.getUserModel().register(phone, server.lastCode(phone, 0), "old123").toBlocking().first();

        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity_.class).setup().get();
        TestHost.type(forget, R.id.et_account, phone);
        forget.findViewById(R.id.tv_get_verification_code).performClick();
        // Requesting the code is asynchronous; the test waits until the server has issued a type-1
        // code for this phone.
        TestHost.waitUntil(() -> server.lastCode(phone, 1) != null);
        TestHost.type(forget, R.id.et_verification_code, server.lastCode(phone, 1));
        TestHost.type(forget, R.id.et_password, "new123");
        TestHost.type(forget, R.id.et_confirm_password, "new123");
        // tv_register is the submit control on this screen.
        forget.findViewById(R.id.tv_register).performClick();

        assertEquals(MainActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertFalse(TestHost.signIn(phone, "new123").getToken().isEmpty());
    }

}
