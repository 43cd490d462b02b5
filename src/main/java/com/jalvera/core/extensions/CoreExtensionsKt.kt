@file:JvmName("CoreExtensionsKt")

package com.jalvera.core.extensions

import com.jalvera.core.domain.usecase.ResultWrapper
import java.util.UUID

fun generateUuid(): String {
    return UUID.randomUUID().toString()
}

/**
 * Runs action with the success payload as receiver only for Success, and returns the same wrapper
 * so further handlers can chain.
 */
inline fun <T> ResultWrapper<T>.onSuccess(action: (T) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Success) action(this())
    return this
}

/**
 * Runs action with the success payload only for Success; other states are left alone.
 */
inline fun <T> ResultWrapper<T>.ifSuccess(action: (T) -> Unit) {
    if (this is ResultWrapper.Success) action(this())
}
