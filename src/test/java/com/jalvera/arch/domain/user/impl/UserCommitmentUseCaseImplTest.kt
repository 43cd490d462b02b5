/*
 * Checks that commitment approval succeeds only for the signed-in store's own store id. approve
 * signs in afresh on each call and returns either the status or the Error from the callback, which
 * the assertions cast as needed.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.UserCommitmentUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.commitment.response.UserCommitmentStatusResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A store's commitment decision (UserCommitmentActivity): on its own store only. */
@RunWith(RobolectricTestRunner::class)
class UserCommitmentUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun approve(username: String, password: String, storeId: String): Any = awaitCallback { outcome ->
        UserCommitmentUseCaseImpl(UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, username, password))))
            .approveCommitment(storeId, object : UserCommitmentUseCase.UseCaseCallback {
                override fun onCommitmentStatus(response: UserCommitmentStatusResponse) = outcome.set(response)
                override fun onError(error: Error?) = outcome.set(error)
            })
    }

    @Test
    fun aStoreApprovesItsOwnCommitment() {
        // 1002 is the store that this seller owns, so the approval goes through.
        assertEquals(UserCommitmentStatusResponse.APPROVED, approve("seller@example.com", "Seller1234", "1002"))
        // Another store's id is refused with title 403, and so is the seller's own store id when a
        // user who is not a store asks.
        assertEquals("403", (approve("seller@example.com", "Seller1234", "1001") as Error).title)
        assertEquals("403", (approve("test@example.com", "Test1234", "1002") as Error).title)
    }
}
