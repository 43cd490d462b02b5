package com.jalvera.classifieddetail.data.repo.detail

import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.request.offer.PostOffersRequest
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.AddUserToBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.Direction
import com.jalvera.classifieddetail.data.remote.request.questionanswer.RemoveUserFromBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.SaveComplainRequest
import kotlinx.coroutines.flow.Flow

/**
 * Every method returns Flow<*>, so the compiler does not check what a flow emits. Callers must
 * know each flow's element type and cast it.
 */
interface ClassifiedDetailRepository {
    fun fetchById(id: Long): Flow<*>
    fun fetchPage(page: Int, size: Int?, flag: Boolean?): Flow<*>
    fun saveComplain(request: SaveComplainRequest): Flow<*>
    fun fetchDetail(id: String): Flow<*>
    fun updateFlag(id: Long, flag: Boolean?): Flow<*>
    fun fetchAll(): Flow<*>
    fun removeById(id: Long): Flow<*>
    fun replyAnswer(
        threadId: String,
        status: VisibilityStatus,
        userId: Long,
        text: String,
        flag: Boolean
    ): Flow<*>

    fun search(query: String, page: Int, token: String): Flow<*>
    fun fetchByCode(code: String): Flow<*>
    fun fetchByKey(key: String): Flow<*>
    fun fetchPagedById(id: String, page: Int, token: String): Flow<*>
    fun fetchByIdentifier(id: String): Flow<*>
    fun fetchByUser(userId: Long): Flow<*>
    fun fetchByPage(page: Int): Flow<*>
    fun fetchStatus(): Flow<*>
    fun fetchForClassified(classifiedId: Long): Flow<*>
    fun saveQuestion(request: SaveQuestionRequest): Flow<*>
    fun removeUserFromBlackList(request: RemoveUserFromBlackListRequest): Flow<*>
    fun fetchNotifications(
        first: Int?,
        second: Int?,
        third: Int,
        fourth: Int
    ): Flow<*>
    fun fetchByToken(token: String): Flow<*>
    fun setFlag(flag: Boolean): Flow<*>
    fun submitDetails(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): Flow<*>

    fun fetchQuestionsFor(id: String): Flow<*>
    fun fetchReplies(id: Int): Flow<*>
    fun fetchQuestionAnswers(
        first: Int?,
        direction: Direction,
        second: Int,
        third: Int
    ): Flow<*>

    fun fetchWithText(text: String): Flow<*>
    fun fetchOfUser(userId: Long): Flow<*>
    fun addUserToBlackList(request: AddUserToBlackListRequest): Flow<*>
    fun fetchSummary(): Flow<*>
    fun fetchThread(threadId: String): Flow<*>
    fun fetchLatest(id: Long): Flow<*>
    fun updateNote(id: Long, text: String): Flow<*>
    fun postOffer(request: PostOffersRequest): Flow<*>
}
