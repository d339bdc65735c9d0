/*
 * Puts a string, boolean, int, long and float through PreferencesUtils' static methods and reads
 * each one back through the same class. It then reads two of them straight from the app's shared
 * preferences, to show where the provider stores them. Finally it checks that a missing key
 * returns whatever default the caller passed. No set-up method runs here.
 */
package com.telvovan.common.util;

import com.telvovan.common.AppContext;
import com.telvovan.common.data.Fields;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** With the authority the app's start set, every type goes through the app's preferences provider and back. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

    @Test
    public void eachTypeIsReadBackThroughTheProviderAndAMissingKeyGivesTheDefault() {
        PreferencesUtils.putString("l4.string", "abc");
        PreferencesUtils.putBoolean("l4.boolean", true);
        PreferencesUtils.putInt("l4.int", 42);
        PreferencesUtils.putLong("l4.long", 1234567890123L);
        PreferencesUtils.putFloat("l4.float", 1.5f);

        assertEquals("abc", PreferencesUtils.getString("l4.string", "none"));
        assertEquals(true, PreferencesUtils.getBoolean("l4.boolean", false));
        assertEquals(42, PreferencesUtils.getInt("l4.int", 0));
        assertEquals(1234567890123L, PreferencesUtils.getLong("l4.long", 0L));
        // The float is compared with zero tolerance; 1.5f is exactly representable, so the round
        // trip must be exact.
        assertEquals(1.5f, PreferencesUtils.getFloat("l4.float", 0f), 0f);
        // The provider keeps them in the app's own preferences file.
        assertEquals("abc", AppContext.getSharedPreferences().getString("l4.string", null));
        // A second route to the same file, opened by Fields.PREFS_FILE_NAME in mode 0, which is
        // private mode.
        assertEquals(42, AppContext.getInstance().getSharedPreferences(Fields.PREFS_FILE_NAME, 0).getInt("l4.int", 0));

        // Each default differs from its type's zero or false, so a returned default can't be
        // mistaken for a stored zero value.
        assertEquals("none", PreferencesUtils.getString("l4.missing", "none"));
        assertEquals(true, PreferencesUtils.getBoolean("l4.missing", true));
        assertEquals(-1, PreferencesUtils.getInt("l4.missing", -1));
        assertEquals(-2L, PreferencesUtils.getLong("l4.missing", -2L));
        assertEquals(-3f, PreferencesUtils.getFloat("l4.missing", -3f), 0f);
    }
}
