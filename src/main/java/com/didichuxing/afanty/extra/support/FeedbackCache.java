/*
 * Resolves and creates a "feedback" folder under the app's cache directory, kept in a static field
 * for later lookups.
 */
package com.didichuxing.afanty.extra.support;

import android.content.Context;

import java.io.File;

public class FeedbackCache {

    private static File dir;

    public static void init(Context context) {
        if (context == null) {
            // With a null context, dir is left as it was, which is null if init never ran.
            return;
        }
        File cacheDir = context.getCacheDir();
        dir = new File(cacheDir, "feedback");
        ensureDir(dir);
    }

    public static File getDir() {
        return dir;
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
