/*
 * A single shared store over the "imconfig" preferences file that serves the driver phone and
 * driver id, keeping them in static volatile fields shared by the whole process. getUid parses the
 * text from getDriverIdString. That method returns the cached uid once it is nonzero, and
 * otherwise reads "new_driver_id" with "0" as the default. A uid of 0 counts as "not cached", so
 * every call reads the file again until a nonzero id parses. getLoginUserId does not use these
 * caches and asks the login SDK directly.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.LogServiceProvider;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.unifylogin.api.LoginFacade;

public final class ImConfigStore extends PrefsStore {

    public static final String haveNewVersionKey = "have_new_version"; //是否有新版本

    public static final String bottomBarFirstPopTipsKey = "bottom_bar_first_pop_tips";

    public static final String minSysKey = "min_sys";

    private static ImConfigStore instance;

    private ImConfigStore(Context context) {
        super(context);
    }

    public static synchronized ImConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigStore.class) {
                if (instance == null) {
                    instance = new ImConfigStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPreferenceName() {
        return "imconfig";
    }

    public String getDriverPhone() {
        // The check is repeated under the class lock. A null or empty result is not kept, so a
        // missing phone is read from the file again on every call.
        if (StringUtil.isEmpty(cachedDriverPhone)) {
            synchronized (ImConfigStore.class) {
                if (StringUtil.isEmpty(cachedDriverPhone)) {
                    cachedDriverPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedDriverPhone;
    }

    public String getLoginUserId() {
        return LoginFacade.getStoreApi().getUid();
    }

    private volatile static long cachedUid;

    /**
     * A stored "12345" is parsed and cached as 12345. A stored "abc" throws, the exception is
     * logged, and 0 is returned. A missing key gives "0", which also stays 0, so the next call
     * tries again.
     */
    public long getUid() {
        try {
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getDriverIdString());
            }
        } catch (Exception e) {
            LogServiceProvider.getLogService().info("uid parse long has exception, current uid is: " + getDriverIdString() +"NumberFormatException, rturn 0");
        }
        if (cachedUid == 0) {
            LogServiceProvider.getLogService().info("IMLog   getdddrrrrt()  IMDLong=" +cachedUid);
        }
        return cachedUid;

    }
    private volatile static String cachedDriverPhone;
    private volatile static String cachedDriverIdText;

    public String getDriverIdString() {
        // Once cachedUid is nonzero, its text is returned without touching the file. The file is
        // only read while the cache is still 0.
        String result = String.valueOf(cachedUid);
        synchronized (ImConfigStore.class) {
            if (cachedUid == 0) {
                result = getString("new_driver_id", "0");
                // This log runs only when the key holds an empty string. A missing key yields "0"
                // instead.
                if (TextUtils.isEmpty(result)) {
                    LogServiceProvider.getLogService().info("IMLog getdddid() IMDddc="+result);
                }
            }
        }
        return result;
    }
    private volatile static String cachedDriverNameText;


    public static final String cancelMapKey = "cancel_map";
    public static final String guideVersionKey = "guide_version";
}
