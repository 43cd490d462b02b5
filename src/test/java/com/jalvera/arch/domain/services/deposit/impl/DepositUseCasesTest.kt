/*
 * Runs the secure deposit use cases end to end against a test server, with a buyer and a seller
 * each signed in through their own data source. Each private extension wraps one use case, waits
 * for its callback through awaitCallback and returns either the result or the Error. The same
 * helper therefore serves both users, and the test casts to the outcome it expects. The server
 * keeps deposit state between calls, so within a test the order matters. A basket is saved, priced
 * and paid before the seller sees it, and confirming, rejecting and closing each open or shut the
 * later steps.
 */
package com.jalvera.arch.domain.services.deposit.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.deposit.DepositCompleteDepositBySellerUseCase
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessByBuyerUseCase
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessBySellerUseCase
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessWithReasonByBuyerUseCase
import com.jalvera.arch.domain.services.deposit.DepositConfirmBySellerUseCase
import com.jalvera.arch.domain.services.deposit.DepositDetailUseCase
import com.jalvera.arch.domain.services.deposit.DepositEvaluateOptionsForBuyerUseCase
import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase
import com.jalvera.arch.domain.services.deposit.DepositLastVisitedClassifiedsUseCase
import com.jalvera.arch.domain.services.deposit.DepositNotificationUseCase
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerUseCase
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerWithReasonUseCase
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase
import com.jalvera.arch.domain.services.deposit.DepositSaveRejectedReasonByBuyerUseCase
import com.jalvera.arch.domain.services.deposit.DepositTransactionsUseCase
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.deposit.base.response.DepositAvailability
import com.jalvera.model.deposit.base.response.DepositResponse
import com.jalvera.model.deposit.depositbasket.response.DepositInfo
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo
import com.jalvera.model.deposit.detail.entity.DepositDetailNotificationSection
import com.jalvera.model.deposit.detail.response.DepositDetail
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation
import com.jalvera.model.deposit.lastvisitedlist.response.DepositLastVisitedClassifiedList
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Secure deposit: a buyer leaves a deposit on a classified, the seller answers it, both see it in their lists and close it. */
@RunWith(RobolectricTestRunner::class)
class DepositUseCasesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Lazy, so sign-in happens on first use after server is up, and a test that never touches the
     * seller never signs the seller in; buyerToken is kept apart because the last-visited test
     * also builds a Retrofit client with it.
     */
    private val buyerToken by lazy { StandInApi.signIn(server, "test@example.com", "Test1234") }
    private val buyer by lazy { ServicesRemoteDataSource(StandInApi.legacyServices(server, buyerToken)) }
    private val seller by lazy { ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))) }

    /**
     * Both callbacks write to the same done slot, so the returned Any is the availability or the
     * Error and the caller picks one by casting.
     */
    private fun ServicesDataSource.availability(classifiedId: String) = awaitCallback<Any> { done ->
        DepositInformationUseCaseImpl(this).checkAvailability(classifiedId, object : DepositInformationUseCase.DepositAvailabilityCallback {
            override fun onAvailability(availability: DepositAvailability) = done.set(availability)
            override fun onError(error: Error) = done.set(error)
        })
    }

    /**
     * Called with a null item id it starts a basket and answers with the contact section; called
     * again with that basket's item id it answers with the deposit price section.
     */
    private fun ServicesDataSource.saveBasket(classifiedId: String, itemId: String?) = awaitCallback<Any> { done ->
        DepositSaveBasketUseCaseImpl(this).saveBasket(classifiedId, itemId, object : DepositSaveBasketUseCase.DepositSaveBasketResourceCallback {
            override fun onBasketSaved(response: DepositInfo) = done.set(response)
            override fun onError(error: Error) = done.set(error)
        })
    }

    private fun ServicesDataSource.updatePrice(basketId: String, price: String) = awaitCallback<Any> { done ->
        DepositUpdateBasketUseCaseImpl(this).updateBasket(basketId, price, object : DepositUpdateBasketUseCase.DepositUpdateBasketResourceCallback {
            override fun onBasketUpdated(response: DepositUpdatePriceInfo) = done.set(response)
            override fun onError(error: Error) = done.set(error)
        })
    }

    /**
     * Unlike the helpers above it casts inside, so an error here fails the test with a
     * ClassCastException.
     */
    private fun ServicesDataSource.transactions(type: String) = (awaitCallback<Any> { done ->
        DepositTransactionsUseCaseImpl(this).loadTransactions(type, "10", "0", object : DepositTransactionsUseCase.DepositTransactionsResourceCallback {
            override fun onTransactions(response: DepositTransactionResponse) = done.set(response)
            override fun onError(error: Error) = done.set(error)
        })
    }) as DepositTransactionResponse

    /** The test's own approval on the server's stand-in for the bank's 3-D Secure page (the app never calls it). */
    private fun approvePayment(basketId: String) = OkHttpClient().newCall(
        Request.Builder().url(StandInApi.baseUrl(server) + "depositBasket/three-d-secure/$basketId?approved=true").build()
    ).execute().close()

    /**
     * Used both for the seller's real confirmation and to show that a confirmation by the buyer,
     * or on a closed deposit, is refused.
     */
    private fun ServicesDataSource.confirm(depositId: String) = awaitCallback<Any> { done ->
        DepositConfirmBySellerUseCaseImpl(this).confirmBySeller(depositId, object : DepositConfirmBySellerUseCase.DepositConfirmBySellerResourceCallback {
            override fun onConfirmBySeller(response: DepositProcessCompletionResponse) = done.set(response)
            override fun onError(error: Error) = done.set(error)
        })
    }

    /** A deposit of the buyer on the classified, paid and so sent to the seller; its id. */
    private fun paidDeposit(classifiedId: String, price: String): String {
        // The basket item id is returned and used as the deposit id in all later calls of the
        // tests that use this helper.
        val basketId = (buyer.saveBasket(classifiedId, null) as DepositInfo).basketItemId!!
        // The cast makes a refused amount fail here, not at a later step.
        buyer.updatePrice(basketId, price) as DepositUpdatePriceInfo
        // Without this approval the deposit stays WAITING_PAYMENT and the seller's received list
        // stays empty.
        approvePayment(basketId)
        return basketId
    }

    private fun ServicesDataSource.detail(depositId: String) = (awaitCallback<Any> { done ->
        DepositDetailUseCaseImpl(this).loadDetail(depositId, object : DepositDetailUseCase.DepositDetailResourceCallback {
            override fun onDetailLoaded(response: DepositDetail) = done.set(response)
            override fun onError(error: Error) = done.set(error)
        })
    }) as DepositDetail

    /**
     * Reads the button types of the single BUTTON section; with no such section, or more than one,
     * singleOrNull gives null and the result is an empty list, as for a completed deposit.
     */
    private fun ServicesDataSource.buttons(depositId: String) =
        detail(depositId).sections!!.singleOrNull { it.sectionType == "BUTTON" }?.buttons.orEmpty().map { it.type }

    /** The seller's options to close the deposit (DepositDetailViewModel.completeBySeller). */
    private fun ServicesDataSource.sellerClosing(depositId: String) = awaitCallback<Any> { done ->
        DepositCompleteProcessBySellerUseCaseImpl(this).completeProcessBySeller(depositId, "SELLER_REVIEW",
            object : DepositCompleteProcessBySellerUseCase.DepositCompleteProcessBySellerResourceCallback {
                override fun onCompleteProcessBySeller(response: DepositEvaluation) = done.set(response)
                override fun onError(error: Error) = done.set(error)
            })
    }

    /** The buyer's options to close the deposit (DepositDetailViewModel.completeByBuyer). */
    private fun ServicesDataSource.buyerClosing(depositId: String) = awaitCallback<Any> { done ->
        DepositCompleteProcessByBuyerUseCaseImpl(this).completeProcessByBuyer(depositId, "BUYER_REVIEW",
            object : DepositCompleteProcessByBuyerUseCase.DepositCompleteProcessByBuyerResourceCallback {
                override fun onCompleteProcessByBuyer(response: DepositEvaluation) = done.set(response)
                override fun onError(error: Error) = done.set(error)
            })
    }

    @Test
    fun theSellerConfirmsABuyersDeposit() {
        // Classified 900001 is open for a deposit before anything is sent.
        assertEquals(true, (buyer.availability("900001") as DepositAvailability).canSend)
        val information = awaitCallback<Any> { done ->
            DepositInformationUseCaseImpl(buyer).loadInformation(object : DepositInformationUseCase.DepositInformationResourceCallback {
                override fun onInformation(depositResponse: DepositResponse) = done.set(depositResponse)
                override fun onError(error: Error) = done.set(error)
            }, "")
        } as DepositResponse
        // The last FAQ answer gives the per-category limits that the amounts checked below follow.
        assertEquals("Cars: from 1,000 TL up to 10% of the price. Motorcycles: from 500 TL up to 60% of the price. " +
            "Flats for Sale: from 5,000 TL up to 5% of the price. Services: from 250 TL up to 30% of the price.", information.depositFAQInformations!!.last().answer)

        // A null item id starts a new basket, whose contact section names the seller.
        val contact = buyer.saveBasket("900001", null) as DepositInfo
        assertEquals("Sam Seller", contact.sections!!.single { it.sectionType == "CONTACT" }.contactName)
        // Saving again with the returned item id moves the same basket on to the amount step.
        val amount = (buyer.saveBasket("900001", contact.basketItemId) as DepositInfo).sections!!.single { it.sectionType == "DEPOSIT_PRICE" }
        // These match the FAQ's car rule for 900001, listed at 650,000 TL: a floor of 1,000 TL and
        // a ceiling of 10% of 650,000 = 65,000 TL.
        assertEquals(listOf(1000.0, 65000.0), listOf(amount.minDepositPrice, amount.maxDepositPrice))
        val payment = buyer.updatePrice(contact.basketItemId!!, "20000") as DepositUpdatePriceInfo
        assertEquals(true, payment.isThreeDRequired)
        // The total of 20,200 is the 20,000 amount plus 200, that is 1% on top; the 0.0 delta
        // demands an exact match.
        assertEquals(20200.0, payment.sections!!.single().informations!!.single { it.type == "TOTAL_PRICE" }.totalPrice, 0.0)
        // Before the payment is approved the buyer sees WAITING_PAYMENT and the seller's received
        // list is empty; orEmpty below also covers a null items list.
        assertEquals("WAITING_PAYMENT", buyer.transactions("SENT").items!!.single().state)
        assertEquals(emptyList<Any>(), seller.transactions("RECEIVED").items.orEmpty())
        approvePayment(contact.basketItemId!!)

        // After approval the seller's list shows the deposit as SENT, with the buyer's name and
        // the formatted amount.
        val received = seller.transactions("RECEIVED").items!!.single()
        assertEquals(listOf("SENT", "Test User", "20,000 TL"), listOf(received.state, received.nameText, received.price))
        assertEquals("You confirmed the deposit.", (seller.confirm(received.depositId.toString()) as DepositProcessCompletionResponse).title)
        // Once the seller confirms, the buyer's list shows CONFIRMED and a new deposit on the same
        // classified is no longer offered.
        assertEquals("CONFIRMED", buyer.transactions("SENT").items!!.single().state)
        assertEquals("The seller has already accepted a deposit for this classified.", (buyer.availability("900001") as DepositAvailability).tooltipText)
    }

    @Test
    fun depositsOutsideTheRulesAreRefused() {
        // 900004 is in a category without secure deposit, so availability says no and saving a
        // basket is refused.
        val notOffered = buyer.availability("900004") as DepositAvailability
        assertEquals(listOf(false, "Secure deposit is not offered in this category."), listOf(notOffered.canSend, notOffered.tooltipText))
        // The seller owns 900002 and so cannot leave a deposit on it.
        assertEquals("You can't leave a deposit on your own classified.", (seller.availability("900002") as DepositAvailability).tooltipText)
        assertEquals("DEPOSIT_NOT_AVAILABLE", (buyer.saveBasket("900004", null) as Error).title)

        val basketId = (buyer.saveBasket("900002", null) as DepositInfo).basketItemId!!
        // 900002 is listed at 85,000 TL; the FAQ's motorcycle rule gives 500 TL and 60% of 85,000
        // = 51,000 TL, so 60,000 is refused while 5,000 passes.
        assertEquals("The deposit must be between 500 TL and 51,000 TL.", (buyer.updatePrice(basketId, "60000") as Error).message)
        buyer.updatePrice(basketId, "5000") as DepositUpdatePriceInfo
        approvePayment(basketId)
        // Only the seller may confirm; the buyer's attempt comes back with the title 403.
        assertEquals("403", (buyer.confirm(basketId) as Error).title)

        // This first reject call only returns the seller's reasons to pick from; the deposit is
        // rejected by the second call, with the id of the first reason.
        val review = awaitCallback<Any> { done ->
            DepositRejectBySellerUseCaseImpl(seller).rejectBySeller(basketId, "SELLER_REJECT", object : DepositRejectBySellerUseCase.DepositRejectBySellerResourceCallback {
                override fun onRejectBySeller(response: DepositEvaluation) = done.set(response)
                override fun onError(error: Error) = done.set(error)
            })
        } as DepositEvaluation
        val rejected = awaitCallback<Any> { done ->
            DepositRejectBySellerWithReasonUseCaseImpl(seller).rejectBySellerWithReason(basketId, review.sellerActions!!.first().id.toString(),
                object : DepositRejectBySellerWithReasonUseCase.DepositRejectBySellerWithReasonResourceCallback {
                    override fun onRejectBySellerWithReason(response: DepositProcessCompletionResponse) = done.set(response)
                    override fun onError(error: Error) = done.set(error)
                })
        } as DepositProcessCompletionResponse
        assertEquals(listOf("Rejected by the seller", "Reason: The classified is sold"), rejected.messages)
        // After rejection the deposit is closed, so the seller can no longer confirm it.
        assertEquals("DEPOSIT_CLOSED", (seller.confirm(basketId) as Error).title)
        assertEquals("REJECTED", buyer.transactions("SENT").items!!.single().state)

        // A rejected deposit cannot be closed through the buyer's completion step; the buyer
        // answers the rejection through the BUYER_REJECTED options instead.
        assertEquals("DEPOSIT_CLOSED", (buyer.buyerClosing(basketId) as Error).title)
        val reasons = awaitCallback<Any> { done ->
            DepositEvaluateOptionsForBuyerUseCaseImpl(buyer).loadEvaluateOptionsForBuyer(basketId, "BUYER_REJECTED",
                object : DepositEvaluateOptionsForBuyerUseCase.DepositEvaluateOptionsForBuyerResourceCallback {
                    override fun onEvaluateOptionsForBuyer(response: DepositEvaluation) = done.set(response)
                    override fun onError(error: Error) = done.set(error)
                })
        } as DepositEvaluation
        // A local function so the same reason can be sent twice: the first save succeeds and the
        // deposit becomes REJECTION_REVIEWED, while the second is refused as closed.
        fun saveReason() = awaitCallback<Any> { done ->
            DepositSaveRejectedReasonByBuyerUseCaseImpl(buyer).saveRejectedReasonByBuyer(basketId, reasons.buyerActions!!.last().id.toString(),
                object : DepositSaveRejectedReasonByBuyerUseCase.DepositSaveRejectedReasonByBuyerResourceCallback {
                    override fun onRejectedReasonSaved(response: DepositProcessCompletionResponse) = done.set(response)
                    override fun onError(error: Error) = done.set(error)
                })
        }
        assertEquals("The reason was not true", (saveReason() as DepositProcessCompletionResponse).messages!!.last())
        assertEquals(listOf("REJECTION_REVIEWED", "DEPOSIT_CLOSED"), listOf(seller.detail(basketId).status, (saveReason() as Error).title))
    }

    @Test
    fun bothSidesCloseAConfirmedDepositAndSeeItsNotifications() {
        val depositId = paidDeposit("900001", "20000")
        // Before confirming, the paid deposit offers the seller exactly these two buttons, in this
        // order.
        assertEquals(listOf("REJECT_BY_SELLER", "CONFIRM_BY_SELLER"), seller.buttons(depositId))
        // The confirmation result is not checked here; the buyer's detail below shows its effect.
        seller.confirm(depositId)
        val detail = buyer.detail(depositId)
        assertEquals(listOf("SENT", "CONFIRMED", "Sam Seller"),
            listOf(detail.myDepositAction, detail.status, detail.sections!!.single { it.sectionType == "DEPOSIT" }.contactName))
        // After confirmation the buyer's only button is the completion step.
        assertEquals(listOf("COMPLETE_BY_BUYER"), buyer.buttons(depositId))

        // The seller first loads the closing options, then completes with the id of the first one.
        val options = (seller.sellerClosing(depositId) as DepositEvaluation).sellerActions!!
        val closed = awaitCallback<Any> { done ->
            DepositCompleteDepositBySellerUseCaseImpl(seller).completeDepositBySeller(depositId, options.first().id.toString(),
                object : DepositCompleteDepositBySellerUseCase.DepositCompleteDepositBySellerResourceCallback {
                    override fun onCompleteDepositBySeller(response: DepositProcessCompletionResponse) = done.set(response)
                    override fun onError(error: Error) = done.set(error)
                })
        } as DepositProcessCompletionResponse
        assertEquals(listOf("Completed: the deposit goes to the seller", "The sale is done"), closed.messages)
        // A completed deposit has no BUTTON section, so buttons gives an empty list.
        assertEquals(listOf("COMPLETED", emptyList<String>()), listOf(buyer.transactions("SENT").items!!.single().state, buyer.buttons(depositId)))
        val notifications = awaitCallback<Any> { done ->
            DepositNotificationUseCaseImpl(buyer).loadNotifications(depositId, object : DepositNotificationUseCase.DepositNotificationResourceCallback {
                override fun onNotifications(response: List<*>) = done.set(response)
                override fun onError(error: Error) = done.set(error)
            })
        } as List<*>
        // Notifications come newest first: the completion is DONE, while the earlier steps are
        // listed as WAITING.
        assertEquals(listOf("Completed: the deposit goes to the seller: The sale is done DONE", "Confirmed by the seller WAITING",
            "Waiting for the seller's answer WAITING"), notifications.map { (it as DepositDetailNotificationSection).run { "$typeText $status" } })
    }

    @Test
    fun aStepOutOfOrderIsRefused() {
        val depositId = paidDeposit("900002", "5000")
        // Before the seller confirms, the buyer's closing step is refused as DEPOSIT_CLOSED.
        assertEquals("DEPOSIT_CLOSED", (buyer.buyerClosing(depositId) as Error).title)
        seller.confirm(depositId)
        // The buyer's closing options are loaded inside this lambda, so that inner wait finishes
        // before the completion call is made with the id of the last option.
        val closed = awaitCallback<Any> { done ->
            DepositCompleteProcessWithReasonByBuyerUseCaseImpl(buyer).completeProcessWithReasonByBuyer(depositId,
                (buyer.buyerClosing(depositId) as DepositEvaluation).buyerActions!!.last().id.toString(),
                object : DepositCompleteProcessWithReasonByBuyerUseCase.DepositCompleteProcessWithReasonByBuyerResourceCallback {
                    override fun onCompleteProcessWithReasonByBuyer(response: DepositProcessCompletionResponse) = done.set(response)
                    override fun onError(error: Error) = done.set(error)
                })
        } as DepositProcessCompletionResponse
        assertEquals(listOf("Returned to the buyer", "I gave up buying it"), closed.messages)
        // Once the deposit has gone back to the buyer, the seller's closing step is refused, and
        // the message names the state the deposit is in.
        val refused = seller.sellerClosing(depositId) as Error
        assertEquals(listOf("DEPOSIT_CLOSED", "This step is not open: the deposit is \"Returned to the buyer\"."), listOf(refused.title, refused.message))
    }

    @Test
    fun lastVisitedListsTheClassifiedsTheBuyerOpened() {
        // Opens classified details through the classified-detail API with the buyer's token, so
        // the server records them as the buyer's visits.
        val classifieds = ClassifiedDetailModule.provideApiService(StandInApi.retrofit(server, buyerToken))
        // runBlocking makes the three visits finish, in order, before the list is read.
        runBlocking { listOf("900002", "900001", "900002").forEach { classifieds.getClassifiedDetail(it, null) } }
        val list = awaitCallback<Any> { done ->
            DepositLastVisitedClassifiedsUseCaseImpl(buyer).loadLastVisitedClassifieds(true,
                object : DepositLastVisitedClassifiedsUseCase.DepositLastVisitedClassifiedCallback {
                    override fun onLastVisitedClassifieds(response: DepositLastVisitedClassifiedList) = done.set(response)
                    override fun onError(error: Error) = done.set(error)
                })
        } as DepositLastVisitedClassifiedList
        // 900002 was opened twice but appears once, and as the last one opened it comes first.
        assertEquals(listOf("900002 85,000 TL Izmir / Konak", "900001 650,000 TL Istanbul / Kadikoy"),
            list.classifieds!!.map { "${it.id} ${it.price} ${it.address}" })
    }
}
