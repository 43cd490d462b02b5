/*
 * Connects the seller's confirm action to the services data source. confirmBySeller sends only the
 * url to the data source's fetchBrands and relays the DepositProcessCompletionResponse or Error to
 * the caller's callback. The class has no state besides the injected data source.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositConfirmBySellerUseCase;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public class DepositConfirmBySellerUseCaseImpl implements
        DepositConfirmBySellerUseCase {

    /**
     * Set once through the constructor and shared by every call; final, so it cannot be
     * reassigned.
     */
    public final ServicesDataSource dataSource;

    public DepositConfirmBySellerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * Unlike the event-code use cases, this one takes only a url. The result comes back through
     * callback, which is final so the anonymous BaseCallback can capture it.
     */
    @Override
    public void confirmBySeller(String url,
                                final DepositConfirmBySellerResourceCallback callback) {
        dataSource.fetchBrands(url, new BaseCallback<DepositProcessCompletionResponse>() {
            @Override
            public void onError(Error error) {
                // The Error is passed on unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositProcessCompletionResponse model) {
                // The response is forwarded to the caller without transformation.
                callback.onConfirmBySeller(model);
            }
        });
    }
}
