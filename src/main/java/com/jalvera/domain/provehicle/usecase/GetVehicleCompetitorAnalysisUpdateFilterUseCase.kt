/*
 * Sends a competitor analysis filter update through ProVehicleRepository. It returns a flow of the
 * same VehicleProCompetitorAnalysisReportsResponse type that the plain reports use case emits, so
 * a caller can handle both results the same way. No state is kept between calls.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVehicleCompetitorAnalysisUpdateFilterUseCase(private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params, VehicleProCompetitorAnalysisReportsResponse>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleProCompetitorAnalysisReportsResponse> {
        // The request is forwarded as is, so the caller must already have applied any filter change
        // to it.
        return repository.updateCompetitorAnalysisFilter(params.request)
    }

    /**
     * Params carries one CompetitorAnalysisRequest, the same type the reports use case takes.
     */
    data class Params(val request: CompetitorAnalysisRequest) : BaseUseCase.Params()
}
