/*
 * Exercises the tour processing, reset, reprocessing, room-type, starting-point and gimbal use
 * cases against the server, as the store account. An in-memory Room database backs
 * TourLocalDataSource for the use cases that also touch local rows. Building each instance creates
 * a tour on the server, so every test starts with its own tour id. Most use cases return a Flow of
 * Result, and outcome() takes its last emission as the final result.
 */
package com.jalvera.arch.domain.pro.tour

import androidx.room.Room
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.arch.data.db.entity.tour.DeviceType
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCaseImpl
import com.jalvera.arch.domain.pro.tour.gimbaltraining.GetGimbalTrainingsUseCaseImpl
import com.jalvera.arch.domain.pro.tour.processimages.ProcessImagesUseCaseImpl
import com.jalvera.arch.domain.pro.tour.reprocessimages.ReProcessImagesUseCaseImpl
import com.jalvera.arch.domain.pro.tour.resettourareaimages.ResetTourAreaImagesUseCaseImpl
import com.jalvera.arch.domain.pro.tour.startingpoint.StartingPointUseCaseImpl
import com.jalvera.arch.domain.pro.tour.updatetourareatype.UpdateTourAreaTypeUseCaseImpl
import com.jalvera.arch.util.revt.RevtManagerImpl
import com.jalvera.common.awaitBaseCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.tour.VirtualTourStatus
import com.jalvera.model.tour.checkgimbalupdate.GimbalUpdateType
import com.jalvera.model.tour.createarea.CreateAreaRequest
import com.jalvera.model.tour.createarea.CreateAreaResponse
import com.jalvera.model.tour.createtour.CreateTourRequest
import com.jalvera.model.tour.createtour.CreateTourResponse
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The room tour's processing calls (AreaListViewModel, TourAreaChooserViewModel, TourPictureTakingViewModel) and the gimbal screens' calls, through their use cases. */
@RunWith(RobolectricTestRunner::class)
class RevtTourProcessingTest {

    /**
     * Kotlin runs these initializers top to bottom. The server and database must exist before
     * source and tourId, whose initializers call the server when the instance is built.
     */
    private val server = StandInServer.start(0)
    /**
     * An in-memory database, so each test instance starts with empty tables and nothing is written
     * to disk.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val local = TourLocalDataSource(database.virtualTourDao())

    /**
     * Closes the database and stops the server once the test ends.
     */
    @After
    fun stop() {
        database.close()
        server.stop()
    }

