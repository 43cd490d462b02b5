/*
 * Converts `TopicResult` to and from a JSON object with the single key "topics", parsed through a
 * `List<Topic>` adapter from the given Moshi instance. Reading follows the same mask scheme as the
 * other adapters: if "topics" is missing, bit 0 stays set and Kotlin's default-argument
 * constructor supplies the declared default.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class TopicResultJsonAdapter(moshi: Moshi) : JsonAdapter<TopicResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topics",
    )

    /**
     * Resolves an adapter for `List<Topic>` from the Moshi instance. Each element therefore goes
     * through whatever `Topic` adapter that instance provides.
     */
    private val topicsAdapter: JsonAdapter<List<Topic>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Topic::class.java,
        ),
        emptySet(),
        "topics",
    )

    /**
     * Cached after the first read where "topics" is absent.
     */
    @Volatile
    private var cachedConstructor: Constructor<TopicResult>? = null

    override fun fromJson(reader: JsonReader): TopicResult {
        // Only bit 0 is meaningful here, because `TopicResult` has one constructor parameter.
        var constructorMask = -1
        reader.beginObject()
        var topics: List<Topic>? = null
        while (reader.hasNext()) {
            // The only match is index 0 for "topics". Any other key is skipped together with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    topics = topicsAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (constructorMask == 0xFFFFFFFE.toInt()) {
            return TopicResult(
                topics,
            )
        } else {
            // Synthetic constructor that fills in defaults for the unset bits of the mask
            var constructor = cachedConstructor
            if (constructor == null) {
                // Signature is the list, the `int` mask and the marker type. An empty JSON object
                // leads here with mask -1.
                constructor = TopicResult::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            }
            return constructor.newInstance(
                topics,
                constructorMask,
                null,
            )
        }
    }

    /**
     * Throws on a null `TopicResult`, so a nullable value must go through `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: TopicResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        topicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopicResult)"
    }
}
