/*
 * Fixed release-build constants for this module, with debug off and its own package name as
 * application id.
 */
package sdk.didi.com.b_data;

public final class DataBuildConfig {
  /**
   * Static final boolean constant, inlined by the Java compiler wherever it is read.
   */
  public static final boolean debug = false;
  public static final String applicationId = "sdk.didi.com.b_data";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
}
