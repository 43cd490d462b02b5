/*
 * Streams a firmware package to a device over the AK frame protocol, one frame per block, and
 * drives the acknowledgement-based state machine that follows. doStart copies the firmware into a
 * cache file, checks its two-byte lead (type, then guide), and builds firmwareContent plus a
 * SHA-256 tree hash. handleStartAck then connects or sends the start request (0x10); its reply
 * decides the target address and whether the header is sent, after which blocks are built and sent
 * one at a time (0x11). End-of-file (0x13) comes next, then either a SHA-256 exchange (0x4E/0x4F)
 * or a wait for the completion push (0x3A). Every step is guarded by a timeout Runnable posted on
 * handler, which each reply removes before moving state forward.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import cn.wandersnail.commons.util.MathUtils
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.parse.CmdFrameSplitter
import com.telnevia.lib.gimbal.parse.Splitter
import com.telnevia.lib.gimbal.request.GimbalRequestSender
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ErrorMessageFormatter
import com.telnevia.lib.gimbal.util.ProtocolUtils
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

/**
 * AK协议系发送文件的升级
 */
internal class AkSendFileUpdater(context: Context, device: GimbalDevice, firmware: Firmware) : BaseSendFileUpdater(context, device, firmware) {
    /**
     * Incoming bytes are queued here and come back as whole Cmd frames in SplitCallback.onSuccess.
     */
    private val frameSplitter = CmdFrameSplitter(gimbal, gimbal.executorService)
    /**
     * Ready-to-write frames, one per block, built only after the start reply so they use its
     * target address and header choice.
     */
    private val blocks = mutableListOf<ByteArray>()
    private var currentBlock = 0
    /**
     * Shared by the start-request and end-of-file timeouts through canRetry; it is cleared on a
     * successful start reply and in reset.
     */
    private var retryCount = 0
    /**
     * Counts re-sends of end-of-file after a non-zero, non-fatal 0x13 code.
     */
    private var startRetryCount = 0
    private var baseProgress = 0
    private var totalBlocks = 0
    /**
     * Bytes at the front of firmwareContent that form the package header; buildBlocks drops them
     * when the device asks for firmware only.
     */
    private var headerOffset = 0
    private var tempFile: File? = null
    /**
     * Set only by readPackedFile for 0xF2 packages; it switches sendStartRequest to the longer
     * payload that carries the product code.
     */
    private var needCheckProduct = false
    private val defaultTargetAddress = if (firmware.type == Firmware.Type.REMOTE) {
        8 // 遥控器
    } else {
        4
    }
    private var targetAddress = defaultTargetAddress
    private var fullFile = true
    /**
     * Root of the tree hash from computeSha256, returned when the device sends 0x4E.
     */
    private var sha256 = ByteArray(32)
    private val pageName = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
    private var firmwareContent = byteArrayOf()
    private val requestHelper = GimbalRequestSender()
    /**
     * When true, a zero 0x13 code leads to waiting for the 0x3A push; when false, it leads to
     * waiting for the device's SHA-256 query.
     */
    private var waitSuccessPush = firmware.type == Firmware.Type.GIMBAL ||
            firmware.type == Firmware.Type.USB_HUB ||
            firmware.type == Firmware.Type.DUAL_CHIP_GIMBAL

    init {
        frameSplitter.callback = SplitCallback()
        requestTimeoutMillis = 2000
        // Per-type values from the device properties override the defaults above; setTarget and
        // setWaitSuccessPushCmdRequired can still change them later.
        firmware.type.value.let {
            device.properties.firmwareProperty.cells[it]?.let { revisedInfo ->
                revisedInfo.updateCmdTargetAddress?.let { a ->
                    targetAddress = a
                }
                revisedInfo.needWaitSuccessCmdPush?.let { needPush ->
                    waitSuccessPush = needPush
                }
            }
        }
    }

    /**
     * Re-sends the start request until canRetry runs out after five tries.
     */
    private val startRespTimeoutRunnable = Runnable { retryIfFail("开始应答超时") { sendStartRequest() } }

    /**
     * No write result arrived for the current block within requestTimeoutMillis, so the same block
     * is written again; sendBlock counts this toward its 15-resend limit.
     */
    private val blockSendTimeoutRunnable = Runnable {
        loge("块发送结果回调超时")
        sendBlock(currentBlock)
    }

