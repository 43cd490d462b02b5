package com.jalvera.vehiclevirtualtour;

import kotlinx.coroutines.flow.Flow;

/**
 * The orientation manager a capture reads: its readings as holders (ValueHolder of
 * OrientationData, IntHolder of a sensor accuracy), emitted while enabled.
 */
public interface EventMarker {
    Flow<BaseHolder> getEventFlow();

    void setEnabled(boolean enabled);
}
