/*
 * Converts GenericEdrRequest to and from JSON with the keys activitySessionId, ts, type, referer
 * and params. The params value is handed to an adapter for Params. fromJson clears one mask bit
 * for each key it sees. If all five keys appear, it calls the primary constructor. Otherwise it
 * uses a cached reflective constructor that takes the mask, so absent properties get the class
 * defaults.
 */
package com.jalvera.classifieddetail.data.remote.model.edr

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@StabilityInferred(parameters = 0)
class GenericEdrRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericEdrRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activitySessionId",
        "ts",
        "type",
        "referer",
        "params"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "activitySessionId"
    )

    /**
     * ts is read as a boxed Int, so a JSON null can arrive as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "ts"
    )

    private val paramsAdapter: JsonAdapter<Params?> = moshi.adapter(
        Params::class.java,
        emptySet(),
        "params"
    )

    @Volatile
    private var constructorRef: Constructor<GenericEdrRequest>? = null

    @Suppress("SpellCheckingInspection")
    override fun fromJson(reader: JsonReader): GenericEdrRequest {
        var activitySessionId: String? = null
        var ts: Int? = null
        var type: String? = null
        var referer: String? = null
        var params: Params? = null
        // Bit 0 stands for activitySessionId and bit 4 for params. A key that is present but null
        // still clears its bit, so that parameter gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are not consumed by selectName, so both the name and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activitySessionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ts = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    referer = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    params = paramsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits of -1 gives 0xffffffe0. For example, JSON with no referer
        // leaves bit 3 set (0xffffffe8), so the else branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            GenericEdrRequest(activitySessionId, ts, type, referer, params)
        } else {
            // The types must match the class parameters in order, followed by the int mask and the
            // marker class. The lookup runs only on the first call that needs it, and the result
            // is stored in constructorRef.
            val localConstructor: Constructor<GenericEdrRequest> = this.constructorRef
                ?: GenericEdrRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Params::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(activitySessionId, ts, type, referer, params, mask0, null)
        }
    }

    /**
     * Null input throws. Otherwise all five keys are written in the order of options.
     */
    override fun toJson(writer: JsonWriter, genericEdrRequest: GenericEdrRequest?) {
        if (genericEdrRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activitySessionId")
        stringAdapter.toJson(writer, genericEdrRequest.activitySessionId)
        writer.name("ts")
        integerAdapter.toJson(writer, genericEdrRequest.ts)
        writer.name("type")
        stringAdapter.toJson(writer, genericEdrRequest.type)
        writer.name("referer")
        stringAdapter.toJson(writer, genericEdrRequest.referer)
        writer.name("params")
        paramsAdapter.toJson(writer, genericEdrRequest.params)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
        // parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("GenericEdrRequest")
            append(')')
        }
    }
}
