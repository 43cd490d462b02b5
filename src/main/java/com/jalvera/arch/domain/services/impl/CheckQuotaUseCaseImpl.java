/*
 * Checks quota by asking the data source for consent information and relaying the outcome: the
 * string response goes to onQuotaChecked, and a failure's Error goes to onError unchanged.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.CheckQuotaUseCase;

public class CheckQuotaUseCaseImpl implements CheckQuotaUseCase {

    @NonNull
    public final ServicesDataSource dataSource;

    public CheckQuotaUseCaseImpl(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void checkQuota(@NonNull final CheckQuotaCallback callback) {
        // The callback is not null-checked; whichever BaseCallback method the data source invokes
        // decides the single callback method that fires, and nothing is transformed on the way.
        this.dataSource.fetchConsents(new BaseCallback<String>() {
            @Override
            public void onError(final Error error) {
                callback.onError(error);
            }
            @Override
            public void onSuccess(final String consentInfoResponse) {
                callback.onQuotaChecked(consentInfoResponse);
            }
        });
    }
}
