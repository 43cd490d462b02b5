/*
 * Declares a paged load of customer groups, optionally with an extra all-category entry, delivered
 * through a callback that also receives errors from BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse

interface CustomerGroupUseCase {

    fun getRealEstateCustomers(withAllCategory: Boolean, callBack: RealEstateCustomerGroupCallBack, page: Int, pageSize: Int)

    interface RealEstateCustomerGroupCallBack : BaseUseCaseCallback {
        fun onCustomerGroupLoaded(realEstateCustomerGroups: CustomerGroupResponse)
    }
}
