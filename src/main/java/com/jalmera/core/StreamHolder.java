package com.jalmera.core;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the orientation flow and its smoothing setting.
 */
public interface StreamHolder {
    Flow getOrientationFlow();

    void setSmoothing(float smoothing);

    void stop();
}
