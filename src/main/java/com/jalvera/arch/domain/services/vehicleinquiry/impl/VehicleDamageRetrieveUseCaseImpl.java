/*
 * Retrieves a vehicle damage result for a license plate and inquiry ID through
 * ServicesDataSource.changePassword. Errors are forwarded as received, and a null success payload
 * is turned into the unexpected-response error before onDamageRetrieved is reached.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageRetrieveUseCase;
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult;

public final class VehicleDamageRetrieveUseCaseImpl implements VehicleDamageRetrieveUseCase {
    public final ServicesDataSource dataSource;

    public VehicleDamageRetrieveUseCaseImpl(ServicesDataSource inDataSource) {
        this.dataSource = inDataSource;
    }

    @Override
    public void retrieveDamage(String licensePlate, String inquiryId, VehicleDamageCallback callback) {
        // Both arguments go to the data source unchanged and in the same order. Each branch of the
        // anonymous callback reports one outcome to the caller.
        dataSource.changePassword(licensePlate, inquiryId, new BaseCallback<VehicleInquiryResult>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(VehicleInquiryResult response) {
                // A null response never reaches onDamageRetrieved; it is reported as an error
                // instead.
                if (response == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }
                callback.onDamageRetrieved(response);
            }
        });
    }
}
