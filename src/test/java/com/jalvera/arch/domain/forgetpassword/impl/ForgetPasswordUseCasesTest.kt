/*
 * Walks the forgotten-password flow in the order the reset screens call it. Each use case is
 * wrapped in awaitCallback, with a callback that stores either its result or the Error in one
 * reference, and the value is then cast or compared to the expected type. The account state leads
 * from decideNextState, through choosing GSM_OPTION, to an SMS_DELIVERY state with a masked number
 * and a remaining time. The code is then read from RegistrationRoutes. A wrong code is tried
 * first, and the right one yields a token for resetPassword. Finally, AccountRemoteDataSource
 * signs in over the same api with the old and the new password.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.api.Credentials
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.data.source.remote.ForgetPasswordRemoteDataSource
import com.jalvera.arch.domain.forgetpassword.DecideNextStateUseCase
import com.jalvera.arch.domain.forgetpassword.GetRemainingTimeUseCase
import com.jalvera.arch.domain.forgetpassword.GetUserStateAndDataUseCase
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase
import com.jalvera.arch.domain.forgetpassword.ResetPasswordUseCase
import com.jalvera.arch.domain.forgetpassword.VerifyVerificationCodeUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.stubserver.RegistrationRoutes
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Forgotten password as the reset screens run it: account check, SMS option, the state that shows the code screen,
 * its time left, the code (a wrong one refused), the new password; then only the new password signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordUseCasesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aUserResetsHisForgottenPasswordBySmsCode() {
        val api = StandInApi.legacyServices(server)
        val source = ForgetPasswordRemoteDataSource(api)
        val email = "test@example.com"
        // This generic BaseCallback is used for signIn below; T comes from the call site's type
        // argument, and both branches write to out.
        fun <T> callback(out: AtomicReference<Any>) = object : BaseCallback<T> {
            override fun onSuccess(response: T) = out.set(response)
            override fun onError(error: Error?) = out.set(error)
        }

        // The cast with as throws ClassCastException if out holds an Error, so a failed step stops
        // the test at this line.
        val start = awaitCallback<Any> { out ->
            DecideNextStateUseCaseImpl(source).decideNextState(email, object : DecideNextStateUseCase.DecideNextStateCallBack {
                override fun onUserStateAndDataReceived(result: GetUserStateAndData) = out.set(result)
                override fun onError(error: Error?) = out.set(error)
            })
        } as GetUserStateAndData
        // The safe calls turn missing option data into null, so the assertion fails instead of
        // throwing.
        assertEquals(listOf("EMAIL_OPTION", "GSM_OPTION"), start.optionSelectionData?.optionList?.map { it.optionType })
        // The result is compared with true, so an Error stored by onError fails the equality.
        assertEquals(true, awaitCallback<Any> { out ->
            HandleVerificationOptionsUseCaseImpl(source).handleVerificationOptions("GSM_OPTION", email,
                object : HandleVerificationOptionsUseCase.HandleVerificationOptionsUseCaseCallBack {
                    override fun onVerificationOptionsHandled(result: Boolean) = out.set(result)
                    override fun onError(error: Error?) = out.set(error)
                })
        })
        val state = awaitCallback<Any> { out ->
            GetUserStateAndDataUseCaseImpl(source).getUserStateAndData(email, object : GetUserStateAndDataUseCase.GetUserStateAndDataCallBack {
                override fun onUserStateAndDataReceived(result: GetUserStateAndData) = out.set(result)
                override fun onError(error: Error?) = out.set(error)
            })
        } as GetUserStateAndData
        // The remaining-time and code steps below rely on this SMS_DELIVERY state, which follows
        // from choosing GSM_OPTION.
        assertEquals("SMS_DELIVERY" to "*** *** 0001", state.userState to state.smsDeliveryData)
        val secondsLeft = awaitCallback<Any> { out ->
            GetRemainingTimeUseCaseImpl(source).getRemainingTime(email, object : GetRemainingTimeUseCase.GetRemainingTimeUseCaseCallBack {
                override fun onRemainingTimeReceived(result: Long) = out.set(result)
                override fun onError(error: Error?) = out.set(error)
            })
        } as Long
        // This checks a range rather than an exact number, because the time left goes down between
        // sending the code and this call.
        assertTrue(secondsLeft in 170..180)

        // Returns a String token on success or an Error otherwise, so the callers below cast the
        // result to the one they expect.
        fun verify(code: Long) = awaitCallback<Any> { out ->
            VerifyVerificationCodeUseCaseImpl(source).verifyVerificationCode(code, email, object : VerifyVerificationCodeUseCase.VerifyVerificationCodeCallBack {
                override fun onVerificationCodeVerified(result: String?) = out.set(result)
                override fun onError(error: Error?) = out.set(error)
            })
        }
        // The code is recorded as text and sent as a Long.
        val code = RegistrationRoutes.sentTo(email).toLong()
        // xor 1 flips the lowest bit, so 12345 becomes 12344 and 12344 becomes 12345. The wrong
        // code therefore always differs from the real one.
        assertEquals("The code is wrong.", (verify(code xor 1) as Error).message)
        val token = verify(code) as String
        // The token from the right code authorizes the reset, and the new password is given twice,
        // once in each field of ResetPasswordBody.
        assertEquals(true, awaitCallback<Any> { out ->
            ResetPasswordUseCaseImpl(source).resetPassword(ResetPasswordBody(token, "Autumn2025", "Autumn2025"),
                object : ResetPasswordUseCase.ResetPasswordCallBack {
                    override fun onPasswordReset(result: Boolean) = out.set(result)
                    override fun onError(error: Error?) = out.set(error)
                })
        })

        // This pairs the same legacy api with an unsigned newService, so sign-in does not depend
        // on any earlier session.
        val account = AccountRemoteDataSource(api, StandInApi.newService(server))
        // The old password must now be refused.
        assertTrue(awaitCallback<Any> { account.signIn(Credentials(email, "Test1234"), callback<LoginResult>(it)) } is Error)
        // The new password signs in as user 1001.
        assertEquals("1001", (awaitCallback<Any> { account.signIn(Credentials(email, "Autumn2025"), callback<LoginResult>(it)) } as LoginResult).user?.id)
    }
}
