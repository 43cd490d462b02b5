/*
 * Maps nullable Dates to second-precision UTC timestamp strings and back, with an empty string
 * standing for null. A single shared SimpleDateFormat, fixed to UTC and an English locale, serves
 * both directions. Each direction locks that same instance, because SimpleDateFormat holds mutable
 * state while parsing or formatting.
 */
package com.jalvera.core.data.remote.serializer

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = Date::class)
internal object DateSerializer : KSerializer<Date?> {

    @SuppressLint("SimpleDateFormat")
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Declared as a STRING primitive because both directions exchange text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date? {
        // A blank string yields null; malformed text makes parse throw ParseException. The one
        // format is shared by the threads that parse answers at once, so each use holds it.
        return decoder.decodeString().takeIf { it.isNotBlank() }?.let {
            synchronized(dateFormat) { dateFormat.parse(it) }
        }
    }

    override fun serialize(encoder: Encoder, value: Date?) {
        if (value != null) {
            // The pattern has no fraction field, so milliseconds are dropped and a round trip
            // loses sub-second precision.
            encoder.encodeString(synchronized(dateFormat) { dateFormat.format(value) })
        } else {
            // Written blank so that deserialize reads it back as null.
            encoder.encodeString("")
        }
    }
}
