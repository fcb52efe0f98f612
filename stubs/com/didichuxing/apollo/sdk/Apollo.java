// Stand-in for the Apollo toggle SDK. The toggle service cannot be had here, so a toggle reads the
// system property apollo.NAME ("true" or "false"; absent: the given default, else off) and an
// experiment param reads apollo.NAME.PARAM.
package com.didichuxing.apollo.sdk;

import android.util.Log;

public class Apollo {

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static IToggle getToggle(final String name, boolean defaultValue) {
        final boolean allowed = Boolean.parseBoolean(System.getProperty("apollo." + name, String.valueOf(defaultValue)));
        Log.i("Apollo", "getToggle " + name + "=" + allowed);
        return new IToggle() {
            @Override
            public boolean allow() {
                return allowed;
            }

            @Override
            public IExperiment getExperiment() {
                return new IExperiment() {
                    @Override
                    public Object getParam(String key, Object defaultValue) {
                        String value = System.getProperty("apollo." + name + "." + key);
                        return value != null ? value : defaultValue;
                    }
                };
            }
        };
    }
}
