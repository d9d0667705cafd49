/*
 * Fixes the shared sensor check to the accelerometer. Instances come only from builder(), whose
 * anonymous Builder passes its delay and eventCount (0 when unset) to the private constructor.
 */
package io.github.pelderen.emulatordetector.accelerometer;

import android.hardware.Sensor;

import io.github.pelderen.emulatordetector.SensorDetector;

public class AccelerometerDetector extends SensorDetector {

    private AccelerometerDetector(int delay, int eventCount) {
        super(Sensor.TYPE_ACCELEROMETER, delay, eventCount);
    }

    public static Builder<AccelerometerDetector> builder() {
        return new Builder<AccelerometerDetector>() {
            @Override
            public AccelerometerDetector build() {
                return new AccelerometerDetector(delay, eventCount);
            }
        };
    }
}
