/*
 * Fixed build constants for this module: a release build type with debug turned off, and its
 * package name as application id.
 */
package sdk.didi.com.b_apollo;

public final class ApolloBuildConfig {
  /**
   * A compile-time constant, so code that reads it gets the value copied in when compiled.
   */
  public static final boolean debug = false;
  public static final String applicationId = "sdk.didi.com.b_apollo";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
}
