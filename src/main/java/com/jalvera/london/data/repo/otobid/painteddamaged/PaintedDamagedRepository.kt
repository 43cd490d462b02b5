package com.jalvera.london.data.repo.otobid.painteddamaged

import com.jalvera.london.data.remote.model.otobid.response.PaintedOrDamagedPartsResponse
import kotlinx.coroutines.flow.Flow

/**
 * Contract for loading a vehicle's painted or damaged parts; implementations return a cold flow,
 * so no request is made until it is collected.
 */
interface PaintedDamagedRepository {
    /**
     * Fetches painted or damaged parts for a vehicle
     * @param preValuationId The pre-valuation ID to get painted or damaged parts for
     * @return Flow of [PaintedOrDamagedPartsResponse]
     */
    fun getPaintedOrDamagedParts(preValuationId: String?): Flow<PaintedOrDamagedPartsResponse>
}
