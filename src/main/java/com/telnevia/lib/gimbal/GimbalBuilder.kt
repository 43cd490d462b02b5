/*
 * Collects optional settings for a Gimbal and creates the single instance; each setter returns the
 * builder for chaining. Any setting left null gets its default inside Gimbal's init.
 */
package com.telnevia.lib.gimbal

import androidx.annotation.Keep
import cn.wandersnail.commons.observer.Observable
import cn.wandersnail.commons.poster.ThreadMode
import com.telnevia.lib.gimbal.util.GimbalLogger
import java.util.concurrent.ExecutorService

/**
 * [Gimbal]建造者，调用[build]返回[Gimbal]实例。SDK只能实例化一个Gimbal，多次使用，会崩溃。
 */
@Keep
class GimbalBuilder {
    internal var executorService: ExecutorService? = null
    internal var methodDefaultThreadMode: ThreadMode? = null
    internal var logger: GimbalLogger? = null
    internal var isObserveAnnotationRequired = false
    /**
     * If this is set, Gimbal takes its poster and executor from it, and the executor, thread mode
     * and annotation flag set here are not used.
     */
    internal var observable: Observable? = null

    fun build(): Gimbal {
        synchronized(Gimbal::class.java) {
            // Throws if instance or an earlier build already created the Gimbal. On success the
            // new object becomes Gimbal.internalInstance.
            if (Gimbal.internalInstance != null) {
                throw RuntimeException("Gimbal instance already exists. It can only be instantiated once.")
            }
            return Gimbal(this).also { Gimbal.internalInstance = it }
        }
    }

    fun setExecutorService(executorService: ExecutorService): GimbalBuilder {
        this.executorService = executorService
        return this
    }

    fun setLogger(logger: GimbalLogger): GimbalBuilder {
        this.logger = logger
        return this
    }

    /**
     * 单个方法默认的线程调度模式，默认为[ThreadMode.BACKGROUND]
     */
    fun setMethodDefaultThreadMode(mode: ThreadMode): GimbalBuilder {
        this.methodDefaultThreadMode = mode
        return this
    }

    fun setObservable(observable: Observable): GimbalBuilder {
        this.observable = observable
        return this
    }

    /**
     * 设置观察者方法是否必须带注解，默认为false
     */
    fun setObserveAnnotationRequired(observeAnnotationRequired: Boolean): GimbalBuilder {
        this.isObserveAnnotationRequired = observeAnnotationRequired
        return this
    }
}
