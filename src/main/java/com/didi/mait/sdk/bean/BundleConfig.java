/*
 * Plain mutable data: a bundle's version, whether its update is mandatory, and its modules, each
 * an id and a version. The toString text is what event reports carry as config text, and a null
 * module list prints as null.
 */
package com.didi.mait.sdk.bean;

import java.util.List;

public class BundleConfig {
    public String version;
    public boolean isMandatory;
    public List<Module> modules;

    public static class Module {
        public long id;
        public String version;

        @Override
        public String toString() {
            return "Module{id=" + id + ", version=" + version + '}';
        }
    }

    @Override
    public String toString() {
        return "BundleConfig{version=" + version + ", isMandatory=" + isMandatory + ", modules=" + modules + '}';
    }
}
