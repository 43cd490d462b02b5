/*
 * Returns a Boolean setting as a flow by handing back the repository's getUploadQueue() stream
 * unchanged, with no mapping. The dispatcher only goes to BaseUseCase, and Params holds no data
 * but is open for subclassing.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.info

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVirtualTourShowInfoUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetVirtualTourShowInfoUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> = repository.getUploadQueue()

    open class Params : BaseUseCase.Params()
}
