/*
 * Returns a newly constructed LeaveCustomAudienceRequest.Builder on every call, with nothing set
 * on it.
 */
package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveCustomAudienceRequestFactory {

    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
