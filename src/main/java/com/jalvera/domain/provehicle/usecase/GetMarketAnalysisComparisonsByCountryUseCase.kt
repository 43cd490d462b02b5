/*
 * Fetches a country-level market analysis comparison. It forwards a caller-built
 * CountryMarketAnalysisComparisonRequest to ProVehicleRepository and returns the resulting flow of
 * CountryMarketAnalysisComparisonResponse.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetMarketAnalysisComparisonsByCountryUseCase(private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetMarketAnalysisComparisonsByCountryUseCase.Params, CountryMarketAnalysisComparisonResponse>(dispatcher = dispatcher){

    override fun execute(params: Params): Flow<CountryMarketAnalysisComparisonResponse> {
        return repository.getCountryMarketAnalysisComparison(params.request)
    }

    /**
     * The request is the only parameter and is passed on unchanged, so any validation or defaults
     * belong to whoever constructs it.
     */
    data class Params(val request: CountryMarketAnalysisComparisonRequest) : BaseUseCase.Params()
}
