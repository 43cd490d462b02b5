/*
 * Callbacks that receive orientation samples: target reached, hover changes, and a request for a
 * guide hint.
 */
package com.jalmera.core;

import com.jalmera.common.model.OrientationData;

public interface OrientationProcessor {
    void onTargetReached(OrientationData d);

    GuideHint getGuideHint(OrientationData d);
    void onTargetHovered(boolean hovered, OrientationData orientationData);
}
