/*
 * Key and value pair; the value is non-null but may have any type.
 */
package com.android.dualscreen.sdk.model.general

data class ValueEvent(
    val key: String,
    val value: Any
)
