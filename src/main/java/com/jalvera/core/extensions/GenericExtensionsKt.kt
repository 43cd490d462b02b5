package com.jalvera.core.extensions

import com.squareup.moshi.Moshi

/**
 * The list as JSON through Moshi's raw List adapter; null when it cannot be serialized.
 */
fun Moshi.toJsonList(list: List<*>): String? = runCatching { adapter(List::class.java).toJson(list) }.getOrNull()

/**
 * The value as JSON through the adapter of its own class; null for a null value or when it cannot
 * be serialized.
 */
fun Moshi.toJsonAny(model: Any?): String? = model?.let { runCatching { adapter(it.javaClass).toJson(it) }.getOrNull() }
