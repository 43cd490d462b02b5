package com.jalmera.core;

import androidx.lifecycle.LiveData;

import com.jalmera.common.model.CoordinateInfo;
import com.jalmera.common.model.RevtResultData;
import com.jalmera.common.model.SensorInfo;

import java.util.List;

/**
 * Shared contract for the camera, exposure and reading lifecycle. saveImage passes every value
 * as a string, except the sensor value and the file limit.
 */
public interface RevtController {
    LiveData<CoordinateInfo> getCoordinate();

    LiveData<InfoTextModel> getInfoText();

    LiveData<RevtResultData> getResultData();

    void selectCamera(String tourId);

    List<?> getImages();

    void setImages(List<?> images);

    boolean isReady();

    void start();

    void clearState();

    void release();

    void setEvValue(float value, Float threshold);

    void b();

    LiveData<Boolean> getModeChanged();

    void saveImage(String imagePath, String thumbnailPath, String tourId, String imageId, SensorInfo sensorValue, boolean fileLimit);

    KeyValueStore getStore();
}
