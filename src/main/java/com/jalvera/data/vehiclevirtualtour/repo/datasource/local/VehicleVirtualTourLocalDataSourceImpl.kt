package com.jalvera.data.vehiclevirtualtour.repo.datasource.local

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDao
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDataStore
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureItemDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourItemDataModel
import com.jalvera.vehiclevirtualtour.setting.VVTSetting
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Routes tour and capture records to the DAO, boolean flags to the data store, and capture files
 * to VVTSetting. The classified model lives only in memory and is not persisted by this class.
 */
internal class VehicleVirtualTourLocalDataSourceImpl(
    private val walkAround360Dao: VehicleVirtualTourDao,
    private val vehicleVirtualTourDataStore: VehicleVirtualTourDataStore,
    private val vvtSetting: VVTSetting,
) : VehicleVirtualTourLocalDataSource {
    /**
     * Seeded with a default model so getClassifiedState has a value before the first emit. The
     * value lives only as long as this instance.
     */
    private val stateFlow = MutableStateFlow(VehicleVirtualTourClassifiedDataModel())
    override suspend fun insertTour(tour: VehicleVirtualTourDataModel): Long =
        walkAround360Dao.insertVirtualTour(tour)

    override suspend fun getStoredTourById(id: Long): Any? =
        walkAround360Dao.findByVehicleId(id)

    override suspend fun getStoredTourIds(): Any? =
        vehicleVirtualTourDataStore.isShowVirtualTourInfo()

    override suspend fun updateTourStatus(status: CaptureState, id: Long): Any? =
        walkAround360Dao.updateTourStatus(status, id)

    override suspend fun deleteTourById(id: String){
        walkAround360Dao.deleteById(id)
    }

    override suspend fun insertTourItems(items: List<VehicleVirtualTourItemDataModel>): Any? =
        walkAround360Dao.insertCaptures(items)

    override suspend fun insertTours(captures: List<VehicleVirtualTourCaptureItemDataModel>): Any? =
        walkAround360Dao.deleteCaptures(captures)

    override suspend fun removeCapturesByTour(tourId: Long){
        walkAround360Dao.removeCapturesByTour(tourId)
    }

    override suspend fun updateCaptureState(state: CaptureState):  Any? =
        walkAround360Dao.updateCaptureState(state)

    override suspend fun updateCaptureStateAt(flag: Boolean, id: String):  Any? =
        walkAround360Dao.updateCaptureStateById(flag, id)

    /**
     * Listing capture files touches the disk, so it runs on the IO dispatcher and not on the
     * caller's thread.
     */
    override suspend fun getCaptureFile(captureId: String): List<File> =
        withContext(Dispatchers.IO) {
            vvtSetting.listCaptures(captureId)
        }

    /**
     * Also switched to the IO dispatcher because VVTSetting works against stored files.
     */
    override suspend fun deleteVVTCaptureImages(captureId: String) {
        // The returned flag is not passed on
        withContext(Dispatchers.IO) {
            vvtSetting.isCaptureSaved(captureId)
        }
    }

    override suspend fun setUploadEnabled(enabled: Boolean) {
        vehicleVirtualTourDataStore.setShowIntro(enabled)
    }

    override suspend fun setCaptureEnabled(enabled: Boolean) {
        vehicleVirtualTourDataStore.setShowVirtualTourInfo(enabled)
    }

    override suspend fun setClassifiedFlag(flag: Boolean) {
        vehicleVirtualTourDataStore.setShowPreviewRotationInfo(flag)
    }

    /**
     * The mutable flow is exposed under its read-only type, so updates are meant to go through
     * emitClassifiedData.
     */
    override fun getClassifiedState(): StateFlow<VehicleVirtualTourClassifiedDataModel> = stateFlow
    override suspend fun emitClassifiedData(model: VehicleVirtualTourClassifiedDataModel) {
        // Emitting to a MutableStateFlow never suspends. A model equal to the current one is
        // conflated, so collectors are not notified again.
        stateFlow.emit(model)
    }

    override suspend fun loadStoredTour(): Any? =
        vehicleVirtualTourDataStore.isShowPreviewRotationInfo()

    override suspend fun clearStoredData(): Any? =
        vehicleVirtualTourDataStore.isShowIntro()
}
