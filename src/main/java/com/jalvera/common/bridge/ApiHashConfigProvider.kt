/*
 * Contract for deriving an API hash string from a timestamp.
 */
package com.jalvera.common.bridge

interface ApiHashConfigProvider {
    fun toApiHash(timestamp: Long): String
}
