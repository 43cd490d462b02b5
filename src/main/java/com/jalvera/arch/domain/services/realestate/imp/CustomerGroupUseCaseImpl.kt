/*
 * Loads a page of customer groups from ServicesDataSource and passes the response to the caller's
 * callback. When asked, it first inserts an extra category at the front of the list. Errors from
 * the data source go straight to the callback's onError. The insertion replaces the response's
 * categories with a modified copy, so the callback receives that same response object.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.CustomerGroupUseCase
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import com.jalvera.model.realestateoffice.request.ClientCategory
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse

class CustomerGroupUseCaseImpl(private val servicesDataSource: ServicesDataSource) : CustomerGroupUseCase {
    override fun getRealEstateCustomers(withAllCategory: Boolean, callBack: CustomerGroupUseCase.RealEstateCustomerGroupCallBack, page: Int, pageSize: Int) {
        servicesDataSource.fetchPagedItems(page, pageSize, object : BaseCallback<CustomerGroupResponse> {
            override fun onSuccess(response: CustomerGroupResponse) {

                // The entry is inserted before the callback fires, so the listener sees it. Every
                // page loaded with withAllCategory set to true gets its own entry, including later
                // pages.
                if(withAllCategory) {
                    insertAllCategoryItem(response)
                }
                callBack.onCustomerGroupLoaded(response)
            }

            override fun onError(error: com.jalvera.arch.data.Error) {
                callBack.onError(error)
            }
        })
    }

    // Puts an "all customers" entry (id -1) at the top of the category list
    private fun insertAllCategoryItem(response: CustomerGroupResponse?) {
        // A fresh item is built on every call, so no instance is shared between responses.
        val categoriesItem = CategoriesItem()
        // The label is hard-coded here rather than taken from resources.
        categoriesItem.clientCategory = ClientCategory(name = "Tüm Müşteriler", id = -1)
        // The categories are copied into a mutable list and the new item is placed at index 0, so
        // [A, B] becomes [all, A, B].
        response?.categories?.toMutableList()?.apply {
            add(0, categoriesItem)
        }.run {
            // run is not a safe call, so it still executes when the chain above is null. When
            // categories were null, null is written back and the list stays null. When response is
            // null, nothing is written.
            response?.categories = this
        }
    }
}
