package com.jalvera.data.vehiclevirtualtour.repo.repository.worker

import com.jalvera.data.vehiclevirtualtour.local.model.UploadStatusDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourUploadWorkerDataModel

import kotlinx.coroutines.flow.Flow

/**
 * Hides the work manager behind flows so callers never touch work requests directly.
 */
interface VehicleVirtualTourUploadWorkerRepository {

    /**
     * Enqueues a new upload task to the work manager.
     * @param data The data model containing the details of the upload task.
     * @return Flow indicating the status of the enqueue operation.
     */
    fun enqueueUpload(data: VehicleVirtualTourUploadWorkerDataModel): Flow<Unit>


    /**
     * Cancels a tour upload task using its unique tour ID.
     * @param tourId The unique identifier of the tour to be canceled.
     * @return Flow emitting once the cancellation is done.
     */
    fun cancelTour(tourId: Long): Flow<Unit>


    /**
     * Retrieves the status of the tour uploads.
     * @return A flow of the lists of tour upload status models.
     */
    fun getToursStatus(): Flow<List<UploadStatusDataModel>>
}
