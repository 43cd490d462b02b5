/*
 * Immutable envelope that carries a payload of type T from origin to destination; type and
 * dataScheme label the payload, and id, source, time are plain strings.
 */
package com.android.dualscreen.sdk.model.general

import com.android.dualscreen.sdk.model.message_types.ActivityAddress
import com.android.dualscreen.sdk.model.message_types.DataScheme
import com.android.dualscreen.sdk.model.message_types.ProcessMessageType

data class InterProcessMessage<T>(
    val id: String,
    val source: String,
    val specversion: String,
    val type: ProcessMessageType,
    val subject: String,
    val time: String,
    val origin: ActivityAddress,
    val destination: ActivityAddress,
    val dataScheme: DataScheme,
    val data: T
)
