/*
 * Drives joystick motion for a gimbal and can keep sending zero-speed frames after the caller
 * stops. Each sendJoystickCommand call stores the latest device, channel, flag and timestamp in
 * this singleton. It clamps the speeds and routes them to CommandSender or GimbalRequestSender
 * according to the device protocol type. If auto-ending is enabled in the config, it then starts
 * one background loop on a cached thread pool. That loop reads the same shared fields and sends
 * zero frames once commands stop arriving, until a time window ends or the device drops.
 */
package com.telnevia.lib.gimbal.request

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class JoystickController private constructor() : Runnable {
    companion object {
        val instance: JoystickController = Holder.controller
    }

    object Holder {
        val controller = JoystickController()
    }

    /**
     * Set under the instance lock before the loop is submitted, and cleared in run's finally
     * block, so at most one loop is alive at a time.
     */
    @Volatile
    private var running = false
    /**
     * These fields are overwritten by every command and read by the background loop without a
     * lock, so the loop always replays the most recent device, channel and sending flag.
     */
    private var sendCount = 0
    private var lastCommandTime: Long = 0
    private var gimbalDevice: GimbalDevice? = null
    private var communicatorClass: Class<Communicator>? = null
    private var protocolSender: CommandSender? = null
    private var sending = false
    private var requestSender: GimbalRequestSender? = null
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Protocol type 0 maps out-of-range speeds to ±450; all other types clamp to ±255. For
     * example, 300 becomes 450 under type 0 and 255 otherwise, while -100 passes unchanged either
     * way.
     */
    private fun clampSpeed(speed: Int): Int {
        var speed = speed
        if (gimbalDevice != null && gimbalDevice!!.properties != null && gimbalDevice!!.properties.protocolType == 0) {
            speed = if (speed > 255) 450 else if (speed < -255) -450 else speed
        } else {
            speed = if (speed > 255) 255 else if (speed < -255) -255 else speed
        }
        return speed
    }
    
    /**
     * 发送摇杆控制指令
     *
     * @param device 相应的设备
     * @param flag   是否发送
     * @param speedX X轴速度，正负表示方向
     * @param speedY Y轴速度，正负表示方向
     */
    fun control(device: GimbalDevice?, flag: Boolean, speedX: Int, speedY: Int) {
        // Passes a null communicator class, leaving the channel choice to GimbalRequestSender.
        sendJoystickCommand(null, device, flag, speedX, speedY)
    }

    /**
     * 发送摇杆控制指令
     *
     * @param communicator 通信类，可为null
     * @param device       相应的设备
     * @param sending      是否发送
     * @param speedX       X轴速度，正负表示方向
     * @param speedY       Y轴速度，正负表示方向
     */
    fun sendJoystickCommand(
        communicator: Class<Communicator>?, device: GimbalDevice?, sending: Boolean, speedX: Int, speedY: Int
    ) {
        // Resetting the timestamp and counter restarts both the idle window and the count of zero
        // frames that the loop may send with the flag set.
        lastCommandTime = System.currentTimeMillis()
        sendCount = 0
        this.sending = sending
        gimbalDevice = device
        communicatorClass = communicator
        if (protocolSender == null) {
            protocolSender = CommandSender()
        }
        if (requestSender == null) {
            requestSender = GimbalRequestSender()
        }
        var tempX = speedX
        var tempY = speedY
        // Protocol types 1 and 0 take the same CommandSender path. Any other type, or a null
        // device, goes to GimbalRequestSender.
        if (device != null && device.properties.protocolType == 1) {
            protocolSender!!.sendJoystick(device, sending, clampSpeed(tempX), clampSpeed(tempY))
        } else if (device != null && device.properties.protocolType == 0) {
            protocolSender!!.sendJoystick(device, sending, clampSpeed(tempX), clampSpeed(tempY))
        } else {
            if (device != null) {
                val cache = Gimbal.instance.getCache(device)
                val version = cache.getFirmwareVersion(Firmware.Type.GIMBAL)
                val handler = Gimbal.instance.joystickReverseHandler
                // Because && binds tighter than ||, axes are reversed either when the handler asks
                // for it, or for model "PocketV2" with gimbal firmware versionCode at least 1024.
                // User params 11 and 10 set to 1 then negate X and Y before clamping, so an X of
                // 300 becomes -255.
                if (handler != null && handler.needReverse(device) || device.properties.model == "PocketV2"
                    && version != null && version.versionCode() >= 1024
                ) { // 控制逻辑取反
                    val reverseX = cache.getUserParam(11)
                    if (reverseX != null && reverseX == 1) {
                        tempX = -tempX
                    }
                    val reverseY = cache.getUserParam(10)
                    if (reverseY != null && reverseY == 1) {
                        tempY = -tempY
                    }
                }
            }
            if (requestSender != null) {
                requestSender!!.sendJoystickControl(communicator, device, sending, clampSpeed(tempX), clampSpeed(tempY))
            }
        }
        // The check and set of running share one lock, so concurrent commands cannot start two
        // loops.
        synchronized(this) {
            if (Gimbal.instance.config.isJoystickControlAutoEndingEnabled && !running) {
                running = true
                executor.execute(this)
            }
        }
    }

    override fun run() {
        try {
            // The loop ends when the device becomes null, its connection state stops being 2, or
            // keepZeroSendingDuration has passed since the last real command.
            while (gimbalDevice != null && gimbalDevice!!.gimbalConnectionState == 2 && System.currentTimeMillis() - lastCommandTime < gimbalDevice!!.properties.joystickControlProperty.keepZeroSendingDuration) {
                // Zero frames go out only after more than 110 ms without a new command, so a
                // steady joystick stream is never interleaved with stops.
                if (System.currentTimeMillis() - lastCommandTime > 110) {
                    val times = gimbalDevice!!.properties.joystickRollControlProperty.keepSendingTimes
                    if (gimbalDevice!!.properties.protocolType == 1 || gimbalDevice!!.properties.protocolType == 0) {
                        // The flag is true only for the first keepSendingTimes zero frames while
                        // sending is true; later frames carry false.
                        protocolSender?.sendJoystick(
                            gimbalDevice!!,
                            (sendCount < times && sending),
                            0,
                            0
                        )
                    } else {
                        requestSender?.sendJoystickControl(
                            communicatorClass,
                            gimbalDevice,
                            sendCount < times && sending,
                            0,
                            0
                        )
                    }
                    // The counter only advances while sending is true, and each new command resets
                    // it to 0.
                    if (sending) {
                        sendCount++
                    }
                }
                // transmitFrequency is used directly as the sleep in milliseconds between checks.
                Thread.sleep(gimbalDevice!!.properties.joystickControlProperty.transmitFrequency.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clearing the flag here, even after an exception, lets the next command start a fresh
            // loop.
            running = false
        }
    }
}
