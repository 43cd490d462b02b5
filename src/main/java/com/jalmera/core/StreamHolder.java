/*
 * Supplies a flow of orientation samples wrapped in DataResult, and lets callers set smoothing,
 * update the heading or stop it.
 */
package com.jalmera.core;

import com.jalmera.common.model.OrientationData;

import kotlinx.coroutines.flow.Flow;

public interface StreamHolder {
    Flow<DataResult<OrientationData>> getOrientationFlow();

    void setSmoothing(float smoothing);

    void updateHeading(float heading);

    void stop();
}
