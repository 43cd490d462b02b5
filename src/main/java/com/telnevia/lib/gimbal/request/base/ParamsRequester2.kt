/*
 * Turns numeric setting codes into gimbal protocol frames and sends them to the inherited device
 * through a CommandSender. sendRequest maps each setCmd to a command prefix and an identifier byte
 * and sends a frame built from those alone. The one exception is code 19, which also uses the
 * value. sendRequestWithResponse encodes the caller's value into a write frame instead. Both
 * methods first require a device whose gimbalConnectionState is 2. Failures go to the base-class
 * report helpers, with the flag set to false in sendRequest and true in sendRequestWithResponse.
 * Axis codes branch on device.properties.protocolType, and commands sent through sendCommand are
 * answered locally by sendNotEffect.
 */
package com.telnevia.lib.gimbal.request.base

import android.content.Context

import cn.wandersnail.commons.util.MathUtils

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.CameraMode
import com.telnevia.lib.gimbal.data.JoystickSetting
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.CommandSender
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

/**
 * Gets device, toBytes, toCommandCode and the report helpers from QueuedParamsRequester. Its only
 * state of its own is the CommandSender below, which builds and sends the frames.
 */
internal class ParamsRequester2(context: Context, device: GimbalDevice?, builder: GeneralParamsRequesterBuilder) : QueuedParamsRequester(context, device, builder) {
    private val sender = CommandSender()

    /**
     * Dispatches a ResponseEvent for tag and setCmd on the spot, with fixed arguments 1 and true.
     * Callers still get an event when a branch sends through sendCommand or sendPrefixedCommand
     * rather than a tagged request.
     */
    private fun sendNotEffect(tag: String?, setCmd: Int) {
        // Reads device once, so the null check and the event use the same object. When it is null,
        // nothing is dispatched.
        val device = this.device
        device?.also {
            Gimbal.instance.internalObservable.dispatchResponse(ResponseEvent(it, tag, setCmd, 1, true).apply {
                description = "不需要响应的设置"
            })
        }
    }

