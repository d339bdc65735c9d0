/*
 * Builds MainActivity_ with an AppVersion extra parsed from JSON and checks that only a must value
 * of "1" opens UpdateActivity_, which downloads the file and starts an install intent. openMain is
 * the shared setup, and each test signs in first. Before launch, the update intent is written to a
 * Parcel and read back, so its extras go through the same round trip as an intent the system
 * starts.
 */
package com.telvovan.patient.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.data.bean.AppVersion;
import com.telvovan.patient.main.MainActivity;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A forced version opens the update screen from the main screen, which downloads and installs. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        TestHost.signIn("13800138000", "123456");
    }

    @Test
    public void forcedVersionDownloadsAndHandsThePackageToTheInstaller() throws Exception {
        openMain("1");
        Intent update = TestHost.nextStarted();
        assertEquals(UpdateActivity_.class.getName(), update.getComponent().getClassName());
        Parcel parcel = Parcel.obtain(); // the system parcels every intent it starts
        update.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reads the intent back from the start of the parcel, so the activity sees unparcelled
        // extras.
        Activity activity = TestHost.launch(Intent.CREATOR.createFromParcel(parcel));
        // The parcel is recycled only after the intent has been created from it.
        parcel.recycle();

        Intent install = TestHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent must carry the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A package is a zip archive, so its first entry must be readable.
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(new File(install.getData().getPath())))) {
            assertNotNull(apk.getNextEntry());
        }
        // The update screen is expected to finish after handing the package to the installer.
        TestHost.waitUntil(activity::isFinishing);
    }

    @Test
    public void versionNotForcedOpensNothing() throws Exception {
        // A must value of "0" and an empty must value are both expected to open no screen.
        for (String must : new String[]{"0", ""}) {
            openMain(must);
            TestHost.waitUntil(() -> true);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    private static void openMain(String must) {
        // must is inserted into the JSON as a string value, so an empty must becomes the empty
        // string, not a missing field.
        AppVersion version = new Gson().fromJson("{\"address\":{},\"version\":{\"version\":\"1.1.0\",\"must\":\"" + must
                + "\",\"msg\":\"update\",\"url\":\"http://api.dev.example/files/update.apk\"}}", AppVersion.class);
        Robolectric.buildActivity(MainActivity_.class, new Intent().putExtra(MainActivity.APP_VERSION, version)).setup();
    }
}
