/*
 * Returns the repository's getLocalTours flow as a Boolean stream, ignoring the params it is
 * given.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetShowPreviewRotationInfoUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // No operators are applied, so each value and error from the repository flow reaches the
        // caller unchanged.
        return repository.getLocalTours()
    }
}
