/*
 * Drives the seller and buyer report use cases against the server started by StandInServer, signed
 * in as a store account, and checks the reports built, the created-report lists and the refusals.
 * The seller and buyer use cases share one ProRemoteDataSource, so reports built through either
 * land in the same account's lists. Each helper hands a use case a callback that puts either the
 * loaded value or the Error into the reference awaitCallback supplies. The value comes back as
 * Any, and each test casts it to the outcome it expects, so an unexpected outcome fails as a
 * ClassCastException or an assertion.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.classifieds.entity.ClassifiedSortingType
import com.jalvera.model.report.category.response.CategoriesModel
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportsResponse
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassifiedResponse
import com.jalvera.model.report.persuasions.seller.request.ClassifiedParameters
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.report.persuasions.seller.response.SellerUnavailablePages
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Real-estate analysis reports: a store builds a seller or a buyer report, and finds it among its created reports. */
@RunWith(RobolectricTestRunner::class)
class PersuasionReportsUseCaseTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts its own server. It is
     * declared above store because Kotlin runs property initializers top to bottom, and source()
     * needs the server already running.
     */
    private val server = StandInServer.start(0)

    /**
     * Stops the server that this instance started, once the test ends.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Signs in with the given account and builds a data source whose legacy and new services both
     * carry that token. The reports made through it belong to that account.
     */
    private fun source(user: String, password: String): ProRemoteDataSource {
        val token = StandInApi.signIn(server, user, password)
        return ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))
    }

    /**
     * Built when the instance is built, as the store account. Every test except
     * reportsAreForAStoresOwnClassifiedsAndAPriceRange's second account goes through this source.
     */
    private val store = source("seller@example.com", "Seller1234")
    /**
     * Both use cases wrap the same source, so a seller report and a buyer report draw on one
     * account and its one claim (see theStoresReportsUseUpItsClaim).
     */
    private val seller = SellerReportUseCaseImp(store)
    private val buyer = BuyerReportUseCaseImp(store)

    /**
     * Only minPrice varies, and the highest price stays 4,500,000. The expected report prices
     * match the midpoint of the two bounds: (3,500,000 + 4,500,000) / 2 = 4,000,000, and
     * (3,900,000 + 4,500,000) / 2 = 4,200,000. A minPrice of 5,000,000 is above the highest and is
     * refused. categoryLevel2 uses 3540, the first id that getReportCategories returns.
     */
    private fun sellerParameters(minPrice: Long) = SellerBuildParameters(classifiedTitle = "Flat for Ayse", classifiedParameters =
        ClassifiedParameters(hashMapOf("roomCount" to "3+1", "grossArea" to "130"), minPrice, 4_500_000, 7, 701,
            latitude = 36.885, longitude = 30.705, categoryLevel2 = 3540, categoryLevel3 = 3542))

    /**
     * Returns Any because the callback stores either a SellerReport or an Error. Callers cast to
     * whichever outcome the test expects.
     */
    private fun build(parameters: SellerBuildParameters) = awaitCallback<Any> { o ->
        seller.buildSellerReport(parameters, object : SellerReportUseCase.SellerReportCallback {
            override fun onSellerReportLoaded(report: SellerReport?) = o.set(report)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    /**
     * Lists the created reports of one type for the given selectedUserId. The trailing cast means
     * an Error from the server fails the caller at once, rather than at a later assertion.
     */
    private fun created(type: CreatedReportType) = awaitCallback<Any> { o ->
        buyer.createReport(CreatedReportRequest(type, selectedUserId = "1002"), object : BuyerReportUseCase.CreatedReportCallBack {
            override fun onReportCreated(createdReportsResponse: CreatedReportsResponse?) = o.set(createdReportsResponse)
            override fun onError(error: Error?) = o.set(error)
        })
    } as CreatedReportsResponse

    private fun buyerReport(useCase: BuyerReportUseCase, classifiedId: Long) = awaitCallback<Any> { o ->
        useCase.loadBuyerReportByParameters(BuyerBuildParameters(classifiedId, storeDescription = "Lara's flat experts."),
            object : BuyerReportUseCase.BuyerReportCallback {
                override fun onBuyerReportLoaded(buyerReport: BuyerReport) = o.set(buyerReport)
                override fun onError(error: Error?) = o.set(error)
            })
    }

    @Test
    fun aSellerReportIsBuiltFromTheFormAndListed() {
        // The category list for 3613 holds two ids. The first, 3540, then feeds
        // getBasicInformation and the categoryLevel2 of sellerParameters.
        val kinds = awaitCallback<Any> { o ->
            seller.getReportCategories(3613, object : SellerReportUseCase.ReportCategoriesCallBack {
                override fun onCategoriesLoaded(categoryModel: CategoriesModel) = o.set(categoryModel)
                override fun onError(error: Error?) = o.set(error)
            })
        } as CategoriesModel
        assertEquals(listOf("3540", "3541"), kinds.enumValues!!.map { it.id })
        // The form comes back as an untyped list, so its first field is cast to MetaItem to read
        // its name.
        val form = awaitCallback<Any> { o ->
            seller.getBasicInformation(3540, object : SellerReportUseCase.ReportBasicInformationCallBack {
                override fun onBasicInformationLoaded(infoList: ArrayList<*>) = o.set(infoList)
                override fun onError(error: Error?) = o.set(error)
            })
        } as ArrayList<*>
        assertEquals("roomCount", (form[0] as MetaItem).name)
        // The pages the report cannot show. SIMILAR_LIVE_CLASSIFIEDS must be absent here, because
        // the built report below has one similar live classified.
        val pages = awaitCallback<Any> { o ->
            seller.getUnavailablePages(sellerParameters(3_500_000), object : SellerReportUseCase.FindUnAvailablePageCallBack {
                override fun onUnavailablePagesLoaded(unavailablePages: SellerUnavailablePages) = o.set(unavailablePages)
                override fun onError(error: Error?) = o.set(error)
            })
        } as SellerUnavailablePages
        assertFalse("SIMILAR_LIVE_CLASSIFIEDS" in pages.unavailablePages)

        // The first build with the lower bound 3,500,000, whose midpoint with 4,500,000 gives the
        // 4,000,000 price asserted next.
        val report = build(sellerParameters(3_500_000)) as SellerReport
        assertEquals(4_000_000.0, report.classified.price, 0.1)
        assertEquals("Muratpasa", report.classified.townName)
        assertEquals(listOf(900003L), report.similarLiveClassifieds!!.map { it.classifiedId })
        assertEquals("Seller Real Estate", report.store.name)
        // The seller list holds just the report built here, and the buyer list stays empty, so
        // created reports are kept apart by type.
        assertEquals(listOf(report.uuid), created(CreatedReportType.SELLER).reports.map { it.uuid })
        assertTrue(created(CreatedReportType.BUYER).reports.isEmpty())
    }

    @Test
    fun aBuyerReportIsMadeForTheStoresOwnClassifiedAndListed() {
        // Pages from offset 0, up to 20, newest first, with no filters. Only classifieds 900003
        // and 900005 come back, in that order.
        val classifieds = awaitCallback<Any> { o ->
            buyer.loadClassifiedReports(0, 20, ClassifiedSortingType.DATE_DESC, null, null, null, object : BuyerReportUseCase.ClassifiedReportCallback {
                override fun onClassifiedReportLoaded(realEstateReport: RealEstateReportClassifiedResponse) = o.set(realEstateReport)
                override fun onError(error: Error?) = o.set(error)
            })
        } as RealEstateReportClassifiedResponse
        assertEquals(listOf(900003L, 900005L), classifieds.paging!!.objects!!.map { it.id })
        // A buyer report for the store's own 900003. Its classified's room count and its
        // unavailable SIMILAR_CLASSIFIEDS page come from the server's data for that classified.
        val report = buyerReport(buyer, 900003) as BuyerReport
        assertEquals("3+1", report.classified.roomCount)
        assertTrue("SIMILAR_CLASSIFIEDS" in report.unavailablePages!!.map { it.name })
        val description = awaitCallback<Any> { o ->
            buyer.loadRealEstateDescription(object : BuyerReportUseCase.RealEstateDescriptionCallback {
                override fun onRealEstateDescriptionLoaded(realEstateDescription: RealEstateDescription?) = o.set(realEstateDescription)
                override fun onError(error: Error?) = o.set(error)
            })
        } as RealEstateDescription
        assertEquals("Lara's flat experts.", description.storeDescription)
        // After one buyer report, the buyer list holds one entry, for the classified it was made
        // for.
        assertEquals(listOf(900003L), created(CreatedReportType.BUYER).reports.map { it.classifiedId })
    }

    @Test
    fun reportsAreForAStoresOwnClassifiedsAndAPriceRange() {
        // Three refusals follow: a classified the store does not own, an account that is not a
        // store, and a lowest price above the highest.
        assertEquals("Classified 900004 is not one of your real-estate classifieds.", (buyerReport(buyer, 900004) as Error).message)
        // A second data source signed in as a non-store account. Its request for the same
        // classified is refused on the account, not on the classified.
        val owner = BuyerReportUseCaseImp(source("test@example.com", "Test1234"))
        assertEquals("Reports are for stores only.", (buyerReport(owner, 900004) as Error).message)
        // 5,000,000 as the lowest price against the fixed highest of 4,500,000.
        assertEquals("The highest price must be above the lowest.", (build(sellerParameters(5_000_000)) as Error).message)
        // None of the refused requests leaves a buyer report behind.
        assertTrue(created(CreatedReportType.BUYER).reports.isEmpty())
    }

    /** SellerReportViewModel opens a listed report by its uuid and saves the edited form in its place, using no claim. */
    @Test
    fun aSellerReportIsOpenedAndUpdatedInPlace() {
        // Builds the report once. The uuid it gets is then used both to save over the report and
        // to open it.
        val uuid = (build(sellerParameters(3_500_000)) as SellerReport).uuid
        // Saving with minPrice 3,900,000 moves the price to the midpoint 4,200,000 under the same
        // uuid.
        val saved = awaitCallback<Any> { o -> seller.loadSellerReportWithParameters(uuid, sellerParameters(3_900_000), sellerCallback(o)) } as SellerReport
        assertEquals(4_200_000.0, saved.classified.price, 0.1)
        val opened = awaitCallback<Any> { o -> seller.loadSellerReport(uuid, sellerCallback(o)) } as SellerReport
        // Reopening by uuid shows the saved price, not the first 4,000,000.
        assertEquals(listOf(uuid, 4_200_000.0), listOf(opened.uuid, opened.classified.price))
        // Still one seller report, so saving replaced the report instead of adding a second.
        assertEquals(listOf(uuid), created(CreatedReportType.SELLER).reports.map { it.uuid })
    }

    /** BuyerReportViewModel opens a buyer report by its uuid and saves its edited parameters in its place. */
    @Test
    fun aBuyerReportIsOpenedAndUpdatedInPlace() {
        // Builds a buyer report for the store's own classified, whose uuid the rest of the test
        // reuses.
        val uuid = (buyerReport(buyer, 900003) as BuyerReport).uuid
        // The second positional argument is what comes back as buildParameters.classifiedTitle.
        // Saving keeps the uuid.
        val saved = awaitCallback<Any> { o -> buyer.loadBuyerReport(uuid, BuyerBuildParameters(900003, "Garden flat"), buyerCallback(o)) } as BuyerReport
        assertEquals(listOf(uuid, "Garden flat"), listOf(saved.uuid, saved.buildParameters.classifiedTitle))
        val opened = awaitCallback<Any> { o -> buyer.loadBuyerReportById(uuid, buyerCallback(o)) } as BuyerReport
        assertEquals("Garden flat", opened.buildParameters.classifiedTitle)
        // Looking up the buyer report's uuid as a seller report fails with the uuid in the
        // message, so uuids are looked up within their report type.
        assertEquals("No report $uuid.", (awaitCallback<Any> { o -> seller.loadSellerReport(uuid, sellerCallback(o)) } as Error).message)
    }

    /**
     * Shared callback for the seller calls that pass their reference directly. It stores the
     * report or the Error in the same reference.
     */
    private fun sellerCallback(o: java.util.concurrent.atomic.AtomicReference<Any>) = object : SellerReportUseCase.SellerReportCallback {
        override fun onSellerReportLoaded(report: SellerReport?) = o.set(report)
        override fun onError(error: Error?) = o.set(error)
    }

    /**
     * Buyer counterpart of sellerCallback. It stores the report or the Error in the reference.
     */
    private fun buyerCallback(o: java.util.concurrent.atomic.AtomicReference<Any>) = object : BuyerReportUseCase.BuyerReportCallback {
        override fun onBuyerReportLoaded(buyerReport: BuyerReport) = o.set(buyerReport)
        override fun onError(error: Error?) = o.set(error)
    }

    /** The analysis screen's usage chart (RealEstateAnalysisViewModel): each report uses the store's claim of 2; then none is made. */
    @Test
    fun theStoresReportsUseUpItsClaim() {
        // One buyer report and one seller report, against a claim of 2: the tuple below reads 2
        // total, 1 buyer, 1 seller, 2 − 1 − 1 = 0 remaining.
        buyerReport(buyer, 900003)
        build(sellerParameters(3_500_000))
        // The EDR use case takes only legacy services, so a fresh token is signed in for it. The
        // token belongs to the same store account whose usage is counted.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val analysis = RealEstateAnalysisViewModel(buyer, ProEdrUseCaseIpl(StandInApi.legacyServices(server, token)), RuntimeEnvironment.getApplication())
        analysis.getReportUsages()
        // getReportUsages delivers through LiveData, so the value is read once the main looper has
        // run.
        val usages = awaitOnMainLooper { analysis.reportUsagesLiveData.value }
        assertEquals(listOf(2, 1, 1, 0), usages.run { listOf(totalClaim, totalBuyerReportUsage, totalSellerReportUsage, remainingUsage) })
        // With 0 remaining the view model sets limitReached, and the next build is refused with
        // the claim message.
        assertEquals(true, analysis.limitReached.get())
        assertEquals("Your report claim is used up.", (build(sellerParameters(3_500_000)) as Error).message)
    }
}
