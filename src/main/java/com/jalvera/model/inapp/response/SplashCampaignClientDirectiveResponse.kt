/*
 * Declares a response class with no properties, constructor parameters or behavior.
 */
package com.jalvera.model.inapp.response

class SplashCampaignClientDirectiveResponse
