/*
 * Fetches the information text for a KvkkInfoType: getKvkkInfo passes the type to fetchKvkkInfo
 * and forwards the KvkkInfoResponse to onKvkkInfoLoaded, or the Error to onError.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.ui.browsing.KvkkInfoType;

public class KvkkInfoUseCaseImp implements KvkkInfoUseCase {
    @NonNull
    public final ServicesDataSource dataSource;

    public KvkkInfoUseCaseImp(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getKvkkInfo(final KvkkInfoType infoType, @NonNull final KvkkInfoDataCallback callback) {
            // infoType gets no null check, so a null type is handed to the data source as is; the
            // callback likewise has no guard.
            dataSource.fetchKvkkInfo(infoType, new BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onError(Error error) {
                    callback.onError(error);
                }

                @Override
                public void onSuccess(KvkkInfoResponse kvkkInfoResponse) {
                    callback.onKvkkInfoLoaded(kvkkInfoResponse);
                }
            });
    }
}
