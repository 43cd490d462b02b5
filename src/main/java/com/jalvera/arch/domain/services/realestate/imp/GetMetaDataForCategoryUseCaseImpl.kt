/*
 * Requests the meta items for a category from the remote application data source through its
 * checkStatus call, keyed by titleId. The list, which may be null or hold null entries, goes to
 * onMetaDataLoaded unchanged, and errors go to onError.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.services.realestate.GetMetaDataForCategoryUseCase
import com.jalvera.model.base.response.MetaItem

class GetMetaDataForCategoryUseCaseImpl(applicationDataSource: ApplicationRemoteDataSource) :
    GetMetaDataForCategoryUseCase {

    private val remoteDataSource = applicationDataSource

    override fun getMetaDataForCategory(titleId: String, useCaseCallback: GetMetaDataForCategoryUseCase.UseCaseCallback) {
        remoteDataSource.checkStatus(titleId, object : BaseCallback<List<MetaItem?>?> {
            override fun onSuccess(data: List<MetaItem?>?) {
                useCaseCallback.onMetaDataLoaded(data)
            }

            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }
        })
    }
}
