/*
 * Sends updated demographic fields for one item to the data source and relays the
 * DemographicInfoResponse. Inputs are checked, the cityId entry is stripped from the caller's map,
 * and the first id plus the map go to updateItemFields.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.DemographicInfoUseCase;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import java.util.Map;

public class DemographicInfoUseCaseImpl implements DemographicInfoUseCase {
    @NonNull
    public final ServicesDataSource dataSource;

    public DemographicInfoUseCaseImpl(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getDemographicInfo(@NonNull final Map newDemographicInfoPrefs,
                                   @NonNull final DemographicInfoCallBack callback,
                                   final Long... id) {
        // A null callback leaves nowhere to report, so the call does nothing at all.
        if (callback == null) {
            return;
        }
        // Null inputs and an empty id array are reported through the callback rather than thrown.
        if (newDemographicInfoPrefs == null || id == null || id.length == 0) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }
        // Removes the key from the caller's own map, so the caller sees it gone after return; a
        // map without cityId passes through unchanged.
        if (newDemographicInfoPrefs.get("cityId") != null) {
            newDemographicInfoPrefs.remove("cityId");
        }
        // Only the first id is used: for getDemographicInfo(prefs, cb, 7L, 9L) the request targets
        // item 7 and 9 is ignored.
        final Long itemId = id[0];
        dataSource.updateItemFields(itemId, newDemographicInfoPrefs, new BaseCallback<DemographicInfoResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DemographicInfoResponse response) {
                callback.onDemographicInfoLoaded(response);
            }
        });
    }
}
