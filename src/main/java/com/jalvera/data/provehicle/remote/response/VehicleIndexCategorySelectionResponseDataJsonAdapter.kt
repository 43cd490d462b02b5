/*
 * Reads and writes VehicleIndexCategorySelectionResponseData, a JSON object with ten optional
 * members. Each member is read through an adapter built once in the constructor; members of the
 * same kind share one adapter. fromJson collects the values in local variables while it walks the
 * names in whatever order they arrive, then builds the object once the whole JSON object has been
 * read. Absent members stay null and unknown names are skipped. toJson writes all ten names in the
 * order of options, using the same JSON spellings that fromJson accepts.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleIndexCategorySelectionResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleIndexCategorySelectionResponseData>() {
    /**
     * The position of each name here is the index that fromJson matches on. For example,
     * "isEuroTax" is 6 and "numberOfSeats" is 9, so inserting or reordering names shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eurotaxCategories",
        "eurotaxFormTable",
        "breadcrumb",
        "values",
        "nextItem",
        "currentItem",
        "isEuroTax",
        "yearValue",
        "registrationRecordId",
        "numberOfSeats",
    )

    /**
     * Long::class.javaObjectType requests boxed java.lang.Long values, so a map entry can carry
     * null.
     */
    private val eurotaxCategoriesAdapter: JsonAdapter<Map<String, Long?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Long::class.javaObjectType
            ),
            emptySet(),
            "eurotaxCategories"
        )

    private val eurotaxFormTableAdapter: JsonAdapter<EurotaxFormTable> =
        moshi.adapter(EurotaxFormTable::class.java, emptySet(), "eurotaxFormTable")

    /**
     * The third argument is the label for this adapter, while the JSON member it reads is
     * "breadcrumb".
     */
    private val breadCrumbListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "breadCrumbList"
        )

    /**
     * The element type is VehicleValuationListItem, and the declared type permits null elements
     * and a null list.
     */
    private val valuesAdapter: JsonAdapter<List<VehicleValuationListItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VehicleValuationListItem::class.java,
            ),
            emptySet(),
            "values"
        )

    /**
     * This String adapter serves both "nextItem" and "currentItem".
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextItem")

    /**
     * Using the object type makes the adapter handle java.lang.Boolean, so the result can be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEurotax")

    /**
     * Int::class.javaObjectType is java.lang.Integer, so yearValue can be absent and stay null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "yearValue")

    /**
     * This adapter serves both "registrationRecordId" and "numberOfSeats".
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "registrationRecordId")

    override fun fromJson(reader: JsonReader): VehicleIndexCategorySelectionResponseData? {
        var eurotaxCategories: Map<String, Long?>? = null
        var eurotaxFormTable: EurotaxFormTable? = null
        var breadCrumbList: List<String>? = null
        var values: List<VehicleValuationListItem?>? = null
        var nextItem: String? = null
        var currentItem: String? = null
        var isEurotax: Boolean? = null
        var yearValue: Int? = null
        var registrationRecordId: Long? = null
        var numberOfSeats: Long? = null
        reader.beginObject()
        // The loop ends at the object's closing brace, and each pass consumes one name and its
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eurotaxCategories = eurotaxCategoriesAdapter.fromJson(reader)
                1 -> eurotaxFormTable = eurotaxFormTableAdapter.fromJson(reader)
                // The JSON name "breadcrumb" is stored in breadCrumbList.
                2 -> breadCrumbList = breadCrumbListAdapter.fromJson(reader)
                3 -> values = valuesAdapter.fromJson(reader)
                4 -> nextItem = stringAdapter.fromJson(reader)
                5 -> currentItem = stringAdapter.fromJson(reader)
                // The JSON name "isEuroTax" is stored in isEurotax.
                6 -> isEurotax = booleanAdapter.fromJson(reader)
                7 -> yearValue = integerAdapter.fromJson(reader)
                8 -> registrationRecordId = longAdapter.fromJson(reader)
                9 -> numberOfSeats = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleIndexCategorySelectionResponseData(
            eurotaxCategories = eurotaxCategories,
            eurotaxFormTable = eurotaxFormTable,
            breadCrumbList = breadCrumbList,
            values = values,
            nextItem = nextItem,
            currentItem = currentItem,
            isEurotax = isEurotax,
            yearValue = yearValue,
            registrationRecordId = registrationRecordId,
            numberOfSeats = numberOfSeats,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleIndexCategorySelectionResponseData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eurotaxCategories")
        eurotaxCategoriesAdapter.toJson(writer, value.eurotaxCategories)
        writer.name("eurotaxFormTable")
        eurotaxFormTableAdapter.toJson(writer, value.eurotaxFormTable)
        // The names written here match those in options, so a value written by toJson reads back
        // through fromJson into the same fields.
        writer.name("breadcrumb")
        breadCrumbListAdapter.toJson(writer, value.breadCrumbList)
        writer.name("values")
        valuesAdapter.toJson(writer, value.values)
        writer.name("nextItem")
        stringAdapter.toJson(writer, value.nextItem)
        writer.name("currentItem")
        stringAdapter.toJson(writer, value.currentItem)
        writer.name("isEuroTax")
        booleanAdapter.toJson(writer, value.isEurotax)
        writer.name("yearValue")
        integerAdapter.toJson(writer, value.yearValue)
        writer.name("registrationRecordId")
        longAdapter.toJson(writer, value.registrationRecordId)
        writer.name("numberOfSeats")
        longAdapter.toJson(writer, value.numberOfSeats)
        writer.endObject()
    }

    /**
     * The capacity is 63: 21 for the prefix, 41 for "VehicleIndexCategorySelectionResponseData"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("VehicleIndexCategorySelectionResponseData")
            .append(')')
    }
}
