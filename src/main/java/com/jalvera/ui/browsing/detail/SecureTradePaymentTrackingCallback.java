/*
 * Both callbacks are empty, so a tracking request's result is ignored whether it succeeds or
 * fails.
 */
package com.jalvera.ui.browsing.detail;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.model.edr.funnel.base.request.SecureTradePaymentTrackingRequest;

class SecureTradePaymentTrackingCallback implements BaseCallback<SecureTradePaymentTrackingRequest> {
    @Override
    public void onError(com.jalvera.arch.data.Error error) {
    }

    @Override
    public void onSuccess(SecureTradePaymentTrackingRequest secureTradePaymentTrackingRequest) {
    }
}
