/*
 * Connection states for the gimbal; Idle and Reset carry no data, while each other state carries
 * the EasyBLE Device it concerns.
 */
package com.jalmera.gimbal

import cn.wandersnail.ble.Device

sealed class GimbalConnectState{

    object Idle: GimbalConnectState()

    object Reset:GimbalConnectState()

    data class ConnectSuccess(val data: Device): GimbalConnectState()

    data class ConnectTimeout(val data: Device): GimbalConnectState()

    data class ConnectFailed(val data: Device): GimbalConnectState()

    data class ConnectDisconnected(val data: Device): GimbalConnectState()

    data class ScanningForReconnection(val data: Device): GimbalConnectState()

    data class ConnectReleased(val data: Device): GimbalConnectState()



}
