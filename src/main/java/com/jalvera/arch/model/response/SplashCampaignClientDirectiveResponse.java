/*
 * An empty response type; parsing into it keeps no data from the JSON.
 */
package com.jalvera.arch.model.response;

public class SplashCampaignClientDirectiveResponse {
}
