/*
 * Turns raw bytes from a gimbal device into ResponseEvents. onPayload feeds each channel's bytes
 * to its own ByteFrameSplitter, and parseFrame routes each complete frame on its first four bytes.
 * Unsolicited frames such as status, key state and key events are dispatched without a request.
 * Reply frames must first match the current SetRequest2 through matchCommand and resolveCommand
 * before they answer it. Values read from replies are also written to the shared cache, and key
 * and gimbal state go out only when they differ from the last value. Key-press timing, the last
 * key state and the zoom-initialized flag persist between frames.
 */
package com.telnevia.lib.gimbal.parse

import android.util.Log
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.CameraMode
import com.telnevia.lib.gimbal.data.GimbalParam
import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.data.JoystickSetting
import com.telnevia.lib.gimbal.data.KeyClick
import com.telnevia.lib.gimbal.data.KeyState
import com.telnevia.lib.gimbal.data.KeyboardWifiState
import com.telnevia.lib.gimbal.data.TimelapsePhotography
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.parse.response.FirmwareUpdateInfoParser
import com.telnevia.lib.gimbal.request.SetRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils
import java.util.Arrays

/**
 * 解析从设备传回来的数据，并判断请求的命令和回复的命令是否匹配，匹配时按当前请求回调。
 */
