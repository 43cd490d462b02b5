/*
 * Reads the upgrade version-or-ability characteristic from a connected BLE gimbal and hands the
 * raw bytes to the caller's callback. The upgrade service and characteristic pair is looked up on
 * the live connection and emitted through an Observable to an observer. The observer queues a read
 * whose result, or null on failure, reaches the callback asynchronously.
 */
package com.telnevia.lib.gimbal.ble

import cn.wandersnail.ble.Connection
import cn.wandersnail.ble.EasyBLE
import cn.wandersnail.ble.Request
import cn.wandersnail.ble.RequestBuilderFactory
import cn.wandersnail.ble.callback.ReadCharacteristicCallback

import com.telnevia.lib.gimbal.ble.ota.EletUpdater
import com.telnevia.lib.gimbal.callback.ByteArrayCallback
import com.telnevia.lib.gimbal.request.BleExternalRequester
import com.telnevia.lib.gimbal.transport.GimbalDevice

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.UUID

internal class BleExternalRequesterImpl : BleExternalRequester {

    override fun readFirmwareInfoCharacteristic(device: GimbalDevice, callback: ByteArrayCallback?) {
        // Non-BLE devices and devices without an EasyBLE connection return at once, and the
        // callback is never called.
        if (device is BleDevice) {
            val connection = EasyBLE.getInstance().getConnection(device)
            if (connection != null) {
                Observable.create<Array<UUID>> {
                    it.onNext(findUpgradeUuids(connection))
                }.subscribe(createUpgradeObserver(connection, callback))
            }
        }
    }

    /**
     * Empty when the characteristic is absent; otherwise it holds the service and then the
     * characteristic, the order UpgradeInfoObserver reads them in.
     */
    private fun findUpgradeUuids(connection: Connection): Array<UUID> {
        return if (connection.getCharacteristic(
                EletUpdater.UUID_UPGRADE_SERVICE,
                EletUpdater.UUID_UPGRADE_VER_OR_ABILITY
            ) != null
        ) {
            arrayOf(EletUpdater.UUID_UPGRADE_SERVICE, EletUpdater.UUID_UPGRADE_VER_OR_ABILITY)
        } else {
            arrayOf()
        }
    }

    private fun createUpgradeObserver(
        connection: Connection,
        callback: ByteArrayCallback?
    ): Observer<Array<UUID>> {
        return UpgradeInfoObserver(connection, callback)
    }

    private class UpgradeInfoObserver(
        private val connection: Connection,
        private val callback: ByteArrayCallback?
    ) : Observer<Array<UUID>> {
        private var disposable: Disposable? = null
        override fun onSubscribe(disposable: Disposable) {
            this.disposable = disposable
        }

        override fun onNext(uuid: Array<UUID>) {
            // A missing characteristic only disposes the subscription and never calls the
            // callback, so the caller gets no answer in that case.
            if (uuid.isEmpty()) {
                disposable?.dispose()
            } else {
                val builder =
                    RequestBuilderFactory().getReadCharacteristicBuilder(uuid[0], uuid[1])
                builder.setCallback(
                    UpgradeInfoReadCallback(
                        callback
                    )
                )
                connection.execute(builder.build())
            }
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }

        private class UpgradeInfoReadCallback(private val callback: ByteArrayCallback?) :
            ReadCharacteristicCallback {
            override fun onCharacteristicRead(request: Request, value: ByteArray) {
                callback?.onCall(value)
            }

            /**
             * A failed read reports null to the callback.
             */
            override fun onRequestFailed(request: Request, result: Int, errorCode: Int, extra: Any?) {
                callback?.onCall(null)
            }
        }
    }
}
