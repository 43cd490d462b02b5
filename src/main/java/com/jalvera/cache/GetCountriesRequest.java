/*
 * Cached request that carries only the base class's key and age; the result type is a list of
 * Location.
 */
package com.jalvera.cache;

import com.google.common.collect.ImmutableList;
import com.jalvera.messaging.BusId;
import com.jalvera.model.location.entity.Location;

public class GetCountriesRequest extends CachedObjectRequest<ImmutableList<? extends Location>> {

    public GetCountriesRequest(BusId resultId, String cacheKey, long cacheDuration) {
        super(resultId, cacheKey, cacheDuration);
    }

    public GetCountriesRequest(BusId resultId, String cacheKey) {
        // The default is 86400000 ms, that is 24 hours.
        this(resultId, cacheKey, 86400000L);
    }

}
