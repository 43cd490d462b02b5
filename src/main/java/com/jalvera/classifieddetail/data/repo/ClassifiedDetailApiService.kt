/*
 * Declares the HTTP calls behind the classified detail screens: loading a classified and its
 * similar listings, comparison and validation data, phone and risk lookups, message topics,
 * offers, seller and classified favorites, and the question-and-answer threads with their
 * complaints and block lists. Each method maps to one endpoint. Inputs travel as path segments,
 * query parameters or a serialized request body. Responses are decoded into the return type. The
 * interface holds no state, and no method takes the result of another as a parameter.
 */
package com.jalvera.classifieddetail.data.repo

import com.jalvera.classifieddetail.data.remote.model.comparison.ComparisonCategoryResponse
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
import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail
import com.jalvera.classifieddetail.data.remote.model.myinfo.MyInfoWrapper
import com.jalvera.classifieddetail.data.remote.model.offer.PostOffersResponse
import com.jalvera.classifieddetail.data.remote.model.offer.ValidateClassifiedDetailResponse
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse
import com.jalvera.classifieddetail.data.remote.model.topic.response.TopicResult
import com.jalvera.classifieddetail.data.remote.request.SecureMoneyWithMessagesRequest
import com.jalvera.classifieddetail.data.remote.request.offer.PostOffersRequest
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.AddUserToBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.QuestionAnswerForNotificationRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.QuestionAnswerRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.RemoveUserFromBlackListRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.SaveComplainRequest
import com.jalvera.classifieddetail.data.remote.request.replyanswer.ReplyAnswerRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of the classified detail screens. Paths are relative to the base URL of the
 * Retrofit instance that creates this interface; each call returns the decoded body or throws.
 */
interface ClassifiedDetailApiService {

    /**
     * latestVersionInUse is nullable; Retrofit leaves a null query parameter out of the URL
     * instead of sending it, so null and false produce different requests.
     */
    @GET("classifieds/{classifiedId}/detail")
    suspend fun getClassifiedDetail(
        @Path("classifiedId") classifiedId: String,
        @Query("latestVersionInUse") latestVersionInUse: Boolean?
    ): ClassifiedDetailObject

    /**
     * The id is a Long here but a String in getClassifiedDetail; both become the same path text,
     * so 12345 gives classifieds/12345/similar.
     */
    @GET("classifieds/{classifiedId}/similar")
    suspend fun getSimilarClassifieds(@Path("classifiedId") classifiedId: Long): List<SimilarClassifiedsResponseItem>

    /**
     * The comparison category of a classified; the "0" path segment is fixed and the classified is
     * chosen by the query parameter.
     */
    @GET("classifiedComparison/categories/0")
    suspend fun fetchComparisonCategory(@Query("classifiedId") classifiedId: String): ComparisonCategoryResponse

    /**
     * Takes no input: the request names no classified, and the body is decoded straight into a
     * String.
     */
    @GET("classifieds/adultContent/warningText")
    suspend fun getAdultContentWarningText(): String

    /**
     * classifiedId is an Int here, so callers holding a Long or String id must narrow it first;
     * values above 2147483647 cannot be expressed.
     */
    @GET("classifieds/{classifiedId}/validate")
    suspend fun validateClassifiedDetail(@Path("classifiedId") classifiedId: Int): ValidateClassifiedDetailResponse

    /**
     * A POST with no body: the classified travels only in the path, and the reply is read as a
     * Boolean.
     */
    @POST("classifieds/{classifiedId}/callClick")
    suspend fun sendCallClick(@Path("classifiedId") classifiedId: String): Boolean

    /**
     * The token goes in the query, so Retrofit URL-encodes it; callers pass the raw token.
     */
    @GET("users/phone/decrypt")
    suspend fun decryptPhone(@Query("token") token: String): UserPhone

    /**
     * Keyed by category id rather than classified id, so every classified of one category sends
     * the same request.
     */
    @GET("risk/checkWithResult/{categoryId}")
    suspend fun checkRiskWithResult(@Path("categoryId") categoryId: String): CheckRiskWithResult

    /**
     * A null language leaves the parameter out.
     */
    @GET("my/info")
    suspend fun getMyInfo(@Query("language") language: String?): MyInfoWrapper

    /**
     * pseudoTopic, relatedType and viewType are always sent; recipientId and relatedId are left
     * out of the query when null.
     */
    @GET("my/topics")
    suspend fun getMyTopics(
        @Query("pseudoTopic") pseudoTopic: String,
        @Query("recipientId") recipientId: String?,
        @Query("relatedId") relatedId: String?,
        @Query("relatedType") relatedType: String,
        @Query("viewType") viewType: String
    ): TopicResult

    /**
     * The request object is serialized as the JSON body, not as query parameters.
     */
    @POST("secureTrade/withMessages")
    suspend fun checkSecureMoneyStatus(@Body request: SecureMoneyWithMessagesRequest): SecureMoneyWithMessagesResponse

    @POST("classifiedOffer")
    suspend fun postOffer(@Body request: PostOffersRequest): PostOffersResponse

