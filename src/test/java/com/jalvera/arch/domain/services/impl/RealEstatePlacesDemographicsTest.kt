/*
 * Loads two tabs of the real-estate report for one quarter, its transport places and its
 * demographics, both without a sign-in. Each use case reports through a callback that stores its
 * answer in an AtomicReference and throws on error. The test then waits on the main looper until
 * the reference is set. The same location map selects the quarter for both calls.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.DemographicInfoUseCase
import com.jalvera.arch.domain.services.ImportantLocationsUseCase
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.realestateindex.response.DemographicInfoResponse
import com.jalvera.model.realestateindex.response.ImportantLocationsRealEstateResponse
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The real-estate report's tabs for Moda, Kadıköy: the nearest transport places and İstanbul's demographics. */
@RunWith(RobolectricTestRunner::class)
class RealEstatePlacesDemographicsTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun placesNearestFirstAndCityDemographics() {
        val source = ServicesRemoteDataSource(StandInApi.legacyServices(server))
        val locations = mapOf("cityId" to "34", "townId" to "440", "quarterId" to "44001")
        val places = AtomicReference<List<*>>()
        // TRANSPORT selects the place category, and the two names come back nearest first.
        ImportantLocationsUseCaseImpl(source).getImportantLocations(0, 2, ImportantPlaceCategory.TRANSPORT, locations,
            object : ImportantLocationsUseCase.ImportantLocationsRealEstateCallBack {
                override fun onImportantLocationsLoaded(list: List<*>) = places.set(list)
                override fun onError(error: com.jalvera.arch.data.Error?) = throw AssertionError(error?.toString())
            })
        // Each element of the untyped list is cast to ImportantLocationsRealEstateResponse before
        // its name is read.
        assertEquals(listOf("Moda Bus Stop", "Moda Tram Stop"),
            awaitOnMainLooper { places.get() }.map { (it as ImportantLocationsRealEstateResponse).name })

        val demographics = AtomicReference<DemographicInfoResponse>()
        // getDemographicInfo takes a HashMap<String, Any>, so the read-only map is copied into
        // one. The trailing 34L matches the map's cityId, and the figures returned are the city's.
        DemographicInfoUseCaseImpl(source).getDemographicInfo(HashMap<String, Any>(locations),
            object : DemographicInfoUseCase.DemographicInfoCallBack {
                override fun onDemographicInfoLoaded(response: DemographicInfoResponse) = demographics.set(response)
                override fun onError(error: com.jalvera.arch.data.Error?) = throw AssertionError(error?.toString())
            }, 34L)
        val info = awaitOnMainLooper { demographics.get() }
        assertEquals(15_700_000, info.population)
        assertEquals(35.18, info.averageAge!!, 0.001)
        // locationPopulations is keyed by town name, so Kadıköy's count is looked up by that name.
        assertEquals(467_000, info.locationPopulations!!["Kadıköy"])
    }
}