    /**
     * The block was written but no 0x11 ack came back, so the same index is sent again.
     */
    private val blockRespTimeoutRunnable = Runnable {
        loge("块应答超时，重发当前块")
        retransmitAttempts++
        try {
            logd("发送源数据：${StringUtils.toHex(blocks[currentBlock])}")
        } catch (ignore: Exception) {
        }
        sendBlock(currentBlock)
    }
    private val allCompleteTimeoutRunnable = Runnable { retryIfFail("全部固件发送结束应答超时") { sendEndOfFile() } }
    private val finishTimeoutRunnable = Runnable { onFail(getFailTypeString(context, 9)) }
    /**
     * If the device never asks for the hash within 2 s, the update counts as complete.
     */
    private val shaQueryTimeoutRunnable = Runnable {
        logd("时间到，设备未查询SHA256")
        onCompleted()
    }
    /**
     * No 0x4F failure within 3 s of sending the hash means the hash was accepted.
     */
    private val shaFailTimeoutRunnable = Runnable {
        logd("时间到，未收到SHA256检验错误")
        onCompleted()
    }

    override fun getDefaultBlockSize(): Int {
        return 128
    }

    /**
     * On reconnect, the run resumes from the start request or from the current block; any other
     * active state cannot be resumed and fails.
     */
    override fun onDataChannelOpen() {
        when (state) {
            STATE_START, STATE_PREPARING -> sendStartRequest()
            STATE_SEND_BLOCK, STATE_PREPARING_SEND_BLOCK -> sendBlock(currentBlock)
            else -> if (isUpdating()) {
                onFail("连接断开，并且在不支持继续的状态")
            }
        }
    }

    override fun onDataReceive(data: ByteArray) {
        frameSplitter.enqueue(data)
    }

    /**
     * Only write results whose tag matches the current block count, so a late result for an
     * earlier block is ignored.
     */
    override fun onDataWrite(isSuccess: Boolean, tag: String, data: ByteArray) {
        if (isSuccess) {
            if (blockTag() == tag && state == STATE_SEND_BLOCK) {
                handler!!.removeCallbacks(blockSendTimeoutRunnable)
                logv("第${currentBlock}块发送成功")
                // The write is done, so the send timeout gives way to the ack timeout; progress is
                // 1-based, and block 0 reports baseProgress + 1 of totalBlocks.
                handler!!.postDelayed(blockRespTimeoutRunnable, requestTimeoutMillis.toLong())
                onProgress {
                    callback?.onProgress(baseProgress + currentBlock + 1, totalBlocks)
                }
            }
        } else {
            if (blockTag() == tag && state == STATE_SEND_BLOCK) {
                handler!!.removeCallbacks(blockSendTimeoutRunnable)
                loge("第${currentBlock}块发送失败")
                // A failed write is retried after 200 ms rather than at once.
                handler!!.postDelayed({
                    retransmitAttempts++
                    sendBlock(currentBlock)
                }, 200)
            }
        }
    }

    private fun sendStartRequest() {
        state = STATE_START
        handler!!.postDelayed(startRespTimeoutRunnable, requestTimeoutMillis.toLong())
        // Page count in 1024-byte pages, rounded up; for example, 2500 bytes gives 2 + 1 = 3.
        val blockLengthData = MathUtils.numberToBytes(false, (firmwareContent.size / 1024 + if (firmwareContent.size % 1024 == 0) 0 else 1).toLong(), 2)
        // With a product check, the payload is the type byte plus 12 bytes: two page-count bytes,
        // then the product code from offset 2. A code longer than 10 bytes makes copyInto throw.
        val bytes = if (needCheckProduct) {
            val data = ByteArray(12).apply {
                blockLengthData.copyInto(this, 0, 0, 2)
                val productBytes = device.properties.productCode.toByteArray()
                productBytes.copyInto(this, 2, 0, productBytes.size)
            }
            requestHelper.buildFrame(
                targetAddress, 0x01, 0x10, 0x00, *byteArrayOf(
                    firmware.type.value.toByte(),
                    *data
                )
            )
        } else {
            requestHelper.buildFrame(
                targetAddress, 0x01, 0x10, 0x00, firmware.type.value.toByte(),
                blockLengthData[0], blockLengthData[1]
            )
        }
        // Without a product check the request is written once and relies on
        // startRespTimeoutRunnable. With one, it is rewritten every 100 ms until the state leaves
        // STATE_START.
        gimbal.executorService.execute {
            do {
                gimbal.availableCommunicatorHolder?.write(ProtocolUtils.buildCommandKey(0x10, -1, 0x01), device, *bytes.copyOf())
                logd("发送固件下载请求指令")
                Thread.sleep(100)
            } while (state == STATE_START && needCheckProduct)
        }
    }

