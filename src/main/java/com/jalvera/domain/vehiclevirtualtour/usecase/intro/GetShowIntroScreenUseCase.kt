/*
 * Returns a Boolean flag as a flow by handing back the repository's getCaptureCount() stream as it
 * is, with nothing added.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.intro

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetShowIntroScreenUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetShowIntroScreenUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> = repository.getCaptureCount()


    /**
     * It has no fields and is open, so a subclass can be supplied wherever this Params type is
     * required.
     */
    open class Params : BaseUseCase.Params()
}
