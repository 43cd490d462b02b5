/*
 * Routes communicator events into the Gimbal. Each new connection is stored in the connection map
 * by device id and gets its own DeviceConnectionListener. Received data goes first to the device's
 * parser, if one exists, and then to observers. Loaded properties are stored on the holder before
 * the config is told they have loaded.
 */
package com.telnevia.lib.gimbal.transport.callback

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.property.PropertiesHolder
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.CommunicatorHolder
import com.telnevia.lib.gimbal.transport.ConnectionListener
import com.telnevia.lib.gimbal.transport.GimbalConnection
import com.telnevia.lib.gimbal.transport.GimbalDevice

class GimbalCommunicatorCallback internal constructor(
    private val gimbal: Gimbal,
    private val holder: CommunicatorHolder
) : Communicator.Callback {

    override fun onConnectionCreated(connection: GimbalConnection): ConnectionListener {
        gimbal.connectionMap[connection.device.id] = connection
        return DeviceConnectionListener(gimbal, holder, connection.device)
    }

    override fun onDataReceive(device: GimbalDevice, channel: String, data: ByteArray) {
        gimbal.getParser(device)?.deliver(channel, data)
        gimbal.internalObservable.notifyDataReceive(device, channel, data)
    }

    override fun onPropertiesLoaded(holder: PropertiesHolder) {
        // The holder is assigned first so that onConfigLoaded already runs with the new properties
        // in place.
        this.holder.propertiesHolder = holder
        this.holder.config.onConfigLoaded()
    }

}
