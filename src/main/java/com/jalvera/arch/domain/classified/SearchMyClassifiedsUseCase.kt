/*
 * Declares a paged search taking a page, page size, filter index and keyword, with the search
 * response returned through a callback.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.classifieds.response.ClassifiedSearchResponse

interface SearchMyClassifiedsUseCase {
    fun searchMyClassifieds(page: Int, pageSize: Int, selectedFilter: Int, keyword: String, callback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onSearchResult(response: ClassifiedSearchResponse)
    }
}
