/*
 * Contract for listing deposit transactions: loadTransactions takes a token, a status and a page,
 * with the page passed as a String, and answers with a DepositTransactionResponse.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse;

public interface DepositTransactionsUseCase {

    interface DepositTransactionsResourceCallback extends BaseUseCaseCallback {
        void onTransactions(DepositTransactionResponse response);
    }

    void loadTransactions(String token, String status, String page, DepositTransactionsResourceCallback useCaseCallback);
}
