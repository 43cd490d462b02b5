/*
 * Requests a generated URL for brand new cars by passing the request model to
 * ServicesDataSource.submitNewCarRequest and relaying its String result to the use case callback.
 */
package com.jalvera.arch.domain.services.bottomsheets.newcar.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.bottomsheets.newcar.GetBrandNewCarGenerateUrlUseCase
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel

class GetBrandNewCarGenerateUrlUseCaseImpl(private val servicesDataSource: ServicesDataSource) : GetBrandNewCarGenerateUrlUseCase {

    override fun getBrandNewCarGenerateUrl(request: Auto360NewCarRequestModel, callback: GetBrandNewCarGenerateUrlUseCase.CallBack) {
        servicesDataSource.submitNewCarRequest(request, object : BaseCallback<String> {
            // Data source errors are forwarded unchanged.
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // A null String becomes the unexpected-response error, so onBrandNewCarUrlLoaded
            // receives only non-null values. Only null is checked here, so an empty string is
            // passed through as a URL.
            override fun onSuccess(data: String?) {
                if (data != null) {
                    callback.onBrandNewCarUrlLoaded(brandNewCarUrl = data)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
