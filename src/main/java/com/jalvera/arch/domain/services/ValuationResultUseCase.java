/*
 * Declares a valuation result lookup driven only by a header map. The ValuationResultResponse is
 * delivered to ValuationResultCallback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.publishing.response.ValuationResultResponse;

import java.util.Map;

public interface ValuationResultUseCase {


    interface ValuationResultCallback extends BaseUseCaseCallback {
        void onValuationResultLoaded(ValuationResultResponse valuationResultResponse);
    }

    void getValuationResult(Map<String, Object> header, ValuationResultCallback callback);

}
