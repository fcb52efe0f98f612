/*
 * A single shared store over the "driverInfo" preferences file that names the keys for driver
 * profile fields and reads them through the typed getters of PrefsStore. The car type is read from
 * disk once and then kept in memory. reset drops that memory copy and empties the file, so the
 * next getCarType call reads the file again.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;

public final class DriverInfoStore extends PrefsStore {

    public static final int modeNone = 0;
    public static final int defaultDriverRole = 2;
    public static final String driverCityIdKey = "driver_city_id";
    public static final String driverCityNameKey = "driver_city_name";
    public static final String driverCurrentCityNameKey = "driver_current_city_name";
    public static final String driverDoubleIdentityKey = "driver_double_identity";

    public static final String driverNameKey = "driver_name";
    public static final String driverPhotoUrlKey = "driver_photo_url";
    public static final String qrcodeUrlKey = "qrcode_url";

    public static final String driverRoleKey = "driver_role";
    public static final String driverSerialIdKey = "driver_serialid";

    public static final String driverBalanceKey = "driver_balance";

    public static final String nearestAccountKey = "nearest_account";
    public static final String licenseKey = "license";
    public static final String companyKey = "company";
    public static final String carTypeKey = "car_type";
    public static final String driverBusinessIdKey = "driver_business_id";
    public static final String coopModeKey = "coop_mode";

    /**
     * The one shared instance, built on the first getInstance call and kept for the life of the
     * process.
     */
    private static DriverInfoStore instance;
    private String cachedCarType = null;

    private DriverInfoStore(Context context) {
        super(context);
    }

    /**
     * The method is already synchronized, so the inner check runs under the same lock. Only the
     * first caller's context builds the store, and contexts passed in later calls are ignored.
     */
    public static synchronized DriverInfoStore getInstance(Context context) {
        if (DriverInfoStore.instance == null) {
            synchronized (DriverInfoStore.class) {
                if (DriverInfoStore.instance == null) {
                    DriverInfoStore.instance = new DriverInfoStore(context);
                }
            }
        }
        return DriverInfoStore.instance;
    }

    @Override
    protected String getPreferenceName() {
        return "driverInfo";
    }

    public String getCarType() {
        // The default is non-null, so a missing key is cached as well. After the first call, the
        // same value comes back until reset.
        if (cachedCarType == null) {
            cachedCarType = getString(carTypeKey, "");
        }

        return cachedCarType;
    }

    /**
     * Returns defaultDriverRole (2) when no role has been stored.
     */
    public int getDriverRole() {
        return getInt(driverRoleKey, defaultDriverRole);
    }

    /**
     * Delegates to PrefsStore.clear and drops the cached car type.
     */
    public void reset() {
        // The memory copy is dropped before the file is cleared, so a later getCarType reads the
        // file again.
        cachedCarType = null;
        clear();
    }
}
