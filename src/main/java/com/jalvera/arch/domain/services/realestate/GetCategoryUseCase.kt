/*
 * Declares loading categories for one category id; the callback receives them as an untyped list.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface GetCategoryUseCase {
    fun getCategory(categoryId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCategoriesLoaded(categories: List<*>)
    }
}
