/*
 * Converts AppliedSorting to and from JSON with Moshi. fromJson collects the five known keys, in
 * any order, into one Boolean and four String locals, skips unknown keys and passes the locals to
 * the constructor. No property has a default, so an absent key leaves its property null. toJson
 * writes the five keys back in declaration order, and a null model throws.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppliedSortingJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppliedSorting>() {

    /**
     * Indexes 0 to 4 returned by selectName must match the when branches in fromJson, so this list
     * and those branches change together.
     */
    val options = JsonReader.Options.of("autoRefresh",
        "name",
        "order",
        "queryText",
        "text")

    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(),
        "autoRefresh")

    /**
     * Shared by the four String keys: name, order, queryText and text.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AppliedSorting" + ")"
    }

    override fun fromJson(reader: JsonReader): com.jalvera.london.data.remote.model.buynow.list.AppliedSorting {
        var autoRefresh: Boolean? = null
        var name: String? = null
        var order: String? = null
        var queryText: String? = null
        var text: String? = null
        reader.beginObject()


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    autoRefresh = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    order = stringAdapter.fromJson(reader)
                }
                3 -> {
                    queryText = stringAdapter.fromJson(reader)
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No bit mask or reflection is needed here, since every constructor parameter is passed
        // and a key missing from the JSON arrives as null.
        return com.jalvera.london.data.remote.model.buynow.list.AppliedSorting(
                autoRefresh,
                name,
                order,
                queryText,
                text)


    }

    /**
     * All five keys are written whatever their values, in declaration order rather than the order
     * they were read.
     */
    override fun toJson(writer: JsonWriter,
                        value_: com.jalvera.london.data.remote.model.buynow.list.AppliedSorting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoRefresh")
        booleanAdapter.toJson(writer, value_.autoRefresh)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        stringAdapter.toJson(writer, value_.order)
        writer.name("queryText")
        stringAdapter.toJson(writer, value_.queryText)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