    /**
     * Adding uses PUT and removing uses DELETE on the same sellers/{sellerId} path, while
     * checkSellerFavorite reads a separate check/ path.
     */
    @PUT("my/favorites/sellers/{sellerId}")
    suspend fun addFavoriteSeller(@Path("sellerId") sellerId: String): Boolean

    @DELETE("my/favorites/sellers/{sellerId}")
    suspend fun deleteFavoriteSeller(@Path("sellerId") sellerId: String): Boolean

    @GET("my/favorites/sellers/check/{sellerId}")
    suspend fun checkSellerFavorite(@Path("sellerId") sellerId: String): Boolean

    /**
     * No parameters; the current user's folders come back as a list.
     */
    @GET("my/favoriteFolder/loadFolders")
    suspend fun getFavoriteList(): List<MyFavoriteListDetail>

    /**
     * folderId goes through normal path encoding, unlike folderName in
     * createFavoriteFolderAndAddClassified, which must arrive already encoded. source is always
     * sent.
     */
    @POST("my/favoriteFolder/id/{folderId}/addFavorite/{classifiedId}")
    suspend fun addClassifiedToFavoriteFolder(
        @Path("folderId") folderId: String,
        @Path("classifiedId") classifiedId: Int,
        @Query("source") source: String
    ): Boolean

    /** The folder name comes already encoded for the path (CreateFavoriteFolderAndAddClassifiedUseCase). */
    @POST("my/favoriteFolder/name/{folderName}/addFavorite/{classifiedId}")
    suspend fun createFavoriteFolderAndAddClassified(
        @Path("folderName", encoded = true) folderName: String,
        @Path("classifiedId") classifiedId: Int,
        @Query("source") source: String
    ): Boolean

    /**
     * Removal uses the favorites/classifieds path and needs no folder id, unlike adding, which
     * targets one folder.
     */
    @DELETE("my/favorites/classifieds/{classifiedId}")
    suspend fun removeClassifiedFavorite(@Path("classifiedId") classifiedId: Int): Boolean

    /**
     * The paging and filter values travel in the POST body. The reply type is the same as
     * getDetailQuestionAnswers and getQuestionListForNotification, so one parser serves all three.
     */
    @POST("classifiedQuestions/list")
    suspend fun getQuestionList(@Body request: QuestionAnswerRequest): ClassifiedQuestionAnswerResponse

    /**
     * ownerId and showGetSellerContactInfo are each left out of the query when null.
     */
    @GET("classifiedQuestions/classified/{classifiedId}")
    suspend fun getDetailQuestionAnswers(
        @Path("classifiedId") classifiedId: Int,
        @Query("ownerId") ownerId: Int?,
        @Query("showGetSellerContactInfo") showGetSellerContactInfo: Boolean?
    ): ClassifiedQuestionAnswerResponse

    /**
     * Combines a path id with a body, so the classified is named in the URL and the rest in JSON.
     */
    @POST("classifiedQuestions/classified/{classifiedId}/notification")
    suspend fun getQuestionListForNotification(
        @Path("classifiedId") classifiedId: Int,
        @Body request: QuestionAnswerForNotificationRequest
    ): ClassifiedQuestionAnswerResponse

    @POST("classifiedQuestions")
    suspend fun askQuestion(@Body request: SaveQuestionRequest): QuestionAnswerResponse

    /**
     * userActions and threadActions of one question are separate requests decoded into the same
     * list type.
     */
    @GET("classifiedQuestions/{questionId}/userActions")
    suspend fun getQuestionUserActions(@Path("questionId") questionId: Long): ClassifiedQuestionUserActionListResponse

    @GET("classifiedQuestions/{questionId}/threadActions")
    suspend fun getThreadQuestionActions(@Path("questionId") questionId: Long): ClassifiedQuestionUserActionListResponse

    /**
     * Deleting a question or an answer returns the same response type.
     */
    @DELETE("classifiedQuestions/{questionId}")
    suspend fun deleteQuestion(@Path("questionId") questionId: Long): DeleteQuestionAnswerUserActionResponse

    /**
     * checkSharingPersonalInformation is the only field ReplyAnswerRequest requires; the others
     * default to null.
     */
    @POST("classifiedQuestions/answers")
    suspend fun replyAnswer(@Body request: ReplyAnswerRequest): SaveAnswerResponse

    @GET("classifiedQuestions/answers/{answerId}/threadActions")
    suspend fun getThreadAnswerActions(@Path("answerId") answerId: Long): ThreadAnswerUserActionsResponse

    @DELETE("classifiedQuestions/answers/{answerId}")
    suspend fun deleteAnswer(@Path("answerId") answerId: Long): DeleteQuestionAnswerUserActionResponse

    @POST("classifiedQuestions/complaints")
    suspend fun saveComplain(@Body request: SaveComplainRequest): Boolean

    /**
     * Blocking and unblocking both POST, to blackList and blackList/remove, and share one response
     * type.
     */
    @POST("classifiedQuestions/blackList")
    suspend fun addUserToBlackList(@Body request: AddUserToBlackListRequest): BlockUnBlockUserActionResponse

    @POST("classifiedQuestions/blackList/remove")
    suspend fun removeUserFromBlackList(@Body request: RemoveUserFromBlackListRequest): BlockUnBlockUserActionResponse
}
