/*
 * Declares a paged estate project search that takes a query map with offset and size, and returns
 * its result through a callback instead of a return value.
 */
package com.jalvera.arch.domain.search.projects

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.estate.EstateProjectSearchResponse

interface EstateProjectSearchUseCase {

    fun searchEstateProjects(query: HashMap<String, String>, offset: String, size: String, callback: EstateProjectSearchCallback)


    interface EstateProjectSearchCallback : BaseUseCaseCallback {
        fun onEstateProjectSearchResult(estateProjectSearchResponse: EstateProjectSearchResponse)
    }
}
