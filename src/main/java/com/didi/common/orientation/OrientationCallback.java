/*
 * Receives smoothed, rotation-adjusted orientation angles from OrientationSensor.
 */
package com.didi.common.orientation;

public interface OrientationCallback {
    void onOrientation(float azimuth, float pitch, float roll);
}
