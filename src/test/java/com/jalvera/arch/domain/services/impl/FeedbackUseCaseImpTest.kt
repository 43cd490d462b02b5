/*
 * Walks the feedback form against a StandInServer: load the categories and their issues, pick an
 * issue that belongs to the chosen category, send it, then check the refusals. The feedback helper
 * builds a use case with or without a sign-in token. The send extension turns the callback into a
 * return value, a FeedbackResponse on success or an Error on refusal, which each assertion casts
 * to the type it expects.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.FeedbackUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.feedback.request.FeedbackRequest
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse
import com.jalvera.model.feedback.response.FeedbackResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send feedback: the form's categories and their issues, then a signed-in user's feedback on one of them. */
@RunWith(RobolectricTestRunner::class)
class FeedbackUseCaseImpTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * A null token builds the API without a sign-in, which the refusal test uses to reach the
     * authentication error.
     */
    private fun feedback(token: String?): FeedbackUseCase = FeedbackUseCaseImp(ServicesRemoteDataSource(StandInApi.legacyServices(server, token)))

    private fun FeedbackUseCase.send(categoryId: Int, issueId: Int, message: String): Any = awaitCallback { outcome ->
        sendFeedback(FeedbackRequest(categoryId, issueId, message), object : FeedbackUseCase.SendFeedbackDataCallback {
            override fun onFeedbackSent(feedbackResponse: FeedbackResponse) = outcome.set(feedbackResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun aSignedInUserSendsFeedbackOnAnIssueOfACategory() {
        val useCase = feedback(StandInApi.signIn(server, "test@example.com", "Test1234"))
        val fields: FeedbackCategoriesAndIssuesResponse = awaitCallback { outcome ->
            useCase.getFeedbackResources(object : FeedbackUseCase.FeedbackResourceCallback {
                override fun onFeedbackResourcesLoaded(response: FeedbackCategoriesAndIssuesResponse) = outcome.set(response)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // Categories and issues are linked by number: an issue belongs to a category when its
        // askQuestionCategoryId equals the category's askQuestionCategoryNumber.
        val category = fields.categoryList!!.first { it.askQuestionCategoryType == "Classifieds" }
        // the issues SendFeedbackFragment lists for the chosen category
        val issues = fields.issueTypeList!!.filter { it.askQuestionCategoryId == category.askQuestionCategoryNumber }
        assertEquals(listOf("Wrong classified information", "Suspected fraud"), issues.map { it.issueType })

        // issues[1] is "Suspected fraud" from the list checked above; its defaultValue, not its
        // position, is the issue id sent, together with the category number.
        val sent = useCase.send(category.askQuestionCategoryNumber!!.toInt(), issues[1].defaultValue!!.toInt(), "The seller asks for a deposit.")
        assertEquals("Thank you, your feedback no. 1 has been received.", (sent as FeedbackResponse).message)
    }

    @Test
    fun feedbackNeedsASignInAndAnIssueOfItsCategory() {
        // Without a token the refusal is checked by its kind, AUTHENTICATION, rather than by its
        // message.
        assertEquals(ErrorKind.AUTHENTICATION, (feedback(null).send(1, 11, "Text") as Error).kind)
        val useCase = feedback(StandInApi.signIn(server, "test@example.com", "Test1234"))
        // Issue 11 is sent with category 2 here, so the server names that category's subject in
        // its refusal.
        assertEquals("Please choose a subject of My account.", (useCase.send(2, 11, "Text") as Error).message)
        // a category without issues takes none (the screen sends 0)
        assertEquals(true, (useCase.send(3, 0, "Dark mode, please.") as FeedbackResponse).isResult)
    }
}
