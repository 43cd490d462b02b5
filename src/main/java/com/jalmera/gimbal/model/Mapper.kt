/*
 * Internal extension functions convert the SDK's BLE, scan, firmware, cache, gimbal-state and
 * connection-state types into this module's Revt models and results. Each when is used as an
 * expression with no else branch, so it must cover every case of its source type. Connection-state
 * results get their device through Device.toRevtBleDevice, while cache results get theirs through
 * GimbalDevice.toRevtGimbalDevice.
 */
package com.jalmera.gimbal.model

import cn.wandersnail.ble.Device
import com.telnevia.lib.gimbal.ble.BleDevice
import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.jalmera.gimbal.GimbalConnectState
import com.jalmera.gimbal.GimbalEvent
import com.jalmera.gimbal.ScanEvent
import com.jalmera.gimbal.ScanTaskState
import com.jalmera.gimbal.model.ble.RevtBleDevice
import com.jalmera.gimbal.model.ble.RevtBluetoothScanStateResult
import com.jalmera.gimbal.model.cache.RevtGimbalCache
import com.jalmera.gimbal.model.cache.RevtGimbalState
import com.jalmera.gimbal.model.firmware.RevtFirmwareType
import com.jalmera.gimbal.model.firmware.RevtFirmwareVersion
import com.jalmera.gimbal.model.property.RevtElectricityProperty
import com.jalmera.gimbal.model.property.RevtProperties

/**
 * Only the underlying Bluetooth device is passed on, so name, id and state are not carried into
 * the new BleDevice.
 */
internal fun RevtBleDevice.toBleDevice() = BleDevice(originDevice)

/**
 * Builds the Revt device from the SDK Device's own name, Bluetooth device, state and address.
 */
internal fun Device.toRevtBleDevice() = RevtBleDevice(
    name = name,
    originDevice = originDevice,
    gimbalConnectionState = connectionState.ordinal,
    id = "ble_$address",
)

/**
 * Copies id, name, state and the Bluetooth device one to one.
 */
internal fun BleDevice.fromBleDevice() = RevtBleDevice(
    id = id,
    name = name,
    gimbalConnectionState = gimbalConnectionState,
    originDevice = originDevice,
)


internal fun ScanEvent.toScanStateResult(): RevtBluetoothScanStateResult {
    return when (this) {
        ScanEvent.OnScanStart -> RevtBluetoothScanStateResult.Init
        is ScanEvent.OnScanResult -> RevtBluetoothScanStateResult.OnScanResult(device.map { (it as BleDevice).fromBleDevice() })
        ScanEvent.OnScanFinish -> RevtBluetoothScanStateResult.OnScanStart
        ScanEvent.OnScanStop -> RevtBluetoothScanStateResult.OnScanStop
        is ScanEvent.OnScanError -> RevtBluetoothScanStateResult.OnScanError(errorCode, errorMsg)
    }
}


internal fun FirmwareVersion.toRevtFirmwareVersion(): RevtFirmwareVersion {
    return RevtFirmwareVersion(
        firmwareType = RevtFirmwareType.nullableValueOf(type.name),
        version = version,
        isInit = isInt(),
        versionCode = versionCode(),
        versionName = versionName(),
    )
}


internal fun Cache.toRevtGimbalCache(): RevtGimbalCache {
    return RevtGimbalCache(
        revtGimbalDevice = device.toRevtGimbalDevice(),
        revtGimbalState = gimbalState?.toRevtGimbalState(),
    )
}

/**
 * GimbalNone becomes Init, and a state change copies its eight battery, angle, handle and vertical
 * fields in constructor order.
 */
internal fun GimbalEvent.toConfigStateResult(): RevtGimbalConfigStateResult {
    return when (this) {
        GimbalEvent.GimbalNone -> RevtGimbalConfigStateResult.Init
        is GimbalEvent.GimbalStateChange -> RevtGimbalConfigStateResult.GimbalStateChange(
            batLevelCalculate, batLevel, courseAngle, handleLevel, pitchAngle, rollAngle,
            verticalAvailable, verticalPhotoMode
        )
    }
}


/**
 * Each case that carries a device converts it to a RevtBleDevice inside the matching result.
 */
internal fun GimbalConnectState.toConnectionStateResult(): RevtGimbalConnectionStateResult {
    return when (this) {
        GimbalConnectState.Idle -> RevtGimbalConnectionStateResult.Connecting
        GimbalConnectState.Reset -> RevtGimbalConnectionStateResult.BluetoothStateOff
        is GimbalConnectState.ConnectDisconnected -> RevtGimbalConnectionStateResult.ConnectDisconnected(
            data.toRevtBleDevice()
        )
        is GimbalConnectState.ConnectFailed -> RevtGimbalConnectionStateResult.ConnectFailed(
            data.toRevtBleDevice()
        )
        is GimbalConnectState.ConnectReleased -> RevtGimbalConnectionStateResult.ConnectReleased(
            data.toRevtBleDevice()
        )
        is GimbalConnectState.ConnectSuccess -> RevtGimbalConnectionStateResult.ConnectSuccess(
            data.toRevtBleDevice()
        )
        is GimbalConnectState.ConnectTimeout -> RevtGimbalConnectionStateResult.ConnectTimeout(
            data.toRevtBleDevice()
        )
        is GimbalConnectState.ScanningForReconnection -> RevtGimbalConnectionStateResult.ScanningForReconnection(
            data.toRevtBleDevice()
        )
    }
}


/**
 * Only name and id are copied as they are. The properties, state and Bluetooth device are rebuilt
 * or looked up.
 */
internal fun GimbalDevice.toRevtGimbalDevice(): RevtGimbalDevice {
    return RevtGimbalDevice(
        name = name,
        id = id,
        properties = RevtProperties(RevtElectricityProperty(batteryNum = properties.electricityProperty.batteryNum)),
        gimbalConnectionState = RevtGimbalConnectionState.nullableValueOf(gimbalConnectionState),
        originDevice = (this as? BleDevice)?.originDevice,
    )
}


/**
 * Copies each gimbal state field across by name, with no conversion.
 */
internal fun GimbalState.toRevtGimbalState(): RevtGimbalState {
    return RevtGimbalState(
        batLevel = batLevel,
        courseAngle = courseAngle,
        followMode = followMode,
        handleLevel = handleLevel,
        pitchAngle = pitchAngle,
        rollAngle = rollAngle,
        selfieAvailable = selfieAvailable,
        taskType = taskType,
        timelapsePhotographyState = timelapsePhotographyState,
        verticalAvailable = verticalAvailable,
        verticalPhotMode = verticalPhotMode,
    )
}


/**
 * A failure keeps its exception and progress keeps its value, while the four plain states map to
 * fixed results.
 */
internal fun ScanTaskState.toUpdateStateResult(): RevtGimbalUpdateStateResult {
    return when (this) {
        is ScanTaskState.onFail -> RevtGimbalUpdateStateResult.onFail(e)
        ScanTaskState.Started -> RevtGimbalUpdateStateResult.OnStart
        ScanTaskState.Finished -> RevtGimbalUpdateStateResult.OnFinishing
        ScanTaskState.Cancelled -> RevtGimbalUpdateStateResult.OnCancel
        ScanTaskState.Stopped -> RevtGimbalUpdateStateResult.OnSuccess
        is ScanTaskState.OnProgress -> RevtGimbalUpdateStateResult.OnProgress(progress)
    }
}
