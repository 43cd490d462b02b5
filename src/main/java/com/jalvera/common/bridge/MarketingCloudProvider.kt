package com.jalvera.common.bridge

/**
 * Bridge for Marketing Cloud configuration.
 */
interface MarketingCloudProvider {
    /**
     * Both values are returned as non-null Strings.
     */
    fun getAppId(): String
    fun getAccessToken(): String
}
