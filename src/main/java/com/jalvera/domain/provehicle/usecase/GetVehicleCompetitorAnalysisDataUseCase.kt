package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVehicleCompetitorAnalysisDataUseCase (private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetVehicleCompetitorAnalysisDataUseCase.Params, VehicleProCompetitorAnalysisReportsResponse>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        // This calls updateCompetitorAnalysisFilter, while the UpdateFilter use case calls
        // getCompetitorAnalysisReports. Both take the same request type and return the same
        // response type, so check which one a caller needs.
        return repository.updateCompetitorAnalysisFilter(params.request)
    }

    data class Params(val request: CompetitorAnalysisRequest) : BaseUseCase.Params()
}