    /**
     * Does nothing once firmwareContent has been cleared, which happens right after the first
     * successful build.
     */
    private fun buildBlocks() {
        if (firmwareContent.isEmpty()) {
            return
        }
        blocks.clear()
        if (!fullFile && headerOffset > 0) {
            firmwareContent = firmwareContent.copyOfRange(headerOffset, firmwareContent.size)
        }
        // Ceiling division: 300 bytes with a blockSize of 128 gives 2 + 1 = 3 blocks, and the last
        // one holds 44 bytes.
        val count = firmwareContent.size / blockSize + if (firmwareContent.size % blockSize == 0) 0 else 1
        for (i in 0 until count) {
            val idBytes = MathUtils.numberToBytes(false, i.toLong(), 2)
            val end = if (blockSize * i + blockSize > firmwareContent.size) firmwareContent.size else blockSize * i + blockSize
            val sub = firmwareContent.copyOfRange(blockSize * i, end)
            // Each frame's payload is the two-byte block index followed by that block's slice.
            blocks.add(requestHelper.buildFrame(targetAddress, 0x01, 0x11, 0x00, *idBytes.copyOf(idBytes.size + sub.size).apply {
                sub.copyInto(this, idBytes.size)
            }))
        }
        totalBlocks = blocks.size
        logd("包大小：${packageSize}，块大小：${blockSize}，总块数：${totalBlocks}")
    }

    private fun sendBlock(index: Int) {
        // The device is not connected, so the send is dropped without failing; onDataChannelOpen
        // resends currentBlock later.
        if (device.gimbalConnectionState != 2) {
            logw("设备未连接，取消发送第${index}块")
            return
        }
        if (!isInitialized() || index >= totalBlocks) {
            onFail("升级已取消或固件为空或没有固件数据可发了")
            return
        }
        // Calling with the same index as currentBlock counts as a resend. This includes the first
        // send of block 0, because currentBlock starts at 0. The fifteenth consecutive call for
        // one index fails the update; moving to a new index resets the count.
        if (index == currentBlock) {
            transferOffset++
            if (transferOffset >= 15) {
                onFail("第${index}块连续重发次数超时限制")
                return
            }
        } else {
            transferOffset = 0
        }
        // The old send timeout is removed before a new one is posted, so only one is ever pending.
        handler!!.removeCallbacks(blockSendTimeoutRunnable)
        state = STATE_SEND_BLOCK
        currentBlock = index
        logv("发送第${index}块")
        gimbal.availableCommunicatorHolder?.write(blockTag(), device, *blocks[index].copyOf())
        handler!!.postDelayed(blockSendTimeoutRunnable, requestTimeoutMillis.toLong())
    }

    /**
     * The fifth call fails the update and returns false; calls one to four return true.
     */
    private fun canRetry(): Boolean {
        retryCount++
        if (retryCount >= MAX_FAIL_COUNT) {
            onFail(getFailTypeString(context, 0))
        }
        return retryCount < MAX_FAIL_COUNT
    }

    /**
     * The fourth call fails and returns false, so end-of-file is re-sent at most three times.
     */
    private fun canRetryStart(): Boolean {
        startRetryCount++
        if (startRetryCount >= 4) {
            onFail(getFailTypeString(context, 0))
        }
        return startRetryCount < 4
    }

    /**
     * Built from currentBlock when it is called, so a write result is matched against the block
     * that is current at that moment.
     */
    private fun blockTag(): String {
        return "SendBlock_$currentBlock"
    }

