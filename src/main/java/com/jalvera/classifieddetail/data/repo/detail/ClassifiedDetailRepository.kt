/*
 * Declares the operations the classified detail code uses to read and change data, each returning
 * a Flow of a server response type or a simple flag. The shown data sources line up with it. Most
 * members match a ClassifiedDetailRemoteDataSource call, while the adult-content approval and
 * visited-classified members match ClassifiedDetailLocalDataSource. Several members differ from
 * those counterparts in name, argument order or nullability, as noted below, so an implementation
 * has to map each one explicitly.
 */
package com.jalvera.classifieddetail.data.repo.detail

import com.jalvera.classifieddetail.data.remote.model.detail.response.BlockUnBlockUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.CheckRiskWithResult
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionUserActionListResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.DeleteQuestionAnswerUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.QuestionAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.SaveAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.SimilarClassifiedsResponseItem
import com.jalvera.classifieddetail.data.remote.model.detail.response.ThreadAnswerUserActionsResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserPhone
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail
import com.jalvera.classifieddetail.data.remote.model.myinfo.MyInfoWrapper
import com.jalvera.classifieddetail.data.remote.model.offer.PostOffersResponse
import com.jalvera.classifieddetail.data.remote.model.offer.ValidateClassifiedDetailResponse
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse
import com.jalvera.classifieddetail.data.remote.model.topic.response.TopicResult
import com.jalvera.classifieddetail.data.remote.request.offer.PostOffersRequest
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.AddUserToBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.Direction
import com.jalvera.classifieddetail.data.remote.request.questionanswer.RemoveUserFromBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.SaveComplainRequest
import kotlinx.coroutines.flow.Flow

/**
 * Classified detail data: the classified itself, its questions and answers, favorites, blocking and
 * offers. Each flow emits one result per collection.
 */
interface ClassifiedDetailRepository {
    fun getClassifiedDetail(id: Long, latestVersionInUse: Boolean?): Flow<ClassifiedDetailObject>

    fun threadQuestionActionsList(questionId: Long): Flow<ClassifiedQuestionUserActionListResponse>

    /**
     * The warning text matches a remote call, while the approval flag in the next two members
     * matches the local data store.
     */
    fun getAdultContentWarningText(): Flow<String>

    fun getAdultContentApproved(): Flow<Boolean>

    fun setAdultContentApprove(approve: Boolean): Flow<Unit>

    fun getSimilarClassifieds(classifiedId: Long): Flow<List<SimilarClassifiedsResponseItem>>

    fun addClassifiedToFavoriteFolder(folderId: String, classifiedId: Int, source: String): Flow<Boolean>

    fun createFavoriteFolderAndAddClassified(folderName: String, classifiedId: Int, source: String): Flow<Boolean>

    fun decryptPhone(token: String): Flow<UserPhone>

    fun addFavoriteSeller(sellerId: String): Flow<Boolean>

    fun deleteFavoriteSeller(sellerId: String): Flow<Boolean>

    fun checkFavoriteSeller(sellerId: String): Flow<Boolean>

    fun getFavoriteList(): Flow<List<MyFavoriteListDetail>>

    fun removeFavoriteClassified(classifiedId: Int): Flow<Boolean>

    /**
     * The matching local call, addVisited, takes the same String id and keeps at most 3000 recent
     * ids. The id is a String here, but an Int or Long in most other members.
     */
    fun setClassifiedVisited(classifiedId: String): Flow<Unit>

    /**
     * The remote getQuestionList takes (initialQuestionID, direction, classifiedId, pageSize) and
     * needs a non-null first Int. An implementation therefore has to settle a null
     * initialQuestionID and swap the last two arguments. Both are Int, so a wrong order still
     * compiles.
     */
    fun getQuestionList(
        initialQuestionID: Int?,
        direction: Direction,
        pageSize: Int,
        classifiedId: Int
    ): Flow<ClassifiedQuestionAnswerResponse>

    fun refreshQuestionAnswer(
        classifiedID: Int,
        ownerId: Int?,
        showGetSellerContactInfo: Boolean?
    ): Flow<ClassifiedQuestionAnswerResponse>

    /**
     * Argument order (question, answer, classified, page size) matches the remote
     * getQuestionListForNotification, whose questionId and answerId are nullable as well.
     */
    fun getQuestionListForNotification(
        questionID: Int?,
        answerID: Int?,
        classifiedID: Int,
        pageSize: Int,
    ): Flow<ClassifiedQuestionAnswerResponse>

    /**
     * Maps by type to the remote askQuestion, which takes the same SaveQuestionRequest.
     */
    fun saveQuestion(request: SaveQuestionRequest): Flow<QuestionAnswerResponse>

    fun sendCallClick(classifiedId: String): Flow<Boolean>

    fun checkRiskWithResult(categoryId: String): Flow<CheckRiskWithResult>

    fun getQuestionUserActionList(questionID: Long): Flow<ClassifiedQuestionUserActionListResponse>

    fun threadAnswerActionsList(answerId: Long): Flow<ThreadAnswerUserActionsResponse>

    fun deleteAnswer(answerId: Long): Flow<DeleteQuestionAnswerUserActionResponse>

    fun deleteQuestion(questionId: Long): Flow<DeleteQuestionAnswerUserActionResponse>

    /**
     * Positions match the remote replyAnswer, where replyText becomes answerText and questionId
     * becomes classifiedQuestionId.
     */
    fun replyAnswer(
        replyText: String,
        visibility: VisibilityStatus,
        questionId: Long,
        preparedAnswerType: String?,
        checkSharingPersonalInformation: Boolean
    ): Flow<SaveAnswerResponse>

    fun saveComplain(saveComplainRequest: SaveComplainRequest): Flow<Boolean>

    /**
     * languageCode is nullable here, but the remote checkSecureMoneyStatus takes a non-null
     * String, so the null case has to be settled before that call.
     */
    fun createCheckSecureMoneyStatus(classifiedId: Long, languageCode: String?): Flow<SecureMoneyWithMessagesResponse>

    fun validateClassifiedDetail(classifiedId: Int): Flow<ValidateClassifiedDetailResponse>

    fun addUserToBlackList(request: AddUserToBlackListRequest): Flow<BlockUnBlockUserActionResponse>

    fun removeUserFromBlackList(request: RemoveUserFromBlackListRequest): Flow<BlockUnBlockUserActionResponse>

    /**
     * The remote counterpart is named postOffer, in the singular.
     */
    fun postOffers(request: PostOffersRequest): Flow<PostOffersResponse>

    /**
     * recepientId keeps this spelling here; the remote getMyTopics calls it recipientId, in the
     * same position and with the same type.
     */
    fun getMyTopics(
        pseudoTopic: String,
        recepientId: String?,
        relatedId: String?,
        relatedType: String,
        viewType: String
    ): Flow<TopicResult>

    fun getMyInfo(language: String?): Flow<MyInfoWrapper>
}
