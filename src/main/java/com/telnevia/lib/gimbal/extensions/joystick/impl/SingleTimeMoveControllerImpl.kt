/*
 * Drives a gimbal through one relative move of a requested number of yaw and pitch degrees by
 * sending joystick speed commands. prepare() reads the reversal flags and installation mode, or
 * fixes them from firmware versions, and waits for follow mode before calling onPrepared. move()
 * then starts a thread that pushes a joystick command every 50 ms. Gimbal state responses, handled
 * in onResponse, add up the degrees travelled, slow the speed near the target and finish each
 * axis. A stalled pitch reading, a reset push, a mode-key press or leaving follow mode ends the
 * move early through stop().
 */
package com.telnevia.lib.gimbal.extensions.joystick.impl

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import cn.wandersnail.commons.observer.Observe
import cn.wandersnail.commons.poster.RunOn
import cn.wandersnail.commons.poster.ThreadMode
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.GimbalParam
import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.data.KeyState
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.event.GimbalEventObserver
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.extensions.joystick.SingleTimeMoveController
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.request.SysParamGetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice
import unnamed.GimbalEventObserverStubs
import unnamed.ObserverNotifier

/**
 * 简单移动控制器接口实现
 */
internal class SingleTimeMoveControllerImpl(device: GimbalDevice) : GimbalDeviceController(device),
    SingleTimeMoveController, GimbalEventObserver {
    companion object {
        /**
         * The only message what-value handled by messageCallback; each one sends one joystick step
         * and schedules the next.
         */
        private const val MSG_MOVE_STEP = 1
    }

    /**
     * Set on every joystick step; reset() uses it to delay the recenter request until a fixed
     * interval after the last step.
     */
    private var lastMoveTime = 0L
    private var ignoreCourseAngle = 0
    /**
     * A pitch reading equal to this value (in the raw hundredths units) resets the stall detector
     * instead of counting toward it.
     */
    private var ignorePitchAngle = 0
    /**
     * Both version codes fall back to 0 when the firmware cache has no entry, so an unknown
     * version counts as below 103.
     */
    private var usbHubVersionCode = 0
    private var gimbalVersionCode = 0
    /**
     * Signed relative targets in degrees per axis; the sign picks the joystick direction and the
     * magnitude is compared with the degrees travelled.
     */
    class AngleTarget(var yawTarget: Int, var pitchTarget: Int)

    private var callback: SingleTimeMoveController.Callback? = null
    private var running = false
    private var courseReversed: Boolean? = null
    private var pitchReversed: Boolean? = null
    private var moveThread: HandlerThread? = null
    private var moveHandler: Handler? = null
    /**
     * Latest course and pitch angles from a state response, index 0 for course and 1 for pitch.
     */
    private var currentAngles: FloatArray? = null
    /**
     * Angles from the previous state response while moving; null until the first state after the
     * move starts, which serves as the baseline.
     */
    private var previousAngles: FloatArray? = null
    /**
     * An axis marked finished gets a zero speed on later steps, while the other axis keeps moving.
     */
    private var courseFinished = false
    private var pitchFinished = false
    /**
     * Written under the object lock by move() and read by the step thread and onResponse; null
     * means no move is active.
     */
    private var target: AngleTarget? = null
    /**
     * Becomes true after the first joystick step is sent; progress tracking and stall checks only
     * run after that.
     */
    private var started = false
    /**
     * Previous pitch reading from parameter 171; Float.MAX_VALUE makes the first reading count as
     * a change rather than a stable one.
     */
    private var lastAngle = Float.MAX_VALUE
    /**
     * Number of readings in a row that moved less than 2 degrees; stableSince holds the time the
     * current run began.
     */
    private var stableCount = 0
    private var stableSince = 0L
    private var lastLogTime = 0L
    /**
     * Latched to 1 the first time a state reports follow mode 1; -1 means follow mode has not been
     * seen yet.
     */
    private var followMode = -1
    private var preparing = false
    private val logTag = SingleTimeMoveControllerImpl::class.java.simpleName
    /**
     * Current speed magnitudes, index 0 for yaw and 1 for pitch, set from move() and lowered as
     * the target nears.
     */
    private val speeds = intArrayOf(0, 0)
    /**
     * -1 until known; 0 and 1 pick which sign of remaining yaw ends the course axis.
     */
    private var installationMode = -1

    /**
     * Accumulated absolute degrees moved per axis since the baseline state; zeroed when the
     * baseline is captured.
     */
    private val travelled = intArrayOf(0, 0)
    /**
     * Posted 8 s after prepare() and also run directly when the parameter read fails; it acts only
     * while still preparing, so a late run after onPrepared is a no-op.
     */
    private val initTimeoutTask = Runnable {
        if (preparing) {
            stop()
            callback?.onError(
                7,
                "初始化失败，读取必须参数超时"
            )
            callback?.onLog(
                6,
                "初始化失败，读取必须参数超时"
            )
        }
    }

    /**
     * Posted by reset() and cancelled by move(), so a pending recenter never fires after a new
     * move starts.
     */
    private val recenterTask = Runnable {
        val builder = requesterProvider.generalRequestBuilder
        builder.addRequest(SetRequest(55, 2))
        builder.buildAndExecSet()
    }

    /**
     * Runs on the angle_control thread; each message sends one step and queues the next 50 ms
     * later until stop() clears the queue.
     */
    private val messageCallback = Handler.Callback { msg: Message ->
        if (msg.what == MSG_MOVE_STEP) {
            // Reads the target without the lock first and rechecks under it; if it is still null
            // the callback returns false without rescheduling, which ends the step loop.
            val angleTarget = target
                ?: synchronized(this) {
                    target
                        ?: return@Callback false
                }
            // For example, speeds of 80 and targets of -30 yaw and 20 pitch give yawSpeed -80 and
            // pitchSpeed 80.
            var yawSpeed = getMoveSpeed(true, angleTarget.yawTarget)
            var pitchSpeed = getMoveSpeed(false, angleTarget.pitchTarget)
            // Reversal flags are applied only off series 10 or when both firmware versions are
            // below 103, the same case in which prepare() reads them from the device.
            if (device.properties
                    .series != 10 || usbHubVersionCode < 103 && gimbalVersionCode < 103
            ) {
                if (courseReversed == true) {
                    yawSpeed = -yawSpeed
                }
                if (pitchReversed == true) {
                    pitchSpeed = -pitchSpeed
                }
            }
            requesterProvider.pushRequester.controlJoystick(
                false,
                if (courseFinished) 0 else yawSpeed,
                if (pitchFinished) 0 else pitchSpeed
            )
            // Sent before the started check, so the first step also records the time reset()
            // measures from.
            lastMoveTime = System.currentTimeMillis()
            // On the first step the init timeout is cancelled and onStart is posted to the
            // controller handler, and fires only if the move is still running.
            if (!started) {
                handler.removeCallbacks(initTimeoutTask)
                handler.post {
                    synchronized(this) {
                        if (running) {
                            callback?.onStart()
                        }
                    }
                }
            }
            started = true
            // Schedules the next step; the loop continues until stop() removes all messages from
            // moveHandler and quits its thread.
            moveHandler?.sendEmptyMessageDelayed(MSG_MOVE_STEP, 50L)
        }
        true
    }

    /**
     * Leaves speeds, travelled, currentAngles and lastMoveTime as they are; travelled is zeroed
     * again when the next baseline is captured.
     */
    private fun resetState() {
        running = false
        target = null
        started = false
        followMode = -1
        courseReversed = null
        pitchReversed = null
        previousAngles = null
        installationMode = -1
        courseFinished = false
        pitchFinished = false
        preparing = false
        lastAngle = Float.MAX_VALUE
        stableCount = 0
    }

    override fun isRunning(): Boolean {
        return running
    }

    /**
     * 移动控制
     *
     * @param angleSpeed 速度
     * @param yawAngle   航向角目标
     * @param pitchAngle 俯仰角目标
     */
    @Synchronized
    override fun move(angleSpeed: Int, yawAngle: Int, pitchAngle: Int) {
        // Requires prepare() to have finished; otherwise the move is torn down and error 6 is
        // posted.
        if (!isReady) {
            stop()
            handler.post {
                callback?.onError(
                    6,
                    "必须调用prepare()，准备好后才能开始移动"
                )
            }
            return
        }
        // Replaced on every call, so calling move() while running changes the target without
        // restarting the thread or the speeds.
        target = AngleTarget(yawAngle, pitchAngle)
        // Speed magnitude is applied to both axes; the direction comes from each target's sign in
        // getMoveSpeed.
        if (!running) {
            running = true
            speeds[0] = Math.abs(angleSpeed)
            speeds[1] = Math.abs(angleSpeed)
            // A zero target marks its axis finished at once, so it sends a zero speed and onFinish
            // only waits for the other axis.
            if (yawAngle == 0) {
                courseFinished = true
            }
            if (pitchAngle == 0) {
                pitchFinished = true
            }
            moveThread = HandlerThread("angle_control").also { it.start() }
            handler.removeCallbacks(recenterTask)
            // The step callback is bound to the new thread's looper, so joystick steps are sent
            // off the controller handler's thread.
            moveHandler = Handler(moveThread!!.looper, messageCallback)
            moveHandler?.sendEmptyMessage(MSG_MOVE_STEP)
        }
    }

    /**
     * Events from other devices, failed results and respType 1 are ignored; the annotation asks
     * for delivery on the main thread.
     */
    @Observe
    @RunOn(ThreadMode.MAIN)
    override fun onResponse(event: ResponseEvent) {
        if (device != event.device) {
            return
        }
        if (event.result && event.respType != 1) {
            when (event.requestId) {
                // Reply to the parameter-171 read that the state branch sends every 350 ms while
                // moving; used as a stall detector for pitch.
                79 -> {
                    val param = event.data as GimbalParam
                    if (started && param.paramId == 171 && device.properties
                            .protocolType != 0
                    ) {
                        if (event.respType == 2) {
                            // A reading of 0 or equal to ignorePitchAngle resets the stall
                            // detector rather than counting as stable.
                            if (param.value == 0 || param.value == ignorePitchAngle) {
                                lastAngle = Float.MAX_VALUE
                                stableCount = 0
                                gimbal.logger.log(
                                    3,
                                    "俯仰系统参数【171】 = " + param.value + ", 精度：0.01, 忽略",
                                    logTag
                                )
                                callback?.onLog(
                                    3,
                                    "俯仰系统参数【171】 = " + param.value + ", 精度：0.01, 忽略"
                                )
                            } else {
                                // The raw value is in hundredths of a degree, so 4520 becomes
                                // 45.2.
                                val angle = param.value / 100f
                                gimbal.logger.log(
                                    3,
                                    "俯仰系统参数【171】当前角度：" + angle + ", 上次角度：" + lastAngle,
                                    logTag
                                )
                                callback?.onLog(
                                    3,
                                    "俯仰系统参数【171】当前角度：" + angle + ", 上次角度：" + lastAngle
                                )
                                // For example, readings of 45.2 then 46.1 differ by 0.9 and count
                                // as stable, while 45.2 then 48.0 resets the count.
                                if (Math.abs(lastAngle - angle) < 2.0f) {
                                    ++stableCount
                                    if (stableCount == 1) {
                                        stableSince = System.currentTimeMillis()
                                    }
                                    gimbal.logger.log(
                                        5,
                                        "与上次角度相差小于2，计数：$stableCount",
                                        logTag
                                    )
                                    callback?.onLog(
                                        5,
                                        "与上次角度相差小于2，计数：$stableCount"
                                    )
                                } else {
                                    stableCount = 0
                                }
                                lastAngle = angle
                                // Stops only when both hold: at least 5 stable readings and 2500
                                // ms since the first of them, so a short pause in motion does not
                                // end the move.
                                if (stableCount >= 5 && System.currentTimeMillis() - stableSince >= 2500) {
                                    stop()
                                    gimbal.logger.log(
                                        6,
                                        "与上次角度相差小于2，计数超过5次，并且从计数计时超过2500毫秒",
                                        logTag
                                    )
                                    callback?.onLog(
                                        6,
                                        "与上次角度相差小于2，计数超过5次，并且从计数计时超过2500毫秒"
                                    )
                                    callback?.onError(3, "云台已达限位")
                                    return
                                }
                            }
                        }
                    } else if (!started) {
                        // Clears stall history before the first step so readings taken earlier
                        // cannot count toward the stall limit.
                        lastAngle = Float.MAX_VALUE
                        stableCount = 0
                    }
                }

                48 -> {
                    // Gimbal state drives preparing (follow mode) and progress (angles); it is
                    // ignored when neither is active.
                    if (!running && !preparing) {
                        return
                    }
                    val state = event.data as GimbalState
                    // Follow mode is latched only from a state reporting 1, which can satisfy
                    // isReady and so complete prepare().
                    if (followMode == -1 && state.followMode == 1) {
                        followMode = state.followMode.toInt()
                    }
                    tryNotifyPrepared()
                    // Once follow mode has been seen, a state outside follow mode cancels the
                    // move, except on protocol type 2.
                    if (device.properties.protocolType != 2
                        && followMode != -1 && state.followMode != 1
                    ) {
                        stop()
                        callback?.onCancel()
                    }
                    if (currentAngles == null) {
                        currentAngles = FloatArray(2)
                    }
                    currentAngles?.let {
                        it[0] = state.courseAngle
                        it[1] = state.pitchAngle
                        if (started) {
                            // Same two-step target read as in the step callback; a null target
                            // returns from onResponse without touching progress.
                            val angleTarget = target
                                ?: synchronized(this) {
                                    target
                                        ?: return@onResponse
                                }
                            // The first state after the move starts becomes the baseline, and no
                            // degrees are counted from it.
                            if (previousAngles == null) {
                                previousAngles = currentAngles?.clone()
                                travelled[0] = 0
                                travelled[1] = 0
                            } else {
                                // Spans are absolute, so travelled only grows no matter which way
                                // the axis turns.
                                travelled[0] += getAngleSpan(true)
                                travelled[1] += getAngleSpan(false)
                                callback?.onProgress(travelled[0], travelled[1])
                                previousAngles = currentAngles?.clone()
                                // Remaining degrees can go negative once the axis overshoots its
                                // target.
                                val remainYaw = Math.abs(angleTarget.yawTarget) - travelled[0]
                                val remainPitch = Math.abs(angleTarget.pitchTarget) - travelled[1]
                                // Applied to both axes, capping each speed by its own remaining
                                // angle.
                                speeds[0] = clampYawSpeedBySpan(speeds[0], remainYaw)
                                speeds[1] = clampYawSpeedBySpan(speeds[1], remainPitch)
                                // Course ends by installation mode and target sign; with mode 1 a
                                // +90 target ends at travelled 93 (remain -3) and a -90 target at
                                // travelled 87 (remain 3); mode 0 swaps the signs.
                                if (installationMode == 1 && (angleTarget.yawTarget > 0 && remainYaw <= -3 || angleTarget.yawTarget < 0 && remainYaw <= 3)
                                    || installationMode == 0 && (angleTarget.yawTarget < 0 && remainYaw <= -3 || angleTarget.yawTarget > 0 && remainYaw <= 3)
                                ) {
                                    courseFinished = true
                                }
                                // Pitch ends as soon as the travelled degrees reach the target
                                // magnitude.
                                if (remainPitch <= 0) {
                                    pitchFinished = true
                                }
                                if (courseFinished && pitchFinished) {
                                    stop()
                                    callback?.onFinish()
                                }
                            }
                            // Limits parameter-171 reads to one per 350 ms; the reply returns to
                            // the requestId 79 branch above.
                            if (System.currentTimeMillis() - lastLogTime >= 350 && device.properties
                                    .protocolType != 0
                            ) {
                                lastLogTime = System.currentTimeMillis()
                                gimbal.logger.log(
                                    3,
                                    "读俯仰系统参数【171】",
                                    logTag
                                )
                                callback?.onLog(
                                    3,
                                    "读俯仰系统参数【171】"
                                )
                                val sysParamBuilder = requesterProvider.sysParamRequestBuilder
                                sysParamBuilder.setRequest(SysParamGetRequest(79, 171))
                                sysParamBuilder.buildAndExecute()
                            }
                        }
                    }
                }

                // A data value of 1 cancels an active or preparing move; other values are ignored.
                99 -> {
                    val data = event.data as Int
                    if (data != 1 || !running && !preparing) {
                        return
                    }
                    gimbal.logger
                        .log(3, "收到云台开始复位推送，取消旋转", logTag)
                    callback?.onLog(3, "收到云台开始复位推送，取消旋转")
                    stop()
                    callback?.onCancel()
                }

                // A mode-key press cancels an active or preparing move; releases are ignored.
                44 -> {
                    val state = event.data as KeyState
                    if (!state.isModeKeyPressed || !running && !preparing) {
                        return
                    }
                    gimbal.logger.log(3, "检测到扳机键按下，取消旋转", logTag)
                    callback?.onLog(3, "检测到扳机键按下，取消旋转")
                    stop()
                    callback?.onCancel()
                }

                else -> {}
            }
        }
    }

    /**
     * 准备，当返回成功后才可以调用 [move] 进行移动控制
     */
    @Synchronized
    override fun prepare() {
        // Ignored while a move is running, so a repeat call cannot reset state mid-move.
        if (running) {
            return
        }
        resetState()
        preparing = true
        if (device.properties.protocolType == 0) {
            // 连发3个空摇杆指令
            requesterProvider.pushRequester.controlJoystick(false, 0, 0)
            requesterProvider.pushRequester.controlJoystick(false, 0, 0)
            requesterProvider.pushRequester.controlJoystick(false, 0, 0)
        }
        val fCache = Gimbal.instance.getCache(device)
        // Read from the per-device cache; the version codes decide whether the reversal flags are
        // fixed or read from the device.
        usbHubVersionCode = fCache.getFirmwareVersion(Firmware.Type.USB_HUB)?.versionCode() ?: 0
        gimbalVersionCode = fCache.getFirmwareVersion(Firmware.Type.GIMBAL)?.versionCode() ?: 0
        // 系列10且固件版本不低于103时，航向角和俯仰角始终为正向
        if (device.properties.series == 10
            && (usbHubVersionCode >= 103 || gimbalVersionCode >= 103)
        ) {
            // On this firmware path readiness still needs followMode on protocols other than 2, so
            // this call may return early and onPrepared comes from a later state response.
            installationMode = 1
            pitchReversed = false
            courseReversed = pitchReversed
            tryNotifyPrepared()
        } else {
            // Protocol 0 asks for request 28, the others for 5 and 4; all ask for 25, and
            // onSuccess then reads the results from the device cache.
            val generalRequestBuilder = requesterProvider.generalRequestBuilder
            if (device.properties.protocolType == 0) {
                generalRequestBuilder.addRequest(GetRequest(28))
            } else {
                generalRequestBuilder.addRequest(GetRequest(5))
                generalRequestBuilder.addRequest(GetRequest(4))
            }
            generalRequestBuilder.addRequest(GetRequest(25))
            generalRequestBuilder.setCallback(object :
                GeneralParamsRequesterBuilder.Callback {
                // A failed read runs the timeout task at once, which stops and reports error 7
                // while still preparing.
                override fun onFail(failedList: List<ResponseEvent>?) {
                    initTimeoutTask.run()
                }

                override fun onSuccess(responses: List<ResponseEvent>) {
                    val cache = Gimbal.instance.getCache(device)
                    // User parameters 11 and 10 give course and pitch reversal; only a value of 1
                    // means reversed.
                    courseReversed =
                        cache.getUserParam(11) == 1
                    pitchReversed =
                        cache.getUserParam(10) == 1
                    // Defaults to 1 when the cache has no installation method.
                    installationMode = cache.installationMethod ?: 1
                    callback?.onLog(
                        3,
                        "航向：" + (if (courseReversed == true) "反向" else "正向")
                    )
                    callback?.onLog(
                        3,
                        "俯仰：" + (if (pitchReversed == true) "反向" else "正向")
                    )
                    callback?.onLog(
                        3,
                        "安装方式：" + installationMode
                    )
                    tryNotifyPrepared()
                }
            })
            generalRequestBuilder.buildAndExecGet()
        }
        gimbal.logger.log(3, "初始化：读取安装方式和是否反向", logTag)
        callback?.onLog(3, "初始化：读取安装方式和是否反向")
        // Registering subscribes onResponse to state, key and reset events; stop() unregisters it.
        Gimbal.instance.registerObserver(this)
        // Protocol type 2 skips this request, which matches isReady not needing followMode on that
        // protocol.
        if (device.properties.protocolType != 2) {
            val builder = requesterProvider.generalRequestBuilder
            builder.addRequest(SetRequest(54, 1))
            builder.buildAndExecSet()
        }
        // If isReady is not reached within 8 s, initTimeoutTask stops and reports error 7.
        handler.postDelayed(initTimeoutTask, 8000L)
    }

    /**
     * Protocol type 2 needs only reversal flags and installation mode; the others also need follow
     * mode seen as 1.
     */
    private val isReady: Boolean
        get() = if (device.properties
                .protocolType == 2
        ) {
            courseReversed != null && pitchReversed != null && installationMode != -1
        } else {
            courseReversed != null && pitchReversed != null && installationMode != -1 && followMode == 1
        }

    /**
     * Clears preparing so onPrepared is delivered once per prepare() call and cancels the pending
     * timeout.
     */
    private fun tryNotifyPrepared() {
        if (preparing && isReady) {
            preparing = false
            handler.removeCallbacks(initTimeoutTask)
            callback?.onPrepared()
        }
    }

    @Synchronized
    override fun reset() {
        stop()
        // For example, a zero-sending duration of 500 gives 1500 ms; if the last step was 400 ms
        // ago the recenter task waits 1100 ms, and a negative delay is treated by Handler as zero.
        val interval =
            1000 + device.properties.joystickControlProperty.keepZeroSendingDuration
        val time = System.currentTimeMillis()
        handler.postDelayed(recenterTask, (interval - (time - lastMoveTime)).toLong())
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    override fun setCallback(callback: SingleTimeMoveController.Callback?) {
        this.callback = callback
    }

    /**
     * 设置忽略的角度
     *
     * @param ignoreYaw   忽略的航向角
     * @param ignorePitch 忽略的俯仰角
     */
    override fun setIgnoreAngle(ignoreYaw: Int, ignorePitch: Int) {
        // Only the pitch value is read, by the stall detector in onResponse.
        this.ignoreCourseAngle = ignoreYaw
        this.ignorePitchAngle = ignorePitch
    }

    /**
     * 停止
     */
    @Synchronized
    override fun stop() {
        // Clears target first, so a step already running on the move thread sees null and does not
        // reschedule.
        resetState()
        Gimbal.instance.unregisterObserver(this)
        // Removes queued steps before quitting, so no joystick command follows stop() apart from
        // one already in progress.
        moveHandler?.removeCallbacksAndMessages(null)
        handler.removeCallbacks(initTimeoutTask)
        moveThread?.quit()
        moveThread = null
    }

    /**
     * 根据剩余角度微调速度大小
     *
     * @param yawSpeed  速度
     * @param spanAngle 剩余角度
     */
    private fun clampYawSpeedBySpan(yawSpeed: Int, spanAngle: Int): Int {
        // Negative remaining angles also fall under the 5-degree case, so an overshooting axis is
        // capped at 60.
        var yaw = yawSpeed
        // Once 5 degrees or less remain, any speed above 60 becomes 60; otherwise once 10 degrees
        // or less remain, any speed above 100 becomes 100; e.g. speed 150 with 4 degrees left
        // gives 60.
        if (spanAngle <= 5.0f && yaw > 60) {
            yaw = 60
        } else if (spanAngle <= 10.0f && yaw > 100) {
            yaw = 100
        }
        return yaw
    }

    /**
     * 按角度方向取速度，角度为0时速度为0
     *
     * @param isCourse 是否航向角
     * @param angle    角度
     * @return 速度
     */
    private fun getMoveSpeed(isCourse: Boolean, angle: Int): Int {
        val speed = if (isCourse) speeds[0] else speeds[1]
        // The sign of the target angle sets the sign of the speed, and a zero target gives zero.
        return if (angle != 0) if (angle > 0) speed else -speed else 0
    }

    /**
     * 均取0 - 360度范围进行比较
     * @param isCourse 是否航向角
     * @return 角度跨度
     */
    private fun getAngleSpan(isCourse: Boolean): Int {
        // Works on whole degrees and drops the direction of motion.
        val index = if (isCourse) 0 else 1
        var span: Int
        // A raw difference over 180 is taken as wrapping past 0/360; for example 350 to 10 gives
        // 360 - 340 = 20 instead of 340.
        if (Math.abs(previousAngles!![index] - currentAngles!![index]) > 180) {
            span = 360 - Math.abs(previousAngles!![index] - currentAngles!![index]).toInt()
        } else {
            // Both angles are truncated before subtracting, so 10.7 to 12.3 counts as 2.
            span = Math.abs(
                previousAngles!![index].toInt() - currentAngles!![index].toInt()
            )
        }
        return span
    }

    /**
     * These observer callbacks only hand their arguments to the ObserverNotifier and
     * GimbalEventObserverStubs helpers; the controller's own work is in onResponse.
     */
    override fun onChanged(o: Any?) {
        ObserverNotifier.notifyObserver(this, o)
    }

    override fun onConnectFailed(device: GimbalDevice) {
        GimbalEventObserverStubs.onDeviceConnected(this, device)
    }

    override fun onConnectionStateChange(device: GimbalDevice, statusCode: Int) {
        GimbalEventObserverStubs.onDeviceStatusChanged(this, device, statusCode)
    }

    override fun onDataChannelOpen(device: GimbalDevice) {
        GimbalEventObserverStubs.onDeviceDisconnected(this, device)
    }

    override fun onDataReceive(
        device: GimbalDevice,
        dataType: String,
        data: ByteArray
    ) {
        GimbalEventObserverStubs.onDataReceived(this, device, dataType, data)
    }

    override fun onDataParsed(cmd: Cmd) {
        GimbalEventObserverStubs.onCommandSent(this, cmd)
    }

    override fun onDataWrite(
        success: Boolean,
        dataType: String,
        device: GimbalDevice,
        data: ByteArray
    ) {
        GimbalEventObserverStubs.onFrameReceived(
            this,
            success,
            dataType,
            device,
            data
        )
    }
}
