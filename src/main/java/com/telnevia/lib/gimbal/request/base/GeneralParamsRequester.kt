/*
 * Turns a numbered request and an untyped value into a protocol command, a query or a BLE
 * characteristic read for one gimbal device. sendRequest handles requests that carry no payload or
 * only a small scalar, and sends them through the sender's command calls. sendRequestWithResponse
 * packs richer values into byte buffers and sends them through query calls; in most branches the
 * immediatelySend flag chooses between a task-based sendQuery and a direct writeQuery. Both entry
 * points resolve the target address with getAddress, where a per-device table keyed by command
 * number overrides a built-in default. Numeric user parameters share sendNumValue, which records
 * the value in the task's params before sending it under command 32.
 */
package com.telnevia.lib.gimbal.request.base

import android.content.Context
import android.util.SparseArray

import cn.wandersnail.commons.util.MathUtils

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.R
import com.telnevia.lib.gimbal.data.AutoSceneParams
import com.telnevia.lib.gimbal.data.CameraMode
import com.telnevia.lib.gimbal.data.CustomMotorStrength
import com.telnevia.lib.gimbal.data.DigitalCameraCtrl
import com.telnevia.lib.gimbal.data.InceptionMode
import com.telnevia.lib.gimbal.data.PanoramicShooting
import com.telnevia.lib.gimbal.data.RollerSetting
import com.telnevia.lib.gimbal.data.TimelapsePhotography
import com.telnevia.lib.gimbal.data.TimelapsePhotographyPath2
import com.telnevia.lib.gimbal.data.TrackingTargetPoint
import com.telnevia.lib.gimbal.data.WifiBluetoothOnOff
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BleExternalRequester
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GimbalRequestSender
import com.telnevia.lib.gimbal.request.TaskParams
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

/**
 * Requester bound to one device, which may be null; toCommandCode, toBytes and the report* calls
 * it uses are inherited from QueuedParamsRequester. Both public entry points check the device's
 * connection state before any branch runs. Each call builds its own TaskParams, so no request
 * state is kept in this class besides the sender.
 */
internal class GeneralParamsRequester(context: Context, device: GimbalDevice?, builder: GeneralParamsRequesterBuilder) : QueuedParamsRequester(context, device, builder) {
    /**
     * One sender serves every branch. It is handed the TaskParams on the send* and sendQuery*
     * paths, but only the communicator class and device on the write* paths.
     */
    private val sender = GimbalRequestSender()

    /**
     * Returns the given address, or when it is -1 the address configured for the command, falling back to [default].
     */
    private fun getAddress(address: Int, cmd: Int, default: Int): Int {
        // The table maps command numbers to addresses and is looked up by cmd alone. An entry
        // therefore applies to every request that uses that command, whatever default the caller
        // passes.
        val addressArray = device?.properties?.commTargetAddressArray
        var index = -1
        if (addressArray != null) {
            index = addressArray.indexOfKey(cmd)
        }
        // An explicit address other than -1 always wins, even when the table has an entry.
        // Example: getAddress(-1, 32, 2) returns the table value for 32 if there is one, otherwise
        // 2; getAddress(7, 32, 2) returns 7.
        var target = address
        if (target == -1) {
            target = if (index >= 0) {
                // index can only be >= 0 when addressArray was non-null, which is what makes the
                // !! hold.
                addressArray!!.get(cmd)
            } else {
                default
            }
        }
        return target
    }

    /**
     * Sends a numeric user parameter through command 32, optionally remembering it under [cacheKey].
     */
    private fun sendNumValue(taskParams: TaskParams, address: Int, value: Any, cacheKey: String? = null) {
        // Only Number values are accepted. Anything else is reported with the flag set to true,
        // the same flag sendRequestWithResponse uses, and nothing is stored or sent.
        if (value is Number) {
            if (cacheKey != null) {
                // The value goes into the task params before the send, so whatever handles this
                // task's reply can find it under the cache key. A null key, as request 52 passes,
                // sends the value without storing it.
                taskParams.params[cacheKey] = value
            }
            // The sub code is derived from the request number through toCommandCode, and the
            // payload comes from toBytes. The default address for command 32 is 2.
            sender.sendQueryWithSub(
                taskParams,
                getAddress(address, 32, 2),
                32,
                toCommandCode(taskParams.requestNumber),
                *toBytes(value)
            )
        } else {
            reportInvalidParam(taskParams.tagName, taskParams.requestNumber, true)
        }
    }

