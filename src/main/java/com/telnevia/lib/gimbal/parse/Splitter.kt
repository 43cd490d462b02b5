/*
 * Queues incoming byte chunks and processes them on the executor, one loop at a time. The working
 * flag is only changed under the lock, so enqueue schedules a new loop only when none is running.
 * That loop passes each chunk to parseBytes in order. A subclass reports its results through
 * notifySuccess and notifyError; both are dropped while callback is null.
 */
package com.telnevia.lib.gimbal.parse

import com.telnevia.lib.gimbal.Gimbal
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor

/**
 * 数据拆包器
 *
 * @param[gimbal] Gimbal
 * @param[executor] 用于拆包与解析的线程池
 * @constructor 创建一个数据拆包器
 */
abstract class Splitter<T>(val gimbal: Gimbal, private val executor: Executor) : Runnable {
    var callback: SplitterCallback<T>? = null

    @Volatile
    private var working = false
    private val queue = ConcurrentLinkedQueue<ByteArray>()

    /**
     * 清除队列待处理数据
     */
    fun clearQueue() {
        queue.clear()
    }

    /**
     * 数据添加到接收队列中，有数据时触发拆包
     *
     * @param[bytes] 接收到的原始数据
     */
    fun enqueue(bytes: ByteArray) {
        synchronized(this) {
            queue.add(bytes)
            if (!working) {
                working = true
                executor.execute(this)
            }
        }
    }

    abstract fun parseBytes(bytes: ByteArray)

    override fun run() {
        try {
            while (true) {
                var bytes = queue.poll()
                if (bytes == null) {
                    // The second poll is done under the lock. Without it, an enqueue that added
                    // bytes after the first poll, while working was still true, could leave those
                    // bytes in the queue with no loop running.
                    val drained = synchronized(this) {
                        bytes = queue.poll()
                        if (bytes == null) {
                            working = false
                        }
                        bytes == null
                    }
                    if (drained) break
                }
                parseBytes(bytes!!)
            }
        } catch (e: Throwable) {
            // An exception from parseBytes is reported and ends this loop; remaining queued bytes
            // are handed to a newly scheduled loop.
            notifyError(e.message ?: e.toString())
            synchronized(this) {
                if (queue.isEmpty()) {
                    working = false
                } else {
                    // The new loop runs on the executor, so the remaining bytes are processed
                    // after this call returns.
                    executor.execute(this)
                }
            }
        }
    }

    fun notifySuccess(data: T) {
        callback?.onSuccess(data)
    }

    fun notifyError(errorMsg: String) {
        callback?.onError(errorMsg)
    }

    /**
     * 数据拆包器回调接口
     *
     * @param[T] 拆包结果类型
     */
    interface SplitterCallback<T> {
        fun onError(errorMsg: String)
        fun onSuccess(data: T)
    }
}
