/*
 * Implements the bottom sheet trace funnel use case by sending the form through
 * ServicesDataSource.sendRealEstateIndexEdr and turning the data source's BaseCallback into the
 * use case's CallBack. A non-null Boolean goes to onResult, a null success value becomes an
 * unexpected-response error, and data source errors pass through unchanged.
 */
package com.jalvera.arch.domain.services.services360edr.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.services360edr.Estate360BottomSheetsTraceFunnelUseCase
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrForm

class Estate360BottomSheetsTraceFunnelUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : Estate360BottomSheetsTraceFunnelUseCase {

    override fun postEstate360BottomSheetsTraceFunnel(
        request: RealEstateIndexBottomSheetEdrForm,
        callback: Estate360BottomSheetsTraceFunnelUseCase.CallBack
    ) {
        // The request is forwarded as is; any result reaches the caller only through the callback,
        // never as a return value.
        servicesDataSource.sendRealEstateIndexEdr(request, object : BaseCallback<Boolean> {
            override fun onSuccess(isSuccess: Boolean?) {
                // Only null counts as unexpected: onSuccess(false) yields onResult(false), while
                // onSuccess(null) yields onError.
                isSuccess?.let {
                    callback.onResult(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            // The Error from the data source is handed on without being wrapped or changed.
            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
