/*
 * Implements the corporate transaction list by forwarding the refresh flag, filter string and page
 * unchanged to the data source's fetchAppointments call, then relaying the list response or error
 * to the caller. No paging or refresh logic runs here; the data source receives the values as
 * given.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisCorporateTransactionsListUseCase
import com.jalvera.model.paris.response.ParisTransactionListResponse

class ParisCorporateTransactionsListUseCaseImpl(val servicesDataSource: ServicesDataSource): ParisCorporateTransactionsListUseCase {

    override fun getParisCorporateTransactionList(refresh: Boolean, secureTradeTransactionFilter: String, page: Int, callback: ParisCorporateTransactionsListUseCase.CallBack) {
        servicesDataSource.fetchAppointments(refresh, secureTradeTransactionFilter, page, object : BaseCallback<ParisTransactionListResponse> {
            // Errors from the data source pass straight through to the caller.
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // Only a non-null list reaches onParisCorporateTransactionListLoaded; a null body
            // becomes the unexpected response error via onError.
            override fun onSuccess(response: ParisTransactionListResponse?) {
                if (response != null) {
                    callback.onParisCorporateTransactionListLoaded(response)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
