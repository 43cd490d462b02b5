package com.jalvera.arch.domain.account.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.api.Credentials
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.di.ApiModule
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in of the login screen: the credentials go through the legacy ApiServices (the Gson Retrofit ApiModule builds)
 * to the server, and only an accepted sign-in reaches the session.
 */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The session the login hands its result to (ArchSessionManagerImpl needs the legacy Client of the application). */
    private class RecordingSession : SessionManager {
        var result: LoginResult? = null
        override fun isUserValid() = result != null
        override fun isLoggedIn() = result != null
        override fun login(loginResult: LoginResult) { result = loginResult }
        override fun getUserLiveData(): LiveData<*> = MutableLiveData<Any>()
        override fun logout() = (result != null).also { result = null }
        override fun isCorporateUser() = false
        override fun isMasterPassInfoShown() = false
    }

    private fun signIn(username: String, password: String, session: SessionManager): Any {
        val baseUrl = StandInApi.baseUrl(server)
        val okHttpClient = OkHttpClient()
        val dataSource = AccountRemoteDataSource(
            ApiModule.createApiServices(ApiModule.createGsonRetrofit(baseUrl, okHttpClient)),
            ApiModule.createNewService(ApiModule.createApiRetrofit(baseUrl, okHttpClient)),
        )
        val outcome = AtomicReference<Any>()
        LoginUseCaseImpl(dataSource, session).postLogin(Credentials(username, password), object : LoginUseCase.CallBack {
            override fun onLoginSuccess(result: LoginResult) = outcome.set(result)
            override fun onError(error: Error?) = outcome.set(error)
        })
        return awaitOnMainLooper { outcome.get() }
    }

    @Test
    fun theSeedUserSignsInAndTheSessionKeepsTheResult() {
        val session = RecordingSession()
        val result = signIn("test@example.com", "Test1234", session) as LoginResult
        assertSame(result, session.result)
        assertEquals("1001", result.user?.id)
        assertEquals(false, result.authCode.isNullOrBlank())
    }

    @Test
    fun aWrongPasswordIsRefusedAndNoSessionStarts() {
        val session = RecordingSession()
        val error = signIn("test@example.com", "wrong", session) as Error
        assertEquals("The username or the password is wrong.", error.message)
        assertNull(session.result)
    }
}
