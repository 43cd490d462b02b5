/*
 * Handles connection events for the device given to the constructor and turns them into listener
 * calls and setup work. When services are discovered it runs a fixed setup sequence: adjust
 * firmware cells, read a UART notify characteristic and a hardware-version characteristic, enable
 * notifications, reset writer options and request a larger MTU, whose answer later sets the
 * writer's package size. Incoming characteristic data goes to the communicator's callback with a
 * session id kept per service and characteristic pair. Reads run through small observer and
 * callback classes that pass the result bytes, or null, back to this class.
 */
package com.telnevia.lib.gimbal.ble

import android.util.Log

import cn.wandersnail.ble.Connection
import cn.wandersnail.ble.ConnectionState
import cn.wandersnail.ble.Device
import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.EventObserver
import cn.wandersnail.ble.Request
import cn.wandersnail.ble.RequestBuilderFactory
import cn.wandersnail.ble.RequestType
import cn.wandersnail.ble.callback.ReadCharacteristicCallback
import cn.wandersnail.commons.util.StringUtils

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.ble.ota.EletUpdater
import com.telnevia.lib.gimbal.callback.ByteArrayCallback
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.HardwareVersion
import com.telnevia.lib.gimbal.property.FirmwareProperty
import com.telnevia.lib.gimbal.transport.GimbalDevice

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.UUID

/**
 * 蓝牙连接事件回调
 */
internal class BleConnectionCallback(private val communicator: BleCommunicator, private val device: Device) : EventObserver {
    /**
     * Maps the joined service and characteristic UUID strings to a random session id, created on
     * first data from that pair and reused after that; access is guarded by synchronizing on this
     * instance.
     */
    private val sessionIds: HashMap<String, String> = hashMapOf()

    override fun onConnectionStateChanged(device: Device) {
        // State changes for any other device are ignored, so only the constructor's device drives
        // the listener.
        if (this.device != device) {
            return
        }
        val connectionListener = communicator.connectionListener
        // Listener codes: 1 while connecting, 2 once services are discovered, 3 when disconnected
        // or released; other states report nothing.
        when (device.connectionState) {
            ConnectionState.DISCONNECTED, ConnectionState.RELEASED -> {
                // 已断开
                connectionListener?.onConnectionStateChange(3)
            }
            ConnectionState.CONNECTING -> {
                // 连接中
                connectionListener?.onConnectionStateChange(1)
            }
            // The firmware cells are adjusted and the extra reads are queued before the listener
            // hears state 2, and the writer options are reset before the MTU request, so the
            // package size set later in onMtuChanged is not undone by the reset.
            ConnectionState.SERVICE_DISCOVERED -> {
                checkBluetoothFirmware(device)
                subscribeToDataChannel(device)
                // 已连接
                connectionListener?.onConnectionStateChange(2)
                // 连接成功后，默认订阅普通数据通知，用于接收上报数据
                BleManager.toggleNormalNotification(device, true)
                // 重置默认的写配置
                BleManager.communicator.writer.resetWriteOptions()
                requestMtuIfSupported(device)
            }
            else -> {}
        }
    }

    /**
     * Only forwards the failure; the error code is dropped, and nothing happens when no listener
     * is set.
     */
    override fun onConnectFailed(device: Device, errorCode: Int) {
        val connectListener = communicator.connectionListener ?: return
        connectListener.onConnectFailed()
    }

    /**
     * Checks against the write and notify UUID pair from the registry; disabling the indication
     * does not notify the listener.
     */
    override fun onIndicationChanged(request: Request, enabled: Boolean) {
        val writeUuid = GattServiceRegistry.getWriteUuid(device)
        val notifyUuid = GattServiceRegistry.getNotifyUuid(device)
        if (request.service == writeUuid && request.characteristic == notifyUuid && enabled) {
            communicator.connectionListener?.onDataChannelOpen()
        }
    }

    override fun onMtuChanged(request: Request, newMtu: Int) {
        Gimbal.instance.logger.log(Log.INFO, Gimbal.instance.context.getString(R.string.mtu_modified_new_value_pattern, newMtu))
        val tag = request.tag
        // Only the answer to the request tagged in requestMtuIfSupported counts, and only if the
        // MTU grew past the 23-byte default; any other MTU change is just logged.
        if (tag == "REQUEST_MTU" && newMtu > 23) {
            if (request.device is BleDevice) {
                val maxPack = (request.device as BleDevice).properties.maxPackageSize
                // Example: with newMtu 512, a configured maxPackageSize of 200 gives 200, while 0
                // or 600 falls outside 1..511 and gives 509.
                if (maxPack in 1 until newMtu) {
                    // 云台配置的最大值(maxPackageSize)小于协商的新MTU，直接使用云台配置的值
                    BleManager.communicator.writer.setPackageSize(maxPack)
                } else {
                    BleManager.communicator.writer.setPackageSize(newMtu - 3) // 3是固定的消耗，因此协商的新MTU减3才是数据可用的长度
                }
            }
        }
    }

