package com.jalmera.core;

import androidx.lifecycle.LiveData;

import com.jalmera.common.model.SensorInfo;

import java.util.List;

/**
 * Shared contract for the camera, exposure and reading lifecycle. saveReading passes every value
 * as a string, except the sensor value.
 */
public interface RevtController {
    LiveData observeEvValue();

    LiveData observeInfoText();

    LiveData observeResult();

    void setText(String infoText);

    void setSupportedCameras(List supportedCameras);

    boolean isReady();

    void start();

    void pause();

    void release();

    void updateEv(float value, Float evText);

    void startCamera();

    LiveData observeCameraInfo();

    void saveReading(String orientationOffset, String targetDirection, String absoluteRotation, String exposureEv, SensorInfo sensorValue, boolean shouldPersistReading);

    KeyValueStore getStore();
}
