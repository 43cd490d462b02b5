package com.jalvera.arch.domain.search.filter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Filters and groups apartment complexes for display. LinkedHashMap keeps the insertion order of
 * location keys.
 */
public interface ApartmentComplexBOUseCase {

    /**
     * Filters apartment complexes according to selected location.
     *
     * @param selectedLocationMap apartment complexes data ordered with location access key
     * @param query               search string entered by user
     * @param callback            callback to give result
     */
    void filterApartmentComplexes(LinkedHashMap selectedLocationMap,
                                  String query,
                                  ApartmentComplexFilterListener callback);

    /**
     * Maps apartment complexes by their location info
     *
     * @param apartmentComplexes list to be prepared for display in UI
     * @param callback           callback to give result
     */
    void prepareApartmentComplexes(List apartmentComplexes,
                                   ApartmentComplexPreparedListener callback);

    interface ApartmentComplexFilterListener {
        void onFiltered(LinkedHashMap filteredLocationMap);
    }

    interface ApartmentComplexPreparedListener {
        void onPrepared(LinkedHashMap preparedLocationMap);
    }
}
