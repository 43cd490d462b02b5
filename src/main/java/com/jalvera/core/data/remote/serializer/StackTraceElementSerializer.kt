/*
 * Encodes a StackTraceElement as a single JSON string whose content is itself a JSON object with
 * declaringClass, methodName, fileName and lineNumber. The outer document therefore holds escaped
 * JSON text. serialize builds that object with kotlinx JsonObject, and deserialize reads it with
 * org.json JSONObject, so the two sides must keep the same four keys.
 */
package com.jalvera.core.data.remote.serializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = StackTraceElement::class)
internal object StackTraceElementSerializer : KSerializer<StackTraceElement> {
    /**
     * Declared as a STRING primitive because the whole nested object is carried as one string
     * value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.lang.StackTraceElement", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): StackTraceElement {
        // Non-JSON text makes the JSONObject constructor throw. A missing key or a non-integer
        // lineNumber makes the getters throw JSONException.
        val jObj = JSONObject(decoder.decodeString())
        return StackTraceElement(
            jObj.getString("declaringClass"),
            jObj.getString("methodName"),
            jObj.getString("fileName"),
            jObj.getInt("lineNumber"),
        )
    }

    override fun serialize(encoder: Encoder, value: StackTraceElement) {
        encoder.encodeString(
            mapOf(
                "declaringClass" to JsonPrimitive(value.className),
                "methodName" to JsonPrimitive(value.methodName),
                "fileName" to JsonPrimitive(value.fileName),
                "lineNumber" to JsonPrimitive(value.lineNumber),
            ).let { JsonObject(it) }.toString()
        )
    }
}
