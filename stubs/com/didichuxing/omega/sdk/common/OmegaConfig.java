// Stand-in for the Omega analytics SDK's settings: nothing here initialises the SDK.
package com.didichuxing.omega.sdk.common;

public class OmegaConfig {
    public static boolean IS_INIT = false;
}
