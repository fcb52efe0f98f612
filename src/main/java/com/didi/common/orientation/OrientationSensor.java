/*
 * Turns raw orientation-sensor readings into a smoothed azimuth and sends it to registered
 * OrientationCallback objects. Display rotation arrives through onOrientationChanged and is stored
 * in rotation, and onSensorChanged reads it when computing each result. addListener starts both
 * the rotation listener and the sensor only when the list goes from empty to one entry, and
 * removeListener stops them when the list becomes empty again. stop() does the same teardown no
 * matter how many callbacks remain, then drops the shared instance.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide singleton. It combines orientation sensor readings with display rotation
 * from OrientationEventListener. Hardware is active only while listeners exist.
 */
public class OrientationSensor extends OrientationEventListener implements SensorEventListener {
    private static OrientationSensor instance;
    /**
     * addListener uses contains to reject duplicates, so each callback is notified at most once
     * per event.
     */
    private List<OrientationCallback> listeners = new ArrayList<>();
    private Context context = null;
    /**
     * Last known device rotation in degrees, from 0 to 359. It starts at 0 until the first valid
     * rotation event arrives.
     */
    private int rotation;
    /**
     * Running smoothed azimuth. It starts at 0, so the first non-zero reading more than 30 degrees
     * away only seeds this value.
     */
    private float lastAzimuth;

    /**
     * The context from the first call is kept until stop(); contexts passed meanwhile are ignored.
     */
    public static OrientationSensor getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationSensor(context);
        }
        return instance;
    }

    private OrientationSensor(Context context) {
        // SENSOR_DELAY_NORMAL sets the rate of rotation events. The orientation sensor itself is
        // registered later at SENSOR_DELAY_UI.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public void stop() {
        this.listeners.clear();
        SensorManager manager = null;

        try {
            // Any exception while disabling or unregistering is swallowed, so context and instance
            // are still cleared below.
            this.disable();
            manager = (SensorManager) SystemServiceUtil.getSystemService(this.context, Context.SENSOR_SERVICE);
            if (!manager.getSensorList(Sensor.TYPE_ORIENTATION).isEmpty()) {
                manager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        this.context = null;
        // The next getInstance makes a new sensor with the context it is given.
        instance = null;
    }

    public void addListener(OrientationCallback callback) {
        if (!this.listeners.contains(callback)) {
            this.listeners.add(callback);
            // A size of 1 right after adding means the list was empty, so the hardware is started
            // only on that first registration.
            if (this.listeners.size() == 1) {
                SensorManager manager = null;

                try {
                    this.enable();
                    manager = (SensorManager) SystemServiceUtil.getSystemService(this.context, Context.SENSOR_SERVICE);
                    List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensorList.isEmpty()) {
                        // Only the first sensor of this type is used. If the device reports none,
                        // rotation events still flow but onSensorChanged never fires.
                        manager.registerListener(this, sensorList.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    public void removeListener(OrientationCallback callback) {
        if (this.listeners.contains(callback)) {
            this.listeners.remove(callback);
            // The hardware is stopped only when the last callback leaves. Removing a callback that
            // was never added does nothing.
            if (this.listeners.isEmpty()) {
                SensorManager manager = null;

                try {
                    this.disable();
                    manager = (SensorManager) SystemServiceUtil.getSystemService(this.context, Context.SENSOR_SERVICE);
                    if (!manager.getSensorList(Sensor.TYPE_ORIENTATION).isEmpty()) {
                        manager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];
            // A reading of exactly 0 is dropped: lastAzimuth is left unchanged and no callback
            // fires.
            if (azimuth != 0.0F) {
                // Large jumps reset the smoothing instead of being averaged in
                if (Math.abs(this.lastAzimuth - azimuth) > 30.0F) {
                    // No callback fires for this event. For example, a stored 10 and a new 50
                    // differ by 40, so 50 is stored and listeners hear nothing until a close
                    // reading follows. Across north, 355 and 5 differ by 350, which also counts as
                    // a jump.
                    this.lastAzimuth = azimuth;
                } else {
                    boolean landscape = false;

                    try {
                        // If this throws, for example because context is null after stop(),
                        // landscape stays false and no offset is applied.
                        landscape = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    } catch (Exception e) {
                    }

                    int currentRotation = this.rotation;
                    // Averages the new reading with the previous one. For example, a stored 100
                    // and a new 110 give 105. The stored value is saved before the landscape
                    // offset, so the offset never feeds back into the smoothing.
                    float smoothed = (this.lastAzimuth + azimuth) / 2.0F;
                    this.lastAzimuth = smoothed;

                    try {
                        float offset;
                        // Offsets apply only in landscape: rotation in (45,135] adds 270,
                        // (135,225] adds 180, and (225,315) adds 90. Rotation near 0 or 360 is
                        // left unchanged. For example, 105 at rotation 90 becomes (105+270)%360 =
                        // 15.
                        if (landscape) {
                            if (currentRotation > 45 && currentRotation <= 135) {
                                offset = 270.0F;
                                smoothed = (smoothed + offset) % 360.0F;
                            } else if (currentRotation > 135 && currentRotation <= 225) {
                                offset = 180.0F;
                                smoothed = (smoothed + offset) % 360.0F;
                            } else if (currentRotation > 225 && currentRotation < 315) {
                                offset = 90.0F;
                                smoothed = (smoothed + offset) % 360.0F;
                            }
                        }

                        // Callbacks run over a copy, so a callback that adds or removes listeners
                        // during dispatch does not disturb the loop.
                        List<OrientationCallback> snapshot = new ArrayList<>();
                        snapshot.addAll(this.listeners);
                        Iterator<OrientationCallback> iterator = snapshot.iterator();

                        while (iterator.hasNext()) {
                            OrientationCallback callback = iterator.next();
                            // addListener can store null, because contains(null) is false on first
                            // add, so nulls are skipped here.
                            if (callback != null) {
                                callback.onOrientation(smoothed, pitch, roll);
                            }
                        }
                    } catch (OutOfMemoryError error) {
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }

                }
            }
        }
    }

    public void onOrientationChanged(int orientation) {
        // OrientationEventListener passes -1 when the device lies flat. That value is skipped, so
        // the last real rotation is kept.
        if (orientation >= 0) {
            this.rotation = orientation;
        }

    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
