/*
 * Declares a KVKK information lookup. A KvkkInfoType selects the request, and the KvkkInfoResponse
 * goes to KvkkInfoDataCallback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.ui.browsing.KvkkInfoType;

public interface KvkkInfoUseCase {
    interface KvkkInfoDataCallback extends BaseUseCaseCallback {
        void onKvkkInfoLoaded(KvkkInfoResponse kvkkInfoResponse);
    }

    void getKvkkInfo(KvkkInfoType body, KvkkInfoDataCallback callback);
}
