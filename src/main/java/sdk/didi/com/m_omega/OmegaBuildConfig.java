/*
 * Fixed release-build constants for this module; debug is off and the application id equals the
 * package name.
 */
package sdk.didi.com.m_omega;

public final class OmegaBuildConfig {
  /**
   * Being a constant variable, this value is inlined into callers at compile time.
   */
  public static final boolean debug = false;
  public static final String applicationId = "sdk.didi.com.m_omega";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = -1;
  public static final String versionName = "";
}
