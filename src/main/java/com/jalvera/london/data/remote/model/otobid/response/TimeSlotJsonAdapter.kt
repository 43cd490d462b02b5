/*
 * Maps TimeSlot to and from a JSON object with the keys slotId, start, end, open and runningOut.
 * Three adapters from the given Moshi cover the five fields: one for the Long id, one String
 * adapter shared by start and end, and one Boolean adapter shared by both flags. fromJson fills
 * local variables by key index and calls the constructor directly, since TimeSlot has no defaults
 * to resolve. toJson writes the five keys in the same order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlot>() {
    /**
     * Positions 0 to 4 in this list must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slotId", "start", "end", "open",
        "runningOut")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "slotId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "start")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "open")

    override fun fromJson(reader: JsonReader): TimeSlot {
        var slotId: Long? = null
        var start: String? = null
        var end: String? = null
        var open: Boolean? = null
        var runningOut: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null leaves slotId null, just as an absent key does, while a value that
                // is not an integral number is rejected by the Long adapter.
                0 -> slotId = longAdapter.fromJson(reader)
                1 -> start = stringAdapter.fromJson(reader)
                2 -> end = stringAdapter.fromJson(reader)
                3 -> open = booleanAdapter.fromJson(reader)
                4 -> runningOut = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeSlot(
            slotId = slotId,
            start = start,
            end = end,
            open = open,
            runningOut = runningOut
        )
    }

    override fun toJson(writer: JsonWriter, timeSlot: TimeSlot?) {
        if (timeSlot == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slotId")
        longAdapter.toJson(writer, timeSlot.slotId)
        writer.name("start")
        stringAdapter.toJson(writer, timeSlot.start)
        writer.name("end")
        stringAdapter.toJson(writer, timeSlot.end)
        writer.name("open")
        booleanAdapter.toJson(writer, timeSlot.open)
        writer.name("runningOut")
        booleanAdapter.toJson(writer, timeSlot.runningOut)
        writer.endObject()
    }

    /**
     * 30 is the length of GeneratedJsonAdapter(TimeSlot), which is 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeSlot").append(')')
    }
}
