/*
 * Posts a brand new car tracking request through ServicesDataSource.sendAuto360NewCarEdr and maps
 * that data source's Boolean callback onto BrandNewCarEdrUseCase.CallBack.
 */
package com.jalvera.arch.domain.services.bottomsheets.newcar.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.bottomsheets.newcar.BrandNewCarEdrUseCase
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest

class BrandNewCarEdrUseCaseImpl(private val servicesDataSource: ServicesDataSource) : BrandNewCarEdrUseCase {

    override fun postBrandNewCarTrace(request: Auto360NewCarEdrRequest, callback: BrandNewCarEdrUseCase.CallBack) {
        servicesDataSource.sendAuto360NewCarEdr(request, object : BaseCallback<Boolean> {
            // Data source errors are passed on unchanged.
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // A null Boolean becomes the error from
            // GenericErrorHandlerFactory.unexpectedResponseError(), so onBrandNewCarTraced only
            // sees true or false. Each success answer from the data source triggers exactly one of
            // the two callbacks.
            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    callback.onBrandNewCarTraced(data)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

        })
    }
}
