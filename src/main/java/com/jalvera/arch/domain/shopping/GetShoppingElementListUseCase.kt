package com.jalvera.arch.domain.shopping

import com.jalvera.arch.domain.BaseUseCaseCallback

/**
 * UseCase to apply business logic to retrieve Shopping Element List response to View Model or any caller
 */
interface GetShoppingElementListUseCase {

    /**
     * The list mixes element entity types and may be empty; it is never null.
     */
    interface ShoppingElementListCallback : BaseUseCaseCallback {
        fun onElementListLoaded(shoppingElementListWithHeader: MutableList<Any?>)
    }

    fun getShoppingElementList(latitude: Double?, longitude: Double?, shoppingElementListCallback: ShoppingElementListCallback)

}
