/*
 * Thin remote layer that passes each call and its arguments straight to VehicleValuationApiService
 * and returns what the service returns, with no mapping, caching or error handling. Exceptions
 * from the service reach the caller, for example the repository's flows. Return types are inferred
 * from the service methods, so changing a service signature changes these as well.
 */
package com.jalvera.london.data.repo.otobid.datasource

import com.jalvera.london.data.remote.model.otobid.request.OtoBidVehicleATSTrasformRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.repo.otobid.VehicleValuationApiService

class VehicleValuationRemoteDataSource(
    private val vehicleValuationApiService: VehicleValuationApiService
) {
    suspend fun transformVehicleAts(
        request: OtoBidVehicleATSTrasformRequest
    ) = vehicleValuationApiService.transformVehicleAts(request)

    /**
     * Restart requests go to restartOrCreateNewValuation. The repository's createVehicleValuation
     * reaches the service through this method.
     */
    suspend fun restartVehicleValuation(
        request: VehicleValuationRestartRequest
    ) = vehicleValuationApiService.restartOrCreateNewValuation(request)


    /**
     * Sends addressId to the expertise date-time selection endpoint.
     */
    suspend fun getAddress(
        preValuationId: String?, addressId: Int?
    ) = vehicleValuationApiService.getExpertiseDateTimeSelect(
        preValuationId = preValuationId, addressId = addressId
    )

    /**
     * Fetches one page from the same endpoint that ExpertisePlacesPagingSource calls, without its
     * paging keys. A null page is passed through as it is.
     */
    suspend fun getExpertisePlaces(
        preValuationId: String?, cityId: Int?, townId: Int?, page: Int?
    ) = vehicleValuationApiService.getExpertisePlaces(
        preValuationId, cityId = cityId, townId = townId, page = page
    )


    /**
     * Returns the painted or damaged parts response for the prevaluation, whatever the method name
     * suggests.
     */
    suspend fun getVehicleValuation(preValuationId: String?) =
        vehicleValuationApiService.getPaintedOrDamagedParts(preValuationId)

    suspend fun getSupplementaryInfoInputs(preValuationId: String?) =
        vehicleValuationApiService.getSupplementaryInfoInputs(preValuationId)

    suspend fun getVehicleExtraAttributes(preValuationId: String?) =
        vehicleValuationApiService.getVehicleExtraAttributes(preValuationId)

    suspend fun getValuation(preValuationId: String?) =
        vehicleValuationApiService.getValuation(preValuationId)

    /**
     * A null request is passed to the service unchanged.
     */
    suspend fun postValuation(request: VehicleValuationRequest?) =
        vehicleValuationApiService.postValuation(request)
}
