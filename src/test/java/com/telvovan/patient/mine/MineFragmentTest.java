/*
 * Covers the main screen's mine tab and logout. A quick-login user must see a masked phone, the
 * app's version name and the not_set password note, and the customer-service row must start a dial
 * intent. Logout must start LoginActivity_ and clear cached token and phone; a successful logout
 * ends the token at the server, and a logout the server refuses still clears the cache.
 */
package com.telvovan.patient.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.MineFragBinding;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.ErrorTools;
import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.data.remote.exception.ResultException;
import com.telvovan.patient.login.LoginActivity_;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** The mine tab and logout, on the main screen's second tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.setUp();
    }

    @Test
    public void showsMaskedPhoneVersionAndNoteAndDialsCustomerService() throws Exception {
        // A new user without a password, so the tab shows the not_set note.
        String phone = TestHost.signInNewUserWithoutPassword();

        View mine = openMineTab();
        // The first three and last four of the eleven digits stay visible: 13700000000 shows as
        // 137****0000.
        assertNotNull(TestHost.viewWithText(mine, phone.substring(0, 3) + "****" + phone.substring(7)));
        Application app = RuntimeEnvironment.getApplication();
        // The version shown must match the installed package's versionName.
        assertNotNull(TestHost.viewWithText(mine, app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName));
        assertEquals(app.getString(R.string.not_set), ((TextView) mine.findViewById(R.id.tv_modify_password_note)).getText().toString());
        assertEquals(R.id.tool_bar, DataBindingUtil.<MineFragBinding>findBinding(mine.findViewById(R.id.tv_logout)).toolBar.getId());

        mine.findViewById(R.id.layout_customer_service).performClick();
        // The dial is only recorded as a started intent; no call is placed.
        Intent dial = TestHost.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(app.getString(R.string.custome_serviec_phone_number_uri), dial.getDataString());
    }

    @Test
    public void logoutEndsTheTokenAtTheServerAndOpensLogin() throws Exception {
        String token = TestHost.signIn("13800138000", "123456").getToken();
        openMineTab().findViewById(R.id.tv_logout).performClick();
        assertLoggedOutToLogin();

        // Putting the old token back lets ApiUtil send it once more, to see what the server now
        // says of it.
        Cache.saveUserToken(token);
        try {
            ApiUtil.getInstance().logout().toBlocking().first();
            fail("the token still works");
        } catch (ResultException e) {
            // The server answers the ended token with ERR_EMPTY_TOKEN.
            assertEquals(ErrorTools.ERR_EMPTY_TOKEN, e.getErrorCode());
        }
    }

    @Test
    public void logoutRefusedByTheServerStillLogsOut() throws Exception {
        TestHost.signIn("13800138000", "123456");
        View mine = openMineTab();
        // The stale token makes the server refuse the logout request, yet the screen must still
        // log out.
        Cache.saveUserToken("stale");
        mine.findViewById(R.id.tv_logout).performClick();
        assertLoggedOutToLogin();
    }

    private static View openMineTab() {
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.findViewById(R.id.layout_mine).performClick();
        View[] mine = new View[1];
        // The tab is added after the click, so the wait is for the customer-service row to exist
        // and its grandparent, taken as the tab's root, to be shown.
        TestHost.waitUntil(() -> (mine[0] = main.findViewById(R.id.layout_customer_service)) != null
                && ((View) mine[0].getParent().getParent()).isShown());
        return (View) mine[0].getParent().getParent();
    }

    private static void assertLoggedOutToLogin() {
        Intent login = TestHost.nextStarted();
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        // Token and phone must both be cleared, not only the token.
        assertEquals("", Cache.getUserToken());
        assertEquals("", Cache.getUserPhoneNumber());
    }

}
