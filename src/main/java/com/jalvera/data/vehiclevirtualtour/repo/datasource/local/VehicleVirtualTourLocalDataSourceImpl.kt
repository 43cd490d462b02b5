/*
 * Backs the local contract with three collaborators: a DAO for tour and capture rows, a data store
 * for boolean flags, and VVTSetting for listing capture files. It also keeps an in-memory
 * MutableStateFlow for classified data. DAO and data store calls are forwarded as they are, so
 * threading and failures come from those classes. Only the two file methods switch to
 * Dispatchers.IO themselves. The classified stream lives only in this instance, so callers must
 * share one instance to see each other's emissions.
 */
package com.jalvera.data.vehiclevirtualtour.repo.datasource.local

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDao
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDataStore
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.vehiclevirtualtour.setting.VVTSetting
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

internal class VehicleVirtualTourLocalDataSourceImpl(
    private val walkAround360Dao: VehicleVirtualTourDao,
    private val vehicleVirtualTourDataStore: VehicleVirtualTourDataStore,
    private val vvtSetting: VVTSetting,
) : VehicleVirtualTourLocalDataSource {
    /**
     * Starts from a default-constructed model, so collectors get a value even before any
     * emitClassifiedData. As a StateFlow, it skips an emission that equals the current value.
     */
    private val stateFlow = MutableStateFlow(VehicleVirtualTourClassifiedDataModel())
    override suspend fun insertTour(tour: VehicleVirtualTourDataModel): Long =
        walkAround360Dao.insertTour(tour)

    override suspend fun getCaptureByVehicleVirtualTourId(id: Long): VehicleVirtualTourCaptureDataModel? =
        walkAround360Dao.getTourWithCaptures(id)

    override suspend fun getStoredTourIds(): Boolean =
        vehicleVirtualTourDataStore.isShowVirtualTourInfo()

    override suspend fun updateTourStatus(isUpload: Boolean, id: String): Int =
        walkAround360Dao.updateCaptureUpload(isUpload, id)

    override suspend fun deleteTourById(id: String){
        walkAround360Dao.deleteVehicleCapture(id)
    }

    override suspend fun insertTourItems(items: List<VehicleCaptureDataModel>): LongArray =
        walkAround360Dao.insertCaptures(items)

    override suspend fun insertTours(ids: List<Long>): List<VehicleVirtualTourCaptureDataModel> =
        walkAround360Dao.getToursByIds(ids)

    override suspend fun removeCapturesByTour(tourId: Long){
        walkAround360Dao.deleteTourByTourId(tourId)
    }

    override suspend fun updateCaptureState(state: CaptureState): List<VehicleVirtualTourCaptureDataModel> =
        walkAround360Dao.getToursByState(state)

    override suspend fun updateCaptureStateAt(state: CaptureState, id: Long): Int =
        walkAround360Dao.updateTourState(state, id)

    override suspend fun getCaptureFile(captureId: String): List<File> =
        withContext(Dispatchers.IO) {
            // Each path from listCaptures becomes a File object without any existence check, so
            // the list can name missing files. An empty listing gives an empty list.
            vvtSetting.listCaptures(captureId).map { File(it.path) }
        }

    override suspend fun deleteCaptureImages(captureId: String) {
        // Each listed capture file is removed from disk
        withContext(Dispatchers.IO) {
            // File.delete returns false rather than throwing when a file is missing or cannot be
            // removed. That result is discarded, so the call completes normally even if some files
            // remain.
            vvtSetting.listCaptures(captureId).forEach { File(it.path).delete() }
        }
    }

    override suspend fun setUploadEnabled(enabled: Boolean) {
        // Stored in the intro flag, which clearStoredData reads back.
        vehicleVirtualTourDataStore.setShowIntro(enabled)
    }

    override suspend fun setCaptureEnabled(enabled: Boolean) {
        // Stored in the virtual tour info flag, which getStoredTourIds reads back.
        vehicleVirtualTourDataStore.setShowVirtualTourInfo(enabled)
    }

    override suspend fun setClassifiedFlag(flag: Boolean) {
        // Stored in the preview rotation info flag, which loadStoredTour reads back.
        vehicleVirtualTourDataStore.setShowPreviewRotationInfo(flag)
    }

    /**
     * Exposes the private MutableStateFlow as read-only, so only emitClassifiedData changes its
     * value.
     */
    override fun getClassifiedState(): StateFlow<VehicleVirtualTourClassifiedDataModel> = stateFlow
    override suspend fun emitClassifiedData(model: VehicleVirtualTourClassifiedDataModel) {
        // emit on a MutableStateFlow does not suspend; it replaces the value, so a slow collector
        // sees only the latest model.
        stateFlow.emit(model)
    }

    override suspend fun loadStoredTour(): Boolean =
        vehicleVirtualTourDataStore.isShowPreviewRotationInfo()

    override suspend fun clearStoredData(): Boolean =
        vehicleVirtualTourDataStore.isShowIntro()
}
