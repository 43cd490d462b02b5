/*
 * Signs in to a StandInServer and builds RenewSlsUseCase over the LoginModule service with that
 * token. The right credentials must yield a single true. A wrong password must throw an
 * ApiException whose errorCode is LOGIN_FAILED.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.common.data.di.LoginModule
import com.jalvera.common.data.repo.LoginRepositoryImpl
import com.jalvera.common.data.repo.datasource.LoginRemoteDataSourceImpl
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Renewing the session with the member's credentials: the seed user's are taken, a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RenewSlsUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun rightPasswordRenewsAndWrongOneIsRefused() = runBlocking {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val renew = RenewSlsUseCase(
            LoginRepositoryImpl(LoginRemoteDataSourceImpl(LoginModule.provideApiService(StandInApi.retrofit(server, token)))),
            Dispatchers.IO,
        )

        // Each call gets its own third parameter, and the first call must emit exactly one value,
        // true.
        assertEquals(listOf(true), renew(RenewSlsUseCase.Params("test@example.com", "Test1234", "track-1")).values())
        // The refusal surfaces from values() as a thrown exception, not as an emitted item, so
        // assertThrows wraps a nested runBlocking.
        val refused = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { renew(RenewSlsUseCase.Params("test@example.com", "wrong", "track-2")).values() }
        }
        assertEquals("LOGIN_FAILED", refused.errorCode)
    }
}
