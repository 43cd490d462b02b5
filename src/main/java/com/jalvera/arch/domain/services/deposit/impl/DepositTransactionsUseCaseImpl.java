/*
 * Sends an id, a buyer flag held as a String, and a token to the data source's updateAddress call.
 * The result is relayed to a DepositTransactionsResourceCallback: a DepositTransactionResponse
 * goes to onTransactions and an Error goes to onError, both untouched.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositTransactionsUseCase;
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse;

public class DepositTransactionsUseCaseImpl implements DepositTransactionsUseCase {

    /**
     * Final, set once in the constructor and reused by every loadTransactions call.
     */
    public final ServicesDataSource dataSource;

    public DepositTransactionsUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void loadTransactions(String id, String isBuyer, String token, DepositTransactionsResourceCallback callback) {

        // isBuyer is forwarded as a String without parsing, so any text, including empty, reaches
        // the data source as is.
        dataSource.updateAddress(id, isBuyer, token, new BaseCallback<DepositTransactionResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DepositTransactionResponse resourceResult) {
                callback.onTransactions(resourceResult);
            }
        });
    }
}
