/*
 * Loads one page of corporate transactions for a filter string, with a refresh flag passed along,
 * and delivers the list response through CallBack.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisTransactionListResponse

interface ParisCorporateTransactionsListUseCase {
    fun getParisCorporateTransactionList(refresh: Boolean, parisSecureTradeTransactionFilter: String, page: Int, callBack: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisCorporateTransactionListLoaded(transactionListResponse: ParisTransactionListResponse)
    }
}
