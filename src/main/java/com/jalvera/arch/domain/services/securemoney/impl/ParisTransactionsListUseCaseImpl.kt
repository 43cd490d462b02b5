/*
 * Passes the isMyTransactions flag and the page number to ServicesDataSource.setFavoriteState and
 * relays the resulting ParisTransactionListResponse to the ParisTransactionsListUseCase callback.
 * The page value is not range-checked here before it is sent.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisTransactionsListUseCase
import com.jalvera.model.paris.response.ParisTransactionListResponse

internal class ParisTransactionsListUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisTransactionsListUseCase {

    override fun getParisTransactionList(isMyTransactions: Boolean, page: Int, callBack: ParisTransactionsListUseCase.CallBack) {
        // isMyTransactions and page are forwarded in that order, as a Boolean and an Int.
        servicesDataSource.setFavoriteState(isMyTransactions, page, object : BaseCallback<ParisTransactionListResponse?>{
            override fun onSuccess(data: ParisTransactionListResponse?) {
                // A null list response on success becomes an unexpected-response error, so
                // onParisTransactionListLoaded never receives null.
                data?.let {
                    callBack.onParisTransactionListLoaded(it)
                } ?: callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                // Errors are forwarded to the same callBack unchanged.
                callBack.onError(error)
            }
        })
    }
}
