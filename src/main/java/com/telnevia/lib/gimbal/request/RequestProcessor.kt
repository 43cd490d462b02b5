/*
 * Runs gimbal requests one at a time: a priority queue ordered by repeatCount feeds a single
 * in-flight currentTask. enqueue inserts a task and, when no loop is active, sends the head at
 * once and starts run on the executor. run polls currentTask and calls checkTimeout, which either
 * resends, waits, or gives up. Giving up publishes a failure ResponseEvent and advances with
 * processNext(false). Tags registered via addTag make that internal advance drop queued tasks
 * sharing the finished task's tag. Queue changes happen under this object's monitor, but run reads
 * currentTask without it.
 */
package com.telnevia.lib.gimbal.request

import android.util.Log
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.GimbalParam
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.util.concurrent.ExecutorService

internal class RequestProcessor(private val gimbal: Gimbal, private val executor: ExecutorService) : Runnable {
    companion object {
        /**
         * Fallback timeouts used by checkTimeout when the configured requestTimeoutMillis is not
         * positive.
         */
        const val SHORT_TIMEOUT_MILLIS = 1000
        const val LONG_TIMEOUT_MILLIS = 3000
    }

    /**
     * The one request already sent and awaiting completion; it is null when the processor is idle.
     */
    var currentTask: BaseRequest2? = null
        private set
    /**
     * True while the run loop owns the processor. enqueue reads it under the lock to decide
     * whether to start a new loop.
     */
    @Volatile
    private var executorRunning = false
    /**
     * 待执行的请求队列
     */
    private val taskQueue = ArrayList<BaseRequest2>()
    /**
     * 需要移除的标签
     */
    private val pendingTags = ArrayList<String>()

    /**
     * 入队
     */
    @Synchronized
    fun enqueue(task: BaseRequest2?) {
        if (task == null) {
            return
        }
        //按数字大小确定插入位置
        var index = -1
        var i = 0
        while (i < taskQueue.size) {
            // This keeps the queue in descending repeatCount, with equal counts staying first in
            // first out. For example, with [5,3,1], a new 3 stops at i=1 because the next value 1
            // is smaller, giving [5,3,3,1]. A new 0 reaches the last slot and is appended.
            if (taskQueue[i].repeatCount >= task.repeatCount) { //找到数字大于或等于任务的位置
                if (i < taskQueue.size - 1) { //若此位置不是最后一个
                    if (taskQueue[i + 1].repeatCount < task.repeatCount) { //若下一个比任务的数字小
                        index = i + 1
                        break
                    }
                } else { //若此位置是最后一个，放到队尾
                    index = i + 1
                }
            }
            i++
        }
        // No element is at least as large as the new count, or the queue is empty, so the new task
        // has the highest priority.
        if (index == -1) { // 没找到合适位置，则放到最前面
            taskQueue.add(0, task)
        } else { // 找到合适位置了
            if (index >= taskQueue.size) {
                taskQueue.add(task)
            } else {
                taskQueue.add(index, task)
            }
        }
        if (gimbal.logger.isEnabled) {
            gimbal.logger.log(Log.DEBUG, "RequestProcessor-executorRunning = $executorRunning，命令入队：${StringUtils.toHex(task.value)}")
        }
        // processNext(true) skips the tag purge and sends the head immediately. The flag is set in
        // the same locked block, so a second enqueue cannot start another loop.
        if (!executorRunning) {
            processNext(true)
            executorRunning = true
            executor.execute(this)
        }
    }

