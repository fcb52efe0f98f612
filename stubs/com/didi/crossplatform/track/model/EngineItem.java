// Stand-in for the cross-platform engine tracking library's item: one measured step of an engine.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public String type;
    public String flag;
    public boolean success;
    public String code;
    public long time;

    public static class CommonIndicator {
        public static final String UPDATE_CONFIG = "update_config";
        public static final String DOWNLOAD_BUNDLE = "download_bundle";
        public static final String UNZIP_BUNDLE = "unzip_bundle";
    }
}
