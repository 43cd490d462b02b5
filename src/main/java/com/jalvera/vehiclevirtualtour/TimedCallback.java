/*
 * Callback taking frames through the suspending fetchFrame and timed int samples through onSample.
 */
package com.jalvera.vehiclevirtualtour;

import kotlin.coroutines.Continuation;

public interface TimedCallback {
    Object fetchFrame(Frame frame, Continuation continuation);

    void onSample(int value, long time);
}
