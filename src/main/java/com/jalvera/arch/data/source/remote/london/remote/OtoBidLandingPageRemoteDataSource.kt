/*
 * Exposes OtoBid landing page endpoints of NewService as values built by flowOfCall: two
 * information reads and one vehicle transform post.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.OtoBidLandingPageDataSource
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform
import com.jalvera.arch.util.extension.flowOfCall

class OtoBidLandingPageRemoteDataSource(private val apiService: NewService) :
    OtoBidLandingPageDataSource {
    fun getSellWithOtobidInformation() =
        flowOfCall {
            apiService.getSellWithOtoBidInformation()
        }

    /**
     * A null transform is passed to transformOtoBidVehicle unchanged.
     */
    fun postVehicleATSTransform(transform: OtoBidVehicleATSTransform?) =
        flowOfCall {
            apiService.transformOtoBidVehicle(transform)
        }

    fun getWhatIsOtobidInformation() =
        flowOfCall {
            apiService.getOtoBidInformation()
        }
}
