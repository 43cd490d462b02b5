package com.jalmera.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalmera.common.model.OrientationData;

/**
 * Adds LiveData streams and lifecycle attachment to the controller contract; attach needs an owner
 * and a config.
 */
public interface RevtViewModel extends RevtController {
    LiveData observeOrientation();

    LiveData observeCameraChanged();

    LiveData observeEvText();

    LiveData observeInfo();

    void showOrientation(OrientationData data);

    void setTextEnabled(boolean enabled);

    void attach(LifecycleOwner owner, RevtConfig config);

    void onStop();

    void refresh();

    void updateEvValue(float value, Float evText);

    void setSmoothing(float smoothing);

    FlowProvider getFlowProvider();
}
