/*
 * Checks the paged usage report a store gets for a period: each use of a package, its usage type,
 * and the names of the users behind the uses. load returns whatever onUsageListLoaded or onError
 * set. The raw response reaches the test only through the optional loaded lambda, which the store
 * test uses to keep it in a local variable.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.UsageReportUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.usages.response.UsageReportsResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The corporate usage report (UsageReportsFragment's view model): a period's package uses and their users' names. */
@RunWith(RobolectricTestRunner::class)
class UsageReportUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * The default loaded ignores the response, because the buyer test needs only the error.
     */
    private fun load(email: String, password: String, loaded: (UsageReportsResponse?) -> Unit = {}): Any = awaitCallback { outcome ->
        UsageReportUseCaseImpl(UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, email, password))))
            .fetchUsageReports(object : UsageReportUseCase.UseCaseCallback {
                // This callback only hands the response on; it is the list or the error that ends
                // the wait.
                override fun onUsageReportLoaded(response: UsageReportsResponse?) = loaded(response)
                override fun onUsageListLoaded(usages: List<*>?) = outcome.set(usages)
                override fun onError(error: Error?) = outcome.set(error)
            }, 0, "1796083200000", "1798761599000") // December 2026, the first page
    }

    @Test
    fun theStoreSeesEachUseOfItsPackagesAndWhoMadeIt() {
        var response: UsageReportsResponse? = null
        val names = load("seller@example.com", "Seller1234") { response = it } as List<*>
        // The car (402), the consultant's flat and the seller's flat (401, limit two), then the consultant's shop beyond it.
        assertEquals(listOf(900001 to "NEW", 910201 to "NEW", 900003 to "NEW", 910202 to "OVERFLOW"),
            response!!.usageReportItems!!.map { it.classifiedId to it.usageType })
        // The product ids pair with the classifieds above: the car under 402 first, then three
        // uses of 401.
        assertEquals(listOf(402, 401, 401, 401), response!!.usageReportItems!!.map { it.productId })
        // The total of 4 matches the four items on this first page.
        assertEquals(4, response!!.paging!!.totalResults)
        // Four uses made by two users give two names, so the names are checked as a set and by
        // size, in any order and with no duplicates.
        assertEquals(setOf("Sam Seller", "Deniz Agent"), names.toSet())
        assertEquals(2, names.size)
    }

    @Test
    fun aBuyerHasNoUsageReport() {
        assertEquals("Package reports are for stores only.", (load("test@example.com", "Test1234") as Error).message)
    }
}
