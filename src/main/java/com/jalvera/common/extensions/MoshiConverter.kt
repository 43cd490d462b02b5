/*
 * Serialises a value to JSON with Moshi: maps use the raw Map adapter, lists a list helper, and
 * anything else a fallback.
 */
package com.jalvera.common.extensions

import com.squareup.moshi.Moshi
import com.jalvera.core.extensions.toJsonAny
import com.jalvera.core.extensions.toJsonList

fun Moshi.toJsonString(model: Any?): String = when {
    model is Map<*, *> -> adapter(Map::class.java).toJson(model)
    model is List<*> -> toJsonList(model).orEmpty()
    else -> "${toJsonAny(model)}"
}
