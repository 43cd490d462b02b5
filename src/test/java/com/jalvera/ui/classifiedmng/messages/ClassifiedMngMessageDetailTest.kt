/*
 * The buyer opens a thread about classified 900001 with a raw JSON post and a token from
 * StandInApi, outside Model. The seller then reads it, marks it read and replies through the
 * legacy Model. Each thread() call reloads the thread by thread id and classified id, so every
 * assertion sees the server's current unread state and message order.
 */
package com.jalvera.ui.classifiedmng.messages

import com.google.gson.JsonParser
import com.jalvera.api.entities.classifiedmng.SaveTopicParams
import com.jalvera.api.entities.core.domain.message.TopicType
import com.jalvera.core.di.StandInApi
import com.jalvera.model.message.topic.response.Topic
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conversation screen's requests (loadThread, markUnreadAsRead, sendMessage), signed in as the seller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ClassifiedMngMessageDetailTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The buyer's first message about classified 900001 (the classified detail's form); the new thread's id. */
    private fun buyerWrites(content: String): Long {
        // The buyer signs in directly for a bearer token; the seller's model is built only after
        // the thread exists.
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val body = """{"relatedId":900001,"relatedType":"CLASSIFIED","messages":[{"content":"$content"}]}"""
        val request = Request.Builder().url(StandInApi.baseUrl(server) + "my/topics")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = StandInApi.authorizedClient(token).newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
        // Reads response.messages[0].threadId from the answer; a missing level throws and fails
        // the test.
        return answer.asJsonObject["response"].asJsonObject["messages"].asJsonArray[0].asJsonObject["threadId"].asLong
    }

    @Test
    fun sellerReadsTheThreadAndReplies() {
        val threadId = buyerWrites("Is it still for sale?")
        val model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }
        // The screen's topicId is the classified's id (extra_topic_id = topic.relatedId).
        fun thread() = (model.client.execute(model.classifiedMngModel.getTopicThreadMessages(threadId, 900001, null)) as Topic).getMessages()!!

        // The buyer's message reaches the seller as the thread's only message, still unread.
        val message = thread().single()
        assertEquals(listOf("Is it still for sale?", true), listOf(message.content, message.unread))
        // markMessagesAsRead answers true, and the next load shows the message as read.
        assertEquals(true, model.client.execute(model.classifiedMngModel.markMessagesAsRead(listOf(message.id))))
        assertEquals(false, thread().single().unread)

        // The reply carries the existing thread id, so it joins that thread. Although 1001 is
        // passed here, the thread lists the reply under 1002, so the shown sender does not come
        // from this field.
        model.client.execute(model.resources.topicResource.saveTopic(SaveTopicParams(TopicType.CLASSIFIED, 900001,
            listOf(SaveTopicParams.SaveTopicNewMessage(threadId, "Yes, it is.", 1001L)))))
        assertEquals(listOf("Is it still for sale?" to 1001L, "Yes, it is." to 1002L), thread().map { it.content to it.senderId })
    }
}
