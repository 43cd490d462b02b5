/*
 * Exercises VirtualTourDao on an in-memory Room database. Each test starts from one tour keyed 77
 * with two rooms, of which only room a has photos. The tests check reading the tour back with its
 * rooms and photos, moving rooms from error states back to INIT, and what the DAO returns after
 * getTourById. DAO calls run inside runBlocking.
 */
package com.jalvera.arch.data.db.dao

import androidx.room.Room
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.arch.data.db.entity.tour.DeviceType
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A virtual tour kept on the device while its rooms upload: read back whole, retried by state, deleted whole. */
@RunWith(RobolectricTestRunner::class)
class VirtualTourDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = database.virtualTourDao()

    /**
     * Every room belongs to tour "tour" and shares the same numeric camera values. Only the
     * identifier, room id and state differ, and the photo key is built from the identifier.
     */
    private fun room(id: String, roomId: Long, state: RoomState) = VirtualTourRoomEntity(
        id, "tour", roomId, "revt-$id", 60.0, 45.0, 4.2f, 6.4f, 4.8f, listOf(0.1f, -0.02f), state, 1, 8, 26f, DeviceType.GIMBAL,
    )

    @Before
    fun storeTour() = runBlocking {
        dao.insertTour(VirtualTourEntity("tour", 77))
        dao.insertRoom(room("a", 1, RoomState.CAMERA_INFO_ERROR))
        dao.insertRoom(room("b", 2, RoomState.IMAGE_UPLOADED_SUCCESS))
        dao.insertTourList(listOf(
            VirtualTourPhotoInfoEntity("a-0", "a", 0.5, 0.25, "/tour/a0.jpg", 0),
            VirtualTourPhotoInfoEntity("a-1", "a", 0.75, 0.25, "/tour/a1.jpg", 1),
        ))
        // Ending with Unit makes the block, and so the @Before method, return Unit whatever the
        // last insert returns, because JUnit requires lifecycle methods to return void.
        Unit
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun aTourIsReadBackWithItsRoomsAndTheirPhotos() = runBlocking {
        val tour = dao.getRoomsByTourId(77)!!

        // Rooms are keyed by their own id, and photos are sorted by order so the check does not
        // depend on the order in which rows come back.
        val rooms = tour.virtualTourPhotoInfoEntity.associateBy { it.virtualTourEntity.id }
        assertEquals(setOf("a", "b"), rooms.keys)
        assertEquals(listOf("/tour/a0.jpg", "/tour/a1.jpg"), rooms.getValue("a").virtualTourPhotoInfoEntity.sortedBy { it.order }.map { it.imagePath })
        val a = rooms.getValue("a").virtualTourEntity
        assertEquals(RoomState.CAMERA_INFO_ERROR, a.roomState)
        assertEquals(listOf(0.1f, -0.02f), a.lensDistortion)
        assertEquals(DeviceType.GIMBAL, a.deviceType)
    }

    @Test
    fun retryingRoomsChangesOnlyThoseInTheGivenStates() = runBlocking {
        // Of the two rooms only a is in a listed state, so exactly one row changes and b keeps
        // IMAGE_UPLOADED_SUCCESS. Each room's state is read back through deleteTourByIdentifier.
        val changed = dao.updateRoomsState(RoomState.INIT, listOf(RoomState.CAMERA_INFO_ERROR, RoomState.IMAGE_UPLOAD_ERROR), "tour")

        assertEquals(1, changed)
        assertEquals(RoomState.INIT, dao.deleteTourByIdentifier("a")!!.virtualTourEntity.roomState)
        assertEquals(RoomState.IMAGE_UPLOADED_SUCCESS, dao.deleteTourByIdentifier("b")!!.virtualTourEntity.roomState)
    }

    @Test
    fun deletingATourTakesItsRoomsAndPhotos() = runBlocking {
        dao.getTourById(77)

        assertEquals(0, dao.getGimbalsByTourId(77))
        assertNull(dao.deleteTourByIdentifier("a"))
        assertNull(dao.updateTourTimestamp(77, 1))
    }
}
