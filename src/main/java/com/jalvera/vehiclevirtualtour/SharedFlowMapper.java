/*
 * Adapts a shared flow into a cold flow routed through a MovementDetectorManager. Each collect
 * call wraps the downstream collector in a SharedFlowCollector and collects the source through it,
 * so each collector gets its own wrapper.
 */
package com.jalvera.vehiclevirtualtour;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedFlowMapper implements Flow {
    public final Flow source;
    public final MovementDetectorManager handler;

    public SharedFlowMapper(MutableSharedFlow source, MovementDetectorManager handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector flowCollector = new SharedFlowCollector(collector, this.handler);
        Object collect = this.source.collect(flowCollector, continuation);
        // A suspended marker is passed up so the caller suspends; any other result ends with Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
