/*
 * Drives LoginUseCaseImpl against StandInServer through services built by ApiModule, and
 * RecordingSession records what reaches the session. signIn returns whatever the callback
 * delivered, a LoginResult or an Error, and each test casts it to the type it expects, so a wrong
 * outcome fails on the cast. The two-step test then chains the revert, send and verify use cases
 * on the token from sign-in, in the order the server accepts them.
 */
package com.jalvera.arch.domain.account.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.api.Credentials
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.di.ApiModule
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRevertSessionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthVerifyCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthRevertSessionUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthSendCodeUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthVerifyCodeUseCaseImpl
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.core.di.StandInApi
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.stubserver.StandInServer
import com.jalvera.stubserver.TwoFactorRoutes
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in of the login screen: the credentials go through the legacy ApiServices (the Gson Retrofit ApiModule builds)
 * to the server, and only an accepted sign-in reaches the session.
 */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseImplTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server, stopped in
     * tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The session the login hands its result to (ArchSessionManagerImpl needs the legacy Client of the application). */
    private class RecordingSession : SessionManager {
        // Holds the last result handed to login. Null means no session, and both isUserValid and
        // isLoggedIn read it.
        var result: LoginResult? = null
        override fun isUserValid() = result != null
        override fun isLoggedIn() = result != null
        override fun login(loginResult: LoginResult) { result = loginResult }
        override fun getUserLiveData(): LiveData<*> = MutableLiveData<Any>()
        // Returns whether a session existed before clearing it, so a second logout returns false.
        override fun logout() = (result != null).also { result = null }
        override fun isCorporateUser() = false
        override fun isMasterPassInfoShown() = false
    }

    /**
     * deviceId becomes the third Credentials field; the two-step test passes a fixed one so the
     * server can recognize the same device on the second sign-in.
     */
    private fun signIn(username: String, password: String, session: SessionManager, deviceId: String? = null): Any {
        val baseUrl = StandInApi.baseUrl(server)
        val okHttpClient = OkHttpClient()
        val dataSource = AccountRemoteDataSource(
            ApiModule.createApiServices(ApiModule.createGsonRetrofit(baseUrl, okHttpClient)),
            ApiModule.createNewService(ApiModule.createApiRetrofit(baseUrl, okHttpClient)),
        )
        // Holds the outcome from either callback method. awaitOnMainLooper waits until it is
        // non-null, so the value is read only after the callback has run.
        val outcome = AtomicReference<Any>()
        LoginUseCaseImpl(dataSource, session).postLogin(Credentials(username, password, deviceId), object : LoginUseCase.CallBack {
            override fun onLoginSuccess(result: LoginResult) = outcome.set(result)
            override fun onError(error: Error?) = outcome.set(error)
        })
        return awaitOnMainLooper { outcome.get() }
    }

    @Test
    fun theSeedUserSignsInAndTheSessionKeepsTheResult() {
        val session = RecordingSession()
        val result = signIn("test@example.com", "Test1234", session) as LoginResult
        // assertSame proves the session got the very object passed to onLoginSuccess.
        assertSame(result, session.result)
        assertEquals("1001", result.user?.id)
        assertEquals(false, result.authCode.isNullOrBlank())
    }

    @Test
    fun aWrongPasswordIsRefusedAndNoSessionStarts() {
        val session = RecordingSession()
        val error = signIn("test@example.com", "wrong", session) as Error
        assertEquals("The username or the password is wrong.", error.message)
        // A refused sign-in must never reach login, so the session stays empty.
        assertNull(session.result)
    }

    /**
     * The seller chose two-step sign-in: from a new device (the login screen sends its track id) his token is a session
     * only once the code the root screen asks for is verified and the two-step screen reverts the session with it.
     */
    @Test
    fun aTwoStepUserOnANewDeviceGetsHisSessionOnlyAfterTheCode() {
        // With a device id the server does not know, it answers NEW_DEVICE instead of a plain
        // session, yet still hands out an auth code.
        val result = signIn("seller@example.com", "Seller1234", RecordingSession(), "device-1") as LoginResult
        assertEquals("NEW_DEVICE", result.twoFactorAuthRequired)
        val token = result.authCode!!
        val source = MobileApprovementRemoteDataSource(StandInApi.legacyServices(server, token))
        // revert yields the success message or an Error. Reverting before any code is verified
        // must fail.
        val revert = { awaitCallback<Any> { out -> TwoFactorAuthRevertSessionUseCaseImpl(source).revertTwoFactorAuthSession("1002", token,
            object : TwoFactorAuthRevertSessionUseCase.TwoFactorAuthRevertSessionCallback {
                override fun onTwoFactorAuthSessionReverted(successMessage: String?) = out.set(successMessage)
                override fun onError(error: Error?) = out.set(error)
            }) } }
        assertTrue(revert() is Error)
        // Asking for a code for user 1002 leaves verification pending until a code is checked.
        val sent = awaitCallback<TwoFactorCodeVerificationResponse> { out -> TwoFactorAuthSendCodeUseCaseImpl(source).sendTwoFactorAuthCode("1002", null, null,
            object : TwoFactorAuthSendCodeUseCase.TwoFactorAuthSendCodeCallback {
                override fun onTwoFactorAuthCodeSent(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?) = out.set(twoFactorCodeVerificationResponse)
                override fun onError(error: Error?) = out.set(error)
            }) }
        assertEquals(true, sent.pendingVerification)
        val verify = { code: String -> awaitCallback<TwoFactorCodeVerificationResponse> { out -> TwoFactorAuthVerifyCodeUseCaseImpl(source).verifyTwoFactorAuthCode("1002", code, null, null,
            object : TwoFactorAuthVerifyCodeUseCase.TwoFactorAuthVerifyCodeCallback {
                override fun onTwoFactorAuthCodeVerified(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?) = out.set(twoFactorCodeVerificationResponse)
                override fun onError(error: Error?) = out.set(error)
            }) } }
        // A wrong code is answered with codeVerified false, not with an error.
        // TwoFactorRoutes.sentTo reads back the code the server issued to that address.
        assertEquals(false, verify("000000").codeVerified)
        assertEquals(true, verify(TwoFactorRoutes.sentTo("seller@example.com")).codeVerified)
        // Once the code is verified, the revert succeeds and its message is the same token.
        assertEquals(token, revert())
        // Signing in again from device-1 needs no second step, so the verification is remembered
        // for that device.
        val again = signIn("seller@example.com", "Seller1234", RecordingSession(), "device-1") as LoginResult
        assertEquals("NOT_REQUIRED", again.twoFactorAuthRequired)
    }
}
