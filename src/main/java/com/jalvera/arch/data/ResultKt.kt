/*
 * These helpers read a Result's payload, giving null or false for Error, for Loading, and for a
 * Success holding null.
 */
package com.jalvera.arch.data

public val Result<*>.hasData: Boolean
    get() = (this as? Result.Success<*>)?.data != null

public val Result<*>.successData: Any?
    get() = (this as? Result.Success<*>)?.data

public fun Result<*>.hasData(): Boolean = hasData

@Suppress("UNCHECKED_CAST")
@JvmName("successDataOrNull")
public fun <T> Result<T>.getSuccessData(): T? = (this as? Result.Success<*>)?.data as T?
