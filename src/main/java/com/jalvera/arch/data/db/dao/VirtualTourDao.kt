package com.jalvera.arch.data.db.dao

import androidx.room.Dao
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity

@Dao
interface VirtualTourDao {
    suspend fun getTourById(id: Long): VirtualTourEntity?
    suspend fun getTourByKey(key: String): VirtualTourEntity?
    suspend fun updateRoomState(state: RoomState, localId: Long, tourKey: String)
    suspend fun insertTour(tour: VirtualTourEntity)
    /**
     * Deletes the listed tour entities; deleteAllTours removes every tour without needing a list.
     */
    suspend fun deleteAll(tours: List<VirtualTourEntity>)
    suspend fun insertRooms(rooms: List<VirtualTourRoomEntity>)
    suspend fun getRoomsByTourId(tourId: Long): List<VirtualTourRoomEntity>
    suspend fun insertRoom(room: VirtualTourRoomEntity)
    suspend fun insertGimbal(gimbal: VirtualTourGimbalEntity)
    /**
     * Sets one state for every room whose key is in keys within the given tour.
     */
    suspend fun updateRoomStates(state: RoomState, keys: List<String>, tourKey: String)
    suspend fun getGimbalsByTourId(tourId: Long): List<VirtualTourGimbalEntity>
    suspend fun deleteTourByKey(key: String)
    /**
     * Returns null when the room is not in that tour.
     */
    suspend fun getRoomById(tourId: Long, roomId: Long): VirtualTourRoomEntity?
    suspend fun getAllTours(): List<VirtualTourEntity>
    suspend fun deleteAllTours()
    suspend fun deleteTourById(id: Long)
    suspend fun getRoomsByTourKey(tourKey: String): List<VirtualTourRoomEntity>
}
