/*
 * Converts a StackTraceElement to a map of four keys and back, so Moshi can write and read it as a
 * JSON object.
 */
package com.jalvera.core.data.remote.jsonadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * Moshi adapter for [StackTraceElement], written as an object with the same keys that
 * StackTraceElementSerializer uses.
 */
class StackTraceElementAdapter @Inject constructor() {

    /**
     * The class name is written under declaringClass, and fileName may be null.
     */
    @ToJson
    fun toJson(element: StackTraceElement): Map<String, Any?> = mapOf(
        "declaringClass" to element.className,
        "methodName" to element.methodName,
        "fileName" to element.fileName,
        "lineNumber" to element.lineNumber,
    )

    /**
     * A missing or wrongly typed declaringClass, methodName or lineNumber makes a cast throw.
     * lineNumber is read through Number because Moshi reads JSON numbers in maps as Double, for
     * example 42.0 becomes 42.
     */
    @FromJson
    fun fromJson(json: Map<String, Any?>): StackTraceElement = StackTraceElement(
        json["declaringClass"] as String,
        json["methodName"] as String,
        json["fileName"] as String?,
        (json["lineNumber"] as Number).toInt(),
    )
}
