/*
 * Creates a tour through the repository, then stores it and its images locally, emitting the tour
 * id. Each step starts from the previous step's emission: createTour's result leads to
 * saveVirtualTour, and that leads to saveCaptures.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.create

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.create.CreateTourRequestDataModel
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class CreateTourUseCase (
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher,
): BaseUseCase<CreateTourUseCase.Params, Long>(dispatcher) {

    override fun execute(params: Params): Flow<Long> {
        // flatMapLatest cancels an unfinished save chain if createTour emits again, so only the
        // newest tour gets saved.
        return repository.createTour(CreateTourRequestDataModel(title = params.title)).flatMapLatest { virtualTourData ->
            val virtualTourTableId = UUID.randomUUID().toString()
            repository.saveVirtualTour(VehicleVirtualTourDataModel(virtualTourTableId, virtualTourData.id, params.captureId)).map { virtualTourData.id }.flatMapLatest { walkaroundId->
                val uploadDataList = params.imageInfoList.map {
                    with(it) {
                        // Each capture row gets its own random key but carries the shared tour
                        // key.
                        VehicleCaptureDataModel(UUID.randomUUID().toString(), virtualTourTableId, path, name, order, isWideAngleAvailable, sensorX, sensorY, sensorZ)
                    }
                }
                // The result discards saveCaptures' value and re-emits the tour id from
                // createTour.
                repository.saveCaptures(uploadDataList).map { walkaroundId }
            }
        }
    }

    data class Params (
        val title: String,
        val captureId: String,
        val imageInfoList: List<ImageInfoParams>,
    ): BaseUseCase.Params()

    data class ImageInfoParams (
        val name: String,
        val order: Int,
        val path: String,
        val sensorX: Float?,
        val sensorY: Float?,
        val sensorZ: Float?,
        val isWideAngleAvailable: Boolean
    )
}