    /**
     * Sends the frame that corresponds to setCmd, built from a prefix and an identifier byte. Most
     * branches only set cmdPrefix and identifier and fall through to the shared send at the end.
     * Branches that send on their own, or that report a failure, return early so nothing is sent
     * twice.
     */
    override fun sendRequest(tag: String?, setCmd: Int, getCmd: Int, communicatorClass: Class<out Communicator?>?, value: Any, deferred: Boolean, priority: Int, delayTime: Int) {
        val device = this.device
        // Any state other than 2, or a missing device, stops the request before any frame is
        // built.
        if (device == null || device.gimbalConnectionState != 2) {
            reportBluetoothUnavailable(tag, setCmd, false)
            return
        }
        // These defaults are never sent as they are, because every branch that reaches the shared
        // send assigns both values first.
        var cmdPrefix = ""
        var identifier = 0
        when (setCmd) {
            // Axis parameters: the command protocol uses a single prefix, otherwise each axis has its own
            in 1..15, 27, 52, 81, 96, 97, 98 -> {
                // With protocolType 1, every axis code shares one prefix, and the identifier comes
                // from toCommandCode. Code 52 is only served on this path.
                if (device.properties.protocolType == 1) {
                    identifier = toCommandCode(setCmd)
                    cmdPrefix = "A5 5A 02 0E"
                } else {
                    // For other protocols, the third prefix byte selects the axis and the
                    // identifier selects the parameter. For example, setCmd 12 gives "A5 5A 01 06"
                    // with identifier 113, and setCmd 10 gives "A5 5A 00 06" with the same 113.
                    // Codes 4–7, 27, 52, 81 and 96–98 reach the else branch here.
                    when (setCmd) {
                        1 -> {
                            cmdPrefix = "A5 5A 02 06"
                            identifier = 27
                        }

                        2 -> {
                            cmdPrefix = "A5 5A 01 06"
                            identifier = 27
                        }

                        3 -> {
                            cmdPrefix = "A5 5A 00 06"
                            identifier = 27
                        }

                        8 -> {
                            cmdPrefix = "A5 5A 02 06"
                            identifier = 113
                        }

                        9 -> {
                            cmdPrefix = "A5 5A 02 06"
                            identifier = 114
                        }

                        10 -> {
                            cmdPrefix = "A5 5A 00 06"
                            identifier = 113
                        }

                        11 -> {
                            cmdPrefix = "A5 5A 00 06"
                            identifier = 114
                        }

                        12 -> {
                            cmdPrefix = "A5 5A 01 06"
                            identifier = 113
                        }

                        13 -> {
                            cmdPrefix = "A5 5A 01 06"
                            identifier = 114
                        }

                        14 -> {
                            cmdPrefix = "A5 5A 02 06"
                            identifier = 116
                        }

                        15 -> {
                            cmdPrefix = "A5 5A 00 06"
                            identifier = 116
                        }

                        else -> {
                            reportUnsupportedRequest(tag, setCmd, false)
                            return
                        }
                    }
                }
            }

            16 -> {
                cmdPrefix = "A5 5A 03 47"
                identifier = 0
            }

            17 -> {
                // Uses the sendRequest overload without an identifier, so the frame carries only
                // this prefix.
                sender.sendRequest(deferred, priority, device, tag, setCmd, "A5 5A 00 12")
                return
            }

            18 -> {
                cmdPrefix = "A5 5A 04 01"
                identifier = 255
            }

            19 -> {
                // The value is a Number when it reaches here. For the models "G6" and "iG6" it is
                // replaced by a single byte built from 255L, so the caller's number is ignored for
                // those models.
                if (value is Number) {
                    val params = if ("G6" == device.properties.model || "iG6" == device.properties.model) {
                        MathUtils.numberToBytes(false, 255L, 1)
                    } else {
                        toBytes(value)
                    }
                    // Assembles the frame by hand instead of calling sender.sendRequest, then
                    // writes it directly through the communicator holder. No tag is attached to
                    // this write.
                    val payload = sender.buildPayload(null, *params)
                    val frame = sender.buildPrefixedPacket("A5 5A 04 03", *payload)
                    // The safe call means that when no communicator holder is available, nothing
                    // is written and no failure is reported.
                    Gimbal.instance.availableCommunicatorHolder?.write(
                        ProtocolUtils.appendHexByte("A5 5A 04 03", null),
                        device,
                        *frame
                    )
                } else {
                    reportInvalidParam(tag, setCmd, false)
                }
                return
            }

            20 -> {
                cmdPrefix = "A5 5A 00 06"
                identifier = 127
            }

            21 -> {
                val cache = Gimbal.instance.getRealCache(device)
                // Sends the "A5 5A 03 47" request (the same frame as codes 16 and 58) first, but
                // only on keyboard multi-firmware devices whose cache has no
                // keyboardSupportCameraType yet. The "55 AA 01 10" request then follows through
                // the shared send, with the same tag and setCmd.
                if (device.properties.firmwareProperty.isKeyboardMultiFirmware && cache.keyboardSupportCameraType == null) {
                    sender.sendRequest(
                        deferred,
                        priority,
                        device,
                        tag,
                        setCmd,
                        "A5 5A 03 47",
                        0
                    )
                }
                cmdPrefix = "55 AA 01 10"
                identifier = 31
            }

            25 -> {
                cmdPrefix = "A5 5A 02 06"
                identifier = 102
            }

            26 -> {
                cmdPrefix = "A5 5A 00 06"
                identifier = 7
            }

            28 -> {
                // Only protocolType 0 supports this code. Identifier 6 is also the payload of the
                // get frame that sendRequestWithResponse pairs with write identifier 7 for the
                // same prefix.
                if (device.properties.protocolType == 0) {
                    cmdPrefix = "A5 5A 00 40"
                    identifier = 6
                } else {
                    reportUnsupportedRequest(tag, setCmd, false)
                    return
                }
            }

            // Code 0x1D (29) is the only one in 0x1D–0x23 whose prefix depends on protocolType.
            0x1D -> {
                if (device.properties.protocolType == 1) {
                    cmdPrefix = "A5 5A 02 70"
                } else {
                    cmdPrefix = "A5 5A 00 70"
                }
                identifier = 0
            }

            // Codes 0x1F, 0x21 and 0x22 produce the same frames as 0x45, 0x47 and 0x49
            // respectively: prefix "A5 5A 02 70" with identifiers 2, 5 and 6.
            0x1E -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 1
            }

            0x1F -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 2
            }

