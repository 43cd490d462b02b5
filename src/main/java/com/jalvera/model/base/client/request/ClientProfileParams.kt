package com.jalvera.model.base.client.request

import android.content.Context
import com.jalvera.api.Entity
import com.jalvera.arch.util.helper.RuntimeProperties
import com.jalvera.arch.util.manager.JalveraServicesFactory
import kotlinx.parcelize.Parcelize

/**
 * The ClientProfileParams is the request entity describing the client profile
 */
@Parcelize
data class ClientProfileParams(
        /**
         * OS name
         */
        var osName: String? = null,

        /**
         * OS version
         */
        var osVersion: String? = null,

        /**
         * The type of Client Device
         */
        var clientType: String? = null,
        /**
         * Unique client device identifier
         */
        var clientId: String? = null,
        /**
         * Version number of the client protocol.   => i.e 2.1
         */
        var protocolVersion: String? = null,
        /**
         * ID of the client application. Set to 'Jalvera'.
         */
        var applicationId: String? = null,
        /**
         * Application Version
         */
        var appVersion: String? = null
) : Entity() {

    /**
     * Fills every field from runtime properties and the app context; a property that is not set
     * leaves its field null rather than failing.
     */
    constructor(properties: RuntimeProperties, app: Context) : this() {
        osName = properties.getProperty("deviceOsName")
        osVersion = properties.getProperty("deviceOsVersion")
        clientType = JalveraServicesFactory.getClientType(app)
        clientId = properties.getProperty("deviceId")
        // Protocol version and application id are fixed here, whatever the caller passes to the
        // primary constructor.
        protocolVersion = "2.1"
        applicationId = "Jalvera"
        appVersion = properties.getProperty("appVersionName")
    }

    /**
     * Overridden so the log output lists every field by name; clientId is printed in full, so this
     * string carries the device identifier.
     */
    override fun toString(): String {
        return "ClientProfileParams [osName=" + this.osName + ", osVersion=" + this.osVersion +
                ", clientType=" + this.clientType + ", clientId=" + this.clientId +
                ", protocolVersion=" + this.protocolVersion + ", applicationId=" +
                this.applicationId + ", appVersion=" + this.appVersion + "]"
    }
}
