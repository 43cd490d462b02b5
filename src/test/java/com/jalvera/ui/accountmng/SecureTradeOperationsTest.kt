package com.jalvera.ui.accountmng

import com.google.gson.JsonObject
import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.account.users.response.UserBankAccount
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration
import com.jalvera.model.notification.reponse.Notification
import com.jalvera.model.securetrade.entity.MySecureTradeCargoEntry
import com.jalvera.model.securetrade.response.MySecureTradeCancelReasonInfo
import com.jalvera.model.securetrade.response.MySecureTradeCargoDeliveryInfo
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail
import com.jalvera.model.securetrade.response.MySecureTradeSales
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older secure-trade operations screens' calls (lists, detail, steps) through Model and Client on a paid purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class SecureTradeOperationsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server, model and
     * purchase, and tearDown stops that server.
     */
    private val server = StandInServer.start(0)
    private val model = legacyModel(server)
    /**
     * The transaction id that every secure-trade call and every bought pair in this class refers
     * to, created with the buyer's token.
     */
    private val sale = paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))

    @After
    fun tearDown() = server.stop()

    /**
     * The cast is unchecked, so a wrong type argument fails only where the result is used as that
     * type, not inside call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: ServiceRequest<*>): T = model.client.execute(request) as T

    /** AccountMngSecureTradePurchaseOperationsActivity's list of a tab. */
    private fun bought(filter: String) = call<MySecureTradeSales>(model.services.secureTrade.getBoughtTransactions(filter, "dateDescending"))
        .transactions.orEmpty().map { it!!.transactionId to it.transactionStatus!!.name }

    /**
     * Returns the server's error code when the request fails with ServiceRequestFailedException,
     * so tests can compare codes as plain strings. Success or any other exception fails the test.
     */
    private fun errorCode(request: () -> Unit) = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java, request).errorCode

    @Test
    fun buyerApprovesTheCargoOfAPurchase() {
        // As the buyer, the new purchase waits for the seller's courier information.
        model.signIn("test@example.com", "Test1234")
        assertEquals(listOf(sale to "waitingCourierInformationFromSeller"), bought("WAITING_FOR_CARGO_INFO"))
        // The same model now acts as the seller. single() makes the test fail unless the seller
        // has exactly one bank account and exactly one address to put in the cargo information.
        model.signIn("seller@example.com", "Seller1234")
        val account = call<List<UserBankAccount>>(model.services.secureTrade.bankAccounts).single()
        val address = call<RalAddressInformationWithModeration>(model.services.secureTrade.addresses).getAddresses()!!.single()
        // The cargo code given here is the value the buyer's detail call must return further down.
        call<Boolean>(model.services.secureTrade.sendCargoInformation(MySecureTradeCargoDeliveryInfo(
            account.id, address.id!!.toLong(), null, listOf(MySecureTradeCargoEntry(sale, 2, "AR123456", "Fragile")))))

        // Back as the buyer, the sale has moved on to wait for the buyer's approval of the cargo.
        model.signIn("test@example.com", "Test1234")
        assertEquals(listOf(sale to "waitingCourierInformationApprovalFromBuyer"), bought("WAITING_FOR_BUYER_CARGO_CONFIRMATION"))
        val detail = call<MySecureTradeClassifiedDetail>(model.services.secureTrade.getTransactionDetail(sale))
        assertEquals("AR123456", detail.cargoDeliveryInfo!!.cargoCode)
        // Approval returns true and moves the sale to the successful-transaction filter.
        assertEquals(true, call<Boolean>(model.services.secureTrade.approveBoughtTransaction(sale)))
        assertEquals(listOf(sale to "approvedAndWaitingPaymentToSeller"), bought("SUCCESSFUL_TRANSACTION"))
        // The approval comes before the cargo entry in this list, which is the reverse of the
        // order in which the steps happened.
        assertEquals(listOf("SECURE_TRADE_APPROVED_BY_BUYER", "SECURE_TRADE_CARGO_INFO_ENTERED"),
            call<List<Notification>>(model.services.notifications.getGroupNotifications(sale, "secure_Trade", null, 0, 0, 0L)).map { it.type })
    }

    @Test
    fun buyerCancelsAPurchaseNotShippedWithAReason() {
        model.signIn("test@example.com", "Test1234")
        // Before the seller enters any cargo information, approving is refused with
        // TRANSACTION_STATUS_INVALID.
        assertEquals("TRANSACTION_STATUS_INVALID", errorCode { call<Boolean>(model.services.secureTrade.approveBoughtTransaction(sale)) })
        // The buyer's cancel reasons. The first entry's id is the one the successful cancel uses.
        val reasons = call<List<MySecureTradeCancelReasonInfo>>(model.services.secureTrade.boughtCancelReasons)
        // The cancel dialog's body (onCancelReasonSelected): the reason's id; the seller's reasons are not the buyer's.
        fun cancel(reasonId: Int) = call<Boolean>(model.services.secureTrade.cancelTransaction(sale, JsonObject().apply { addProperty("reasonId", reasonId) }, "bought"))
        // An id that the buyer's reason list does not accept is refused with
        // CANCEL_REASON_REQUIRED.
        assertEquals("CANCEL_REASON_REQUIRED", errorCode { cancel(21) })
        assertEquals(true, cancel(reasons.first().id))
        // The cancelled sale is listed under the refund filter, with its status showing payment
        // back to the buyer.
        assertEquals(listOf(sale to "approvedAndWaitingPaymentToBuyer"), bought("REFUNDED_SALE"))
        // A second cancel with the same valid reason is refused because the sale's status has
        // already changed.
        assertEquals("TRANSACTION_STATUS_INVALID", errorCode { cancel(reasons.first().id) })
        // Deleting the refunded purchase removes it from the buyer's list, leaving the filter
        // empty.
        call<Boolean>(model.services.secureTrade.deleteBoughtTransaction(sale))
        assertEquals(emptyList<Any>(), bought("REFUNDED_SALE"))
    }
}
