/*
 * Wraps the OneTrust headless SDK behind the OneTrustManager interface and also acts as the SDK's
 * event listener. The SDK object is created from the application context during construction, so
 * every method can reach it. start builds optional UX parameters from an asset, starts the SDK
 * with a fixed host and language, and then registers this instance as listener. Of all the
 * listener callbacks, only allSDKViewsDismissed does anything: it checks consent for group C0004.
 */
package com.jalvera.arch.util.analytics.onetrust

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.jalvera.arch.util.analytics.adjust.AdjustUtil
import com.jalvera.arch.util.extension.readAssetAsString
import com.jalvera.common.bridge.AppConfigProvider
import org.json.JSONObject

class OneTrustManagerImpl
constructor(
    private val app: Application,
    private val appConfig: AppConfigProvider
) : OTEventListener(), OneTrustManager {

    // Runs initSdk during construction. The lateinit property below has no initializer, so the
    // value assigned here is kept, and later calls never find it uninitialized.
    init {
        initSdk()
    }

    private lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK

    override fun start(context: Context, onSuccess: ((OTResponse) -> Unit)?, onFailure: ((OTResponse) -> Unit)?) {
        // Banner ayarları
        val bannerConfig = context.readAssetAsString("onetrust.json")
        // If onetrust.json cannot be read, bannerConfig is null, so uxParams and otSdkParam both
        // stay null and the SDK starts without custom UX parameters.
        val uxParams = bannerConfig?.let {
            OTUXParams.OTUXParamsBuilder
                .newInstance()
                .setUXParams(JSONObject(it))
                .build()
        }
        val otSdkParam = uxParams?.let { uxParams1: OTUXParams? ->
            OTSdkParams.SdkParamsBuilder
                .newInstance()
                .setOTUXParams(uxParams1)
                .build()
        }

        // The domain id comes from app config and is null when no OneTrust config is provided. The
        // result reaches the caller's optional lambdas through StartSdkCallback.
        otPublishersHeadlessSDK.startSDK(
            "cdn-ukwest.onetrust.com",
            appConfig.getOneTrustConfig()?.getDomainId(),
            "tr",
            otSdkParam,
            StartSdkCallback(onSuccess, onFailure)
        )
        // The listener is registered only inside start, so the callbacks below are hooked up only
        // after start has run.
        otPublishersHeadlessSDK.addEventListener(this)
    }

    override fun allSDKViewsDismissed(message: String?) {
        // A status of 0 sends the event on every dismissal of all SDK views, so repeated
        // dismissals send it repeatedly. getPurposeConsent reads the same group through the local
        // consent call.
        if (otPublishersHeadlessSDK.getConsentStatusForGroupId("C0004") == 0) {
            // C0004 grubu için onay verilmemişse Adjust event'i gönderilir
            AdjustUtil.trackAdjustEvent(app.applicationContext, "4h5mkq")
        }
    }

    override fun setupUI(fragmentActivity: FragmentActivity) {
        otPublishersHeadlessSDK.setupUI(fragmentActivity, 0)
    }

    override fun shouldShowBanner(): Boolean {
        return otPublishersHeadlessSDK.shouldShowBanner()
    }

    override fun getPurposeConsent(): Int {
        return otPublishersHeadlessSDK.getPurposeConsentLocal("C0004")
    }

    override fun getBannerData(): JSONObject? {
        return otPublishersHeadlessSDK.bannerData
    }

    override fun showBanner(fragmentActivity: FragmentActivity) {
        otPublishersHeadlessSDK.showBannerUI(fragmentActivity)
    }

    override fun showPreferenceCenter(fragmentActivity: FragmentActivity) {
        otPublishersHeadlessSDK.showPreferenceCenterUI(fragmentActivity)
    }

    fun initSdk() {
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(app.applicationContext)
    }

    // These callbacks are empty, so banner and preference center actions trigger nothing in this
    // class.
    override fun onHideBanner() {
    }

    override fun onShowBanner(reason: OTUIDisplayReason?) {
    }

    override fun onBannerClickedAcceptAll() {
    }

    override fun onBannerClickedRejectAll() {
    }

    override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
    }

    override fun onHidePreferenceCenter() {
    }

    override fun onPreferenceCenterAcceptAll() {
    }

    override fun onPreferenceCenterRejectAll() {
    }

    override fun onPreferenceCenterConfirmChoices() {
    }

    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentStatus: Int) {
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, consentStatus: Int) {
    }

    override fun onShowVendorList() {
    }

    override fun onHideVendorList() {
    }

    override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) {
    }

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, consentStatus: Int) {
    }

    override fun onVendorConfirmChoices() {
    }

    companion object
}
