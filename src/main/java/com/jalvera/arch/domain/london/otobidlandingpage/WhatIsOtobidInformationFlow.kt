/*
 * Wraps an untyped flow so that collectors receive Result values typed to the step two model,
 * emitting one item for each upstream item and adding no work of its own.
 */
package com.jalvera.arch.domain.london.otobidlandingpage

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageStepTwoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream value as a Result of the step two model.
class WhatIsOtobidInformationFlow(private val upstream: Flow<Any>) :
        Flow<Result<OtoBidLandingPageStepTwoModel>> {
    override suspend fun collect(transform: FlowCollector<Result<OtoBidLandingPageStepTwoModel>>) {
        upstream.collect {
            // As in the sibling flows, the cast checks only that each item is a Result, because
            // its type argument is erased at runtime.
            transform.emit(it as Result<OtoBidLandingPageStepTwoModel>)
        }
    }

}
