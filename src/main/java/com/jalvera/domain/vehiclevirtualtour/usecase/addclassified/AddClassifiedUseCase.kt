/*
 * Adds a classified to a tour by wrapping the classified id in a request, sending it through the
 * repository, and emitting only the response's success flag.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.addclassified

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.remote.model.addclassified.AddClassifiedRequestDataModel
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddClassifiedUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddClassifiedUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        val data = AddClassifiedRequestDataModel(params.classifiedId)

        return repository.addClassified(
            tourId = params.tourId,
            data = data
        ).map { value ->
            value.success
        }
    }

    data class Params(
        val classifiedId: Long,
        val tourId: Long
    ) : BaseUseCase.Params()
}
