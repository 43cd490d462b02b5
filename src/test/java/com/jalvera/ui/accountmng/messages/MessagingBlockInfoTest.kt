package com.jalvera.ui.accountmng.messages

import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.messages.impl.MessagesUseCaseImpl
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The all-messages screen's ban check (AccountMngAllMessagesViewModel.checkMessagingBlocked). */
@RunWith(RobolectricTestRunner::class)
class MessagingBlockInfoTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun blockInfo(username: String, password: String) = AccountMngAllMessagesViewModel(RuntimeEnvironment.getApplication(),
        MessagesUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, username, password)))))
        .run { checkMessagingBlocked(); awaitOnMainLooper { getBlockingInfo().value } }

    @Test
    fun onlyTheBlockedUserIsToldHeIsBlocked() {
        val seller = blockInfo("seller@example.com", "Seller1234")
        // The seller is blocked, and boxInfo carries the server's message text unchanged.
        assertEquals(listOf(true, "You cannot send messages until 2027-01-15."), listOf(seller.blocked, seller.boxInfo))
        // The buyer is not blocked, so the same lookup returns blocked false.
        assertEquals(false, blockInfo("test@example.com", "Test1234").blocked)
    }
}
