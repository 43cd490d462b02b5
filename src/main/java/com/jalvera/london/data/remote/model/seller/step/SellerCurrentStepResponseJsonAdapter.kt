/*
 * Reads and writes SellerCurrentStepResponse JSON. It handles only the stepList key and skips
 * every other key in the object. The list is parsed through an adapter for List<StepList> obtained
 * from Moshi. When stepList was present, fromJson calls the one-argument constructor; otherwise it
 * calls the cached defaults constructor with a mask so the default applies.
 */
package com.jalvera.london.data.remote.model.seller.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * MoshiによるAPIレスポンスを変換する
 */
class SellerCurrentStepResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SellerCurrentStepResponse>() {
    @Volatile
    private var constructor: Constructor<SellerCurrentStepResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("stepList")
    private val stepListAdapter: JsonAdapter<List<StepList>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StepList::class.java),
            emptySet(),
            "stepList"
        )

    override fun toString(): String {
        // The capacity equals the length of the fixed label built here.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("SellerCurrentStepResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SellerCurrentStepResponse {
        // -1 marks stepList as absent. Reading the key sets the mask to -2, which clears bit 0,
        // the only field's bit.
        var i = -1
        reader.beginObject()
        var stepList: List<StepList>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stepList = stepListAdapter.fromJson(reader)
                    i = -2
                }
            }
        }
        reader.endObject()
        if (i == -2) {
            return SellerCurrentStepResponse(stepList)
        } else {
            var constructor = this.constructor
            if (constructor == null) {
                // MutableList::class.java is java.util.List, the erased parameter type. The Int
                // parameter is the defaults mask and the last parameter is the marker.
                constructor = SellerCurrentStepResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructor = constructor
            }
            // In this branch i is always -1, so stepList takes its declared default.
            return constructor.newInstance(stepList, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SellerCurrentStepResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("stepList")
            stepListAdapter.toJson(writer, value.stepList)
            writer.endObject()
        }
    }
}
