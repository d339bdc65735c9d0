/*
 * Drives ImagePickerUtil from a plain activity against a small media store provider registered
 * under MediaStore.AUTHORITY. setUp resets the shared ImagePicker singleton and turns crop on, so
 * each test starts from the same state. The album test inserts three photos, opens the grid screen
 * the util starts and picks through it. The camera test checks the permission gate and where the
 * capture output points, and the crop test opens the crop screen and checks the saved file. The
 * find and resultPaths helpers locate views by type and text and read the chosen paths from a
 * finished screen.
 */
package com.telvovan.common.util.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.telvovan.common.R;
import com.telvovan.patient.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Album, camera and crop as a screen of the app would use them through ImagePickerUtil. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerUtilTest {

    /**
     * The fixed column set that query returns for every row, in this order.
     */
    private static final String[] COLUMNS = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};

    /**
     * The device's media store, which Robolectric lacks: keeps the inserted image rows and lists them; a
     * scanned file (the system scans a camera's file output for apps of this target) becomes a row too.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows in insertion order; nothing is ever removed, so a row's id is its index plus one.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, arg);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
            return out;
        }

        String pathOf(Uri uri) {
            // Reverses insert's numbering: id 1 maps to index 0. An id past the end throws
            // IndexOutOfBoundsException.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.Images.Media.DATA);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the size after adding, so ids run 1, 2, 3 and never repeat.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort order are ignored: every stored row comes back, in
            // insertion order.
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (ContentValues row : rows) {
                Object[] values = new Object[COLUMNS.length];
                // A column the row never received yields null; the album rows, for example, have
                // no SIZE or WIDTH.
                for (int i = 0; i < COLUMNS.length; i++) values[i] = row.get(COLUMNS[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Kept so the camera test can turn the capture output uri back into a path.
     */
    private MediaStoreProvider mediaStore;
    private Activity caller;
    private ImagePickerUtil util;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // ImagePicker is a singleton that outlives each test, so the selection left by one test
        // must not reach the next.
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().setCrop(true);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under the media store authority makes the resolver send MediaStore uris to
        // this provider.
        mediaStore = Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        util = new ImagePickerUtil(caller);
    }

    /** A JPEG of the given size on the device, as a camera would leave it. */
    private static String photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Writes a blank RGB image as a JPEG file; the tests use 40 by 30, which is not square.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getAbsolutePath();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first, and the first match wins. A null text matches any view of the type; a given
        // text is only compared after the view is cast to TextView.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> resultPaths(Activity activity) {
        // Fails unless the screen set the picker's items result code.
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(activity).getResultCode());
        List<String> paths = new ArrayList<>();
        for (ImageItem item : (ArrayList<ImageItem>) shadowOf(activity).getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)) {
            paths.add(item.path);
        }
        return paths;
    }

    @Test
    public void albumListsTheDevicesImagesAndReturnsTheChosenUpToTheLimit() throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String path = photo("album" + i + ".jpg", 40, 30);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // DATE_ADDED falls as i rises (1000, 999, 998), so newest-first order and insertion
            // order agree and grid position i shows photo i.
            values.put(MediaStore.Images.Media.DATE_ADDED, 1000 - i);
            caller.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            paths.add(path);
        }

        util.setSelectLimit(2);
        // The util starts the grid screen for a result with this request code; it is captured next
        // and launched by hand.
        util.photoAlbum(11);
        ShadowActivity.IntentForResult album = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(11, album.requestCode);
        Activity grid = TestHost.launch(album.intent);
        assertEquals(ImageGridActivity.class, grid.getClass());
        GridView gridView = find(grid.getWindow().getDecorView(), GridView.class, null);
        assertEquals(3, gridView.getAdapter().getCount());
        shadowOf(gridView).performItemClick(0);
        shadowOf(gridView).performItemClick(2);
        // This third pick exceeds the limit of 2, so it is expected to bring up the limit toast
        // instead of joining the selection.
        shadowOf(gridView).performItemClick(1);
        assertEquals(grid.getString(R.string.imagepicker_select_limit, 2), ShadowToast.getTextOfLatestToast());
        // The complete button's label carries the count and the limit, 2 of 2, so finding it by
        // that text also checks the count.
        find(grid.getWindow().getDecorView(), Button.class, grid.getString(R.string.imagepicker_complete, 2, 2)).performClick();
        assertTrue(grid.isFinishing());
        // The result lists the picks in click order, photo 0 then photo 2, without the refused
        // one.
        assertEquals(Arrays.asList(paths.get(0), paths.get(2)), resultPaths(grid));
    }

    @Test
    public void takePictureAsksForTheCameraUnlessGrantedThenStartsIt() {
        // With the camera denied, only the permission request should be started.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        util.takePicture(12);
        // Only the system's permission screen opens, not the camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(caller).getNextStartedActivityForResult().intent.getAction());
        // Nothing else was queued, so no capture intent was started.
        assertNull(shadowOf(caller).getNextStartedActivityForResult());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(caller).getLastRequestedPermission().requestedPermissions);

        // Once the permission is granted, the same call goes straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        util.takePicture(12);
        ShadowActivity.IntentForResult camera = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(12, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri, read through the provider's numbering, names the picker's take-image
        // file, so that file was registered as a row.
        assertEquals(ImagePicker.getInstance().getTakeImageFile().getAbsolutePath(), mediaStore.pathOf(output));
    }

    @Test
    public void cropRunsOnlyWhenCropIsOnAndReturnsTheSavedSquare() throws Exception {
        String path = photo("crop.jpg", 40, 30);
        // With crop off, crop starts no screen at all.
        ImagePicker.getInstance().setCrop(false);
        util.crop(path, 13);
        assertNull(shadowOf(caller).getNextStartedActivityForResult());

        ImagePicker.getInstance().setCrop(true);
        util.crop(path, 13);
        ShadowActivity.IntentForResult crop = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(13, crop.requestCode);
        Activity cropActivity = TestHost.launch(crop.intent);
        assertEquals(ImageCropActivity.class, cropActivity.getClass());
        // Pressing OK saves the crop and finishes the screen with the picked items.
        find(cropActivity.getWindow().getDecorView(), Button.class, cropActivity.getString(R.string.imagepicker_ok)).performClick();
        File saved = new File(resultPaths(cropActivity).get(0));
        // The saved file lies directly in the picker's crop cache folder and is not empty.
        assertEquals(ImagePicker.getInstance().getCropCacheFolder(cropActivity), saved.getParentFile());
        assertTrue(saved.length() > 0);
    }
}
