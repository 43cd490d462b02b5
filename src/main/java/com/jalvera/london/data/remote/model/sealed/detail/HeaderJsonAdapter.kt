/*
 * Converts JSON objects to Header and back. fromJson reads the columns array through a list
 * adapter and the title through a string adapter. A bitmask records which keys appeared and
 * decides between the primary constructor and the cached, reflected defaults constructor. toJson
 * writes columns first and then title.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Header>() {
    /**
     * The list order sets the index selectName returns: 0 for columns, 1 for title, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columns", "title")

    /**
     * The adapter is requested for the parameterized type List of Column, so Moshi parses each
     * array element as a Column.
     */
    private val columnsAdapter: JsonAdapter<List<Column>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Column::class.java), emptySet(), "columns")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    @Volatile
    private var constructorRef: Constructor<Header>? = null

    override fun fromJson(reader: JsonReader): Header {
        var columns: List<Column>? = null
        var title: String? = null
        // Every bit starts set. A found key clears its bit, and a repeated key leaves only its
        // last value in the local.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    columns = columnsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // With both keys present the mask becomes 0xfffffffc, which selects the direct
                    // constructor. With only columns it remains 0xfffffffe, so title falls back to
                    // its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // An unmatched key and its value are skipped in full, whether the value is an
                    // array, an object or a primitive.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields read: primary constructor; otherwise the defaults constructor fills the missing ones.
        return if (mask0 == 0xfffffffc.toInt()) {
            Header(
                columns = columns,
                title = title
            )
        } else {
            // The lookup uses the raw List class because the generic argument is erased at
            // runtime. The constructor is stored in constructorRef and reused on later partial
            // reads.
            val localConstructor: Constructor<Header> =
                this.constructorRef ?:
                Header::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                columns,
                title,
                mask0,
                null
            )
        }
    }

    /**
     * A null Header is rejected. Both names are always written, and the columns list is serialized
     * through columnsAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columns")
        columnsAdapter.toJson(writer, value_.columns)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Header").append(')') }
}
