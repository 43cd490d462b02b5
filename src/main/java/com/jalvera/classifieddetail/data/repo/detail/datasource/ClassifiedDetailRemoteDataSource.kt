/*
 * Bridges the repository layer and ClassifiedDetailApiService: each suspend method forwards its
 * arguments to one service call and returns that call's result with its inferred type. There is no
 * caching, retrying or error handling here, so anything the service throws reaches the caller.
 * Most methods pass arguments straight through. A few reshape them first, either by turning the id
 * into a string or by packing the arguments into a request object. Hilt scopes the instance to a
 * ViewModel.
 */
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

@ViewModelScoped
class ClassifiedDetailRemoteDataSource(
    private val classifiedDetailApiService: ClassifiedDetailApiService
) {
    /**
     * The id is sent as its decimal string, so 12345L becomes "12345"; a null latestVersionInUse
     * is forwarded as null rather than given a default.
     */
    suspend fun getClassifiedDetail(classifiedId: Long, latestVersionInUse: Boolean?) =
        classifiedDetailApiService.getClassifiedDetail(classifiedId.toString(), latestVersionInUse)

    /**
     * Calls getThreadQuestionActions, a different service method from getQuestionUserActions
     * below, although both take a question id.
     */
    suspend fun getThreadQuestionActions(questionId: Long) =
        classifiedDetailApiService.getThreadQuestionActions(questionId)

    suspend fun getAdultContentWarningText() =
        classifiedDetailApiService.getAdultContentWarningText()

    /**
     * The Long id is passed unchanged here, unlike getClassifiedDetail, which converts it to a
     * string.
     */
    suspend fun getSimilarClassifieds(classifiedId: Long) =
        classifiedDetailApiService.getSimilarClassifieds(classifiedId)

    /**
     * The three arguments follow the service's order one to one;
     * createFavoriteFolderAndAddClassified uses the same order, with a folder name in place of the
     * folder id.
     */
    suspend fun addClassifiedToFavoriteFolder(folderId: String, classifiedId: Int, source: String) =
        classifiedDetailApiService.addClassifiedToFavoriteFolder(folderId, classifiedId, source)

    suspend fun createFavoriteFolderAndAddClassified(folderName: String, classifiedId: Int, source: String) =
        classifiedDetailApiService.createFavoriteFolderAndAddClassified(folderName, classifiedId, source)

    suspend fun decryptPhone(token: String) =
        classifiedDetailApiService.decryptPhone(token)

    suspend fun addFavoriteSeller(sellerId: String) =
        classifiedDetailApiService.addFavoriteSeller(sellerId)

    suspend fun deleteFavoriteSeller(sellerId: String) =
        classifiedDetailApiService.deleteFavoriteSeller(sellerId)

    /**
     * The repository interface declares this as checkFavoriteSeller, with the same sellerId
     * parameter; only the names differ.
     */
    suspend fun checkSellerFavorite(sellerId: String) =
        classifiedDetailApiService.checkSellerFavorite(sellerId)

    suspend fun getFavoriteList() =
        classifiedDetailApiService.getFavoriteList()

    /**
     * The repository interface names this removeFavoriteClassified; both take an Int classified
     * id.
     */
    suspend fun removeClassifiedFavorite(classifiedId: Int) =
        classifiedDetailApiService.removeClassifiedFavorite(classifiedId)

    /**
     * QuestionAnswerRequest is built positionally as (prevQuestionId, direction, classifiedId,
     * pagingSize).
     */
    suspend fun getQuestionList(
        initialQuestionID: Int,
        direction: Direction,
        classifiedId: Int,
        pageSize: Int
    ) = classifiedDetailApiService.getQuestionList(
        QuestionAnswerRequest(initialQuestionID, direction, classifiedId, pageSize)
    )

    /**
     * The argument order matches the repository's refreshQuestionAnswer. Both nullable flags are
     * forwarded as they are, with no defaults filled in here.
     */
    suspend fun getDetailQuestionAnswers(classifiedId: Int, ownerId: Int?, showGetSellerContactInfo: Boolean?) =
        classifiedDetailApiService.getDetailQuestionAnswers(classifiedId, ownerId, showGetSellerContactInfo)

    /**
     * The request carries questionId, pageSize and answerId; questionId and answerId may be null.
     */
    suspend fun getQuestionListForNotification(
        questionId: Int?,
        answerId: Int?,
        classifiedId: Int,
        pageSize: Int
    ) = classifiedDetailApiService.getQuestionListForNotification(
        classifiedId,
        QuestionAnswerForNotificationRequest(questionId, pageSize, answerId)
    )

    /**
     * Named askQuestion here and in the service; the repository declares saveQuestion with the
     * same SaveQuestionRequest type.
     */
    suspend fun askQuestion(request: SaveQuestionRequest) =
        classifiedDetailApiService.askQuestion(request)

    /**
     * The classified id is a String here, forwarded without conversion.
     */
    suspend fun sendCallClick(classifiedId: String) =
        classifiedDetailApiService.sendCallClick(classifiedId)

    suspend fun checkRiskWithResult(categoryId: String) =
        classifiedDetailApiService.checkRiskWithResult(categoryId)

    /**
     * Calls getQuestionUserActions, separate from getThreadQuestionActions above even though both
     * take a question id.
     */
    suspend fun getQuestionUserActions(questionId: Long) =
        classifiedDetailApiService.getQuestionUserActions(questionId)

    suspend fun getThreadAnswerActions(answerId: Long) =
        classifiedDetailApiService.getThreadAnswerActions(answerId)

    /**
     * Deletes by answer id alone; deleteQuestion below has the same shape and returns through its
     * own service method.
     */
    suspend fun deleteAnswer(answerId: Long) =
        classifiedDetailApiService.deleteAnswer(answerId)

    suspend fun deleteQuestion(questionId: Long) =
        classifiedDetailApiService.deleteQuestion(questionId)

    /**
     * visibility is sent as its enum constant name, so renaming a VisibilityStatus constant changes
     * the value the server receives.
     */
    suspend fun replyAnswer(
        answerText: String,
        visibility: VisibilityStatus,
        classifiedQuestionId: Long,
        preparedAnswerType: String?,
        checkSharingPersonalInformation: Boolean
    ) = classifiedDetailApiService.replyAnswer(
        ReplyAnswerRequest(
            answerText = answerText,
            visibility = visibility.name,
            classifiedQuestionId = classifiedQuestionId,
            preparedAnswerType = preparedAnswerType,
            checkSharingPersonalInformation = checkSharingPersonalInformation
        )
    )

    /**
     * The complaint request is built by the caller and sent as it is.
     */
    suspend fun saveComplain(request: SaveComplainRequest) =
        classifiedDetailApiService.saveComplain(request)

    /**
     * Packs id and language into one request body with named fields, so their order here cannot
     * swap them.
     */
    suspend fun checkSecureMoneyStatus(classifiedId: Long, languageCode: String) =
        classifiedDetailApiService.checkSecureMoneyStatus(
            SecureMoneyWithMessagesRequest(
                classifiedId = classifiedId,
                language = languageCode
            )
        )

    /**
     * Takes an Int id, while getClassifiedDetail takes a Long for the same kind of id.
     */
    suspend fun validateClassifiedDetail(classifiedId: Int) =
        classifiedDetailApiService.validateClassifiedDetail(classifiedId)

    /**
     * The blacklist request objects here and in removeUserFromBlackList come fully built from the
     * caller; nothing is added or checked.
     */
    suspend fun addUserToBlackList(request: AddUserToBlackListRequest) =
        classifiedDetailApiService.addUserToBlackList(request)

    suspend fun removeUserFromBlackList(request: RemoveUserFromBlackListRequest) =
        classifiedDetailApiService.removeUserFromBlackList(request)

    /**
     * The repository interface names this postOffers, in the plural, with the same
     * PostOffersRequest type.
     */
    suspend fun postOffer(request: PostOffersRequest) =
        classifiedDetailApiService.postOffer(request)

    /**
     * All five arguments are Strings, forwarded by position, so swapping two of them compiles
     * without warning; recipientId and relatedId may be null.
     */
    suspend fun getMyTopics(
        pseudoTopic: String,
        recipientId: String?,
        relatedId: String?,
        relatedType: String,
        viewType: String
    ) = classifiedDetailApiService.getMyTopics(pseudoTopic, recipientId, relatedId, relatedType, viewType)

    /**
     * languageCode is non-null here, while the repository's getMyInfo takes a nullable language,
     * so a null value has to be settled before this call.
     */
    suspend fun getMyInfo(languageCode: String) =
        classifiedDetailApiService.getMyInfo(languageCode)
}
