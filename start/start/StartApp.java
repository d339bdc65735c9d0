/*
 * Drives the app from its splash to the next screen inside one Robolectric test. ApiServer starts
 * first, and the app's HTTP calls reach it through the proxy properties. The test then grants
 * permissions, builds the splash and polls the shadow application for the intent the splash
 * starts. It builds that activity by hand, because Robolectric only records started activities.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvovan.patient.splash.SplashActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (host side only): runs the API stand-in, launches the app's launcher under Robolectric,
 * lets the splash finish, then prints the texts the next screen shows and saves a screenshot when
 * Robolectric's native graphics run here. Run it with `mvn -B test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before any activity exists, so the proxy is already set for the splash's first
        // request; the finally block stops it even when a step throws.
        ApiServer server = ApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest asks for none.
            if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);

            Activity splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
            System.out.println("[start] " + splash.getClass().getSimpleName() + " shows: " + texts(splash.getWindow().getDecorView()));
            Intent next = null;
            // Each round sleeps 50 ms of real time for work on other threads and advances the
            // paused main looper by 100 ms for posted delays. After 200 rounds, about 10 s of wall
            // time and 20 s of looper time, it gives up.
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) throw new IllegalStateException("the splash opened no screen");
            // Passing the started intent lets its extras reach the new screen.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // About one second of sleeping and idling lets the screen finish its own loading
            // before its texts are read.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View decor = screen.getWindow().getDecorView();
            System.out.println("[start] " + screen.getClass().getSimpleName() + " shows: " + texts(decor));
            screenshot(decor, new File("target/start-screen.png"));
        } finally {
            server.stop();
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty TextView, such as an unfilled input, reports its hint instead; blank
            // results are dropped.
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.toString().trim().length() > 0) out.append(out.length() == 0 ? "" : " | ").append(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void screenshot(View decor, File file) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("[start] no screenshot: Robolectric's native graphics do not run on this machine");
            return;
        }
        try {
            // Each side is at least 1 because createBitmap rejects zero, which a decor view that
            // was never laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot saved to " + file.getPath());
        } catch (Throwable e) {
            System.out.println("[start] no screenshot: " + e);
        }
    }
}
