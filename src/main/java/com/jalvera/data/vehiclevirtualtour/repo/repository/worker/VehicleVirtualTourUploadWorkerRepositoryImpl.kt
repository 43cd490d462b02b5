/*
 * Adapts the work-manager wrapper to the upload repository contract. Enqueueing unpacks the upload
 * model field by field into the wrapper's upload call and returns that call's flow unchanged.
 * Status reads convert each emitted work-info list into status data models. Cancellation is
 * wrapped in a cold flow.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.worker

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourWorkManager
import com.jalvera.data.vehiclevirtualtour.local.model.UploadStatusDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourUploadWorkerDataModel
import com.jalvera.data.vehiclevirtualtour.mapper.UploadStatusDataModelMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class VehicleVirtualTourUploadWorkerRepositoryImpl(
    private val vehicleVirtualTourWorkManager: VehicleVirtualTourWorkManager
) : VehicleVirtualTourUploadWorkerRepository {

    override fun enqueueUpload(data: VehicleVirtualTourUploadWorkerDataModel): Flow<Unit> {
        return vehicleVirtualTourWorkManager.onUploadTourData(
            tourId = data.tourId,
            appLauncherIcon = data.appLauncherIcon,
            uploadStatusTitle = data.uploadStatusTitle,
            uploadStatusContent = data.uploadStatusContent,
            uploadCompleteStatusTourContent = data.uploadCompleteStatusTourContent,
            uploadFailedStatusTitle = data.uploadFailedStatusTitle,
            uploadFailedStatusContent = data.uploadFailedStatusContent
        )
    }


    override fun getToursStatus(): Flow<List<UploadStatusDataModel>> {
        // Each list the wrapper emits is converted by the mapper's toDataModels extension, so one
        // status list is produced per emission.
        return vehicleVirtualTourWorkManager.getWorkInfoFlow().map {
            with(UploadStatusDataModelMap) { it.toDataModels() }
        }
    }


    override fun cancelTour(tourId: Long): Flow<Unit> {
        // Nothing runs until the flow is collected; cancelTourWork is then called once and its
        // result is emitted as the only item.
        return flow {
            emit(vehicleVirtualTourWorkManager.cancelTourWork(tourId))
        }
    }

}
