/*
 * Looks up the vehicle index result id for a classified id by delegating to ProVehicleRepository.
 * It returns the repository's flow of VehicleIndexGetResultIdByClassifiedIdResponse.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.VehicleIndexGetResultIdByClassifiedIdResponse
import com.jalvera.data.provehicle.repo.ProVehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVehicleIndexResultIdByClassifiedIdUseCase(private val repository: ProVehicleRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetVehicleIndexResultIdByClassifiedIdUseCase.Params, VehicleIndexGetResultIdByClassifiedIdResponse>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleIndexGetResultIdByClassifiedIdResponse> {
        // Only the non-null classifiedId is passed on.
        return repository.getResultIdByClassifiedId(params.classifiedId)
    }

    /**
     * classifiedId is a non-nullable Long, so a caller holding a nullable id must deal with null
     * before building Params.
     */
    data class Params(val classifiedId: Long): BaseUseCase.Params()
}
