/*
 * Fetches the Agreement for a list of doping ids from DopingDataSource.fetchDopingPrices. The
 * result or the error is relayed unchanged to the caller's callback.
 */
package com.jalvera.arch.domain.doping.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.arch.domain.doping.DopingsAgreementUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.response.Agreement;

import java.util.List;

public class DopingsAgreementUseCaseImpl implements DopingsAgreementUseCase {

    public final DopingDataSource dataSource;

    public DopingsAgreementUseCaseImpl(final DopingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getDopingsAgreement(final List<Integer> existingDopings,
                                    final UseCaseCallback callback) {

        // Without a callback or dopings there is nothing to report, so no request is made.
        if (callback == null) {
            return;
        }

        // ClassifiedDopingsUseCaseImpl and ApplyMultipleDopingUseCaseImpl report an error for bad
        // input, but an empty list here ends the call silently. The callback then receives neither
        // a result nor an error.
        if (ValidationUtilities.isEmpty(existingDopings)) {
            return;
        }

        dataSource.fetchDopingPrices(existingDopings, new BaseCallback<Agreement>() {
            @Override
            public void onSuccess(Agreement agreement) {
                // The agreement is forwarded without a null check.
                callback.onAgreementLoaded(agreement);
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }
}
