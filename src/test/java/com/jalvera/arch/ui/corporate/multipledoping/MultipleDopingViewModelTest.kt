package com.jalvera.arch.ui.corporate.multipledoping

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.DopingRemoteDataSource
import com.jalvera.arch.domain.doping.DopingsUseCase
import com.jalvera.arch.domain.doping.impl.ApplyMultipleDopingUseCaseImpl
import com.jalvera.arch.domain.doping.impl.ClassifiedDopingsUseCaseImpl
import com.jalvera.arch.domain.doping.impl.DopingsAgreementUseCaseImpl
import com.jalvera.arch.domain.doping.impl.DopingsUseCaseImpl
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.doping.entity.AllDopingReports
import com.jalvera.model.doping.entity.ClassifiedSummary
import com.jalvera.model.doping.entity.MyDoping
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Multiple doping: a store uses its prepaid bulk doping packages on its classifieds. */
@RunWith(RobolectricTestRunner::class)
class MultipleDopingViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Declared after server, since Kotlin runs property initializers in order and this one signs
     * in through it.
     */
    private val dataSource = DopingRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
    private val viewModel = MultipleDopingViewModel(ClassifiedDopingsUseCaseImpl(dataSource), ApplyMultipleDopingUseCaseImpl(dataSource), DopingsAgreementUseCaseImpl(dataSource))

    private fun dopings(classifiedId: Long): List<MyDoping> {
        // Only the id matters in this summary; the other fields are left null or false.
        viewModel.setClassifiedSummary(ClassifiedSummary(classifiedId, null, null, false, null, null))
        viewModel.fetchDopings()
        // Returns the list once the result is no longer FETCHING, whether it carries data or an
        // error.
        return awaitOnMainLooper { viewModel.dopingsLiveData.value?.takeIf { it.state != DataState.FETCHING } }.data
    }

    private fun apply(classifiedId: Long, vararg productIds: Long) = viewModel.run {
        setClassifiedSummary(ClassifiedSummary(classifiedId, null, null, false, null, null))
        // Each doping is sent with only its product id; the classified comes from the summary set
        // just before.
        applyDopings(productIds.map { MyDoping(productId = it) })
        awaitOnMainLooper { applyResultLiveData.value?.takeIf { it.state != DataState.FETCHING } }
    }

    /**
     * The loaded report or the error is handed to awaitCallback, which waits for one of them.
     */
    private fun bulkReport(): AllDopingReports = awaitCallback { outcome ->
        DopingsUseCaseImpl(dataSource).getAllDopings(object : DopingsUseCase.AllDopingsCallback {
            override fun onAllDopingsLoaded(allDopings: AllDopingReports) = outcome.set(allDopings)
            override fun onError(error: com.jalvera.arch.data.Error) = outcome.set(error)
        })
    }

    @Test
    fun listAgreeAndUseThePackagesOnAClassified() {
        val offered = dopings(900002)
        // The seller's packages for 900002: product 11 with 7 uses left and product 12 with 2.
        assertEquals(listOf(11L to 7, 12L to 2), offered.map { it.productId to it.quantity })
        assertEquals(null, offered[0].dynamicPriceWarnMessage)
        // Only the second package carries a price warning.
        assertEquals("This package is priced for Istanbul; the classified is in Izmir.", offered[1].dynamicPriceWarnMessage!!.content)

        val agreementViewModel = DopingAgreementViewModel(DopingsAgreementUseCaseImpl(dataSource))
        // The agreement text is requested for the two product ids about to be used.
        agreementViewModel.loadAgreement(listOf(11, 12))
        val agreement = awaitOnMainLooper { agreementViewModel.agreementResult.value?.data }
        assertEquals("Sam Seller uses the prepaid Showcase, Bold title from the store's bulk packages on the chosen classified;"
            + " each use takes one from its package.", agreement.agreementPopupContent)

        assertEquals(true, apply(900002, 11, 12).data)
        // Once both are applied, 900002 is offered nothing more, while 900001 still sees both
        // packages, each one use lower: 7 to 6 and 2 to 1.
        assertEquals(emptyList<MyDoping>(), dopings(900002))
        assertEquals(listOf(11L to 6, 12L to 1), dopings(900001).map { it.productId to it.quantity })
        val report = bulkReport()
        // The report gives quantities left as strings: 6 and 0 for the bulk packages, 1 for the
        // gift one.
        assertEquals(listOf("6", "0"), report.bulkPromotions!!.map { it.quantityLeft })
        assertEquals(listOf("1"), report.giftPromotions!!.map { it.quantityLeft })
        val history = awaitCallback<List<com.jalvera.model.doping.entity.DopingReport>> { outcome ->
            DopingsUseCaseImpl(dataSource).getDopingReports(object : DopingsUseCase.UseCaseCallback {
                override fun onDopingReportsLoaded(dopingReports: List<com.jalvera.model.doping.entity.DopingReport>) = outcome.set(dopingReports)
                override fun onError(error: com.jalvera.arch.data.Error) = outcome.set(error)
            })
        }
        // The usage history then lists quantity usages 4, 4 and 1.
        assertEquals(listOf(4, 4, 1), history.map { it.quantityUsage })
    }

    @Test
    fun anotherUsersClassifiedARunningDopingOrAnEmptyPackageIsRefused() {
        // 900004 belongs to another user, so the request is refused with 403.
        assertEquals("403", apply(900004, 11).error.title)
        // A request that also names product 13, which has no package left, is refused as a whole.
        assertEquals("NO_PACKAGE_LEFT", apply(900001, 11, 13).error.title)
        assertEquals(true, apply(900001, 11).data)
        // Applying product 11 again to the same classified is refused while that doping runs.
        assertEquals("DOPING_RUNNING", apply(900001, 11).error.title)
        // The package starts at 7 on this fresh server and only one use was accepted, so 6 left
        // shows the refusals took nothing.
        assertEquals(listOf("6"), bulkReport().bulkPromotions!!.take(1).map { it.quantityLeft })
    }
}
