/*
 * Drives the feedback use cases end to end against a test server, with one signed-in data source
 * for each side. A buyer reads the bought list and rates the first open sale. The seller then
 * finds that rating on the sold list and replies, and the buyer sees the reply in the feedback
 * detail. Every use case reports through the shared Outcome callback, and await builds a fresh
 * Outcome per call and returns its value cast to the type the caller names. The steps must run in
 * this order because each later check depends on state the server kept from the earlier calls.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.commentmanagement.MyBoughtFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.MySingleFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.MySoldFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.PutBoughtFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.PutSoldFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTriggerUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest
import com.jalvera.model.feedback.entity.UserCommentStatus.FINISHED
import com.jalvera.model.feedback.entity.UserCommentStatus.WAITING
import com.jalvera.model.feedback.entity.UserCommentType.POSITIVE
import com.jalvera.model.feedback.request.FeedbackBoughtRequest
import com.jalvera.model.feedback.request.FeedbackSoldRequest
import com.jalvera.model.feedback.response.MyFeedbackDetail
import com.jalvera.model.feedback.response.MyFeedbacks
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Comment management: the buyer rates a bought item, the seller's sold list shows it and the seller replies. */
@RunWith(RobolectricTestRunner::class)
class CommentManagementUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in with the given credentials and wraps the legacy services bound to that token, so
     * the returned data source acts as that user for all its calls.
     */
    private fun services(username: String, password: String): ServicesRemoteDataSource {
        val token = StandInApi.signIn(server, username, password)
        return ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
    }

    /**
     * These initializers run when the class is built, after server is set, so server must stay
     * declared above them; JUnit builds a new instance per test, so both users sign in again for
     * each test.
     */
    private val buyer = services("test@example.com", "Test1234")
    private val seller = services("seller@example.com", "Seller1234")

    /** One callback for every use case here: its result (or error) is what the call gave. */
    private inner class Outcome : MyBoughtFeedbackUseCase.CallBack, MySoldFeedbackUseCase.CallBack, MySingleFeedbackUseCase.CallBack,
        PutBoughtFeedbackUseCase.CallBack, PutSoldFeedbackUseCase.CallBack, SellerProfileTriggerUseCase.CallBack {
        // Holds whichever callback fired last; success and error share this one slot, so the
        // caller tells them apart only by casting.
        val value = AtomicReference<Any>()
        override fun onFeedbacksLoaded(feedbacks: MyFeedbacks) = value.set(feedbacks)
        override fun onFeedbackDetailLoaded(feedbackDetail: MyFeedbackDetail) = value.set(feedbackDetail)
        override fun onFeedbackPut(response: Any) = value.set(response)
        override fun onTriggerSent(response: Any) = value.set(response)
        override fun onError(error: Error?) = value.set(error)
    }

    /**
     * The cast is unchecked: if an Error arrives where a feedback list was expected, the
     * ClassCastException shows up at the caller, where the value is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> await(call: (Outcome) -> Unit): T = Outcome().also(call).let { awaitOnMainLooper { it.value.get() } as T }

    @Test
    fun theSellersSoldListShowsTheBuyersFeedback() {
        val bought = await<MyFeedbacks> { MyBoughtFeedbackUseCaseImpl(buyer).getMyBoughtFeedbacks("PARIS", 0, it) }.getFeedbacks()!!
        assertEquals(listOf("City scooter, 125 cc", "Family car, 2018, 80,000 km"), bought.map { it.classified?.title })
        // The first listed sale is still WAITING, so it is the one the buyer can rate.
        val open = bought.first()
        assertEquals(WAITING, open.feedback?.status)
        val transactionId = open.transaction?.id

        // The seller answers through the related feedback id, and the server refuses that while
        // the buyer's side is still open.
        val early = await<Error> { PutSoldFeedbackUseCaseImpl(seller).putMySoldFeedback(open.relatedFeedback!!.id!!, FeedbackSoldRequest(transactionId, "Thanks"), it) }
        assertEquals("The buyer has not commented yet.", early.message)
        val put = PutBoughtFeedbackUseCaseImpl(buyer)
        assertEquals(true, await { put.putMyBoughtFeedback(open.feedback!!.id!!, FeedbackBoughtRequest(transactionId, "As described, quick delivery.", 5), it) })
        // A second rating for the same feedback is refused, so a rating once given cannot be
        // changed.
        val again = await<Error> { put.putMyBoughtFeedback(open.feedback!!.id!!, FeedbackBoughtRequest(transactionId, "Changed my mind.", 1), it) }
        assertEquals("This feedback has already been given.", again.message)

        val sold = await<MyFeedbacks> { MySoldFeedbackUseCaseImpl(seller).getMySoldFeedbacks("PARIS", 0, it) }
        val shown = sold.getFeedbacks()!!.first()
        // The 5 given by the buyer comes back as a POSITIVE rating with a general score of 5.0,
        // next to the same transaction id.
        assertEquals(listOf(transactionId, FINISHED, POSITIVE, "As described, quick delivery.", 5.0),
            listOf(shown.transaction?.id) + shown.feedback!!.run { listOf(status, rating, comment, generalScore) })
        // The user score stays 0 even after this positive rating.
        assertEquals(0L, sold.userScore)

        assertEquals(true, await { PutSoldFeedbackUseCaseImpl(seller).putMySoldFeedback(shown.relatedFeedback!!.id!!, FeedbackSoldRequest(transactionId, "Thank you!"), it) })
        // The buyer reads the detail by its own feedback id and finds the seller's reply as the
        // related feedback, now FINISHED.
        val detail = await<MyFeedbackDetail> { MySingleFeedbackUseCaseImpl(buyer).getMySingleFeedback(open.feedback!!.id!!, it) }
        assertEquals(listOf(FINISHED, "Thank you!"), detail.relatedFeedback!!.run { listOf(status, comment) })
    }

    @Test
    fun theTriggerCallbackPassesTheServersAnswerOn() {
        // Calls the data source directly and sets Outcome as the inner callBack of
        // SellerProfileTriggerCallback, checking that the server's true answer reaches it
        // unchanged.
        assertEquals(true, await { buyer.updateSellerProfile(SellerProfileRequest(sellerId = 900002L), SellerProfileTriggerCallback().apply { callBack = it }) })
    }
}
