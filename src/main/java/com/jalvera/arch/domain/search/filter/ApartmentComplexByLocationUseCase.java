/*
 * Declares how apartment complexes are looked up for lists of cities, towns, districts and quarter
 * ids. The loaded list arrives asynchronously, and failures come through onError, which is
 * inherited from BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.search.filter;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.List;
import java.util.Map;

public interface ApartmentComplexByLocationUseCase {

    /**
     * Fetches apartment complexes by given location matrix
     *
     * @param callback callback to give result
     */
    void fetchApartmentComplexesByLocation(List cities,
                                           List towns,
                                           List districts,
                                           List quarterIds,
                                           ApartmentComplexesByLocationUseCaseCallback callback);

    /**
     * Unlike the fetch, grouping returns its Map synchronously.
     */
    Map groupByLocation(List data, Map locationMap);

    interface ApartmentComplexesByLocationUseCaseCallback extends BaseUseCaseCallback {
        void onApartmentComplexesLoaded(List response);
    }
}
