package com.jalvera.app.main.config

import android.content.Context
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.BuildConfig
import com.jalvera.common.bridge.ApiHashConfigProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Signs API calls: the hash is the HMAC-SHA256 of the timestamp, keyed with the app's api key,
 * as lower-case hex.
 */
@Singleton
class ApiHashConfig @Inject constructor(
    @ApplicationContext context: Context,
    devicePreferences: DevicePreferences
) : ApiHashConfigProvider {

    override fun toApiHash(timestamp: Long): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(BuildConfig.API_KEY.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return mac.doFinal(timestamp.toString().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
