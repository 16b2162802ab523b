/*
 * Writes an int, a string, a long and a boolean to the driver_info file through SPUtils, reads
 * them back both through SPUtils and straight from Android's SharedPreferences, then clears the
 * file.
 */
package com.melvolin.driver.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void settingsLandInTheNamedPreferencesFileAndClearRemovesThem() {
        SPUtils spUtils = SPUtils.getInstance("driver_info");
        spUtils.put("apiType", 1, true);
        spUtils.put("token", "abc");
        spUtils.put("openAppTime", 1234567890123L);
        spUtils.put("guideOrderPageComplete", true, true);

        SharedPreferences sp = RuntimeEnvironment.getApplication()
                .getSharedPreferences("driver_info", Context.MODE_PRIVATE);
        assertEquals(1, sp.getInt("apiType", -1));
        assertEquals("abc", sp.getString("token", null));
        assertEquals(1234567890123L, spUtils.getLong("openAppTime", 0L));
        // The same key read from another file, city, is absent there and gives -1.
        assertEquals(-1, SPUtils.getInstance("city").getInt("apiType"));

        spUtils.clear(true);
        // clear(true) removes the key from the file itself, not only from what SPUtils reads back.
        assertFalse(sp.contains("token"));
        assertEquals("", spUtils.getString("token"));
        assertFalse(spUtils.getBoolean("guideOrderPageComplete", false));
    }
}
