/*
 * Reads and writes DateSensitiveResponse, whose three Long properties are mutable vars rather than
 * constructor parameters. fromJson builds the object with its no-argument constructor after the
 * whole JSON object is consumed. It then assigns only the properties whose keys actually appeared,
 * tracked by one flag each. toJson writes all three names through one shared nullable Long
 * adapter.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DateSensitiveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DateSensitiveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateRequested",
        "dateResponded",
        "clientDateResponded"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "dateRequested"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DateSensitiveResponse {
        var dateRequested: Long? = null
        var dateResponded: Long? = null
        var clientDateResponded: Long? = null
        // Flags separate an absent key from a key whose value is JSON null. Both leave the local
        // variable null, but only the second sets the flag and overwrites the property; absent
        // keys keep whatever the class initializer gave.
        var dateRequested_isSet = false
        var dateResponded_isSet = false
        var clientDateResponded_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the options order; -1 means a name outside it, which is
            // skipped with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateRequested = this.longAdapter.fromJson(reader)
                    dateRequested_isSet = true
                }
                1 -> {
                    dateResponded = this.longAdapter.fromJson(reader)
                    dateResponded_isSet = true
                }
                2 -> {
                    clientDateResponded = this.longAdapter.fromJson(reader)
                    clientDateResponded_isSet = true
                }
            }
        }
        reader.endObject()
        // Created only after endObject, so a parse failure mid-object throws before any instance
        // exists.
        val result: DateSensitiveResponse = DateSensitiveResponse()
        if (dateRequested_isSet) {
            result.dateRequested = dateRequested
        }
        if (dateResponded_isSet) {
            result.dateResponded = dateResponded
        }
        if (clientDateResponded_isSet) {
            result.clientDateResponded = clientDateResponded
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: DateSensitiveResponse?
    ) {
        // Null is refused here; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("dateRequested")
            this.longAdapter.toJson(writer, value.dateRequested)
            writer.name("dateResponded")
            this.longAdapter.toJson(writer, value.dateResponded)
            writer.name("clientDateResponded")
            this.longAdapter.toJson(writer, value.clientDateResponded)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("DateSensitiveResponse")
        sb.append(')')
        return sb.toString()
    }
}
