/*
 * A process-wide singleton serving a fixed theme colour string; every call returns the same
 * instance and the same value.
 */
package com.didi.sdk.business.api;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    private final String themeColor = "#FF8040";

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * The app's theme colour, as #RRGGBB or #AARRGGBB.
     */
    public String getThemeColor() {
        return themeColor;
    }
}
