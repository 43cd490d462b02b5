/*
 * Exercises the classified detail's question-and-answer use cases end to end against a
 * StandInServer. Each user gets a separate ClassifiedDetailRepositoryImpl whose Retrofit client
 * carries that user's sign-in token. Each test builds a buyer and a seller, drives a thread
 * through ask, reply, report, delete and block, and reads the result back through the detail,
 * refresh, thread-list and menu use cases. Every use case's flow is collected with
 * values().single(), so each call must emit exactly one value. A server refusal is thrown as
 * SahiException.ApiException, and the tests compare its clientMessage.
 */
package com.jalvera.classifieddetail.domain.usecase

import android.content.Context
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.Direction
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepositoryImpl
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Questions on a classified's detail: a buyer asks, the seller answers, the thread list shows the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionAnswerUseCaseTest {

    /**
     * JUnit builds a new instance for each test method, so this initializer starts a separate
     * server for every test, and tearDown stops it afterwards.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Wires the repository as ClassifiedDetailModule would, except that the API client is signed
     * in as the given user; the local data source sits on the Robolectric application's storage.
     */
    private fun repository(user: String, password: String): ClassifiedDetailRepositoryImpl {
        val context: Context = RuntimeEnvironment.getApplication()
        // signIn runs before the Retrofit client is built, so a wrong password fails here, before
        // any use case runs.
        val api = ClassifiedDetailModule.provideApiService(StandInApi.retrofit(server, StandInApi.signIn(server, user, password)))
        val local = ClassifiedDetailLocalDataSource(
            ClassifiedDetailModule.provideDataStore(context),
            ClassifiedDetailModule.provideVisitedClassifiedsSharedPreferences(context),
            RemoteModule.provideJson()
        )
        return ClassifiedDetailRepositoryImpl(local, ClassifiedDetailRemoteDataSource(api))
    }

    /**
     * Posts a question on classifiedId as the repository's user; every question in these tests
     * uses the same flags and contact key. single() fails the test if the flow emits no value or
     * more than one.
     */
    private suspend fun ask(repository: ClassifiedDetailRepositoryImpl, classifiedId: String, text: String) =
        AskQuestionUseCase(repository, Dispatchers.IO)(
            AskQuestionUseCase.Params(SaveQuestionRequest(classifiedId, text, false, "SELLER_CONTACT_INFO", true))
        ).values().single()

    /**
     * Answers questionId with VisibilityStatus.ALL as the repository's user; a refusal is thrown
     * from values(), not emitted.
     */
    private suspend fun reply(repository: ClassifiedDetailRepositoryImpl, questionId: Long, text: String) =
        ReplyAnswerUseCase(repository, Dispatchers.IO)(
            ReplyAnswerUseCase.Params(text, VisibilityStatus.ALL, questionId, null, true)
        ).values().single()

    @Test
    fun theSellersAnswerShowsUnderTheBuyersQuestion() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val seller = repository("seller@example.com", "Seller1234")

        // The buyer's question is written first, because the seller's refresh and reply below need
        // it to exist.
        val asked = ask(buyer, "900001", "Is the price negotiable?")
        assertTrue(asked.isSuccess)
        // The new question's id comes only from the ask response; reply needs it, and any missing
        // link in the !! chain fails the test.
        val questionId = asked.questionAnswer!!.question!!.id!!

        // The seller's own session refreshes the section, so the flags must mark him as owner and
        // the single question as one he can answer.
        val section = RefreshQuestionAnswerUseCase(seller, Dispatchers.IO)(RefreshQuestionAnswerUseCase.Params(900001, 1002, null)).values().single()
        assertTrue(section.questionAnswerFlag!!.isOwner)
        assertTrue(section.questionAnswers!!.single().question!!.answerThis)
        assertTrue(reply(seller, questionId, "A little, for a quick sale.").isSuccess == true)

        // The thread list is read through the buyer's repository, so the answer posted in the
        // seller's session must be visible across sessions.
        val thread = GetQuestionListUseCase(buyer, Dispatchers.IO)(GetQuestionListUseCase.Params(0, Direction.AFTER, 900001, 10)).values().single()
        val item = thread.questionAnswers!!.single()
        assertEquals("Is the price negotiable?", item.question!!.text)
        assertEquals("A little, for a quick sale.", item.answer!!.text)
        // prettyName is the answering user's display name that the server sends with the answer.
        assertEquals("Sam Seller", item.answer!!.user!!.prettyName)
    }

    @Test
    fun theSellerDeletesHisAnswerAndBlocksTheAskerWhoseNextQuestionIsRefused() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val seller = repository("seller@example.com", "Seller1234")
        // The reply on the next line is not checked here; the first test covers its success.
        val questionId = ask(buyer, "900001", "Any rust?").questionAnswer!!.question!!.id!!
        reply(seller, questionId, "None at all.")
        // A local helper re-fetches the detail on every call, so the checks after the delete and
        // the block see the server's current state.
        suspend fun detail() = GetClassifiedDetailUseCase(buyer, Dispatchers.IO)(GetClassifiedDetailUseCase.Params(900001)).values().single().classifiedQuestionAnswerDTO!!

        val summary = detail()
        assertTrue(summary.classifiedQuestionAnswerAvailability!!.questionAnswerEnabled!!)
        assertEquals("None at all.", summary.classifiedQuestionAnswerResponse!!.questionAnswers!!.single().answer!!.text)

        val menu = QuestionActionsListUseCase(seller, Dispatchers.IO)(QuestionActionsListUseCase.Params(questionId)).values().single()
        // assertEquals on lists is order-sensitive, so the seller's menu must list these keys in
        // exactly this order.
        assertEquals(listOf("REPLY_QUESTION", "COMPLAINT_BUYER", "BLOCK_BUYER", "DELETE_ANSWER"), menu.userActionInfos!!.map { it.key })
        val answerId = summary.classifiedQuestionAnswerResponse!!.questionAnswers!!.single().answer!!.id!!
        // The detail's sheet reports the answer by its id and the seller's; the thread's sheet the question and the answer.
        for ((thread, reported) in listOf(answerId to 1002L, questionId to answerId)) {
            // Both reports are filed by the buyer, and each must come back true.
            assertTrue(SaveComplainUseCase(buyer, Dispatchers.IO)(SaveComplainUseCase.Params(900001, "SPAM_MESSAGE", reported, thread, 1001, false)).values().single())
        }
        // Deleting the answer returns the question with a null answer, and the next line checks
        // that the detail agrees.
        assertNull(DeleteAnswerUseCase(seller, Dispatchers.IO)(DeleteAnswerUseCase.Params(answerId)).values().single().questionAnswer!!.answer)
        assertNull(detail().classifiedQuestionAnswerResponse!!.questionAnswers!!.single().answer)

        val blocked = AddUserToBlackListUseCase(seller, Dispatchers.IO)(
            AddUserToBlackListUseCase.Params(1002, 1001, "ADVERTISING", questionId, 900001)
        ).values().single()
        assertTrue(blocked.success!!)
        // After the block, the buyer's detail shows questions as disabled.
        assertFalse(detail().classifiedQuestionAnswerAvailability!!.questionAnswerEnabled!!)
        // assertThrows takes a plain lambda, so the suspending ask runs inside its own
        // runBlocking.
        val refused = assertThrows(SahiException.ApiException::class.java) { runBlocking { ask(buyer, "900001", "Why?") } }
        assertEquals("The seller doesn't take your questions.", refused.error?.clientMessage)
    }

    @Test
    fun onlyTheAskerDeletesHisQuestionWhichThenLeavesTheSection() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val seller = repository("seller@example.com", "Seller1234")
        // DELETE_QUESTION appears in the buyer's menu for 700001, and the server below accepts the
        // delete only from the buyer.
        val menu = QuestionActionsListUseCase(buyer, Dispatchers.IO)(QuestionActionsListUseCase.Params(700001)).values().single()
        assertEquals(listOf("DELETE_QUESTION", "COMPLAINT_ANSWER", "BLOCK_SELLER"), menu.userActionInfos!!.map { it.key })

        val refused = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { DeleteQuestionUseCase(seller, Dispatchers.IO)(DeleteQuestionUseCase.Params(700001)).values() }
        }
        assertEquals("Only its writer can delete it.", refused.error?.clientMessage)
        // The result is not checked; values() collecting without a throw is the success.
        DeleteQuestionUseCase(buyer, Dispatchers.IO)(DeleteQuestionUseCase.Params(700001)).values()
        val section = RefreshQuestionAnswerUseCase(buyer, Dispatchers.IO)(RefreshQuestionAnswerUseCase.Params(900002, 1002, null)).values().single()
        // The test expects noQuestionYet after the delete, so 700001 must have been the only
        // question on classified 900002.
        assertTrue(section.questionAnswerFlag!!.noQuestionYet)
    }

    /** The thread sheet's menu of a picked answer (ClassifiedThreadActionMainScreenViewModel.getQuestionDetail). */
    @Test
    fun anAnswersMenuDependsOnWhoLooksAndOnTheAskersBlock() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val seller = repository("seller@example.com", "Seller1234")
        suspend fun menu(repository: ClassifiedDetailRepositoryImpl) =
            ThreadAnswerActionsListUseCase(repository, Dispatchers.IO)(ThreadAnswerActionsListUseCase.Params(700002)).values().single().userActionInfos!!.map { it.key }

        // The same answer gives different menus by viewer: the seller may only delete it.
        assertEquals(listOf("DELETE_ANSWER"), menu(seller))
        assertEquals(listOf("COMPLAINT_ANSWER", "BLOCK_SELLER"), menu(buyer))
        // The buyer blocks with the two user ids in the reverse order to the seller's block in the
        // second test, so the buyer's menu then offers UNBLOCK_SELLER where BLOCK_SELLER was.
        AddUserToBlackListUseCase(buyer, Dispatchers.IO)(AddUserToBlackListUseCase.Params(1001, 1002, "ADVERTISING", 700001, 900002)).values()
        assertEquals(listOf("COMPLAINT_ANSWER", "UNBLOCK_SELLER"), menu(buyer))
    }

    /**
     * Not wrapped in runBlocking, because refusal runs its own for each call.
     */
    @Test
    fun emptyTextsUnknownClassifiedsAndAnswersByOthersAreRefused() {
        val buyer = repository("test@example.com", "Test1234")
        // Returns the refusal's clientMessage, or null when the exception carries no error; a null
        // then fails assertEquals. If nothing is thrown, assertThrows fails instead.
        fun refusal(block: suspend () -> Unit) =
            assertThrows(SahiException.ApiException::class.java) { runBlocking { block() } }.error?.clientMessage

        // A text of only a space counts as empty.
        assertEquals("Please write your text.", refusal { ask(buyer, "900001", " ") })
        assertEquals("No classified 1.", refusal { ask(buyer, "1", "Still for sale?") })
        // 700001 belongs to a classified the buyer does not sell, so the reply is refused.
        assertEquals("Only the classified's seller can answer.", refusal { reply(buyer, 700001, "Yes.") })
    }
}
