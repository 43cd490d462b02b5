/*
 * Passes a classified id to the API service's fetchComparisonCategory and returns that call's
 * result unchanged.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.remote

import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService

class ClassifiedComparisonRemoteDataSource(
    private val apiService: ClassifiedDetailApiService
) {
    suspend fun fetchComparisonCategory(classifiedId: String) = apiService.fetchComparisonCategory(classifiedId)
}
