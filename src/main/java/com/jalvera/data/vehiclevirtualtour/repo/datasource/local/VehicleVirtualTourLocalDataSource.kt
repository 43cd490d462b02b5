/*
 * Declares the suspend operations of the local virtual tour layer: tour and capture rows through
 * the DAO, capture files on disk, three persisted boolean flags, and a classified-data stream.
 * Callers write tours with insertTour and their items with insertTourItems, then read them back by
 * id or by state. Classified data pushed through emitClassifiedData reaches whoever collects
 * getClassifiedState.
 */
package com.jalvera.data.vehiclevirtualtour.repo.datasource.local

import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * Local store for virtual tours, their capture items, capture files on disk and a few persisted
 * flags.
 */
interface VehicleVirtualTourLocalDataSource {
    
    suspend fun insertTour(tour: VehicleVirtualTourDataModel): Long
    suspend fun getCaptureByVehicleVirtualTourId(id: Long): VehicleVirtualTourCaptureDataModel?
    suspend fun getStoredTourIds(): Boolean
    suspend fun updateTourStatus(isUpload: Boolean, id: String): Int
    suspend fun deleteTourById(id: String)
    suspend fun insertTourItems(items: List<VehicleCaptureDataModel>): LongArray
    /**
     * The implementation looks up the tours for the given ids through the DAO and writes nothing.
     */
    suspend fun insertTours(ids: List<Long>): List<VehicleVirtualTourCaptureDataModel>
    suspend fun removeCapturesByTour(tourId: Long)
    /**
     * The implementation returns the tours currently in the given state.
     */
    suspend fun updateCaptureState(state: CaptureState): List<VehicleVirtualTourCaptureDataModel>
    suspend fun updateCaptureStateAt(state: CaptureState, id: Long): Int
    
    suspend fun getCaptureFile(captureId: String): List<File>
    suspend fun deleteCaptureImages(captureId: String)
    
    suspend fun setUploadEnabled(enabled: Boolean)
    suspend fun setCaptureEnabled(enabled: Boolean)
    suspend fun setClassifiedFlag(flag: Boolean)
    
    /**
     * This is the only non-suspending member; a new collector receives the current value at once.
     */
    fun getClassifiedState(): StateFlow<VehicleVirtualTourClassifiedDataModel>
    suspend fun emitClassifiedData(model: VehicleVirtualTourClassifiedDataModel)
    
    /**
     * In the implementation, both of these return persisted flags: this one the preview rotation
     * info flag, clearStoredData the intro flag.
     */
    suspend fun loadStoredTour(): Boolean
    suspend fun clearStoredData(): Boolean
}
