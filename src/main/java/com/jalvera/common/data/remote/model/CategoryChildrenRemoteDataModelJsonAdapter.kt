/*
 * Moshi adapter that reads and writes CategoryChildrenRemoteDataModel field by field. Names are
 * matched through a prebuilt options table, and each value goes through one of three shared
 * adapters. Every field stays nullable, so a missing key simply yields null. The count field is
 * the only one with special handling: whatever JSON type arrives is turned into a string before
 * the model is built.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryChildrenRemoteDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryChildrenRemoteDataModel>() {

    /**
     * Order matters: selectName returns the index of the matched name in this table, and the
     * branches 0 to 9 in fromJson rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId", "classifiedCount", "title", "iconName",
        "hasChildren", "isSecureTrade", "isShippable", "webUrl", "virtualCategoryId", "listable"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "categoryId"
    )

    /**
     * Used for classifiedCount only when the token is not a number, so strings, booleans or nested
     * values keep their decoded type until converted.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "classifiedCount"
    )

    /**
     * javaObjectType asks for the boxed Boolean adapter so the flags can hold null; all four flag
     * fields share it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasChildren"
    )

    /**
     * A key that appears twice overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): CategoryChildrenRemoteDataModel {
        var categoryId: String? = null
        var classifiedCount: Any? = null
        var title: String? = null
        var iconName: String? = null
        var hasChildren: Boolean? = null
        var isSecureTrade: Boolean? = null
        var isShippable: Boolean? = null
        var webUrl: String? = null
        var virtualCategoryId: String? = null
        var listable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = stringAdapter.fromJson(reader)
                // classifiedCount is read as Any?; a number is kept in its JSON text form and a
                // string arrives as a String, depending on the JSON.
                1 -> classifiedCount = if (reader.peek() == JsonReader.Token.NUMBER) {
                    // Reading the raw text keeps 12.50 as "12.50"; going through the Any adapter
                    // would give the Double 12.5 and later "12.5".
                    reader.nextString()
                } else {
                    anyAdapter.fromJson(reader)
                }
                2 -> title = stringAdapter.fromJson(reader)
                3 -> iconName = stringAdapter.fromJson(reader)
                4 -> hasChildren = booleanAdapter.fromJson(reader)
                5 -> isSecureTrade = booleanAdapter.fromJson(reader)
                6 -> isShippable = booleanAdapter.fromJson(reader)
                7 -> webUrl = stringAdapter.fromJson(reader)
                8 -> virtualCategoryId = stringAdapter.fromJson(reader)
                9 -> listable = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // toString turns whatever was read into text: a Boolean true becomes "true", and a null
        // count stays null.
        return CategoryChildrenRemoteDataModel(
            categoryId,
            classifiedCount?.toString(),
            title,
            iconName,
            hasChildren,
            isSecureTrade,
            isShippable,
            webUrl,
            virtualCategoryId,
            listable
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryChildrenRemoteDataModel?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("classifiedCount")
        // A count produced by fromJson is a String, so it is written back as a JSON string, for
        // example "12" rather than 12.
        anyAdapter.toJson(writer, value_.classifiedCount)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("iconName")
        stringAdapter.toJson(writer, value_.iconName)
        writer.name("hasChildren")
        booleanAdapter.toJson(writer, value_.hasChildren)
        writer.name("isSecureTrade")
        booleanAdapter.toJson(writer, value_.isSecureTrade)
        writer.name("isShippable")
        booleanAdapter.toJson(writer, value_.isShippable)
        writer.name("webUrl")
        stringAdapter.toJson(writer, value_.webUrl)
        writer.name("virtualCategoryId")
        stringAdapter.toJson(writer, value_.virtualCategoryId)
        writer.name("listable")
        booleanAdapter.toJson(writer, value_.listable)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(53).append("GeneratedJsonAdapter(")
            .append("CategoryChildrenRemoteDataModel")
            .append(')')
            .toString()
    }
}
