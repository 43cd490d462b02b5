package com.jalvera.london.data.repo.otobid.supplementaryinfo

import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for fetching supplementary vehicle information.
 */
interface SupplementaryInfoRepository {
    /**
     * Fetches supplementary vehicle information.
     * 
     * @param preValuationId The pre-valuation ID to get information for.
     * @return Flow of [JatoVehicleResponse] with supplementary vehicle information.
     */
    fun getSupplementaryInfo(preValuationId: String?): Flow<JatoVehicleResponse>
}
