/*
 * Stand-in for OneTrust's OTResponse (consent SDK, not served here): the answer a start call
 * reports.
 */
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {

    private final String message;

    public OTResponse(String message) {
        this.message = message;
    }
}
