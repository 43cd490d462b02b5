/*
 * Moves a gimbal through a list of target angles, one after another. A start call posts to the
 * main-thread handler, checks the route, the connection and the running flags, registers for
 * device events and sends request 55 unless reset is skipped. Either the reset-complete push or a
 * 2500 ms timeout then calls startMoving, which queues the track points and calls next. Each
 * target is sent as request 95, and its arrival response advances to the next target. Set
 * failures, rotation failures and arrival timeouts are each retried until a third in a row ends
 * the run through finishMove.
 */
package com.telnevia.lib.gimbal.extensions.joystick.impl

import cn.wandersnail.commons.observer.Observe
import cn.wandersnail.commons.poster.RunOn
import cn.wandersnail.commons.poster.ThreadMode
import com.telnevia.lib.gimbal.data.TargetAngle
import com.telnevia.lib.gimbal.event.GimbalEventObserver
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.extensions.joystick.AutoMoveController
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Most state changes run on the main looper, through handler posts, delayed tasks or the
 * MAIN-annotated onResponse.
 */
internal class AutoMoveControllerImpl2(device: GimbalDevice) : GimbalDeviceController(device), AutoMoveController,
    GimbalEventObserver {
    private val logTag = SingleTimeMoveControllerImpl::class.java.simpleName
    private var callback: AutoMoveController.Callback? = null
    /**
     * Route set by setTrackPoints. It is kept across runs and copied into pendingTargets at each
     * start, so a finished run can be restarted with the same list.
     */
    private val trackPoints = ArrayList<TargetAngle>()
    /**
     * Targets still to visit in this run. next() removes them from the head, and clearState
     * empties the queue.
     */
    private val pendingTargets = ConcurrentLinkedQueue<TargetAngle>()
    /**
     * Target whose arrival is awaited. Its axis is matched against request 95 responses, and it is
     * cleared on arrival so later responses are ignored.
     */
    private var currentTarget: TargetAngle? = null
    /**
     * True between a passed start check and startMoving, while waiting for reset completion or its
     * timeout. startMoving acts only while this is set.
     */
    private var starting = false
    private var moving = false
    /**
     * Consecutive failure counters for angle sets, arrival timeouts and non-zero rotation results.
     * Each reaches its limit on the third failure: counts 1 and 2 retry, and 3 ends the run.
     */
    private var setFailCount = 0
    private var arriveTimeoutCount = 0
    private var rotateFailCount = 0
    private var resetWhenOver = true
    /**
     * Set by startWithoutReset. It makes the reset-complete push ignored, since startMoving has
     * then already run.
     */
    private var skipReset = false
    private val moveTimeoutTask = Runnable { onMoveTimeout() }
    private val resetTimeoutTask = Runnable { onResetTimeout() }

    override fun isRunning(): Boolean {
        return moving || starting
    }

    /**
     * Advances to the next queued target, or ends the run and reports onFinish when the queue is
     * empty. Does nothing unless moving. It is called internally after an arrival when the
     * target's needWait is false; otherwise the caller must call it.
     */
    override fun next() {
        handler.post {
            if (moving) {
                if (!pendingTargets.isEmpty()) {
                    currentTarget = pendingTargets.remove()
                    sendTargetAngle()
                } else {
                    finishMove()
                    callback?.onFinish()
                }
            }
        }
    }

    @Observe
    @RunOn(ThreadMode.MAIN)
    override fun onResponse(event: ResponseEvent) {
        if (device != event.device) return
        when (event.requestId) {
            95 -> {
                // Responses count only while a target is outstanding and respType is 0. The axis
                // check below filters out responses for other axes.
                if (event.respType == 0 && moving && currentTarget != null) {
                    val data = event.data as IntArray
                    if (data[0] == currentTarget!!.axis.value) {
                        // The arrival response has come, so the pending 8000 ms timeout must not
                        // resend the angle.
                        handler.removeCallbacks(moveTimeoutTask)
                        arriveTimeoutCount = 0
                        val result = data[1]
                        if (result == 0) {
                            rotateFailCount = 0
                            val target = currentTarget
                            currentTarget = null
                            // A default target reports onStart instead of onArrive. needWait
                            // decides whether to advance now or wait for an external next().
                            if (!target!!.isDefault) callback?.onArrive(this, target)
                            else callback?.onStart()
                            if (!target.needWait) next()
                        } else {
                            rotateFailCount++
                            if (rotateFailCount >= 3) {
                                finishMove()
                                callback?.onError(6, "旋转失败：$result")
                                gimbal.logger.log(6, "旋转失败", logTag)
                                callback?.onLog(6, "旋转失败")
                            } else {
                                // A non-zero result resends the same target. The third non-zero
                                // result in a row ends the run with error 6.
                                sendTargetAngle()
                            }
                        }
                    }
                }
            }

            99 -> {
                when (event.data as Int) {
                    0 -> {
                        // startMoving ignores this push unless still starting, so reset
                        // completions outside the start phase have no effect.
                        if (!skipReset) {
                            gimbal.logger.log(3, "收到云台复位完成推送，开始旋转第一角度", logTag)
                            callback?.onLog(3, "收到云台复位完成推送，开始旋转第一角度")
                            startMoving()
                        }
                    }

                    1 -> {
                        // A reset that starts mid-run cancels the run. finishMove may itself
                        // schedule another reset when resetWhenOver is true.
                        if (moving) {
                            gimbal.logger.log(3, "收到云台开始复位推送，取消旋转", logTag)
                            callback?.onLog(3, "收到云台开始复位推送，取消旋转")
                            finishMove()
                            callback?.onCancel()
                        }
                    }
                }
            }
        }
    }

    override fun setCallback(callback: AutoMoveController.Callback?) {
        this.callback = callback
    }

    override fun setResetWhenOver(reset: Boolean) {
        resetWhenOver = reset
    }

    override fun setTrackPoints(targetAngles: List<TargetAngle>) {
        // Ignored while moving, so the running route is not replaced. pendingTargets already holds
        // the copy in use.
        if (!moving) {
            trackPoints.clear()
            trackPoints.addAll(targetAngles)
        }
    }

    override fun start() {
        skipReset = false
        scheduleStart()
    }

    override fun startWithoutReset() {
        skipReset = true
        scheduleStart()
    }

    /**
     * Checks run on the main looper in order: empty route, connection state 2 required, already
     * running. Each failure reports onError and leaves state untouched.
     */
    private fun scheduleStart() {
        handler.post {
            if (trackPoints.isEmpty()) {
                callback?.onError(7, "未设置需移动到的角度")
                callback?.onLog(6, "未设置需移动到的角度")
                return@post
            }
            if (device.gimbalConnectionState != 2) {
                callback?.onError(0, "设备未连接")
                gimbal.logger.log(6, "设备未连接", logTag)
                callback?.onLog(6, "设备未连接")
                return@post
            }
            if (moving || starting) {
                callback?.onError(8, "已经开始，上次移动未结束")
                callback?.onLog(6, "已经开始，上次移动未结束")
                return@post
            }
            clearState()
            starting = true
            gimbal.registerObserver(this)
            // Fallback: if no reset-complete push arrives within 2500 ms, onResetTimeout starts
            // moving anyway.
            handler.postDelayed(resetTimeoutTask, 2500)
            if (skipReset) {
                startMoving()
            } else {
                val builder = requesterProvider.generalRequestBuilder
                val request = SetRequest(55, 2)
                builder.addRequest(request)
                builder.buildAndExecSet()
                callback?.onLog(3, "发送复位指令")
            }
        }
    }

    private fun onResetTimeout() {
        callback?.onLog(6, "超时，未收到复位完成推送，开始移动")
        startMoving()
    }

    /**
     * Shared by the reset push, the reset timeout and the skip-reset path. The starting check lets
     * whichever arrives first win and turns the others into no-ops.
     */
    private fun startMoving() {
        if (starting) {
            callback?.onStart()
            pendingTargets.addAll(trackPoints)
            handler.removeCallbacks(resetTimeoutTask)
            starting = false
            moving = true
            next()
        }
    }

    /**
     * Ends the run without calling onFinish, onCancel or onError.
     */
    override fun stop() {
        handler.post {
            finishMove()
        }
    }

    private fun reset() {
        val builder = requesterProvider.generalRequestBuilder
        val request = SetRequest(55, 2)
        builder.addRequest(request)
        builder.buildAndExecSet()
    }

    /**
     * Unregisters first so no further device events reach this run, then cancels both timers. If
     * resetWhenOver is set, it sends a reset 500 ms later.
     */
    private fun finishMove() {
        gimbal.unregisterObserver(this)
        handler.removeCallbacks(moveTimeoutTask)
        handler.removeCallbacks(resetTimeoutTask)
        moving = false
        clearState()
        if (resetWhenOver) {
            handler.postDelayed({
                reset()
            }, 500)
        }
    }

    /**
     * Also clears starting. scheduleStart calls this before setting starting, so leftovers from an
     * earlier run cannot leak into a new one.
     */
    private fun clearState() {
        pendingTargets.clear()
        handler.removeCallbacks(resetTimeoutTask)
        currentTarget = null
        moving = false
        setFailCount = 0
        arriveTimeoutCount = 0
        rotateFailCount = 0
        starting = false
    }

    /**
     * Angles are sent in tenths, so an angle of 45 is sent as 450. Does nothing once moving is
     * false, so retries issued after a stop are dropped.
     */
    private fun sendTargetAngle() {
        if (moving) {
            val target = currentTarget
            if (target != null) {
                gimbal.logger.log(3, "设置云台角度(0x5D)。轴：${target.axis.value}, 角度: ${target.angle}", logTag)
                callback?.onLog(
                    3,
                    "设置云台角度(0x5D)。轴：${target.axis.value}, 角度: ${target.angle}"
                )
                val builder = requesterProvider.generalRequestBuilder
                val angle: Int = target.angle * 10
                val request =
                    SetRequest(95, intArrayOf(target.axis.value, angle))
                builder.addRequest(request)
                builder.setCallback(object : GeneralParamsRequesterBuilder.Callback {
                    override fun onFail(responses: List<ResponseEvent>?) {
                        // The third consecutive failed set ends the run with error 2. Earlier
                        // failures resend the same target.
                        setFailCount++
                        if (setFailCount >= 3) {
                            gimbal.logger.log(
                                6,
                                "目标角度【轴：${target.axis.value}, 角度: ${target.angle}】设置失败次数达到限制",
                                logTag
                            )
                            callback?.onLog(
                                6,
                                "目标角度【轴：${target.axis.value}, 角度: ${target.angle}】设置失败次数达到限制"
                            )
                            finishMove()
                            callback?.onError(2, "目标角度设置失败次数达到限制")
                        } else {
                            gimbal.logger.log(
                                6,
                                "目标角度【轴：${target.axis.value}, 角度: ${target.angle}】设置失败，重试",
                                logTag
                            )
                            callback?.onLog(
                                6,
                                "目标角度【轴：${target.axis.value}, 角度: ${target.angle}】设置失败，重试"
                            )
                            sendTargetAngle()
                        }
                    }

                    override fun onSuccess(responses: List<ResponseEvent>) {
                        setFailCount = 0
                        gimbal.logger.log(
                            3,
                            "目标角度【轴：${target.axis.value}, 角度: ${target.angle}】设置成功",
                            logTag
                        )
                        callback?.onLog(
                            3,
                            "目标角度【轴：${target.axis.value}, 角度: ${target.angle}】设置成功"
                        )
                        // The arrival timer starts only after the set is acknowledged.
                        handler.postDelayed(moveTimeoutTask, MOVE_TIMEOUT_MILLIS)
                    }
                })
                builder.buildAndExecSet()
            }
        }
    }

    /**
     * Each timeout resends the current target. On the third consecutive timeout without an arrival
     * response, the run ends with error 5.
     */
    private fun onMoveTimeout() {
        arriveTimeoutCount++
        if (arriveTimeoutCount >= 3) {
            finishMove()
            callback?.onError(5, "超时未到达目标角度")
            gimbal.logger.log(6, "超时未到达目标角度", logTag)
            callback?.onLog(6, "超时未到达目标角度")
        } else {
            sendTargetAngle()
        }
    }

    companion object {
        /**
         * Time allowed between an acknowledged set and the arrival response before the target is
         * resent.
         */
        private const val MOVE_TIMEOUT_MILLIS: Long = 8000
    }
}
