/*
 * Walks the room-tour flow through its callback use cases: create a tour, add a room, upload a
 * photo, rename the tour, link it to the seller's classified, then list tours and the tour's
 * classifieds. Each call waits for its callback, and its result feeds the next call: the tour id,
 * the room id, and the classified id offered as addable. The tour-info flow counts the account's
 * tours before and after one is created. Linking another account's classified is refused.
 */
package com.jalvera.arch.domain.pro.tour

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.pro.tour.addtomyclassified.AddTourToMyClassifiedUseCase
import com.jalvera.arch.domain.pro.tour.addtomyclassified.AddTourToMyClassifiedUseCaseImpl
import com.jalvera.arch.domain.pro.tour.classifieds.GetTourClassifiedListUseCase
import com.jalvera.arch.domain.pro.tour.classifieds.GetTourClassifiedListUseCaseImpl
import com.jalvera.arch.domain.pro.tour.createarea.CreateAreaUseCase
import com.jalvera.arch.domain.pro.tour.createarea.CreateAreaUseCaseImpl
import com.jalvera.arch.domain.pro.tour.createtour.CreateTourUseCase
import com.jalvera.arch.domain.pro.tour.createtour.CreateTourUseCaseImpl
import com.jalvera.arch.domain.pro.tour.myclassified.GetMyClassifiedsUseCase
import com.jalvera.arch.domain.pro.tour.myclassified.GetMyClassifiedsUseCaseImpl
import com.jalvera.arch.domain.pro.tour.gettourinfodata.GetTourInfoDataUseCaseImpl
import com.jalvera.arch.domain.pro.tour.renametour.RenameTourUseCase
import com.jalvera.arch.domain.pro.tour.renametour.RenameTourUseCaseImpl
import com.jalvera.arch.domain.pro.tour.tourlist.GetTourListUseCase
import com.jalvera.arch.domain.pro.tour.tourlist.GetTourListUseCaseImpl
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.tour.addmyclassified.AddToMyClassifiedRequest
import com.jalvera.model.tour.classifieds.TourClassifiedsResponse
import com.jalvera.model.tour.createarea.CreateAreaRequest
import com.jalvera.model.tour.createarea.CreateAreaResponse
import com.jalvera.model.tour.createtour.CreateTourRequest
import com.jalvera.model.tour.createtour.CreateTourResponse
import com.jalvera.model.tour.myclassified.MyClassifiedRequest
import com.jalvera.model.tour.myclassified.MyClassifiedResponse
import com.jalvera.model.tour.renameTour.RenameTourRequest
import com.jalvera.model.tour.tourlist.TourListRequest
import com.jalvera.model.tour.tourlist.TourListResponse
import com.jalvera.model.report.store.base.tour.tourinfo.TourInfoResponse
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The older room-tour flow's server calls, through its use cases and TourRemoteDataSource as the screens and TourUploadWorker use them. */
@RunWith(RobolectricTestRunner::class)
class RevtTourUseCasesTest {

