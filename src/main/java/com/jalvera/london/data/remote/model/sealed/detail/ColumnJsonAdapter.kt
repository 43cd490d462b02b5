/*
 * Converts JSON objects to Column and back. fromJson collects title and selected into locals and
 * tracks which of them appeared in a bitmask. If both keys appeared, it calls the primary
 * constructor. Otherwise it calls the reflected defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson writes title and then selected.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ColumnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Column>() {
    /**
     * selectName returns the index of the matched key: 0 for title, 1 for selected, and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "selected")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The boxed Boolean type is used so that JSON values map to the nullable Boolean field. The
     * same boxed type appears in the constructor lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "selected")

    @Volatile
    private var constructorRef: Constructor<Column>? = null

    override fun fromJson(reader: JsonReader): Column {
        var title: String? = null
        var selected: Boolean? = null
        // The mask begins as -1, so every bit is set. Each key that is found clears its own bit,
        // even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    selected = booleanAdapter.fromJson(reader)
                    // If the JSON has only selected, bit 0 stays set and the mask is 0xfffffffd,
                    // so the defaults constructor gives title its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys outside the options are skipped along with their values, so extra
                    // fields do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields read: primary constructor; otherwise the defaults constructor fills the missing ones.
        return if (mask0 == 0xfffffffc.toInt()) {
            Column(
                title = title,
                selected = selected
            )
        } else {
            // The constructor is looked up only on the first partial object and then reused. The
            // last two parameters are the mask and the default-constructor marker.
            val localConstructor: Constructor<Column> =
                this.constructorRef ?:
                Column::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                title,
                selected,
                mask0,
                null
            )
        }
    }

    /**
     * A null Column is rejected. Otherwise title and selected are always written as names, in that
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: Column?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Column").append(')') }
}
