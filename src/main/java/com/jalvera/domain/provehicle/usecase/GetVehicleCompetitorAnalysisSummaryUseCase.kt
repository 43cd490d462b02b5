/*
 * Retrieves the competitor analysis summary by passing a CompetitorAnalysisSummaryRequest to
 * ProVehicleRepository and returning the flow that the repository produces.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisSummaryResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVehicleCompetitorAnalysisSummaryUseCase (private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetVehicleCompetitorAnalysisSummaryUseCase.Params, VehicleProCompetitorAnalysisSummaryResponse>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleProCompetitorAnalysisSummaryResponse> {
        return repository.getCompetitorAnalysisSummary(params.request)
    }

    /**
     * This use case takes a summary-specific request type, while the reports use cases take
     * CompetitorAnalysisRequest, so the two kinds of request cannot be swapped.
     */
    data class Params(val request: CompetitorAnalysisSummaryRequest) : BaseUseCase.Params()
}
