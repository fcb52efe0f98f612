/*
 * Builds a fresh mutable map on each call, holding the signed-in uid and the city id stored for
 * the driver.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.foundation.passport.prefs.DriverInfoStore;
import com.didi.unifylogin.api.LoginFacade;

import java.util.HashMap;
import java.util.Map;

public class PaymentUtils {

    /**
     * The signed-in user's uid and the driver's city id.
     */
    public static Map<String, Object> getUserInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        info.put("uid", LoginFacade.getStoreApi().getUid());
        // An unset city id is stored as an empty string rather than left out of the map.
        info.put("city_id", DriverInfoStore.getInstance(context).getString(DriverInfoStore.driverCityIdKey, ""));
        return info;
    }
}
