/*
 * Requests one page of important places of a given category around some coordinates and relays the
 * resulting list. After the inputs are checked, page, page size, the category's name() string and
 * the coordinates map go to fetchSearchResults, and its outcome reaches the callback.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.ImportantLocationsUseCase;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.model.realestateindex.response.ImportantLocationsRealEstateResponse;

import java.util.List;
import java.util.Map;

public class ImportantLocationsUseCaseImpl implements ImportantLocationsUseCase {
    public final ServicesDataSource dataSource;

    public ImportantLocationsUseCaseImpl(final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getImportantLocations(@NonNull final Integer page,
                                      @NonNull final Integer pageSize,
                                      @NonNull final ImportantPlaceCategory category,
                                      @NonNull final Map coordinates,
                                      @NonNull final ImportantLocationsRealEstateCallBack callback) {
        if (callback == null) {
            return;
        }
        // Any one of the four inputs being null ends the call with a generic undefined error; page
        // and pageSize are not range-checked, so zero or negative values reach the data source.
        if (page == null || pageSize == null || category == null || coordinates == null) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }
        // The category travels as the string from its name() method rather than as the object
        // itself.
        dataSource.fetchSearchResults(page, pageSize, category.name(), coordinates, new BaseCallback<List<ImportantLocationsRealEstateResponse>>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<ImportantLocationsRealEstateResponse> response) {
                callback.onImportantLocationsLoaded(response);
            }
        });
    }
}
