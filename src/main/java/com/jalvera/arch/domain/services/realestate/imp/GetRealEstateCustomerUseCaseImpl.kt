package com.jalvera.arch.domain.services.realestate.imp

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
        keyword: String?,
        clientId: Long?,
        pageSize: Int,
        callback: GetRealEstateCustomerUseCase.UseCaseCallback
    ) {
        // A null id and -1 are both sent as 0.
        val checkedClientId = if (clientId == null || clientId == -1L) 0L else clientId
        val request = CustomerRequest(
            page = page,
            keyword = keyword,
            clientId = checkedClientId,
            pageSize = pageSize
        )

        // The response list is forwarded to the callback without change and may be null.
        dataSource.saveCustomerRequest(request, object : BaseCallback<RealEstateCustomerResponse?> {
            override fun onSuccess(data: RealEstateCustomerResponse?) {
                callback.onRealEstateCustomerLoaded(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
