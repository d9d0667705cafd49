/*
 * Reads one sensor type through SensorManager and turns a run of readings into a verdict sent to a
 * Callback. detect looks up the default sensor and registers an anonymous listener that buffers
 * copies of event values. Once the buffer holds eventCount readings, the listener unregisters
 * itself and reports whether every reading equals the first. Subclasses fix the sensor type, and
 * their Builders supply delay and eventCount.
 */
package io.github.pelderen.emulatordetector;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Takes eventCount readings of one sensor. A simulated sensor gives a fixed value, so readings
 * that are all identical count as an emulator.
 */
public abstract class SensorDetector implements IDetector {

    private final int sensorType;
    private final int delay;
    private final int eventCount;

    protected SensorDetector(int sensorType, int delay, int eventCount) {
        this.sensorType = sensorType;
        this.delay = delay;
        this.eventCount = eventCount;
    }

    @Override
    public void detect(Context context, final Callback callback) {
        final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        // Without a sensor, onError runs at once, no listener is registered, and onDetect is never
        // called.
        if (sensor == null) {
            callback.onError(new IllegalStateException("No sensor of type " + sensorType));
            return;
        }

        sensorManager.registerListener(new SensorEventListener() {
            private final List<float[]> readings = new ArrayList<>();

            @Override
            public void onSensorChanged(SensorEvent event) {
                // The platform may reuse an event's values array, so each reading is copied before
                // it is kept.
                readings.add(event.values.clone());
                // With eventCount 0 or 1, the first reading ends collection, and a single reading
                // always counts as identical.
                if (readings.size() < eventCount) {
                    return;
                }
                sensorManager.unregisterListener(this);

                boolean identical = true;
                for (float[] reading : readings) {
                    // Arrays.equals compares floats by bit pattern. Two readings of {0.5, 0, 9.8}
                    // followed by {0.75, 0, 9.8} give false.
                    identical &= Arrays.equals(reading, readings.get(0));
                }
                callback.onDetect(identical);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, sensor, delay);
    }

    /**
     * Unset fields stay 0 and are passed to the detector unchanged.
     */
    public abstract static class Builder<T extends SensorDetector> {
        protected int delay;
        protected int eventCount;

        public Builder<T> setDelay(int delay) {
            this.delay = delay;
            return this;
        }

        public Builder<T> setEventCount(int eventCount) {
            this.eventCount = eventCount;
            return this;
        }

        public abstract T build();
    }
}
