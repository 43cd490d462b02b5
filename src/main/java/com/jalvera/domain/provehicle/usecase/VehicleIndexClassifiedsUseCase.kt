/*
 * Produces paged classified items by forwarding filter values, paging values and a callback to
 * ProVehicleRepository.getClassifiedsPage. The result is PagingData of
 * ClassifiedsItemDomainMapper, and the dispatcher goes to BaseUseCase.
 */
package com.jalvera.domain.provehicle.usecase

import androidx.paging.PagingData
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.mapper.ClassifiedsItemDomainMapper
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher

class VehicleIndexClassifiedsUseCase(
    private val repository: ProVehicleRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleIndexClassifiedsUseCase.Params, PagingData<ClassifiedsItemDomainMapper>>(dispatcher) {
    /**
     * categoryId, brandId and isLive may be null and are passed through unchanged, while size and
     * offset must always be given.
     */
    data class Params(
        val categoryId: Long?,
        val brandId: Long?,
        val isLive: Boolean?,
        val size: Int,
        val offset: Int,
        val onOtherInfosAboutVehicleClassifieds: (Any?, Any?, Any?) -> Unit
    ) : BaseUseCase.Params()

    override fun execute(params: Params) = repository.getClassifiedsPage(
        params.categoryId,
        params.brandId,
        params.isLive,
        params.size,
        params.offset,
        params.onOtherInfosAboutVehicleClassifieds
    )

}