    /**
     * 移除指定设备的所有任务
     */
    @Synchronized
    fun removeTasksForDevice(device: GimbalDevice?) {
        val iterator = taskQueue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            // A null device clears every queued task. The in-flight currentTask is left alone, and
            // each removed task gets a failure event.
            if (device == null || device == task.device) {
                iterator.remove()
                publishResponse(task)
            }
        }
    }

    /**
     * 移除指定命令ID的任务，device为null时移除所有任务
     *
     * @param reqIds 待移除的命令
     */
    @Synchronized
    fun removeTasksByIds(device: GimbalDevice?, vararg reqIds: Int) {
        val iterator = taskQueue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (device == null || (device == task.device && reqIds.contains(task.retryCount))) {
                iterator.remove()
                publishResponse(task)
            }
        }
    }

    /**
     * 把tag加入待移除的tag列表内
     */
    @Synchronized
    fun addTag(tag: String) {
        // A tag is stored once; it is consumed on the next internal advance after a task with that
        // tag finishes.
        if (!pendingTags.contains(tag)) {
            pendingTags.add(tag)
        }
    }

    /**
     * 执行下一个任务
     */
    @Synchronized
    fun processNext(notInner: Boolean) {
        // On an internal advance, if the finished task's tag is pending, every queued task with
        // that tag is dropped with a failure event. The tag is then cleared so it takes effect
        // only once.
        if (!notInner) {//内部调用时，移除与当前任务标签相同的排队任务
            if (currentTask != null) {
                if (hasPendingTag(currentTask!!)) {
                    val iterator = taskQueue.iterator()
                    while (iterator.hasNext()) {
                        val task = iterator.next()
                        if (task.tag == currentTask!!.tag) {
                            iterator.remove()
                            publishResponse(task)
                        }
                    }
                    pendingTags.remove(currentTask!!.tag)
                }
            }
        }
        // An empty queue sets currentTask to null, which tells the run loop to exit.
        if (taskQueue.isEmpty()) {
            currentTask = null
        } else {
            // 取出队列中的下一个请求
            val next = taskQueue.removeAt(0)
            currentTask = next
            next.markStarted()
            // 发送请求
            next.send()
            if (gimbal.logger.isEnabled) {
                gimbal.logger.log(Log.DEBUG, "RequestProcessor-执行写入：${StringUtils.toHex(next.value)}")
            }
        }
    }

    /**
     * 检查请求的超时并按逻辑处理
     */
    private fun checkTimeout(request: BaseRequest2) {
        // A task is not judged until both its start and send timestamps are set; until then the
        // loop keeps polling.
        if (request.startTime == 0L || request.sendTime == 0L) {
            return
        }
        //未配置超时时按协议类型取默认值
        val timeout = gimbal.config.requestTimeoutMillis.let {
            if (it > 0) it else if (request.device.properties.protocolType == 2) SHORT_TIMEOUT_MILLIS else LONG_TIMEOUT_MILLIS
        }
        // The overall limit runs from startTime, not the last resend. Past it, control falls
        // through to the failure event and advance.
        if (System.currentTimeMillis() - request.startTime > timeout) { //超时时间到了
            if (gimbal.logger.isEnabled) {
                gimbal.logger.log(Log.ERROR, "RequestProcessor-请求超时，tag = ${request.tag}：${StringUtils.toHex(request.value)}")
            }
        } else { // 未超时
            // Within resendIntervalWhenTimeout of the last send, the task keeps waiting.
            if (System.currentTimeMillis() - request.sendTime <= gimbal.config.resendIntervalWhenTimeout) {
                return
            }
            // A task expecting a reply is resent and stays current. One that does not is failed
            // once the interval passes.
            if (request.expectsReply) { //超时重发
                if (gimbal.logger.isEnabled) {
                    gimbal.logger.log(Log.WARN, "RequestProcessor-响应超时重发，${request.tag}：${StringUtils.toHex(request.value)}")
                }
                request.send()
                return
            }
            if (gimbal.logger.isEnabled) {
                gimbal.logger.log(Log.ERROR, "RequestProcessor-响应超时，tag = ${request.tag}：${StringUtils.toHex(request.value)}")
            }
        }
        // The failure event goes out before the advance, so listeners see it before the next task
        // is sent.
        publishResponse(request)
        processNext(false)
    }

    private fun hasPendingTag(task: BaseRequest2): Boolean {
        val tag = task.tag
        return tag != null && pendingTags.contains(tag)
    }

    /**
     * 发布“响应超时”事件
     */
    private fun publishResponse(task: BaseRequest2) {
        // type is 1 for tasks flagged queryAfterSet and 2 for all others.
        val type: Int = if (task.queryAfterSet) {
            1
        } else {
            2
        }
        // For these four retryCount values, the event also carries retryDelay as both the sub-id
        // and a GimbalParam value with 0.
        if (task.retryCount == 77
            || task.retryCount == 79
            || task.retryCount == 78
            || task.retryCount == 128
        ) {
            val listener = ResponseEvent(
                task.device,
                task.tag,
                task.retryCount,
                type,
                false,
                GimbalParam(task.retryDelay, 0)
            )
                .setSubId(task.retryDelay)
            listener.description = "设备响应超时"
            gimbal.internalObservable.dispatchResponse(listener)
        } else {
            val listener = ResponseEvent(
                task.device,
                task.tag,
                task.retryCount,
                type,
                false
            )
            listener.description = "设备响应超时"
            gimbal.internalObservable.dispatchResponse(listener)
        }
    }

    override fun run() {
        try {
            while (true) {
                // The null check is repeated under the lock, so clearing executorRunning happens
                // in the same monitor that enqueue uses to decide whether to start a loop.
                var task = currentTask
                if (task == null) {
                    synchronized(this) {
                        task = currentTask
                        if (task == null) { //延迟确认
                            executorRunning = false
                            return
                        }
                    }
                }
                checkTimeout(task!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clearing the flag here, also after an exception, lets the next enqueue start a fresh
            // loop.
            executorRunning = false
        }
    }
}
