/*
 * Writes a Boolean setting by passing Params.isShow straight to the repository's setUploadOnWifi
 * and returning its Unit flow unchanged.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.info

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateVirtualTourShowInfoUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<UpdateVirtualTourShowInfoUseCase.Params, Unit>(dispatcher) {
    override fun execute(params: Params): Flow<Unit> = repository.setUploadOnWifi(params.isShow)

    /**
     * isShow is the whole request, and as a data class two Params with the same flag compare
     * equal.
     */
    data class Params(val isShow: Boolean) : BaseUseCase.Params()
}
