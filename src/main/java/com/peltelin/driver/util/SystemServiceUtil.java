/*
 * Looks up a named system service, returning null rather than failing when the context is null.
 */
package com.peltelin.driver.util;

import android.content.Context;

public class SystemServiceUtil {

    /**
     * The context's system service of that name; null for a null context.
     */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }
}
