/*
 * Lets several named users share one repeating timer. acquire adds a name and starts the timer,
 * and release removes a name and stops the timer once no names are left. onTick receives this
 * KeyedTimer on every tick.
 */
package com.telnevia.lib.gimbal.parse

import cn.wandersnail.commons.base.entity.AbstractTimer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 定时器辅助类，用于在一个业务中多个UI位置同时持续获取数据，同种时间只会是一个定时器，退出时需要调用[release]
 * 方法进行释放，否则计时器将一直存在
 *
 * @param[initialDelay] 起始不执行任务的时间
 * @param[period] 任务间隔时间
 * @param[onTick] 定时执行的任务
 */
class KeyedTimer(
    private val initialDelay: Long,
    private val period: Long,
    onTick: (KeyedTimer) -> Unit,
) {
    private val usernames = CopyOnWriteArrayList<String>()
    private val timer = CallbackTimer(onTick, this)

    /**
     * 名称[username]代表某个位置获取，注意不能重复
     */
    fun acquire(username: String) {
        synchronized(usernames) {
            if (usernames.contains(username)) {
                return
            }
            usernames.add(username)
        }
        // start is called outside the lock, and only when the name was not already present.
        timer.start(initialDelay, period)
    }

    /**
     * 释放定时器的使用
     */
    fun release(username: String) {
        synchronized(usernames) {
            usernames.remove(username)
            // stop is also called when an unknown name is released while the list is already
            // empty.
            if (usernames.isEmpty()) {
                timer.stop()
            }
        }
    }

    private class CallbackTimer(
        private val callback: (KeyedTimer) -> Unit,
        private val owner: KeyedTimer,
    ) : AbstractTimer(false) {
        override fun onTick() {
            callback(owner)
        }
    }
}
