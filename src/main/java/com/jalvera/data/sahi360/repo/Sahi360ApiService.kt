/*
 * Declares Retrofit GET endpoints that fetch touch-point text and quick menu services for a page,
 * which is sent as the page query parameter.
 */
package com.jalvera.data.sahi360.repo

import com.jalvera.data.sahi360.remote.model.OtobidTouchPointRemoteDataModel
import com.jalvera.data.sahi360.remote.model.QuickMenuServiceRemoteDataModel
import retrofit2.http.GET
import retrofit2.http.Query

interface Sahi360ApiService {
    /**
     * Both results are declared nullable, so callers must handle a null body.
     */
    @GET("london/otobid-dynamic-screen/otobid-touchpoint-text")
    suspend fun getOtobidTouchPointText(
        @Query("page") page: String?
    ): OtobidTouchPointRemoteDataModel?

    @GET("quickMenuResource")
    suspend fun getQuickMenuServices(
        @Query("page") page: String?,
        @Query("disableTitle") disableTitle: Boolean
    ): List<QuickMenuServiceRemoteDataModel>?
}
