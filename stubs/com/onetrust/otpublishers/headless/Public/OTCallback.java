/*
 * Stand-in for OneTrust's OTCallback (consent SDK, not served here): told how starting the SDK
 * ended.
 */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {

    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
