/*
 * Tests OrientationSensor, a singleton that registers for the orientation sensor while it has
 * listeners and passes them a smoothed azimuth. Robolectric's sensor manager is given an
 * orientation sensor. Events are built by hand and fed straight to onSensorChanged, with pitch and
 * roll fixed at 1 and 2. Each test starts from a fresh instance because the singleton field is
 * cleared first.
 */
package com.didi.common.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationSensorTest {

    private final List<Float> azimuths = new ArrayList<>();
    /**
     * Records only the azimuth and ignores pitch and roll.
     */
    private final OrientationCallback callback = (azimuth, pitch, roll) -> azimuths.add(azimuth);
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private OrientationSensor sensor;

    @Before
    public void setUp() {
        // Clears the cached singleton so each test gets a new instance bound to this test's
        // context and sensor manager.
        ReflectionHelpers.setStaticField(OrientationSensor.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        // Without this sensor in the shadow manager, the instance would have no sensor to register
        // with.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
        sensor = OrientationSensor.getInstance(context);
    }

    /**
     * The sensor type is chosen per call, so a test can also send events from other sensors.
     */
    private void send(int type, float azimuth) {
        sensor.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(type)).setValues(new float[]{azimuth, 1f, 2f}).build());
    }

    @Test
    public void listenerGetsSmoothedAzimuthUntilRemoved() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        sensor.addListener(callback);
        // Adding the first listener registers the sensor with the manager.
        assertTrue(shadowOf(manager).hasListener(sensor, orientation));
        send(Sensor.TYPE_ORIENTATION, 20f);
        send(Sensor.TYPE_ORIENTATION, 30f);
        // An accelerometer event must not reach the callback.
        send(Sensor.TYPE_ACCELEROMETER, 25f);
        sensor.removeListener(callback);
        // Removing the last listener unregisters the sensor, so the reading sent after it is never
        // delivered.
        assertFalse(shadowOf(manager).hasListener(sensor));
        send(Sensor.TYPE_ORIENTATION, 25f);
        // The readings 20 and 30 arrive as 10 and 20. Each expected value lies midway between the
        // previous output (0 at first) and the new reading.
        assertEquals(List.of(10f, 20f), azimuths);
    }

    @Test
    public void listenerAddedAfterStopRegistersTheSensorAgain() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // After stop, getInstance must still give an instance that registers again once a listener
        // is added.
        sensor.stop();
        OrientationSensor again = OrientationSensor.getInstance(RuntimeEnvironment.getApplication());
        again.addListener(callback);
        assertTrue(shadowOf(manager).hasListener(again, orientation));
    }

    @Test
    public void jumpResetsTheSmoothingWithoutACallback() {
        sensor.addListener(callback);
        // 200 lies far from the starting point and yields no callback. 210 then comes out as 205,
        // midway between the two readings, so smoothing restarted from 200.
        send(Sensor.TYPE_ORIENTATION, 200f);
        send(Sensor.TYPE_ORIENTATION, 210f);
        assertEquals(List.of(205f), azimuths);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeRotationAddsItsOffset() {
        sensor.addListener(callback);
        sensor.onOrientationChanged(90);
        // -1 arrives between the rotation and the reading, yet the first output is still expected
        // as 280.
        sensor.onOrientationChanged(-1);
        send(Sensor.TYPE_ORIENTATION, 20f);
        // After a new rotation of 180, the same raw reading of 20 comes out as 195.
        sensor.onOrientationChanged(180);
        send(Sensor.TYPE_ORIENTATION, 20f);
        assertEquals(List.of(280f, 195f), azimuths);
    }
}