    /**
     * Despite its name, this is called from doStart once the firmware is loaded. It only acts in
     * STATE_PREPARING, and it reports onStart whether it connected or sent the request.
     */
    private fun handleStartAck() {
        if (state == STATE_PREPARING) {
            if (device.gimbalConnectionState != 2) {
                logw("设备未连接，尝试连接")
                connectForUpdate(gimbal.connectionMap[device.id])
            } else {
                sendStartRequest()
            }
            postToMain {
                callback?.onStart()
            }
        }
    }

    /**
     * Logs the message, then runs the callback only while canRetry allows.
     */
    private fun retryIfFail(message: String, callback: () -> Unit) {
        loge(message)
        if (canRetry()) {
            callback()
        }
    }

    inner class SplitCallback : Splitter.SplitterCallback<Cmd> {
        override fun onSuccess(cmd: Cmd) {
            // Infix and binds tighter than !=, so only frames whose dest is 3, or whose dest low
            // byte is 0xFF, get through.
            if (cmd.dest.toInt() != 3 && cmd.dest.toInt() and 0xFF != 0xFF) {
                logw("目标不是app，忽略：${StringUtils.toHex(cmd.originCmd)}")
                return
            }
            try {
                when (cmd.cmdId) {
                    0x10 -> {
                        val status = cmd.data[0]
                        if (STATE_START == state) {
                            handler!!.removeCallbacks(startRespTimeoutRunnable)
                            if (status == 0.toByte()) {
                                state = STATE_PREPARING_SEND_BLOCK
                                // Byte 1 == 0x01 means send firmware only, without the header.
                                // Byte 2 is then a target address, where 0xFF keeps the current
                                // one. Replies shorter than three bytes mean the full file.
                                if (cmd.data.size >= 3) {
                                    val updateType = cmd.data[1].toInt().and(0xFF)
                                    val specifiedTarget = cmd.data[2].toInt().and(0xFF)
                                    if (updateType == 0x01) {
                                        fullFile = false
                                        if (specifiedTarget == 0xFF) {
                                            logi("应答：固件下载请求，实际固件部分 + 默认目标")
                                        } else {
                                            targetAddress = specifiedTarget
                                            logi("应答：固件下载请求，实际固件部分 + 目标($specifiedTarget)")
                                        }
                                    } else {
                                        logi("应答：固件下载请求，完整文件 + 默认目标")
                                    }
                                } else {
                                    logi("应答：固件下载请求，完整文件 + 默认目标")
                                }
                                retryCount = 0
                                // Blocks are built here because fullFile and targetAddress, which
                                // shape every frame, are only known now; the 1 s delay sends block
                                // 0 only if nothing changed the state meanwhile.
                                buildBlocks()
                                firmwareContent = byteArrayOf()
                                handler!!.postDelayed({
                                    if (state == STATE_PREPARING_SEND_BLOCK) {
                                        sendBlock(0)
                                    }
                                }, 1000L)
                            } else {
                                val error = ErrorMessageFormatter.describeError(1, status.toInt())
                                // The fallback text shows data[1] on replies longer than one
                                // byte, and the status otherwise.
                                onFail(status.toInt(), error.ifEmpty { "错误码=${(cmd.data.getOrNull(1) ?: status).toInt()}" })
                            }
                        }
                    }
                    // The acked index comes from data[0..1]. Acking the last index (blocks.size -
                    // 1) moves on to end-of-file; any earlier index sends the next block.
                    0x11 -> {
                        handler!!.removeCallbacks(blockRespTimeoutRunnable)
                        val index = ProtocolUtils.bytesToInt(false, cmd.data[0], cmd.data[1])
                        logi("应答：成功接收第${index}块")
                        if (index < blocks.size - 1) {
                            sendBlock(index + 1)
                            return
                        }
                        sendEndOfFile()
                    }
                    0x13 -> {
                        logi("应答：全部文件结束，code=${cmd.data[0]}")
                        if (STATE_SEND_ALL_COMPLETE != state) {
                            return
                        }
                        handler!!.removeCallbacks(allCompleteTimeoutRunnable)
                        // Code 0 moves on to the SHA query wait or the finishing wait, depending
                        // on waitSuccessPush. Codes 4 and 8 fail at once, and any other code
                        // re-sends end-of-file within canRetryStart's limit.
                        when (cmd.data[0]) {
                            0.toByte() -> {
                                if (!waitSuccessPush) {
                                    logd("正在等待设备查询SHA256...")
                                    state = STATE_WAITING_FOR_QUERY_SHA256
                                    handler!!.postDelayed(shaQueryTimeoutRunnable, 2000)
                                } else {
                                    logd("正在等待完成...")
                                    state = STATE_FINISHING
                                    postToMain {
                                        callback?.onFinishing()
                                    }
                                    handler!!.postDelayed(finishTimeoutRunnable, finishingTimeoutMillis.toLong())
                                }
                            }
                            4.toByte() -> {
                                onFail("升级步骤错误")
                            }
                            8.toByte() -> {
                                onFail("固件错误")
                            }
                            else -> if (!canRetryStart()) {
                                startRetryCount = 0
                            } else {
                                sendEndOfFile()
                            }
                        }
                    }
                    else -> when (cmd.cmdId) {
                        0x3A -> {
                            // 升级完成
                            logi("设备推送：升级完成广播")
                            handler!!.removeCallbacks(finishTimeoutRunnable)
                            // Completion is reported only once, and never after an abort.
                            if (STATE_COMPLETED != state && STATE_ABORTED != state) {
                                onCompleted()
                            }
                        }
                        0x84 -> {
                            // 升级进度
                            val msg = if (cmd.data.size >= 3) {
                                val progress = cmd.data[2].toInt()
                                "设备推送：升级进度=${progress}"
                            } else {
                                "设备推送：升级进度"
                            }
                            logi(msg)
                            // While finishing, each progress push resets the finish timeout, so
                            // the wait lasts as long as the device keeps reporting.
                            if (state != STATE_FINISHING) {
                                return
                            }
                            handler!!.removeCallbacks(finishTimeoutRunnable)
                            handler!!.postDelayed(finishTimeoutRunnable, finishingTimeoutMillis.toLong())
                        }
                        0x4E -> {
                            // 查询SHA
                            logi("设备查询SHA256")
                            logd("发送SHA256：${StringUtils.toHex(sha256)}")
                            handler!!.removeCallbacks(shaQueryTimeoutRunnable)
                            // The hash is sent whatever the state. Only the first query after
                            // end-of-file arms the 3 s wait for a 0x4F failure.
                            requestHelper.writeStatusQuery(null, device, targetAddress, 0x4E, *sha256.copyOf())
                            if (state == STATE_WAITING_FOR_QUERY_SHA256) {
                                state = STATE_WAITING_FOR_SHA256_VERIFY
                                handler!!.postDelayed(shaFailTimeoutRunnable, 3000)
                            }
                        }
                        // The device reports a failure: data[0] is passed to the formatter as the
                        // status and data[1] as the error code, which is also the code given to
                        // onFail.
                        0x4F -> {
                            val status = cmd.data[0]
                            val error = cmd.data[1]
                            val message = ErrorMessageFormatter.describeError(status.toInt(), error.toInt())
                            onFail(error.toInt(), message.ifEmpty { "错误码=${cmd.data[1].toInt()}" })
                        }
                    }
                }
            } catch (e: Exception) {
                // Short or malformed replies, such as data arrays that are too small to index, end
                // up here and are only logged.
                loge("解析异常: ${e.message}, 数据：${StringUtils.toHex(cmd.originCmd)}")
            }
        }

        override fun onError(error: String) {
            loge(error)
        }
    }

