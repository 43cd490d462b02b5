package com.jalvera.core.data.remote.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Moshi adapter for [Date] as RFC 3339 text: written in UTC with milliseconds, read with or
 * without milliseconds and with any zone offset. JSON null stays null.
 */
class CustomRfc3339DateJsonAdapter @Inject constructor() : JsonAdapter<Date>() {

    private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val text = reader.nextString()
        for (pattern in patterns) {
            try {
                return format(pattern).parse(text)
            } catch (e: ParseException) {
                // tried with the next pattern
            }
        }
        throw ParseException("Not an RFC 3339 date: $text", 0)
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value(format(patterns[0]).format(value))
    }
}
