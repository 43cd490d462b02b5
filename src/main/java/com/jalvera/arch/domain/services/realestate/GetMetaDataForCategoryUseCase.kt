/*
 * Declares loading metadata for a title id; the callback gets a nullable list whose elements may
 * also be null.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface GetMetaDataForCategoryUseCase {
    fun getMetaDataForCategory(titleId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onMetaDataLoaded(metaData: List<Any?>?)
    }
}
