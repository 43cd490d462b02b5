package com.jalmera.core;

import android.hardware.SensorEvent;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Startable source that publishes accelerometer and rotation readings on separate shared flows.
 */
public interface FlowSource {
    void startAccelerometer();

    void stopAccelerometer();

    void stopRotation();

    SharedFlow<DataResult<SensorEvent>> getAccelerationFlow();

    SharedFlow<DataResult<SensorEvent>> getRotationFlow();
}
