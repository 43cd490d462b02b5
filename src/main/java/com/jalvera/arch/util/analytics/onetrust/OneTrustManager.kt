package com.jalvera.arch.util.analytics.onetrust

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import org.json.JSONObject

/**
 * Wraps the consent SDK. start must run before the other calls, since they all use the SDK
 * instance it configures.
 */
interface OneTrustManager {

    /**
     * Both callbacks are optional. When one is null, that outcome is ignored.
     */
    fun start(context: Context, onSuccess: ((OTResponse) -> Unit)? = null, onFailure: ((OTResponse) -> Unit)? = null)

    /**
     * Banner ve preference center configürasyon setleme işlemidir.
     */
    fun setupUI(fragmentActivity: FragmentActivity)

    /**
     * Banner gösterilmeli mi gösterilmemeli mi
     */
    fun shouldShowBanner(): Boolean

    /**
     * Kullanıcının gerekli olan consent değeri
     */
    fun getPurposeConsent(): Int

    /**
     * Banner datası döndürülür.
     */
    fun getBannerData(): JSONObject?

    /**
     * Banner gösterir.
     */
    fun showBanner(fragmentActivity: FragmentActivity)

    /**
     * Preference center ekranını açar.
     */
    fun showPreferenceCenter(fragmentActivity: FragmentActivity)
}
