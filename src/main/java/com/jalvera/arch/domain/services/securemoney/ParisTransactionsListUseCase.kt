/*
 * Loads one page of transactions scoped by the isMyTransactions flag and delivers the list
 * response, the same type the corporate list uses, through CallBack.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisTransactionListResponse

interface ParisTransactionsListUseCase {
    fun getParisTransactionList(isMyTransactions: Boolean, page: Int, callBack: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisTransactionListLoaded(transactionListResponse: ParisTransactionListResponse)
    }
}