    /**
     * Same rule as onIndicationChanged, but for the service and characteristic pair used for
     * notifications.
     */
    override fun onNotificationChanged(request: Request, enabled: Boolean) {
        val serviceUuid = GattServiceRegistry.getServiceUuid(device)
        val characteristicUuid = GattServiceRegistry.getCharacteristicUuid(device)
        if (request.service == serviceUuid && request.characteristic == characteristicUuid && enabled) {
            communicator.connectionListener?.onDataChannelOpen()
        }
    }

    override fun onRequestFailed(request: Request, result: Int, errorCode: Int, extra: Any?) {
        // Only failed SET_INDICATION requests on the write/notify pair for the one model named
        // here are handled; all other failures are ignored.
        if (request.type == RequestType.SET_INDICATION) {
            if (device is BleDevice && (device as BleDevice).properties.model == "Feiyu Pocket 3") {
                val writeUuid = GattServiceRegistry.getWriteUuid(device)
                val notifyUuid = GattServiceRegistry.getNotifyUuid(device)
                if (request.service == writeUuid && request.characteristic == notifyUuid) {
                    // 该机型打开indication失败时，也视为数据通道已开启
                    communicator.connectionListener?.onDataChannelOpen()
                }
            }
        }
    }

    /**
     * Only GimbalDevice data is forwarded, and each service and characteristic pair keeps the same
     * session id for as long as this object lives.
     */
    override fun onCharacteristicChanged(device: Device, serviceUuid: UUID, characteristicUuid: UUID, value: ByteArray) {
        if (device is GimbalDevice) {
            val key = "$serviceUuid$characteristicUuid"
            val sessionId = synchronized(this) {
                sessionIds.getOrPut(key) { StringUtils.randomUuid() }
            }
            communicator.callback?.onDataReceive(device, sessionId, value)
        }
    }

    /**
     * 支持升级且云台未返回蓝牙固件信息时，设置键盘固件的升级模式
     */
    private fun checkBluetoothFirmware(device: Device) {
        val connection = EasyBLE.getInstance().getConnection(device) ?: return
        if (EletUpdater.isSupported(connection)) {
            if (device is BleDevice) {
                if (device.properties.firmwareProperty.cells.get(Firmware.Type.BLUETOOTH.value) == null) {
                    // Mode 0 is passed on, but setKeyboardUpgradeMode only acts if a KEYBOARD cell
                    // already exists.
                    setKeyboardUpgradeMode(device, 0)
                }
            }
        }
    }

    /**
     * Replaces an existing KEYBOARD cell with a new cell marked readable and updatable that
     * carries upgradeMode. Nothing changes when no KEYBOARD cell exists or the device is not a
     * BleDevice, and the old cell's other settings are not carried over.
     */
    private fun setKeyboardUpgradeMode(device: Device, upgradeMode: Int) {
        if (device is BleDevice) {
            val cells = device.properties.firmwareProperty.cells
            val key = Firmware.Type.KEYBOARD
            if (cells.get(key.value) != null) {
                val fakeCell = FirmwareProperty.Cell()
                fakeCell.isReadSupported = true
                fakeCell.isUpdateSupported = true
                fakeCell.upgradeMode = upgradeMode
                cells.put(key.value, fakeCell)
            }
        }
    }

    private fun subscribeToDataChannel(device: Device) {
        if (device !is BleDevice) {
            return
        }
        val connection = EasyBLE.getInstance().getConnection(device) ?: return
        // The source emits the UART UUID array synchronously on subscribe; an empty array makes
        // the observer call back with null, which the lambda below ignores.
        Observable.create<Array<UUID>> {
            it.onNext(findUartUuids(connection))
        }.subscribe(createUuidObserver(connection) { value ->
            if (value == null) {
                return@createUuidObserver
            }
            // 以"CPDM"开头的数据携带真实产品类型
            if (value.size >= 6 && byteArrayOf(67, 80, 68, 77).contentEquals(value.copyOfRange(0, 4))) {
                // Bytes are signed, so a type byte of 0x80 or above is negative and never stored.
                // Example: C P D M 2 3 stores [2, 3] and sets the keyboard mode, while C P D M 1 3
                // stores [1, 3] and stops.
                if (value[5] > 1) {
                    device.properties.realProductType = intArrayOf(value[4].toInt(), value[5].toInt())
                }
                if (value[4].toInt() != 2) {
                    return@createUuidObserver
                }
            } else if (device.properties.model != "Vimble2S") {
                return@createUuidObserver
            }
            setKeyboardUpgradeMode(device, 0)
        })
        // Runs right after the UART read is queued, without waiting for its result.
        readHardwareVersion(device, connection)
    }

