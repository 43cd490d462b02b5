/*
 * Queues a tour for upload: execute copies the tour id, the icon and the status texts from Params
 * into a worker data model, then hands that model to the repository's enqueueUpload and returns
 * its Flow unchanged.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.upload

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourUploadWorkerDataModel
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UploadTourUseCase(
    private val repository: VehicleVirtualTourUploadWorkerRepository,
    private val dispatcher: CoroutineDispatcher,
) :
    BaseUseCase<UploadTourUseCase.Params, Unit>(
        dispatcher,
    ) {
    /**
     * Arguments are passed by position, so their order must match the
     * VehicleVirtualTourUploadWorkerDataModel constructor; swapping two String fields would still
     * compile but would mix up the texts.
     */
    override fun execute(params: Params): Flow<Unit> = repository.enqueueUpload(
        VehicleVirtualTourUploadWorkerDataModel(
            params.tourId,
            params.appLauncherIcon,
            params.uploadStatusTitle,
            params.uploadStatusContent,
            params.uploadCompleteStatusTourContent,
            params.uploadFailedStatusTitle,
            params.uploadFailedStatusContent
        )
    )

    data class Params(
        val tourId: Long,
        val appLauncherIcon: Int,
        val uploadStatusTitle: String,
        val uploadStatusContent: String,
        val uploadCompleteStatusTourContent: String,
        val uploadFailedStatusTitle: String,
        val uploadFailedStatusContent: String,
    ) : BaseUseCase.Params()
}
