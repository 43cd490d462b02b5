package com.jalvera.data.vehiclevirtualtour.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel

@Dao
interface VehicleVirtualTourDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVirtualTour(mediaDataModel: VehicleVirtualTourDataModel)

    @Query("DELETE FROM vehicle_virtual_tour_table WHERE id =:id")
    suspend fun deleteVirtualTour(id :Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCaptures(mediaDataModels: List<VehicleCaptureDataModel>)

    @Delete
    suspend fun deleteCaptures(mediaDataModels: List<VehicleCaptureDataModel>)

    /**
     * A null captureId matches no row, since SQL equality with NULL is never true.
     */
    @Query("UPDATE vehicle_virtual_tour_table SET is_saved =:isSaved WHERE capture_id =:captureId")
    suspend fun updateIsSaved(isSaved: Boolean,captureId :String?)

    /**
     * Filters on the same value it sets, so every row it matches already holds that state.
     */
    @Query("UPDATE vehicle_virtual_tour_table SET capture_state =:captureState WHERE capture_state =:captureState")
    suspend fun updateCaptureState(captureState: CaptureState)

    @Query("UPDATE vehicle_virtual_tour_table SET capture_state =:captureState WHERE id =:id")
    suspend fun updateCaptureStateById(captureState: CaptureState,id:Long)

    /**
     * Same statement as deleteVirtualTour.
     */
    @Query("DELETE FROM vehicle_virtual_tour_table WHERE id =:id")
    suspend fun deleteById(id:Long)

    /**
     * Returns an empty list when no tour has this vehicleId.
     */
    @Query("SELECT * FROM vehicle_virtual_tour_table WHERE vehicleId =:vehicleId")
    suspend fun findByVehicleId(vehicleId:String): List<VehicleVirtualTourDataModel>
}
