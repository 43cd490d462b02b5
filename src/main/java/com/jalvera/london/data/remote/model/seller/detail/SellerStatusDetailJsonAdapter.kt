/*
 * Converts SellerStatusDetail to and from a JSON object with four keys. Reading fills type, title
 * and both step counts from whichever keys appear, skips unknown ones and leaves absent fields
 * null. Writing emits the four keys in the order of the option table. One Int adapter serves both
 * step counts.
 */
package com.jalvera.london.data.remote.model.seller.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerStatusDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerStatusDetail>() {

    /**
     * Index order matters: selectName returns 0 for type, 1 for title, 2 for currentStep and 3 for
     * totalStep, matching the when branches.
     */
    private val options = JsonReader.Options.of(
            "type",
            "title",
            "currentStep",
            "totalStep")

    /**
     * Delegates to whatever adapter Moshi supplies for SellerStatusType, so that adapter's mapping
     * rules apply to the type key.
     */
    private val typeAdapter = moshi.adapter<SellerStatusType?>(SellerStatusType::class.java,
            emptySet(), "type")

    private val titleAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val currentStepAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "currentStep")

    override fun fromJson(reader: JsonReader): SellerStatusDetail {
        var type: SellerStatusType? = null
        var title: String? = null
        var currentStep: Int? = null
        var totalStep: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> currentStep = currentStepAdapter.fromJson(reader)
                // totalStep reads through the same nullable Int adapter as currentStep.
                3 -> totalStep = currentStepAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerStatusDetail(
                type = type,
                title = title,
                currentStep = currentStep,
                totalStep = totalStep
        )
    }

    override fun toJson(writer: JsonWriter, value: SellerStatusDetail?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("currentStep")
        currentStepAdapter.toJson(writer, value.currentStep)
        writer.name("totalStep")
        currentStepAdapter.toJson(writer, value.totalStep)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 prefix characters, 18 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SellerStatusDetail").append(')')
    }
}
