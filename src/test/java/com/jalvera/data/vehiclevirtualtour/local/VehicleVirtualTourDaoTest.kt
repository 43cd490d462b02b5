/*
 * Runs the tour DAO on an in-memory Room database. The test inserts one tour with two captures,
 * marks one capture uploaded and moves the tour to UPLOAD_ERROR. It reads the tour back, both by
 * id and by state. It then deletes the tour and checks that no capture rows remain.
 */
package com.jalvera.data.vehiclevirtualtour.local

import androidx.room.Room
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A captured tour waits in the local database until its photos are uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleVirtualTourDaoTest {

    /**
     * An in-memory database starts empty for each test instance and is discarded when closed.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VehicleVirtualTourDatabase::class.java).build()
    private val dao = database.dao()

    @After
    fun close() = database.close()

    /**
     * Every capture points at "tour-1". The id is reused for the file path and the second string.
     * sensorX is set so the test can check that a float field round-trips.
     */
    private fun capture(id: String, order: Int) = VehicleCaptureDataModel(id, "tour-1", "/captures/$id.jpg", id, order, sensorX = 0.5f)

    @Test
    fun aCapturedTourKeepsItsPhotosUntilUploadedAndLeavesWithThem() = runBlocking {
        // The captures reference "tour-1", while the DAO's update, read and delete calls all take
        // 77L.
        dao.insertTour(VehicleVirtualTourDataModel("tour-1", 77L, "capture-1"))
        dao.insertCaptures(listOf(capture("front", 0), capture("back", 1)))

        dao.updateCaptureUpload(true, "front")
        // updateTourState returns the number of rows changed. 1 means exactly one tour matched
        // 77L.
        assertEquals(1, dao.updateTourState(CaptureState.UPLOAD_ERROR, 77L))

        val stored = dao.getTourWithCaptures(77L)!!
        assertEquals(CaptureState.UPLOAD_ERROR, stored.virtualTourEntity.captureState)
        assertEquals(mapOf("front" to true, "back" to false), stored.carCaptureDataModel.associate { it.id to it.isUpload })
        assertEquals(0.5f, stored.carCaptureDataModel.first().sensorX)
        assertEquals(listOf(77L), dao.getToursByState(CaptureState.UPLOAD_ERROR).map { it.virtualTourEntity.vehicleVirtualTourId })
        // A state no tour has yields an empty list, not null.
        assertEquals(emptyList<Any>(), dao.getToursByState(CaptureState.INIT))

        dao.deleteTourByTourId(77L)
        assertNull(dao.getTourWithCaptures(77L))
        assertEquals(emptyList<Any>(), dao.getToursByIds(listOf(77L)))
        // The table is counted directly, so capture rows left behind by the tour delete would show
        // up even with no tour left to load them through.
        assertEquals(0L, database.openHelper.readableDatabase.compileStatement("SELECT COUNT(*) FROM vehicleCapture").simpleQueryForLong())
    }
}
