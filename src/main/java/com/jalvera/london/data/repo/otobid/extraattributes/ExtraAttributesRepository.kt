/*
 * Declares the read of a vehicle's extra attributes for one prevaluation as a flow.
 */
package com.jalvera.london.data.repo.otobid.extraattributes

import kotlinx.coroutines.flow.Flow
import com.jalvera.london.data.remote.model.otobid.response.ExtraAttributesResponse

interface ExtraAttributesRepository {
    fun getVehicleExtraAttributes(preValuationId: String?): Flow<ExtraAttributesResponse>
}