    /**
     * Gets the Bluetooth firmware version by reading a BLE characteristic instead of sending a
     * protocol command. The answer goes out as a ResponseEvent through the internal observable,
     * carrying the caller's tag and request number, so listeners see it like any other reply.
     */
    private fun requestFirmwareInfo(requestTag: String?, requestNumber: Int) {
        val gimbal = Gimbal.instance
        val externalRequester = gimbal.availableCommunicatorHolder?.communicator?.externalRequester()
        // Only a BleExternalRequester offers the characteristic read. Any other requester, or no
        // communicator at all, produces an immediate failure event.
        if (externalRequester is BleExternalRequester) {
            // The callback receives the raw characteristic bytes, or null when the read returned
            // nothing.
            externalRequester.readFirmwareInfoCharacteristic(device!!) {
                if (it != null) {
                    // The bytes are decoded as UTF-8 text and wrapped as a firmware version of
                    // type BLUETOOTH.
                    val firmwareVersion = FirmwareVersion(Firmware.Type.BLUETOOTH, String(it, Charsets.UTF_8))
                    // The cache is updated before the event is dispatched, so listeners that react
                    // to the event can already read the version from the cache.
                    gimbal.getRealCache(device).setFirmwareVersion(firmwareVersion)
                    gimbal.internalObservable.dispatchResponse(
                        ResponseEvent(
                            device,
                            requestTag,
                            requestNumber,
                            2,
                            true,
                            firmwareVersion
                        )
                    )
                } else {
                    // A null read becomes a failure event with no payload.
                    gimbal.internalObservable.dispatchResponse(
                        ResponseEvent(
                            device,
                            requestTag,
                            requestNumber,
                            2,
                            false
                        )
                    )
                }
            }
        } else {
            // This branch runs synchronously when no BLE requester is available. Callers reach
            // this method only after the connection-state check, and that check needs a non-null
            // device.
            gimbal.internalObservable.dispatchResponse(
                ResponseEvent(
                    device!!,
                    requestTag,
                    requestNumber,
                    2,
                    false
                )
            )
        }
    }

