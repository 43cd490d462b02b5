/*
 * Declares a paged customer search by term and an optional category id, with the page size coming
 * after the category; results arrive through the callback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.response.RealEstateCustomerResponse

interface GetRealEstateCustomerUseCase {
    fun getRealEstateCustomers(page: Int, term: String, categoryId: Long?, pageSize: Int, callBack: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onRealEstateCustomerLoaded(realEstateCustomers: RealEstateCustomerResponse)
    }
}