class GimbalResponseParser(
    gimbal: Gimbal, device: GimbalDevice,
) : Parser(gimbal, device) {
    /**
     * Last key state dispatched; a KeyState event goes out only when the newly parsed state is
     * unequal to this one, which relies on KeyState equality.
     */
    private var lastKeyState: KeyState? = null
    /**
     * Time the rec key was first seen down in the current press, or 0 while it is up;
     * parseKeyState uses it to tell a short click from a hold longer than 1500 ms.
     */
    private var lastModeKeyTime = 0L
    /**
     * Set once the long-press click for the current hold has been sent, so it is sent only once
     * and the release does not add a short click.
     */
    private var recLongPressFired = false
    /**
     * One splitter per channel name, created on first payload in onPayload and kept afterwards;
     * created and looked up under the parser's monitor.
     */
    private val splitters = HashMap<String, ByteFrameSplitter>()
    /**
     * Becomes true once recordZoom accepts the zoom values from a status frame; until then every
     * status frame tries again, and the A5 5A 03 49 frame sets it back to false.
     */
    private var initialized = false

    /**
     * Construction calls attach() from Parser, so the instance is attached as soon as it is built.
     */
    init {
        attach()
    }

    override fun onPayload(channel: String, data: ByteArray) {
        // The map is read and filled inside synchronized, so there is one splitter per channel.
        // Frames from the splitter are parsed on the executor, not on the caller's thread.
        val splitter = synchronized(this) {
            splitters[channel]?.let { return@synchronized it }
            val s = ByteFrameSplitter(gimbal, executor)
            splitters[channel] = s
            // The callback is installed inside the same locked block that publishes the splitter,
            // before any data is enqueued into it.
            s.callback = object : Splitter.SplitterCallback<ByteArray> {
                override fun onSuccess(cmd: ByteArray) {
                    executor.execute { parseFrame(cmd) }
                }

                override fun onError(error: String) {
                    // Splitter errors are only logged; nothing is dispatched for the bytes
                    // involved.
                    gimbal.logger.log(Log.ERROR, error)
                }
            }
            s
        }
        // Enqueueing happens outside the lock, so the monitor is held only for the map lookup or
        // creation.
        splitter.enqueue(data)
    }

    override fun detach() {
        super.detach()
        // After the base detach, each channel's splitter clears its queue; the splitters stay in
        // the map and are reused if payloads arrive again.
        splitters.values.forEach { it.clearQueue() }
    }

    /**
     * Reached from the A5 5A 03 49 frame; the next status frame then calls recordZoom again.
     */
    private fun clearInitialized() {
        initialized = false
    }

    /**
     * 按帧头前4个字节的命令分发处理一帧数据
     */
    private fun parseFrame(bs: ByteArray) {
        try {
            // The four header bytes become a hex string that must match the space-separated
            // uppercase form used in the branches below, such as "A5 5A 03 99"; trim drops any
            // trailing whitespace.
            val command = StringUtils.toHex(
                byteArrayOf(bs[0], bs[1], bs[2], bs[3])
            ).trim { it <= ' ' }
            // Branches that only build an event store it here; branches that call a handler
            // dispatch on their own and leave this null.
            var re: ResponseEvent? = null
            when (command) {
                //稳定器状态
                "A5 5A 03 99" -> {
                    parseStatusFrame(bs)
                }
                //设置命令回复
                "55 AA 05 03" -> {
                    handleSimpleResponse(command, bs)
                }
                //按键状态
                "A5 5A 00 10" -> {
                    parseKeyState(bs.copyOfRange(5, bs.size - 2), true, bs)
                }
                "A5 5A 03 0E" -> {
                    handleCacheUpdate(command, bs)
                }
                //键盘固件版本回复
                "A5 5A 01 11" -> {
                    handleFirmwareType(command, bs)
                }
                //按键事件
                "A5 5A 05 01" -> {
                    // Byte 5 selects the event: 31 gives KeyClick(0, false), 63 gives KeyClick(0,
                    // true), 79 gives KeyClick(4, false), and 47 gives event 39 without data; any
                    // other value dispatches nothing.
                    when (bs[5].toInt()) {
                        31 -> {
                            re = ResponseEvent(device, 47, 0, KeyClick(0, false))
                        }
                        47 -> {
                            re = ResponseEvent(device, 39, 0)
                        }
                        63 -> {
                            re = ResponseEvent(device, 47, 0, KeyClick(0, true))
                        }
                        79 -> {
                            re = ResponseEvent(device, 47, 0, KeyClick(4, false))
                        }
                    }
                }
                //摄像机类型与模式
                "A5 5A 06 01" -> {
                    // Camera type and mode are cached before the event goes out, so listeners
                    // reading the cache see the new values.
                    cache.cameraType = bs[5].toInt()
                    cache.cameraMode = bs[6].toInt()
                    re = ResponseEvent(
                        device, 49, 0,
                        CameraMode(bs[5].toInt(), bs[6].toInt())
                    )
                }
                "A5 5A 04 06" -> {
                    // Only a zero status byte produces event 36; any other value ends the parse
                    // with nothing dispatched.
                    if (bs[5].toInt() != 0) return
                    re = ResponseEvent(device, 36, 0)
                }
                "A5 5A 04 04" -> {
                    // The payload without the five header bytes and the last two bytes is passed
                    // on unchanged.
                    re = ResponseEvent(
                        device, null, 19, 2, true,
                        bs.copyOfRange(5, bs.size - 2)
                    )
                }
                //稳定器状态
                "A5 5A 03 10" -> {
                    // Here the gimbal-state slice starts at byte 5, while the status frame passes
                    // bytes 10 to 17.
                    parseGimbalState(bs.copyOfRange(5, bs.size - 2), bs)
                }
                //蓝牙固件版本回复
                "A5 5A 10 00" -> {
                    handleFirmwareVersion(command, bs)
                }
                //云台升级数据回复
                "A5 5A 10 01" -> {
                    handleAck(command, bs)
                }
                "A5 5A 11 04" -> {
                    handleByteResponse(command, bs)
                }
                //交给单独的解析器处理
                "A5 5A 03 56" -> {
                    handleRawData(command, bs)
                }
                //摇杆设置回复
                "A5 5A 03 40" -> {
                    handleJoystick(command, bs)
                }
                //参数设置
                "A5 5A 03 06" -> {
                    handleSysParam(command, bs)
                }
                //键盘摄像机类型回复
                "A5 5A 03 48" -> {
                    handleKeyboardCameraType(command, bs)
                }
                //字符串回复
                "A5 5A 03 12" -> {
                    handleStringResponse(command, bs.copyOfRange(5, bs.size - 2))
                }
                //微延时参数响应
                "A5 5A 03 70" -> {
                    handleTimelapse(command, bs)
                }
                //重置初始化标记
                "A5 5A 03 49" -> {
                    clearInitialized()
                }
                "A5 5A 03 45" -> {
                    re = ResponseEvent(device, 47, 0, KeyClick(4, false))
                }
                "A5 5A 03 46" -> {
                    re = ResponseEvent(device, 47, 0, KeyClick(1, false))
                }
                "A5 5A 11 01" -> {
                    // For these three sub-commands byte 5 is passed as is, signed, as the event
                    // data.
                    re = ResponseEvent(device, 74, 0, bs[5])
                }
                "A5 5A 11 02" -> {
                    re = ResponseEvent(device, 76, 0, bs[5])
                }
                "A5 5A 11 03" -> {
                    re = ResponseEvent(device, 75, 0, bs[5])
                }
                "A5 5A 04 02" -> handleWifiState(command, bs)
            }
            re?.apply {
                // Events built above carry no request and the full frame as raw data.
                dispatchResponse(null, setRaw(bs))
            }
        } catch (e: Exception) {
            // Any exception in a handler, such as an index out of range on a short frame, is
            // logged with the frame in hex, and that frame is dropped.
            gimbal.logger.log(Log.ERROR, "解析异常: $e, 数据：${StringUtils.toHex(bs)}", e)
        }

    }

    /**
     * A status frame packs key bits in bytes 5 to 9 and gimbal state in bytes 10 to 17, and it is
     * parsed as both. The key part is passed with isPush false, so no level-based zoom is recorded
     * from it.
     */
    private fun parseStatusFrame(bs: ByteArray) {
        parseGimbalState(
            bs.copyOfRange(10, 18),
            bs
        )
        // The key slice is five bytes, so the zoom branch in parseKeyState that needs at least
        // seven bytes does not run for it.
        parseKeyState(bs.copyOfRange(5, 10), false, bs)
        if (!initialized) {
            // Until recordZoom returns true, every status frame offers the low nibble of byte 6
            // and the whole of byte 7 as zoom values.
            initialized = recordZoom(bs[6].toInt() and 0x0F, bs[7].toInt())
        }
    }

    /**
     * Once the reply matches, bytes 6 to 9 are cached as user params 10 to 13, even if the target
     * check below then rejects the frame.
     */
    private fun handleJoystick(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request != null && matchCommand(request.reqTag, command, bs[5].toInt())) {
            cache.setUserParam(10, bs[6].toInt())
            cache.setUserParam(11, bs[7].toInt())
            cache.setUserParam(12, bs[8].toInt())
            cache.setUserParam(13, bs[9].toInt())
            val re: ResponseEvent
            if (request.queryAfterSet) {
                val b = byteArrayOf(bs[6], bs[7], bs[8], bs[9])
                // For a set-then-query request the four bytes must equal request.target; otherwise
                // nothing is dispatched and this frame does not answer the task.
                if (!Arrays.equals(request.target, b)) return
                re = getResponseEvent(request, null)
            } else {
                // JoystickSetting receives bytes 7, 9, 6 and 8, in that order.
                val setting = JoystickSetting(bs[7].toInt(), bs[9].toInt(), bs[6].toInt(), bs[8].toInt())
                re = getResponseEvent(request, setting)
            }
            dispatchResponse(request, re.setRaw(bs))
        }
    }

    /**
     * Plain acknowledgement: the reply carries no data and answers the task only if its byte 5
     * makes the tag match.
     */
    private fun handleSimpleResponse(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request != null && matchCommand(request.reqTag, command, bs[5].toInt())) {
            dispatchResponse(request, getResponseEvent(request, null).setRaw(bs))
        }
    }

    /**
     * 按键状态：模式键、录像键、控制键
     *
     * @param bs 实际按键状态数据
     */
    private fun parseKeyState(bs: ByteArray, isPush: Boolean, recv: ByteArray) {
        val keyState = KeyState()
        // Key bits are active low, so a clear bit means pressed, and series 6 swaps the mode and
        // rec bits. Example for another series with bs[0] = 0x10: bit 0x02 is clear so mode is
        // pressed, bit 0x20 is clear so rec is pressed, and bit 0x10 is set so control is not
        // pressed.
        val isRecDown = when (device.properties.series) {
            6 -> {
                keyState.isModeKeyPressed = bs[0].toInt() and 0x20 == 0
                bs[0].toInt() and 0x02 == 0
            }
            else -> {
                keyState.isModeKeyPressed = bs[0].toInt() and 0x02 == 0
                bs[0].toInt() and 0x20 == 0
            }
        }
        keyState.isRecKeyPressed = isRecDown
        keyState.isControlKeyPressed = bs[0].toInt() and 0x10 == 0

        // KeyState is dispatched only on change, so repeated identical frames produce one event.
        if (lastKeyState != keyState) {
            dispatchResponse(null, ResponseEvent(device, 44, 0, keyState).setRaw(recv))
            lastKeyState = keyState
        }
        // Every model except SPG2 gets rec-key press timing here, which produces KeyClick(0, ...)
        // events; SPG2 skips this timing.
        if ("SPG2" != device.properties.model) {
            if (isRecDown) {
                if (lastModeKeyTime == 0L) {//第一次按下
                    lastModeKeyTime = System.currentTimeMillis()
                } else {
                    val current = System.currentTimeMillis()
                    // Example: the key is down at t=0 and still down at 800 ms and 1600 ms, so one
                    // long press is sent at 1600 ms. The hold is measured only when a frame
                    // arrives, so the event fires on the first frame after 1500 ms.
                    if (!recLongPressFired && current - lastModeKeyTime > 1500) {//长按
                        recLongPressFired = true
                        dispatchResponse(
                            null,
                            ResponseEvent(
                                device, 47, 0, KeyClick(0, true)
                            ).setRaw(recv)
                        )
                    }
                }
            } else {
                // On release, a short click is sent only if a press was timed and no long press
                // fired; both values then reset for the next press.
                if (lastModeKeyTime > 0 && !recLongPressFired) {
                    dispatchResponse(
                        null,
                        ResponseEvent(
                            device, 47, 0, KeyClick(0, false)
                        ).setRaw(recv)
                    )
                }
                recLongPressFired = false
                lastModeKeyTime = 0
            }
        }
        // Pushed key frames with fewer than seven bytes record the level from computeLevel, with
        // -1 as the second value.
        if (isPush) {
            val commandType = bs[0].toInt()
            val level = computeLevel(bs, commandType)
            if (bs.size < 7) {
                recordZoom(level, -1)
            }
        }
        // Frames of seven or more bytes carry zoom in byte 5. A high nibble of 0x10 marks it, the
        // low nibble is the type and byte 6 is the value; for example, 0x13 records type 3 with
        // byte 6.
        if (bs.size >= 7) {
            val temp = bs[5].toInt()
            val type = temp and 0x0F
            if (temp and 0xF0 == 0x10) {
                recordZoom(type, bs[6].toInt())
            }
        }
    }

    /**
     * Derives a level from the active-low bits of the first byte: with 0x04 clear it returns 1,
     * else with 0x08 clear it returns 2. Otherwise, outside series 5 and model SPG2 and with bit
     * 0x02 clear, the signed short in bytes 3 and 4 is compared with user param 10. Positive with
     * param 0 gives 1, negative with param above 0 gives 1, negative with 0 gives 2, and positive
     * with above 0 gives 2. Every other case gives 0, including a missing param or a zero short.
     */
    private fun computeLevel(bs: ByteArray, commandType: Int): Int {
        if (commandType and 0x04 == 0) {
            return 1
        }
        if (commandType and 0x08 == 0) {
            return 2
        }
        if (5 != device.properties.series && "SPG2" != device.properties.model && bs[0].toInt() and 0x02 == 0) {
            val s = ProtocolUtils.bytesToShort(false, bs[3], bs[4]).toInt()
            val speed = cache.getUserParam(10) ?: return 0
            if (s > 0 && speed == 0) {
                return 1
            }
            if (s < 0 && speed > 0) {
                return 1
            }
            if (s < 0 && speed == 0) {
                return 2
            }
            if (s > 0) {
                return if (speed > 0) 2 else 0
            }
        }
        return 0
    }

    /**
     * Input shorter than seven bytes is ignored. Byte 0 packs a type in the low nibble (above 3
     * becomes -1 before adjustCommandType), USB speed in bit 3, Wi-Fi in bit 4 and low power in
     * bit 7. Example: 0x95 gives type 5, so -1, with USB 0, Wi-Fi 1 and low power 1.
     */
    private fun parseGimbalState(bs: ByteArray, recv: ByteArray) {
        if (bs.size >= 7) {
            val temp = bs[0].toInt()
            //类型大于3时按-1处理
            val type = temp and 0x0F
            val usbSpeed = temp shr 3 and 0x01
            val wifiState = temp shr 4 and 0x01
            val protocolUtils = ProtocolUtils
            val adjustCommandType = protocolUtils.adjustCommandType(device, if (type > 3) -1 else type)
            // Byte 7 is read unsigned when present, otherwise -1.
            val deviationValue = if (bs.size > 7) bs[7].toInt() and 0xFF else -1
            // Angles are two-byte values in hundredths, so a raw 1234 becomes 12.34; the byte
            // order is roll, yaw, pitch.
            val roll = protocolUtils.bytesToInt(false, bs[1], bs[2]) / 100f
            val yaw = protocolUtils.bytesToInt(false, bs[3], bs[4]) / 100f
            val pitch = protocolUtils.bytesToInt(false, bs[5], bs[6]) / 100f
            val isLowPowerMode = temp shr 7 and 0x01
            val gimbalState = GimbalState(adjustCommandType, yaw, roll, pitch, deviationValue, isLowPowerMode, 0, usbSpeed, wifiState)
            // Only input longer than 13 bytes carries handleLevel in byte 13; the status frame's
            // eight-byte slice never does.
            if (bs.size > 13) {
                gimbalState.handleLevel = bs[13].toInt() and 0xFF
            }
            // The new state is dispatched and cached only if it differs from the cached one, which
            // relies on GimbalState equality.
            if (gimbalState != cache.gimbalState) {
                dispatchResponse(null, ResponseEvent(device, 48, 0, gimbalState).setRaw(recv))
                cache.gimbalState = gimbalState
            }
        }
    }

    /**
     * A reply matches when the request tag, translated by resolveCommand, equals the reply header
     * with byteSub added by ProtocolUtils.appendHexByte; a null byteSub is passed through to both
     * sides.
     */
    private fun matchCommand(requestTag: String, command: String, byteSub: Int?): Boolean {
        val protocolUtils = ProtocolUtils
        return resolveCommand(protocolUtils, requestTag, byteSub) == protocolUtils.appendHexByte(command, byteSub)
    }

    /**
     * 把请求命令换成对应回复的命令，没有对应关系时原样返回
     */
    private fun resolveCommand(protocolUtils: ProtocolUtils, requestTag: String, byteSub: Int?): String? {
        // Branches are checked in order and the first match wins. A tag with no rule is returned
        // unchanged, so such a request matches only a reply with the same header and sub-byte.
        return when {
            protocolUtils.appendHexByte("A5 5A 00 40", 7) == requestTag || protocolUtils.appendHexByte("A5 5A 00 40", 6) == requestTag -> {
                protocolUtils.appendHexByte("A5 5A 03 40", 6)
            }
            // substring(11) keeps everything after the four-byte header, so tag "A5 5A 02 0D 05"
            // becomes "A5 5A 03 0E 05".
            requestTag.startsWith("A5 5A 02 0D") || requestTag.startsWith("A5 5A 02 0E") -> {
                "A5 5A 03 0E" + requestTag.substring(11)
            }
            // Any of these prefixes maps to the A5 5A 03 06 reply with no sub-byte, in line with
            // handleSysParam, which also passes null.
            requestTag.startsWith("A5 5A 00 06") || requestTag.startsWith("A5 5A 00 08") || requestTag.startsWith("A5 5A 02 08")
                || requestTag.startsWith("A5 5A 01 08") || requestTag.startsWith("A5 5A 00 06") || requestTag.startsWith("A5 5A 02 06")
                || requestTag.startsWith("A5 5A 01 06") -> {
                protocolUtils.appendHexByte("A5 5A 03 06", null)
            }
            protocolUtils.appendHexByte("A5 5A 03 47", 0) == requestTag -> {
                protocolUtils.appendHexByte("A5 5A 03 48", null)
            }
            protocolUtils.appendHexByte("55 AA 01 10", 0x1F) == requestTag -> {
                protocolUtils.appendHexByte("A5 5A 01 11", null)
            }
            protocolUtils.appendHexByte("A5 5A 00 12", null) == requestTag -> {
                protocolUtils.appendHexByte("A5 5A 03 12", null)
            }
            // With protocol type 0 the reply's own sub-byte is appended, so any timelapse reply
            // header matches; other protocol types keep the request's trailing bytes.
            requestTag.startsWith("A5 5A 02 70") || requestTag.startsWith("A5 5A 00 70") -> {
                val type = device.properties.protocolType
                if (type == 0) {
                    protocolUtils.appendHexByte("A5 5A 03 70", byteSub)
                } else {
                    "A5 5A 03 70" + requestTag.substring(11)
                }
            }
            protocolUtils.appendHexByte("A5 5A 04 01", 0xFF) == requestTag -> protocolUtils.appendHexByte("A5 5A 04 02", null)
            "A5 5A 04 03" == requestTag -> protocolUtils.appendHexByte("A5 5A 04 04", null)
            // These rules append the reply's byteSub on both sides, so for them the sub-byte
            // itself never decides the match.
            protocolUtils.appendHexByte("55 AA 05 02", 0x0F) == requestTag -> protocolUtils.appendHexByte("55 AA 05 03", byteSub)
            protocolUtils.appendHexByte("A5 5A 10 01", 0x00) == requestTag -> protocolUtils.appendHexByte("A5 5A 10 01", byteSub)
            protocolUtils.appendHexByte("A5 5A 10 00", 0x00) == requestTag -> protocolUtils.appendHexByte("A5 5A 10 00", byteSub)
            protocolUtils.appendHexByte("A5 5A 03 55", null) == requestTag -> protocolUtils.appendHexByte("A5 5A 03 56", null)
            else -> requestTag
        }
    }

    /**
     * 蓝牙固件版本回复
     */
    private fun handleFirmwareVersion(command: String, bs: ByteArray) {
        // Byte 5 serves both as the sub-byte for matching and as a status. Only 0x01 yields a
        // version, read from bytes 6 and 7 and cached before dispatch; any other status leaves the
        // task unanswered by this frame.
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        val error = bs[5]
        if (request != null && matchCommand(request.reqTag, command, error.toInt())) {
            if (error == 0x01.toByte()) {
                val version = ProtocolUtils.bytesToInt(false, bs[6], bs[7])
                val firmwareVersion = FirmwareVersion(Firmware.Type.BLUETOOTH, version)
                cache.setFirmwareVersion(firmwareVersion)
                dispatchResponse(request, getResponseEvent(request, firmwareVersion).setRaw(bs))
            }
        }
    }

    /**
     * 交给单独的解析器处理，命令不匹配时不带请求
     */
    private fun handleRawData(command: String, bs: ByteArray) {
        // A new FirmwareUpdateInfoParser is built for each frame and gets the payload without five
        // header and two trailing bytes, plus the full frame; it receives the request only when
        // the tag matches.
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request != null && matchCommand(request.reqTag, command, null)) {
            FirmwareUpdateInfoParser(gimbal, device, cache).parseData(request, bs.copyOfRange(5, bs.size - 2), bs)
        } else {
            FirmwareUpdateInfoParser(gimbal, device, cache).parseData(null, bs.copyOfRange(5, bs.size - 2), bs)
        }
    }

    /**
     * 云台升级数据回复
     */
    private fun handleAck(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        // As with the version reply, byte 5 is used for matching, and only 0x01 answers the task.
        val error = bs[5]
        if (request != null && matchCommand(request.reqTag, command, error.toInt())) {
            if (error == 0x01.toByte()) {
                dispatchResponse(request, getResponseEvent(request, null).setRaw(bs))
            }
        }
    }

    /**
     * 设置回复，值写入缓存
     */
    private fun handleCacheUpdate(command: String, bs: ByteArray) {
        // The value in bytes 7 and 8 is read as a short before the match check; byte 5 is the
        // sub-byte for matching.
        val range = bs.copyOfRange(7, 9)
        val value = ProtocolUtils.bytesToShort(false, *range)
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request != null && matchCommand(request.reqTag, command, bs[5].toInt())) {
            // request.retryCount is the cache key here, and the cache is updated even when the
            // target check below rejects the frame.
            cache.updateCache(request.retryCount, value.toInt())
            val re: ResponseEvent
            if (request.queryAfterSet) {
                // A set-then-query request compares its target with the two raw value bytes; a
                // mismatch dispatches nothing.
                if (!Arrays.equals(request.target, range)) return
                re = getResponseEvent(request, null)
            } else {
                re = getResponseEvent(request, value)
            }
            dispatchResponse(request, re.setRaw(bs))
        }
    }

    /**
     * 回复的只有一基本数据类型
     */
    private fun handleByteResponse(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request != null && matchCommand(request.reqTag, command, null)) {
            // The single data byte at position 5 is passed as is, signed.
            val b = bs[5]
            dispatchResponse(request, getResponseEvent(request, b).setRaw(bs))
        }
    }

    /**
     * 键盘固件版本回复
     */
    private fun handleFirmwareType(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        val b = null
        if (request != null && matchCommand(request.reqTag, command, b)) {
            val protocolUtils = ProtocolUtils
            // Byte 4 gives the data length, so the version is read from bytes 5 up to 5 plus that
            // length.
            val range = bs.copyOfRange(5, 5 + bs[4])
            val value = protocolUtils.bytesToInt(false, *range)
            //支持多固件的键盘按摄像机类型区分固件类型
            val p = device.properties
            // Keyboards with multi-firmware support that have reported a camera type get SONY,
            // PANASONIC or CANON for types 1 to 3, and every other case uses KEYBOARD.
            // keyboardSupportCameraType is filled by handleKeyboardCameraType, so that reply must
            // come first for a camera-specific type.
            val type = if (!p.firmwareProperty.isKeyboardMultiFirmware || cache.keyboardSupportCameraType == null) {
                Firmware.Type.KEYBOARD
            } else {
                when (cache.keyboardSupportCameraType) {
                    1 -> Firmware.Type.SONY
                    2 -> Firmware.Type.PANASONIC
                    3 -> Firmware.Type.CANON
                    else -> Firmware.Type.KEYBOARD
                }
            }
            val version = FirmwareVersion(type, value)
            cache.setFirmwareVersion(version)
            dispatchResponse(request, getResponseEvent(request, version).setRaw(bs))
        }
    }

    private fun handleKeyboardCameraType(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        val b = null
        if (request != null && matchCommand(request.reqTag, command, b)) {
            val protocolUtils = ProtocolUtils
            // The length comes from byte 4, as in handleFirmwareType.
            val range = bs.copyOfRange(5, 5 + bs[4])
            val value = protocolUtils.bytesToInt(false, *range)
            // The value is cached even when it is outside 1 to 3, and handleFirmwareType reads it
            // when choosing the firmware type.
            cache.keyboardSupportCameraType = value
            if (value == 1 || value == 2 || value == 3) {
                // Types 1 to 3 map to Firmware.parseType(value + 2), so 1 becomes 3. The firmware
                // type answers only when retryCount is 58, and the raw camera type only when it is
                // 16; other values answer nothing.
                cache.keyboardFirmwareType = Firmware.parseType(value + 2)
                if (cache.keyboardFirmwareType != null && request.retryCount == 58) {
                    dispatchResponse(
                        request,
                        getResponseEvent(request, cache.keyboardFirmwareType!!.value).setRaw(bs)
                    )
                }
            }
            if (request.retryCount == 16) {
                dispatchResponse(request, getResponseEvent(request, value).setRaw(bs))
            }
        }
    }

    private fun handleSysParam(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request != null && matchCommand(request.reqTag, command, null)) {
            // The value is read from bytes 5 and 6 and cached under request.retryCount before the
            // reply is split by kind.
            val value = ProtocolUtils.bytesToInt(false, bs[5], bs[6])
            val retryCount = request.retryCount
            cache.updateCache(retryCount, value)
            // A frame of exactly ten bytes carries a sub-parameter in byte 7, read unsigned;
            // otherwise request.retryDelay is used in its place.
            val subParam = if (bs.size == 10) bs[7].toInt() and 0xFF else request.retryDelay
            val re: ResponseEvent
            if (!request.queryAfterSet) {
                // For a plain query, retryCount 20 wraps the value as a gimbal FirmwareVersion, 77
                // to 79 store and return it as a GimbalParam, and other values return the bare
                // number.
                when (retryCount) {
                    20 -> {
                        re = getResponseEvent(request, FirmwareVersion(Firmware.Type.GIMBAL, value))
                    }
                    77, 78, 79 -> {
                        cache.setSysParam(retryCount, subParam, value)
                        re = getResponseEvent(request, GimbalParam(subParam, value))
                    }
                    else -> {
                        re = getResponseEvent(request, value)
                    }
                }
            } else {
                // A set-then-query request expects its target as a zero byte followed by bytes 5
                // and 6; a mismatch dispatches nothing.
                val b = byteArrayOf(0, bs[5], bs[6])
                if (!Arrays.equals(request.target, b)) return
                when (retryCount) {
                    77, 79, 78 -> {
                        re = getResponseEvent(request, GimbalParam(subParam, 0))
                    }
                    else -> {
                        re = getResponseEvent(request, null)
                    }
                }
            }
            dispatchResponse(request, re.setRaw(bs))
        }
    }

    private fun handleStringResponse(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        if (request == null || !matchCommand(request.reqTag, command, null)) return
        // The payload bytes are decoded with Kotlin's default UTF-8 and trimmed of surrounding
        // spaces and control characters before caching and dispatch.
        val s = String(bs).trim { it <= ' ' }
        cache.updateCache(request.retryCount, s)
        // The raw data here is the payload slice passed in, not the full frame.
        dispatchResponse(request, getResponseEvent(request, s).setRaw(bs))
    }

    private fun handleTimelapse(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        // Byte 5 is the sub-command and is appended when matching.
        val subCommand = bs[5].toInt()
        if (request != null && matchCommand(request.reqTag, command, subCommand)) {
            val protocolUtils = ProtocolUtils
            val re: ResponseEvent
            if (device.properties.protocolType == 0) {
                //只取个位，负值保持不变
                val type = if (subCommand >= 0) subCommand % 10 else subCommand
                var result = 0
                when (type) {
                    0, 2 -> {
                        result = bs[6].toInt()
                    }
                    5, 6 -> {
                        result = protocolUtils.bytesToShort(true, bs[6], bs[7]).toInt()
                    }
                }
                re = getResponseEvent(request, result)
            } else {
                // Other protocol types cache the points or angles that the sub-command names;
                // sub-command 0 caches the state and answers at once with that byte.
                when (subCommand) {
                    0 -> {
                        cache.timelapsePhotographyState = bs[6].toInt()
                        dispatchResponse(request, getResponseEvent(request, bs[6].toInt()).setRaw(bs))
                        return
                    }
                    1 -> {
                        cache.timelapsePhotographyPitchTotalPoints = protocolUtils.bytesToInt(false, bs[6], bs[7])
                        cache.timelapsePhotographyCourseTotalPoints = protocolUtils.bytesToInt(false, bs[8], bs[9])
                    }
                    2 -> {
                        cache.timelapsePhotographyPitchCurrentPoint = protocolUtils.bytesToInt(false, bs[6], bs[7])
                        cache.timelapsePhotographyCourseCurrentPoint = protocolUtils.bytesToInt(false, bs[8], bs[9])
                    }
                    3 -> {
                        cache.timelapsePhotographyPitchCurrentAngle = protocolUtils.bytesToInt(false, bs[6], bs[7])
                        cache.timelapsePhotographyCourseCurrentAngle = protocolUtils.bytesToInt(false, bs[8], bs[9])
                    }
                    6 -> {
                        cache.timelapsePhotographyPitchPhysicsAngle = protocolUtils.bytesToInt(false, bs[6], bs[7])
                        cache.timelapsePhotographyCoursePhysicsAngle = protocolUtils.bytesToInt(false, bs[8], bs[9])
                    }
                    5 -> {
                        val tempValue = protocolUtils.bytesToInt(false, bs[6], bs[7])
                        cache.timelapsePhotographyPitchAngleRange = tempValue
                        cache.timelapsePhotographyPitchCurrentAngle = protocolUtils.bytesToInt(false, bs[8], bs[9])
                    }
                }
                // After caching, every other sub-command, including ones with no case above,
                // answers with a TimelapsePhotography built from bytes 8-9 and 6-7 read as shorts.
                val cameraAngle = protocolUtils.bytesToShort(false, bs[8], bs[9]).toShort()
                val physicalAngle = protocolUtils.bytesToShort(false, bs[6], bs[7]).toShort()
                re = getResponseEvent(request, TimelapsePhotography(cameraAngle.toInt(), physicalAngle.toInt()))
            }
            dispatchResponse(request, re.setRaw(bs))
        }
    }

    private fun handleWifiState(command: String, bs: ByteArray) {
        val request = gimbal.requestProcessor.currentTask as? SetRequest2
        // A matching request gets the Wi-Fi state as its answer; otherwise the same state goes out
        // as event 18. Byte 5 and the bytes after it, minus the last two, make up the state.
        val re = if (request != null && matchCommand(request.reqTag, command, null)) {
            getResponseEvent(
                request, KeyboardWifiState(
                    bs[5].toInt(), 0, bs.copyOfRange(6, bs.size - 2)
                )
            )
        } else {
            ResponseEvent(
                device, 18, 0, KeyboardWifiState(
                    bs[5].toInt(), 0, bs.copyOfRange(6, bs.size - 2)
                )
            )
        }
        dispatchResponse(request, re.setRaw(bs))
    }
}
