/*
 * Moshi adapter for CategoryObjectRemoteDataModel, the parent-level category record. It reads the
 * same ten scalar fields as the children adapter, plus a nested list of child categories and a
 * parisBanner flag. Names are matched by index in an options table, and any absent field is left
 * null. Child entries are decoded inside a List adapter by whatever adapter Moshi resolves for
 * CategoryChildrenRemoteDataModel, so the nested parsing rules live there. toJson writes all
 * twelve names back in the same fixed order.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryObjectRemoteDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryObjectRemoteDataModel>() {

    /**
     * The when branches in fromJson are keyed to these positions, 0 for categoryId through 11 for
     * parisBanner, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId",
        "classifiedCount",
        "title",
        "iconName",
        "hasChildren",
        "isSecureTrade",
        "isShippable",
        "webUrl",
        "virtualCategoryId",
        "listable",
        "children",
        "parisBanner"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "categoryId"
    )

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "classifiedCount"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasChildren"
    )

    /**
     * Built from a parameterized List type so Moshi can find the element adapter; a JSON array of
     * two child objects decodes to a two-element list.
     */
    private val childrenAdapter: JsonAdapter<List<CategoryChildrenRemoteDataModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CategoryChildrenRemoteDataModel::class.java
            ),
            emptySet(),
            "children"
        )

    /**
     * Fields are collected in locals while the object is scanned and passed to the constructor
     * only after endObject, so the model is created once with the final values.
     */
    override fun fromJson(reader: JsonReader): CategoryObjectRemoteDataModel {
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
        var children: List<CategoryChildrenRemoteDataModel>? = null
        var parisBanner: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = stringAdapter.fromJson(reader)
                // A JSON number is kept as the text that was sent, for example 12 stays "12";
                // other JSON types go through the Any adapter.
                1 -> classifiedCount = if (reader.peek() == JsonReader.Token.NUMBER) {
                    // nextString is allowed on a NUMBER token and returns its literal text, which
                    // the later toString leaves as is.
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
                // An absent children key leaves the list null, not empty.
                10 -> children = childrenAdapter.fromJson(reader)
                // parisBanner shares the boxed Boolean adapter used by the four flags above.
                11 -> parisBanner = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array in full, so unknown structured
                    // fields do not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryObjectRemoteDataModel(
            categoryId,
            classifiedCount?.toString(),
            title,
            iconName,
            hasChildren,
            isSecureTrade,
            isShippable,
            webUrl,
            virtualCategoryId,
            listable,
            children,
            parisBanner
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryObjectRemoteDataModel?
    ) {
        // Null is rejected here; callers that need to write a null model must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("classifiedCount")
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
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.name("parisBanner")
        booleanAdapter.toJson(writer, value_.parisBanner)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(51).append("GeneratedJsonAdapter(").append("CategoryObjectRemoteDataModel")
            .append(')').toString()
}
