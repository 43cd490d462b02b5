@file:JvmName("InterProcessMessageKt")

package com.android.dualscreen.sdk.model.general

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()

/**
 * Round-trips through JSON to reshape one type into another; fields match by serialized name, and
 * reified O keeps generic arguments for Gson.
 */
inline fun <reified I, reified O> I.convert(): O {
    val json = gson.toJson(this)
    return gson.fromJson(json, object : TypeToken<O>() {}.type)
}

// Function to serialize a data class to a map
fun <T> serializeToMap(data: T): Map<String, Any> {
    val json = gson.toJson(data)
    // Gson parses every JSON number into Double here, so an Int field comes back as 2.0.
    return gson.fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
}

// Function to deserialize a map to a data class
inline fun <reified T> Map<String, Any>.toDataClass(): T {
    val json = gson.toJson(this)
    return gson.fromJson(json, object : TypeToken<T>() {}.type)
}