            0x20 -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 3
            }

            0x21 -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 5
            }

            0x22 -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 6
            }

            0x23 -> {
                cmdPrefix = "A5 5A 10 00"
                identifier = 0
            }

            // Builds the same frame as code 16.
            58 -> {
                cmdPrefix = "A5 5A 03 47"
                identifier = 0
            }

            61 -> {
                cmdPrefix = "A5 5A 02 0E"
                identifier = 18
            }

            // Codes 0x44–0x49 (68–73) come in pairs that share an identifier. The even code uses
            // the "00 70" prefix and the odd code uses "02 70".
            0x44 -> {
                cmdPrefix = "A5 5A 00 70"
                identifier = 2
            }

            0x45 -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 2
            }

            0x46 -> {
                cmdPrefix = "A5 5A 00 70"
                identifier = 5
            }

            0x47 -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 5
            }

            0x48 -> {
                cmdPrefix = "A5 5A 00 70"
                identifier = 6
            }

            0x49 -> {
                cmdPrefix = "A5 5A 02 70"
                identifier = 6
            }

            // Like code 17, this is sent as a prefix with no identifier byte.
            80 -> {
                sender.sendRequest(deferred, priority, device, tag, setCmd, "A5 5A 03 55")
                return
            }

            else -> {
                // Any code without a branch above is reported as unsupported, and nothing is sent.
                reportUnsupportedRequest(tag, setCmd, false)
                return
            }
        }
        // Shared send for every branch that only set cmdPrefix and identifier.
        sender.sendRequest(deferred, priority, device, tag, setCmd, cmdPrefix, identifier)
    }

    /**
     * Writes value for setCmd. The first when handles the axis codes completely and always
     * returns. All other codes are handled by the second when. Most branches check the runtime
     * type of value (Number, String, ByteArray, JoystickSetting or CameraMode) and report an
     * invalid parameter on a mismatch.
     */
    public override fun sendRequestWithResponse(
        tag: String?,
        setCmd: Int,
        getCmd: Int,
        communicatorClass: Class<out Communicator?>?,
        value: Any,
        deferred: Boolean,
        priority: Int,
        delayTime: Int,
        deleteQueue: Boolean,
    ) {
        val device = this.device
        // Same connection rule as sendRequest, but failures are reported with the flag true.
        if (device == null || device.gimbalConnectionState != 2) {
            reportBluetoothUnavailable(tag, setCmd, true)
            return
        }
        when (setCmd) {
            // Axis parameters: the command protocol uses a single prefix, otherwise each axis is written and then saved
            in 1..15, 27, 81, 96, 97, 98 -> { if (device.properties.protocolType == 1) {
                // With protocolType 1, one "A5 5A 02 0D" frame carries toCommandCode(setCmd) plus
                // the bytes of value. There is no save step afterwards, unlike the other protocol.
                if (value is Number) {
                    val cmd = toCommandCode(setCmd)
                    sender.sendFramedNoDelay(
                        deferred,
                        priority,
                        device,
                        tag,
                        setCmd,
                        "A5 5A 02 0D",
                        cmd,
                        *toBytes(value)
                    )
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
                return
            } else if (value is Number) {
                // The frames below read params[0] and params[1], so toBytes must return at least
                // two bytes here. Each payload is the identifier followed by 0 and those two
                // bytes.
                val params = toBytes(value)
                when (setCmd) {
                    // Each axis write is two frames. First the "..08" write with the identifier,
                    // then a "..05" command with the same axis byte, passed delayTime. For setCmd
                    // 1, the write is "A5 5A 02 08" with 27, 0, p0, p1, followed by "A5 5A 02 05".
                    1 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 02 08",
                            27,
                            0, params[0], params[1]
                        )
                        // This follow-up goes out through sendCommand rather than a tagged
                        // request, so the response event is tied only to the write frame above.
                        sender.sendCommand(delayTime, device, "A5 5A 02 05", null)
                    }

                    2 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 01 08",
                            27,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 01 05", null)
                    }

                    3 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 00 08",
                            27,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 00 05", null)
                    }

                    8 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 02 08",
                            113,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 02 05", null)
                    }

                    9 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 02 08",
                            114,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 02 05", null)
                    }

                    10 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 00 08",
                            113,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 00 05", null)
                    }

                    11 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 00 08",
                            114,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 00 05", null)
                    }

                    12 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 01 08",
                            113,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 01 05", null)
                    }

                    13 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 01 08",
                            114,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 01 05", null)
                    }

                    14 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 02 08",
                            116,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 02 05", null)
                    }

                    15 -> {
                        sender.sendFramedNoDelay(
                            deferred,
                            priority,
                            device,
                            tag,
                            setCmd,
                            "A5 5A 00 08",
                            116,
                            0, params[0], params[1]
                        )
                        sender.sendCommand(delayTime, device, "A5 5A 00 05", null)
                    }

                    else -> {
                        // Codes 4–7, 27, 81 and 96–98 on a protocol other than 1 end up here.
                        reportUnsupportedRequest(tag, setCmd, true)
                        return
                    }
                }
            } else {
                reportInvalidParam(tag, setCmd, true)
            }
            // Returning here keeps the axis codes out of the second when, which has no branches
            // for most of them.
            return
            }
        }
        when (setCmd) {
            28 -> {
                if (device.properties.protocolType == 0) {
                    // Four bytes in a fixed order: pitchReverse, courseReverse, pitchSpeed,
                    // courseSpeed. Each is truncated to its low 8 bits by toByte.
                    if (value is JoystickSetting) {
                        val params = byteArrayOf(
                            value.pitchReverse.toByte(),
                            value.courseReverse.toByte(),
                            value.pitchSpeed.toByte(),
                            value.courseSpeed.toByte()
                        )
                        // The set frame uses identifier 7 followed by the four bytes. The get
                        // frame on the same prefix uses identifier 6 alone, which is the frame
                        // sendRequest sends for code 28.
                        val setPayload = sender.buildPayload(7, *params)
                        val setFrame = sender.buildPrefixedPacket("A5 5A 00 40", *setPayload)
                        val getPrefix = ProtocolUtils.normalizeCmdPrefix("A5 5A 00 40")
                        val getPayload = sender.buildPayload(6)
                        val getFrame = sender.buildPrefixedPacket(getPrefix, *getPayload)
                        // Both frames go together with their keys, which are the prefix with 7 and
                        // the prefix with 6 appended, so the write can be followed by a read of
                        // the same setting.
                        sender.sendRequestWithGet(
                            deferred,
                            priority,
                            device,
                            tag,
                            ProtocolUtils.appendHexByte("A5 5A 00 40", 7),
                            ProtocolUtils.appendHexByte("A5 5A 00 40", 6),
                            setCmd,
                            0,
                            params,
                            setFrame,
                            getFrame
                        )
                    } else {
                        reportInvalidParam(tag, setCmd, true)
                    }
                } else {
                    reportUnsupportedRequest(tag, setCmd, true)
                }
            }

            37 -> {
                if (value is String) {
                    // String.toByteArray encodes in UTF-8. The payload is identifier 0 followed by
                    // those bytes, with no length field added here.
                    val bytes = value.toByteArray()
                    sender.sendFramedNoDelay(deferred, priority, device, tag, setCmd, "A5 5A 10 01", 0, *bytes)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            38 -> {
                // Sends only the identifier 15 and ignores value. The related "55 AA 05 04"
                // command under code 85 also uses 15.
                sender.sendFramedNoDelay(deferred, priority, device, tag, setCmd, "55 AA 05 02", 15)
            }

            49 -> {
                if (value is CameraMode) {
                    // The command goes out through sendPrefixedCommand with no identifier byte,
                    // followed by two bytes: model, then mode.
                    sender.sendPrefixedCommand(
                        device,
                        "A5 5A 06 02",
                        null,
                        value.model.toByte(),
                        value.mode.toByte()
                    )
                    sendNotEffect(tag, setCmd)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            52 -> {
                if (device.properties.protocolType == 1) {
                    if (value is Number) {
                        val cmd = toCommandCode(setCmd)
                        sender.sendFramedNoDelay(deferred, priority, device, tag, setCmd, "A5 5A 02 0D", cmd, *toBytes(value))
                    } else {
                        reportInvalidParam(tag, setCmd, true)
                    }
                } else {
                    reportUnsupportedRequest(tag, setCmd, true)
                }
            }

            54 -> {
                if (value is Number) {
                    var vv: Number = value
                    // When the gimbal firmware version is unknown, versionCode is 0, so the swap
                    // below applies.
                    val versionCode = device.getFirmwareVersion(Firmware.Type.GIMBAL)?.versionCode() ?: 0
                    // Values 2 and 3 are swapped except on G6 Plus with firmware 1026 or later
                    if (device.properties.model != "G6 Plus" || versionCode < 1026) {
                        if (value == 3) {
                            vv = 2
                        } else if (value == 2) {
                            vv = 3
                        }
                    }
                    // Same identifier 0x04 under both protocols; only the third prefix byte
                    // differs (02 for protocol 1, 00 otherwise).
                    if (device.properties.protocolType == 1) {
                        sender.sendCommand(
                            delayTime,
                            device,
                            "A5 5A 02 40",
                            0x04,
                            vv.toByte()
                        )
                    } else {
                        sender.sendCommand(
                            delayTime,
                            device,
                            "A5 5A 00 40",
                            0x04,
                            vv.toByte()
                        )
                    }
                    sendNotEffect(tag, setCmd)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            55 -> {
                if (value is Number) {
                    // Same layout as code 54, using identifier 0x05. The value is sent without any
                    // remapping.
                    if (device.properties.protocolType == 1) {
                        sender.sendCommand(
                            delayTime,
                            device,
                            "A5 5A 02 40",
                            0x05,
                            value.toByte()
                        )
                    } else {
                        sender.sendCommand(
                            delayTime,
                            device,
                            "A5 5A 00 40",
                            0x05,
                            value.toByte()
                        )
                    }
                    sendNotEffect(tag, setCmd)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            56 -> {
                // Value is ignored. No sendNotEffect follows, so this method dispatches no
                // ResponseEvent for this code.
                if (device.properties.protocolType == 1) {
                    sender.sendCommand(delayTime, device, "A5 5A 02 0F", null)
                } else {
                    // On other protocols, the same two bytes 0xB5 and 0x62 go to all three
                    // prefixes, in the order 00, 02, 01.
                    sender.sendCommand(delayTime, device, "A5 5A 00 43", null, 0xB5.toByte(), 0x62)
                    sender.sendCommand(delayTime, device, "A5 5A 02 43", null, 0xB5.toByte(), 0x62)
                    sender.sendCommand(delayTime, device, "A5 5A 01 43", null, 0xB5.toByte(), 0x62)
                }
            }

            59 -> {
                if (value is ByteArray) {
                    // The array is passed through as it is, with no identifier byte in front.
                    sender.sendCommand(delayTime, device, "A5 5A 04 04", null, *value)
                    sendNotEffect(tag, setCmd)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            60 -> {
                if (value is String) {
                    // Same UTF-8 encoding as code 37, but sent untagged through sendCommand and
                    // answered by sendNotEffect.
                    val bytes = value.toByteArray()
                    sender.sendCommand(delayTime, device, "A5 5A 04 05", null, *bytes)
                    sendNotEffect(tag, setCmd)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            61 -> {
                // Write counterpart of the "A5 5A 02 0E" identifier 18 frame that sendRequest
                // sends for this code. It uses the "0D" prefix, matching the protocol-1 axis
                // writes.
                if (value is Number) {
                    sender.sendFramedNoDelay(
                        deferred,
                        priority,
                        device,
                        tag,
                        setCmd,
                        "A5 5A 02 0D",
                        18,
                        *toBytes(value)
                    )
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            84 -> {
                // Sends the same "..05" command that follows each axis write, for all three axis
                // bytes, without writing any value. No ResponseEvent is dispatched here.
                sender.sendCommand(delayTime, device, "A5 5A 00 05", null)
                sender.sendCommand(delayTime, device, "A5 5A 01 05", null)
                sender.sendCommand(delayTime, device, "A5 5A 02 05", null)
            }

            85 -> {
                // Identifier 15, matching the "55 AA 05 02" request of code 38.
                sender.sendCommand(delayTime, device, "55 AA 05 04", 15)
                sendNotEffect(tag, setCmd)
            }

            86 -> {
                if (value is Number) {
                    // Only the low 8 bits are sent. For example, 300 becomes 44.
                    sender.sendCommand(delayTime, device, "A5 5A 10 02", null, value.toByte())
                    sendNotEffect(tag, setCmd)
                } else {
                    reportInvalidParam(tag, setCmd, true)
                }
            }

            87 -> {
                // A fixed byte 1 on the same prefix as code 86, regardless of value.
                sender.sendCommand(delayTime, device, "A5 5A 10 02", null, 1)
                sendNotEffect(tag, setCmd)
            }

            else -> reportUnsupportedRequest(tag, setCmd, true)
        }
    }
}
