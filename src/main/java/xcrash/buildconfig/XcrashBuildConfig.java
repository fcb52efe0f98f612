/*
 * Fixed build constants: release build type, debug off, and a library name string.
 */
package xcrash.buildconfig;

public final class XcrashBuildConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String libraryName = "xcrash.lib";
}