    /**
     * Sends requests that need no value or only a simple one, choosing the command by
     * requestNumber. Unknown numbers are reported as unsupported. A null device, or a connection
     * state other than 2, is reported as unavailable. Both reports use the flag false. The sender
     * is called directly, and the call returns without waiting for any reply.
     */
    override fun sendRequest(requestTag: String?, requestNumber: Int, address: Int, communicatorClass: Class<out Communicator?>?, value: Any, repeatSendUntilResponse: Boolean, groupId: Int, groupIntervalMs: Int) {
        // A null device makes the comparison false, so the method falls through to the unavailable
        // report. The check also lets later branches use device without a null check.
        if (device?.gimbalConnectionState == 2) {
            // The task carries the tag, device, request number, group id and repeat flag. It is
            // created once here and shared by every send made in the chosen branch.
            val task = TaskParams(requestTag, device, requestNumber, 0, groupId, repeatSendUntilResponse)
            task.communicatorClass = communicatorClass

            when (requestNumber) {
                // All of these user-parameter numbers go out as command 32 with a sub code and no
                // payload. The same numbers appear in sendRequestWithResponse, where sendNumValue
                // attaches a value.
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 27, 52, 53, 81, 96, 97, 98, 101, 104, 123, 126, 127, 141 -> {
                    sender.sendCommandWithSub(
                        task,
                        getAddress(address, 32, 2),
                        32,
                        toCommandCode(requestNumber)
                    )
                }

                57 -> {
                    sender.sendCommand(task, getAddress(address, 20, 4), 20)
                }

                // Request 58 sends the same command, 27 with default address 4, as request 16. In
                // sendRequestWithResponse, request 58 also carries a one-byte value.
                58 -> {
                    sender.sendCommand(task, getAddress(address, 27, 4), 27)
                }

                80 -> {
                    sender.sendCommand(task, getAddress(address, 71, 4), 71)
                }

                // Request 110 accepts a number, converted with toByte, or a ready-made byte array
                // passed through unchanged. Example: the Int 300 becomes the byte 44, because 300
                // - 256 = 44.
                110 -> {
                    if (value is Number) {
                        sender.sendCommand(task, getAddress(address, 134, 9), 134, value.toByte())
                    } else if (value is ByteArray) {
                        sender.sendCommand(task, getAddress(address, 134, 9), 134, *value)
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                // Here request 111 accepts only a number. The with-response variant also takes a
                // ByteArray or a PanoramicShooting.
                111 -> {
                    if (value is Number) {
                        sender.sendCommand(task, getAddress(address, 133, 9), 133, value.toByte())
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                // Requests 113 and 114 send commands 82 and 83 with no payload. Their
                // with-response variants add one byte.
                113 -> {
                    sender.sendCommand(task, getAddress(address, 82, 2), 82)
                }

                114 -> {
                    sender.sendCommand(task, getAddress(address, 83, 2), 83)
                }

                16 -> {
                    sender.sendCommand(task, getAddress(address, 27, 4), 27)
                }

                18 -> {
                    sender.sendCommand(task, getAddress(address, 4, 6), 4)
                }

                // Request 19 does not use the task: writeCommandWithSub receives the communicator
                // class and device directly, so the task's group id and repeat flag are not passed
                // along. The number is written by MathUtils.numberToBytes as a two-byte value,
                // under command 2 with sub code 11.
                19 -> {
                    if (value is Number) {
                        val bytes = MathUtils.numberToBytes(false, value.toLong(), 2)
                        sender.writeCommandWithSub(
                            communicatorClass,
                            device,
                            getAddress(address, 2, 4),
                            2,
                            11,
                            *bytes
                        )
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                // Requests 20, 25 and 26 share command 31 and default address 2, and differ only
                // in the sub code: 127, 102 and 7.
                20 -> {
                    sender.sendCommandWithSub(task, getAddress(address, 31, 2), 31, 127)
                }

                // Request 21 can send two commands on the same task. Command 27 goes first, but
                // only when the device has keyboard multi-firmware and the cache does not yet know
                // the keyboard firmware type. Command 15 is then always sent.
                21 -> {
                    val cache = Gimbal.instance.getRealCache(device)
                    if (device.properties.firmwareProperty.isKeyboardMultiFirmware && cache.keyboardFirmwareType == null) {
                        sender.sendCommand(task, getAddress(address, 27, 4), 27)
                    }
                    sender.sendCommand(task, getAddress(address, 15, 4), 15)
                }

                25 -> {
                    sender.sendCommandWithSub(task, getAddress(address, 31, 2), 31, 102)
                }

                26 -> {
                    sender.sendCommandWithSub(task, getAddress(address, 31, 2), 31, 7)
                }

                30 -> {
                    sender.sendCommand(task, getAddress(address, 35, 2), 35)
                }

                33 -> {
                    sender.sendCommand(task, getAddress(address, 37, 2), 37)
                }

                35 -> {
                    // Devices whose model is REMOTE or MVG_REMOT get their answer from the BLE
                    // firmware read instead of command 25.
                    val model = device.properties.model
                    if (model == "REMOTE" || model == "MVG_REMOT") {
                        requestFirmwareInfo(requestTag, requestNumber)
                    } else {
                        sender.sendCommand(task, getAddress(address, 25, 6), 25)
                    }
                }

                41 -> {
                    sender.sendCommand(task, getAddress(address, 23, 4), 23)
                }

                // Request 43 takes only an Int. A value of -1 also sets the task's subRequestId to
                // -1 before sending, and (-1).toByte() puts the byte 0xFF in the payload. Any
                // other Int is sent as its toByte conversion.
                43 -> {
                    if (value is Int) {
                        if (value == -1) {
                            task.subRequestId = -1
                            sender.sendCommand(task, getAddress(address, 62, 2), 62, value.toByte())
                        } else {
                            sender.sendCommand(task, getAddress(address, 62, 2), 62, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                49 -> {
                    sender.sendCommand(task, getAddress(address, 24, 4), 24)
                }

                50 -> {
                    // Commands 33, 129, 160 and 124 fall back to address 0 when neither the caller
                    // nor the table supplies one.
                    sender.sendCommand(task, getAddress(address, 33, 0), 33)
                }

                51 -> {
                    sender.sendCommand(task, getAddress(address, 64, 4), 64)
                }

                61 -> {
                    sender.sendCommand(task, getAddress(address, 48, 2), 48)
                }

                63 -> {
                    sender.sendCommand(task, getAddress(address, 57, 2), 57)
                }

                // Request 65 accepts a Firmware.Type, whose numeric value is sent, or a raw Int.
                // Either way the payload is a single byte to command 65, default address 6.
                65 -> {
                    if (value is Firmware.Type) {
                        sender.sendCommand(
                            task,
                            getAddress(address, 65, 6),
                            65,
                            value.value.toByte()
                        )
                    } else if (value is Int) {
                        sender.sendCommand(
                            task,
                            getAddress(address, 65, 6),
                            65,
                            value.toByte()
                        )
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                67 -> {
                    // An Int goes through Firmware.parseType, and a Firmware.Type is used as it
                    // is. Any other value, or an Int that parseType leaves unmapped (null), is
                    // reported invalid.
                    val type = if (value is Int) Firmware.parseType(value) else value as? Firmware.Type
                    if (type == null) {
                        reportInvalidParam(requestTag, requestNumber, false)
                    } else if ((device.properties.model == "REMOTE" || device.properties.model == "MVG_REMOT") && type == Firmware.Type.BLUETOOTH) {
                        requestFirmwareInfo(requestTag, requestNumber)
                    } else {
                        // The firmware type chooses the default address for command 38. Because
                        // getAddress looks up the table by command only, a table entry for 38
                        // overrides this choice for every type. Example: MULTIFUNCTION_KNOB with
                        // address -1 and no entry for 38 goes to address 13, KEYBOARD goes to 4,
                        // and an unlisted type uses its own value as the address.
                        val deviceType = when (type) {
                            Firmware.Type.KEYBOARD,
                            Firmware.Type.PANASONIC,
                            Firmware.Type.CANON,
                            Firmware.Type.SONY,
                            Firmware.Type.ICON_LIBRARY,
                            -> 4

                            Firmware.Type.MULTIFUNCTION_KNOB -> 13
                            Firmware.Type.FOCUS_FOLLOWER -> 7
                            Firmware.Type.REMOTE_FONT_LIB -> 8
                            Firmware.Type.IMAGE_TRANSMISSION -> 15
                            else -> type.value
                        }
                        // The payload is always the type's value as one byte, whichever address
                        // was chosen.
                        sender.sendCommand(
                            task,
                            getAddress(address, 38, deviceType),
                            38,
                            type.value.toByte()
                        )
                    }
                }

                90 -> {
                    sender.sendCommand(task, getAddress(address, 81, 2), 81)
                }

                116 -> {
                    sender.sendCommand(task, getAddress(address, 40, 2), 40)
                }

                117 -> {
                    // Request 117 never reports an invalid parameter. A value that is not a number
                    // is sent as 0.
                    val valueByte = if (value is Number) value.toByte() else 0.toByte()
                    sender.sendCommand(task, getAddress(address, 130, 2), 130, valueByte)
                }

                118 -> {
                    sender.sendCommand(task, getAddress(address, 123, 9), 123)
                }

                120 -> {
                    sender.sendCommand(task, getAddress(address, 126, 9), 126)
                }

                121 -> {
                    sender.sendCommand(task, getAddress(address, 106, 9), 106)
                }

                124 -> {
                    sender.sendCommand(task, getAddress(address, 129, 0), 129)
                }

                125 -> {
                    // Requests 125 and 128 put the number in the sub-code position through toInt
                    // rather than as a payload byte. Request 128 reuses command 32, like the
                    // user-parameter requests.
                    if (value is Number) {
                        sender.sendCommandWithSub(task, getAddress(address, 152, 4), 152, value.toInt())
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                128 -> {
                    if (value is Number) {
                        sender.sendCommandWithSub(task, getAddress(address, 32, 2), 32, value.toInt())
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                131 -> {
                    // Requests 131 and 136 both send command 159, but with different default
                    // addresses: 15 and 12.
                    sender.sendCommand(task, getAddress(address, 159, 15), 159)
                }

                134 -> {
                    if (value is Number) {
                        // Request 134 sends one byte to command 160, default address 0.
                        sender.sendCommand(task, getAddress(address, 160, 0), 160, value.toByte())
                    } else {
                        reportInvalidParam(requestTag, requestNumber, false)
                    }
                }

                136 -> {
                    sender.sendCommand(task, getAddress(address, 159, 12), 159)
                }

                140 -> {
                    sender.sendCommand(task, getAddress(address, 124, 0), 124)
                }

                else -> {
                    // Any request number without a branch here is reported as unsupported, with
                    // the flag false.
                    reportUnsupportedRequest(requestTag, requestNumber, false)
                }
            }
        } else {
            // Covers both a null device and a device whose connection state is not 2.
            reportBluetoothUnavailable(requestTag, requestNumber, false)
        }
    }

    /**
     * Sends requests that carry a value. Most branches pick sendQuery, which receives the
     * TaskParams, when immediatelySend is true, and writeQuery, which receives only the
     * communicator class and device, when it is false. Requests 49 and 54 always use writeQuery.
     * The user-parameter requests always go through sendNumValue, and request 128 through
     * sendQueryWithSub, whatever the flag says. All reports from this method use the flag true.
     */
    override fun sendRequestWithResponse(requestTag: String?, requestNumber: Int, address: Int, communicatorClass: Class<out Communicator?>?, value: Any, repeatSendUntilResponse: Boolean, groupId: Int, groupIntervalMs: Int, immediatelySend: Boolean) {
        if (device?.gimbalConnectionState == 2) {
            val task = TaskParams(requestTag, device, requestNumber, 0, groupId, repeatSendUntilResponse)
            task.communicatorClass = communicatorClass

            when (requestNumber) {
                // Request 91 sends a number to command 87, default address 2, with the payload
                // built by toBytes.
                91 -> {
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 87, 2), 87, *toBytes(value))
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 87, 2), 87, *toBytes(value))
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                92 -> {
                    // Request 92 packs a non-empty array of TimelapsePhotography points, four
                    // bytes each: course, then pitch, two bytes apiece. Example: three points give
                    // a 12-byte buffer, with the third point at offsets 8 to 11.
                    if (value is Array<*> && value.isNotEmpty()) {
                        val buffer = ByteArray(value.size * 4)
                        var index = 0
                        value.forEach {
                            if (it is TimelapsePhotography) {
                                // writeNumber returns the position after the bytes it wrote.
                                // Carrying its result forward keeps each course and pitch pair
                                // adjacent and every point right after the previous one.
                                index = ProtocolUtils.writeNumber(it.courseValue, false, buffer, index, 2)
                                index = ProtocolUtils.writeNumber(it.pitchValue, false, buffer, index, 2)
                            } else {
                                reportInvalidParam(requestTag, requestNumber, true)
                                // This return leaves sendRequestWithResponse itself, because
                                // forEach is inline. One element of the wrong type aborts the
                                // whole request after a single invalid-parameter report, and
                                // nothing is sent.
                                return
                            }
                        }
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 88, 2), 88, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 88, 2), 88, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                103 -> {
                    // Request 103 needs at least three ints. Three two-byte fields make 6 bytes,
                    // and a fourth int adds one more byte for 7; elements past the fourth are
                    // ignored. Example: [1, 2, 3] gives 6 bytes, and [1, 2, 3, 9] gives 7 with 9
                    // in the last byte.
                    if (value is IntArray && value.size >= 3) {
                        val size = if (value.size < 4) 6 else 7
                        val buffer = ByteArray(size)
                        ProtocolUtils.writeNumber(value[0], false, buffer, 0, 2)
                        ProtocolUtils.writeNumber(value[1], false, buffer, 2, 2)
                        ProtocolUtils.writeNumber(value[2], false, buffer, 4, 2)
                        if (value.size >= 4) {
                            buffer[6] = value[3].toByte()
                        }
                        // This branch skips getAddress: -1 becomes address 0, and the per-device
                        // table is never consulted for command 115.
                        val target = if (address != -1) address else 0
                        if (immediatelySend) {
                            sender.sendQuery(task, target, 115, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, target, 115, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                104 -> {
                    // Like the other sendNumValue requests, this one caches under the
                    // user-parameter name for the given id and sends command 32.
                    sendNumValue(task, address, value, Cache.getUserParamCacheName(41))
                }

                106 -> {
                    // Request 106 sends one byte to command 122 with default address 1, the same
                    // command and address as request 107.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 122, 1), 122, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 122, 1), 122, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                107 -> {
                    // Request 107 packs AutoSceneParams as a six-byte header followed by one byte
                    // per step. The header holds the axis, the last flag as 1 or 0, the step
                    // interval, the step count, and the start angle as two bytes. Example: three
                    // steps give a 9-byte buffer, with the steps at offsets 6 to 8.
                    if (value is AutoSceneParams) {
                        val size = value.steps.size + 6
                        val buffer = ByteArray(size)
                        buffer[0] = value.axis.toByte()
                        buffer[1] = if (value.last) 1.toByte() else 0.toByte()
                        buffer[2] = value.stepInterval.toByte()
                        buffer[3] = value.steps.size.toByte()
                        val angleBytes = MathUtils.numberToBytes(false, value.startAngle.toLong(), 2)
                        buffer[4] = angleBytes[0]
                        buffer[5] = angleBytes[1]
                        value.steps.forEachIndexed { index, step ->
                            buffer[index + 6] = step.toByte()
                        }
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 122, 1), 122, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 122, 1), 122, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                27 -> {
                    sendNumValue(task, address, value, Cache.getUserParamCacheName(23))
                }

                43 -> {
                    // Request 43 sends one custom motor strength and prepares the merged set for
                    // the reply. The cache's array is created empty if it is missing, then copied
                    // into a new SparseArray, and the new entry is added at its index or replaces
                    // the one already there. That copy, not the cache, is stored in the task
                    // params under the gcn_customMotorStrengths key.
                    if (value is CustomMotorStrength) {
                        val cache = Gimbal.instance.getRealCache(device)
                        if (cache.customMotorStrengths == null) {
                            cache.customMotorStrengths = SparseArray()
                        }
                        val tempArray = SparseArray<CustomMotorStrength>()
                        for (i in 0 until cache.customMotorStrengths!!.size()) {
                            // Inside apply, index is the stored CustomMotorStrength's own index
                            // field, not the loop counter i. Entries are re-keyed by that field.
                            cache.customMotorStrengths!!.valueAt(i).apply {
                                tempArray.put(index, this)
                            }
                        }
                        tempArray.put(value.index, value)
                        task.params[context.getString(R.string.gcn_customMotorStrengths)] = tempArray

                        // Seven bytes: the index in one byte, then course, roll and pitch as
                        // two-byte fields at offsets 1, 3 and 5.
                        val bytes = ByteArray(7)
                        bytes[0] = value.index.toByte()
                        var ip = ProtocolUtils.writeNumber(value.course, false, bytes, 1, 2)
                        ip = ProtocolUtils.writeNumber(value.roll, false, bytes, ip, 2)
                        ProtocolUtils.writeNumber(value.pitch, false, bytes, ip, 2)
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 62, 2), 62, *bytes)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 62, 2), 62, *bytes)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                49 -> {
                    // Request 49 always uses writeQuery, whatever immediatelySend says, and sends
                    // the camera mode as one byte to command 24.
                    if (value is CameraMode) {
                        sender.writeQuery(
                            communicatorClass,
                            device,
                            getAddress(address, 24, 4),
                            24,
                            value.mode.toByte()
                        )
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                66 -> {
                    // Request 66 sends command 8, default address 6, with no payload.
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 8, 6), 8)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 8, 6), 8)
                    }
                }

                81 -> {
                    // Requests 81 and 101 cache under user-parameter ids 36 and 40 before sending.
                    sendNumValue(task, address, value, Cache.getUserParamCacheName(36))
                }

                101 -> {
                    sendNumValue(task, address, value, Cache.getUserParamCacheName(40))
                }

                119 -> {
                    // Request 119 never reports an invalid parameter. A value that is not a number
                    // is sent as 1.
                    val v = if (value is Number) value.toByte() else 1.toByte()
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 125, 9), 125, v)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 125, 9), 125, v)
                    }
                }

                131 -> {
                    // Request 131 accepts raw bytes, or a String encoded as UTF-8; anything else
                    // is reported invalid. An empty string or array sends command 159 with no
                    // payload bytes.
                    val bytes = if (value is ByteArray) value else if (value is String) value.toByteArray(Charsets.UTF_8) else null
                    if (bytes != null) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 159, 15), 159, *bytes)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 159, 15), 159, *bytes)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                135 -> {
                    // Request 135 packs a tracking target into 10 bytes. The type and type value
                    // take one byte each, then start X, start Y, end X and end Y are two-byte
                    // fields at offsets 2, 4, 6 and 8. An IntArray supplies the same six values in
                    // that order.
                    val result = ByteArray(10)
                    val startXBytes: ByteArray
                    val startYBytes: ByteArray
                    val endXBytes: ByteArray
                    val endYBytes: ByteArray
                    if (value is IntArray) {
                        result[0] = value[0].toByte()
                        result[1] = value[1].toByte()
                        startXBytes = MathUtils.numberToBytes(false, value[2].toLong(), 2)
                        startYBytes = MathUtils.numberToBytes(false, value[3].toLong(), 2)
                        endXBytes = MathUtils.numberToBytes(false, value[4].toLong(), 2)
                        endYBytes = MathUtils.numberToBytes(false, value[5].toLong(), 2)
                    } else if (value is TrackingTargetPoint) {
                        result[0] = value.type.toByte()
                        result[1] = value.typeValue.toByte()
                        startXBytes = MathUtils.numberToBytes(false, value.startX.toLong(), 2)
                        startYBytes = MathUtils.numberToBytes(false, value.startY.toLong(), 2)
                        endXBytes = MathUtils.numberToBytes(false, value.endX.toLong(), 2)
                        endYBytes = MathUtils.numberToBytes(false, value.endY.toLong(), 2)
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                        // Returning here matters because the copy steps below need all four arrays
                        // assigned.
                        return
                    }
                    startXBytes.copyInto(result, 2)
                    startYBytes.copyInto(result, 4)
                    endXBytes.copyInto(result, 6)
                    endYBytes.copyInto(result, 8)
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 161, 15), 161, *result)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 161, 15), 161, *result)
                    }
                }

                // Requests 1 to 15 cache under user-parameter ids 7 to 21, but not in matching
                // order. Requests 10 and 11 map to 18 and 19, while 12 and 13 map to 16 and 17.
                1 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(7))
                2 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(8))
                3 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(9))
                4 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(10))
                5 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(11))
                6 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(12))
                7 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(13))
                8 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(14))
                9 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(15))
                10 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(18))
                11 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(19))
                12 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(16))
                13 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(17))
                14 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(20))
                15 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(21))

                52 -> {
                    // Request 52 passes no cache key, so its value is sent without being stored in
                    // the task params.
                    sendNumValue(task, address, value)
                }

                53 -> {
                    sendNumValue(task, address, value, Cache.getUserParamCacheName(35))
                }

                54 -> {
                    // Request 54 always uses writeQuery, whatever immediatelySend says, and passes
                    // task.targetDevice instead of device.
                    if (value is Number) {
                        sender.writeQuery(communicatorClass, task.targetDevice, getAddress(address, 50, 2), 50, value.toByte())
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                55 -> {
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 51, 2), 51, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 51, 2), 51, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                56 -> {
                    // Request 56 sends command 49, default address 2, with no payload.
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 49, 2), 49)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 49, 2), 49)
                    }
                }

                58 -> {
                    // Request 58 sends one byte to command 27, the same command that sendRequest
                    // uses for requests 16 and 58 without a payload.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 27, 4), 27, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 27, 4), 27, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                59 -> {
                    // Request 59 passes a ready-made byte array unchanged to command 12.
                    if (value is ByteArray) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 12, 4), 12, *value)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 12, 4), 12, *value)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                60 -> {
                    // Request 60 sends a String as UTF-8 bytes to command 13. An empty string
                    // sends the command with no payload.
                    if (value is String) {
                        if (immediatelySend) {
                            val bytes = value.toByteArray(Charsets.UTF_8)
                            sender.sendQuery(task, getAddress(address, 13, 4), 13, *bytes)
                        } else {
                            val bytes = value.toByteArray(Charsets.UTF_8)
                            sender.writeQuery(communicatorClass, device, getAddress(address, 13, 4), 13, *bytes)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                61 -> {
                    if (value is Number) {
                        // The shooting scene is stored in the task params before sending. Only the
                        // sendQuery path hands that task, and so this stored value, to the sender.
                        task.params[context.getString(R.string.gcn_shootingScene)] = value
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 48, 2), 48, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 48, 2), 48, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                62 -> {
                    // Request 62 accepts only a Boolean and sends it as one byte, 1 or 0.
                    if (value is Boolean) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 56, 2), 56, (if (value) 1 else 0).toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 56, 2), 56, (if (value) 1 else 0).toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                63 -> {
                    if (value is Number) {
                        // The carrying capacity is stored in the task params, as in request 61.
                        // Only the sendQuery path passes it on with the task.
                        task.params[context.getString(R.string.gcn_carryingCapacity)] = value
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 57, 2), 57, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 57, 2), 57, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                64 -> {
                    // Request 64 ignores value and always sends a single zero byte to command 63,
                    // default address 4.
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 63, 4), 63, 0x00.toByte())
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 63, 4), 63, 0x00.toByte())
                    }
                }

                95 -> {
                    // Request 95 needs at least two ints and sends three bytes: the first int as
                    // one byte, then the second as a two-byte field at offset 1. Any later ints
                    // are ignored.
                    if (value is IntArray && value.size >= 2) {
                        val buffer = ByteArray(3)
                        buffer[0] = value[0].toByte()
                        ProtocolUtils.writeNumber(value[1], false, buffer, 1, 2)
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 93, 2), 93, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 93, 2), 93, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                // Requests 96, 97 and 98 cache under user-parameter ids 37, 38 and 39.
                96 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(37))
                97 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(38))
                98 -> sendNumValue(task, address, value, Cache.getUserParamCacheName(39))

                109 -> {
                    // Request 109 uses command 63 with a default address that depends on the
                    // value's type. Raw bytes go to default address 1. A DigitalCameraCtrl goes to
                    // default address 4 as three bytes: the type, then the value as two bytes.
                    if (value is ByteArray) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 63, 1), 63, *value)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 63, 1), 63, *value)
                        }
                    } else if (value is DigitalCameraCtrl) {
                        val typeByte = value.type.toByte()
                        val valueBytes = MathUtils.numberToBytes(false, value.value.toLong(), 2)
                        val buffer = byteArrayOf(typeByte, valueBytes[0], valueBytes[1])
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 63, 4), 63, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 63, 4), 63, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                110 -> {
                    // Request 110 accepts raw bytes, or a TimelapsePhotographyPath2 packed as six
                    // bytes. The type and value1 take one byte each, then value2 and value3 take
                    // two bytes each at offsets 2 and 4.
                    if (value is ByteArray) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 134, 9), 134, *value)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 134, 9), 134, *value)
                        }
                    } else if (value is TimelapsePhotographyPath2) {
                        val typeByte = value.type.toByte()
                        val value1Byte = value.value1.toByte()
                        val value2Bytes = MathUtils.numberToBytes(false, value.value2.toLong(), 2)
                        val value3Bytes = MathUtils.numberToBytes(false, value.value3.toLong(), 2)
                        val buffer = byteArrayOf(typeByte, value1Byte, value2Bytes[0], value2Bytes[1], value3Bytes[0], value3Bytes[1])
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 134, 9), 134, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 134, 9), 134, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                111 -> {
                    // Request 111 accepts raw bytes or a PanoramicShooting. Both go to command
                    // 133, default address 9.
                    if (value is ByteArray) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 133, 9), 133, *value)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 133, 9), 133, *value)
                        }
                    } else if (value is PanoramicShooting) {
                        val buffer = ByteArray(10)
                        buffer[0] = value.type.toByte()
                        // Each value lands at index*2+1 and index*2+2. The course angle fills
                        // bytes 1 to 2, the pitch angle 3 to 4, the course photo count 5 to 6 and
                        // the pitch photo count 7 to 8; the waiting duration fills byte 9, and the
                        // type byte 0.
                        arrayOf(value.courseAngle, value.pitchAngle, value.coursePhotoCount, value.pitchPhotoCount).forEachIndexed { index, i ->
                            val bytes = MathUtils.numberToBytes(false, i.toLong(), 2)
                            buffer[index * 2 + 1] = bytes[0]
                            buffer[index * 2 + 2] = bytes[1]
                        }
                        buffer[9] = value.waitingDuration.toByte()
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 133, 9), 133, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 133, 9), 133, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                112 -> {
                    // Request 112 has two forms. An IntArray [kind, key] looks up one entry in the
                    // cached USB camera parameter lists and sends a 7-byte record. A plain number
                    // is sent as one byte. An IntArray shorter than two elements falls through to
                    // the Number check below and is reported invalid.
                    if (value is IntArray && value.size >= 2) {
                        val usbCtrlCameraParams = Gimbal.instance.getRealCache(device).usbCtrlCameraParams
                        // Without cached USB camera parameters the key cannot be resolved, so the
                        // request is refused before anything is sent.
                        if (usbCtrlCameraParams == null) {
                            reportInvalidParam(requestTag, requestNumber, true)
                            return
                        }
                        val axis = value[1]
                        val buffer = ByteArray(7)
                        when (value[0]) {
                            0 -> {//ISO
                                // The key must already exist in the chosen list. A missing key is
                                // reported instead of reading a default value.
                                if (usbCtrlCameraParams.mISOList.indexOfKey(axis) < 0) {
                                    reportInvalidParam(requestTag, requestNumber, true)
                                    return
                                }
                                // For kinds 0 and 1 the layout is the kind, the list's total count
                                // and the key in one byte each, then the looked-up value as four
                                // bytes at offsets 3 to 6.
                                buffer[0] = value[0].toByte()
                                buffer[1] = usbCtrlCameraParams.totalISOCount.toByte()
                                buffer[2] = axis.toByte()
                                MathUtils.numberToBytes(false, usbCtrlCameraParams.mISOList[axis].toLong(), 4).copyInto(buffer, 3)
                            }
                            1 -> {//AV
                                if (usbCtrlCameraParams.mAVList.indexOfKey(axis) < 0) {
                                    reportInvalidParam(requestTag, requestNumber, true)
                                    return
                                }
                                buffer[0] = value[0].toByte()
                                buffer[1] = usbCtrlCameraParams.totalAVCount.toByte()
                                buffer[2] = axis.toByte()
                                MathUtils.numberToBytes(false, usbCtrlCameraParams.mAVList[axis].toLong(), 4).copyInto(buffer, 3)
                            }
                            2 -> {//TV
                                if (usbCtrlCameraParams.mTVList.indexOfKey(axis) < 0) {
                                    reportInvalidParam(requestTag, requestNumber, true)
                                    return
                                }
                                buffer[0] = value[0].toByte()
                                buffer[1] = usbCtrlCameraParams.totalTVCount.toByte()
                                buffer[2] = axis.toByte()
                                // For kind 2 each entry holds two numbers. They are written as
                                // two-byte fields at offsets 3 and 5, which fills the same 7-byte
                                // buffer.
                                val firstBytes = MathUtils.numberToBytes(false, usbCtrlCameraParams.mTVList[axis][0].toLong(), 2)
                                val secondBytes = MathUtils.numberToBytes(false, usbCtrlCameraParams.mTVList[axis][1].toLong(), 2)
                                firstBytes.copyInto(buffer, 3)
                                secondBytes.copyInto(buffer, 5)
                            }
                            else -> {
                                reportInvalidParam(requestTag, requestNumber, true)
                                return
                            }
                        }
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 137, 9), 137, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 137, 9), 137, *buffer)
                        }
                        // This return keeps the Number branch below from also running after an
                        // array has been handled.
                        return
                    }
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 137, 9), 137, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 137, 9), 137, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                113 -> {
                    // Requests 113 and 114 send one byte to commands 82 and 83, default address 2.
                    // Their no-payload variants are in sendRequest.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 82, 2), 82, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 82, 2), 82, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                114 -> {
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 83, 2), 83, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 83, 2), 83, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                115 -> {
                    if (value is InceptionMode) {
                        // Four bytes are allocated but only three are set: the type, the speed and
                        // the rotation mode. The fourth byte is always sent as 0.
                        val buffer = ByteArray(4)
                        buffer[0] = value.type.toByte()
                        buffer[1] = value.speed.toByte()
                        buffer[2] = value.rotationMode.toByte()
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 84, 2), 84, *buffer)
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 84, 2), 84, *buffer)
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                116 -> {
                    // Request 116 sends one byte to command 40. The no-payload form in sendRequest
                    // uses the same command and default address.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 40, 2), 40, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 40, 2), 40, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                117 -> {
                    // As in sendRequest, a value that is not a number is sent as 0 rather than
                    // reported.
                    val valueByte = if (value is Number) value.toByte() else 0.toByte()
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 130, 2), 130, valueByte)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 130, 2), 130, valueByte)
                    }
                }

                123 -> {
                    // Requests 123, 126 and 127 check for a number before delegating to
                    // sendNumValue, and cache under ids 42, 43 and 44.
                    if (value is Number) {
                        sendNumValue(task, address, value, Cache.getUserParamCacheName(42))
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                124 -> {
                    // Request 124 packs a RollerSetting as seven one-byte fields in the order
                    // listed. With immediatelySend the target travels as the sub code of
                    // sendQueryWithSub. On the direct-write path it is placed in front of the
                    // seven bytes, making eight. Example: target 2 gives [2, damping, sensitivity,
                    // ..., abcMarkSubdivision].
                    if (value is RollerSetting) {
                        val valueBytes = byteArrayOf(
                            value.damping.toByte(),
                            value.sensitivity.toByte(),
                            value.smoothness.toByte(),
                            value.linkage.toByte(),
                            value.speaker.toByte(),
                            value.light.toByte(),
                            value.abcMarkSubdivision.toByte()
                        )
                        if (immediatelySend) {
                            sender.sendQueryWithSub(
                                task,
                                getAddress(address, 129, 0),
                                129,
                                value.target,
                                *valueBytes
                            )
                        } else {
                            val sendValueBytes = ByteArray(8)
                            valueBytes.copyInto(sendValueBytes, 1)
                            sendValueBytes[0] = value.target.toByte()
                            sender.writeQuery(
                                communicatorClass,
                                device,
                                getAddress(address, 129, 0),
                                129,
                                *sendValueBytes
                            )
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                125 -> {
                    // Request 125 sends its number as a payload byte here. In sendRequest the
                    // number goes in the sub-code position instead.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 152, 4), 152, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 152, 4), 152, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                126 -> {
                    if (value is Number) {
                        sendNumValue(task, address, value, Cache.getUserParamCacheName(43))
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                127 -> {
                    if (value is Number) {
                        sendNumValue(task, address, value, Cache.getUserParamCacheName(44))
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                128 -> {
                    // Request 128 sets any user parameter. value[0] is both the cache-name id and
                    // the sub code, used directly rather than through toCommandCode, and value[1]
                    // is the stored and sent value. Example: [23, 5] stores 5 under
                    // getUserParamCacheName(23) and sends sub code 23 with toBytes(5).
                    if (value is IntArray && value.size >= 2) {
                        val userParamCacheName = Cache.getUserParamCacheName(value[0])
                        task.params[userParamCacheName] = value[1]
                        sender.sendQueryWithSub(
                            task,
                            getAddress(address, 32, 2),
                            32,
                            value[0],
                            *toBytes(value[1])
                        )
                    } else {
                        reportInvalidParam(task.tagName, task.requestNumber, true)
                    }
                }

                137 -> {
                    // Request 137 sends two bytes to command 112, default address 12: the type and
                    // the action, taken either from a WifiBluetoothOnOff or from the first two
                    // ints of an IntArray.
                    val buffer = ByteArray(2)
                    if (value is WifiBluetoothOnOff) {
                        buffer[0] = value.type.toByte()
                        buffer[1] = value.action.toByte()
                    } else if (value is IntArray) {
                        buffer[0] = value[0].toByte()
                        buffer[1] = value[1].toByte()
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                        return
                    }
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 112, 12), 112, *buffer)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 112, 12), 112, *buffer)
                    }
                }

                138 -> {
                    // Request 138 sends one byte to command 104, default address 0.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 104, 0), 104, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 104, 0), 104, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                139 -> {
                    // Request 139 ignores value and sends command 19, default address 15, with no
                    // payload.
                    if (immediatelySend) {
                        sender.sendQuery(task, getAddress(address, 19, 15), 19)
                    } else {
                        sender.writeQuery(communicatorClass, device, getAddress(address, 19, 15), 19)
                    }
                }

                140 -> {
                    // Request 140 sends one byte to command 124. The no-payload form in
                    // sendRequest uses the same command and default address.
                    if (value is Number) {
                        if (immediatelySend) {
                            sender.sendQuery(task, getAddress(address, 124, 0), 124, value.toByte())
                        } else {
                            sender.writeQuery(communicatorClass, device, getAddress(address, 124, 0), 124, value.toByte())
                        }
                    } else {
                        reportInvalidParam(requestTag, requestNumber, true)
                    }
                }

                141 -> {
                    // Request 141 caches under user-parameter id 45. sendNumValue does the type
                    // check itself.
                    sendNumValue(task, address, value, Cache.getUserParamCacheName(45))
                }

                else -> {
                    // Any request number without a branch here is reported as unsupported, with
                    // the flag true.
                    reportUnsupportedRequest(requestTag, requestNumber, true)
                }
            }
        } else {
            // Covers both a null device and a connection state other than 2. No task is created in
            // that case.
            reportBluetoothUnavailable(requestTag, requestNumber, true)
        }
    }
}
