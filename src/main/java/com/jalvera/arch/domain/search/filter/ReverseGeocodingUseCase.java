/*
 * Declares asynchronous reverse geocoding: longitude and latitude are passed as strings, longitude
 * first, and the result arrives through onReverseGeocoded, with failures reported through the
 * inherited onError.
 */
package com.jalvera.arch.domain.search.filter;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;

public interface ReverseGeocodingUseCase {

    void reverseGeocode(String longitude,
                        String latitude,
                        ReverseGeoCodingCallback callback);

    interface ReverseGeoCodingCallback extends BaseUseCaseCallback {
        void onReverseGeocoded(ReverseGeocodingResult reverseGeocodingResult);
    }
}
