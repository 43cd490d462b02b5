/*
 * Exception carrying an Error and its message; the optional exception is kept as a field, not the
 * cause.
 */
package com.jalvera.arch.api

import com.jalvera.arch.data.Error

class ResultException(var error: Error, var exception: Exception? = null) : Exception(error.message)
