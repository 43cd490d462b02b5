/*
 * Runs the store's competitor-analysis reports through ServicesRemoteDataSource and the
 * callback-based use cases, and await makes each call blocking. Most tests load the account's
 * towns first and reuse the first town's id in their request, so the town list must load before
 * any report. Each report is checked on both the store's own figures and the town's region
 * figures. Comparison objects are reduced to "status rate" strings. One test checks the Errors for
 * a non-store account and for a town without figures, and the last test drives RegionViewModel on
 * the main looper.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.pro.ClassifiedCountCategoryReportUseCase
import com.jalvera.arch.domain.pro.ClassifiedCountReportBySaleTypeUseCase
import com.jalvera.arch.domain.pro.ClassifiedLifeCycleMarketReportUseCase
import com.jalvera.arch.domain.pro.ClassifiedViewCountReportUseCase
import com.jalvera.arch.domain.pro.MessagingMarketReportUseCase
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.region.fragment.RegionViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest
import com.jalvera.model.report.count.request.ClassifiedCountReportBySaleTypeRequest
import com.jalvera.model.report.count.request.ClassifiedViewCountReportRequest
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport
import com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType
import com.jalvera.model.report.count.response.ClassifiedViewCountReport
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilter
import com.jalvera.model.report.store.market.request.ClassifiedLifeCycleMarketReportRequest
import com.jalvera.model.report.store.market.response.ClassifiedLifeCycleMarketReport
import com.jalvera.model.report.store.market.response.MessagingMarketReport
import com.jalvera.model.report.store.messaging.request.MessagingMarketRequest
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest
import com.jalvera.model.report.store.base.response.CompetitorAnalysisSummary
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's competitor analysis: its towns, the summary against the town's offices and its market reports. */
@RunWith(RobolectricTestRunner::class)
class CompetitorAnalysisReportsTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in on every call, so each data source carries its own session for the given account.
     */
    private fun services(user: String, password: String) =
        ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, user, password)))

    /**
     * Pins awaitCallback's result to T. Helpers that may yield an Error use T = Any and let the
     * caller cast, while the typed calls expect the success value.
     */
    private fun <T : Any> await(call: (AtomicReference<Any>) -> Unit): T = awaitCallback(call)

    /**
     * Returns Any so that a caller can check either the filter or the Error, as the store-only
     * test does.
     */
    private fun CompetitorAnalysisUseCase.towns(): Any = await { outcome ->
        loadAvailableLocationFilter(object : CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
            override fun onAvailableLocationFilterLoaded(report: AvailableLocationFilter) = outcome.set(report)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * The request asks for the LAST_7 period and passes null as its third argument. An Error comes
     * back for a town without figures, such as 34.
     */
    private fun CompetitorAnalysisUseCase.summary(townId: Int): Any = await { outcome ->
        loadCompetitorAnalysis(CompetitorAnalysisSummaryRequest("LAST_7", townId, null), object : CompetitorAnalysisUseCase.CompetitorAnalysisCallback {
            override fun onCompetitorAnalysisLoaded(report: CompetitorAnalysisSummary) = outcome.set(report)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /** The town's first-level categories, as the screens load them first. */
    private fun CompetitorAnalysisUseCase.categories(townId: String): CategoryFilter = await { outcome ->
        loadCategoryFilter(townId, null, object : CompetitorAnalysisUseCase.CategoryFilterCallback {
            override fun onCategoryFilterLoaded(report: CategoryFilter) = outcome.set(report)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun theStoreComparesItselfWithTheOfficesOfItsTown() {
        val analysis = CompetitorAnalysisUseCaseImpl(services("seller@example.com", "Seller1234"))
        // single() requires the seller to have exactly one town.
        val town = (analysis.towns() as AvailableLocationFilter).single()
        assertEquals("Muratpasa", town.townName)

        val summary = analysis.summary(town.townId!!) as CompetitorAnalysisSummary
        // Two offices are in the town. Both 33s below are the difference over the town's figure:
        // (1.5 − 1) / 1.5 and (24 − 18) / 18 are each a third.
        assertEquals(2, summary.realEstateOfficeCount)
        // one classified against the offices' 1.5, 24 views a day against the town's 18
        assertEquals(listOf("CATEGORY_COUNT DOWN 33", "VIEW_COUNT UP 33"), summary.comparisons!!.take(2).map { "${it.name3} ${it.status} ${it.name5}" })
    }

    @Test
    fun theStoreCountsItsClassifiedsByCategory() {
        val services = services("seller@example.com", "Seller1234")
        // Here the town id is passed as it is, without !!, into the request's nullable field.
        val townId = (CompetitorAnalysisUseCaseImpl(services).towns() as AvailableLocationFilter).first().townId
        val report = await<ClassifiedCountCategoryReport> { outcome ->
            ClassifiedCountCategoryReportUseCaseImpl(services).loadCategoryReport(ClassifiedCountCategoryRequest("LAST_30", townId, null),
                object : ClassifiedCountCategoryReportUseCase.ClassifiedCountCategoryReportCallback {
                    override fun onCategoryReportLoaded(report: ClassifiedCountCategoryReport) = outcome.set(report)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        // The counts are Floats, so the expected values are written as 1f and 0f; items are the
        // store's counts and regionItems the town's.
        assertEquals(listOf("Flats for Sale" to 1f, "Flats for Rent" to 0f), report.items!!.map { it.name to it.count })
        assertEquals(listOf("Flats for Sale" to 1f, "Flats for Rent" to 0.5f), report.regionItems!!.map { it.name to it.count })
        // The two user-type rates are compared as Doubles and add up to 100.
        assertEquals(listOf(75.0, 25.0), listOf(report.superUserClassifiedRate, report.normalUserClassifiedRate))
    }

    @Test
    fun onlyAStoreGetsReportsAndOnlyOfTownsWithFigures() {
        val buyer = CompetitorAnalysisUseCaseImpl(services("test@example.com", "Test1234"))
        assertEquals("Market reports are for stores only.", (buyer.towns() as Error).message)

        val store = CompetitorAnalysisUseCaseImpl(services("seller@example.com", "Seller1234"))
        assertEquals("No market figures for town 34.", (store.summary(34) as Error).message)
    }

    @Test
    fun theStoreComparesItsClassifiedsViewsWithTheTown() {
        val services = services("seller@example.com", "Seller1234")
        val analysis = CompetitorAnalysisUseCaseImpl(services)
        val townId = (analysis.towns() as AvailableLocationFilter).first().townId!!
        // The filter calls take the town id as text, while the report requests take it as a
        // number.
        assertEquals(listOf(3613), analysis.categories("$townId").map { it.categoryId })
        val rooms = await<NumberOfRoomsFilter> { outcome ->
            analysis.loadNumberOfRoomsFilter("$townId", null, "3613", object : CompetitorAnalysisUseCase.NumberOfRoomsFilterCallback {
                override fun onNumberOfRoomsFilterLoaded(report: NumberOfRoomsFilter) = outcome.set(report)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // The filter compares equal to a plain list of strings, and the order "3+1" before "2+1"
        // is part of the check.
        assertEquals(listOf("3+1", "2+1"), rooms)
        // This lambda fixes LAST_7 and category 3613 and varies only the room filter, where null
        // means no filter.
        val report = { numberOfRooms: String? -> await<ClassifiedViewCountReport> { outcome ->
            ClassifiedViewCountReportUseCaseImpl(services).loadViewCountReport(
                ClassifiedViewCountReportRequest("LAST_7", townId, null, 3613, null, null, numberOfRooms, null, null, null, null),
                object : ClassifiedViewCountReportUseCase.ClassifiedViewCountReportCallback {
                    override fun onViewCountReportLoaded(report: ClassifiedViewCountReport) = outcome.set(report)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        } }
        // 24 views a day against the town's 18, and 14 among the 3+1 flats
        val all = report(null)
        // Both the store's series and the town's series must hold seven entries.
        assertEquals(listOf(7, 7), listOf(all.items!!.size, all.regionItems!!.size))
        // listOf infers a common supertype and compares element by element, so 24f must match a
        // Float and 4 must match an Int.
        assertEquals(listOf(24f, 18f, 4), listOf(all.averageViewCount, all.averageViewCountRegion, all.regionItems!!.last().classifiedCount))
        assertEquals("UP 33", all.averageViewCountComparison!!.let { "${it.status} ${it.rate}" })
        // rooms.first() is "3+1". Against 14 views among those flats, (24 − 14) / 14 ≈ 0.71 gives
        // "UP 71".
        assertEquals("UP 71", report(rooms.first()).averageViewCountComparison!!.let { "${it.status} ${it.rate}" })
    }

    @Test
    fun theStoreCountsItsClassifiedsBySaleType() {
        val services = services("seller@example.com", "Seller1234")
        val townId = (CompetitorAnalysisUseCaseImpl(services).towns() as AvailableLocationFilter).first().townId
        val report = await<ClassifiedCountReportBySaleType> { outcome ->
            ClassifiedCountReportBySaleTypeUseCaseImpl(services).loadReportBySaleType(
                ClassifiedCountReportBySaleTypeRequest("LAST_30", townId, 3613, null, null, null, null),
                object : ClassifiedCountReportBySaleTypeUseCase.ClassifiedCountReportBySaleTypeCallback {
                    override fun onReportBySaleTypeLoaded(reportBySaleType: ClassifiedCountReportBySaleType) = outcome.set(reportBySaleType)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        // The rates come rounded to one decimal: one sale counted as 66.7 against 33.3.
        assertEquals(listOf(1f, 1f, 66.7f, 33.3f), with(report) {
            listOf(realEstateOfficeSaleCount, regionSaleCount, superUserSaleClassifiedRate, normalUserSaleClassifiedRate) })
        // The rental side shows no store rental, 0.5 for the town, and the whole rental rate on
        // the store-user side.
        assertEquals(listOf(0f, 0.5f, 100f, 0f), with(report) {
            listOf(realEstateOfficeRentalCount, regionRentalCount, superUserRentalClassifiedRate, normalUserRentalClassifiedRate) })
    }

    @Test
    fun theStoreComparesHowLongItsClassifiedsLastWithTheTown() {
        val services = services("seller@example.com", "Seller1234")
        val analysis = CompetitorAnalysisUseCaseImpl(services)
        val townId = (analysis.towns() as AvailableLocationFilter).first().townId!!
        // The category comes from the first-level list, whose only entry is 3613 in the test
        // above; the filter calls below pass "3613" as a literal.
        val category = analysis.categories("$townId").first().categoryId
        val saleTypes = await<SaleTypeFilter> { outcome ->
            analysis.loadSaleTypeFilter("$townId", null, "3613", object : CompetitorAnalysisUseCase.SaleTypeFilterCallback {
                override fun onSaleTypeFilterLoaded(report: SaleTypeFilter) = outcome.set(report)
                override fun onError(error: Error?) = outcome.set(error!!)
            })
        }
        // saleTypes.first(), "For Sale", goes into the life-cycle request below.
        assertEquals(listOf("For Sale", "For Rent"), saleTypes)
        val users = await<AvailableUsersFilter> { outcome ->
            analysis.loadAvailableUsersFilter("$townId", null, "3613", object : CompetitorAnalysisUseCase.AvailableUsersFilterCallback {
                override fun onAvailableUsersFilterLoaded(report: AvailableUsersFilter) = outcome.set(report)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // Only the seller is listed, with currentUser set to true.
        assertEquals(listOf("1002 Sam Seller true"), users.users!!.map { "${it.userId} ${it.name} ${it.currentUser}" })
        val report = await<ClassifiedLifeCycleMarketReport> { outcome ->
            ClassifiedLifeCycleMarketReportUseCaseImpl(services).loadLifeCycleMarketReport(
                ClassifiedLifeCycleMarketReportRequest("LAST_14", townId, category, null, saleTypes.first(),
                    null, null, null, null, null, null, null, null, null, null),
                object : ClassifiedLifeCycleMarketReportUseCase.ClassifiedLifeCycleMarketReportCallback {
                    override fun onLifeCycleMarketReportLoaded(report: ClassifiedLifeCycleMarketReport) = outcome.set(report)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        // 40 days against 50 for the town's flats for sale (40, 20 and 90)
        assertEquals(listOf(40f, 50f), listOf(report.averageLifeTime, report.averageLifeTimeRegion))
        // (40 − 50) / 50 = −0.2 gives "DOWN 20".
        assertEquals("DOWN 20", report.averageLifeTimeComparison!!.let { "${it.status} ${it.rate}" })
        // The town's first region item holds the three flats, and 40 + 20 + 90 = 150 is their
        // total life time.
        assertEquals(listOf(14, 3, 150), listOf(report.items!!.size, report.regionItems!![0].count, report.regionItems!![0].totalLifeTime))
    }

    @Test
    fun theStoreComparesItsMessagingWithTheTown() {
        val services = services("seller@example.com", "Seller1234")
        val townId = (CompetitorAnalysisUseCaseImpl(services).towns() as AvailableLocationFilter).first().townId
        val report = await<MessagingMarketReport> { outcome ->
            MessagingMarketReportUseCaseImpl(services).loadMessagingMarketReport(MessagingMarketRequest("LAST_7", townId, null, null),
                object : MessagingMarketReportUseCase.MessagingMarketReportCallback {
                    override fun onMessagingMarketReportLoaded(report: MessagingMarketReport) = outcome.set(report)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        // replies in 30 minutes against the town's 63.3; 7 unreplied messages in a week against the offices' 14
        assertEquals(listOf(30f, 7f, 14f), listOf(report.averageMessagingTime, report.totalUnRepliedMessage, report.totalUnRepliedMessageRegion))
        // (63.3 − 30) / 63.3 ≈ 0.53 gives "DOWN 53", and (14 − 7) / 14 = 0.5 gives "DOWN 50".
        assertEquals(listOf("DOWN 53", "DOWN 50"), listOf(report.averageMessagingTimeComparison!!.let { "${it.status} ${it.rate}" },
            report.totalUnRepliedMessageComparison!!.let { "${it.status} ${it.rate}" }))
        // The last item must count 3 replied and 1 unreplied message.
        assertEquals(listOf(3, 1), report.messagingMarketReportItems!!.last().let { listOf(it.totalRepliedMessageCount, it.totalUnRepliedMessageCount) })
    }

    /** The market report's region picker (RegionViewModel): the store's towns with their quarters, the chosen one checked. */
    @Test
    fun theStorePicksAQuarterOfItsTowns() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        // The view model takes both the legacy services and newService, each carrying the same
        // seller token.
        val region = RegionViewModel(RuntimeEnvironment.getApplication(),
            RegionUseCaseImp(ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))))
        // The quarter (town 701, quarter 70102) is set before onCreate starts loading; the
        // assertions below expect it to come back checked.
        region.setQuarter(Quarter("Sirinyali", "Muratpasa", 701, 70102, false))
        region.onCreate()
        // The regions arrive through LiveData, so the value is read through awaitOnMainLooper
        // after onCreate.
        val town = awaitOnMainLooper { region.getRegionsLiveData().value?.data }.towns.single()
        // The quarters must come in the order Fener, then Sirinyali.
        assertEquals("Muratpasa" to listOf("Fener", "Sirinyali"), town.townName to town.filterObject.map { it.quarterName })
        // Only the quarter set above is checked.
        assertEquals(listOf(false, true), town.filterObject.map { it.checkedQuarter })
    }
}
