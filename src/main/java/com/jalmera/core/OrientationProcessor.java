package com.jalmera.core;

import com.jalmera.common.model.OrientationData;

/**
 * Tracks orientation samples and derives guidance hints from them.
 */
public interface OrientationProcessor {
    void track(OrientationData d);

    GuideHint computeHint(OrientationData d);
    void update(boolean vis, OrientationData o);
}
