/*
 * Stores a Boolean flag by passing Params.isShow directly to the repository's setCaptureEnabled
 * and returning its Unit flow unchanged.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.intro

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateShowIntroScreenUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<UpdateShowIntroScreenUseCase.Params, Unit>(dispatcher) {
    override fun execute(params: Params): Flow<Unit> = repository.setCaptureEnabled(params.isShow)

    /**
     * The single isShow value is the whole input, and being a data class gives value equality and
     * a readable toString.
     */
    data class Params(val isShow: Boolean) : BaseUseCase.Params()
}
