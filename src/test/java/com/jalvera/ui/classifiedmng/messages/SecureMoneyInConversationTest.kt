package com.jalvera.ui.classifiedmng.messages

import com.jalvera.api.JalveraApiException
import com.jalvera.api.entities.classifiedmng.SaveTopicParams
import com.jalvera.api.entities.core.domain.message.TopicType
import com.jalvera.base.Model
import com.jalvera.model.message.topic.entity.MessageFlag
import com.jalvera.model.message.topic.response.Topic
import com.jalvera.model.paris.request.SecureMoneyWithMessagesRequest
import com.jalvera.model.paris.response.SecureMoneyWarningPopupResponse
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conversation screen's one-click secure money rows (onActionClicked): the buyer asks, the seller approves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class SecureMoneyInConversationTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a new legacy model and signs it in; that user's calls must go through the returned
     * model's client.
     */
    private fun signedIn(user: String, password: String): Model = legacyModel(server).also { it.signIn(user, password) }

    /** The buyer's first message about the given classified; the new thread's id. */
    private fun Model.writes(classifiedId: Long): Long {
        // A null thread id starts a new thread, and the answer's single message carries that
        // thread's id.
        val topic = client.execute(resources.topicResource.saveTopic(SaveTopicParams(TopicType.CLASSIFIED, classifiedId,
            listOf(SaveTopicParams.SaveTopicNewMessage(null, "Is it still for sale?", 1002L))))) as Topic
        return topic.getMessages()!!.single().threadId
    }

    /**
     * Sets only classifiedId and threadId; the other fields keep their defaults.
     */
    private fun request(classifiedId: Long, threadId: Long) = SecureMoneyWithMessagesRequest(classifiedId = classifiedId, threadId = threadId)

    /**
     * Keeps each message's single flag and skips messages without one; a message with several
     * flags also drops out, since singleOrNull gives null.
     */
    private fun flags(model: Model, classifiedId: Long, threadId: Long) =
        (model.client.execute(model.classifiedMngModel.getTopicThreadMessages(threadId, classifiedId, null)) as Topic)
            .getMessages()!!.mapNotNull { it.getFlags()?.singleOrNull() }

    @Test
    fun buyerAsksForSecureMoneyAndTheSellerApproves() {
        val buyer = signedIn("test@example.com", "Test1234")
        val threadId = buyer.writes(900002)
        // Asking adds a buyer-request flag to the thread and returns a request id that the
        // approval repeats.
        val asked = buyer.client.execute(buyer.classifiedMngModel.requestToConvertParisShippable(request(900002, threadId))) as SecureMoneyWithMessagesResponse

        val seller = signedIn("seller@example.com", "Seller1234")
        assertEquals(listOf(MessageFlag.PARIS_ONE_CLICK_BUYER_REQUEST), flags(seller, 900002, threadId))
        val approved = seller.client.execute(seller.classifiedMngModel.approveToConvertParisShippable(request(900002, threadId))) as SecureMoneyWithMessagesResponse
        // Approval answers with the ask's request id and adds the seller-accept flag after the
        // buyer's.
        assertEquals(asked.requestId, approved.requestId)
        assertEquals(listOf(MessageFlag.PARIS_ONE_CLICK_BUYER_REQUEST, MessageFlag.PARIS_ONE_CLICK_SELLER_ACCEPT), flags(seller, 900002, threadId))
    }

    @Test
    fun secureMoneyIsAskedOnlyOnASecureTradeClassified() {
        val buyer = signedIn("test@example.com", "Test1234")
        // 900001 is not open to secure trade, so the thread opens normally but the ask is refused
        // with SECURE_TRADE_NOT_ALLOWED.
        val threadId = buyer.writes(900001)
        val error = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) {
            buyer.client.execute(buyer.classifiedMngModel.requestToConvertParisShippable(request(900001, threadId)))
        }
        assertEquals("SECURE_TRADE_NOT_ALLOWED", error.errorCode)
    }

    /** The detail's secure money check (ClassifiedDetailFragment.onSecurityLinkOpened, or a step's own request). */
    private fun Model.check(request: SecureMoneyWithMessagesRequest) =
        client.execute(classifiedMngModel.checkSecureMoney(request)) as SecureMoneyWithMessagesResponse

    /** The popup's text, as showSecureMoneyPopup reads it. */
    private val SecureMoneyWithMessagesResponse.popup get() = firstElement!!.getElementMeta(SecureMoneyWarningPopupResponse::class.java)!!.message

    @Test
    fun theDetailsCheckLeadsTheBuyerFromTheLandingToHisRequest() {
        val buyer = signedIn("test@example.com", "Test1234")
        // Before any thread, the check points to the landing page; once the buyer has written, it
        // points to the buyer message step.
        assertEquals(MessagesSteps.LANDING_PAGE, buyer.check(SecureMoneyWithMessagesRequest(classifiedId = 900002)).nextStep)
        val threadId = buyer.writes(900002)
        assertEquals(MessagesSteps.BUYER_MESSAGE, buyer.check(SecureMoneyWithMessagesRequest(classifiedId = 900002)).nextStep)
        val asked = buyer.client.execute(buyer.classifiedMngModel.requestToConvertParisShippable(request(900002, threadId))) as SecureMoneyWithMessagesResponse
        val waiting = buyer.check(SecureMoneyWithMessagesRequest(classifiedId = 900002))
        // After the ask, the check points to the warning popup and carries the thread and the
        // pending request's id.
        assertEquals(listOf(MessagesSteps.WARNING_POPUP, threadId, asked.requestId), listOf(waiting.nextStep, waiting.threadId, waiting.requestId))
        assertEquals("You asked the seller for secure money; wait for the seller's approval.", waiting.popup)

        val seller = signedIn("seller@example.com", "Seller1234")
        seller.client.execute(seller.classifiedMngModel.approveToConvertParisShippable(request(900002, threadId)))
        // The buyer signs in again after the seller before checking; the popup text then reports
        // the approval.
        val buyerAgain = signedIn("test@example.com", "Test1234")
        assertEquals("The seller approved your request; you can buy it with secure money.", buyerAgain.check(SecureMoneyWithMessagesRequest(classifiedId = 900002)).popup)
    }

    /** As SecureMoneyCentralOfficeAddressActivity.checkSecureMoney sends the seller's address. */
    @Test
    fun theSellersCentralOfficeAddressLeadsToTheApproval() {
        val buyer = signedIn("test@example.com", "Test1234")
        val threadId = buyer.writes(900002)
        val asked = buyer.client.execute(buyer.classifiedMngModel.requestToConvertParisShippable(request(900002, threadId))) as SecureMoneyWithMessagesResponse
        val seller = signedIn("seller@example.com", "Seller1234")
        // Form values keyed by element name; between the two steps below, only the address detail
        // differs.
        val address = mapOf("identityNumber" to "12345678950", "centralOfficeAddress_city" to "34", "centralOfficeAddress_town" to "440")
        fun step(detail: String) = request(900002, threadId).apply {
            currentStep = MessagesSteps.CENTRAL_OFFICE_ADDRESS
            elementValues = address + ("centralOfficeAddressDetail" to detail)
        }

        // A filled address advances to APPROVE for the pending request, while a detail of a single
        // space is refused with ADDRESS_REQUIRED.
        val next = seller.check(step("Moda Cd. 12"))
        assertEquals(listOf(MessagesSteps.APPROVE, asked.requestId), listOf(next.nextStep, next.requestId))
        val error = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { seller.check(step(" ")) }
        assertEquals("ADDRESS_REQUIRED", error.errorCode)
    }
}
