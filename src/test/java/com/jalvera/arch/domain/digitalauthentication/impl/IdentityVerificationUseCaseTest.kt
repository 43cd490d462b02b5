/*
 * Walks a suspended user's identity verification through each use case, in the order the screens
 * call them, against a server started per test. Every step sends one request and gets back a
 * DigitalAuthenticationResponse whose verificationState names the next state. The test therefore
 * checks the state after each step. A single Step class serves as the callback for all of them,
 * and step and state turn its result into a plain value. The second test shows a refused name and
 * the way back.
 */
package com.jalvera.arch.domain.digitalauthentication.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource
import com.jalvera.arch.domain.digitalauthentication.*
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.realestateoffice.entity.digitalauthentication.*
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState.*
import com.jalvera.stubserver.StandInServer
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Identity verification (e-KYC) of a suspended user, step by step through the use cases the screens call. */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Declared below server because Kotlin runs property initializers in declaration order; it
     * signs in once per test instance, and that token serves every step.
     */
    private val source = DigitalAuthenticationRemoteDataSource(
        StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
    )

    /** One callback for every step's use case: each sets the response, card or error it gets. */
    private class Step(val outcome: AtomicReference<Any>) : CreateTransactionUseCase.CallBack, GetTransactionUseCase.CallBack,
        SelectVerificationBranchUseCase.CallBack, VerifyUsernameUseCase.CallBack, VerifyIdentityCardUseCase.CallBack,
        ConfirmBiometricDataProcessingUseCase.CallBack, VerifyIdentityCardHologramUseCase.CallBack,
        VerifyUserLivelinessUseCase.CallBack, VerifyIdentityCardWithNviUseCase.CallBack, PreviousStateUseCase.CallBack,
        IdentityCardInformationUseCase.CallBack {
        override fun onResponse(response: DigitalAuthenticationResponse) = outcome.set(response)
        override fun onIdentityCardInformation(information: IdentityCardInformation) = outcome.set(information)
        override fun onError(error: Error) = outcome.set(error)
    }

    /**
     * Wraps the slot awaitCallback passes in with a new Step on each call and returns the result
     * as T, the type the caller names.
     */
    private fun <T : Any> step(call: (Step) -> Unit): T = awaitCallback { call(Step(it)) }

    private fun state(call: (Step) -> Unit) = step<DigitalAuthenticationResponse>(call).verificationState

    @Test
    fun theIdentityCardStepsLeadToAFinalizedTransaction() {
        val flow = IdentityVerificationFlow.BANNED_USER_FLOW
        val card = IdentityVerificationBranch.IDENTITY_CARD
        // The states run INITIALIZE, NAME_DECLARATION, OCR, KVKK, HOLOGRAM, SELFIE, NVI and
        // finally FINALIZE; each assert checks the state returned by the step on its line, so the
        // order of these calls is the flow's order.
        assertEquals(INITIALIZE, state { CreateTransactionUseCaseImpl(source).createTransaction(flow, it) })
        assertEquals(NAME_DECLARATION, state { SelectVerificationBranchUseCaseImpl(source).selectVerificationBranch(card, it) })
        assertEquals(OCR, state { VerifyUsernameUseCaseImpl(source).verifyUsername("Test User", it) })
        assertEquals(KVKK, state {
            VerifyIdentityCardUseCaseImpl(source).verifyIdentityCard(VerifyIdentityCardRequest(0, VerifyIdentityCardData("cGhvdG8="), false), it)
        })
        assertEquals(HOLOGRAM, state { ConfirmBiometricDataProcessingUseCaseImpl(source).confirmBiometricDataProcessing(it) })
        assertEquals(SELFIE, state {
            VerifyIdentityCardHologramUseCaseImpl(source)
                .verifyIdentityCardHologram(VerifyIdentityCardHologramRequest(0, VerifyIdentityCardHologramData("dmlkZW8=", card, 0)), it)
        })
        assertEquals(NVI, state {
            VerifyUserLivelinessUseCaseImpl(source).verifyUserLiveliness(VerifyUserLiveLinesRequest(0, VerifyUserLiveLinesData("dmlkZW8=", 0)), it)
        })
        // The card details read back here feed the NVI check, with the current date from Date().
        val read = step<IdentityCardInformation> { IdentityCardInformationUseCaseImpl(source).getIdentityCardInformation(it) }.information
        val details = VerifyIdentityCardWithNVIRequest(read.id.toLong(), read.name, read.sname, Date(), card, read.sno)
        assertEquals(FINALIZE, state { VerifyIdentityCardWithNviUseCaseImpl(source).verifyIdentityCardWithNvi(details, it) })

        // Reading the transaction again shows it finalized with the title Verified, for user 1001
        // and the identity card branch chosen at the start.
        val transaction = step<DigitalAuthenticationResponse> { GetTransactionUseCaseImpl(source).getTransaction(flow, it) }
        assertEquals(FINALIZE to "Verified", transaction.verificationState to transaction.properties?.currentState?.title)
        assertEquals(1001L to card, transaction.userId to transaction.verificationBranch)
    }

    @Test
    fun aWrongNameIsRefusedWithTheNameScreensCodeAndBackReturnsToTheDocumentChoice() {
        state { CreateTransactionUseCaseImpl(source).createTransaction(IdentityVerificationFlow.BANNED_USER_FLOW, it) }
        // The branch here is OLD_IDENTITY_CARD, and the states these two steps return are not
        // checked.
        state { SelectVerificationBranchUseCaseImpl(source).selectVerificationBranch(IdentityVerificationBranch.OLD_IDENTITY_CARD, it) }

        // The wrong name comes back through onError, with the name screen's code in title and the
        // reason in detail.
        val refused = step<Error> { VerifyUsernameUseCaseImpl(source).verifyUsername("Sam Seller", it) }
        assertEquals("742009" to "The name does not match your account.", refused.title to refused.detail)
        // Going back from the name declaration returns the transaction to INITIALIZE, where the
        // document is chosen again.
        assertEquals(INITIALIZE, state { PreviousStateUseCaseImpl(source).goToPreviousState(it) })
    }
}
