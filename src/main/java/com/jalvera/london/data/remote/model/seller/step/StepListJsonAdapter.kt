/*
 * Converts StepList objects to and from JSON using the keys step, desc, isDone and isCurrent, and
 * skips any other key. One Boolean adapter serves both isDone and isCurrent because they share a
 * type. fromJson clears one mask bit per key found. With all four keys present it builds StepList
 * directly; otherwise it calls the defaults constructor, which is found once by reflection and
 * cached. toJson writes all four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * MoshiによるAPIレスポンスを変換する
 */
class StepListJsonAdapter(moshi: Moshi) : JsonAdapter<StepList>() {
    /**
     * Cached so reflection runs only once. Volatile makes the stored reference visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructor: Constructor<StepList>? = null
    /**
     * Names must stay in the order of the case numbers 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("step", "desc", "isDone", "isCurrent")
    private val stepAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "step"
    )
    private val descAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "desc"
    )
    private val isDoneAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isDone"
    )

    override fun toString(): String {
        // 30 is the exact length of the label text appended below.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("StepList").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StepList {
        reader.beginObject()
        var step: Int? = null
        var desc: String? = null
        var isDone: Boolean? = null
        // Bit 0 is step, bit 1 is desc, bit 2 is isDone and bit 3 is isCurrent. A bit that is
        // still set means that field uses its default.
        var i = -1
        var isCurrent: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    step = this.stepAdapter.fromJson(reader)
                    i = i and -2
                }
                1 -> {
                    desc = descAdapter.fromJson(reader)
                    i = i and -3
                }
                2 -> {
                    isDone = isDoneAdapter.fromJson(reader)
                    i = i and -5
                }
                3 -> {
                    isCurrent = isDoneAdapter.fromJson(reader)
                    i = i and -9
                }
            }
        }
        reader.endObject()
        // -16 has bits 0 to 3 cleared. Example: reading only step and desc gives -1 and -2 and -3
        // = -4, so bits 2 and 3 stay set and isDone and isCurrent take their defaults.
        return if (i == -16) {
            StepList(step, desc, isDone, isCurrent)
        } else {
            var constructor = constructor
            if (constructor == null) {
                constructor = StepList::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructor = constructor
            }
            // Arguments follow the constructor's parameter order: the four fields, the mask, then
            // null for the marker.
            constructor.newInstance(step, desc, isDone, isCurrent, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StepList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("step")
            stepAdapter.toJson(writer, value.step)
            writer.name("desc")
            descAdapter.toJson(writer, value.desc)
            writer.name("isDone")
            // The same Boolean adapter writes both flags, so a change to its null handling affects
            // isDone and isCurrent alike.
            isDoneAdapter.toJson(writer, value.isDone)
            writer.name("isCurrent")
            isDoneAdapter.toJson(writer, value.isCurrent)
            writer.endObject()
        }
    }
}
