/*
 * Declares the coroutine Retrofit endpoints for the signed-in user's account: profile info and
 * account data, agreement text, image removal, blocked users, two-factor preference and username
 * display preference. Retrofit builds the implementation from these annotations, and relative
 * paths resolve against the base URL of the Retrofit instance that creates it. Each suspend call
 * returns the converted response body.
 */
package com.jalvera.data.accountinformation.repo

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import com.jalvera.data.accountinformation.remote.response.BlockUsersRemoteDataModel
import com.jalvera.data.payment.remote.response.KVKKInfoRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.MyInfoRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserInformationRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserNameViewRemoteDataModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountInformationApiService {

    @GET("my/info")
    suspend fun getMyInfo(@Query("language") language: String?): MyInfoRemoteDataModel?

    @GET("agreements/type/{kvkkType}")
    suspend fun getKvkkInfo(@Path("kvkkType") type: String?): KVKKInfoRemoteDataModel

    /**
     * Shares the my/account path with updateUserAccount: GET reads the account and POST sends the
     * converted request body to change it.
     */
    @GET("my/account")
    suspend fun getUserInformation(): UserInformationRemoteDataModel

    @POST("my/account")
    suspend fun updateUserAccount(@Body updateUserModelRequest: UpdateUserModelRequest?): Boolean?

    @DELETE("my/user/image/delete/{userImageId}")
    suspend fun deleteUserImage(@Path("userImageId") userImageId: String?): Boolean?

    @GET("my/blockedUsers")
    suspend fun getBlockedUsers(): List<BlockUsersRemoteDataModel>?

    @DELETE("my/blockedUsers/{sellerId}")
    suspend fun deleteBlockedUser(@Path("sellerId") sellerId: String?): Boolean?

    @GET("my/twoFactorPreference")
    suspend fun getTwoFactorPreference(): Boolean

    /**
     * The preference travels as a query string, not a request body.
     */
    @POST("my/twoFactorPreference")
    suspend fun saveTwoFactorPreference(@Query("preference") preference: String?): Boolean

    /**
     * Takes no arguments, so the server must identify the user from the request itself.
     */
    @GET("users/username-view-options-by-userid")
    suspend fun getUsernameViewOptions(): UserNameViewRemoteDataModel

    /**
     * Only the query key preference reaches the server; the Kotlin parameter name has no effect on
     * the request.
     */
    @POST("users/save-username-view-preference")
    suspend fun saveUsernameViewPreference(@Query("preference") language: String?): Boolean?

}
