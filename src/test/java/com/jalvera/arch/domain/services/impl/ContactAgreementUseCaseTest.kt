/*
 * Fetches the commercial contact consent text through ContactAgreementUseCaseImpl from the test's
 * own StandInServer and checks the exact wording the sign-up screens show. No sign-in token is
 * given to legacyServices, so the text is shown to be reachable before registration.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.ContactAgreementUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The commercial contact consent text of the sign-up screens (RegisterViewModel, SocialRegisterConfirmViewModel). */
@RunWith(RobolectricTestRunner::class)
class ContactAgreementUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSignUpScreenShowsTheConsentText() {
        // The key chooses which agreement text the server answers with; the answer is a plain
        // string, and an Error set in its place cannot equal the expected text, so the assertion
        // fails.
        val text = awaitCallback<String> { outcome ->
            ContactAgreementUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server)))
                .postContactAgreement("USER_REGISTER_ALLOW_COMMERCIALS", object : ContactAgreementUseCase.ContactAgreementCallBack {
                    override fun onContactAgreementResult(result: String) = outcome.set(result)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        assertEquals("I agree to hear about offers and news by e-mail, phone and SMS.", text)
    }
}
