package com.jalmera.core;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Startable source that publishes data and errors on separate shared flows.
 */
public interface FlowSource {
    void start();

    void stop();

    SharedFlow getFlow();

    SharedFlow getErrorFlow();

    void release();
}
