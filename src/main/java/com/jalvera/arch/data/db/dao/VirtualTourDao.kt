package com.jalvera.arch.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity

/**
 * Tours, their rooms, the rooms' photos and the paired gimbals. Several method names do not say
 * what they run; the query on each one does.
 */
@Dao
interface VirtualTourDao {

    /** Deletes the tours with this tourId. */
    @Query("DELETE FROM virtualTour where tourId = ?")
    suspend fun getTourById(tourId: Long)

    /** Deletes the room photo with this id. */
    @Query("DELETE FROM virtualTourRoomPhoto where id = ?")
    suspend fun getTourByKey(photoId: String)

    @Query("UPDATE virtualTourRoom SET roomState=? WHERE  roomId =? And virtualTourId =?")
    suspend fun updateRoomState(state: RoomState, roomId: Long, virtualTourId: String): Int

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTour(entity: VirtualTourEntity): Long

    /** Inserts room photos, one row id per photo. */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTourList(entity: List<VirtualTourPhotoInfoEntity>): LongArray

    @Query("DELETE FROM virtualTourRoom where revtId  in (:list)")
    suspend fun deleteRoomByRevtId(list: List<String>)

    /** Deletes the rooms with this roomId, in every tour. */
    @Query("DELETE FROM virtualTourRoom where roomId = ?")
    suspend fun deleteTourById(roomId: Long)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertRoom(room: VirtualTourRoomEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGimbal(gimbal: VirtualTourGimbalEntity): Long

    /** Sets the state of the tour's rooms that are in one of the listed states. */
    @Query("UPDATE virtualTourRoom SET roomState=:state WHERE  virtualTourId =:virtualTourId AND roomState in(:notEqualState) ")
    suspend fun updateRoomsState(state: RoomState, notEqualState: List<RoomState>, virtualTourId: String): Int

    /** The tour with this tourId, with its rooms and their photos. */
    @Transaction
    @Query("SELECT * FROM virtualTour where tourId=?")
    suspend fun getRoomsByTourId(tourId: Long): VirtualTourInfoWithRoomEntity?

    /** Deletes the room with this id. */
    @Query("DELETE FROM virtualTourRoom where id  in (?)")
    suspend fun getTourByIdentifier(identifier: String)

    /** The room with this roomId in the tour with this tourId, with its photos. */
    @Transaction
    @Query("SELECT virtualTourRoom.* FROM virtualTourRoom INNER JOIN virtualTour ON virtualTourRoom.virtualTourId == virtualTour.id  where roomId=:roomId and virtualTour.tourId =:tourId")
    suspend fun updateTourTimestamp(tourId: Long, roomId: Long): VirtualTourInfoWithPhotoEntity?

    /** Every paired gimbal. */
    @Query("SELECT * FROM virtualTourGimbal")
    suspend fun getAllTours(): List<VirtualTourGimbalEntity>

    /** Deletes every paired gimbal. */
    @Query("DELETE FROM virtualTourGimbal")
    suspend fun deleteAllTours()

    /** The number of tours with this tourId. */
    @Query("SELECT COUNT(*) FROM virtualTour where tourId=?")
    suspend fun getGimbalsByTourId(tourId: Long): Int

    /** The room with this id, with its photos. */
    @Transaction
    @Query("SELECT * FROM virtualTourRoom where id=?")
    suspend fun deleteTourByIdentifier(roomIdentifier: String): VirtualTourInfoWithPhotoEntity?
}
