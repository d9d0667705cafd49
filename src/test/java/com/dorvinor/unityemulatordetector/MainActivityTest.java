/*
 * Tests emulator detection end to end under Robolectric. Each test starts the activity, may add
 * shadow accelerometer and gyroscope sensors, calls MainActivity.DetectEmulator, and sends each
 * sensor five readings. It then checks the messages recorded by the rule for the
 * AndroidEmulatorDetector receiver. Fixed readings must give a single "true", varying readings a
 * single "false", and the case with no sensors must still give exactly one "false".
 */
package com.dorvinor.unityemulatordetector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.rensario.UnityMessages;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public UnityMessages unity = new UnityMessages();

    private SensorManager sensorManager;
    private ShadowSensorManager sensors;

    @Before
    public void launchPlayer() {
        // Each test starts from a freshly set-up activity and keeps its sensor manager and that
        // manager's shadow, used to add sensors and send events.
        Context activity = Robolectric.buildActivity(com.rensario.MainActivity.class).setup().get();
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(sensorManager);
    }

    /**
     * Sends five readings {firstValue + i*step, 0, 9.8} to the listeners of the type's default
     * sensor. For example, 0.5 with step 0.25 gives x values 0.5, 0.75, 1.0, 1.25 and 1.5, while
     * step 0 repeats one reading five times.
     */
    private void feed(int sensorType, float firstValue, float step) {
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        for (int i = 0; i < 5; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {firstValue + i * step, 0f, 9.8f}).build(), sensor);
        }
    }

    private void detectWithReadings(float step) {
        // Sensors are added before DetectEmulator and readings are sent after it, because the
        // shadow delivers an event only to listeners registered when it is sent.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        MainActivity.DetectEmulator();
        feed(Sensor.TYPE_ACCELEROMETER, 0.5f, step);
        feed(Sensor.TYPE_GYROSCOPE, 0.1f, step);
    }

    @Test
    public void fixedReadingsOnBothSensorsAreAnEmulator() {
        detectWithReadings(0f);
        // Exactly one verdict message is sent, and no sensor listener is still registered
        // afterwards.
        assertEquals(Collections.singletonList("true"), unity.to("AndroidEmulatorDetector", "OnResultDetectEmulatorCallBack"));
        assertEquals(Collections.emptyList(), sensors.getListeners());
    }

    @Test
    public void varyingReadingsAreADevice() {
        detectWithReadings(0.25f);
        assertEquals(Collections.singletonList("false"), unity.to("AndroidEmulatorDetector", "OnResultDetectEmulatorCallBack"));
    }

    @Test
    public void missingSensorsStillReplyOnce() {
        // With no sensors added, the reply is still a single false.
        MainActivity.DetectEmulator();
        assertEquals(Arrays.asList("false"), unity.to("AndroidEmulatorDetector", "OnResultDetectEmulatorCallBack"));
    }
}
