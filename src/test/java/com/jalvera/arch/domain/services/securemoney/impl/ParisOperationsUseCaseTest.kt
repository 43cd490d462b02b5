package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.ParisApproveReturnUseCase
import com.jalvera.arch.domain.services.securemoney.ParisApproveUseCase
import com.jalvera.arch.domain.services.securemoney.ParisCancelUseCase
import com.jalvera.arch.domain.services.securemoney.ParisReturnUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionsListUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.account.users.response.UserBankAccount
import com.jalvera.model.location.address.response.RalAddressInformationWithModeration
import com.jalvera.model.paris.response.ParisApproveResponse
import com.jalvera.model.paris.response.ParisCancelResponse
import com.jalvera.model.paris.response.ParisTransactionDetailResponse
import com.jalvera.model.paris.response.ParisTransactionListResponse
import com.jalvera.model.securetrade.entity.Courier
import com.jalvera.model.securetrade.entity.MySecureTradeCargoEntry
import com.jalvera.model.securetrade.entity.MySecureTradeTransactionStatus
import com.jalvera.model.securetrade.response.MySecureTradeCargoDeliveryInfo
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Secure money operation steps after a paid sale, as SecureMoneyDetailViewModel and SecureMoneyReturnViewModel send them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ParisOperationsUseCaseTest {

    /**
     * JUnit builds a fresh instance for every test method, so each test gets its own server and
     * its own two sign-ins, and no transaction carries over between tests.
     */
    private val server = StandInServer.start(0)
    /**
     * signIn returns the token string that services(token) and the use-case helpers take, so buyer
     * and seller stand for the two sessions.
     */
    private val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
    private val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")

    /**
     * Stops the server that this instance started, so the next test begins against a new one.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * A new data source on every call, bound to the given token, lets one helper act as the buyer
     * or the seller just by the token passed.
     */
    private fun services(token: String) = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))

    /** The seller's cargo step, as AccountMngSacureTradeCargoInformationActivity sends it. */
    private fun sendCargo(sale: Long) {
        // The cargo step runs through the legacy model signed in as the seller, not through the
        // token-based data source the other steps use.
        val model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }
        // Runs a request on the model's client and casts the answer unchecked to T, so a wrong T
        // fails only where the value is first used.
        fun <T> call(request: com.jalvera.api.ServiceRequest<*>) = @Suppress("UNCHECKED_CAST") (model.client.execute(request) as T)
        val courier = call<List<Courier>>(model.services.cargo.allCouriers).first()
        // single() requires the seller to have exactly one bank account; zero or several accounts
        // fail the test here.
        val account = call<List<UserBankAccount>>(model.services.secureTrade.bankAccounts).single()
        // The address list must be present and hold exactly one entry; a null list fails on the
        // !!.
        val address = call<RalAddressInformationWithModeration>(model.services.secureTrade.addresses).getAddresses()!!.single()
        // Sends one cargo entry for this sale with the chosen courier and a tracking code, paying
        // out to the single account and shipping from the single address.
        call<Boolean>(model.services.secureTrade.sendCargoInformation(MySecureTradeCargoDeliveryInfo(
            account.id, address.id!!.toLong(), null, listOf(MySecureTradeCargoEntry(sale, courier.id, "AR123456", null)))))
    }

    /**
     * isSeller true loads the caller's sales and false loads their purchases, always from page 0.
     */
    private fun list(token: String, isSeller: Boolean): ParisTransactionListResponse = awaitCallback { outcome ->
        ParisTransactionsListUseCaseImpl(services(token)).getParisTransactionList(isSeller, 0, object : ParisTransactionsListUseCase.CallBack {
            override fun onParisTransactionListLoaded(transactionListResponse: ParisTransactionListResponse) = outcome.set(transactionListResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    private fun detail(token: String, id: Long): ParisTransactionDetailResponse = awaitCallback { outcome ->
        ParisTransactionDetailUseCaseImpl(services(token)).getParisTransactionDetail(id, object : ParisTransactionDetailUseCase.CallBack {
            override fun onParisTransactionDetailLoaded(response: ParisTransactionDetailResponse) = outcome.set(response)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * Always runs as the buyer and returns Any, because the out-of-order test expects an Error
     * here.
     */
    private fun approve(id: Long): Any = awaitCallback { outcome ->
        ParisApproveUseCaseImpl(services(buyer)).postParisApprove(id, object : ParisApproveUseCase.CallBack {
            override fun onParisApproveLoaded(parisApproveResponse: ParisApproveResponse) = outcome.set(parisApproveResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * Always runs as the seller, who confirms the buyer's return; the answer is the updated detail
     * or an Error.
     */
    private fun approveReturn(id: Long): Any = awaitCallback { outcome ->
        ParisApproveReturnUseCaseImpl(services(seller)).postParisApproveReturn(id, object : ParisApproveReturnUseCase.CallBack {
            override fun onParisApproveReturnLoaded(transactionDetailResponse: ParisTransactionDetailResponse) = outcome.set(transactionDetailResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * Always runs as the seller, and only the refusal case is exercised.
     */
    private fun cancel(id: Long): Any = awaitCallback { outcome ->
        ParisCancelUseCaseImpl(services(seller)).postParisCancel(id, object : ParisCancelUseCase.CallBack {
            override fun onParisCancelLoaded(parisCancelResponse: ParisCancelResponse) = outcome.set(parisCancelResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * Button types come first, then the menu items without the three contract entries. The !!
     * fails if either list is missing. The order is kept, so a seller's unsent sale gives the five
     * entries checked in the first test.
     */
    private fun ParisTransactionDetailResponse.buttons() = buttons!!.map { it.type } + menuItems!!.filter { it !in listOf("PRODUCT_SALE", "MSS", "PGHS") } // less the contracts every detail offers

    @Test
    fun buyerApprovesTheDeliveredSaleAndItIsCompletedOnBothSides() {
        val sale = paidPurchase(server, buyer)
        // Before the cargo the seller can extend, ship, cancel or upload an invoice. CANCEL_SALE
        // appears twice, and list equality checks both order and duplicates.
        assertEquals(listOf("EXTEND_CARGO_DURATION", "APPROVE_AND_CARGO", "CANCEL_SALE", "CANCEL_SALE", "UPLOAD_INVOICE"), detail(seller, sale).buttons())
        sendCargo(sale)
        // Once the cargo is sent, the buyer can either approve the delivery or return it.
        assertEquals(listOf("BUYER_APPROVE_CARGO", "RETURN"), detail(buyer, sale).buttons())

        // The approve answer carries the buyer's purchases, so the single transaction and the
        // success count can be read from it without another call.
        val purchases = approve(sale) as ParisApproveResponse
        assertEquals(MySecureTradeTransactionStatus.approvedAndWaitingPaymentToSeller, purchases.transactions.single().transactionStatus)
        assertEquals(1, purchases.transactionCounts.purchasesSuccesful)
        // The seller's sales list shows the same status and one successful sale, so the approval
        // is visible on both sides.
        val sales = list(seller, true)
        assertEquals(MySecureTradeTransactionStatus.approvedAndWaitingPaymentToSeller, sales.transactions.single().transactionStatus)
        assertEquals(1, sales.transactionCounts?.successfulSales)
        // After approval, reviewing the product is the only action left to the buyer.
        assertEquals(listOf("REVIEW_PRODUCT"), detail(buyer, sale).buttons())
    }

    @Test
    fun buyerReturnsTheSaleWithAReasonAndStepsOutOfOrderAreRefused() {
        val sale = paidPurchase(server, buyer)
        // Approving before any cargo is refused with this title.
        assertEquals("TRANSACTION_STATUS_INVALID", (approve(sale) as Error).title)
        sendCargo(sale)
        // With the cargo sent but no return asked, the seller can neither cancel the sale nor
        // confirm a return.
        assertEquals("TRANSACTION_STATUS_INVALID", (cancel(sale) as Error).title)
        assertEquals("TRANSACTION_STATUS_INVALID", (approveReturn(sale) as Error).title)

        // The reason's id comes from the buyer's own detail, from the RETURN section's list,
        // picked by its name, and is converted to Long for the return call.
        val reason = detail(buyer, sale).sections!!.single { it.type == "RETURN" }.returnReasons!!.single { it.name == "Not as described" }
        val returned: Any = awaitCallback { outcome ->
            ParisReturnUseCaseImpl(services(buyer)).postParisReturn(sale, reason.id!!.toLong(), 1, object : ParisReturnUseCase.CallBack {
                override fun onParisReturned(isReturned: Any) = outcome.set(isReturned)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        assertEquals(true, returned)
        val asked = detail(seller, sale)
        // Once the buyer asks for a return, the seller's actions become confirming the returned
        // cargo and uploading the invoice.
        assertEquals(listOf("APPROVE_RETURNED_CARGO", "UPLOAD_INVOICE"), asked.buttons())
        // The seller's detail shows only the reason the buyer chose.
        assertEquals("Not as described", asked.sections!!.single { it.type == "RETURN" }.returnReasons!!.single().name)
        // The seller's list counts this sale among the refunds waiting for confirmation.
        assertEquals(1, list(seller, true).transactionCounts?.refundSalesNeedConfirmation)

        // Confirming the return answers with the detail as the seller sees it.
        assertEquals("SELLER", (approveReturn(sale) as ParisTransactionDetailResponse).userType)
        val purchases = list(buyer, false)
        // After the seller confirms, the buyer's purchase is refunded and counted as returned.
        assertEquals(MySecureTradeTransactionStatus.refundToBuyer, purchases.transactions.single().transactionStatus)
        assertEquals(1, purchases.transactionCounts?.purchasesReturned)
    }
}
