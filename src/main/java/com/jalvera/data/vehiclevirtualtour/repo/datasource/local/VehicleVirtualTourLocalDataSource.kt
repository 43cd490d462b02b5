package com.jalvera.data.vehiclevirtualtour.repo.datasource.local

import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureItemDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourClassifiedDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourItemDataModel
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * Local store for virtual tours, their capture items, capture files on disk and a few persisted
 * flags. Most results are returned as Any?, so callers must know the concrete type the
 * implementation hands back.
 */
interface VehicleVirtualTourLocalDataSource {
    
    suspend fun insertTour(tour: VehicleVirtualTourDataModel): Long
    suspend fun getStoredTourById(id: Long): Any?
    suspend fun getStoredTourIds(): Any?
    suspend fun updateTourStatus(status: CaptureState, id: Long): Any?
    suspend fun deleteTourById(id: String)
    suspend fun insertTourItems(items: List<VehicleVirtualTourItemDataModel>): Any?
    suspend fun insertTours(captures: List<VehicleVirtualTourCaptureItemDataModel>): Any?
    suspend fun removeCapturesByTour(tourId: Long)
    suspend fun updateCaptureState(state: CaptureState): Any?
    suspend fun updateCaptureStateAt(flag: Boolean, id: String): Any?
    
    suspend fun getCaptureFile(captureId: String): List<File>
    suspend fun deleteVVTCaptureImages(captureId: String)
    
    suspend fun setUploadEnabled(enabled: Boolean)
    suspend fun setCaptureEnabled(enabled: Boolean)
    suspend fun setClassifiedFlag(flag: Boolean)
    
    /**
     * A StateFlow always holds a value, so a new collector immediately receives the latest
     * classified model.
     */
    fun getClassifiedState(): StateFlow<VehicleVirtualTourClassifiedDataModel>
    /**
     * Replaces the value seen by collectors of getClassifiedState.
     */
    suspend fun emitClassifiedData(model: VehicleVirtualTourClassifiedDataModel)
    
    suspend fun loadStoredTour(): Any?
    suspend fun clearStoredData(): Any?
}
