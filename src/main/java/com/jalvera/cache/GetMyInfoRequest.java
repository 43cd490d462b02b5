/*
 * Cached request for account info with a short default age.
 */
package com.jalvera.cache;

import com.jalvera.messaging.BusId;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

/**
 * Request to fetch account info.
 */

public class GetMyInfoRequest extends CachedObjectRequest<MyInfoWrapper> {

    public GetMyInfoRequest(BusId resultId, String cacheKey, long cacheDuration) {
        super(resultId, cacheKey, cacheDuration);
    }

    public GetMyInfoRequest(BusId resultId, String cacheKey) {
        // The default is 60000 ms, that is one minute.
        this(resultId, cacheKey, 60000L);
    }
}
