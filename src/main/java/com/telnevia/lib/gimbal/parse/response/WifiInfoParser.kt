/*
 * Decodes a UTF-8 JSON WiFi payload into a WifiInfo and sends it as an event. Two key sets are
 * accepted: if ssid is empty or absent, essid, pwd and status are read; otherwise ssid, password
 * and frequency are read. Unsolicited replies use the fixed argument 136 for the essid form and
 * 131 for the ssid form, each with 2.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.WifiInfo
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * 解析SSID和WiFi密码。
 */
internal class WifiInfoParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // Copies every byte. Decoding uses this copy, while dataOrigin keeps the original array.
        val dataP = data.copyOfRange(0, data.size)
        val jsonStr = String(dataP, Charsets.UTF_8)
        try {
            val wifiInfo = WifiInfo()
            // Invalid JSON throws here, and the catch below drops the reply with no event.
            val jsonObject = JSONObject(jsonStr)
            // optString returns an empty string for a missing key, so a missing ssid selects the
            // essid branch.
            val ssid = jsonObject.optString("ssid")
            if (ssid.isEmpty()) {
                wifiInfo.ssid = jsonObject.optString("essid")
                wifiInfo.password = jsonObject.optString("pwd")
                // optInt gives 0 when status is missing or cannot be read as a number.
                wifiInfo.status = jsonObject.optInt("status")
            } else {
                wifiInfo.ssid = ssid
                wifiInfo.password = jsonObject.optString("password")
                wifiInfo.frequency = jsonObject.optInt("frequency")
            }
            wifiInfo.dataOrigin = data
            if (request != null) {
                dispatchEvent(request, createEvent(request, wifiInfo).setRaw(originCmd))
            } else {
                dispatchEvent(
                    null,
                    ResponseEvent(
                        device,
                        null,
                        if (ssid.isEmpty()) 136 else 131,
                        2,
                        true,
                        wifiInfo
                    ).setRaw(originCmd)
                )
            }
        } catch (e: Exception) {
        }
    }
}
