/*
 * Checks that DriverInfoStore and ImConfigStore read their values from the driverInfo and imconfig
 * SharedPreferences, that reset empties the store, and that a uid that is not a number reads as
 * zero. Both stores keep a single instance in a static field, and ImConfigStore also caches the
 * uid and driver phone statically. The @Before method clears all of these, so each test builds new
 * stores over the preferences it writes itself.
 */
package com.didi.sdk.foundation.passport.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DriverStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newStores() {
        ReflectionHelpers.setStaticField(DriverInfoStore.class, "instance", null);
        ReflectionHelpers.setStaticField(ImConfigStore.class, "instance", null);
        // Without resetting these caches, a uid or phone read in an earlier test could be returned
        // instead of the stored value.
        ReflectionHelpers.setStaticField(ImConfigStore.class, "cachedUid", 0L);
        ReflectionHelpers.setStaticField(ImConfigStore.class, "cachedDriverPhone", null);
    }

    @Test
    public void storedValuesComeBack() {
        // The preferences are written before the stores are created, so the first read sees them.
        context.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit()
                .putString("car_type", "suv").putInt("driver_role", 3).commit();
        context.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit()
                .putString("driver_phone", "13800000000").putString("new_driver_id", "12345").commit();
        DriverInfoStore driver = DriverInfoStore.getInstance(context);
        ImConfigStore im = ImConfigStore.getInstance(context);
        assertEquals("suv", driver.getCarType());
        assertEquals(3, driver.getDriverRole());
        assertEquals("13800000000", im.getDriverPhone());
        assertEquals("12345", im.getDriverIdString());
        // The uid is parsed from the new_driver_id string, so "12345" gives 12345L. The login user
        // id is empty because nothing is stored for it.
        assertEquals(12345L, im.getUid());
        assertEquals("", im.getLoginUserId());
    }

    @Test
    public void resetLeavesNothingStored() {
        context.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit()
                .putString("car_type", "suv").putInt("driver_role", 3).commit();
        DriverInfoStore driver = DriverInfoStore.getInstance(context);
        assertEquals("suv", driver.getCarType());
        // reset removes every key from driverInfo, so the getters fall back to "" and
        // defaultDriverRole.
        driver.reset();
        assertEquals("", driver.getCarType());
        assertEquals(DriverInfoStore.defaultDriverRole, driver.getDriverRole());
        assertTrue(context.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void uidThatIsNoNumberGivesZero() {
        // "abc" cannot be parsed, so getUid returns 0 and logs the bad value under LogService.
        context.getSharedPreferences("imconfig", Context.MODE_PRIVATE).edit().putString("new_driver_id", "abc").commit();
        assertEquals(0L, ImConfigStore.getInstance(context).getUid());
        assertTrue(ShadowLog.getLogsForTag("LogService").get(0).msg.contains("abc"));
    }
}
