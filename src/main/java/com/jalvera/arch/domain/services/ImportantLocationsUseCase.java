/*
 * Declares a paged lookup of important places for one ImportantPlaceCategory, sent with a header
 * map. The places are returned through the callback as a raw List.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;

import java.util.List;
import java.util.Map;

public interface ImportantLocationsUseCase {


    interface ImportantLocationsRealEstateCallBack extends BaseUseCaseCallback {
        void onImportantLocationsLoaded(List importantPlaceList);
    }


    /**
     * page and pageCount are boxed Integers, so callers are able to pass null here. Their handling
     * is left to the implementation.
     */
    void getImportantLocations(Integer page, Integer pageCount, ImportantPlaceCategory importantPlaceCategory,
                               Map<String, Object> header,
                               ImportantLocationsUseCase.ImportantLocationsRealEstateCallBack importantLocationsRealEstateCallBack);
}
