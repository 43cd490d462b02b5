/*
 * Passes the Boolean flag from Params to the repository's setOfflineMode call and returns the Unit
 * flow from that call without changing it.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateShowPreviewRotationInfoUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateShowPreviewRotationInfoUseCase.Params, Unit>(dispatcher) {

    override fun execute(params: Params): Flow<Unit> {
        return repository.setOfflineMode(params.isShow)
    }

    /**
     * Wraps the flag to fit the base class's typed Params; as a data class, two instances with the
     * same flag are equal.
     */
    data class Params(val isShow: Boolean) : BaseUseCase.Params()
}
