package com.jalvera.arch.domain.services.messages.impl

import com.jalvera.api.resource.TopicResult
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.messages.MessagesUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.message.topic.request.TopicViewType
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.accountmng.messages.MessageTypeFilter
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages inbox: the seller sees a buyer's message about his classified, reads it and deletes the conversation. */
@RunWith(RobolectricTestRunner::class)
class MessagesUseCaseImplTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own server with
     * its own data, and tearDown stops that server afterwards.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun messages(token: String): MessagesUseCase = MessagesUseCaseImpl(
        ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
    )

    /** The buyer's message, sent as the classified detail's message form sends it (POST my/topics). */
    private fun buyerWrites(content: String) {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        // The topic's title is not in this body, so the "Family car" title asserted later comes
        // from the server's own data for classified 900001.
        val body = """{"relatedId":900001,"relatedType":"CLASSIFIED","messages":[{"content":"$content"}]}"""
        val request = Request.Builder().url(StandInApi.baseUrl(server) + "my/topics")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // Only the call's side effect matters here; the response is closed unread, and the
        // seller's inbox read is what shows that the message arrived.
        StandInApi.authorizedClient(token).newCall(request).execute().close()
    }

    /**
     * Lists every message type in LIST view; the helper's return type is TopicResult, so the
     * holder is expected to carry the loaded response.
     */
    private fun MessagesUseCase.inbox(): TopicResult = awaitCallback { outcome ->
        getMessages(TopicViewType.LIST, MessageTypeFilter.ALL, callBack = object : MessagesUseCase.GetMessagesCallBack {
            override fun onMessagesLoaded(response: TopicResult?) = outcome.set(response)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    private fun readStatusCallback(outcome: AtomicReference<Any>) = object : MessagesUseCase.MessageReadStatusCallBack {
        override fun onReadStatusChanged(response: Boolean?) = outcome.set(response)
        override fun onError(error: Error?) = outcome.set(error)
    }

    @Test
    fun theSellerReadsAndDeletesABuyersMessage() {
        buyerWrites("Is it still for sale?")
        val seller = messages(StandInApi.signIn(server, "seller@example.com", "Seller1234"))

        // single() fails unless the buyer's one post produced exactly one topic.
        val topic = seller.inbox().topics!!.single()
        assertEquals("Family car, 2018, 80,000 km", topic.title)
        val message = topic.getMessages()!!.single()
        assertEquals("Is it still for sale?", message.content)
        assertEquals(true, message.unread)

        // Each toggle is checked twice: the callback must report true, and a fresh inbox read must
        // show the new unread state, first false and then true again.
        assertTrue(awaitCallback<Boolean> { seller.markAsRead(topic.id.toString(), readStatusCallback(it)) })
        assertEquals(false, seller.inbox().topics!!.single().getMessages()!!.single().unread)
        assertTrue(awaitCallback<Boolean> { seller.markAsUnread(topic.id.toString(), readStatusCallback(it)) })
        assertEquals(true, seller.inbox().topics!!.single().getMessages()!!.single().unread)

        // Deletion goes by the message's threadId, not the topic id, and afterwards the inbox
        // holds an empty topic list rather than null.
        assertTrue(awaitCallback<Boolean> { outcome ->
            seller.deleteMessagesBy(listOf(message.threadId), object : MessagesUseCase.DeleteMessageCallBack {
                override fun onMessagesDeleted(response: Boolean?) = outcome.set(response)
                override fun onError(error: Error?) = outcome.set(error)
            })
        })
        assertTrue(seller.inbox().topics!!.isEmpty())
    }
}
