/*
 * Cached request for a location's children, with the parent id stored as locationId and the
 * location type. Its default age is 24 hours.
 */
package com.jalvera.cache;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.AddressUtils;
import com.jalvera.messaging.BusId;
import com.jalvera.model.location.entity.Location;

public class GetLocationChildrenRequest extends CachedObjectRequest<ImmutableList<? extends Location>> {

    public final String locationId;

    public final AddressUtils.LocationType locationType;

    public GetLocationChildrenRequest(BusId resultId,
                                         String cacheKey,
                                         String parentId,
                                         AddressUtils.LocationType locationType,
                                         long cacheDuration) {
        super(resultId, cacheKey, cacheDuration);
        // The parentId argument is stored as locationId.
        this.locationId = parentId;
        this.locationType = locationType;
    }

    public GetLocationChildrenRequest(BusId resultId,
                                         String cacheKey,
                                         String parentId,
                                         AddressUtils.LocationType locationType) {
        // The default is 86400000 ms, that is 24 hours.
        this(resultId, cacheKey, parentId, locationType,
                86400000L);
    }

}
