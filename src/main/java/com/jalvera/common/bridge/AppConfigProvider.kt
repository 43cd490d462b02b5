package com.jalvera.common.bridge

import kotlin.reflect.KClass

interface AppConfigProvider {

    fun getBaseUrl(): String

    fun getApiKey(): String
    fun getEnvironment(): Environment
    fun getApp(): App
    fun getPlatform(): Platform
    fun getBuildNumber(): Int
    fun getVersionCode(): Int
    /**
     * Lowest version code the app still accepts; compare against getVersionCode().
     */
    fun getMinVersionCode(): Int
    fun getVersionName(): String
    fun getPackageName(): String

    fun getUpdaterConfig(): UpdaterConfigProvider

    /**
     * Null means the matching integration is not configured and callers must handle its absence.
     */
    fun getOneTrustConfig(): OneTrustConfigProvider?

    fun getMarketingCloudConfig(): MarketingCloudProvider?

    fun getGoogleAnalyticsConfig(): GoogleAnalyticsConfigProvider?

    fun getApiHashConfig(): ApiHashConfigProvider?

    fun getLauncherClass(): KClass<*>

    /** The app's logo drawable, shown in the headers of the legacy screens. */
    fun getLogoResId(): Int

    /** The icon drawable of the doping campaign rows. */
    fun getCampaignIconResId(): Int
}
