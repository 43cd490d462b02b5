/*
 * Splits a firmware file into 1024-byte pages and streams them to the gimbal as 16-byte blocks.
 * For GIMBAL-type firmware, an 8-byte file header gives the page counts, and the pages are grouped
 * into up to three per-board lists. doStart loads the pages, then runs a handshake (update-mode
 * query, reboot command, then header or firmware-size command) that leads into startPage,
 * sendNextBlock and verifyPage. Replies go through ByteFrameSplitter into parseResponse, which
 * matches a 4-byte header against the REPLY_ constants and advances the shared state field. Each
 * request arms a Runnable on handler whose timeout retries or moves on, and every path shares the
 * board, page and block indexes.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import android.util.Log
import cn.wandersnail.commons.util.MathUtils
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.UpdateModes
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.parse.ByteFrameSplitter
import com.telnevia.lib.gimbal.parse.Splitter
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

/**
 * 按页、按块发送固件文件的升级器
 */
internal class BeforeAkSendFileUpdater(context: Context, device: GimbalDevice, firmware: Firmware) :
    BaseSendFileUpdater(context, device, firmware) {
    /**
     * 设备型号不在旧型号列表中时为true，此时需要发送切换芯片指令
     */
    private val isNewModelDevice = isNewModel(device)

    /**
     * 固件类型是否为GIMBAL
     */
    private var isGimbalFirmware = false

    /**
     * 是否是新底层，即切板指令带目标
     */
    private var supportsSwitchWithTarget = false

    /**
     * 当前页
     */
    private var currentPageIndex = 0

    /**
     * 当前正在升级第几个MCU的固件
     */
    private var currentMcuIndex = 0

    /**
     * 上次发送的块索引
     */
    private var sentBlockIndex = 0

    /**
     * 当前块索引
     */
    private var currentBlockIndex = 0

    /**
     * 当前块发送失败重试次数
     */
    private var blockRetryCount = 0

    /**
     * 应答超时重试次数
     */
    private var responseRetryCount = 0

    /**
     * 上次应答切板(新底层)的目标，重复应答同一目标时忽略
     */
    private var lastSwitchTarget = 0

    /**
     * 是否需要SHA256校验
     */
    private var needSha256Check: Boolean? = null

    /**
     * 所有内容的sha256摘要
     */
    private var sha256Digest: ByteArray? = null

    /**
     * 分割应答帧
     */
    private val responseParser: ByteFrameSplitter = ByteFrameSplitter(gimbal, gimbal.executorService)

    /**
     * 下标0第一个板子所有页，下标1第二个板子所有页，下标2第三个板子所有页
     */
    private val pageDataList = mutableListOf<MutableList<ByteArray>>()

    /**
     * 文件头字节组成部分的缓存，8字节
     */
    private val headerBuffer = ByteArray(8)

    /**
     * 当前页分成的块，每块16字节
     */
    private val blockList = mutableListOf<ByteArray>()

    /**
     * Wires the splitter so each complete reply frame reaches parseResponse; splitter errors are
     * only logged and change no state.
     */
    init {
        responseParser.callback = (object : Splitter.SplitterCallback<ByteArray> {
            override fun onSuccess(cmd: ByteArray) {
                parseResponse(cmd)
            }

            override fun onError(error: String) {
                loge(error)
            }
        })
        //设置默认参数
        packageWriteDelayMillis = 50
        // Reboot, header, switch-chip, page-check, SHA-256 and final-result waits all use this
        // value, so each reply is awaited for 10 seconds by default.
        requestTimeoutMillis = 10000
    }

    /**
     * With target switching supported, the reboot command is resent under canRetry; otherwise the
     * missing reply is tolerated and the header goes out anyway.
     */
    private val startCmdTimeout = Runnable {
        loge("云台重启成功指令应答超时")
        if (supportsSwitchWithTarget) {
            if (canRetry("云台不应答云台重启成功指令")) {
                sendRebootCmd()
            }
        } else {
            sendHeader()
        }
    }

    /**
     * With target switching supported, this resends the header (GIMBAL type) or the firmware size
     * until canRetry gives up; otherwise it starts sending pages as if the reply had come.
     */
    private val firmwareSizeTimeout = Runnable {
        loge("固件大小应答超时")
        if (supportsSwitchWithTarget) {
            if (canRetry("云台不应答固件大小")) {
                if (isGimbalFirmware) {
                    sendHeader()
                } else {
                    sendFirmwareSize()
                }
            }
        } else {
            beginTransfer()
        }
    }

    /**
     * No write result arrived within 1000 ms. currentBlockIndex was not advanced, so sendNextBlock
     * resends the same block, and that counts toward its 30-send limit.
     */
    private val blockSendTimeout = Runnable {
        loge("块发送结果回调超时")
        sendNextBlock()
    }

    /**
     * Each SHA-256 timeout resends all three digest packets, bounded by the shared canRetry
     * counter.
     */
    private val sha256Timeout = Runnable {
        loge("SHA256校验应答超时")
        if (canRetry("SHA256校验应答超时达到次数限制")) {
            sendSha256()
        }
    }

    /**
     * Bumps retransmitAttempts first. With target switching, the switch command is resent under
     * canRetry; otherwise the board is taken as switched and sending starts at its page 0.
     */
    private val switchChipTimeout = Runnable {
        loge("切换芯片指令应答超时")
        retransmitAttempts = retransmitAttempts + 1
        if (supportsSwitchWithTarget) {
            if (canRetry("切换芯片指令应答超时达到次数限制")) {
                sendSwitchChipCmd()
            }
        } else {
            startPage(0)
        }
    }

    /**
     * Posted 2000 ms after the firmware-size reply, so the first page goes out only after that
     * pause.
     */
    private val rebootWaitRunnable = Runnable {
        beginTransfer()
    }

    /**
     * Restarting the same page here counts toward startPage's limit of 15 restarts per page.
     */
    private val pageWriteTimeout = Runnable {
        loge("页校验请求应答超时，重发当前页")
        retransmitAttempts = retransmitAttempts + 1
        startPage(currentPageIndex)
    }

    /**
     * Armed only after the last page is confirmed and no SHA-256 check is needed, so a missing
     * final reply still ends in onCompleted.
     */
    private val upgradeResultTimeout = Runnable {
        loge("升级结果应答超时，但最后一页已应答写入成功，仍然判定为升级成功")
        onCompleted()
    }

    private fun isNewModel(device: GimbalDevice): Boolean {
        // Any model string not among these ten names counts as a new model. New models get the
        // switch-chip command, and verifyPage adds the page index to their page checks.
        val models = listOf(
            "SPG", "SPG C", "SPG Live", "SPG Plus", "Vimble C", "G360", "G5GS", "G5", "MG", "WG2"
        )
        return !models.contains(device.properties.model)
    }

    override fun getDefaultBlockSize(): Int {
        // The fixed 16-byte block replaces the base default; startPage and sendNextBlock also use
        // BLOCK_SIZE directly.
        return BLOCK_SIZE
    }

    override fun doStart() {
        // A second start while an update runs is ignored.
        if (isUpdating) {
            return
        }
        try {
            // reset clears pageDataList, so pages from an earlier run are dropped before this file
            // is read.
            reset()
            val inputStream = openFirmwareInputStream()
            if (inputStream == null) {
                onFail(getFailTypeString(context, 2), "固件文件不存在")
                return
            }
            // Pages are loaded and the handshake begins only from the idle, aborted or completed
            // state; in any other state the method does nothing more.
            if (state == STATE_IDLE || STATE_ABORTED == state || state == STATE_COMPLETED) {
                blockSize = BLOCK_SIZE
                // This flag decides three things: whether the file starts with a header, whether
                // pages are split per board, and whether the handshake uses the header command or
                // the firmware-size command.
                isGimbalFirmware = firmware.type === Firmware.Type.GIMBAL
                //固件大小，按页划分的数量
                var pageCountA = 0
                var pageCountB = 0
                var pageCountC = 0
                // The 8-byte header is read before the page loop, so it belongs to no page. Bytes
                // 2-3, 4-5 and 6-7 each combine into the page count for boards A, B and C.
                if (isGimbalFirmware) {
                    //读取固件文件头
                    inputStream.read(headerBuffer)
                    pageCountA =
                        ProtocolUtils.bytesToInt(false, *byteArrayOf(headerBuffer[2], headerBuffer[3]))
                    pageCountB =
                        ProtocolUtils.bytesToInt(false, *byteArrayOf(headerBuffer[4], headerBuffer[5]))
                    pageCountC =
                        ProtocolUtils.bytesToInt(false, *byteArrayOf(headerBuffer[6], headerBuffer[7]))
                }
                //初始化所有页
                var pageBuffer = ByteArray(PAGE_SIZE)
                // Each read fills a fresh 1024-byte array, so every stored page is its own array
                // and later reads cannot overwrite it.
                var length = inputStream.read(pageBuffer)
                var currentPageList: MutableList<ByteArray>? = null
                var pageIndex = 0
                // A new board list begins at page 0 and at each running total of the counts.
                // Example: A=3 and B=2 start lists at pages 0, 3 and 5, so pages 0-2, 3-4 and 5
                // onward go to boards 0, 1 and 2. For non-GIMBAL firmware all counts stay 0, so
                // one list is created.
                while (length != -1) {
                    //每个板子的固件从新的页列表开始
                    if (pageIndex == 0 || pageIndex == pageCountA || pageIndex == pageCountA + pageCountB) {
                        currentPageList = mutableListOf()
                        pageDataList.add(currentPageList)
                    }
                    //空白部分补一下0xFF
                    if (length < pageBuffer.size) {
                        // Example: a final read of 300 bytes leaves indexes 300 to 1023 set to -1,
                        // so the page keeps the full 1024 bytes that the block split and the page
                        // CRC work on.
                        for (i in length until pageBuffer.size) {
                            pageBuffer[i] = -0x1
                        }
                    }
                    currentPageList?.add(pageBuffer)
                    pageBuffer = ByteArray(PAGE_SIZE)
                    length = inputStream.read(pageBuffer)
                    pageIndex++
                }
                inputStream.close()
                val conn = gimbal.connectionMap[device.id]
                // The channel counts as open only when a connection exists for this device and
                // gimbalConnectionState equals 2, the same value sendNextBlock checks.
                val connected = conn != null && device.gimbalConnectionState == 2
                if (isGimbalFirmware) {
                    // The log names only the boards that firmware.isNeedUpdate selects, with their
                    // page counts from the header.
                    val sb = StringBuilder()
                    if (firmware.isNeedUpdate(0)) {
                        sb.append("[A:").append(pageCountA).append("页] ")
                    }
                    if (firmware.isNeedUpdate(1)) {
                        sb.append("[B:").append(pageCountB).append("页] ")
                    }
                    if (firmware.isNeedUpdate(2)) {
                        sb.append("[C:").append(pageCountC).append("页]")
                    }
                    logd("需要升级的板：$sb")
                    if (connected) {
                        val cache = gimbal.getRealCache(device)
                        // A cached update-mode record lets the reboot command go out at once.
                        // Otherwise request 80 is sent, and onResponse sends the reboot command
                        // when it answers.
                        if (cache.updateModes != null) {
                            //是否支持通过发送和升级固件切换MCU新版（带目标）
                            supportsSwitchWithTarget =
                                cache.updateModes!!.isSendingAndUpdatingSwitchMcuWithTargetSupported(
                                    4
                                )
                            logd("查询到切板是否需要带目标及重发：${if (supportsSwitchWithTarget) "需要" else "不需要"}")
                            sendRebootCmd()
                        } else {
                            state = STATE_PREPARING
                            postToMain { if (callback != null) callback!!.onStart() }
                            logd("查询切板是否需要带目标及重发")
                            queryUpdateModes()
                        }
                        return
                    }
                } else if (connected) {
                    sendFirmwareSize()
                    return
                }
                // Without an open channel the updater connects first, and onDataChannelOpen
                // carries on from whatever state was left here.
                connectForUpdate(conn)
            }
        } catch (e: Throwable) {
            // Any exception while reading the file or starting ends the update as a failure
            // carrying the exception message.
            onFail(getFailTypeString(context, 2), e.message ?: "")
        }
    }

    override fun onDataChannelOpen() {
        // Runs when the channel (re)opens and repeats the step tied to the current state. Block
        // states resend the current block, page-check and waiting states restart the current page,
        // and handshake states resend their command. States without a resume step fail a running
        // update.
        when (state) {
            STATE_IDLE -> {
                if (isGimbalFirmware) {
                    state = STATE_PREPARING
                    logd("查询切板是否需要带目标及重发")
                    queryUpdateModes()
                    return
                }
                sendFirmwareSize()
            }
            STATE_PREPARING -> {
                logd("查询切板是否需要带目标及重发")
                queryUpdateModes()
            }
            STATE_SEND_META -> if (isGimbalFirmware) sendHeader() else sendFirmwareSize()
            STATE_START -> sendRebootCmd()
            STATE_SEND_BLOCK, STATE_SWITCH_MCU -> sendNextBlock()
            STATE_PAGE_CHECKOUT, STATE_WAITING_SEND_DATA -> startPage(currentPageIndex)
            else -> {
                //其他情况连接断开强制退出升级流程
                if (isUpdating) {
                    onFail("连接断开，并且在不支持继续的状态")
                }
            }
        }
    }

    override fun onDataReceive(data: ByteArray) {
        // Incoming chunks may split or join frames, so they are queued and the splitter hands
        // whole frames to parseResponse.
        responseParser.enqueue(data)
    }

    override fun onDataWrite(success: Boolean, tag: String, data: ByteArray) {
        // Only writes tagged TAG_SEND_BLOCK in STATE_SEND_BLOCK are handled; command writes carry
        // their header string as tag and are ignored here.
        if (success) {
            if (TAG_SEND_BLOCK == tag && STATE_SEND_BLOCK == state) {
                handler!!.removeCallbacks(blockSendTimeout)
                gimbal.logger.log(
                    Log.DEBUG,
                    "第${currentMcuIndex}个固件第${currentPageIndex}页第${data[2].toInt() and 0xff}块发送成功"
                )
                // Advancing the index makes it differ from sentBlockIndex, which resets
                // blockRetryCount on the next send. Example: after block 63 is written the index
                // becomes 64, equal to blockList.size, so the page check follows.
                currentBlockIndex++
                updateProgress(false)
                if (currentBlockIndex >= blockList.size) {
                    //页内块发送完了，发送页校验
                    verifyPage()
                } else {
                    sendNextBlock()
                }
            }
        } else when {
            TAG_SEND_BLOCK == tag && STATE_SEND_BLOCK == state -> {
                handler!!.removeCallbacks(blockSendTimeout)
                gimbal.logger.log(
                    Log.DEBUG,
                    "第${currentMcuIndex}个固件第${currentPageIndex}页第${data[2].toInt() and 0xff}块发送失败"
                )
                // A failed write is resent after 200 ms without advancing the index, so it counts
                // as a repeat of that block.
                handler!!.postDelayed({ sendNextBlock() }, 200)
            }
        }
    }

    /**
     * 解析指令应答
     */
    private fun parseResponse(data: ByteArray) {
        val raw = StringUtils.toHex(data)
        gimbal.logger.log(Log.DEBUG, "收到数据：$raw")
        // Frames that arrive before initialization, or are shorter than the 4-byte header, are
        // dropped.
        if (!isInitialized() || data.size < 4) {
            return
        }
        //取前4字节作为指令头
        val command = StringUtils.toHex(byteArrayOf(data[0], data[1], data[2], data[3])).trim { it <= ' ' }
        // The header is hex-formatted and trimmed so it compares as a string with the REPLY_
        // constants; a header matching none of them falls through and is ignored.
        try {
            when (command) {
                // Either reboot reply resets responseRetryCount and moves on to the header, but
                // only in STATE_START. The targeted variant turns on supportsSwitchWithTarget
                // whatever the mode query said.
                REPLY_CAN_SWITCH, REPLY_CAN_SWITCH_WITH_TARGET -> {
                    if (REPLY_CAN_SWITCH_WITH_TARGET == command) {
                        supportsSwitchWithTarget = true
                    }
                    responseRetryCount = 0
                    if (state == STATE_START) {
                        logi("应答：云台重启成功指令，${if (supportsSwitchWithTarget) "切板带目标(新底层)" else "旧底层"}")
                        handler!!.removeCallbacks(startCmdTimeout)
                        sendHeader()
                    } else {
                        logi("应答：云台重启成功指令。已处理，忽略")
                    }
                }
                REPLY_SF_UPGRADE_DONE -> {
                    // Byte 6 carries the confirmed page index.
                    val pageIndex = data[6].toInt() and 0xff
                    if (STATE_PAGE_CHECKOUT == state) {
                        logi("应答：第${pageIndex}页写入成功")
                        handler!!.removeCallbacks(pageWriteTimeout)
                        // A page at or beyond the current one advances. Otherwise
                        // onPageWritten(currentPageIndex - 1) restarts the current page: with
                        // currentPageIndex 4 it calls onPageWritten(3), which calls startPage(4).
                        if (isValidPage(pageIndex) && pageIndex >= currentPageIndex) {
                            onPageWritten(pageIndex)
                        } else {
                            logw("应答写入成功的页不存在或小于当前页，重发当前页")
                            onPageWritten(currentPageIndex - 1)
                        }
                    } else {
                        logi("应答：第${pageIndex}页写入成功，状态不符，忽略")
                    }
                }
                REPLY_REQUEST_FOR_SEND_BLOCK, REPLY_REQUEST_FOR_SEND_BLOCK_2 -> {
                    // A resend request restarts the current page from block 0 and counts as a
                    // same-page restart in startPage.
                    handler!!.removeCallbacks(pageWriteTimeout)
                    logw("应答：请求重发当前页")
                    retransmitAttempts = retransmitAttempts + 1
                    startPage(currentPageIndex)
                }
                REPLY_UPGRADE_SUCCESS, REPLY_UPGRADE_SUCCESS_WORKMODE, REPLY_UPGRADE_SUCCESS_OLD -> {
                    logi("应答：升级成功")
                    // Clears every pending timeout and delayed send on handler. A repeated success
                    // reply after completion or abort is ignored.
                    handler!!.removeCallbacksAndMessages(null)
                    if (STATE_COMPLETED != state && STATE_ABORTED != state) {
                        onCompleted()
                    }
                }
                REPLY_CHIP_SWITCHED -> {
                    // Handled only while waiting for a switch; replies in other states are logged
                    // and dropped.
                    if (STATE_SWITCH_MCU == state && currentMcuIndex < data.size) {
                        handler!!.removeCallbacks(switchChipTimeout)
                        if (supportsSwitchWithTarget) {
                            // Byte 6 names the board switched to: 0x42 maps to board 1, 0x43 to
                            // board 2, and any other value to board 0. lastSwitchTarget drops
                            // repeats of the same target.
                            val target = data[6].toInt() and 0xff
                            if (lastSwitchTarget == target) {
                                logi("应答：切换芯片成功。目标：0x${Integer.toHexString(target)}。已处理，忽略")
                                return
                            }
                            lastSwitchTarget = target
                            logi("应答：切换芯片成功。目标：0x${Integer.toHexString(target)}")
                            when (target) {
                                TARGET_SPG2_SURFACE -> currentMcuIndex = 1
                                TARGET_SPG2_KEY -> currentMcuIndex = 2
                                else -> currentMcuIndex = 0
                            }
                            // Boards that firmware.isNeedUpdate does not select are skipped. An
                            // unneeded board 1 triggers a switch to board 2, and an unneeded board
                            // 2 completes the update.
                            if (currentMcuIndex == 1 && !firmware.isNeedUpdate(1)) {
                                currentMcuIndex++
                                sendSwitchChipCmd()
                                return
                            }
                            if (currentMcuIndex == 2 && !firmware.isNeedUpdate(2)) {
                                onCompleted()
                                return
                            }
                        } else {
                            logi("应答：切换芯片成功")
                        }
                        // The newly selected board starts at page 0, which also resets
                        // transferOffset in startPage unless the previous page index was 0.
                        startPage(0)
                    } else {
                        logi("应答：切换芯片成功。已处理，忽略")
                    }
                }
                REPLY_SEND_FIRMWARE_SIZE -> {
                    // Moves to STATE_WAITING_SEND_DATA and starts sending after 2000 ms through
                    // rebootWaitRunnable. If the channel reopens in that state, onDataChannelOpen
                    // restarts the current page instead.
                    if (STATE_SEND_META == state) {
                        logi("应答：固件大小")
                        handler!!.removeCallbacks(firmwareSizeTimeout)
                        state = STATE_WAITING_SEND_DATA
                        handler!!.postDelayed(rebootWaitRunnable, 2000)
                    } else {
                        logi("应答：固件大小。已处理，忽略")
                    }
                }
                REPLY_REQUEST_SEND_FILE -> {
                    //回复数据长度至少为6
                    if (data.size < 6) {
                        return
                    }
                    // Byte 5 holds the requested page. A page outside the current board's list is
                    // treated as the end of that board, and a switch to the next board is sent.
                    handler!!.removeCallbacks(pageWriteTimeout)
                    val pageIndex = data[5].toInt() and 0xff
                    if (STATE_PAGE_CHECKOUT == state || STATE_SEND_BLOCK == state) {
                        logw("应答：请求发送第${pageIndex}页")
                        if (isValidPage(pageIndex)) {
                            retransmitAttempts = retransmitAttempts + 1
                            startPage(pageIndex)
                        } else {
                            loge("请求发送的页码不存在")
                            currentMcuIndex++
                            sendSwitchChipCmd()
                        }
                    } else {
                        logw("应答：请求发送第${pageIndex}页，状态不符，忽略")
                    }
                }
                REPLY_UPDATE_FAILED -> {
                    // A failure reply counts only during the header or firmware-size phase; in any
                    // other state it is ignored.
                    if (STATE_SEND_META != state) {
                        return
                    }
                    onFail(getFailTypeString(context, 1))
                }
                REPLY_REQUEST_FOR_SWITCH_CHIP -> {
                    logw("应答：请求重发切换芯片")
                    // Cancelling the pending timeout before resending keeps a single
                    // switchChipTimeout armed.
                    handler!!.removeCallbacks(switchChipTimeout)
                    sendSwitchChipCmd()
                }
                REPLY_UPGRADE_SUCCESS_WITH_FILE_SIZE_START -> {
                    //页写入成功应答，最后一页时data[6]表示是否需要sha256校验
                    val pageIndex = data[5].toInt() and 0xff
                    // data[4] is the frame's length byte. Byte 6 is read as the SHA-256 flag only
                    // when that length is at least 6 and the page is the last page of
                    // pageDataList[0]. Otherwise needSha256Check keeps its value, and while it is
                    // null onPageWritten waits for the result reply.
                    val size = data[4]
                    if (size >= 6 && pageDataList[0].size == pageIndex + 1) {
                        needSha256Check = data[6].toInt() == 1
                    }
                    if (STATE_PAGE_CHECKOUT == state) {
                        val msg = when (needSha256Check) {
                            null -> ""
                            true -> "，需要sha256校验"
                            else -> "，不需要sha256校验"
                        }
                        logi("应答：第${pageIndex}页写入成功$msg")
                        handler!!.removeCallbacks(pageWriteTimeout)
                        // Same acceptance rule as the other page-written reply: an earlier or
                        // unknown page index restarts the current page through
                        // onPageWritten(currentPageIndex - 1).
                        if (pageIndex >= currentPageIndex && isValidPage(pageIndex)) {
                            onPageWritten(pageIndex)
                        } else {
                            logw("应答写入成功的页不存在或小于当前页，重发当前页")
                            onPageWritten(currentPageIndex - 1)
                        }
                    } else {
                        logi("应答：第${pageIndex}页写入成功，状态不符，忽略")
                    }
                }
                REPLY_SHA256 -> {
                    //sha256校验应答
                    val complete = data[5].toInt()
                    // Byte 5 equal to 1 completes the update; any other value fails it. Both
                    // outcomes apply only in STATE_VERIFY, though the timeout is cleared in any
                    // state.
                    handler!!.removeCallbacks(sha256Timeout)
                    if (STATE_VERIFY == state) {
                        if (complete == 1) {
                            logi("应答：SHA校验成功")
                            onCompleted()
                        } else {
                            //sha256校验失败
                            onFail(getFailTypeString(context, 12))
                        }
                    } else {
                        logi("应答：SHA校验结果，code = $complete，状态不符，忽略")
                    }
                }
            }
        } catch (e: Exception) {
            // Errors such as reading past a short frame are logged and the frame dropped, leaving
            // state and timeouts unchanged.
            loge("解析异常: $e, 数据：${StringUtils.toHex(data)}")
        }
    }

    /**
     * 第pageIndex页是否存在
     */
    private fun isValidPage(pageIndex: Int): Boolean {
        // Checked against the current board's list; a board with 12 pages accepts indexes 0 to 11.
        return pageIndex >= 0 && pageIndex < pageDataList[currentMcuIndex].size
    }

    /**
     * 应答超时重试计数，超过4次则升级失败
     */
    private fun canRetry(reason: String): Boolean {
        // The reboot, header, switch-chip and SHA-256 timeouts share this counter. Only reset and
        // a reboot reply clear it. The first four calls return true and the fifth fails the
        // update.
        if (++responseRetryCount > 4) {
            onFail(reason)
            return false
        }
        return true
    }

    /**
     * 固件大小应答后开始发送，板子固件不需要升级第一个板时直接切到下一个板
     */
    private fun beginTransfer() {
        // When board 0 is not selected, the first step is a switch to board 1 instead of sending
        // page 0.
        if (isGimbalFirmware && !firmware.isNeedUpdate(0)) {
            currentMcuIndex++
            sendSwitchChipCmd()
        } else {
            startPage(0)
        }
    }

    override fun updateProgressToComplete() {
        // The complete flag makes updateProgress report total as the progress value, whatever the
        // indexes hold.
        updateProgress(true)
    }

    private fun updateProgress(complete: Boolean) {
        if (callback != null) {
            //当前板子已发块数
            val currentSentCount =
                currentPageIndex * (PAGE_SIZE / blockSize) + currentBlockIndex
            //总块数
            var blockCount = 0
            //前几个板子固件已发送块数
            var completedBlockCount = 0
            //每页能分成多少块
            val blocksPerPage = PAGE_SIZE / blockSize
            // Progress is counted in blocks. Example: boards of 10, 5 and 4 pages give 64 × 19 =
            // 1216 in total. On board 1, page 2, block 10, progress is 640 + 2 × 64 + 10 = 778.
            for (i in pageDataList.indices) {
                val count = blocksPerPage * pageDataList[i].size
                if (i < currentMcuIndex) {
                    completedBlockCount += count
                }
                blockCount += count
            }
            completedBlockCount += currentSentCount
            val progress = completedBlockCount
            val total = blockCount
            onProgress({
                callback!!.onProgress(
                    if (complete) total else progress,
                    total
                )
            }, complete)
        }
    }

    private fun onPageWritten(pageIndex: Int) {
        // currentPageIndex is set before startPage is called, so startPage sees the next page as a
        // restart. Clearing the count here makes that first send count as 1 of 15.
        transferOffset = 0
        // After the last page of a board, the updater either switches to the next list or, on the
        // final list, runs a SHA-256 check or waits for the result reply.
        if (pageIndex == pageDataList[currentMcuIndex].size - 1) {
            //当前板子最后一页了
            if (currentMcuIndex < pageDataList.size - 1) {
                currentMcuIndex++
                sendSwitchChipCmd()
            } else {
                if (needSha256Check == true) {
                    //对每页进行sha256
                    val sha256List = mutableListOf<ByteArray>()
                    // Digests cover only the lists whose boards firmware.isNeedUpdate selects, in
                    // board order. There is one digest per 1024-byte page, 0xFF padding included.
                    for (i in pageDataList.indices) {
                        if (i == 0 && firmware.isNeedUpdate(0) || i == 1 && firmware.isNeedUpdate(
                                1
                            ) || i == 2 && firmware.isNeedUpdate(2)
                        ) {
                            val pages: MutableList<ByteArray> = pageDataList[i]
                            for (page in pages) {
                                val instance = ProtocolUtils.sha256(page)
                                logd("1页sha256：" + StringUtils.toHex(instance))
                                sha256List.add(instance)
                            }
                        }
                    }
                    //每10页的sha256再计算一次sha256
                    val instances = mutableListOf<ByteArray>()
                    val bytes = mutableListOf<Byte>()
                    // Example with 25 page digests: at i = 10 and i = 20 the collected group is
                    // hashed, and at i = 24 the last 5 are hashed. The three group digests are
                    // then joined (96 bytes) and hashed once more into sha256Digest.
                    for (i in sha256List.indices) {
                        //0 10 20这样进行一次
                        if (i > 0 && i % 10 == 0) {
                            val instance = ProtocolUtils.sha256(bytes.toByteArray())
                            logd("10页sha256：" + StringUtils.toHex(instance))
                            instances.add(instance)
                            bytes.clear()
                        }
                        bytes.addAll(sha256List[i].toList())
                        //最后一组（可能不足10页）
                        if (i == sha256List.size - 1) {
                            val instance = ProtocolUtils.sha256(bytes.toByteArray())
                            logd("最后10页(可能不足)sha256：" + StringUtils.toHex(instance))
                            instances.add(instance)
                        }
                    }
                    bytes.clear()
                    for (element in instances) {
                        bytes.addAll(element.toList())
                    }
                    //由各组sha256计算出的最终sha256
                    sha256Digest = ProtocolUtils.sha256(bytes.toByteArray())
                    logd("最终sha256：" + StringUtils.toHex(sha256Digest!!))
                    //发送sha256
                    sendSha256()
                } else {
                    //等待升级结果应答
                    handler!!.postDelayed(upgradeResultTimeout, requestTimeoutMillis.toLong())
                }
            }
        } else {
            // The next page index comes from the confirmed page, not from currentPageIndex, so a
            // reply for a later page skips ahead.
            currentPageIndex = pageIndex + 1
            startPage(currentPageIndex)
        }
    }

    /**
     * 开始发送第`pageIndex`页，同一页重发时计数
     */
    private fun startPage(pageIndex: Int) {
        // A board index past the last board has no pages to send.
        if (currentMcuIndex >= pageDataList.size) {
            // A board index beyond the loaded lists has no pages, so the update fails before any
            // list is indexed.
            onFail(getFailTypeString(context, 3))
            return
        }
        // Restarts of the same page are counted in transferOffset, and a different page resets it.
        // Example: the 15th restart of page 7 fails the update, while page 0 jumps to page 1,
        // whose different index clears the count.
        if (pageIndex == currentPageIndex) {
            transferOffset = transferOffset + 1
            //同一页重发达到15次
            if (transferOffset >= 15) {
                if (pageIndex != 0) {
                    onFail("第${currentMcuIndex}个固件第${currentPageIndex}页无法通过校验")
                } else {
                    //第一页校验失败，跳到第二页重试一次
                    startPage(pageIndex + 1)
                }
                return
            }
        } else {
            transferOffset = 0
        }
        currentPageIndex = pageIndex
        blockList.clear()
        var index = 0
        // Cuts the page into 1024 / 16 = 64 copied blocks, numbered 0 to 63 in the block frames.
        while (index < PAGE_SIZE) {
            //如果当前页不够1024字节的话，后面会用0xFF补齐
            blockList.add(pageDataList[currentMcuIndex][currentPageIndex].copyOfRange(
                index,
                index + BLOCK_SIZE
            ))
            index += BLOCK_SIZE
        }
        // Both indexes start equal, so sendNextBlock counts the first send of block 0 as a repeat,
        // making blockRetryCount 1.
        currentBlockIndex = 0
        sentBlockIndex = currentBlockIndex
        logd("发送第${currentMcuIndex}个固件第${currentPageIndex}页")
        sendNextBlock()
    }

    private fun sendHeader() {
        logd("发送固件大小")
        // Frame layout: 4-byte command header, length byte 0x0a at offset 4, zeros at 5-7, the
        // 8-byte file header at 8-15, and a CRC over bytes 2-15 at 16-17.
        state = STATE_SEND_META
        //指令头 + 长度，第8字节起为8字节文件头，末尾2字节CRC
        val cmd = "55 AA 00 22"
        val command = ProtocolUtils.hexStringToBytes(cmd, 4)
        val bytes = ByteArray(18)
        System.arraycopy(command, 0, bytes, 0, command.size)
        bytes[4] = 0x0a
        System.arraycopy(headerBuffer, 0, bytes, 8, headerBuffer.size)
        //取2到15的内容进行校验计算
        val crcBuffer: ByteArray = bytes.copyOfRange(2, 16)
        val crcBytes = MathUtils.numberToBytes(false, calcCrc(crcBuffer).toLong(), 2)
        bytes[16] = crcBytes[0]
        bytes[17] = crcBytes[1]
        // The timeout is armed before the four repeated writes are queued, so its clock starts at
        // the first write.
        handler!!.postDelayed(firmwareSizeTimeout, requestTimeoutMillis.toLong())
        sendCommandRepeated(cmd, bytes.copyOf(bytes.size))
    }

    private fun sendFirmwareSize() {
        // Only the first list is counted; for non-GIMBAL firmware it holds every page. The count
        // is sent as one byte, followed by a fixed byte 100.
        val pageCount = pageDataList[0].size
        logd("发送固件大小：${pageCount}页")
        state = STATE_SEND_META
        handler!!.postDelayed(firmwareSizeTimeout, requestTimeoutMillis.toLong())
        val cmd = "55 AA 01 12"
        val bytes = buildPacket(cmd, byteArrayOf(pageCount.toByte(), 100))
        sendCommandRepeated(cmd, bytes.copyOf(bytes.size))
        // onStart is posted to the main thread after the command writes are queued.
        postToMain { if (callback != null) callback!!.onStart() }
    }

    private fun queryUpdateModes() {
        // Asks for general parameter 80; the answer reaches onResponse, which sends the reboot
        // command.
        val builder: GeneralParamsRequesterBuilder = communicator.generalRequestBuilder
        builder.addRequest(GetRequest(80))
        builder.buildAndExecGet()
    }

    private fun sendRebootCmd() {
        // When target switching is unsupported and any board is deselected, the selection is
        // widened to every board with firmware.setToUpdateAll before rebooting.
        if (!supportsSwitchWithTarget && (!firmware.isNeedUpdate(0) || !firmware.isNeedUpdate(1) || !firmware.isNeedUpdate(2))) {
            logd("老底层切板不带目标，不适合升级任意板，改为升级所有板")
            firmware.setToUpdateAll()
        }
        logd("发送重启云台指令")
        state = STATE_START
        handler!!.postDelayed(startCmdTimeout, requestTimeoutMillis.toLong())
        //55 AA 01 02 00 CRC
        val cmd = "55 AA 01 02"
        val bytes = buildPacket(cmd, byteArrayOf())
        sendCommandRepeated(cmd, bytes.copyOf(bytes.size))
        postToMain { if (callback != null) callback!!.onStart() }
    }

    private fun sendSwitchChipCmd() {
        state = STATE_SWITCH_MCU
        handler!!.postDelayed(switchChipTimeout, requestTimeoutMillis.toLong())
        // Target 1 selects board 0, 0x42 board 1 and 0x43 board 2, matching how the switch reply
        // is mapped back. For models in the old list nothing is written, and the armed
        // switchChipTimeout then drives the next step.
        if (isNewModelDevice) {
            logd("发送切换芯片指令")
            var target = 1
            if (currentMcuIndex == 1) {
                target = TARGET_SPG2_SURFACE //0x42
            } else if (currentMcuIndex == 2) {
                target = TARGET_SPG2_KEY //0x43
            }
            if (supportsSwitchWithTarget) {
                //55 AA 00 0A 01 目标 CRC
                sendCommand("55 AA 00 0A", byteArrayOf(target.toByte()))
            } else {
                //55 AA 00 07 01 目标 CRC
                sendCommand("55 AA 00 07", byteArrayOf(target.toByte()))
            }
        }
    }

    private fun sendSha256() {
        // Needs sha256Digest, which onPageWritten sets before calling. The 32-byte digest goes out
        // in three packets, each a sequence byte plus bytes 0-11, 12-23 and 24-31, so the payloads
        // are 13, 13 and 9 bytes.
        state = STATE_VERIFY
        //分3包发送，每包1字节包序号 + 最多12字节的sha256值
        var sendBytes: ByteArray?
        var start = 0
        var end: Int
        for (i in 0..2) {
            end = if (start + 12 < sha256Digest!!.size) start + 12 else sha256Digest!!.size
            sendBytes = ByteArray(end - start + 1)
            sendBytes[0] = i.toByte()
            System.arraycopy(sha256Digest!!, start, sendBytes, 1, end - start)
            logd("发送SHA256，序号：$i")
            sendCommand("55 AA 04 01", sendBytes.copyOf(sendBytes.size))
            start += 12
        }
        handler!!.postDelayed(sha256Timeout, requestTimeoutMillis.toLong())
    }

    /**
     * 发送块
     */
    private fun sendNextBlock() {
        // Nothing is sent unless gimbalConnectionState is 2; onDataChannelOpen resends the current
        // block when the channel reopens.
        if (device.gimbalConnectionState != 2) {
            return
        }
        if (state == STATE_ABORTED) {
            onFail(getFailTypeString(context, 7))
            return
        }
        // 30 consecutive sends of the same block index fail the update. Timeouts, write failures
        // and channel resumes all add to the count.
        if (sentBlockIndex == currentBlockIndex) {
            blockRetryCount++
            if (blockRetryCount >= 30) {
                onFail("第${currentMcuIndex}个固件第${currentPageIndex}页第${currentBlockIndex}块无法发送成功")
                return
            }
        } else {
            blockRetryCount = 0
        }
        if (currentBlockIndex >= blockList.size) {
            onFail(getFailTypeString(context, 3))
            return
        }
        state = STATE_SEND_BLOCK
        val blockNumber = byteArrayOf(currentBlockIndex.toByte())
        //B5 5B 块号 16字节数据 校验和
        val bytes = ByteArray(20)
        // Frame layout: 0xB5 and 0x5B, then the block number, then 16 data bytes at 3-18. Byte 19
        // holds the low 8 bits of the sum of bytes 0-18; it starts at zero in the new array.
        bytes[0] = 0xB5.toByte()
        bytes[1] = 91.toByte()
        bytes[2] = blockNumber[0]
        System.arraycopy(blockList[currentBlockIndex], 0, bytes, 3, BLOCK_SIZE)
        for (i in 0..18) {
            bytes[19] = (bytes[19] + bytes[i]).toByte()
        }
        // The TAG_SEND_BLOCK tag lets onDataWrite tell block writes apart from command writes.
        gimbal.availableCommunicatorHolder?.write(
            TAG_SEND_BLOCK, device, *bytes.copyOf(
                bytes.size
            )
        )
        sentBlockIndex = currentBlockIndex
        // If no write callback clears this within 1000 ms, blockSendTimeout resends the block.
        handler!!.postDelayed(blockSendTimeout, 1000)
    }

    private fun verifyPage() {
        logd("发送第${currentMcuIndex}个固件第${currentPageIndex}页校验")
        state = STATE_PAGE_CHECKOUT
        // The CRC covers the whole padded 1024-byte page. Old models with GIMBAL firmware get just
        // the 2 CRC bytes; all others also get the page index, cut to its low 8 bits.
        val page = pageDataList[currentMcuIndex][currentPageIndex]
        val crc = calcCrc(page)
        val bytes = MathUtils.numberToBytes(false, crc.toLong(), 2)
        if (!isNewModelDevice && isGimbalFirmware) {
            //旧型号的板子固件，页校验无需带上页号
            sendPageWrite(byteArrayOf(bytes[0], bytes[1]))
        } else {
            sendPageWrite(byteArrayOf(bytes[0], bytes[1], currentPageIndex.toByte()))
        }
    }

    private fun sendPageWrite(bytes: ByteArray) {
        // Any page-written, page-request or resend-page reply clears this timeout.
        handler!!.postDelayed(pageWriteTimeout, requestTimeoutMillis.toLong())
        sendCommand("55 AA 01 03", bytes.copyOf(bytes.size))
    }

    private fun sendCommand(cmd: String, data: ByteArray) {
        // Writes are skipped before initialization; the packet is built from a copy of the
        // payload.
        if (isInitialized()) {
            gimbal.availableCommunicatorHolder?.write(cmd, device, *buildPacket(cmd, data.copyOf()))
        }
    }

    /**
     * 以60ms间隔重复发送相同数据包4次
     */
    private fun sendCommandRepeated(cmd: String, data: ByteArray) {
        // Posts four writes at 0, 60, 120 and 180 ms, each sending a fresh copy of the same bytes.
        for (i in 0..3) {
            handler!!.postDelayed({
                gimbal.availableCommunicatorHolder?.write(cmd, device, *data.copyOf())
            }, (60 * i).toLong())
        }
    }

    /**
     * 构建数据包，返回包含CRC在内的完整包内容
     */
    private fun buildPacket(cmd: String, data: ByteArray): ByteArray {
        val cmdBytes = ProtocolUtils.hexStringToBytes(cmd, 4)
        // Example: a 2-byte payload gives 9 bytes: header at 0-3, length 2 at 4, payload at 5-6,
        // and a CRC over bytes 2-6 at 7-8. An empty payload gives 7 bytes, with the CRC over bytes
        // 2-4.
        val bytes = ByteArray(data.size + 7)
        System.arraycopy(cmdBytes, 0, bytes, 0, cmdBytes.size)
        //数据长度
        bytes[4] = data.size.toByte()
        if (data.size != 0) {
            System.arraycopy(data, 0, bytes, 5, data.size)
        }
        //crc，取第2字节到数据末尾计算
        val crcBytes: ByteArray = bytes.copyOfRange(2, data.size + 5)
        val crc = MathUtils.numberToBytes(false, calcCrc(crcBytes).toLong(), 2)
        bytes[bytes.size - 2] = crc[0]
        bytes[bytes.size - 1] = crc[1]
        return bytes
    }

    override fun onResponse(event: ResponseEvent) {
        // Only the answer to request 80 received in STATE_PREPARING counts. A failed query leaves
        // supportsSwitchWithTarget unchanged, and the reboot command is sent either way.
        if (state == STATE_PREPARING && event.requestId == 80) {
            if (event.result) {
                val modes = event.data as UpdateModes
                supportsSwitchWithTarget =
                    modes.isSendingAndUpdatingSwitchMcuWithTargetSupported(4)
                logd("查询到切板是否需要带目标及重发：${if (supportsSwitchWithTarget) "需要" else "不需要"}")
            } else {
                //查询失败当作老底层
                logw("查询切板是否需要带目标及重发失败，当作不需要")
            }
            sendRebootCmd()
        }
    }

    override fun release() {
        super.release()
        // Dropping frames still queued in the splitter keeps them from reaching parseResponse
        // after release.
        responseParser.clearQueue()
    }

    /**
     * needSha256Check, sha256Digest and supportsSwitchWithTarget are not cleared here, so they
     * carry over into a restarted run.
     */
    override fun reset() {
        super.reset()
        currentPageIndex = 0
        responseRetryCount = 0
        lastSwitchTarget = 0
        currentMcuIndex = 0
        sentBlockIndex = 0
        currentBlockIndex = 0
        blockRetryCount = 0
        // Only doStart refills pageDataList, so nothing can be sent after a reset until pages are
        // loaded again.
        pageDataList.clear()
    }

    companion object {
        /**
         * onDataWrite uses this tag to pick out block writes.
         */
        private const val TAG_SEND_BLOCK = "SEND_BLOCK"

        /**
         * The REPLY_ strings are matched against parseResponse's formatted 4-byte header.
         * REPLY_UPGRADE_SUCCESS_OLD has the same header as the page-check command that
         * sendPageWrite sends.
         */
        private const val REPLY_CAN_SWITCH = "55 AA 00 00" //可以升级
        private const val REPLY_CHIP_SWITCHED = "55 AA 00 08" //切换芯片成功
        private const val REPLY_REQUEST_FOR_SEND_BLOCK = "55 AA 01 04" //请求重发当前页
        private const val REPLY_REQUEST_FOR_SEND_BLOCK_2 = "55 AA 01 15" //请求重发当前页
        private const val REPLY_UPGRADE_SUCCESS_WITH_FILE_SIZE_START = "55 AA 01 14" //页写入成功，附带是否需要sha256校验
        private const val REPLY_UPGRADE_SUCCESS = "55 AA 01 16" //升级成功
        private const val REPLY_UPGRADE_SUCCESS_WORKMODE = "55 AA 01 08" //升级成功
        private const val REPLY_UPGRADE_SUCCESS_OLD = "55 AA 01 03" //升级成功
        private const val REPLY_CAN_SWITCH_WITH_TARGET = "55 AA 00 AA" //新底层可切板(有目标)
        private const val REPLY_SF_UPGRADE_DONE = "55 AA 00 03" //页写入成功
        private const val REPLY_SEND_FIRMWARE_SIZE = "55 AA 01 05" //应答固件大小
        private const val REPLY_REQUEST_SEND_FILE = "55 AA 01 06" //请求发送文件
        private const val REPLY_REQUEST_FOR_SWITCH_CHIP = "55 AA 01 07" //请求重新发送切换芯片
        private const val REPLY_UPDATE_FAILED = "55 AA 01 13" //升级失败
        private const val REPLY_SHA256 = "55 AA 04 02" //sha256校验应答

        /**
         * These values are both sent as switch targets for boards 1 and 2 and matched against the
         * target in the switch reply.
         */
        private const val TARGET_SPG2_SURFACE = 0x42
        private const val TARGET_SPG2_KEY = 0x43
        /**
         * 16-byte blocks in 1024-byte pages give the 64 blocks per page used by startPage and the
         * progress count.
         */
        private const val BLOCK_SIZE = 16
        private const val PAGE_SIZE = 1024

        /**
         * CRC-CCITT，初值0xFFFF
         */
        private fun calcCrc(data: ByteArray): Int {
            return MathUtils.calcCRC_CCITT_0xFFFF(data)
        }
    }
}