    /**
     * Signed in once per instance. Every use case below wraps this same source, so they all act as
     * the store account on the same tour.
     */
    private val source = StandInApi.signIn(server, "seller@example.com", "Seller1234").let { token ->
        TourRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> call(start: (BaseCallback<T>) -> Unit): T = awaitBaseCallback(start) as T

    /**
     * Created when the instance is built, so each test has one fresh tour. The server returns its
     * id as text, and it is converted to Long.
     */
    private val tourId = call<CreateTourResponse> { source.createTour(CreateTourRequest("Flat tour"), it) }.virtualTourId!!.toLong()

    /**
     * Adds a room to the instance's tour and returns its id as Long.
     */
    private fun room(title: String) = call<CreateAreaResponse> {
        source.createArea(tourId.toString(), CreateAreaRequest(title, 1, "HALL", 41.0, 29.0), it)
    }.roomId!!.toLong()

    private suspend fun photograph(roomId: Long) {
        // An 8 by 8 RGB image encoded to JPEG in memory. Only valid JPEG bytes are needed, not
        // what the image shows.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // Uploads the image as the room's first shot. first() checks only the first emission,
        // which must be Success.
        assertTrue(source.createTourImage(tourId, roomId, 0, 0.5, 0.25, jpeg, null, "Hall", "Flat tour", "WIFI").first() is Result.Success)
    }

    /**
     * last() waits for the flow to complete and keeps its final Result. It throws
     * NoSuchElementException if the flow emits nothing.
     */
    private suspend fun <T : Any> Flow<Result<T>>.outcome(): Result<T> = last()

    /**
     * Runs processing for the instance's tour and returns the status it reports. The cast fails
     * the test if processing ends in an error.
     */
    private fun processed() = runBlocking {
        (ProcessImagesUseCaseImpl(source, local).processImages(tourId).outcome() as Result.Success).data!!.status
    }

    @Test
    fun aPhotographedTourIsProcessedAndResettingARoomUndoesIt() = runBlocking {
        val roomId = room("Hall")
        photograph(roomId)
        // With the only room photographed, processing reports the tour as prepared.
        assertEquals(VirtualTourStatus.VIRTUAL_TOUR_PREPARED, processed())

        val dao = database.virtualTourDao()
        // The reset also works on local rows, so a tour row, a room row and one photo row are
        // inserted. The repeated "local" and "r" tie them together, and the server ids tourId and
        // roomId appear in the rows.
        dao.insertTour(VirtualTourEntity("local", tourId))
        dao.insertRoom(VirtualTourRoomEntity("r", "local", roomId, "revt-r", 60.0, 45.0, 4.2f, 6.4f, 4.8f, listOf(0.1f), RoomState.IMAGE_UPLOADED_SUCCESS, 1, 8, 26f, DeviceType.GIMBAL))
        dao.insertTourList(listOf(VirtualTourPhotoInfoEntity("r-0", "r", 0.5, 0.25, "/tour/r0.jpg", 0)))
        val reset = ResetTourAreaImagesUseCaseImpl(source, local, RevtManagerImpl(RuntimeEnvironment.getApplication()))
        // Resetting the room must succeed on both sides. Afterwards its local photo list is empty.
        assertTrue(reset.resetTourAreaImages(tourId, roomId).outcome() is Result.Success)
        assertEquals(emptyList<Any>(), dao.getRoomsByTourId(tourId)!!.virtualTourPhotoInfoEntity.single().virtualTourPhotoInfoEntity)
        // After the reset, processing again reports missing images, so reset undoes the
        // photographed state on the server too.
        assertEquals(VirtualTourStatus.INCOMPLETE_IMAGES, processed())
    }

    @Test
    fun reprocessingNeedsEveryRoomPhotographed() = runBlocking {
        // Sets the use case's dispatcher to Dispatchers.IO, so its flow runs on IO threads while
        // runBlocking waits on last().
        val reprocess = ReProcessImagesUseCaseImpl(source).apply { dispatcher = Dispatchers.IO }
        photograph(room("Hall"))
        val kitchen = room("Kitchen")
        // One of two rooms has photos, so reprocessing fails with a message about the
        // unphotographed room.
        val error = reprocess.reprocessImages(tourId, "GIMBAL").outcome() as Result.Error
        // The message is also the assertion's failure text, so a failing run shows what the server
        // actually said.
        assertTrue(error.exception.error.message, error.exception.error.message!!.contains("needs its photos"))
        photograph(kitchen)
        // Once the kitchen is photographed as well, reprocessing finishes with Success(true).
        assertEquals(Result.Success(true), reprocess.reprocessImages(tourId, "GIMBAL").outcome())
    }

    @Test
    fun aRoomGetsItsTypeAndBecomesTheStartingPoint() = runBlocking {
        val roomId = room("Hall")
        // The use case is called as a function. It changes the room's type from HALL, given when
        // it was created, to KITCHEN.
        assertTrue(UpdateTourAreaTypeUseCaseImpl(source)(tourId, roomId, "KITCHEN").outcome() is Result.Success)
        val startingPoint = StartingPointUseCaseImpl(source).apply { dispatcher = Dispatchers.IO }
        assertTrue(startingPoint.getStartingPoint(roomId, tourId, "Hall").outcome() is Result.Success)
        // An id 1000 above the only room this test creates is refused, so the starting point must
        // be a room of the tour.
        assertTrue(startingPoint.getStartingPoint(roomId + 1000, tourId, "Hall").outcome() is Result.Error)
    }

    @Test
    fun theGimbalFirmwareIsCheckedAgainstTheReleasedOne() = runBlocking {
        val check = CheckGimbalUpdateUseCaseImpl(source).apply { dispatcher = Dispatchers.IO }
        // -1 as the installed version gets an upgrade offer. The download path points at the test
        // server, and the version 112 gets no update.
        val older = (check.checkGimbalUpdate(-1).outcome() as Result.Success).data!!
        assertEquals(true to GimbalUpdateType.UPGRADE, older.updateExist to older.updateType)
        assertTrue(older.versionDownloadPath!!.startsWith(server.url()))
        assertEquals(false, (check.checkGimbalUpdate(112).outcome() as Result.Success).data!!.updateExist)
        // The gimbal training list comes back with two videos, in the order shown.
        val videos = (GetGimbalTrainingsUseCaseImpl(source).getGimbalTraining().outcome() as Result.Success).data!!
        assertEquals(listOf("Setting up the gimbal", "Shooting a room"), videos.map { it.title })
    }
}
