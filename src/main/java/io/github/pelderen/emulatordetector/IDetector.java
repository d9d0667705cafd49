/*
 * A detector takes a context and reports its result through the given Callback rather than
 * returning it.
 */
package io.github.pelderen.emulatordetector;

import android.content.Context;

public interface IDetector {

    void detect(Context context, Callback callback);
}
