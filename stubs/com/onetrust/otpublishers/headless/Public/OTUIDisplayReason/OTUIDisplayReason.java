/*
 * Stand-in for OneTrust's OTUIDisplayReason (consent SDK, not served here): why a consent screen
 * was shown. The stand-in shows none.
 */
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
