/*
 * Converts SortOption to and from JSON objects with six keys using Moshi. fromJson matches each
 * key by its position in an options list, decodes the value with one of three adapters and
 * enforces that name and queryText are present and non-null. Only three adapters are built because
 * same-typed properties share one: Boolean for autoRefresh and selected, String for the others.
 * toJson writes all six keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SortOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortOption>() {

    /**
     * The position of each string is the case number in fromJson, from 0 for autoRefresh to 5 for
     * text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoRefresh",
        "name",
        "order",
        "queryText",
        "selected",
        "text"
    )

    /**
     * Shared by autoRefresh and selected, which are both nullable Boolean.
     */
    private val autoRefreshAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoRefresh")

    /**
     * Shared by name and queryText; fromJson still checks its results for null, because a JSON
     * null yields null despite the declared type.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by order and text, both nullable strings.
     */
    private val orderAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "order")

    /**
     * Unlike the range adapters this returns a non-null SortOption or throws.
     */
    override fun fromJson(reader: JsonReader): SortOption {
        reader.beginObject()
        var autoRefresh: Boolean? = null
        var name: String? = null
        var order: String? = null
        var queryText: String? = null
        var selected: Boolean? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    autoRefresh = this.autoRefreshAdapter.fromJson(reader)
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    // An explicit JSON null for name fails at once, naming the property and the
                    // reader's path.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    order = this.orderAdapter.fromJson(reader)
                }
                3 -> {
                    queryText = this.nameAdapter.fromJson(reader)
                    if (queryText == null) {
                        throw Util.unexpectedNull("queryText", "queryText", reader)
                    }
                }
                4 -> {
                    selected = this.autoRefreshAdapter.fromJson(reader)
                }
                5 -> {
                    text = this.orderAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys give -1, and both name and value are skipped so parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so key order does not matter; for example,
        // an object holding only name and text fails here because queryText never appeared.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (queryText == null) {
            throw Util.missingProperty("queryText", "queryText", reader)
        }
        return SortOption(autoRefresh, name, order, queryText, selected, text)
    }

    override fun toJson(writer: JsonWriter, sortOption: SortOption?) {
        // Null is rejected; nullable output needs the adapter wrapped with nullSafe.
        if (sortOption == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoRefresh")

        this.autoRefreshAdapter.toJson(writer, sortOption.autoRefresh)
        writer.name("name")

        this.nameAdapter.toJson(writer, sortOption.name)
        writer.name("order")

        this.orderAdapter.toJson(writer, sortOption.order)
        writer.name("queryText")

        this.nameAdapter.toJson(writer, sortOption.queryText)
        writer.name("selected")

        this.autoRefreshAdapter.toJson(writer, sortOption.selected)
        writer.name("text")

        this.orderAdapter.toJson(writer, sortOption.text)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 equals the length of the result: 20 for GeneratedJsonAdapter, 2 parentheses and 10
        // for SortOption.
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter").append('(').append("SortOption").append(')')
        return sb.toString()
    }
}
