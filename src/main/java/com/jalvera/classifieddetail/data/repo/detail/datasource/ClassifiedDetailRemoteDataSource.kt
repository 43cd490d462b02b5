package com.jalvera.classifieddetail.data.repo.detail.datasource

import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.request.SecureMoneyWithMessagesRequest
import com.jalvera.classifieddetail.data.remote.request.offer.PostOffersRequest
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.AddUserToBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.Direction
import com.jalvera.classifieddetail.data.remote.request.questionanswer.QuestionAnswerForNotificationRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.QuestionAnswerRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.RemoveUserFromBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.SaveComplainRequest
import com.jalvera.classifieddetail.data.remote.request.replyanswer.ReplyAnswerRequest
import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * These are thin wrappers over ClassifiedDetailApiService. Some methods build request objects or
 * turn ids into strings before calling.
 */
@ViewModelScoped
class ClassifiedDetailRemoteDataSource(
    private val classifiedDetailApiService: ClassifiedDetailApiService
) {
    suspend fun saveComplain(request: SaveComplainRequest) =
        classifiedDetailApiService.saveComplain(request)

    suspend fun fetchDetail(id: String) =
        classifiedDetailApiService.fetchDetail(id)

    suspend fun fetchById(id: Long) =
        classifiedDetailApiService.fetchById(id)

    suspend fun fetchLatest(id: Long) =
        classifiedDetailApiService.fetchLatest(id)

    suspend fun fetchByPage(page: Int) =
        classifiedDetailApiService.fetchByPage(page)

    suspend fun search(query: String, page: Int, token: String) =
        classifiedDetailApiService.search(query, page, token)

    suspend fun fetchByCode(code: String) =
        classifiedDetailApiService.fetchByCode(code)

    suspend fun addUserToBlackList(request: AddUserToBlackListRequest) =
        classifiedDetailApiService.addUserToBlackList(request)

    suspend fun saveQuestion(request: SaveQuestionRequest) =
        classifiedDetailApiService.saveQuestion(request)

    suspend fun fetchByIdentifier(id: String) =
        classifiedDetailApiService.fetchByIdentifier(id)

    suspend fun fetchByKey(key: String) =
        classifiedDetailApiService.fetchByKey(key)

    /**
     * Packs id and lang into one request body with named fields, so their order here cannot swap
     * them.
     */
    suspend fun fetchSecureMoney(id: Long, lang: String) =
        classifiedDetailApiService.fetchSecureMoney(
            SecureMoneyWithMessagesRequest(
                classifiedId = id,
                language = lang
            )
        )

    suspend fun fetchPagedById(id: String, page: Int, token: String) =
        classifiedDetailApiService.fetchPagedById(id, page, token)

    suspend fun fetchWithText(text: String) =
        classifiedDetailApiService.fetchWithText(text)

    suspend fun fetchOfUser(id: Long) =
        classifiedDetailApiService.fetchOfUser(id)

    suspend fun fetchByToken(token: String) =
        classifiedDetailApiService.fetchByToken(token)

    suspend fun fetchCount(id: Long) =
        classifiedDetailApiService.fetchCount(id)

    suspend fun fetchSummary() =
        classifiedDetailApiService.fetchSummary()

    /**
     * The API takes the id as text, so 42L is sent as "42". A null flag is passed through
     * unchanged.
     */
    suspend fun updateFlag(id: Long, flag: Boolean?) =
        classifiedDetailApiService.updateFlag(id.toString(), flag)

    suspend fun fetchPage(page: Int, size: Int?, flag: Boolean?) =
        classifiedDetailApiService.fetchPage(page, size, flag)

    suspend fun fetchStatus() =
        classifiedDetailApiService.fetchStatus()

    suspend fun fetchQuestionsFor(id: String) =
        classifiedDetailApiService.fetchQuestionsFor(id)

    suspend fun submitDetails(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ) = classifiedDetailApiService.submitDetails(first, second, third, fourth, fifth)

    /**
     * QuestionAnswerRequest is built positionally as (page, direction, lastId, size). Reordering
     * its constructor parameters would silently mix lastId and size, which are both Int.
     */
    suspend fun fetchQuestionAnswers(
        page: Int,
        direction: Direction,
        lastId: Int,
        size: Int
    ) = classifiedDetailApiService.fetchQuestionAnswers(
        QuestionAnswerRequest(page, direction, lastId, size)
    )

    /**
     * The request takes first, fourth and second in that order; first and second may be null.
     */
    suspend fun fetchNotifications(
        first: Int?,
        second: Int?,
        third: Int,
        fourth: Int
    ) =
        classifiedDetailApiService.fetchNotifications(
            QuestionAnswerForNotificationRequest(first, fourth, second)
        )

    /**
     * The id is sent as its decimal string, so 7L becomes "7".
     */
    suspend fun fetchAnswers(id: Long) =
        classifiedDetailApiService.fetchAnswers(id.toString())

    suspend fun postOffer(offer: PostOffersRequest) =
        classifiedDetailApiService.postOffer(offer)

    suspend fun fetchLatestCount(id: Long) =
        classifiedDetailApiService.fetchLatest(id)

    suspend fun fetchCountOf(page: Int) =
        classifiedDetailApiService.fetchCountOf(page)

    suspend fun removeUserFromBlackList(request: RemoveUserFromBlackListRequest) =
        classifiedDetailApiService.removeUserFromBlackList(request)

    /**
     * status is sent as its enum constant name, so renaming a VisibilityStatus constant changes
     * the value the server receives.
     */
    suspend fun replyAnswer(
        threadId: String,
        status: VisibilityStatus,
        userId: Long,
        text: String,
        flag: Boolean
    ) =
        classifiedDetailApiService.replyAnswer(
            ReplyAnswerRequest(threadId, status.name, userId, text, flag)
        )
}
