/*
 * Adapts a shared flow into a cold flow whose items pass through a DeviceOrientationSensor. Each
 * collect call wraps the downstream collector in an OrientationMapper and collects the source with
 * it, so every collector gets its own mapper over the same shared stream.
 */
package com.jalvera.vehiclevirtualtour;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ConvertingFlow implements Flow {
    public final Flow source;
    public final DeviceOrientationSensor converter;

    public ConvertingFlow(MutableSharedFlow source, DeviceOrientationSensor converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow<Object> flow = this.source;
        FlowCollector flowCollector = new OrientationMapper(collector, this.converter);
        Object collect = flow.collect(flowCollector, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other result
        // means collection ended, reported as Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
