/*
 * Maps CellItem JSON, an object with the optional string keys label and cellType, to and from its
 * class through one shared String adapter. fromJson reads in one pass, leaving absent keys null,
 * skipping unknown ones and keeping the last of any duplicates. toJson writes label then cellType
 * and throws when handed a null item.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CellItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CellItem>() {
    val options: JsonReader.Options = JsonReader.Options.of("label", "cellType")

    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): CellItem {
        var _reader_ = reader
        var label: String? = null
        var cellType: String? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(_reader_)
                }
                1 -> {
                    cellType = stringAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // cellType stays a raw String; this adapter does not check it against any set of allowed
        // values.
        return CellItem(
            label = label,
            cellType = cellType)
    }

    override fun toJson(writer: JsonWriter, value: CellItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("cellType")
        stringAdapter.toJson(writer, value.cellType)
        writer.endObject()
    }

    /**
     * The 30 passed to buildString is only an initial capacity; the result is always
     * "GeneratedJsonAdapter(CellItem)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CellItem").append(')')
    }
}
