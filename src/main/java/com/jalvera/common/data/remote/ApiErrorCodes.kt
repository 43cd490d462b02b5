/*
 * Holds error code constants. NOT_FOUND also marks response bodies that the converter cannot
 * parse.
 */
package com.jalvera.common.data.remote

object ApiErrorCodes {
    const val NOT_FOUND = "0"
}
