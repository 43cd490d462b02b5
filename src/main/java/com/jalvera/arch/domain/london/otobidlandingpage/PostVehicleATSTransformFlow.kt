/*
 * Gives postVehicleATSTransform its typed return type by wrapping the untyped flow that the data
 * source produces.
 */
package com.jalvera.arch.domain.london.otobidlandingpage

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidPostVehicleATSTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream value as a Result of the posted transform.
class PostVehicleATSTransformFlow(private val upstream: Flow<Any>) :
    Flow<Result<OtoBidPostVehicleATSTransform>> {
    override suspend fun collect(transform: FlowCollector<Result<OtoBidPostVehicleATSTransform>>) {
        upstream.collect {
            // Only the Result class is checked, because the type argument is erased. A non-Result
            // item throws ClassCastException here, while a wrong payload type fails later,
            // wherever the payload is read.
            transform.emit(it as Result<OtoBidPostVehicleATSTransform>)
        }
    }

}
