/*
 * Converts `SecureMoneyWithMessagesRequest` to and from a flat JSON object with six keys,
 * delegating each value to an adapter resolved from the given Moshi instance. `fromJson` collects
 * values in any key order, tracks which keys appeared in a bit mask, then builds the object. It
 * uses the plain constructor when all six keys were present, and otherwise the Kotlin
 * default-argument constructor, which supplies defaults for the rest. `toJson` always writes the
 * six keys in the order listed in `options`.
 */
package com.jalvera.classifieddetail.data.remote.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SecureMoneyWithMessagesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecureMoneyWithMessagesRequest>() {
    /**
     * Index order here fixes both the `when` branch and the mask bit for each key. For example,
     * "currentStep" is index 4, which maps to bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classifiedId",
        "threadId",
        "language",
        "showLandingPage",
        "currentStep",
        "elementValues",
    )

    /**
     * Shared by `classifiedId` and `threadId`.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "classifiedId",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "language",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showLandingPage",
    )

    /**
     * Reads and writes `MessagesSteps` using whatever adapter the Moshi instance registers for
     * that type.
     */
    private val messagesStepsAdapter: JsonAdapter<MessagesSteps?> = moshi.adapter(
        MessagesSteps::class.java,
        emptySet(),
        "currentStep",
    )

    /**
     * Handles `elementValues` as a JSON object whose keys and values are both strings.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "elementValues",
    )

    /**
     * Filled on the first read that lacks at least one key. Later reads of that kind reuse it.
     */
    @Volatile
    private var cachedConstructor: Constructor<SecureMoneyWithMessagesRequest>? = null

    override fun fromJson(reader: JsonReader): SecureMoneyWithMessagesRequest {
        // Starts with every bit set, meaning every parameter uses its default. Only the low six
        // bits are ever cleared.
        var constructorMask = -1
        reader.beginObject()
        var classifiedId: Long? = null
        var threadId: Long? = null
        var language: String? = null
        var showLandingPage: Boolean? = null
        var currentStep: MessagesSteps? = null
        var elementValues: Map<String, String>? = null
        while (reader.hasNext()) {
            // A result of -1 means the name is not one of the six, and both the name and its value
            // are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    classifiedId = longAdapter.fromJson(reader)
                    // Present keys clear their bit even when the value is JSON null, which passes
                    // null instead of the default. A repeated key keeps only its last value.
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    threadId = longAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    language = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    showLandingPage = booleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }

                4 -> {
                    currentStep = messagesStepsAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }

                5 -> {
                    elementValues = stringMapAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (constructorMask == 0xFFFFFFC0.toInt()) {
            return SecureMoneyWithMessagesRequest(
                classifiedId,
                threadId,
                language,
                showLandingPage,
                currentStep,
                elementValues,
            )
        } else {
            // Synthetic constructor that fills in defaults for the unset bits of the mask
            var constructor = cachedConstructor
            if (constructor == null) {
                // The six property types in order, then the primitive `int` mask and the marker
                // class that the default-argument constructor expects.
                constructor = SecureMoneyWithMessagesRequest::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    MessagesSteps::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            }
            // For example, a body containing only "classifiedId" and "language" gives the mask
            // 0xFFFFFFFA. That makes `threadId`, `showLandingPage`, `currentStep` and
            // `elementValues` take their defaults.
            return constructor.newInstance(
                classifiedId,
                threadId,
                language,
                showLandingPage,
                currentStep,
                elementValues,
                constructorMask,
                null,
            )
        }
    }

    /**
     * A null request is rejected with an exception, and callers that may hold null must wrap the
     * adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: SecureMoneyWithMessagesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in a fixed order, each through the same adapter that reads it.
        writer.beginObject()
        writer.name("classifiedId")
        longAdapter.toJson(writer, value.classifiedId)
        writer.name("threadId")
        longAdapter.toJson(writer, value.threadId)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("showLandingPage")
        booleanAdapter.toJson(writer, value.showLandingPage)
        writer.name("currentStep")
        messagesStepsAdapter.toJson(writer, value.currentStep)
        writer.name("elementValues")
        stringMapAdapter.toJson(writer, value.elementValues)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecureMoneyWithMessagesRequest)"
    }
}
