/*
 * A base class that opens one private SharedPreferences file per subclass, named by
 * getPreferenceName. It offers typed reads with caller-supplied defaults and a clear that empties
 * the file. Subclasses add their own keys and caching on top.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class PrefsStore {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract String getPreferenceName();
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * getPreferenceName is called before the subclass fields are initialized, so it must return a
     * value that does not depend on them. An empty or null name falls back to the subclass's
     * simple name.
     */
    public PrefsStore(Context context) {
        String prefsName = getPreferenceName();
        if (StringUtil.isEmpty(prefsName)) {
            prefsName = this.getClass().getSimpleName();
        }
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A single editor is created here and reused for every clear.
        editor = prefs.edit();
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public String getString(final String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(final String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public float getFloat(final String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public boolean getBoolean(final String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long getLong(final String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background. The method
     * only touches this store's own file.
     */
    public void clear() {
        // Removes every key from the file and applies the change.
        editor.clear().apply();
    }
}
