/*
 * Gives getSellWithOtobidInformation its typed return type by wrapping the untyped flow that the
 * data source produces.
 */
package com.jalvera.arch.domain.london.otobidlandingpage

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream value as a Result of the landing page model.
class SellWithOtobidInformationFlow(private val upstream: Flow<Any>) :
        Flow<Result<OtoBidLandingPageModel>> {
    override suspend fun collect(transform: FlowCollector<Result<OtoBidLandingPageModel>>) {
        upstream.collect {
            // This cast is unchecked: collection stops with ClassCastException on a non-Result
            // item, but a Result holding another payload type passes through at this point.
            transform.emit(it as Result<OtoBidLandingPageModel>)
        }
    }

}
