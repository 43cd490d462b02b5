/*
 * Loads the filter options for country market analysis comparisons from ProVehicleRepository as a
 * flow.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonFilterResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The use case is typed on the base BaseUseCase.Params, so any Params instance is accepted;
 * execute calls the repository with no arguments.
 */
class GetMarketAnalysisComparisonsByCountryFiltersUseCase(private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<BaseUseCase.Params, CountryMarketAnalysisComparisonFilterResponse>(dispatcher = dispatcher) {

    override fun execute(params: Params): Flow<CountryMarketAnalysisComparisonFilterResponse> {
       return repository.getMarketReportFilters()
    }
}
