package com.jalvera.arch.data

/**
 * This is false for Error, Loading, and a Success holding null.
 */
public val Result<*>.hasData: Boolean
    get() = (this as? Result.Success<*>)?.data != null

public val Result<*>.successData: Any?
    get() = (this as? Result.Success<*>)?.data
