/*
 * Adapts a local and a remote classified-detail data source to the repository interface by
 * wrapping each call in a cold Flow that emits a single value. Calling a method only builds the
 * flow. The data source is invoked when the flow is collected, and again on every new collection.
 * Three methods use the local source (reading and writing adult-content approval, and recording
 * visits), while the rest delegate to the remote source, sometimes replacing null arguments with
 * defaults first. Exceptions from either source are not caught here, so they reach whoever
 * collects the flow.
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
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own beyond the two injected data sources, so all caching or persistence
 * lives behind them.
 */
class ClassifiedDetailRepositoryImpl(
    private val localDataSource: ClassifiedDetailLocalDataSource,
    private val remoteDataSource: ClassifiedDetailRemoteDataSource
): ClassifiedDetailRepository {
    /**
     * The remote fetch runs inside the flow builder. Collecting this flow twice therefore requests
     * the classified twice. A null latestVersionInUse is forwarded unchanged rather than
     * defaulted.
     */
    override fun getClassifiedDetail(
        classifiedId: Long,
        latestVersionInUse: Boolean?,
    ): Flow<ClassifiedDetailObject> = flow {
        emit(
            value = remoteDataSource.getClassifiedDetail(
                classifiedId = classifiedId,
                latestVersionInUse = latestVersionInUse,
            )
        )
    }
    /**
     * Emits one value and completes. If the remote call throws, nothing is emitted and the
     * collector receives the exception.
     */
    override fun threadQuestionActionsList(questionId: Long): Flow<ClassifiedQuestionUserActionListResponse> = flow {
        emit(
            value = remoteDataSource.getThreadQuestionActions(
                questionId = questionId,
            )
        )
    }

    /**
     * The warning text comes from the remote source, while the user's answer to it is read locally
     * by getAdultContentApproved.
     */
    override fun getAdultContentWarningText(): Flow<String> = flow {
        emit(remoteDataSource.getAdultContentWarningText())
    }

    /**
     * Reads the stored approval flag from the local source on each collection, so a later
     * setAdultContentApprove is visible to any flow collected afterwards.
     */
    override fun getAdultContentApproved(): Flow<Boolean> = flow {
        emit(localDataSource.isAdultContentApproved())
    }

    override fun getSimilarClassifieds(classifiedId: Long): Flow<List<SimilarClassifiedsResponseItem>> = flow {
        emit(remoteDataSource.getSimilarClassifieds(classifiedId = classifiedId))
    }

    /**
     * The local write finishes before Unit is emitted. A collector that receives Unit can rely on
     * the flag already being stored, and the write never happens if the flow is never collected.
     */
    override fun setAdultContentApprove(approve: Boolean) = flow {
        with(localDataSource) {
            setAdultContentApproved(approve = approve)
            emit(Unit)
        }
    }

    /**
     * The classifiedId is an Int here, while getClassifiedDetail takes a Long. Callers holding a
     * Long must convert it before adding a favorite.
     */
    override fun addClassifiedToFavoriteFolder(
        folderId: String,
        classifiedId: Int,
        source: String
    ): Flow<Boolean> = flow {
        emit(remoteDataSource.addClassifiedToFavoriteFolder(
            folderId = folderId,
            classifiedId = classifiedId,
            source = source
        ))
    }

    /**
     * The token is passed through as given, and the remote source returns the phone data for it.
     */
    override fun decryptPhone(token: String): Flow<UserPhone> = flow {
        emit(remoteDataSource.decryptPhone(token = token))
    }

    override fun deleteFavoriteSeller(sellerId: String): Flow<Boolean> = flow {
        emit(remoteDataSource.deleteFavoriteSeller(sellerId = sellerId))
    }

    /**
     * Folder creation and adding the classified are a single remote call, so the flow emits one
     * Boolean for the combined operation.
     */
    override fun createFavoriteFolderAndAddClassified(
        folderName: String,
        classifiedId: Int,
        source: String
    ): Flow<Boolean> = flow {
        emit(remoteDataSource.createFavoriteFolderAndAddClassified(
            folderName = folderName,
            classifiedId = classifiedId,
            source = source
        ))
    }

    override fun addFavoriteSeller(sellerId: String): Flow<Boolean> = flow {
        emit(value = remoteDataSource.addFavoriteSeller(sellerId = sellerId))
    }

    /**
     * Delegates to the remote checkSellerFavorite. The repository and data-source method names
     * differ, which matters when searching for callers.
     */
    override fun checkFavoriteSeller(sellerId: String): Flow<Boolean> = flow {
        emit(value = remoteDataSource.checkSellerFavorite(sellerId = sellerId))
    }

    override fun getFavoriteList(): Flow<List<MyFavoriteListDetail>> = flow {
        emit(value = remoteDataSource.getFavoriteList())
    }

    override fun removeFavoriteClassified(classifiedId: Int): Flow<Boolean> = flow {
        emit(value = remoteDataSource.removeClassifiedFavorite(classifiedId = classifiedId))
    }

    /**
     * Records the visit locally before emitting Unit, so completion signals that the write has
     * happened. Like the other flows, it does nothing unless collected.
     */
    override fun setClassifiedVisited(classifiedId: String) = flow {
        localDataSource.addVisited(classifiedId = classifiedId)
        emit(Unit)
    }

    /**
     * Unlike getQuestionListForNotification, this method does not forward a null starting
     * question. A null initialQuestionID is sent as 0, so the first page and an explicit id of 0
     * produce the same request.
     */
    override fun getQuestionList(
        initialQuestionID: Int?,
        direction: Direction,
        pageSize: Int,
        classifiedId: Int
    ): Flow<ClassifiedQuestionAnswerResponse> = flow {
        emit(
            remoteDataSource.getQuestionList(
                initialQuestionID = initialQuestionID ?: 0,
                direction = direction,
                classifiedId = classifiedId,
                pageSize = pageSize
            )
        )
    }

    /**
     * Both optional arguments are forwarded as null when absent, leaving any defaulting to the
     * remote source.
     */
    override fun refreshQuestionAnswer(
        classifiedId: Int,
        ownerId: Int?,
        showGetSellerContactInfo: Boolean?
    ): Flow<ClassifiedQuestionAnswerResponse> = flow {
        emit(
            remoteDataSource.getDetailQuestionAnswers(
                classifiedId = classifiedId,
                ownerId = ownerId,
                showGetSellerContactInfo = showGetSellerContactInfo,
            )
        )
    }

    override fun saveQuestion(
        request : SaveQuestionRequest
    ): Flow<QuestionAnswerResponse> = flow {
        emit(
            remoteDataSource.askQuestion(request = request)
        )
    }

    /**
     * Sends the call-click event remotely and emits the Boolean the remote source returns.
     */
    override fun sendCallClick(
        classifiedId: String
    ): Flow<Boolean> = flow {
        emit(
            remoteDataSource.sendCallClick(classifiedId = classifiedId)
        )
    }

    override fun checkRiskWithResult(
        categoryId: String
    ): Flow<CheckRiskWithResult> = flow {
        emit(remoteDataSource.checkRiskWithResult(categoryId = categoryId))
    }

    override fun getQuestionUserActionList(
        questionId : Long
    ): Flow<ClassifiedQuestionUserActionListResponse> = flow {
        emit(
            remoteDataSource.getQuestionUserActions(
                questionId = questionId
            )
        )
    }

    /**
     * Fetches the available actions for an answer, the answer-level counterpart of
     * threadQuestionActionsList.
     */
    override fun threadAnswerActionsList(
        answerId : Long
    ): Flow<ThreadAnswerUserActionsResponse> = flow {
        emit(
            remoteDataSource.getThreadAnswerActions(
                answerId = answerId
            )
        )
    }

    override fun deleteAnswer(
        answerId : Long
    ): Flow<DeleteQuestionAnswerUserActionResponse> = flow {
        emit(
            remoteDataSource.deleteAnswer(
                answerId = answerId
            )
        )
    }

    /**
     * All five reply fields go to the remote source unchanged. A null preparedAnswerType is passed
     * on as null.
     */
    override fun replyAnswer(
        answerText : String,
        visibility : VisibilityStatus,
        classifiedQuestionId : Long,
        preparedAnswerType : String?,
        checkSharingPersonalInformation : Boolean
    ): Flow<SaveAnswerResponse> = flow {
        emit(
            remoteDataSource.replyAnswer(
                answerText = answerText,
                visibility = visibility,
                classifiedQuestionId = classifiedQuestionId,
                preparedAnswerType = preparedAnswerType,
                checkSharingPersonalInformation = checkSharingPersonalInformation
            )
        )
    }

    override fun saveComplain(
        request: SaveComplainRequest
    ): Flow<Boolean> = flow {
        emit(remoteDataSource.saveComplain( request = request))
    }

    /**
     * A null languageCode is replaced with "tr" before the remote call. A caller that passes null
     * gets the same request as one that passes "tr".
     */
    override fun createCheckSecureMoneyStatus(classifiedId: Long, languageCode: String?): Flow<SecureMoneyWithMessagesResponse> =
        flow { emit(remoteDataSource.checkSecureMoneyStatus(classifiedId = classifiedId, languageCode = languageCode ?: "tr")) }

    override fun validateClassifiedDetail(classifiedId: Int): Flow<ValidateClassifiedDetailResponse> =
        flow { emit(remoteDataSource.validateClassifiedDetail(classifiedId = classifiedId)) }

    /**
     * Blocking and unblocking, here and in removeUserFromBlackList, both return
     * BlockUnBlockUserActionResponse, so collectors can handle either result with the same code.
     */
    override fun addUserToBlackList(request: AddUserToBlackListRequest): Flow<BlockUnBlockUserActionResponse> =
        flow { emit(remoteDataSource.addUserToBlackList(request = request)) }

    override fun removeUserFromBlackList(request: RemoveUserFromBlackListRequest): Flow<BlockUnBlockUserActionResponse> =
        flow { emit(remoteDataSource.removeUserFromBlackList(request = request)) }

    override fun postOffers(request: PostOffersRequest): Flow<PostOffersResponse> = flow {
        emit(remoteDataSource.postOffer(request = request))
    }

    /**
     * Only recipientId and relatedId are nullable. They are forwarded as null, while the other
     * three strings are required by the signature.
     */
    override fun getMyTopics(
        pseudoTopic: String,
        recipientId: String?,
        relatedId: String?,
        relatedType: String,
        viewType: String
    ): Flow<TopicResult> = flow {
        emit(remoteDataSource.getMyTopics(
            pseudoTopic = pseudoTopic,
            recipientId = recipientId,
            relatedId = relatedId,
            relatedType = relatedType,
            viewType = viewType
        ))
    }

    /**
     * Both questionId and answerId may be null and are passed through unchanged. This differs from
     * getQuestionList, which substitutes 0 for a missing id.
     */
    override fun getQuestionListForNotification(
        questionId: Int?,
        answerId: Int?,
        classifiedId: Int,
        pageSize: Int,
    ): Flow<ClassifiedQuestionAnswerResponse> = flow {
        emit(
            value = remoteDataSource.getQuestionListForNotification(
                questionId = questionId,
                answerId = answerId,
                classifiedId = classifiedId,
                pageSize = pageSize,
            )
        )
    }

    /**
     * Applies the same "tr" fallback as createCheckSecureMoneyStatus when languageCode is null.
     */
    override fun getMyInfo(languageCode: String?): Flow<MyInfoWrapper> = flow {
        emit(remoteDataSource.getMyInfo(languageCode = languageCode ?: "tr"))
    }
    /**
     * Question deletion and answer deletion (deleteAnswer) share the
     * DeleteQuestionAnswerUserActionResponse result type. Each issues one remote call per
     * collection.
     */
    override fun deleteQuestion(questionId : Long): Flow<DeleteQuestionAnswerUserActionResponse> = flow {
        emit(
            remoteDataSource.deleteQuestion(
                questionId = questionId
            )
        )
    }
}
