/*
 * Checks a store's package report for a period. For each product it shows the store's own use,
 * others' normal and overflow use, and what the store has left. reports signs in afresh on every
 * call and returns whatever the callback set, either a list or an Error. usage therefore casts to
 * a list, and the buyer check casts to Error.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.PackageReportsUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.PackageReport
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test instance starts its own server, which tearDown stops after the test.
 */
@RunWith(RobolectricTestRunner::class)
class PackageReportsUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** PackageReportViewModel.loadReports: the period's start and end timestamps. */
    private fun reports(user: String, password: String, start: String, end: String): Any = awaitCallback { outcome ->
        PackageReportsUseCaseImpl(UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, user, password))))
            .fetchPackageReports(object : PackageReportsUseCase.UseCaseCallback {
                // Periods play no part in this check, so that callback sets no outcome.
                override fun onPeriodsLoaded(entity: PackagePeriodsResponse) = Unit
                override fun onReportsLoaded(reports: MutableList<Any?>?) = outcome.set(reports)
                override fun onError(error: Error?) = outcome.set(error)
            }, start, end)
    }

    /**
     * The cast is unchecked because reports returns Any; if the server answered with an Error
     * here, the cast would fail instead of the assertion.
     */
    @Suppress("UNCHECKED_CAST")
    private fun usage(start: String, end: String) = (reports("seller@example.com", "Seller1234", start, end) as List<PackageReport>)
        .map { listOf(it.productId, it.myNormalUsageCount, it.othersNormalUsageCount, it.othersOverflowUsageCount, it.storeRemainingUsageCount) }

    @Test
    fun storeSeesItsPackagesUsedInThePeriod() {
        // December 2026: the seller's flat and car, and a consultant's two listings, the second beyond the limit of two.
        assertEquals(listOf(listOf(401, 1, 1, 1, 0), listOf(402, 1, 0, 0, 4)), usage("1796083200000", "1798761599000"))
        // In the month before, nothing has been used, so each product shows its full allowance: 2
        // for 401 and 5 for 402. December's 4 for 402 is 5 minus the seller's one use. For 401,
        // the seller's use and the consultant's first use spend the two, leaving 0, and the third
        // use counts as overflow.
        assertEquals(listOf(listOf(401, 0, 0, 0, 2), listOf(402, 0, 0, 0, 5)), usage("1793491200000", "1796083199000"))
        assertEquals("Package reports are for stores only.",
            (reports("test@example.com", "Test1234", "1796083200000", "1798761599000") as Error).message)
    }
}
