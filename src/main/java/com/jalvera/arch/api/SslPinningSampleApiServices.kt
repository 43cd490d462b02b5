/*
 * A single Retrofit GET that returns an unstarted Call for callers to execute or enqueue.
 */
package com.jalvera.arch.api

import com.jalvera.arch.api.response.ApiResponse
import retrofit2.Call
import retrofit2.http.GET

interface SslPinningSampleApiServices {
    @GET("dummy")
    fun fetchDummy(): Call<ApiResponse<Any>>
}
