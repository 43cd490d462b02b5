/*
 * Room data access for tours and their captures.
 */
package com.jalvera.data.vehiclevirtualtour.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel

/**
 * Stored tours (vehicleVirtualTour) and their photos (vehicleCapture).
 */
@Dao
interface VehicleVirtualTourDao {
    /**
     * Deletes nothing when no row has the id; it runs the same statement as deleteCapture.
     */
    @Query("DELETE FROM vehicleCapture where id = :id")
    suspend fun deleteVehicleCapture(id: String)

    /**
     * Uses the default ABORT conflict strategy, so a duplicate primary key throws. The returned
     * row ids match the order of the input list.
     */
    @Insert
    suspend fun insertCaptures(dataModels: List<VehicleCaptureDataModel>): LongArray

    @Transaction
    @Query("SELECT * FROM vehicleVirtualTour where vehicleVirtualTourId = :vehicleVirtualTourId")
    suspend fun getTourWithCaptures(vehicleVirtualTourId: Long): VehicleVirtualTourCaptureDataModel?

    @Transaction
    @Query("SELECT * FROM vehicleVirtualTour where roomState = :state")
    suspend fun getToursByState(state: CaptureState): List<VehicleVirtualTourCaptureDataModel>

    /**
     * Returns the number of rows changed, which is 0 when the tour id doesn't exist.
     */
    @Query("UPDATE vehicleVirtualTour SET roomState=:state WHERE  vehicleVirtualTourId =:vehicleVirtualTourId")
    suspend fun updateTourState(state: CaptureState, vehicleVirtualTourId: Long): Int

    /**
     * Returns the new row id; a duplicate key throws under the default ABORT strategy.
     */
    @Insert
    suspend fun insertTour(dataModel: VehicleVirtualTourDataModel): Long

    /**
     * An empty id list matches no rows; ids that don't exist are skipped, not returned as null.
     */
    @Transaction
    @Query("SELECT * FROM vehicleVirtualTour where vehicleVirtualTourId IN (:ids)")
    suspend fun getToursByIds(ids: List<Long>): List<VehicleVirtualTourCaptureDataModel>

    /**
     * Returns the number of rows changed; 0 means there is no capture with that id.
     */
    @Query("UPDATE vehicleCapture SET isUpload=:isUpload WHERE  id=:captureId")
    suspend fun updateCaptureUpload(isUpload: Boolean, captureId: String): Int

    /**
     * Removes only the tour row; this statement doesn't touch the vehicleCapture rows.
     */
    @Query("DELETE FROM vehicleVirtualTour where vehicleVirtualTourId = :vehicleVirtualTourId")
    suspend fun deleteTourByTourId(vehicleVirtualTourId: Long)

    @Query("DELETE FROM vehicleCapture where id = :id")
    suspend fun deleteCapture(id: String)
}
