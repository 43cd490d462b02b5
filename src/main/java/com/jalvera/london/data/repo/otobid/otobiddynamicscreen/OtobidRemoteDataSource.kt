/*
 * Thin layer over OtobidApiService that forwards each suspend call unchanged, so its return types
 * and thrown errors are the service's own.
 */
package com.jalvera.london.data.repo.otobid.otobiddynamicscreen

import com.jalvera.london.ui.data.OtobidTransformAuctionRequest

class OtobidRemoteDataSource(private val otobidApiService: OtobidApiService) {

    /**
     * The flag is forwarded as it is and ends up as a path segment.
     */
    suspend fun getDeliverInformation(representative: Boolean) =
        otobidApiService.getDeliverInformation(representative)


    suspend fun getInappropriateVehicleInformation() =
        otobidApiService.getInappropriateVehicleInformation()


    suspend fun getAppointmentConfirmedInformation(preValuationId: String) =
        otobidApiService.getAppointmentConfirmedInformation(preValuationId)

    suspend fun getPreValuationInformation(preValuationId: String) =
        otobidApiService.getPreValuationInformation(preValuationId)

    suspend fun getOtobidInformation() =
        otobidApiService.getOtobidInformation()

    /**
     * Callers pass only the id, and the request body object is built from it here.
     */
    suspend fun transformAuction(preValuationId: String) =
        otobidApiService.transformAuction(OtobidTransformAuctionRequest(preValuationId))

}
