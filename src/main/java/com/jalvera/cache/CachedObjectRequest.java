package com.jalvera.cache;

import com.jalvera.messaging.BusId;
import com.jalvera.messaging.bus.model.Request;

/**
 * Base class for all cached object requests.
 * Subclass individual requests with cache key and cache age.
 */
public abstract class CachedObjectRequest<T> extends Request<T> {

    /**
     * The language the cache layer stores results under; maxAge is the age in milliseconds a stored
     * result stays valid.
     */
    public final String language;
    public final long maxAge;

    public CachedObjectRequest(BusId resultId, String language, long maxAge) {
        super(resultId);
        this.language = language;
        this.maxAge = maxAge;
    }

}
