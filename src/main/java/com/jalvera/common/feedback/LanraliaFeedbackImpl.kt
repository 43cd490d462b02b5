/*
 * Sends feedback through the SDK, which is set up when this object is constructed. Each call
 * merges fixed device fields into the stored extra map and adds user and store ids from saved
 * preferences. It then builds the customer from the same preferences. The stored map is changed in
 * place and kept between calls.
 */
package com.jalvera.common.feedback

import android.content.Context
import android.webkit.WebSettings
import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.model.LanraliaCustomer
import co.lanralia.feedback.data.model.Title
import co.lanralia.feedback.managers.LanraliaSDK
import co.lanralia.feedback.managers.LanraliaSDKManager
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import javax.inject.Singleton

@Singleton
internal class LanraliaFeedbackImpl (
    lanraliaSDKManager: LanraliaSDKManager,
    private val context: Context,
    private val appConfig: AppConfigProvider,
    private val legacyAppBridge: LegacyAppBridgeProvider,
) : LanraliaFeedback {

    private var extraData = hashMapOf<String, String>()

    init {
        LanraliaSDK.setup(lanraliaSDKManager)
    }

    override fun sendFeedback(
        viewMode: ViewMode,
        title: Title?,
        text: String?,
        note: String?,
        extra: HashMap<String, String>?
    ) {
        this.defaultParams().forEach {
            extraData[it.key] = it.value
        }
        val lanraliaCustomer = createLanraliaCustomer(extraData)
        // When extra is given, a copy of it is sent instead of the stored map. In that case the
        // device fields and ids reach the SDK only inside the customer's params.
        LanraliaSDK.show(
            viewMode,
            title,
            text,
            note,
            HashMap<String, Any>(extra ?: extraData),
            lanraliaCustomer
        )
    }

    override fun setExtraData(map: HashMap<String, String>) {
        // Keeps the caller's map itself, so later sends also write their fields into it.
        extraData = map
    }

    private fun defaultParams(): Map<String, String> {
        return mapOf(
            "browsertype" to "Mobile",
            "source" to "Mobile",
            "clienttype" to "Android",
            "appversion" to appConfig.getVersionName(),
            "userAgent" to WebSettings.getDefaultUserAgent(context)
        )
    }

    private fun createLanraliaCustomer(params: HashMap<String, String>?): LanraliaCustomer {
        // Missing preferences turn into empty values.
        val dataMap = legacyAppBridge.getAllPreferences() ?: emptyMap()
        // Overwrites any userid or storeid keys already in the map.
        params?.apply {
            put("userid", dataMap["userId"]?.toString().orEmpty())
            put("storeid", dataMap["storeId"]?.toString().orEmpty())
        }

        return LanraliaCustomer(
            dataMap["userName"]?.toString().orEmpty(),
            dataMap["externalId"]?.toString().orEmpty(),
            dataMap["email"]?.toString().orEmpty(),
            dataMap["phoneNumber"]?.toString().orEmpty(),
            params
        )
    }
}
