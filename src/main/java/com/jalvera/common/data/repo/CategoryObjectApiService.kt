/*
 * Declares the Retrofit call that loads category objects from the categories endpoint, with a
 * default value for each query parameter.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.CategoryObjectRemoteDataModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryObjectApiService {
    @GET("categories")
    suspend fun getCategoryObjectList(
        @Query("language") language: String? = "tr",
        @Query("virtual") virtual: Boolean? = true,
        @Query("omitEmptyCategories") omitEmptyCategories: Boolean? = true,
        @Query("categoryWithChild") categoryWithChild: Boolean? = true
    ): List<CategoryObjectRemoteDataModel>?
}
