package com.jalvera.arch.domain.services.deposit.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.di.ApiModule
import com.jalvera.arch.domain.services.deposit.DepositConfirmBySellerUseCase
import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerUseCase
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerWithReasonUseCase
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase
import com.jalvera.arch.domain.services.deposit.DepositTransactionsUseCase
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.deposit.base.response.DepositAvailability
import com.jalvera.model.deposit.base.response.DepositResponse
import com.jalvera.model.deposit.depositbasket.response.DepositInfo
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Secure deposit: a buyer leaves a deposit on a classified, the seller answers it, both see it in their lists. */
@RunWith(RobolectricTestRunner::class)
class DepositUseCasesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun source(username: String, password: String): ServicesDataSource {
        val token = StandInApi.signIn(server, username, password)
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { it.proceed(it.request().newBuilder().header("x-auth-token", token).build()) })
            .build()
        return ServicesRemoteDataSource(ApiModule.createApiServices(ApiModule.createGsonRetrofit(StandInApi.baseUrl(server), client)))
    }

    private val buyer by lazy { source("test@example.com", "Test1234") }
    private val seller by lazy { source("seller@example.com", "Seller1234") }

    /** The use case's result, or its Error. */
    private fun await(call: ((Any) -> Unit) -> Unit): Any {
        val outcome = AtomicReference<Any>()
        call { outcome.set(it) }
        return awaitOnMainLooper { outcome.get() }
    }

    private fun ServicesDataSource.availability(classifiedId: String) = await { done ->
        DepositInformationUseCaseImpl(this).checkAvailability(classifiedId, object : DepositInformationUseCase.DepositAvailabilityCallback {
            override fun onAvailability(availability: DepositAvailability) = done(availability)
            override fun onError(error: Error) = done(error)
        })
    }

    private fun ServicesDataSource.saveBasket(classifiedId: String, itemId: String?) = await { done ->
        DepositSaveBasketUseCaseImpl(this).saveBasket(classifiedId, itemId, object : DepositSaveBasketUseCase.DepositSaveBasketResourceCallback {
            override fun onBasketSaved(response: DepositInfo) = done(response)
            override fun onError(error: Error) = done(error)
        })
    }

    private fun ServicesDataSource.updatePrice(basketId: String, price: String) = await { done ->
        DepositUpdateBasketUseCaseImpl(this).updateBasket(basketId, price, object : DepositUpdateBasketUseCase.DepositUpdateBasketResourceCallback {
            override fun onBasketUpdated(response: DepositUpdatePriceInfo) = done(response)
            override fun onError(error: Error) = done(error)
        })
    }

    private fun ServicesDataSource.transactions(type: String) = (await { done ->
        DepositTransactionsUseCaseImpl(this).loadTransactions(type, "10", "0", object : DepositTransactionsUseCase.DepositTransactionsResourceCallback {
            override fun onTransactions(response: DepositTransactionResponse) = done(response)
            override fun onError(error: Error) = done(error)
        })
    }) as DepositTransactionResponse

    /** The test's own approval on the server's stand-in for the bank's 3-D Secure page (the app never calls it). */
    private fun approvePayment(basketId: String) = OkHttpClient().newCall(
        Request.Builder().url(StandInApi.baseUrl(server) + "depositBasket/three-d-secure/$basketId?approved=true").build()
    ).execute().close()

    private fun ServicesDataSource.confirm(depositId: String) = await { done ->
        DepositConfirmBySellerUseCaseImpl(this).confirmBySeller(depositId, object : DepositConfirmBySellerUseCase.DepositConfirmBySellerResourceCallback {
            override fun onConfirmBySeller(response: DepositProcessCompletionResponse) = done(response)
            override fun onError(error: Error) = done(error)
        })
    }

    @Test
    fun theSellerConfirmsABuyersDeposit() {
        assertEquals(true, (buyer.availability("900001") as DepositAvailability).canSend)
        val information = await { done ->
            DepositInformationUseCaseImpl(buyer).loadInformation(object : DepositInformationUseCase.DepositInformationResourceCallback {
                override fun onInformation(depositResponse: DepositResponse) = done(depositResponse)
                override fun onError(error: Error) = done(error)
            }, "")
        } as DepositResponse
        assertEquals("Cars: from 1,000 TL up to 10% of the price. Motorcycles: from 500 TL up to 10% of the price. " +
            "Flats for Sale: from 5,000 TL up to 5% of the price.", information.depositFAQInformations!!.last().answer)

        val contact = buyer.saveBasket("900001", null) as DepositInfo
        assertEquals("Sam Seller", contact.sections!!.single { it.sectionType == "CONTACT" }.contactName)
        val amount = (buyer.saveBasket("900001", contact.basketItemId) as DepositInfo).sections!!.single { it.sectionType == "DEPOSIT_PRICE" }
        assertEquals(listOf(1000.0, 65000.0), listOf(amount.minDepositPrice, amount.maxDepositPrice))
        val payment = buyer.updatePrice(contact.basketItemId!!, "20000") as DepositUpdatePriceInfo
        assertEquals(true, payment.isThreeDRequired)
        assertEquals(20200.0, payment.sections!!.single().informations!!.single { it.type == "TOTAL_PRICE" }.totalPrice, 0.0)
        assertEquals("WAITING_PAYMENT", buyer.transactions("SENT").items!!.single().state)
        assertEquals(emptyList<Any>(), seller.transactions("RECEIVED").items.orEmpty())
        approvePayment(contact.basketItemId!!)

        val received = seller.transactions("RECEIVED").items!!.single()
        assertEquals(listOf("SENT", "Test User", "20,000 TL"), listOf(received.state, received.nameText, received.price))
        assertEquals("You confirmed the deposit.", (seller.confirm(received.depositId.toString()) as DepositProcessCompletionResponse).title)
        assertEquals("CONFIRMED", buyer.transactions("SENT").items!!.single().state)
        assertEquals("The seller has already accepted a deposit for this classified.", (buyer.availability("900001") as DepositAvailability).tooltipText)
    }

    @Test
    fun depositsOutsideTheRulesAreRefused() {
        val notOffered = buyer.availability("900004") as DepositAvailability
        assertEquals(listOf(false, "Secure deposit is not offered in this category."), listOf(notOffered.canSend, notOffered.tooltipText))
        assertEquals("You can't leave a deposit on your own classified.", (seller.availability("900002") as DepositAvailability).tooltipText)
        assertEquals("DEPOSIT_NOT_AVAILABLE", (buyer.saveBasket("900004", null) as Error).title)

        val basketId = (buyer.saveBasket("900002", null) as DepositInfo).basketItemId!!
        assertEquals("The deposit must be between 500 TL and 8,500 TL.", (buyer.updatePrice(basketId, "9000") as Error).message)
        buyer.updatePrice(basketId, "5000") as DepositUpdatePriceInfo
        approvePayment(basketId)
        assertEquals("403", (buyer.confirm(basketId) as Error).title)

        val review = await { done ->
            DepositRejectBySellerUseCaseImpl(seller).rejectBySeller(basketId, "SELLER_REVIEW", object : DepositRejectBySellerUseCase.DepositRejectBySellerResourceCallback {
                override fun onRejectBySeller(response: DepositEvaluation) = done(response)
                override fun onError(error: Error) = done(error)
            })
        } as DepositEvaluation
        val rejected = await { done ->
            DepositRejectBySellerWithReasonUseCaseImpl(seller).rejectBySellerWithReason(basketId, review.sellerActions!!.first().id.toString(),
                object : DepositRejectBySellerWithReasonUseCase.DepositRejectBySellerWithReasonResourceCallback {
                    override fun onRejectBySellerWithReason(response: DepositProcessCompletionResponse) = done(response)
                    override fun onError(error: Error) = done(error)
                })
        } as DepositProcessCompletionResponse
        assertEquals(listOf("Rejected by the seller", "Reason: The classified is sold"), rejected.messages)
        assertEquals("DEPOSIT_CLOSED", (seller.confirm(basketId) as Error).title)
        assertEquals("REJECTED", buyer.transactions("SENT").items!!.single().state)
    }
}
