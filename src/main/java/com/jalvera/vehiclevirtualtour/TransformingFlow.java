/*
 * Chains onto a ConvertingFlow and routes its items through a FlowTransform. Each collect call
 * wraps the downstream collector in a VideoStateMapper and collects the converted stream with it,
 * so orientation conversion runs first and the video mapping runs after.
 */
package com.jalvera.vehiclevirtualtour;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow source;
    public final FlowTransform transform;

    public TransformingFlow(ConvertingFlow source, FlowTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow<Object> flow = this.source;
        FlowCollector flowCollector = new VideoStateMapper(collector, this.transform);
        Object collect = flow.collect(flowCollector, continuation);
        // Returning the suspended marker unchanged lets the caller suspend; a finished collection
        // yields Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
