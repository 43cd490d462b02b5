/*
 * Retrofit declaration of a single GET call that fetches the touch-point text, sending the
 * language as a query parameter.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.response.OtobidTouchPointTextResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NavigationDrawerItemApiService {
    @GET("london/otobid-dynamic-screen/otobid-touchpoint-text")
    suspend fun fetchOtobidTouchPointText(
        @Query("language") language: String?
    ): OtobidTouchPointTextResponse
}
