/*
 * Exercises the real-estate index features against a StandInServer signed in as a buyer: the
 * quota, the yearly summary, the city, town and quarter pickers, the report view model opened
 * through the app navigator, and the usage history. The source is lazy and shared by every use
 * case within a test, so all calls carry one sign-in and count against one quota on that test's
 * server. Helpers turn callbacks into return values, and the report's LiveData is awaited on the
 * main looper. Order matters inside each test, since index lookups spend quota and fill the
 * history.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.CheckQuotaUseCase
import com.jalvera.arch.domain.services.GetReiSummaryUseCase
import com.jalvera.arch.domain.services.GetReiUsageHistoryUseCase
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase.EstateType.RESIDENTIAL
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase.LocationType
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase.ResidentialSaleOrRentType.SALE
import com.jalvera.arch.domain.services.SelectedLocationsUseCase
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment.NavigateFrom
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel
import com.jalvera.arch.ui.services.realestateindex.detail.filter.FilterChoiceWrapper
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse
import com.jalvera.model.realestateindex.response.RealEstateIndexUsageHistoryResponse
import com.jalvera.model.realestateindex.response.RealEstateResponse
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Real-estate index: the buyer picks İstanbul / Kadıköy / Moda and reads its index, amortisation and his history. */
@RunWith(RobolectricTestRunner::class)
class RealEstateIndexUseCasesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Built on first use, so sign-in runs after the server has started; every later call in the
     * same test reuses this token.
     */
    private val source by lazy {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
    }

    /** As RealEstateIndexViewModel.loadLocations: residential sale, the parent ids as the path. */
    private fun locations(type: LocationType, vararg path: Long): Any = awaitCallback { outcome ->
        RealEstateIndexByLocationUseCaseImpl(source).getRealEstateIndexByLocation(type, RESIDENTIAL, SALE,
            object : RealEstateIndexByLocationUseCase.UseCaseCallback {
                // Only the names are kept, so assertions compare plain lists; the path is boxed
                // with toTypedArray to match the type of the use case's vararg parameter.
                override fun onSuccess(reiByLocations: List<RealEstateIndexLocation>) = outcome.set(reiByLocations.map { it.name })
                override fun onError(error: Error) = outcome.set(error)
            }, *path.toTypedArray())
    }

    /** As RealEstateViewModel.loadLocationResult: the filter's query map and the location ids. */
    private fun index(ids: Map<String, Any>): Any = awaitCallback { outcome ->
        SelectedLocationsUseCaseImpl(source).getSelectedLocations(filter(), ids, object : SelectedLocationsUseCase.SelectedLocationsRealEstateCallBack {
            override fun onSelectedLocationsLoaded(realEstateResponse: RealEstateResponse) = outcome.set(realEstateResponse)
            override fun onError(error: Error) = outcome.set(error)
        })
    }

    /**
     * The unchecked cast lets the filter's query map be passed as Map<String, Any>; every index
     * call uses this residential sale filter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun filter() = FilterChoiceWrapper(null, "RESIDENTIAL", "SALE").toQueryMap() as Map<String, Any>

    private fun quota(): String = awaitCallback { outcome ->
        CheckQuotaUseCaseImpl(source).checkQuota(object : CheckQuotaUseCase.CheckQuotaCallback {
            override fun onQuotaChecked(quotaValue: String) = outcome.set(quotaValue)
            override fun onError(error: Error) = outcome.set(error)
        })
    }

    @Test
    fun theBuyerReadsAQuartersIndex() {
        // Checked before any index is read, so the quota is still open at the start of this test.
        assertEquals("QUOTA_AVAILABLE", quota())
        val summary: RealEstateIndexSummaryResponse = awaitCallback { outcome ->
            GetReiSummaryUseCaseImpl(source).getReiSummary("SALE", "YEARLY", object : GetReiSummaryUseCase.GetReiSummaryCallback {
                override fun onReiSummaryLoaded(response: RealEstateIndexSummaryResponse) = outcome.set(response)
                override fun onError(error: Error) = outcome.set(error)
            })
        }
        // Both !! fail the test if the summary lacks its result or its city-based block.
        val cityInfo = summary.summaryResult!!.cityBasedInfo!!
        // The top five changes come ordered from largest to smallest and span towns of different
        // cities.
        assertEquals(listOf("Keçiören" to 47.63, "Kadıköy" to 41.98, "Çankaya" to 36.06, "Beşiktaş" to 29.83, "Muratpaşa" to 25.0),
            cityInfo.topFiveChanges!!.map { it.townName to it.value })
        assertEquals("Çankaya" to 16.43, cityInfo.bottomFiveAmortisations!!.first().let { it.townName to it.value })

        // Each level is asked with the ids of its parents: 1L for cities, city 34 for its towns,
        // then 34 and town 440 for quarters. Each list starts with its placeholder name.
        assertEquals(listOf("İl", "İstanbul", "Ankara", "Antalya"), locations(LocationType.CITY, 1L))
        assertEquals(listOf("İlçe", "Kadıköy", "Beşiktaş"), locations(LocationType.TOWN, 34L))
        assertEquals(listOf("Mahalle", "Caferağa", "Çiftehavuzlar", "Moda"), locations(LocationType.QUARTER, 34L, 440L))

        // The index screen opens the report (RealEstateIndexFragment.openReportPage); RealEstateFragment hands the
        // extras to the report's view model and starts observing its results.
        val app = RuntimeEnvironment.getApplication()
        // The navigator starts an activity; Robolectric records the intent instead of launching
        // it, and nextStartedActivity hands back its extras.
        LegacyAppNavigator(AppConfig(ApiHashConfig(app, DevicePreferences(app)))).openRealEstateIndex(app, "RESIDENTIAL", "SALE",
            mapOf("cityId" to "34", "townId" to "440", "quarterId" to "44001"), listOf("İstanbul", "Kadıköy", "Moda"))
        val extras = shadowOf(app).nextStartedActivity.extras!!
        // The dynamic proxy answers every SessionManager call with null. This works only while the
        // view model calls no SessionManager method with a primitive return type, because a proxy
        // returning null there throws.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager
        val report = RealEstateViewModel(RealEstateUseCaseImpl(source), SelectedLocationsUseCaseImpl(source), GetAmortisationUseCaseImpl(source), session)
        // The test reads bundle_from as an index into NavigateFrom.values(), so the enum's
        // declaration order decides which value comes back.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        report.applyNavigation(extras.getString("classified_sale_choice_type"), extras.getString("classified_real_estate_type"),
            extras.getSerializable("classified_location_ids") as Map<String, Int>, NavigateFrom.values()[extras.getInt("bundle_from")])
        // Observing keeps each result LiveData active; a LiveData derived with Transformations or
        // MediatorLiveData computes only while it has an observer.
        listOf(report.realEstateResult, report.locationResult, report.detailResult).forEach { it.observeForever {} }

        // The wait ends once locationResult carries data; its title joins the three chosen names
        // with slashes.
        val index = awaitOnMainLooper { report.locationResult.value?.data }
        assertEquals("İstanbul / Kadıköy / Moda", index.realEstateTitle)
        // The last data pair is the latest period, with the price in lira and in dollars.
        assertEquals(listOf("Kasım 2025", 88390.0, 2599.71), index.getLastDataPairsItem()!!.run { listOf(date, valueInLira, valueInDollar) })
        assertEquals(42.56, index.priceChangeForCurrency!!["1-TL"])
        // The detail result is loaded only after this trigger, so it is awaited on its own; a
        // delta of 0.0 demands the exact value.
        report.setDetailTrigger(true)
        assertEquals(22.8, awaitOnMainLooper { report.detailResult.value?.data }.getLastDataPairsItem()!!.valueInLira, 0.0)

        val history: List<RealEstateIndexUsageHistoryResponse> = awaitCallback { outcome ->
            GetReiUsageHistoryUseCaseImpl(source).getReiUsageHistory(object : GetReiUsageHistoryUseCase.GetReiUsageHistoryCallback {
                @Suppress("UNCHECKED_CAST")
                override fun onReiUsageHistoryLoaded(response: List<*>) = outcome.set(response as List<RealEstateIndexUsageHistoryResponse>)
                override fun onError(error: Error) = outcome.set(error)
            })
        }
        // The single lookup this test made, Moda in Kadıköy, İstanbul, is the only entry in the
        // history.
        assertEquals(listOf(listOf("İstanbul", "Kadıköy", "Moda")), history.map { listOf(it.city!!.name, it.town!!.name, it.quarter!!.name) })
    }

    /** Unchosen parents give only the placeholder, without a call; once the quota is used up a new location is refused. */
    @Test
    fun placeholdersAndTheQuota() {
        assertEquals(listOf("İlçe"), locations(LocationType.TOWN, RealEstateIndexByLocationUseCaseImpl.noLocationId))

        // Three distinct locations are looked up, city 34, city 6, then town 601 in city 6, and
        // after them the quota reads full.
        index(mapOf("cityId" to "34"))
        index(mapOf("cityId" to "6"))
        index(mapOf("cityId" to "6", "townId" to "601"))
        assertEquals("QUOTA_FULL", quota())
        // A location not looked up before is refused once the quota is full, with QUOTA_FULL as
        // the error title.
        assertEquals("QUOTA_FULL", (index(mapOf("cityId" to "34", "townId" to "418")) as Error).title)
        // City 6 was already looked up, so it is still answered after the quota is full.
        assertEquals("Ankara", (index(mapOf("cityId" to "6")) as RealEstateResponse).realEstateTitle)
    }

    /** A classified's detail opens its index (NavigateFrom.CLASSIFIED_DETAIL); Moda and Kadıköy have no office figures, so İstanbul's are given. */
    @Test
    fun aClassifiedsIndexFallsBackToItsCity() {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager
        val report = RealEstateViewModel(RealEstateUseCaseImpl(source), SelectedLocationsUseCaseImpl(source), GetAmortisationUseCaseImpl(source), session)
        report.realEstateResult.observeForever {}
        // The ids here are Ints, as the classified detail passes them, and the estate type is
        // COMMERCIAL rather than the index screen's RESIDENTIAL.
        report.applyNavigation("SALE", "COMMERCIAL", mapOf("cityId" to 34, "townId" to 440, "quarterId" to 44001), NavigateFrom.CLASSIFIED_DETAIL)
        // Only realEstateResult is observed here, because it is the one this assertion reads.
        val index = awaitOnMainLooper { report.realEstateResult.value?.data }
        assertEquals("İstanbul" to 79280.0, index.realEstateTitle to index.getLastDataPairsItem()!!.valueInLira)
    }
}
