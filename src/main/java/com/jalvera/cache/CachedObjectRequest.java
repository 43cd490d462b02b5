package com.jalvera.cache;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Request;

/**
 * Base class for all cached object requests.
 * Subclass individual requests with cache key and cache age.
 */
public abstract class CachedObjectRequest<T> extends Request<T> {

    /**
     * Key the cache layer stores results under; cacheDuration is the age in milliseconds a stored
     * result stays valid.
     */
    public final String cacheKey;
    public final long cacheDuration;

    public CachedObjectRequest(BusId resultId, String cacheKey, long cacheDuration) {
        super(resultId);
        this.cacheKey = cacheKey;
        this.cacheDuration = cacheDuration;
    }

}
