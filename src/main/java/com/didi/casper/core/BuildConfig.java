package com.didi.casper.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.casper.core";
  public static final String BUILD_TYPE = "release";
}
