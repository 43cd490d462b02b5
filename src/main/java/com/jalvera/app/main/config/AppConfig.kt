/*
 * Answers the shared configuration interface for the main app, mostly from fixed values: build
 * constants from BuildConfig, the base URL and updater path held in the companion object, and
 * drawable ids. The only injected piece, the API hash signer, is handed out unchanged by
 * getApiHashConfig. Nearly every answer is constant for a given build, so repeated calls return
 * the same value.
 */
package com.jalvera.app.main.config

import com.jalvera.R
import com.jalvera.app.main.BuildConfig
import com.jalvera.app.main.ui.SahiMainActivity
import com.jalvera.common.bridge.ApiHashConfigProvider
import com.jalvera.common.bridge.App
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Environment
import com.jalvera.common.bridge.GoogleAnalyticsConfigProvider
import com.jalvera.common.bridge.MarketingCloudProvider
import com.jalvera.common.bridge.OneTrustConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.common.bridge.UpdaterConfigProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Configuration of the main app for the Google platform. A debug build runs in DEV, where the
 * developer setting DEV_SERVER_URL chooses the server (ApiModule, BaseUrlUtils).
 */
@Singleton
class AppConfig @Inject constructor(
    private val apiHashConfig: ApiHashConfigProvider
) : AppConfigProvider {

    override fun getBaseUrl(): String = BASE_URL

    override fun getApiKey(): String = BuildConfig.API_KEY

    /**
     * Chosen at build time: a release build always reports PROD.
     */
    override fun getEnvironment(): Environment = if (BuildConfig.DEBUG) Environment.DEV else Environment.PROD

    override fun getApp(): App = App.MAIN

    override fun getPlatform(): Platform = Platform.GOOGLE

    /**
     * The build number and the version code below both report VERSION_CODE, so they never differ.
     */
    override fun getBuildNumber(): Int = BuildConfig.VERSION_CODE

    override fun getVersionCode(): Int = BuildConfig.VERSION_CODE

    /**
     * Its callers (push notifications, tour upload) use it as the notification icon resource.
     */
    override fun getMinVersionCode(): Int = R.drawable.ic_notification_small

    override fun getVersionName(): String = BuildConfig.VERSION_NAME

    override fun getPackageName(): String = BuildConfig.APPLICATION_ID

    /**
     * A new anonymous object is built on each call. getUrl joins BASE_URL and UPDATER_PATH with a
     * slash, so neither constant should carry that slash itself, or the URL gets a double slash.
     */
    override fun getUpdaterConfig(): UpdaterConfigProvider = object : UpdaterConfigProvider {
        override fun getPath(): String = UPDATER_PATH

        override fun getUrl(): String = "$BASE_URL/$UPDATER_PATH"
    }

    override fun getOneTrustConfig(): OneTrustConfigProvider = object : OneTrustConfigProvider {
        // Placeholder: the consent platform's domain id is issued with the account.
        override fun getDomainId(): String = "placeholder-domain-id"
    }

    /**
     * This app supplies no marketing cloud setup, and none for analytics below, so callers get
     * null for both.
     */
    override fun getMarketingCloudConfig(): MarketingCloudProvider? = null

    override fun getGoogleAnalyticsConfig(): GoogleAnalyticsConfigProvider? = null

    override fun getApiHashConfig(): ApiHashConfigProvider = apiHashConfig

    /**
     * The activity the app starts with, returned as a KClass, not a Java class.
     */
    override fun getLauncherClass(): KClass<*> = SahiMainActivity::class

    override fun getLogoResId(): Int = R.drawable.logo

    override fun getCampaignIconResId(): Int = R.drawable.ic_campaign

    /**
     * Private, so the base URL and updater path are reachable only through the getters above.
     */
    private companion object {
        const val BASE_URL = "https://api.classifieds.example/classifieds-ral/rest"
        const val UPDATER_PATH = "updater/android.json"
    }
}
