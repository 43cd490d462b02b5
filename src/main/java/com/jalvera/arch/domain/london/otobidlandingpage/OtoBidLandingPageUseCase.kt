/*
 * Declares the two calls the OtoBid landing page needs: posting a vehicle transform and loading
 * the sell-with-OtoBid information. Each returns a flow whose items are Result values carrying the
 * typed model.
 */
package com.jalvera.arch.domain.london.otobidlandingpage

import com.jalvera.arch.data.Result
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidPostVehicleATSTransform
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform
import kotlinx.coroutines.flow.Flow

interface OtoBidLandingPageUseCase {
    fun postVehicleATSTransform(requestPostModel: OtoBidVehicleATSTransform): Flow<Result<OtoBidPostVehicleATSTransform>>
    fun getSellWithOtobidInformation(): Flow<Result<OtoBidLandingPageModel>>
}
