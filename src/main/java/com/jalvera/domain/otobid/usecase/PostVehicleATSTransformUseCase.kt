/*
 * Fetches expertise-place data filtered by supercode, city, mileage and year, and converts each
 * emitted item into an OtoBidPostVehicleATSTransformDomainModel. Params carries the four filters,
 * and execute forwards them to the repository in a fixed order.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.OtoBidPostVehicleATSTransformDomainMapper
import com.jalvera.domain.otobid.model.OtoBidPostVehicleATSTransformDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class PostVehicleATSTransformUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<PostVehicleATSTransformUseCase.Params, OtoBidPostVehicleATSTransformDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<OtoBidPostVehicleATSTransformDomainModel> {
        // The argument order must match the parameter order of getExpertizePlacesByPage. Because
        // cityId and km are both Int?, swapping them would still compile.
        return repository.getExpertizePlacesByPage(
            params.supercode,
            params.cityId,
            params.km,
            params.year
        ).map {
            with(OtoBidPostVehicleATSTransformDomainMapper) { it.toDomainModel() }
        }
    }

    data class Params(
        val supercode: String?,
        val cityId: Int?,
        val km: Int?,
        val year: String?
    ) : BaseUseCase.Params()
}