    override fun doStart() {
        try {
            reset()
            state = STATE_PREPARING
            val sourceInputStream = openFirmwareInputStream()
            if (sourceInputStream == null) {
                onFail(getFailTypeString(context, 2), "固件文件不存在")
                return
            }
            // The stream is copied to a uniquely named cache file so it can be read by offset with
            // RandomAccessFile; release deletes the copy.
            val cacheFile = File(context.cacheDir, StringUtils.randomUuid())
            tempFile = cacheFile
            sourceInputStream.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    val buffer = ByteArray(1024)
                    var byteCount = input.read(buffer)
                    while (byteCount != -1) {
                        output.write(buffer, 0, byteCount)
                        byteCount = input.read(buffer)
                    }
                }
            }

            // A file must hold at least one block plus the two lead bytes.
            if (cacheFile.length() < blockSize + 2) {
                onFail(getFailTypeString(context, 2), "固件==null或长度<块大小+固件标识")
                return
            }
            // Named context, so within the rest of this try block it hides the Android Context;
            // the catch below uses this.context.
            val context = RandomAccessFile(cacheFile, "r")
            val guideBytes = ByteArray(2)
            // Byte 0 is the firmware type and byte 1 is the guide that selects the layout; the
            // file pointer is left at offset 2.
            context.read(guideBytes)
            val guide = guideBytes[1].toInt().and(0xFF)
            val type = guideBytes[0].toInt().and(0xFF)
            if (!checkHeader(guide, type)) {
                context.close()
                return
            }
            // 0xF1 and 0xF2 are packed layouts, and 0xF2 adds the product-code check; 0xFE uses
            // readGimbalFile. checkHeader has already rejected any other guide.
            firmwareContent = when (guide) {
                0xF1 -> {
                    readPackedFile(context, false) ?: run { context.close(); return }
                }
                0xF2 -> {
                    readPackedFile(context, true) ?: run { context.close(); return }
                }
                0xFE -> {
                    readGimbalFile(context)
                }
                else -> throw Exception("未知的固件信息头")
            }
            handleStartAck()
        } catch (e: Exception) {
            onFail(getFailTypeString(this.context, 2), e.message ?: "")
        }
    }

    // 检查头部的版本以及是否符合当前固件类型
    private fun checkHeader(guide: Int, type: Int): Boolean {
        // Accepts only the three known guides and a type byte equal to firmware.type.value; on a
        // mismatch it calls onFail and returns false.
        val version = when (guide) {
            0xF1 -> "固件信息头版本：2.0"
            0xF2 -> "固件信息头版本：3.0"
            0xFE -> "固件信息头版本：1.0"
            else -> {
                // Zero-padded to two hex digits in the message, so for example 0x5 shows as 05.
                val flag = guide.toString(16)
                onFail(getFailTypeString(context, 4) + ", 固件信息头：" + (if (flag.length < 2) "0" else "") + flag)
                return false
            }
        }
        logd(version)
        if (type != firmware.type.value) {
            onFail(getFailTypeString(context, 4) + ", 固件包类型：$type，目标类型：${firmware.type}")
            return false
        }
        logd("固件类型：${firmware.type.descriptionCn}")
        return true
    }

    private fun readGimbalFile(file: RandomAccessFile): ByteArray {
        val pos = 2L
        var firmwareContent: ByteArray
        // The gimbal layout keeps its 8-byte header: the lead plus three two-byte board page
        // counts at 2-3, 4-5 and 6-7. This branch never computes sha256.
        if (firmware.type == Firmware.Type.GIMBAL) {
            headerOffset = 8
            val contentList = mutableListOf<Byte>()
            val content = ByteArray(8)
            file.seek(0)
            file.read(content)
            contentList.addAll(content.toList())
            val aPageCount = readPage(true, file, contentList, firmware.isNeedUpdate(0), 2, 3)
            val bPageCount = readPage(true, file, contentList, firmware.isNeedUpdate(1), 4, 5)
            val cPageCount = readPage(true, file, contentList, firmware.isNeedUpdate(2), 6, 7)
            logd(
                "需要升级的板：${if (firmware.isNeedUpdate(0)) "[A:${aPageCount}页] " else ""}${if (firmware.isNeedUpdate(1)) "[B:${bPageCount}页] " else ""}${
                    if (firmware.isNeedUpdate(
                            2
                        )
                    ) "[C:${cPageCount}页]" else ""
                }"
            )
            firmwareContent = contentList.toByteArray()
        } else {
            // Other types send everything after the two lead bytes, padded with 0xFF to whole
            // pages. For example, 2049 bytes of content gives 3 pages, with 1023 padding bytes.
            val pageCount = (file.length() - pos) / 1024 + if ((file.length() - pos) % 1024 != 0L) 1 else 0
            firmwareContent = ByteArray(pageCount.toInt() * 1024)
            // Reads from offset 2, where doStart left the file pointer.
            var len = file.read(firmwareContent)
            while (len < firmwareContent.size) {
                firmwareContent[len++] = 0xFF.toByte()
            }
            computeSha256(firmwareContent)
        }
        file.close()
        return firmwareContent
    }

    /**
     * Builds a two-level hash. Each 1024-byte page is hashed, every ten page hashes are joined and
     * hashed, and the group hashes are joined and hashed into sha256. For example, 25 pages form
     * groups of 10, 10 and 5, giving three group hashes and one 96-byte input to the final hash.
     */
    private fun computeSha256(firmwareContent: ByteArray) {
        val sha256List = mutableListOf<ByteArray>()
        for (i in 0..firmwareContent.size - 1 step 1024) {
            if (i + 1024 > firmwareContent.size) {
                val sub = firmwareContent.copyOfRange(i, firmwareContent.size)
                sha256List.add(ProtocolUtils.sha256(sub))
            } else {
                val sub = firmwareContent.copyOfRange(i, i + 1024)
                sha256List.add(ProtocolUtils.sha256(sub))
            }
        }
        var index = 0
        // 每10页sha256
        val secondarySha256List = mutableListOf<ByteArray>()
        val bytes = mutableListOf<Byte>()
        sha256List.forEach { sha256 ->
            index++
            val groupIndex = index - 1
            // Entering the eleventh, twenty-first and later page flushes the previous group before
            // adding the new hash.
            if (groupIndex > 0 && groupIndex % 10 == 0) {
                secondarySha256List.add(ProtocolUtils.sha256(bytes.toByteArray()))
                bytes.clear()
            }
            bytes.addAll(sha256.toList())
            // The last page flushes whatever partial group remains.
            if (groupIndex == sha256List.size - 1) {
                secondarySha256List.add(ProtocolUtils.sha256(bytes.toByteArray()))
            }
        }
        bytes.clear()
        for (sha256 in secondarySha256List) {
            bytes.addAll(sha256.toList())
        }
        this.sha256 = ProtocolUtils.sha256(bytes.toByteArray())
    }

    private fun readPackedFile(file: RandomAccessFile, isCheckLoaded: Boolean): ByteArray? {
        val bytes = mutableListOf<Byte>()
        // Offsets 2-3 hold the expected CRC and offset 4 holds the number of firmware images;
        // seek(0) rereads the whole header.
        val crcDivisor = ProtocolUtils.bytesToInt(false, file.readByte(), file.readByte()).and(0xFFFF)
        val pageCount = file.read()
        file.seek(0)
        // The header is 5 lead bytes plus a two-byte page count per image, plus a 10-byte product
        // code per image for 0xF2. For example, 2 images with the check gives 5 + 4 + 20 = 29
        // bytes.
        val headerSize = 5 + pageCount * 2 + if (isCheckLoaded) pageCount * 10 else 0
        val headerBytes = ByteArray(headerSize)
        file.read(headerBytes)
        bytes.addAll(headerBytes.toList())
        logd("固件数：$pageCount, CRC：$crcDivisor(0x${StringUtils.toHex(crcDivisor)})")
        file.seek(4)
        // The CRC covers everything from offset 4 to the end of the file, including the rest of
        // the header.
        val crcData = ByteArray((file.length() - 4).toInt())
        file.read(crcData)
        val crc = MathUtils.calcCRC_CCITT_XModem(crcData)
        if (crcDivisor != crc) {
            onFail(getFailTypeString(this.context, 2), "固件CRC检验失败！APP计算的CRC：$crc")
            return null
        }
        logi("CRC比对通过！")
        if (isCheckLoaded) {
            needCheckProduct = true
            // 提取产品，检查型号是否对应
            if (device.properties.productCode.isEmpty()) {
                onFail("此产品未适配该固件包的升级方式")
                return null
            }
            val productBytes = mutableListOf<Byte>()
            // Product codes sit in the last pageCount * 10 header bytes; zero bytes are skipped,
            // so a code is only checked when its tenth byte (at a position, counted from the first
            // code byte, where (position + 1) % 10 == 0) is non-zero.
            for (i in headerSize - pageCount * 10 until headerSize) {
                val byte = headerBytes[i]
                if (byte == 0.toByte()) {
                    // An unchecked code's bytes do not carry into the next code.
                    if ((i - (headerSize - pageCount * 10) + 1) % 10 == 0) productBytes.clear()
                    continue
                }
                productBytes.add(byte)
                if ((i - (headerSize - pageCount * 10) + 1) % 10 == 0) {
                    // .. 中间有0
                    val currentPackageCode = String(productBytes.toByteArray())
                    productBytes.clear()
                    logd("${if (pageCount > 1) "固件【$i】中提取的产品代号：" else "固件中提取的产品代号：" }$currentPackageCode")
                    if (device.properties.productCode != currentPackageCode) {
                        onFail(getFailTypeString(context, 5))
                        return null
                    }
                }
            }
            logi("产品与固件比对通过！")
        }
        // File data is read right after the header. readPage appends each image, or zeroes its
        // header page count when it is skipped.
        headerOffset = bytes.size
        file.seek(headerOffset.toLong())
        var firmwareContent: ByteArray
        var showLog = "需要升级的固件："
        for (i in 0 until pageCount) {
            val firmwareSize = readPage(false, file, bytes, firmware.isNeedUpdate(i), 5 + i * 2, 6 + i * 2)
            val pageName = if (i < pageName.size) "${pageName[i]}" else "$i"
            showLog += "[$pageName:${firmwareSize}页] "
        }
        logd(showLog)
        file.close()
        firmwareContent = bytes.toByteArray()
        // The hash covers only the image data, not the header.
        computeSha256(firmwareContent.copyOfRange(headerOffset, firmwareContent.size))
        return firmwareContent
    }

    /**
     * Reads the two-byte page count stored at index1/index2 in bytes. For a needed image, it
     * appends count * 1024 bytes, with any unread tail left as 0xFF. In non-page mode a partial
     * read appends only what was read. A skipped image has its count zeroed in bytes and is seeked
     * past in the file. Either way it returns the original count.
     */
    private fun readPage(
        isPageMode: Boolean,
        file: RandomAccessFile,
        bytes: MutableList<Byte>,
        needUpdate: Boolean,
        index1: Int,
        index2: Int
    ): Int {
        val cPageCountBytes = byteArrayOf(bytes[index1], bytes[index2])
        val cPageCount = ProtocolUtils.bytesToInt(false, *cPageCountBytes)
        if (needUpdate) {
            val cFirmware = ByteArray(cPageCount * 1024) { 0xFF.toByte() }
            val cLen = file.read(cFirmware)
            if (cLen > 0 && cLen < cFirmware.size && !isPageMode) {
                // 非页模式下只保留实际读到的数据
                bytes.addAll(cFirmware.copyOfRange(0, cLen).toList())
            } else {
                bytes.addAll(cFirmware.toList())
            }
        } else {
            bytes[index1] = 0x00
            bytes[index2] = 0x00
            file.seek(file.filePointer + cPageCount * 1024)
        }
        return cPageCount
    }

    override fun setTarget(target: Int) {
        targetAddress = target
    }

    override fun setWaitSuccessPushCmdRequired(required: Boolean) {
        waitSuccessPush = required
    }

    /**
     * Forces the progress bar to full, for example 40 of 40.
     */
    override fun updateProgressToComplete() {
        postToMain {
            callback?.onProgress(totalBlocks, totalBlocks)
        }
    }

    /**
     * The cache copy and any queued frames are dropped before the base class releases its own
     * state.
     */
    override fun release() {
        tempFile?.delete()
        frameSplitter.clearQueue()
        super.release()
    }

    /**
     * Clears the per-run position and header choice; needCheckProduct, startRetryCount and
     * targetAddress are left as they are.
     */
    override fun reset() {
        super.reset()
        currentBlock = 0
        retryCount = 0
        baseProgress = 0
        fullFile = true
        headerOffset = 0
    }

    private fun sendEndOfFile() {
        state = STATE_SEND_ALL_COMPLETE
        // Waits at least 5 s; with the 2000 ms requestTimeoutMillis set in init, this is 5000 ms.
        val pendingDelay = if (requestTimeoutMillis > 5000L) requestTimeoutMillis.toLong() else 5000L
        handler!!.postDelayed(allCompleteTimeoutRunnable, pendingDelay)
        val bytes = requestHelper.buildFrame(targetAddress, 0x01, 0x13, 0x00)
        gimbal.availableCommunicatorHolder?.write(ProtocolUtils.buildCommandKey(0x13, -1, 0x01), device, *bytes.copyOf())
    }

    companion object {
        private const val MAX_FAIL_COUNT = 5
    }
}
