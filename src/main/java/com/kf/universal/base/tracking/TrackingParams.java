/*
 * Holds a replaceable static Provider that supplies pay params for tracking. Because provider is a
 * public static field, a new assignment applies to every later read.
 */
package com.kf.universal.base.tracking;

import com.kf.universal.open.param.UniversalPayParams;

public class TrackingParams {

    public interface Provider {
        UniversalPayParams getPayParams();
    }

    /**
     * The app may assign its own; the default has no pay params, so events go out without them.
     */
    public static Provider provider = new Provider() {
        @Override
        public UniversalPayParams getPayParams() {
            return null;
        }
    };
}
