/*
 * Combines several detectors into one. Each detector runs with a shared callback that counts
 * replies and reports true as soon as any detector detects. Otherwise it reports once all
 * detectors have replied, and an error counts as a negative reply.
 */
package io.github.pelderen.emulatordetector;

import android.content.Context;

public class EmulatorDetector implements IDetector {

    private int receivedDetections;
    private boolean finished;
    private IDetector[] detectors;

    public EmulatorDetector(IDetector... detectors) {
        this.detectors = detectors;
    }

    @Override
    public void detect(Context context, final Callback callback) {
        Callback internalCallback = new Callback() {

            @Override
            public void onDetect(boolean isDetected) {
                receivedDetections++;

                // finished ensures a single report: with answers false, true, true, the second
                // reply reports true and the third is ignored.
                if (isDetected && !finished) {
                    callback.onDetect(true);
                    finished = true;
                } else if (receivedDetections == detectors.length && !finished) {
                    callback.onDetect(isDetected);
                    finished = true;
                }
            }

            @Override
            public void onError(Exception e) {
                receivedDetections++;

                // With replies false, error, error, the third reply reports false. The counters
                // are never reset, so an instance reports at most once across detect calls, and
                // with no detectors it never reports.
                if (receivedDetections == detectors.length && !finished) {
                    callback.onDetect(false);
                    finished = true;
                }
            }
        };

        for (IDetector detector : detectors) {
            detector.detect(context, internalCallback);
        }
    }
}
