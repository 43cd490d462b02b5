/*
 * Reports a Masterpass card payment's result through PaymentFinalizeUseCase and checks what the
 * server confirms. Each test gets a purchase form for a basket item that basketItem() prepares for
 * the signed-in buyer. It may approve that form by requesting its returnUrl with approved=true,
 * and then it calls report(). Confirmation depends on that approval request having been made, and
 * a reported failure comes back with the error code it carried.
 */
package com.jalvera.domain.payment.usecase.payment

import cardtek.masterpass.MasterPassServices
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.masterpass.di.MasterpassDataModule
import com.jalvera.data.masterpass.repo.MasterpassRepositoryImpl
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSourceImpl
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.PaymentFinalizeUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Reporting a card payment's outcome as PaymentChoiceViewModel.onFinalizePayment does, with the paymentToken of the
 * basket item's purchase form: the server confirms only a payment approved on its 3-D Secure step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MasterpassFinalizeTest {

    private val server = StandInServer.start(0)
    /**
     * Signed in once per test instance after the server is up; basketItem() gets the same token,
     * so the form's item belongs to this buyer.
     */
    private val token = StandInApi.signIn(server, "test@example.com", "Test1234")

    @After
    fun tearDown() = server.stop()

    /**
     * MasterPassServices gets the Robolectric application and a phone number; only the remote data
     * source talks to the server.
     */
    private val repository = MasterpassRepositoryImpl(
        MasterPassServices(RuntimeEnvironment.getApplication(), "905550000001"),
        MasterpassRemoteDataSourceImpl(MasterpassDataModule.provideMasterpassApiService(StandInApi.retrofit(server, token)))
    )

    /** The purchase form of the buyer's basket item, posted as the card payment use cases post it. */
    private fun purchaseForm() = runBlocking {
        // The form is for one installment and one basket item; the tests use its returnUrl and
        // paymentToken.
        FormDataUseCase(repository, Dispatchers.IO)(FormDataUseCase.Params("paris", "1001", "PURCHASE", installmentCount = 1,
            basketItemIdList = arrayListOf(basketItem(server, token)))).values().single()!!
    }

    private fun report(success: Boolean, paymentToken: String?) = runBlocking {
        // The error code and message arguments are set only when success is false; on success
        // takeIf leaves both null.
        PaymentFinalizeUseCase(repository, Dispatchers.IO)(PaymentFinalizeUseCase.Params(
            "paris", success, "commit-1", paymentToken, null, "UNPAID".takeIf { !success }, "Not paid".takeIf { !success }
        )).values().single()!!
    }

    @Test
    fun thePurchaseFormsPaymentIsConfirmedOnceApprovedOnItsThreeDSecurePage() {
        val form = purchaseForm()
        // Requesting returnUrl with approved=true before reporting is what makes the next report
        // confirmed; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(form.returnUrl + "?approved=true").build()).execute().close()
        val result = report(success = true, paymentToken = form.paymentToken)
        assertTrue(result.status)
        // The confirmed payment's id is the form's paymentToken, compared as text.
        assertEquals(form.paymentToken, result.paymentId.toString())
    }

    @Test
    fun anUnapprovedOrFailedPaymentIsNotConfirmed() {
        // Same flow without the approval request: success is claimed, but the server answers
        // PAYMENT_NOT_COMPLETED.
        val unconfirmed = report(success = true, paymentToken = purchaseForm().paymentToken)
        assertFalse(unconfirmed.status)
        assertEquals("PAYMENT_NOT_COMPLETED", unconfirmed.errorCode)
        // A reported failure with no token is not confirmed, and its code is the UNPAID that
        // report() passed in.
        val failed = report(success = false, paymentToken = null)
        assertFalse(failed.status)
        assertEquals("UNPAID", failed.errorCode)
    }
}
