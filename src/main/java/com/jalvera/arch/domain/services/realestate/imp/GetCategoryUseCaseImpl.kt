package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.services.realestate.GetCategoryUseCase
import com.jalvera.model.base.entity.CategoryItem

class GetCategoryUseCaseImpl constructor(publishClassifiedDataSource: ApplicationRemoteDataSource) :
    GetCategoryUseCase {

    /**
     * The data source is stored under a separate name. Every category lookup in this class goes
     * through it.
     */
    private val remoteDataSource = publishClassifiedDataSource

    override fun getCategory(categoryId: String, useCaseCallback: GetCategoryUseCase.UseCaseCallback) {
        // categoryId is passed to fetchByName. The resulting list is handed to onCategoriesLoaded
        // unchanged, and errors go to onError without being mapped.
        remoteDataSource.fetchByName(categoryId, object : BaseCallback<List<CategoryItem>> {
            override fun onSuccess(response: List<CategoryItem>) {
                useCaseCallback.onCategoriesLoaded(response)
            }

            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }
        })
    }

}
