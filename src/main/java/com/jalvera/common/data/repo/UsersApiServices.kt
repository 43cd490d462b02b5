/*
 * Retrofit calls for users: one posts a list of strings to my/v2/gdpr-viewed, and the other gets
 * phone info for a token from users/phone/info.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.UserPhoneRemoteModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UsersApiServices {
    @POST("my/v2/gdpr-viewed")
    suspend fun postGDPRViewed(@Body gdprList: List<String>): Boolean?

    @GET("users/phone/info")
    suspend fun decryptPhone(@Query("token") token: String): UserPhoneRemoteModel
}
