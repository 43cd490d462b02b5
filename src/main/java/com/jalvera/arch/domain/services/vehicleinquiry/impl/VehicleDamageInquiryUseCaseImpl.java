/*
 * Turns ServicesDataSource callbacks into the narrower callbacks of VehicleDamageInquiryUseCase.
 * Each method starts one data-source request and routes its outcome either to onError or to a
 * result method. Errors pass through unchanged, while a null or incomplete success payload becomes
 * the unexpected-response error, so callers receive either a usable model or an error.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryUseCase;
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest;
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPrice;
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse;

public final class VehicleDamageInquiryUseCaseImpl implements VehicleDamageInquiryUseCase {
    /**
     * Shared by both methods; the use case holds no other state.
     */
    public final ServicesDataSource dataSource;

    public VehicleDamageInquiryUseCaseImpl(ServicesDataSource inDataSource) {
        this.dataSource = inDataSource;
    }

    @Override
    public void inquireDamage(String licensePlate, VehicleDamageInquiryRequest inquiryRequest, DamageInquiryCallback callback) {
        dataSource.requestVehicleDamageInquiry(licensePlate, inquiryRequest, new BaseCallback<VehicleDamageInquiryResponse>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(VehicleDamageInquiryResponse response) {
                // A success with no body is reported as the generic unexpected-response error
                // instead of reaching onDamageInquiryResult.
                if (response == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }
                callback.onDamageInquiryResult(response);
            }
        });
    }

    @Override
    public void getInquiryPrice(InquiryPriceCallback callback) {
        dataSource.fetchCategories(new BaseCallback<VehicleDamageInquiryPrice>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(VehicleDamageInquiryPrice model) {
                // The price is checked as well, so onInquiryPrice only receives a model whose
                // getPrice() is non-null.
                if (model == null || model.getPrice() == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }
                callback.onInquiryPrice(model);
            }
        });
    }
}
