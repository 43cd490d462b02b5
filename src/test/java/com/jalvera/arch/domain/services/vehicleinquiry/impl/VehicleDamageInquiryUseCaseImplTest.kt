package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryAddToBasketUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetAvailablePackageUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetPastQueriesUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageRetrieveUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPrice
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult
import com.jalvera.stubserver.StandInServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Vehicle damage inquiry: a plate's damage report waits unpaid until the bank approves its payment. */
@RunWith(RobolectricTestRunner::class)
class VehicleDamageInquiryUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signed in once per test instance; the same token backs every call below.
     */
    private val token = StandInApi.signIn(server, "test@example.com", "Test1234")
    private val source = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))

    /**
     * Casts the outcome to the response, so an Error from onError fails the test here with a cast
     * failure.
     */
    private fun pastQueries() = awaitCallback<Any> { o ->
        VehicleDamageInquiryGetPastQueriesUseCaseImpl(source).getPastQueries(VehicleDamageInquiryPastQueriesRequest(),
            object : VehicleDamageInquiryGetPastQueriesUseCase.UseCaseCallback {
                override fun onPastQueries(request: VehicleDamageInquiryPastQueriesRequest, response: VehicleDamageInquiryPastQueriesResponse) = o.set(response)
                override fun onError(error: Error?) = o.set(error)
            })
    } as VehicleDamageInquiryPastQueriesResponse

    /**
     * Returns Any, because before payment the answer is an Error and after it the result.
     */
    private fun report(paymentId: String) = awaitCallback<Any> { o ->
        VehicleDamageRetrieveUseCaseImpl(source).retrieveDamage("vehicleDamageInquiry", paymentId, object : VehicleDamageRetrieveUseCase.VehicleDamageCallback {
            override fun onDamageRetrieved(result: VehicleInquiryResult) = o.set(result)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    @Test
    fun theReportIsHandedOutOnceTheBankApprovesItsPayment() {
        val hasPackage = awaitCallback<Any> { o ->
            VehicleDamageInquiryHasPackageUseCaseImpl(source).getHasPackage(object : VehicleDamageInquiryHasPackageUseCase.Callback {
                override fun onHasPackage(response: HasPackageResponse) = o.set(response)
                override fun onError(error: Error?) = o.set(error)
            })
        } as HasPackageResponse
        // The user starts with no package, so the one-report package has to be bought.
        assertFalse(hasPackage.isUserHasPackage)
        val inquiry = VehicleDamageInquiryUseCaseImpl(source)
        val price = awaitCallback<Any> { o ->
            inquiry.getInquiryPrice(object : VehicleDamageInquiryUseCase.InquiryPriceCallback {
                override fun onInquiryPrice(price: VehicleDamageInquiryPrice) = o.set(price)
                override fun onError(error: Error?) = o.set(error)
            })
        } as VehicleDamageInquiryPrice
        // Doubles are compared with a 0.001 tolerance.
        assertEquals(89.9, price.price!!, 0.001)
        val asked = awaitCallback<Any> { o ->
            inquiry.inquireDamage("vehicleDamageInquiry", VehicleDamageInquiryRequest("VEHICLE_PLATE_NUMBER", "34ABC123"),
                object : VehicleDamageInquiryUseCase.DamageInquiryCallback {
                    override fun onDamageInquiryResult(result: VehicleDamageInquiryResponse) = o.set(result)
                    override fun onError(error: Error?) = o.set(error)
                })
        } as VehicleDamageInquiryResponse
        // The plate query finds a result, but the report stays unavailable until payment.
        assertTrue(asked.isHasResult)

        // The bundle screen: the packages on sale, the one-report package into the basket.
        @Suppress("UNCHECKED_CAST")
        val packages = awaitCallback<Any> { o ->
            VehicleDamageInquiryGetAvailablePackageUseCaseImpl(source).getAvailablePackages(
                object : VehicleDamageInquiryGetAvailablePackageUseCase.VehicleInquiryAvailablePackagesCallback {
                    override fun onAvailablePackages(list: List<VehicleInquiryAvailablePackage>) = o.set(list)
                    override fun onError(error: Error?) = o.set(error)
                })
        } as List<VehicleInquiryAvailablePackage>
        // Exactly one package must offer a single usable report; single() fails if none or several
        // do. Adding it to the basket answers true.
        assertEquals(true, awaitCallback<Any> { o ->
            VehicleDamageInquiryAddToBasketUseCaseImpl(source).getAddToBasketResponse("vehicleDamageInquiry",
                packages.single { it.usableProductCount == 1 }.productId,
                object : VehicleDamageInquiryAddToBasketUseCase.VehicleDamageInquiryAddToBasketCallback {
                    override fun onAddedToBasket(addedToBasket: Boolean) = o.set(addedToBasket)
                    override fun onError(error: Error?) = o.set(error)
                })
        })

        // The basket step leaves one past query awaiting payment, with no damage count yet.
        val waiting = pastQueries().pastQueries!!.single()
        assertEquals("WAITING_PAYMENT", waiting.operationStatus)
        assertNull(waiting.damageCount)
        // Asking for the report of the unpaid query gives this Error message.
        assertEquals("The inquiry is not paid.", (report(waiting.paymentId) as Error).message)

        // The bank's page, which the app never calls: the card holder approves.
        OkHttpClient().newCall(Request.Builder()
            .url(StandInApi.baseUrl(server) + "vehicleDamageInquiry/three-d-secure/${waiting.paymentId}?approved=true").build()).execute().close()
        // After the bank approves the payment id, the same id gives the report for the plate that
        // was queried, with its damage count of two.
        val result = report(waiting.paymentId) as VehicleInquiryResult
        assertEquals("34ABC123", result.chassisOrPlateNumber)
        assertEquals(2, result.damageCount)
        // The past query now shows success and carries the same damage count as the report.
        assertEquals("SUCCESS" to 2, pastQueries().pastQueries!!.single().let { it.operationStatus to it.damageCount })
    }
}
