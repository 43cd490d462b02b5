/*
 * Runs identity-number verification against the server as one signed-in user. source is built once
 * per test instance, and operatorUseCase is shared by the operator and confirm view models, so the
 * two steps act on the same user's server state. isVerified returns the Boolean or the Error that
 * the check passes back. checkWithOperator and confirm each build a fresh view model and return
 * its data, or the error's detail when the data is null. The steps are order-dependent: only a
 * successful operator check of a number lets the confirm of that same number succeed.
 */
package com.jalvera.arch.ui.publishing.verification

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.publishing.impl.SsnVerificationConfirmUseCaseImpl
import com.jalvera.arch.domain.publishing.impl.SsnVerificationWithOperatorUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.CheckSsnVerificationUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.CheckSsnVerificationUseCaseImpl
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Identity-number verification before posting: the operator check, the consent's confirm and the check of the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SsnVerificationViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Property initializers run in declaration order, so server already exists here; signing in
     * happens when each test instance is constructed.
     */
    private val source = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
    private val operatorUseCase = SsnVerificationWithOperatorUseCaseImpl(source)

    /**
     * The result is either a Boolean or an Error, so comparing it with false or true also fails
     * the test when the check returns an error.
     */
    private fun isVerified(): Any = awaitCallback { outcome ->
        CheckSsnVerificationUseCaseImpl(source).checkSsnVerification(1001, object : CheckSsnVerificationUseCase.CheckSsnVerificationCallback {
            override fun onSsnVerificationChecked(isSsnVerificationActive: Boolean) = outcome.set(isSsnVerificationActive)
            override fun onError(error: Error) = outcome.set(error)
        })
    }

    /** The operator step's result: true, or the error's detail. */
    private fun checkWithOperator(number: Long, phone: String = "5550000001"): Any? = SsnVerificationViewModel(operatorUseCase).run {
        setVerifyRequest(number, phone)
        verifyOperator()
        awaitOnMainLooper { resultLiveData.value }.let { it.data ?: it.error.detail }
    }

    /**
     * The confirm sends "OPERATOR" and "track-1" with the number, through a view model that shares
     * operatorUseCase with the operator step.
     */
    private fun confirm(number: Long): Any? = SsnVerificationSuccessViewModel(SsnVerificationConfirmUseCaseImpl(source), operatorUseCase).run {
        prepareConfirmRequest(number, "OPERATOR", "track-1")
        confirmVerification()
        awaitOnMainLooper { resultLiveData.value }.let { it.data ?: it.error.detail }
    }

    @Test
    fun operatorCheckAndConsentVerifyTheUser() {
        // Each test has its own server, so the user starts unverified here, whatever the other
        // test did.
        assertEquals(false, isVerified())
        assertEquals(true, checkWithOperator(10000000146))
        assertEquals(true, confirm(10000000146))
        assertEquals(true, isVerified())
    }

    @Test
    fun invalidNumberAndUncheckedNumberAreRefused() {
        // A number the server rejects, and a phone the operator check refuses, both come back as
        // error details rather than true.
        assertEquals("The identity number 10000000147 is not valid.", checkWithOperator(10000000147))
        assertEquals("The operator check needs your own mobile phone number.", checkWithOperator(10000000146, "5550000002"))
        // A confirm made before any successful operator check is refused.
        assertEquals("The identity number was not checked with your operator.", confirm(10000000146))
        assertEquals(true, checkWithOperator(10000000146))
        // After 10000000146 passes the operator check, confirming a different number is still
        // refused.
        assertEquals("The identity number was not checked with your operator.", confirm(10000000214))
        // None of the refused steps verified the user.
        assertEquals(false, isVerified())
    }
}
