package com.jalvera.ui.browsing

import com.jalvera.api.AddressUtils.LocationType
import com.jalvera.base.Model
import com.jalvera.common.awaitCallback
import com.jalvera.messaging.bus.model.Request
import com.jalvera.messaging.bus.receiver.ResponseCallback
import com.jalvera.model.location.district.entity.DistrictWithQuarters
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse
import com.jalvera.model.location.entity.Location
import com.jalvera.model.publishing.response.ApartmentComplexResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address filter's walk as its screens load it: Model's location cache (the countries, then each level's children),
 *  the quarter picker's districts with quarters (BrowsingModel) and a quarter's apartment complexes (the legacy request
 *  of the same Model). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class AddressSelectionLocationsTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun countryCityTownDistrictsWithQuartersAndApartmentComplexesAndUnknownIdsEmpty() {
        val model = legacyModel(server)
        // Turns Model's callback-style sendRequest into a returned list: awaitCallback waits until
        // onResponse hands the result to outcome.
        fun locations(request: Request<*>) = awaitCallback<List<Location>> { outcome ->
            model.sendRequest(request, object : ResponseCallback<Model, List<Location>>() {
                override fun onResponse(receiver: Model, request: Request<*>, result: List<Location>) = outcome.set(result)
            })
        }
        // The type names the level of the parent id, not of the children: COUNTRY with the
        // country's id yields cities, CITY with "7" yields towns, and TOWN with "701" yields
        // districts.
        fun children(id: String, type: LocationType) = locations(model.createLocationChildrenRequest(id, type))
        // Goes through BrowsingModel with "tr" fixed; the !! makes a null districts list fail the
        // test instead of reading as empty.
        fun quarterPicker(townId: String) =
            (model.client.execute(model.browsingModel.districtsWithQuartersRequest("tr", townId)) as MultiDistrictsWithQuartersResponse).districts!!

        val country = locations(model.createCountriesRequest()).single()
        assertEquals("Turkiye", country.label)
        assertEquals(listOf("Ankara", "Antalya", "Istanbul", "Izmir"), children(country.id!!, LocationType.COUNTRY).map { it.label })
        assertEquals(listOf("701" to "Muratpasa", "702" to "Konyaalti"), children("7", LocationType.CITY).map { it.id to it.label })
        // At TOWN level the result is a DistrictWithQuarters carrying its quarters inline, the
        // same two the picker lists under 70101 and 70102.
        val district = children("701", LocationType.TOWN).single() as DistrictWithQuarters
        assertEquals(listOf("Lara", "Fener", "Sirinyali"), listOf(district.label) + district.getQuarters()!!.map { it.label })
        assertEquals(listOf("70101" to "Fener", "70102" to "Sirinyali"), quarterPicker("701").single().quarters!!.map { it.id to it.label })
        val complexes = model.client.execute(model.publishing.getApartmentComplexes("70101")) as ApartmentComplexResponse
        assertEquals(listOf("Lara Park Evleri", "Fener Konaklari"), complexes.list!!.map { it.label })

        // A town without districts, a city and a town the server doesn't know, a quarter without complexes: nothing.
        assertEquals(0, children("702", LocationType.TOWN).size + children("99", LocationType.CITY).size + quarterPicker("9999").size)
        // 70102 is a known quarter that simply has no complexes, so the response reports a count
        // of 0 as a Long.
        assertEquals(0L, (model.client.execute(model.publishing.getApartmentComplexes("70102")) as ApartmentComplexResponse).count)
    }
}
