/*
 * Uploads a tour's stored images one at a time and reports progress, success or error on a flow.
 * uploadTourImage hands its collector to uploadTour, which reloads the tour on each pass. Each
 * pass uploads the lowest-order pending image, marks it uploaded and repeats. When no images are
 * pending it marks the tour complete and deletes its images and capture rows. A missing file or a
 * SahiException sets UPLOAD_ERROR instead.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.upload

import com.jalvera.common.network.SahiException
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSource
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import java.io.File

class VehicleVirtualTourUploadRepositoryImpl(
    private val localDataSource: VehicleVirtualTourLocalDataSource,
    private val remoteDataSource: VehicleVirtualTourRemoteDataSource
) : VehicleVirtualTourUploadRepository {

    override fun uploadTourImage(id: Long): Flow<VehicleVirtualTourUploadStatus> {
        // No work starts until the returned flow is collected.
        return flow {
            uploadTour(id,this)
        }
    }

    private suspend fun emitProgress(
        vehicleVirtualTourCaptureDataModel: VehicleVirtualTourCaptureDataModel,
        flowCollector: FlowCollector<VehicleVirtualTourUploadStatus>
    ) {
        val totalImageCount = vehicleVirtualTourCaptureDataModel.carCaptureDataModel.size
        val uploaded = vehicleVirtualTourCaptureDataModel.carCaptureDataModel.filter { it.isUpload }.size
        // Integer division truncates, so with 2 of 3 images uploaded this emits 200 / 3 = 66.
        flowCollector.emit(VehicleVirtualTourUploadStatus.OnProgress(uploaded * 100 / totalImageCount))
    }

    // Uploads the pending images one at a time in order, calling itself again after each successful upload.
    private suspend fun uploadTour(id: Long, flowCollector: FlowCollector<VehicleVirtualTourUploadStatus>) {
        // If the tour is not found, the upload ends without emitting any status.
        val nextCapture = localDataSource.getCaptureByVehicleVirtualTourId(id) ?: return
        // Sorting before filtering makes the lowest-order pending image the next one sent.
        val nextImage =
            nextCapture.carCaptureDataModel.sortedBy { it.order }.filter { !it.isUpload }
        if (nextImage.isEmpty()){
            nextCapture.virtualTourEntity?.let {
                if (it.captureState == CaptureState.UPLOADED_STARTED) {
                    emitProgress(nextCapture, flowCollector)
                    localDataSource.updateCaptureStateAt(CaptureState.UPLOADED_COMPLETE, id)
                    localDataSource.deleteCaptureImages(it.captureId)
                    localDataSource.removeCapturesByTour(id)
                    flowCollector.emit(VehicleVirtualTourUploadStatus.OnSuccess)
                }
            }
            return
        }
        // Progress counts only images already sent, so a fresh tour reports 0 first.
        emitProgress(nextCapture, flowCollector)
        val first = nextImage.first()
        // A missing file sets UPLOAD_ERROR but emits no Error.
        if (!File(first.imagePath).exists()) {
            localDataSource.updateCaptureStateAt(CaptureState.UPLOAD_ERROR, id)
            return
        }
        try {
            localDataSource.updateCaptureStateAt(CaptureState.UPLOADED_STARTED, id)
            remoteDataSource.uploadImage(
                vitrinId = id,
                tourOrder = first.order,
                byteArray = File(first.imagePath).readBytes()
            )
            // Marking the image row uploaded drops it from the next pass's pending list.
            localDataSource.updateTourStatus(true, first.id)
            uploadTour(id,flowCollector)
        } catch (messageDataException: SahiException) {
            localDataSource.updateCaptureStateAt(CaptureState.UPLOAD_ERROR, id)
            flowCollector.emit(
                VehicleVirtualTourUploadStatus.Error(
                    messageDataException
                )
            )
        }

    }
}
