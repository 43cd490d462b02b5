package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.api.NewService
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform
import com.jalvera.arch.util.extension.flowOfCall

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface OtoBidLandingPageDataSource {

    fun getSellWithOtobidInformation()

    fun postVehicleATSTransform(transform: OtoBidVehicleATSTransform?)

    fun getWhatIsOtobidInformation()
}
