/*
 * Reads and writes per-axis system parameters. Course, pitch and roll map to request numbers 77,
 * 78 and 79 and to axis values 0, 1 and 2 of command 31, with the parameter index as sub id. Each
 * call does nothing unless the device is present and its gimbalConnectionState is 2. A write also
 * attaches to its TaskParams, under "sysParams", a copy of the cached system parameters with the
 * new value applied.
 */
package com.telnevia.lib.gimbal.request.base

import android.util.SparseArray
import android.util.SparseIntArray

import cn.wandersnail.commons.util.MathUtils

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.request.GimbalRequestSender
import com.telnevia.lib.gimbal.request.SysParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.TaskParams
import com.telnevia.lib.gimbal.transport.GimbalDevice

import java.util.Arrays

/**
 * 系统参数请求器
 */
internal class SysParamsCommands(device: GimbalDevice?, builder: SysParamsRequesterBuilder) : BaseSysParamsRequester(device, builder) {
    private val requester = GimbalRequestSender()

    /**
     * Deep copies the cached SparseArray of SparseIntArray so the cache itself is untouched, then
     * sets index to value only in the group keyed by requestId; if the cache has no such group,
     * the copy lacks the new value.
     */
    private fun fillSysParams(taskParams: TaskParams, requestId: Int, index: Int, value: Int) {
        val gimbal = Gimbal.instance
        // The non-null assertion relies on each caller having already returned when the device is
        // null.
        val cache = gimbal.getRealCache(device!!)
        val sparseArray = SparseArray<SparseIntArray>()
        for (i in 0 until cache.sysParams.size()) {
            val sparseIntArray = SparseIntArray()
            val keyAt = cache.sysParams.keyAt(i)
            sparseArray.put(keyAt, sparseIntArray)
            val sparseIntArray1 = cache.sysParams.valueAt(i)
            for (j in 0 until sparseIntArray1.size()) {
                sparseIntArray.put(sparseIntArray1.keyAt(j), sparseIntArray1.valueAt(j))
            }
            if (keyAt == requestId) {
                sparseIntArray.put(index, value)
            }
        }
        taskParams.params["sysParams"] = sparseArray
    }

    override fun writeCourseSystemParams(tag: String?, index: Int, value: Int, resendWhenTimeout: Boolean, priority: Int) {
        val device = device ?: return
        // Any other connection state drops the request silently.
        if (device.gimbalConnectionState == 2) {
            // The index serves both as sub request id in TaskParams and as sub id in the sent
            // command.
            val taskParams = TaskParams(tag, device, 77, index, priority, resendWhenTimeout)
            fillSysParams(taskParams, 77, index, value)
            // The value goes out as two bytes; for example, writePitchSystemParams with index 3
            // and value 500 sends request 78, axis 1, command 31, sub 3 and the two bytes of 500.
            val bytes = MathUtils.numberToBytes(false, value.toLong(), 2)
            requester.sendQueryWithSub(taskParams,
                0, 31, index, *Arrays.copyOf(bytes, bytes.size))
        }
    }

    override fun writePitchSystemParams(tag: String?, index: Int, value: Int, resendWhenTimeout: Boolean, priority: Int) {
        val device = device ?: return
        if (device.gimbalConnectionState == 2) {
            val taskParams = TaskParams(tag, device, 78, index, priority, resendWhenTimeout)
            fillSysParams(taskParams, 78, index, value)
            val bytes = MathUtils.numberToBytes(false, value.toLong(), 2)
            requester.sendQueryWithSub(taskParams,
                1, 31, index, *Arrays.copyOf(bytes, bytes.size))
        }
    }

    override fun writeRollSystemParams(tag: String?, index: Int, value: Int, resendWhenTimeout: Boolean, priority: Int) {
        val device = device ?: return
        if (device.gimbalConnectionState == 2) {
            val taskParams = TaskParams(tag, device, 79, index, priority, resendWhenTimeout)
            fillSysParams(taskParams, 79, index, value)
            val bytes = MathUtils.numberToBytes(false, value.toLong(), 2)
            requester.sendQueryWithSub(taskParams,
                2, 31, index, *Arrays.copyOf(bytes, bytes.size))
        }
    }

    override fun readCourseSystemParams(tag: String?, index: Int, resendWhenTimeout: Boolean, priority: Int) {
        val device = device ?: return
        if (device.gimbalConnectionState == 2) {
            val taskParams = TaskParams(tag, device, 77, index, priority, resendWhenTimeout)
            // Reads send no payload, only the axis, command 31 and the index.
            requester.sendCommandWithSub(taskParams, 0, 31, index)
        }
    }

    override fun readPitchSystemParams(tag: String?, index: Int, resendWhenTimeout: Boolean, priority: Int) {
        val device = device ?: return
        if (device.gimbalConnectionState == 2) {
            val taskParams = TaskParams(tag, device, 78, index, priority, resendWhenTimeout)
            requester.sendCommandWithSub(taskParams, 1, 31, index)
        }
    }

    override fun readRollSystemParams(tag: String?, index: Int, resendWhenTimeout: Boolean, priority: Int) {
        val device = device ?: return
        if (device.gimbalConnectionState == 2) {
            val taskParams = TaskParams(tag, device, 79, index, priority, resendWhenTimeout)
            requester.sendCommandWithSub(taskParams, 2, 31, index)
        }
    }
}
