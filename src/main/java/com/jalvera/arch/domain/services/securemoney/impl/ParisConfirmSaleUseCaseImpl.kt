/*
 * Implements sale confirmation by passing item id then transaction id to the data source's
 * removeFavorite call, adapting its BaseCallback into the use case callback.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisConfirmSaleUseCase
import com.jalvera.model.paris.response.ParisConfirmSaleResponse

class ParisConfirmSaleUseCaseImpl(val servicesDataSource: ServicesDataSource): ParisConfirmSaleUseCase {

    override fun postParisConfirmSale(itemId: Long, transactionId: Long, callback: ParisConfirmSaleUseCase.CallBack) {
        // The argument order matches the interface, itemId first and then transactionId; both are
        // Long, so swapping them would still compile but send the ids in the wrong positions.
        servicesDataSource.removeFavorite(itemId, transactionId, object : BaseCallback<ParisConfirmSaleResponse> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // A null body becomes an unexpected response error rather than a confirm-sale result.
            override fun onSuccess(response: ParisConfirmSaleResponse?) {
                if (response != null) {
                    callback.onParisConfirmSaleLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

        })
    }
}
