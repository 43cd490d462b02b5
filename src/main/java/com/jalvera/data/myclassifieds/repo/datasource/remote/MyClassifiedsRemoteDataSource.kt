package com.jalvera.data.myclassifieds.repo.datasource.remote

interface MyClassifiedsRemoteDataSource {
    /**
     * Both results are typed Any?, so callers cast to the concrete response type.
     */
    suspend fun fetchSummary(): Any?
    suspend fun fetchFilteredList(
        searchText: String?,
        categoryId: String?,
        cityId: String?,
        townId: String?,
        districtId: String?,
        sortBy: String?,
        status: String?,
        pageNumber: Long?
    ): Any?
}
