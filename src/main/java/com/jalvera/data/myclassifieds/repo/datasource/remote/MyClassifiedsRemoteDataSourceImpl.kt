package com.jalvera.data.myclassifieds.repo.datasource.remote

import com.jalvera.data.myclassifieds.repo.MyClassifiedsApiService
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class MyClassifiedsRemoteDataSourceImpl(
    private val apiService: MyClassifiedsApiService
) : MyClassifiedsRemoteDataSource {

    override suspend fun fetchSummary(): Any? {
        // The summary comes only from getStoreUsers.
        return apiService.getStoreUsers()
    }

    override suspend fun fetchFilteredList(
        searchText: String?,
        categoryId: String?,
        cityId: String?,
        townId: String?,
        districtId: String?,
        sortBy: String?,
        status: String?,
        pageNumber: Long?
    ): Any? {
        // Arguments go to searchClassifieds by position, so their order must match its parameters.
        // Swapping two of the String? ids would still compile.
        return apiService.searchClassifieds(
            searchText,
            categoryId,
            cityId,
            townId,
            districtId,
            sortBy,
            status,
            pageNumber
        )
    }
}
