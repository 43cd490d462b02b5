package com.telnevia.lib.gimbal.event

import androidx.annotation.Keep

import cn.wandersnail.commons.observer.Observer

/**
 * 请求的响应观察者，若只用于接收特定类型的消息，在事件排查前判断其类型，如判断[ResponseEvent]中的requestId等。
 */
@Keep
interface RequestObserver : Observer {

    /**
     * 是否执行单次，为true时处理消息后，该观察者会被移除掉
     */
    fun isSingleTime(): Boolean

    /**
     * 收到相应消息后被调用
     * @return `true`表示消息已被处理，单次观察者此时会被移除
     */
    fun onResponse(event: ResponseEvent): Boolean
}
