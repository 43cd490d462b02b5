/*
 * Runs a paged, category-scoped, sorted classified search through the repository's
 * compareClassifieds and relays the response or error to the use case callback. The arguments pass
 * through unchanged and in the same order. Page numbering, page size limits and valid sorting
 * strings are therefore whatever the repository accepts.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.SearchMyClassifiedsUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.classifieds.response.ClassifiedSearchResponse

class SearchMyClassifiedsUseCaseImpl(private val classifiedDataSource: ClassifiedRepository) :
    SearchMyClassifiedsUseCase {

    override fun searchMyClassifieds(
        pageNumber: Int,
        pageSize: Int,
        categoryId: Int,
        sorting: String,
        callback: SearchMyClassifiedsUseCase.UseCaseCallback
    ) {
        classifiedDataSource.compareClassifieds(
            pageNumber,
            pageSize,
            categoryId,
            sorting,
            object : BaseCallback<ClassifiedSearchResponse> {
                override fun onSuccess(data: ClassifiedSearchResponse) {
                    // The whole search response is handed on as it arrives, with no paging or
                    // sorting applied here.
                    callback.onSearchResult(data)
                }

                override fun onError(error: Error) {
                    callback.onError(error)
                }
            })
    }
}
