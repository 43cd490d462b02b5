package com.jalvera.domain.payment.usecase.payment

import cardtek.masterpass.MasterPassServices
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.masterpass.di.MasterpassDataModule
import com.jalvera.data.masterpass.repo.MasterpassRepositoryImpl
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSourceImpl
import com.jalvera.domain.masterpass.usecase.masterpass.PaymentFinalizeUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * Reporting a card payment's outcome as PaymentChoiceViewModel.onFinalizePayment does: the server confirms only a
 * payment approved on its 3-D Secure step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MasterpassFinalizeTest {

    private val server = StandInServer.start(0)
    private val token = StandInApi.signIn(server, "test@example.com", "Test1234")

    @After
    fun tearDown() = server.stop()

    private fun report(success: Boolean, paymentToken: String?) = runBlocking {
        val repository = MasterpassRepositoryImpl(
            MasterPassServices(RuntimeEnvironment.getApplication(), "905550000001"),
            MasterpassRemoteDataSourceImpl(MasterpassDataModule.provideMasterpassApiService(StandInApi.retrofit(server, token)))
        )
        PaymentFinalizeUseCase(repository, Dispatchers.IO)(PaymentFinalizeUseCase.Params(
            "paris", success, "commit-1", paymentToken, null, "UNPAID".takeIf { !success }, "Not paid".takeIf { !success }
        )).values().single()!!
    }

    @Test
    fun anApprovedPaymentIsConfirmedWithItsId() {
        val paymentId = paidPurchase(server, token)
        val result = report(success = true, paymentToken = paymentId.toString())
        assertTrue(result.status)
        assertEquals(paymentId.toInt(), result.paymentId)
    }

    @Test
    fun anUnapprovedOrFailedPaymentIsNotConfirmed() {
        val unconfirmed = report(success = true, paymentToken = null)
        assertFalse(unconfirmed.status)
        assertEquals("PAYMENT_NOT_COMPLETED", unconfirmed.errorCode)
        val failed = report(success = false, paymentToken = null)
        assertFalse(failed.status)
        assertEquals("UNPAID", failed.errorCode)
    }
}
