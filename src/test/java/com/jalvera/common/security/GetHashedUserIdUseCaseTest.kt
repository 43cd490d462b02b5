/*
 * Calls GetHashedUserIdUseCase against a StandInServer with the token from each sign-in, or with
 * no token, and compares the hashes it returns. A fresh Retrofit client and use case are built for
 * each call, so only the token differs between calls.
 */
package com.jalvera.common.security

import com.jalvera.common.network.SahiException
import com.jalvera.common.security.data.repo.SecurityRepositoryImpl
import com.jalvera.common.security.data.repo.datasource.SecurityRemoteDataSourceImpl
import com.jalvera.common.security.di.SecurityModule
import com.jalvera.common.security.domain.usecase.GetHashedUserIdUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SetSiftUserUseCase, on sign-in and on each activity's start, names the user to the fraud tool by his hashed id. */
@RunWith(RobolectricTestRunner::class)
class GetHashedUserIdUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * single() demands exactly one emitted value; without a token the call throws instead, which
     * the signed-out assertion relies on.
     */
    private suspend fun hashedId(token: String?) = GetHashedUserIdUseCase(
        SecurityRepositoryImpl(SecurityRemoteDataSourceImpl(SecurityModule.provideApiService(StandInApi.retrofit(server, token)))),
        Dispatchers.IO
    )(BaseUseCase.Params()).values().single()

    @Test
    fun eachSignedInUserHasHisOwnStableHash() = runBlocking {
        val buyer = hashedId(StandInApi.signIn(server, "test@example.com", "Test1234"))!!
        // 64 lowercase hex digits, the length of a hex-encoded 256-bit digest.
        assertTrue(buyer.matches(Regex("[0-9a-f]{64}")))
        // A second sign-in yields a new token but must give the same hash, so the hash follows the
        // user rather than the token.
        assertEquals(buyer, hashedId(StandInApi.signIn(server, "test@example.com", "Test1234")))
        // A different user must get a different hash.
        assertNotEquals(buyer, hashedId(StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        val signedOut = assertThrows(SahiException.ApiException::class.java) { runBlocking { hashedId(null) } }
        assertEquals("4", signedOut.errorCode)
    }
}
