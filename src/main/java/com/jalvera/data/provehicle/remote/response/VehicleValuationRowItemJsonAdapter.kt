/*
 * Converts a valuation row between a JSON object and VehicleValuationRowItem, which holds a list
 * of CellItem values and a string id. fromJson reads the two known keys into locals, skips
 * everything else and constructs the row at the end of the object. toJson writes cells first and
 * then id. Each list element is handled by whatever adapter Moshi resolves for CellItem.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleValuationRowItemJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleValuationRowItem>() {

    private val options: Options = Options.of(
        "cells",
        "id"
    )

    /**
     * Types.newParameterizedType builds the List<CellItem> type, so Moshi supplies a list adapter
     * that passes each element to its CellItem adapter.
     */
    private val cellsAdapter: JsonAdapter<List<CellItem>?> = moshi.adapter<List<CellItem>?>(
        Types.newParameterizedType(
            List::class.java, CellItem::class.java
        ), emptySet(), "cells"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * 45 = 21 + 23 + 1, the length of the returned text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VehicleValuationRowItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleValuationRowItem {
        reader.beginObject()
        var cells: List<CellItem>? = null
        var id: String? = null
        while (reader.hasNext()) {
            // Index 0 is cells and 1 is id, following the order of options; an unknown key is
            // skipped together with its whole value, including nested arrays or objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cells = cellsAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehicleValuationRowItem(
            cells = cells,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleValuationRowItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cells")
        cellsAdapter.toJson(writer, value.cells)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
