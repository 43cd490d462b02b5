/*
 * Drives PackageReportsUseCasePro through its three drill-down calls for a signed-in store. The
 * first call gets a period's package list, the second the detail of one package row, and the third
 * one user's listings within that package. Each step takes its inputs from the previous result.
 * The overflow flag of the second row selects the beyond-limit part, and the user id from that
 * detail selects the listings. The shared load helper turns every callback into one awaited value
 * whose type the caller picks.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ProductDetailPackage
import com.jalvera.model.report.store.productusage.response.ProductPackage
import com.jalvera.model.report.store.productusage.response.UsageClassifiedPackage
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pro package report (PackageReportViewModelPro): packages of a period, a package part's users, a user's listings. */
@RunWith(RobolectricTestRunner::class)
class PackageReportsUseCaseImpProTest {

    /**
     * The use case is built once, with a token signed in as the store user, so every call in the
     * test runs as that store.
     */
    private val server = StandInServer.start(0)
    private val useCase = PackageReportsUseCaseImpPro(UserRemoteDataSource(
        StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))))

    @After
    fun tearDown() = server.stop()

    /**
     * The caller's declared type picks T, so one helper serves every callback; onPackagePeriods
     * sets no outcome.
     */
    private fun <T : Any> load(call: (PackageReportsUseCasePro.UseCaseCallback) -> Unit): T = awaitCallback { outcome ->
        call(object : PackageReportsUseCasePro.UseCaseCallback {
            override fun onUsageDetail(usageClassifiedPackage: UsageClassifiedPackage?) = outcome.set(usageClassifiedPackage)
            override fun onProductDetail(productDetailPackage: ProductDetailPackage?) = outcome.set(productDetailPackage)
            override fun onProductPackageList(productPackageList: ArrayList<*>) = outcome.set(productPackageList)
            override fun onPackagePeriods(packagePeriodsResponse: PackagePeriodsResponse) = Unit
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun theStoreSeesWhoUsedItsPackagesBeyondTheLimit() {
        // December 2026: the consultant's flat, the seller's flat, then the consultant's shop beyond the limit of two.
        val start = "1796083200000"
        val end = "1798761599000"
        val packages: List<ProductPackage> = load { useCase.loadProductPackageList(start, end, it) }
        // Product 401 appears twice, once within the limit and once beyond it, so rows are
        // compared by product id and overflow flag together.
        assertEquals(listOf(401L to false, 401L to true, 402L to false), packages.map { it.productId to it.overflow })
        assertEquals(listOf(1f, 1f, 0f), packages[0].sections.map { it.value })

        // packages[1].overflow is true here, so this asks for the beyond-limit part of product
        // 401.
        val beyond: ProductDetailPackage = load { useCase.getProductDetail("401", start, end, packages[1].overflow, it) }
        val user = beyond.usageDetails.userBreakDown.single()
        // single() also asserts that exactly one user went beyond the limit on 401, with one use.
        assertEquals("Deniz Agent" to 1, user.userName to user.usageCount)

        val listings: UsageClassifiedPackage = load { useCase.getUserUsageDetail(user.userId, "401", start, end, true, it) }
        val shop = listings.usageDetails.classifiedBreakDown.single()
        // archivedClassified is compared through its string form so that it fits in the same list
        // as the two strings.
        assertEquals(listOf("Shop on Lara Street", "OVERFLOW", "true"), listOf(shop.classifiedTitle, shop.usageType.id, "${shop.archivedClassified}"))
        // A user with no usage in the package comes back through onError, and the server's message
        // is what is checked.
        assertEquals("No usage of user 1002 in this package.",
            load<Error> { useCase.getUserUsageDetail("1002", "401", start, end, true, it) }.message)
    }
}
