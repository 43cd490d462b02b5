/*
 * Loads BLE settings from the gimbal-ble-properties.json asset into properties objects that
 * already exist in the holder. The uuidInfos array is parsed first into ServiceProfile entries
 * registered in GattServiceRegistry by type. Each devices entry then updates the BleProperties of
 * its model with name patterns, UUID type and connection options. When this is done, the
 * communicator's callback receives the filled holder.
 */
package com.telnevia.lib.gimbal.ble

import android.content.Context
import com.telnevia.lib.gimbal.property.AbstractPropertiesLoader
import com.telnevia.lib.gimbal.property.PropertiesHolder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.util.UUID

internal class BlePropertiesLoader(context: Context, private val communicator: BleCommunicator) : AbstractPropertiesLoader<BleProperties>(context) {

    override fun newProperties(): BleProperties {
        return BleProperties()
    }

    private fun parseFirmwareRequirements(rootJsonObject: JsonObject) {
        // The uuidInfos, type and description keys are required: a missing key makes the call on
        // null throw. A malformed UUID string throws as well, and neither error is caught here.
        val uuidInfos = rootJsonObject["uuidInfos"].asJsonArray
        for (element in uuidInfos) {
            val firmwareRequirement = ServiceProfile()
            val requirement = element.asJsonObject
            firmwareRequirement.uuidType = requirement["type"].asInt
            firmwareRequirement.label = requirement["description"].asString
            //以下7项可能不存在
            val notifyService = requirement["service"]
            val notifyServiceUuid = requirement["notifyService"]
            val notifyCharac = requirement["notifyCharc"]
            val indicateService = requirement["writeService"]
            val indicateWCharac = requirement["writeCharc"]
            val indicateServiceUuid = requirement["indicateService"]
            val indicateRCharac = requirement["indicateCharc"]
            // A key that is absent and a key holding JSON null are treated alike. Each of the
            // three service UUIDs falls back to the plain service key: serviceUuid prefers
            // notifyService, extraUuid prefers writeService and writeUuid prefers indicateService.
            // Characteristic UUIDs have no fallback and stay unset when missing.
            if (notifyServiceUuid != null && !notifyServiceUuid.isJsonNull) {
                firmwareRequirement.serviceUuid = UUID.fromString(notifyServiceUuid.asString)
            } else if (notifyService != null && !notifyService.isJsonNull) {
                firmwareRequirement.serviceUuid = UUID.fromString(notifyService.asString)
            }
            if (indicateService != null && !indicateService.isJsonNull) {
                firmwareRequirement.extraUuid = UUID.fromString(indicateService.asString)
            } else if (notifyService != null && !notifyService.isJsonNull) {
                firmwareRequirement.extraUuid = UUID.fromString(notifyService.asString)
            }
            if (indicateServiceUuid != null && !indicateServiceUuid.isJsonNull) {
                firmwareRequirement.writeUuid = UUID.fromString(indicateServiceUuid.asString)
            } else if (notifyService != null && !notifyService.isJsonNull) {
                firmwareRequirement.writeUuid = UUID.fromString(notifyService.asString)
            }
            if (notifyCharac != null && !notifyCharac.isJsonNull) {
                firmwareRequirement.characteristicUuid = UUID.fromString(notifyCharac.asString)
            }
            if (indicateWCharac != null && !indicateWCharac.isJsonNull) {
                firmwareRequirement.extraUuid2 = UUID.fromString(indicateWCharac.asString)
            }
            if (indicateRCharac != null && !indicateRCharac.isJsonNull) {
                firmwareRequirement.notifyUuid = UUID.fromString(indicateRCharac.asString)
            }
            // Profiles are keyed by uuidType, and device entries refer to them through their own
            // uuidType.
            GattServiceRegistry.services.put(firmwareRequirement.uuidType, firmwareRequirement)
        }
    }

    override fun loadCommunicatorProperties(holder: PropertiesHolder) {
        var jsonObject: JsonObject? = null
        // use closes the asset stream even when parsing throws.
        context.assets.open("gimbal-ble-properties.json").use { 
            jsonObject = JsonParser.parseReader(InputStreamReader(it)).asJsonObject
        }
        jsonObject?.let {
            parseFirmwareRequirements(it)
            val devices = it["devices"].asJsonArray
            devices.forEach { element: JsonElement ->
                val device = element.asJsonObject
                (holder.propertiesMap[device["model"].asString] as? BleProperties)?.apply {
                    // Patterns are appended, so entries already in the lists are kept.
                    device["bleNameRegex"]?.let(getRegex(bleNameRegex))
                    uuidType = device["uuidType"].asInt
                    device["otaNameRegex"]?.let(getRegex(otaNameRegex))
                    
                    // Optional keys default to false, false and -1.
                    useAutoConnect = device["useAutoConnect"]?.asBoolean ?: false
                    supportMTU = device["supportMTU"]?.asBoolean ?: false
                    maxPackageSize = device["maxPackageSize"]?.asInt ?: -1
                }
            }
            communicator.callback?.onPropertiesLoaded(holder)
        }
    }

    /**
     * Returns an adder bound to one list. An array adds each of its items, and any other value
     * adds its single string.
     */
    private fun getRegex(list: ArrayList<String>): (JsonElement) -> Unit = { 
        if (it.isJsonArray) {
            it.asJsonArray.forEach { item -> list.add(item.asString) }
        } else {
            list.add(it.asString)
        }
    }
}
