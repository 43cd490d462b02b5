/*
 * Retrieves competitor analysis reports by sending a CompetitorAnalysisRequest to
 * ProVehicleRepository. It returns the repository's flow of
 * VehicleProCompetitorAnalysisReportsResponse.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVehicleCompetitorAnalysisDataUseCase (private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetVehicleCompetitorAnalysisDataUseCase.Params, VehicleProCompetitorAnalysisReportsResponse>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        // This uses the same request and response types as the update-filter use case, but it
        // calls getCompetitorAnalysisReports rather than updateCompetitorAnalysisFilter.
        return repository.getCompetitorAnalysisReports(params.request)
    }

    data class Params(val request: CompetitorAnalysisRequest) : BaseUseCase.Params()
}
