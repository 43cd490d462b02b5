/*
 * Drives a gimbal through a caller-supplied list of target angles, one axis at a time, by writing
 * and polling two system parameters. start or startWithoutReset posts a startup step. That step
 * checks the device, clears state, optionally sends a reset command, registers for events, asks
 * for the mount orientation (request 25) and arms an eight-second timeout. Replies in onResponse
 * then build the target queue, confirm both axes sit near their start position and that follow
 * mode is 1, and only then call beginRun. After that, each state event (request 48) polls the
 * active axis at most every 300 ms, a close reading calls onTargetArrived, and next pops targets
 * until the queue empties; every path that ends a running move goes through stopMove.
 */
package com.telnevia.lib.gimbal.extensions.joystick.impl

import cn.wandersnail.commons.observer.Observe
import cn.wandersnail.commons.poster.RunOn
import cn.wandersnail.commons.poster.ThreadMode
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.GimbalParam
import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.data.KeyState
import com.telnevia.lib.gimbal.data.TargetAngle
import com.telnevia.lib.gimbal.entity.Axis
import com.telnevia.lib.gimbal.event.GimbalEventObserver
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.extensions.joystick.AutoMoveController
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.request.SysParamGetRequest
import com.telnevia.lib.gimbal.request.SysParamSetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs

