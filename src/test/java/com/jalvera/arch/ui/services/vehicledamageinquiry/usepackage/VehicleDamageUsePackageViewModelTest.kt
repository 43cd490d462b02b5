/*
 * Walks the damage report package flow through the real use cases against a StandInServer. An
 * inquiry for plate 34ABC123 is made, package 7003 goes into the basket, and its payment id is
 * read from the past queries and approved on the server's three-d-secure page. The owned package
 * is then read back with three reports left. VehicleDamageUsePackageViewModel spends one report
 * from that package, and the usage id it returns is used to fetch the report. Each step waits for
 * its callback and casts the result, so a server error fails the test at the step where it
 * happens.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.services360edr.impl.VDITraceFunnelUseCaseImpl
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryAddToBasketUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetPastQueriesUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryWithUsageIdUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.impl.*
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult
import com.jalvera.stubserver.StandInServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid package of three damage reports: the use-package screen spends one on the waiting inquiry, whose report follows. */
@RunWith(RobolectricTestRunner::class)
class VehicleDamageUsePackageViewModelTest {

    /**
     * A new server per test instance, stopped by tearDown; the source below is built against it.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Every call in the test runs as this one signed-in user, which ties the inquiry, the basket
     * and the package together.
     */
    private val source = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))

    @Test
    fun aReportOfThePaidPackagePaysTheWaitingInquiry() {
        // The result is not checked; this is the plate whose report is fetched with the usage id
        // at the end.
        awaitCallback<Any> { o ->
            VehicleDamageInquiryUseCaseImpl(source).inquireDamage("vehicleDamageInquiry", VehicleDamageInquiryRequest("VEHICLE_PLATE_NUMBER", "34ABC123"),
                object : VehicleDamageInquiryUseCase.DamageInquiryCallback {
                    override fun onDamageInquiryResult(result: VehicleDamageInquiryResponse) = o.set(result)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        // The three-report package (seed product 7003) into the basket, its payment approved by the test on the bank's page.
        awaitCallback<Any> { o ->
            VehicleDamageInquiryAddToBasketUseCaseImpl(source).getAddToBasketResponse("vehicleDamageInquiry", 7003,
                object : VehicleDamageInquiryAddToBasketUseCase.VehicleDamageInquiryAddToBasketCallback {
                    // The Boolean is not asserted; a failed basket shows up when the past queries
                    // or the owned package are read.
                    override fun onAddedToBasket(addedToBasket: Boolean) = o.set(addedToBasket)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        // single() expects exactly one past query, the one carrying the payment just created; its
        // paymentId goes into the approval call.
        val paymentId = (awaitCallback<Any> { o ->
            VehicleDamageInquiryGetPastQueriesUseCaseImpl(source).getPastQueries(VehicleDamageInquiryPastQueriesRequest(),
                object : VehicleDamageInquiryGetPastQueriesUseCase.UseCaseCallback {
                    override fun onPastQueries(request: VehicleDamageInquiryPastQueriesRequest, response: VehicleDamageInquiryPastQueriesResponse) = o.set(response)
                    override fun onError(error: Error?) = o.set(error)
                })
        } as VehicleDamageInquiryPastQueriesResponse).pastQueries!!.single().paymentId
        // A plain OkHttpClient without the user's token makes this call; approved=true asks the
        // server to approve the payment.
        OkHttpClient().newCall(Request.Builder()
            .url(StandInApi.baseUrl(server) + "vehicleDamageInquiry/three-d-secure/$paymentId?approved=true").build()).execute().close()
        val owned = awaitCallback<Any> { o ->
            VehicleDamageInquiryHasPackageUseCaseImpl(source).getHasPackage(object : VehicleDamageInquiryHasPackageUseCase.Callback {
                override fun onHasPackage(response: HasPackageResponse) = o.set(response)
                override fun onError(error: Error?) = o.set(error)
            })
        } as HasPackageResponse
        // Three left means the payment was approved and no report has been used yet.
        assertEquals(3, owned.remainingCount)

        val model = VehicleDamageUsePackageViewModel(VehicleInquiryUsePackageUseCaseImpl(source), VDITraceFunnelUseCaseImpl(source))
        // userProductId picks which owned package the screen spends.
        model.fetchUsePackage(owned.userProductId)
        // Waits until the use-package result carries a usage id.
        val usageId = awaitOnMainLooper { model.resultLiveData.value?.data?.usageId }
        // retrieveWithUsageId takes the id as a String, hence the toString.
        val report = awaitCallback<Any> { o ->
            VehicleInquiryWithUsageIdUseCaseImpl(source).retrieveWithUsageId("vehicleDamageInquiry", usageId.toString(),
                object : VehicleInquiryWithUsageIdUseCase.VehicleInquiryWithUsageIdCallback {
                    override fun onInquiryWithUsageId(result: VehicleInquiryResult) = o.set(result)
                    override fun onError(error: Error?) = o.set(error)
                })
        } as VehicleInquiryResult
        // The report is expected for the plate of the earlier inquiry, with 2 as its damage count.
        assertEquals("34ABC123" to 2, report.chassisOrPlateNumber to report.damageCount)
    }
}