    private fun readHardwareVersion(device: BleDevice, connection: Connection) {
        val service = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb")
        val characteristic = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
        val characteristicDevice = connection.getCharacteristic(service, characteristic)
        if (characteristicDevice != null) {
            val hwVersion = HardwareVersion()
            // device.hwVersion points to the new object from here on; its fields are filled in
            // place only when the read succeeds and stay as constructed if it fails.
            device.hwVersion = hwVersion
            val builder = RequestBuilderFactory().getReadCharacteristicBuilder(service, characteristic)
            builder.setCallback(HardwareVersionReadCallback(hwVersion, this))
            connection.execute(builder.build())
        }
    }

    /**
     * Returns an empty array when the notify characteristic is absent; otherwise it returns the
     * service and characteristic in that order, since ServiceDiscoveryObserver reads uuid[0] and
     * uuid[1].
     */
    private fun findUartUuids(connection: Connection): Array<UUID> {
        val service = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val notifyCharacteristic = UUID.fromString("6e400004-b5a3-f393-e0a9-e50e24dcca9e")
        val characteristicDevice = connection.getCharacteristic(service, notifyCharacteristic)
        return if (characteristicDevice == null) {
            arrayOf()
        } else {
            arrayOf(service, notifyCharacteristic)
        }
    }

    /**
     * 蓝牙连接成功后请求修改MTU
     */
    private fun requestMtuIfSupported(device: Device) {
        if (device is BleDevice && device.properties.supportMTU) {
            val connection = EasyBLE.getInstance().getConnection(device)
            // The tag must match the one checked in onMtuChanged, or the new MTU will not change
            // the package size.
            connection?.execute(RequestBuilderFactory().getChangeMtuBuilder(512).setTag("REQUEST_MTU").build())
        }
    }

    private fun createUuidObserver(connection: Connection, callback: ByteArrayCallback?): Observer<Array<UUID>> {
        return ServiceDiscoveryObserver(callback, connection)
    }

    /**
     * Reads one byte as 0..254, and a missing index or 0xFF yields -1. Example: 0x05 gives 5, and
     * 0xFF gives -1 rather than 255.
     */
    private fun unsignedByteAt(value: ByteArray, index: Int): Int {
        if (value.size > index) {
            val v = value[index].toInt().and(0xff)
            if (v != 0xff) {
                return v
            }
        }
        return -1
    }

    /**
     * Fills the nine fields from bytes 0 to 8 in order, so a shorter reply leaves -1 in the fields
     * past its end; a failed read is only logged.
     */
    private class HardwareVersionReadCallback(
        private val version: HardwareVersion,
        private val owner: BleConnectionCallback
    ) : ReadCharacteristicCallback {
        override fun onCharacteristicRead(request: Request, value: ByteArray) {
            version.gimbal = owner.unsignedByteAt(value, 0)
            version.iconLib = owner.unsignedByteAt(value, 1)
            version.keyboard = owner.unsignedByteAt(value, 2)
            version.remote = owner.unsignedByteAt(value, 3)
            version.usbHub = owner.unsignedByteAt(value, 4)
            version.remoteIconLib = owner.unsignedByteAt(value, 5)
            version.dualChipGimbal = owner.unsignedByteAt(value, 6)
            version.focusFollower = owner.unsignedByteAt(value, 7)
            version.multifunctionKnob = owner.unsignedByteAt(value, 8)
            Gimbal.instance.logger.log(Log.DEBUG, "硬件版本号读取成功，原始数据：${StringUtils.toHex(value)}，解析后：${version.toString()}")
        }

        override fun onRequestFailed(request: Request, result: Int, errorCode: Int, extra: Any?) {
            Gimbal.instance.logger.log(Log.ERROR, "硬件版本号读取失败，失败类型：${result}")
        }
    }

    private class ServiceDiscoveryObserver(
        private val callback: ByteArrayCallback?,
        private val connection: Connection
    ) : Observer<Array<UUID>> {
        private var disposable: Disposable? = null
        override fun onSubscribe(disposable: Disposable) {
            this.disposable = disposable
        }

        /**
         * An empty array disposes the subscription and reports null; otherwise the pair is read
         * and the result reaches the callback later through CharacteristicReadCallback.
         */
        override fun onNext(uuid: Array<UUID>) {
            if (uuid.isEmpty()) {
                disposable?.dispose()
                callback?.onCall(null)
            } else {
                val builder = RequestBuilderFactory().getReadCharacteristicBuilder(uuid[0], uuid[1])
                builder.setCallback(CharacteristicReadCallback(callback))
                connection.execute(builder.build())
            }
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }

        /**
         * A failed read reports null, the same as a missing characteristic, so the callback cannot
         * tell the two apart.
         */
        private class CharacteristicReadCallback(private val callback: ByteArrayCallback?) : ReadCharacteristicCallback {
            override fun onCharacteristicRead(request: Request, value: ByteArray) {
                callback?.onCall(value)
            }

            override fun onRequestFailed(request: Request, result: Int, errorCode: Int, extra: Any?) {
                callback?.onCall(null)
            }
        }
    }
}
