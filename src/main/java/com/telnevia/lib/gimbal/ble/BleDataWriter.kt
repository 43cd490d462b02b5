/*
 * Sends bytes to a BLE characteristic through the device's EasyBLE connection, attaching one
 * shared WriteOptions value to each request. Each setter replaces that options object instead of
 * mutating it: it copies the current fields through getWriteOptionsBuilder and changes one. The
 * two overloads without a callback do nothing when the connection or UUIDs are missing. The
 * override taking a BoolCallback reports false in those cases, and otherwise reports the write
 * result and forwards it to Gimbal observers.
 */
package com.telnevia.lib.gimbal.ble

import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.Request
import cn.wandersnail.ble.RequestBuilderFactory
import cn.wandersnail.ble.WriteOptions
import cn.wandersnail.ble.callback.WriteCharacteristicCallback
import cn.wandersnail.commons.poster.MethodInfo
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.callback.BoolCallback
import com.telnevia.lib.gimbal.transport.DataWriter
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.UUID

open class BleDataWriter : DataWriter {
    private var writeOptions: WriteOptions = WriteOptions.Builder().build()

    fun getWriteOptions(): WriteOptions {
        return writeOptions
    }

    fun setWriteOptions(writeOptions: WriteOptions) {
        this.writeOptions = writeOptions
    }

    /**
     * Copies all five fields of the current options, so a setter can change one of them without
     * resetting the others to defaults.
     */
    fun getWriteOptionsBuilder(): WriteOptions.Builder {
        return WriteOptions.Builder()
            .setPackageWriteDelayMillis(writeOptions.packageWriteDelayMillis)
            .setRequestWriteDelayMillis(writeOptions.requestWriteDelayMillis)
            .setWriteType(writeOptions.writeType)
            .setPackageSize(writeOptions.packageSize)
            .setWaitWriteResult(writeOptions.isWaitWriteResult)
    }

    override fun setPackageSize(packageSize: Int) {
        this.writeOptions = getWriteOptionsBuilder().setPackageSize(packageSize).build()
        Gimbal.instance.logger.log(4, "${BleDataWriter::class.java.simpleName}，setPackageSize = $packageSize")
    }

    override fun getPackageSize(): Int {
        return writeOptions.packageSize
    }

    override fun setPackageWriteDelayMillis(delayMillis: Int) {
        this.writeOptions  = getWriteOptionsBuilder().setPackageWriteDelayMillis(delayMillis).build()
    }

    /**
     * Uses the caller's UUIDs as given; if EasyBLE has no connection for the device, the built
     * request is never executed and nothing is reported.
     */
    fun write(requestTag: String, device: BleDevice?, serviceUUID: UUID, characteristicUUID: UUID, vararg data: Byte) {
        val connection = EasyBLE.getInstance().getConnection(device)
        val builder = RequestBuilderFactory().getWriteCharacteristicBuilder(serviceUUID, characteristicUUID, data)
            .setTag(requestTag)
            .setWriteOptions(writeOptions)
        connection?.execute(builder.build())
    }

    fun write(requestTag: String, device: BleDevice?, vararg data: Byte) {
        //取得该设备写数据用的服务和特征UUID
        val serviceUUID = GattServiceRegistry.getExtraUuid(device) ?: return
        val characteristicUUID = GattServiceRegistry.getExtraUuid2(device) ?: return
        val connection = EasyBLE.getInstance().getConnection(device)
        val builder = RequestBuilderFactory().getWriteCharacteristicBuilder(serviceUUID, characteristicUUID, data)
            .setTag(requestTag)
            .setWriteOptions(writeOptions)

            connection?.execute(builder.build())
    }

    override fun write(
        requestTag: String,
        device: GimbalDevice,
        data: ByteArray,
        callback: BoolCallback?
    ) {
        // Only a BleDevice can be written; any other device type fails at once with false.
        if (device !is BleDevice) {
            callback?.onCall(false)
            return
        }

        val serviceUUID = GattServiceRegistry.getExtraUuid(device)
        val characteristicUUID = GattServiceRegistry.getExtraUuid2(device)
        if (serviceUUID == null || characteristicUUID == null) {
            callback?.onCall(false)
            return
        }

        // Each early exit calls the callback synchronously with false, before any request is
        // queued.
        val connection = EasyBLE.getInstance().getConnection(device)
        if (connection == null) {
            callback?.onCall(false)
            return
        }

        val builder: RequestBuilderFactory = RequestBuilderFactory()
        val request = builder.getWriteCharacteristicBuilder(serviceUUID, characteristicUUID, data)
            .setTag(requestTag)
            .setCallback(object : WriteCharacteristicCallback {
                override fun onRequestFailed(
                    request: Request,
                    failType: Int,
                    gattStatus: Int,
                    value: Any?
                ) {
                    callback?.onCall(false)
                    // Observers receive a MethodInfo named after the callback method, with the
                    // request, fail type and value as typed parameters.
                    Gimbal.instance.notifyObservers(
                        MethodInfo(
                            "onRequestFailed",
                            MethodInfo.Parameter(Request::class.java, request),
                            MethodInfo.Parameter(
                                Int::class.javaPrimitiveType!!,
                                failType
                            ),
                            MethodInfo.Parameter(Any::class.java, value),
                        )
                    )
                }

                override fun onCharacteristicWrite(
                    request: Request,
                    value: ByteArray
                ) {
                    callback?.onCall(true)
                    Gimbal.instance.notifyObservers(
                        MethodInfo(
                            "onCharacteristicWrite",
                            MethodInfo.Parameter(Request::class.java, request),
                            MethodInfo.Parameter(ByteArray::class.java, value)
                        )
                    )
                }
            })
            .setWriteOptions(writeOptions)
            .build()
        connection.execute(request)
    }

    /**
     * Replaces the options with a fresh default WriteOptions, discarding package size, delays,
     * write type and wait setting.
     */
    fun resetWriteOptions() {
        writeOptions = WriteOptions.Builder().build()
    }
}
