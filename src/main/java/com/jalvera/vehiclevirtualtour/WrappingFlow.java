/*
 * Chains onto a ConvertingFlow and routes its items through a PhotoCaptureState. Each collect call
 * wraps the downstream collector in a PhotoStateMapper, so orientation conversion runs before the
 * photo state mapping.
 */
package com.jalvera.vehiclevirtualtour;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappingFlow implements Flow {
    public final Flow source;
    public final PhotoCaptureState wrapper;

    public WrappingFlow(ConvertingFlow source, PhotoCaptureState wrapper) {
        this.source = source;
        this.wrapper = wrapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow<Object> flow = this.source;
        FlowCollector flowCollector = new PhotoStateMapper(collector, this.wrapper);
        Object collect = flow.collect(flowCollector, continuation);
        // COROUTINE_SUSPENDED goes back to the caller unchanged; otherwise collection is done and
        // Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
