/*
 * Requests market analysis comparisons by city over a period. It passes a ready-built
 * MarketAnalysisComparisonRequest to ProVehicleRepository and returns the resulting flow.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.response.MarketAnalysisComparisonResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetMarketAnalysisComparisonsByCityUseCase (private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetMarketAnalysisComparisonsByCityUseCase.Params, MarketAnalysisComparisonResponse>(dispatcher = dispatcher){
    override fun execute(params: Params): Flow<MarketAnalysisComparisonResponse> {
        return repository.compareMarketAnalysisByCityWithPeriod(params.request)
    }

    /**
     * Params wraps the whole request, so the caller must build it completely; execute adds no
     * fields or checks of its own.
     */
    data class Params(val request: MarketAnalysisComparisonRequest) : BaseUseCase.Params()
}
