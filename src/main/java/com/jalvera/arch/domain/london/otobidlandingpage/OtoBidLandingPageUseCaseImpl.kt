/*
 * Builds typed landing page flows from the remote data source. Each method takes the source's
 * flow, runs it through the inherited flowOnDispatcher, and then wraps it in a small Flow class
 * that casts every item to the typed Result the interface promises.
 */
package com.jalvera.arch.domain.london.otobidlandingpage

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.OtoBidLandingPageRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidPostVehicleATSTransform
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform
import kotlinx.coroutines.flow.Flow

class OtoBidLandingPageUseCaseImpl(private val remoteDataSource: OtoBidLandingPageRemoteDataSource) :
    BaseCoroutineUseCase(),
    OtoBidLandingPageUseCase {
    override fun postVehicleATSTransform(transform: OtoBidVehicleATSTransform): Flow<Result<OtoBidPostVehicleATSTransform>> {
        val flow =
            flowOnDispatcher(remoteDataSource.postVehicleATSTransform(transform))
        return PostVehicleATSTransformFlow(flow)
    }

    override fun getSellWithOtobidInformation(): Flow<Result<OtoBidLandingPageModel>> {
        // The landing page data comes from getWhatIsOtobidInformation but is wrapped as
        // SellWithOtobidInformationFlow, so its items are cast to OtoBidLandingPageModel.
        val flow = flowOnDispatcher(remoteDataSource.getWhatIsOtobidInformation())
        return SellWithOtobidInformationFlow(flow)
    }
}