internal class AutoMoveControllerImpl(device: GimbalDevice) : GimbalDeviceController(device), AutoMoveController,
    GimbalEventObserver {
    /**
     * PITCH_PARAM_ID is read and written for pitch targets and COURSE_PARAM_ID for course targets,
     * both through request id 79.
     */
    companion object {
        const val PITCH_PARAM_ID = 165
        const val COURSE_PARAM_ID = 171
    }

    private var callback: AutoMoveController.Callback? = null
    /**
     * True from a successful startup until stopMove; next, polling and most replies are ignored
     * while false.
     */
    private var running = false
    /**
     * Shared by the orientation-read retries and the target-write retries; a success of either
     * sets it back to 0.
     */
    private var failureCount = 0
    /**
     * Null before the run begins, between targets, and while a needWait target waits for the
     * caller to call next.
     */
    private var currentTarget: TargetAngle? = null
    private var lastQueryTime = 0L
    /**
     * True from startup until beginRun; meanwhile next is ignored and parameter reads set the
     * readiness flags instead of checking arrival.
     */
    private var waitingForParams = false
    /**
     * Set by startWithoutReset: no reset command is sent and both readiness flags are preset, so
     * startup reads no parameters.
     */
    private var restartWithoutReset = false

    /**
     * Each flag is set once its axis reads within 50 units of the start position: zero for course,
     * and zero or ±18000 for pitch depending on mountOrientation.
     */
    private var courseParamReady = false
    private var pitchParamReady = false
    /**
     * lastValue, sameValueCount and stableStartTime together detect a reading that never changes.
     */
    private var lastValue: Int? = null
    private var sameValueCount = 0

    private var stableStartTime = 0L
    /**
     * Latched by any reading of magnitude 800 or more; stall detection stays off for the rest of
     * the run.
     */
    private var largeValueSeen = false

    /**
     * Kept across runs; pendingTargets is rebuilt from it on every start once the mount
     * orientation is known.
     */
    private var trackPoints: ArrayList<TargetAngle> = arrayListOf()
    private val pendingTargets = ConcurrentLinkedQueue<TargetAngle>()

    /**
     * Stays -1 until a state event reports follow mode 1; after that, a state event with any other
     * mode cancels the run.
     */
    private var lastFollowMode = -1
    /**
     * -1 until request 25 answers; 0 negates pitch targets, any other value shifts them by 180
     * degrees.
     */
    private var mountOrientation = -1
    private var resetWhenOver = true

    /**
     * Armed for 8000 ms at startup and removed by beginRun or stopMove.
     */
    private val timeoutTask = Runnable { onInitTimeout() }

    override fun isRunning() = running

    /**
     * Callers use this to resume after a needWait target; with an empty queue it ends the run and
     * reports onFinish.
     */
    override fun next() {
        handler.post {
            if (!running || waitingForParams) return@post
            if (pendingTargets.isNotEmpty()) {
                currentTarget = pendingTargets.remove()
                sendTargetRequest()
            } else {
                stopMove()
                callback?.onFinish()
            }
        }
    }

    @RunOn(ThreadMode.MAIN)
    @Observe
    override fun onResponse(event: ResponseEvent) {
        // The observer is registered globally, so events from other devices reach it too.
        if (device != event.device) {
            return
        }
        when (event.requestId) {
            48 -> {
                if (!running) return
                val gimbalState = event.data as GimbalState
                // The first follow-mode-1 report may be the last missing condition; this branch
                // returns before the check at the bottom, so it starts the run itself.
                if (lastFollowMode == -1 && gimbalState.followMode == 1) {
                    lastFollowMode = gimbalState.followMode
                    if (waitingForParams && courseParamReady && pitchParamReady && mountOrientation != -1) {
                        beginRun()
                        return
                    }
                }
                if (lastFollowMode == -1 || gimbalState.followMode == 1) {
                    // Throttle: after a poll at t=800, an event at t=1000 is skipped and one at
                    // t=1100 polls again.
                    if (System.currentTimeMillis() - lastQueryTime >= 300) {
                        lastQueryTime = System.currentTimeMillis()
                        val builder = requesterProvider.sysParamRequestBuilder
                        when {
                            // In the run only the active axis is read; at startup course is read
                            // first, then pitch, one read per poll, until each is ready.
                            currentTarget != null -> {
                                when (currentTarget!!.axis) {
                                    Axis.COURSE -> {
                                        builder.setRequest(SysParamGetRequest(79, COURSE_PARAM_ID))
                                    }
                                    Axis.PITCH -> {
                                        builder.setRequest(SysParamGetRequest(79, PITCH_PARAM_ID))
                                    }
                                    else -> return
                                }
                            }
                            // With restartWithoutReset both flags are preset, so nothing is polled
                            // during startup.
                            waitingForParams && !restartWithoutReset -> {
                                if (!courseParamReady) {
                                    builder.setRequest(SysParamGetRequest(79, COURSE_PARAM_ID))
                                } else if (!pitchParamReady) {
                                    builder.setRequest(SysParamGetRequest(79, PITCH_PARAM_ID))
                                } else {
                                    return
                                }
                            }
                            else -> {
                                return
                            }
                        }
                        builder.buildAndExecute()
                    }
                } else {
                    stopMove()
                    callback?.onCancel()
                }
                return
            }
            25 -> {
                // Late or duplicate orientation replies are ignored.
                if (mountOrientation != -1 || !waitingForParams) return
                // A failed read is retried; the third consecutive failure ends the run with error
                // 1.
                if (!event.result) {
                    failureCount++
                    if (failureCount >= 3) {
                        stopMove()
                        callback?.onError(1, "安装方式读取失败次数达到限制")
                        return
                    }
                    val builder = requesterProvider.generalRequestBuilder
                    builder.addRequest(GetRequest(25))
                    builder.buildAndExecGet()
                    return
                } else {
                    failureCount = 0
                    mountOrientation = event.data as Int
                    // Pitch targets are mirrored or shifted by 180 degrees depending on the mount orientation
                    for (angle in trackPoints) {
                        // Course targets are queued unchanged.
                        if (angle.axis != Axis.PITCH) {
                            pendingTargets.add(angle)
                        } else if (mountOrientation == 0) {
                            pendingTargets.add(TargetAngle(angle.axis, -angle.angle, angle.needWait))
                        } else {
                            // The factor abs(a)/a is ±1 because the angle is an integer, so 30
                            // becomes 30-180=-150 and -30 becomes -30+180=150; 0 would divide by
                            // zero and is mapped to 180.
                            pendingTargets.add(
                                TargetAngle(
                                    angle.axis,
                                    if (angle.angle == 0) 180
                                    else angle.angle - abs(angle.angle) / angle.angle * 180, angle.needWait
                                )
                            )
                        }
                    }
                }
            }
            // Request 79 carries both write acknowledgements (respType 1) and read results for
            // either parameter.
            79 -> {
                val param = event.data as GimbalParam
                if (!running || (param.paramId != COURSE_PARAM_ID && param.paramId != PITCH_PARAM_ID)) return
                // A failed write resends the same target, and the third consecutive failure ends
                // with error 2; acknowledgements with no active target are ignored.
                if (event.respType == 1) {
                    if (currentTarget != null) {
                        if (!event.result) {
                            if (++failureCount >= 3) {
                                stopMove()
                                callback?.onError(2, "目标角度设置失败次数达到限制")
                            } else {
                                sendTargetRequest()
                            }
                        } else {
                            failureCount = 0
                        }
                    }
                    return
                }
                // A failed read is dropped and the next throttled poll tries again.
                if (!event.result) return
                if (!waitingForParams || restartWithoutReset) {
                    currentTarget?.let {
                        if ((param.paramId == COURSE_PARAM_ID && it.axis == Axis.COURSE)
                            || (param.paramId == PITCH_PARAM_ID && it.axis == Axis.PITCH)
                        ) {
                            // Values are in hundredths of a degree, as written by
                            // sendTargetRequest: reading 2995 for a target of 30 gives 29.95, off
                            // by 0.05, so it counts as arrived.
                            val angle = param.value / 100f
                            if (abs(angle - it.angle) < 1) {
                                onTargetArrived()
                            }
                            if (abs(param.value) >= 800) {
                                largeValueSeen = true
                            }
                            if (!largeValueSeen) {
                                // stableStartTime is taken at the first repeat, so error 4 needs
                                // at least six repeats in a row and more than 2500 ms since that
                                // first repeat.
                                if (lastValue != null && lastValue == param.value) {
                                    sameValueCount++
                                    if (sameValueCount == 1) {
                                        stableStartTime = System.currentTimeMillis()
                                    }
                                    if (sameValueCount > 5 && System.currentTimeMillis() - stableStartTime > 2500) {
                                        stopMove()
                                        callback?.onError(4, "该云台貌似不支持")
                                    }
                                } else {
                                    sameValueCount = 0
                                }
                                lastValue = param.value
                            }
                        }
                    }
                    return
                }
                if (param.paramId == COURSE_PARAM_ID) {
                    if (abs(param.value) <= 50) {
                        courseParamReady = true
                    }
                } else if ((mountOrientation == 0 && abs(param.value) <= 50)
                    || (mountOrientation == 1 && 18000 - abs(param.value) <= 50)
                ) {
                    pitchParamReady = true
                }
            }
            44 -> {
                val state = event.data as KeyState
                // Pressing the mode key cancels a running move.
                if (state.isModeKeyPressed && running) {
                    stopMove()
                    callback?.onCancel()
                }
                return
            }
            else -> return
        }
        // All initial parameters are known: start moving through the queued targets
        if (courseParamReady && pitchParamReady && mountOrientation != -1 && lastFollowMode == 1) {
            beginRun()
        }
    }

    /**
     * waitingForParams is cleared before next, otherwise next would ignore the call.
     */
    private fun beginRun() {
        waitingForParams = false
        handler.removeCallbacks(timeoutTask)
        callback?.onStart()
        next()
    }

    override fun setCallback(callback: AutoMoveController.Callback?) {
        this.callback = callback
    }

    override fun setResetWhenOver(resetWhenOver: Boolean) {
        this.resetWhenOver = resetWhenOver
    }

    /**
     * Ignored while running, so the queue of a run in progress never changes under it.
     */
    override fun setTrackPoints(targetAngles: List<TargetAngle>) {
        if (!running) {
            trackPoints.clear()
            trackPoints.addAll(targetAngles)
        }
    }

    override fun start() {
        restartWithoutReset = false
        postStart()
    }

    override fun startWithoutReset() {
        restartWithoutReset = true
        postStart()
    }

    override fun stop() {
        handler.post {
            stopMove()
        }
    }

    /**
     * Runs on the handler; the three checks report errors 7, 0 and 4 without touching state, and a
     * start while already running does nothing.
     */
    private fun postStart() {
        handler.post {
            if (trackPoints.isEmpty()) {
                callback?.onError(7, "未设置需移动到的角度")
                return@post
            }
            if (device.gimbalConnectionState != 2) {
                callback?.onError(0, "设备未连接")
                return@post
            }
            if (device.properties.protocolType == 0) {
                callback?.onError(4, "该云台不支持")
                return@post
            }
            if (!running) {
                // Clears the previous run before the restart flags are applied.
                resetState()
                if (restartWithoutReset) {
                    courseParamReady = true
                    pitchParamReady = true
                } else {
                    reset()
                }
                running = true
                // Registered before the orientation request so its reply is not missed.
                Gimbal.instance.registerObserver(this@AutoMoveControllerImpl)
                waitingForParams = true
                val builder = requesterProvider.generalRequestBuilder
                builder.addRequest(GetRequest(25))
                builder.buildAndExecGet()
                handler.postDelayed(timeoutTask, 8000)
            }
        }
    }

    /**
     * Sends SetRequest(55, 2) for a normal start, and again after stopping when resetWhenOver is
     * true.
     */
    private fun reset() {
        val builder = requesterProvider.generalRequestBuilder
        builder.addRequest(SetRequest(55, 2))
        builder.setNoResponseCmdSendTimes(2)
        builder.buildAndExecSet()
    }

    /**
     * Leaves running, callback, trackPoints, resetWhenOver, restartWithoutReset, lastQueryTime and
     * stableStartTime untouched.
     */
    private fun resetState() {
        lastFollowMode = -1
        mountOrientation = -1
        pendingTargets.clear()
        failureCount = 0
        waitingForParams = false
        currentTarget = null
        courseParamReady = false
        pitchParamReady = false
        lastValue = null
        sameValueCount = 0
        largeValueSeen = false
    }

    /**
     * resetState clears waitingForParams, so a timeout that is already posted does nothing.
     */
    private fun stopMove() {
        running = false
        resetState()
        Gimbal.instance.unregisterObserver(this)
        handler.removeCallbacks(timeoutTask)
        if (resetWhenOver) {
            handler.postDelayed({ reset() }, 500)
        }
    }

    /**
     * Fires error 7 only if startup never finished.
     */
    private fun onInitTimeout() {
        if (waitingForParams) {
            stopMove()
            callback?.onError(7, "初始化失败，读取必须参数超时")
        }
    }

    /**
     * Angles are sent in hundredths of a degree: 30 becomes 3000; nothing is sent once the run has
     * stopped.
     */
    private fun sendTargetRequest() {
        if (!running) return
        val builder = requesterProvider.sysParamRequestBuilder
        when (currentTarget!!.axis) {
            Axis.COURSE -> {
                builder.setRequest(SysParamSetRequest(79, COURSE_PARAM_ID, (currentTarget!!.angle * 100)))
            }
            Axis.PITCH -> {
                builder.setRequest(SysParamSetRequest(79, PITCH_PARAM_ID, currentTarget!!.angle * 100))
            }
            else -> return
        }
        builder.buildAndExecute()
    }

    /**
     * currentTarget is cleared before the callback, so polls and write acknowledgements stop; a
     * needWait target leaves the run paused until next is called.
     */
    private fun onTargetArrived() {
        val target = currentTarget!!
        currentTarget = null
        callback?.onArrive(this, target)
        if (!target.needWait) {
            next()
        }
    }
}
