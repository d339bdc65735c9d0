/*
 * Binds BaseWebViewAidlService through a BaseWebViewServiceConnection and records, in order, what
 * the connection reports to its listener. The application shadow is given the service's binder
 * first, so the bind the connection starts can complete. The test expects the connection itself
 * first and the service interface second. It then passes a string through that interface.
 */
package com.telvovan.common.view.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.telvovan.common.IBaseWebViewAidlInterface;
import com.telvovan.patient.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The connection binds the app's web service, hands over itself and the service, and strings pass through it. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewAidlServiceTest {

    @Test
    public void bindHandsOverConnectionAndServiceAndAStringComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric binds nothing by itself: it hands over the binder of the service it created.
        ComponentName component = new ComponentName(app, BaseWebViewAidlService.class);
        BaseWebViewAidlService service = Robolectric.setupService(BaseWebViewAidlService.class);
        // This has to come before the connection is built, because building it is what binds.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(new Intent().setComponent(component)));

        List<Object> handed = new ArrayList<>();
        BaseWebViewServiceConnection connection = new BaseWebViewServiceConnection(app, new BaseWebViewServiceConnection.IServiceConnectListener() {
            @Override
            public void onServiceConnected(IBaseWebViewAidlInterface service) {
                handed.add(service);
            }

            @Override
            public void onReleaseService(BaseWebViewServiceConnection connection) {
                handed.add(connection);
            }

            @Override
            public void onServiceDisconnected() {
                handed.add("disconnected");
            }
        });
        // The connection starts the service as well as binding it.
        assertEquals(component, shadowOf(app).getNextStartedService().getComponent());
        // Waits until both callbacks have arrived; no disconnect happens here, so the list stops
        // at two.
        TestHost.waitUntil(() -> handed.size() == 2);
        // onReleaseService reports before onServiceConnected.
        assertSame(connection, handed.get(0));
        IBaseWebViewAidlInterface remote = (IBaseWebViewAidlInterface) handed.get(1);
        // The string is stored by the service and read back over the same interface.
        remote.addString("report.pdf");
        assertEquals("report.pdf", remote.getString());
    }
}
