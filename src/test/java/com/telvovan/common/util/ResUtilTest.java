/*
 * Looks up layout, view, drawable and string ids by name with ResUtil and compares them with the
 * generated R constants. For names that do not exist, the plain lookups are expected to give 0,
 * and the overloads that take a default are expected to give that default.
 */
package com.telvovan.common.util;

import android.content.Context;

import com.telvovan.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Resource ids by name, and the given default (or 0) for a name that does not exist. */
@RunWith(RobolectricTestRunner.class)
public class ResUtilTest {

    @Test
    public void idsByNameAndDefaultsForMissingNames() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.layout.base_web_view_act, ResUtil.getLayoutId(context, "base_web_view_act"));
        assertEquals(R.id.wv_base, ResUtil.getViewId(context, "wv_base"));
        assertEquals(R.drawable.error_icon, ResUtil.getDrawableId(context, "error_icon"));
        // The -1 default goes unused because the name exists.
        assertEquals(R.string.string_try_again, ResUtil.getStringId(context, "string_try_again", -1));

        assertEquals(0, ResUtil.getLayoutId(context, "missing_layout"));
        assertEquals(0, ResUtil.getViewId(context, "missing_view"));
        assertEquals(0, ResUtil.getDrawableId(context, "missing_drawable"));
        // With an explicit default, a missing name yields that default rather than 0.
        assertEquals(R.drawable.error_icon, ResUtil.getDrawableId(context, "missing_drawable", R.drawable.error_icon));
        assertEquals(R.string.string_try_again, ResUtil.getStringId(context, "missing_string", R.string.string_try_again));
    }
}
