package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PublicationCriteria. It has two string keys, "criteriaTitle" and
 * "criteriaBody".
 */
@StabilityInferred(parameters = 0)
class PublicationCriteriaJsonAdapter : JsonAdapter<PublicationCriteria> {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    @Volatile
    var constructorRef: Constructor<PublicationCriteria>? = null
    public constructor(moshi: Moshi) {
        options = JsonReader.Options.of("criteriaTitle", "criteriaBody")
        val emptySet = emptySet<Annotation>()
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "criteriaTitle")
    }

    override fun fromJson(reader: JsonReader): PublicationCriteria {
        var constructor: Constructor<PublicationCriteria>?
        reader.beginObject()
        var criteriaTitle: String? = null
        var criteriaBody: String? = null
        // Starts as all ones. Bits 0 and 1 are cleared as each key is read, so -4 means both keys
        // were present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The skipName call is required before skipValue. Without it, the unmatched
                    // name would be left pending in the reader.
                    reader.skipValue()
                }

                0 -> {
                    criteriaTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    // A JSON null is stored as null and still counts as present, so the default is
                    // not applied.
                    criteriaBody = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly
        if (mask0 == -4) {
            return PublicationCriteria(criteriaTitle, criteriaBody)
        }
        // The cache is filled on the first partial payload and reused afterwards.
        constructor = this.constructorRef
        if (constructor == null) {
            constructor =
                PublicationCriteria::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructor
        }
        // For example, a payload with only "criteriaBody" gives mask -2. Bit 0 stays set and
        // criteriaTitle takes its declared default.
        return constructor.newInstance(criteriaTitle, criteriaBody, mask0 as Any, null)
    }

    override fun toJson(writer: JsonWriter, value: PublicationCriteria?) {
        if (value != null) {
            writer.beginObject()
            writer.name("criteriaTitle")
            stringAdapter.toJson(writer, value.criteriaTitle)
            writer.name("criteriaBody")
            stringAdapter.toJson(writer, value.criteriaBody)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val sb: String
        var sb2 = StringBuilder(41)
        sb2.append("GeneratedJsonAdapter(")
        sb2 = sb2.append("PublicationCriteria")
        sb2.append(')')
        sb = sb2.toString()
        return sb
    }
}
