/*
 * Declares the Retrofit calls for doping reports. Two calls return a daily report and a paged
 * usage list, both filtered by user ids and an interval string, and a third submits an EDR. Each
 * element of selectedUserIds is sent as its own repeated query parameter.
 */
package com.jalvera.data.provehicle.repo

import com.jalvera.data.provehicle.remote.request.DopingEdrRequest
import com.jalvera.data.provehicle.remote.response.DopingReportsResponse
import com.jalvera.data.provehicle.remote.response.DopingUsagesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DopingReportsApiService {

    @GET("doping-report/vehicle/daily-mobile")
    suspend fun getDailyReport(
        @Query("selectedUserIds") selectedUserIds: List<Long>,
        @Query("interval") interval: String,
    ): DopingReportsResponse

    @GET("doping-report/vehicle/load-usages")
    suspend fun loadUsages(
        @Query("selectedUserIds") selectedUserIds: List<Long>,
        @Query("interval") interval: String,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
    ): DopingUsagesResponse

    /**
     * Because the return type is Response<Any>, non-2xx replies don't throw, so the caller has to
     * check the status itself.
     */
    @POST("stores/vehicle/report/edr")
    suspend fun postEdrReport(
        @Body request: DopingEdrRequest?,
    ): Response<Any>
}
