/*
 * Loads the brand new car quote list for an Auto360NewCarType by passing the type and request
 * model to ServicesDataSource.requestNewCarQuote. The data source's list result is then relayed to
 * the use case callback.
 */
package com.jalvera.arch.domain.services.bottomsheets.newcar.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.bottomsheets.newcar.GetBrandNewCarListUseCase
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel
import com.jalvera.model.brandnewcar.request.Auto360NewCarType
import com.jalvera.model.brandnewcar.response.Auto360NewCarResponseModel

class GetBrandNewCarListUseCaseImpl(private val servicesDataSource: ServicesDataSource) : GetBrandNewCarListUseCase {

    override fun getBrandNewCarList(type: Auto360NewCarType, request: Auto360NewCarRequestModel, callback: GetBrandNewCarListUseCase.CallBack) {
        servicesDataSource.requestNewCarQuote(type,request,object: BaseCallback<List<Auto360NewCarResponseModel>>{
            // Data source errors reach the caller unchanged, so failures and null results both
            // arrive through onError.
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // Only a null list is treated as the unexpected-response error. An empty list counts
            // as success and reaches onBrandNewCarListLoaded, so the caller must handle zero
            // quotes.
            override fun onSuccess(data: List<Auto360NewCarResponseModel>?) {
                if (data != null){
                    callback.onBrandNewCarListLoaded(newCarQuoteList = data)
                }else{
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
