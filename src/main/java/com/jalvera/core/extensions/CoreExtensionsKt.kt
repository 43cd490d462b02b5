@file:JvmName("CoreExtensionsKt")

package com.jalvera.core.extensions

import androidx.lifecycle.SavedStateHandle
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.core.ui.getArg as getNavArg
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

/**
 * Same as [ifSuccess].
 */
inline fun <T> ResultWrapper<T>.mapResult(action: (T) -> Unit) = ifSuccess(action)

fun uniqueId(): String = generateUuid()

fun generateUniqueId(): String = generateUuid()

fun generateTrackId(): String = generateUuid()

fun randomUUID(): String = generateUuid()

fun sessionTrackId(): String = generateUuid()

/**
 * Same as [com.jalvera.core.ui.getArg].
 */
inline fun <reified T : BaseNavArg> SavedStateHandle.getArg(key: String = "arg"): T? = getNavArg<T>(key)

inline fun <reified T : BaseNavArg> getArg(savedStateHandle: SavedStateHandle): T? = savedStateHandle.getNavArg<T>()
