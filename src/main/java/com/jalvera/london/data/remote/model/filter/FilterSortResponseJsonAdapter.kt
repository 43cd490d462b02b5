/*
 * Converts FilterSortResponse to and from JSON, handing each field to a child adapter that Moshi
 * supplies once, in the constructor. fromJson reads keys in any order into local variables, skips
 * unknown keys, and builds the object only after the whole JSON object has been read. toJson names
 * the three keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterSortResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterSortResponse>() {
    /**
     * The position of each key in this list is the index selectName returns, so branches 0, 1 and
     * 2 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filterOptionList", "sortOptionList",
        "sortQueryParamName"
    )

    private val nullableListOfFilterOptionAdapter: JsonAdapter<List<FilterOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilterOption::class.java
            ), emptySet(), "filterOptionList"
        )

    private val listOfSortOptionAdapter: JsonAdapter<List<SortOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SortOption::class.java
            ), emptySet(), "sortOptionList"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "sortQueryParamName"
    )

    override fun fromJson(reader: JsonReader): FilterSortResponse {
        var filterOptionList: List<FilterOption>? = null
        var sortOptionList: List<SortOption>? = null
        var sortQueryParamName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not listed in options. Both the name and its value are skipped,
            // so extra server fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> filterOptionList = nullableListOfFilterOptionAdapter.fromJson(reader)
                // An explicit JSON null for sortOptionList fails here at once, with the field
                // named in the error, instead of being left for the constructor check.
                1 -> sortOptionList = listOfSortOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sortOptionList",
                    "sortOptionList", reader
                )
                2 -> sortQueryParamName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If the key never appeared, sortOptionList is still null and a missing-property error is
        // raised. The other two fields simply stay null. For example, {"sortOptionList": []}
        // yields an empty sort list with a null filter list and a null sortQueryParamName.
        return FilterSortResponse(
            filterOptionList = filterOptionList, sortOptionList = sortOptionList
                ?: throw Util.missingProperty(
                    "sortOptionList", "sortOptionList", reader
                ), sortQueryParamName = sortQueryParamName
        )
    }

    /**
     * A null value_ is rejected outright, so callers that need null output must wrap the adapter
     * themselves.
     */
    override fun toJson(writer: JsonWriter, value_: FilterSortResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filterOptionList")
        nullableListOfFilterOptionAdapter.toJson(
            writer,
            value_.filterOptionList
        )
        writer.name("sortOptionList")
        listOfSortOptionAdapter.toJson(writer, value_.sortOptionList)
        writer.name("sortQueryParamName")
        nullableStringAdapter.toJson(writer, value_.sortQueryParamName)
        writer.endObject()
    }

    /**
     * The 40 only presizes the StringBuilder. The result is
     * GeneratedJsonAdapter(FilterSortResponse).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("FilterSortResponse")
        append(')')
    }
}
