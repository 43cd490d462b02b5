/*
 * Implements the estate project search by passing the query, offset and size unchanged to
 * EstateProjectDataSource and relaying that data source's outcome to the use case callback.
 */
package com.jalvera.arch.domain.search.projects

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.model.estate.EstateProjectSearchResponse

class EstateProjectsUseSearchCaseImpl(private val estateDataSource: EstateProjectDataSource) : EstateProjectSearchUseCase {
    override fun searchEstateProjects(query: HashMap<String, String>, pagingOffset: String, pagingSize: String, callback: EstateProjectSearchUseCase.EstateProjectSearchCallback) {
        estateDataSource.submitEstateProjectForm(query, pagingOffset, pagingSize, object : BaseCallback<EstateProjectSearchResponse> {
            // Data source errors reach the caller unchanged.
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // onEstateProjectSearchResult takes a non-null response, so data is asserted non-null
            // before it is forwarded.
            override fun onSuccess(data: EstateProjectSearchResponse?) {
                callback.onEstateProjectSearchResult(data!!)
            }
        })
    }
}
