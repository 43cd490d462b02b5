/*
 * Maps a JSON object with "id" and "label" to MyClassifiedsCategoryBreadcrumbDataModel and back.
 * Unknown keys are skipped together with their values, a missing key leaves its field null, and
 * toJson always writes both keys.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyClassifiedsCategoryBreadcrumbDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyClassifiedsCategoryBreadcrumbDataModel>() {
    /**
     * selectName yields 0 for "id" and 1 for "label", and the when in fromJson depends on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    private val idAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val labelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("MyClassifiedsCategoryBreadcrumbDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MyClassifiedsCategoryBreadcrumbDataModel {
        var id: Long? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.idAdapter.fromJson(reader)
                1 -> label = this.labelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No defaults apply here: both values go to the constructor exactly as read, null
        // included.
        return MyClassifiedsCategoryBreadcrumbDataModel(id, label)
    }

    override fun toJson(writer: JsonWriter, value_: MyClassifiedsCategoryBreadcrumbDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("label")
        this.labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
