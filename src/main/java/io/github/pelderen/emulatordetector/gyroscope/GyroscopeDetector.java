/*
 * Fixes the shared sensor check to the gyroscope. The private constructor is reached only through
 * builder(), which passes on the Builder's delay and eventCount, each 0 if never set.
 */
package io.github.pelderen.emulatordetector.gyroscope;

import android.hardware.Sensor;

import io.github.pelderen.emulatordetector.SensorDetector;

public class GyroscopeDetector extends SensorDetector {

    private GyroscopeDetector(int delay, int eventCount) {
        super(Sensor.TYPE_GYROSCOPE, delay, eventCount);
    }

    public static Builder<GyroscopeDetector> builder() {
        return new Builder<GyroscopeDetector>() {
            @Override
            public GyroscopeDetector build() {
                return new GyroscopeDetector(delay, eventCount);
            }
        };
    }
}
