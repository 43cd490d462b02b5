/*
 * Loads historic queries by passing the period and paging values from Params to
 * ProVehicleRepository.getHistoricQueries.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexHistoryUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexHistoryUseCase.Params, VehicleIndexHistoryResponse>(dispatcher) {
    /**
     * All three fields are nullable and reach the repository unchanged, so this class sets no
     * default period, page size or offset.
     */
    data class Params(
        val lastDayPeriod: Int?,
        val pageSize: Int?,
        val pagingOffset: Int?
    ) : BaseUseCase.Params()

    override fun execute(params: Params) = repository.getHistoricQueries(params.lastDayPeriod, params.pageSize, params.pagingOffset)
}
