/*
 * Fixed release-build constants for this module, with debug disabled and its package name as
 * application id.
 */
package sdk.didi.com.sharewx;

public final class ShareWxBuildConfig {
  /**
   * Constant flag, so branches testing it can be dropped at compile time.
   */
  public static final boolean debug = false;
  public static final String applicationId = "sdk.didi.com.sharewx";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
}
