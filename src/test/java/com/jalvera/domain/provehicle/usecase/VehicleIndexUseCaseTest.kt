/*
 * Runs the vehicle-index use cases against a local test server through the real repository, remote
 * data source and Retrofit service. All use cases in a test share one signed-in repository. Each
 * use case call returns a flow, and `values()` gathers its items; most calls here expect exactly
 * one item. The first test walks the category selection one choice at a time, feeding back the
 * choices made so far, then reads basic info, saves a query and fetches its result by the returned
 * id. The other tests compare city and country markets, and expect a server error for an unknown
 * query id.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.provehicle.di.ProVehicleModule
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.VehicleDamageParts
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.repo.ProVehicleRepositoryImpl
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Vehicle index: the category walk leads to a vehicle whose saved query gives its index; the market of a city and of the country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleIndexUseCaseTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server,
     * and `tearDown` stops it.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Built lazily on first use inside a test. The token from `signIn` goes into the Retrofit
     * client, so every call made through this repository is signed in.
     */
    private val repository by lazy {
        ProVehicleRepositoryImpl(
            ProVehicleRemoteDataSourceImpl(
                ProVehicleModule.provideProVehicleApiService(
                    StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
                )
            )
        )
    }

    @Test
    fun chosenVehicleGetsItsIndex() = runBlocking {
        // The selection use case is handed the full map of choices on every call and answers with
        // the step those choices lead to.
        val selection = VehicleIndexCategorySelectionUseCase(repository, Dispatchers.IO)
        val choices = mutableMapOf<String, String>()
        // Each pass asks for the next step, finds the value with the wanted name, and stores its
        // id under the step's `currentItem` key. For example, after "Cars" the map holds one
        // entry, and the next call answers with the brand step. `single` fails the test if zero or
        // several values carry the name.
        for (choice in listOf("Cars", "Brand A", "2018")) {
            val step = selection(VehicleIndexCategorySelectionUseCase.Params(choices.toMap())).values().single().data!!
            choices[step.currentItem!!] = step.values!!.single { it!!.name == choice }!!.id.toString()
        }
        // With all three choices in the map, the same call returns the final table instead of
        // another step.
        val table = selection(VehicleIndexCategorySelectionUseCase.Params(choices)).values().single().data!!
        assertEquals(true, table.isEurotax)
        assertEquals(listOf("Cars", "Brand A", "2018"), table.breadCrumbList)
        // These row ids are the vehicle codes that the basic info call below takes.
        assertEquals(listOf("A14P", "A16D"), table.eurotaxFormTable!!.rows!!.map { it.id })

        val info = VehicleIndexBasicInfoUseCase(repository, Dispatchers.IO)(VehicleIndexBasicInfoUseCase.Params("A14P", 2018))
            .values().single().data!!
        assertEquals("Brand A Hatchback 1.4 petrol", info.title)
        // Saves a query for vehicle `A14P`, model year 2018 and mileage 90000, with an empty
        // `VehicleDamageParts`, and yields the saved query's id as its data.
        val queryId = VehicleIndexBasicInfoCreateIndexUseCase(repository, Dispatchers.IO)(
            VehicleIndexBasicInfoCreateIndexUseCase.Params(
                VehicleIndexBasicInfoRequestModel("A14P", 2018, 90000, 1, 34, damageParts = VehicleDamageParts())
            )
        ).values().single().data
        // One emission bundles several parts: vehicle info, active classifieds statistic and price
        // evaluation. Each part wraps its own data.
        val result = VehicleIndexResultUseCase(repository, Dispatchers.IO)(VehicleIndexResultUseCase.Params(queryId))
            .values().single()
        // Turns the sections into a title-to-value map so the checks do not depend on section
        // order. If two sections share a title, the later one wins.
        val sections = result.vehicleInfo!!.data!!.vehicleInfo!!.sections!!.associate { it.title to it.value }
        // The mileage sent as 90000 comes back formatted with its unit.
        assertEquals("90000 km", sections["Mileage"])
        assertEquals("Istanbul", sections["City"])
        assertEquals(1, result.activeClassifiedsStatistic!!.data!!.classifiedsCount)
        assertEquals(650000.0, result.vehiclePriceEvaluation!!.data!!.median)
    }

    @Test
    fun marketOfACityAndOfTheCountryCountTheChosenVehicles() = runBlocking {
        // City comparison with no category, period `LAST_90_DAYS` and city value "35".
        val cityMarket = GetMarketAnalysisComparisonsByCityUseCase(repository, Dispatchers.IO)(
            GetMarketAnalysisComparisonsByCityUseCase.Params(MarketAnalysisComparisonRequest(null, "LAST_90_DAYS", "35"))
        ).values().single()
        assertEquals(listOf("Izmir" to "0", "Izmir" to "1"), cityMarket.chart!!.map { it.cityName to it.footerInfo!!.result })
        // The period sent in the request comes back as the one selected filter.
        assertEquals("LAST_90_DAYS", cityMarket.filters.period!!.single { it.selected == true }.value)

        // The date filter is taken from the server's own filter list rather than written out here.
        val filters = GetMarketAnalysisComparisonsByCountryFiltersUseCase(repository, Dispatchers.IO)(BaseUseCase.Params())
            .values().single()
        val country = GetMarketAnalysisComparisonsByCountryUseCase(repository, Dispatchers.IO)
        val byPrice = country(
            GetMarketAnalysisComparisonsByCountryUseCase.Params(
                CountryMarketAnalysisComparisonRequest(null, filters.dateFilters!![0].value, "PRICE", "TYPE")
            )
        ).values().single()
        assertEquals(
            listOf("Brand A Hatchback 1.4 petrol", "Brand B Scooter 125 cc", "Brand A Sedan 1.6 diesel"),
            byPrice.content!!.attributes!!.map { it.title }
        )
        // The Cars menu entry holds a single sub-item, whose category id narrows the next request
        // to Brand A.
        val brandA = byPrice.menu.single { it.text == "Cars" }.subList!!.single()
        // Same date filter, now with Brand A's category and `COUNT` in place of `PRICE`. Only
        // Brand A vehicles should come back, and the first detail attribute holds each one's
        // value.
        val ofBrandA = country(
            GetMarketAnalysisComparisonsByCountryUseCase.Params(
                CountryMarketAnalysisComparisonRequest(brandA.categoryId, filters.dateFilters!![0].value, "COUNT", "TYPE")
            )
        ).values().single()
        assertEquals(
            listOf("Brand A Hatchback 1.4 petrol" to "1", "Brand A Sedan 1.6 diesel" to "0"),
            ofBrandA.content!!.attributes!!.map { it.title to it.detailAttributes!!.first().value }
        )
    }

    @Test
    fun queryNeverSavedEndsInTheServersError() = runBlocking<Unit> {
        // `assertThrows` takes a plain block, so collecting the flow needs its own inner
        // `runBlocking`. The server's refusal surfaces as an exception thrown from `values()`, not
        // as an error item.
        val error = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { VehicleIndexResultUseCase(repository, Dispatchers.IO)(VehicleIndexResultUseCase.Params("404")).values() }
        }
        // The server's message for the unknown query travels on the exception's `error` field.
        assertEquals("There is no such query.", error.error?.clientMessage)
    }
}
