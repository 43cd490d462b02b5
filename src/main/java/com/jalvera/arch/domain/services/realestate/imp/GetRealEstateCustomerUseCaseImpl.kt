/*
 * Searches real estate customers by a name term and a category, one page at a time. The arguments
 * become a CustomerRequest sent through the data source, and the callback receives either a
 * non-null response or an error.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.GetRealEstateCustomerUseCase
import com.jalvera.model.realestateoffice.request.CustomerRequest
import com.jalvera.model.realestateoffice.response.RealEstateCustomerResponse

/**
 * Implementation of the use-case that fetches real estate customers.
 */
class GetRealEstateCustomerUseCaseImpl(servicesDataSource: ServicesDataSource) :
    GetRealEstateCustomerUseCase {

    private val dataSource = servicesDataSource

    override fun getRealEstateCustomers(
        page: Int,
        term: String,
        categoryId: Long?,
        pageSize: Int,
        callBack: GetRealEstateCustomerUseCase.UseCaseCallback
    ) {
        // A null category or the value -1 is sent as 0, while any other value, including 0 itself,
        // passes through; for example, -1 becomes 0 and 12 stays 12.
        val checkedCategoryId = if (categoryId == null || categoryId == -1L) 0L else categoryId
        // The term is sent as clientName exactly as given, and page is sent as the paging offset.
        val request = CustomerRequest(
            pagingOffset = page,
            clientName = term,
            clientCategoryId = checkedCategoryId,
            pagingSize = pageSize
        )


        // The response is forwarded to the callback without change.
        dataSource.saveCustomerRequest(request, object : BaseCallback<RealEstateCustomerResponse?> {
            override fun onSuccess(data: RealEstateCustomerResponse?) {
                // A success without a body is reported as an unexpected response.
                if (data != null) {
                    callBack.onRealEstateCustomerLoaded(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            // Data source errors, including a null error, reach the callback unchanged.
            override fun onError(error: Error?) {
                callBack.onError(error)
            }
        })
    }
}
