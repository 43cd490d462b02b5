/*
 * Cached request carrying a touch point key alongside the base class's key and age.
 */
package com.jalvera.cache;

import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.messaging.BusId;

public class GetOtobidTouchPointTextRequest extends CachedObjectRequest<OtobidTouchPointRemoteDataModel> {

    public String touchPointKey;

    /**
     * Unlike the other requests here, the duration comes before the extra argument.
     */
    public GetOtobidTouchPointTextRequest(BusId resultId, String cacheKey, long cacheDuration, String touchPointKey) {
        super(resultId, cacheKey, cacheDuration);
        this.touchPointKey = touchPointKey;
    }

    public String getTouchPointKey() {
        return touchPointKey;
    }

    public GetOtobidTouchPointTextRequest(
            BusId resultId,
            String cacheKey,
            String touchPointKey) {
        // The default is 1800000 ms, that is 30 minutes.
        this(resultId, cacheKey, 1800000L, touchPointKey);
    }
}
