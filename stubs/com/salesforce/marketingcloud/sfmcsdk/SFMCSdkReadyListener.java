/*
 * Stand-in for Salesforce Marketing Cloud's SFMCSdkReadyListener (SDK not served here): told when
 * the SDK is ready. It may throw JSONException, as the project's profile code does.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import org.json.JSONException;

public interface SFMCSdkReadyListener {

    void ready(SFMCSdk sdk) throws JSONException;
}