    /**
     * A server for each test instance. JUnit builds one instance per test method.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Signed in once per instance, as the store account that owns classified 900003.
     */
    private val source = StandInApi.signIn(server, "seller@example.com", "Seller1234").let { token ->
        TourRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))
    }

    /**
     * Creates a tour through its use case and returns the new tour's id as Long. The server sends
     * the id as text.
     */
    private fun createTour(title: String) = awaitCallback<CreateTourResponse> { o ->
        CreateTourUseCaseImpl(source).createTour(CreateTourRequest(title), object : CreateTourUseCase.CreateTourCallback {
            override fun onCreateTourSuccess(response: CreateTourResponse) = o.set(response)
            override fun onError(error: Error?) = o.set(error)
        })
    }.virtualTourId!!.toLong()

    /**
     * Returns Any: true from the server on success, or the Error. Tests cast or compare
     * accordingly.
     */
    private fun link(tourId: Long, classifiedId: Long) = awaitCallback<Any> { o ->
        AddTourToMyClassifiedUseCaseImpl(source).addToMyClassifieds(classifiedId, AddToMyClassifiedRequest(tourId, mutableListOf(classifiedId)),
            object : AddTourToMyClassifiedUseCase.AddToMyClassifiedCallback {
                override fun onAddedToMyClassifieds(result: Any) = o.set(result)
                override fun onError(error: Error?) = o.set(error)
            })
    }

    @Test
    fun aRoomTourIsPhotographedTitledLinkedToTheSellersFlatAndListed() = runBlocking {
        val tourId = createTour("Flat tour")
        val roomId = awaitCallback<CreateAreaResponse> { o ->
            CreateAreaUseCaseImpl(source).createArea(tourId.toString(), CreateAreaRequest("Living room", 1, "LIVING_ROOM", 41.0, 29.0),
                object : CreateAreaUseCase.CreateAreaCallback {
                    override fun onCreateAreaSuccess(response: CreateAreaResponse) = o.set(response)
                    override fun onError(error: Error?) = o.set(error)
                })
        }.roomId!!.toLong()
        // A 64 by 32 JPEG built in memory. Only the bytes matter for the upload.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // The first emission of the upload must already be Success, and that upload leads the tour
        // to report IMAGES_COMPLETED below.
        val upload = source.createTourImage(tourId, roomId, 0, 0.5, 0.25, jpeg, "track-1", "Living room", "Flat tour", "WIFI").first()
        assertTrue(upload is Result.Success)
        // The rename's result is not checked here. The tour list below checks it through the new
        // title.
        awaitCallback<Any> { o ->
            RenameTourUseCaseImpl(source).renameTour(tourId, RenameTourRequest("Sea view flat"), object : RenameTourUseCase.RenameTourCallback {
                override fun onRenamed(something: Any) = o.set(something)
                override fun onError(error: Error?) = o.set(error)
            })
        }
        // Live classifieds, first page of up to 20. single() requires exactly one: 900003, which
        // is marked as able to take a tour.
        val available = awaitCallback<MyClassifiedResponse> { o ->
            GetMyClassifiedsUseCaseImpl(source).getMyClassifieds(MyClassifiedRequest(live = 1, offset = 0, limit = 20, validatedVirtualTourId = null),
                object : GetMyClassifiedsUseCase.GetMyClassifiedCallback {
                    override fun onMyClassifiedsReceived(classifiedsResponse: MyClassifiedResponse) = o.set(classifiedsResponse)
                    override fun onError(error: Error?) = o.set(error)
                })
        }.result!!.single()
        assertEquals(900003L to true, available.id to available.virtualTourAddable)
        // The link takes the tour id and the classified id as found above, and the server answers
        // true.
        assertEquals(true, link(tourId, available.id!!))

        // With hasClassified = true, single() requires the filter to leave only the tour just
        // linked.
        val tours = awaitCallback<TourListResponse> { o ->
            GetTourListUseCaseImpl(source).getTourList(TourListRequest(hasClassified = true, offset = 0, limit = 20), object : GetTourListUseCase.GetTourListCallback {
                override fun onTourListLoaded(response: TourListResponse) = o.set(response)
                override fun onError(error: Error?) = o.set(error)
            })
        }.tours!!.single()
        // The id matches the created tour, the title is the renamed one, and 1 linked classified
        // with its one room photographed gives IMAGES_COMPLETED.
        assertEquals(listOf(tourId, "Sea view flat", 1, "IMAGES_COMPLETED"), listOf(tours.id, tours.title, tours.classifiedCount, tours.status))
        // The cover image is served from the test server's own address.
        assertTrue(tours.imageUrl!!.startsWith(server.url()))
        val classifieds = awaitCallback<List<TourClassifiedsResponse>> { o ->
            GetTourClassifiedListUseCaseImpl(source).getTourClassifiedList(tourId, object : GetTourClassifiedListUseCase.GetTourClassifiedListCallback {
                override fun onClassifiedListLoaded(favorites: List<TourClassifiedsResponse>) = o.set(favorites)
                override fun onError(error: Error?) = o.set(error)
            })
        }
        // The tour's classifieds are the one linked above, with its title as the server stores it.
        assertEquals(listOf(900003L to "3+1 flat with sea view"), classifieds.map { it.id to it.title })
    }

    /** TourLaunchViewModel sends a user with tours to the tour list: the tour info counts the user's tours (the seed's two, then a new one). */
    @Test
    fun theTourInfoCountsTheUsersTours() = runBlocking {
        // Worked count: the account already has 2 tours, and one created here makes 3. The data is
        // cast from Result.Success, so an error result fails the test.
        val info = GetTourInfoDataUseCaseImpl(source)
        assertEquals(2, ((info.getTourInfoData().first() as Result.Success<*>).data as TourInfoResponse).totalTourCount)
        createTour("Flat tour")
        assertEquals(3, ((info.getTourInfoData().first() as Result.Success<*>).data as TourInfoResponse).totalTourCount)
    }

    @Test
    fun someoneElsesClassifiedIsRefused() {
        // 900004 is not the store's own classified. The link comes back as an Error, and the cast
        // fails the test if it succeeds.
        val error = link(createTour("Flat tour"), 900004L) as Error
        // Checks only part of the message, and passes the whole message as the failure text.
        assertTrue(error.message, error.message!!.contains("not one of your real-estate classifieds"))
    }
}
