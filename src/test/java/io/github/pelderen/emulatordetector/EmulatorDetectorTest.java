/*
 * Tests how EmulatorDetector merges the replies of three detectors into a single answer. Each
 * HeldDetector keeps the callback it is given instead of replying, so each test fires the replies
 * itself in an order it chooses. The answers list records every value or exception that reaches
 * the outer callback, in arrival order. That lets each test check both the answer and that the
 * outer callback fired exactly once.
 */
package io.github.pelderen.emulatordetector;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EmulatorDetectorTest {

    /** A detector that keeps the callback, so that a test chooses when and how it replies. */
    private static class HeldDetector implements IDetector {
        Callback callback;

        @Override
        public void detect(Context context, Callback callback) {
            // detect runs once per test, so each field ends up holding the callback
            // EmulatorDetector passed to that detector.
            this.callback = callback;
        }
    }

    private final List<Object> answers = new ArrayList<>();
    private final HeldDetector first = new HeldDetector();
    private final HeldDetector second = new HeldDetector();
    private final HeldDetector third = new HeldDetector();

    private void detect() {
        // The context is null because the held detectors never read it.
        new EmulatorDetector(first, second, third).detect(null, new Callback() {
            @Override
            public void onDetect(boolean isDetected) {
                answers.add(isDetected);
            }

            @Override
            public void onError(Exception e) {
                answers.add(e);
            }
        });
    }

    @Test
    public void firstTrueAnswersAtOnceAndOnlyOnce() {
        detect();
        second.callback.onDetect(true);
        assertEquals(List.of(true), answers);
        first.callback.onDetect(false);
        third.callback.onDetect(true);
        // The two later replies, including another true, add nothing: answers still holds the
        // single true.
        assertEquals(List.of(true), answers);
    }

    @Test
    public void falseOnlyOnceEveryDetectorHasRepliedWithErrorsCounted() {
        detect();
        first.callback.onDetect(false);
        second.callback.onError(new IllegalStateException("no sensor"));
        // Two of the three replies are in, one of them an error, so nothing has been answered yet.
        assertEquals(List.of(), answers);
        third.callback.onDetect(false);
        assertEquals(List.of(false), answers);
    }

    @Test
    public void errorAsLastReplyAnswersFalse() {
        detect();
        first.callback.onDetect(false);
        second.callback.onDetect(false);
        // This error is the third reply, so it completes the count. The answer is false, and the
        // exception never reaches answers.
        third.callback.onError(new IllegalStateException("no sensor"));
        assertEquals(List.of(false), answers);
    }
}
