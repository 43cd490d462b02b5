/*
 * Declares the app token, timeout, event list and enable flag for Adjust.
 */
package com.jalvera.common.logger

interface AdjustConfigProvider {
    val appToken: String
    val timeout: Long
    val events: List<Any>
    val isEnabled: Boolean
}
