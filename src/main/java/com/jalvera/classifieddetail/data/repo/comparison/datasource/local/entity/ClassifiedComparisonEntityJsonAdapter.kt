/*
 * Converts ClassifiedComparisonEntity, which holds a category id and a list of classified ids, to
 * and from a JSON object. fromJson collects both keys in any order and skips unknown ones. It then
 * calls the constructor directly, because both keys are required. toJson writes both keys back in
 * the same order.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ClassifiedComparisonEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClassifiedComparisonEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId",
        "classifiedIds"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")

    /**
     * Built for the parameterized List<java.lang.Long> type, so a JSON array of numbers is read
     * into the list.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "classifiedIds"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ClassifiedComparisonEntity").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ClassifiedComparisonEntity {
        reader.beginObject()
        var categoryId: String? = null
        var classifiedIds: List<Long>? = null
        while (reader.hasNext()) {
            // The index follows the options order: 0 is categoryId and 1 is classifiedIds.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for either key throws unexpectedNull at once, naming the field
                    // and the reader's path.
                    categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "categoryId", reader
                    )
                }

                1 -> {
                    classifiedIds =
                        listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "classifiedIds", "classifiedIds", reader
                        )
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty is thrown. For
        // example, {"categoryId":"abc"} fails on classifiedIds.
        return ClassifiedComparisonEntity(
            categoryId = categoryId ?: throw Util.missingProperty(
                "categoryId",
                "categoryId", reader
            ),
            classifiedIds = classifiedIds ?: throw Util.missingProperty(
                "classifiedIds",
                "classifiedIds", reader
            )
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ClassifiedComparisonEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("classifiedIds")
        listOfLongAdapter.toJson(writer, value_.classifiedIds)
        writer.endObject()
    }
}
