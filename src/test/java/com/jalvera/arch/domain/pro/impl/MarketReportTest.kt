package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.ui.pro.report.market.MarketReportViewModel
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's market report screen (MarketReportViewModel): what its town views, how that moved, and who lives there. */
@RunWith(RobolectricTestRunner::class)
class MarketReportTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theStoreSeesWhatItsTownViews() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val services = StandInApi.legacyServices(server, token)
        val model = MarketReportViewModel(RuntimeEnvironment.getApplication(),
            MarketReportUseCaseImpl(ProRemoteDataSource(services, StandInApi.newService(server, token))), ServicesRemoteDataSource(services))
        // the first load asks for no interval and no town: the store's town over a week
        model.onCreate()
        val week = awaitOnMainLooper { model.reportResponse.get() }
        assertEquals("Muratpasa LAST_7", week.marketReport.let { "${it.townName} ${it.interval}" })
        assertEquals(listOf("Flats for Sale" to 83.3f, "Flats for Rent" to 16.7f), model.pieEntries.get()!!.map { it.label to it.i() })
        assertEquals(listOf("Female" to 50.8f, "Male" to 49.2f), week.demographics.sexField.map { it.label to it.i() })

        // within the month the 2+1 flat (20 days up) and the flat for rent (30) came; before it only 3+1 flats for sale were viewed
        model.loadMarketReport(DailyReportInterval.LAST_30)
        val month = awaitOnMainLooper { model.reportResponse.get()?.marketReport?.takeIf { it.interval == DailyReportInterval.LAST_30 } }
        assertEquals(listOf("Flats for Sale DOWN 19.4", "Flats for Rent UP 19.4"),
            month.frequentlyVisitedClassifiedTypes.map { "${it.name} ${it.comparison.status} ${it.comparison.rate}" })
        assertEquals(listOf(listOf("3+1 Flats for Sale", "2+1 Flats for Sale", "3+1 Flats for Rent"), listOf("2+1 Flats for Sale", "3+1 Flats for Rent"),
            listOf("3+1 Flats for Sale")), month.searchCriterias.let { listOf(it.mostUsedSearchCriterias, it.mostIncreasedSearchCriterias, it.mostDecreasedSearchCriterias) })
    }
}
