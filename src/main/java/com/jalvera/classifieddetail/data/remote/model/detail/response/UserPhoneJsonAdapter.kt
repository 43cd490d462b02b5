/*
 * Converts UserPhone to and from a JSON object with workPhone, homePhone and mobilePhone keys,
 * skipping any other key. Reading stores each known value and clears bit n of mask0 for option n.
 * If all three keys appeared, the primary constructor is called. Otherwise a default-argument
 * constructor, found by reflection and cached in the volatile constructorRef, fills the missing
 * ones. Writing emits all three keys in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class UserPhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPhone>() {

    /**
     * The order sets both the option index and the mask bit: workPhone 1, homePhone 2, mobilePhone
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workPhone", "homePhone",
        "mobilePhone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        setOf(), "workPhone")

    @Volatile
    private var constructorRef: Constructor<UserPhone>? = null

    /**
     * 31 is the exact length: 21 for the prefix, 9 for the class name, and 1 for the bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserPhone").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPhone = reader.run {
        var mask0: Int = -1
        var workPhone: String? = null
        var homePhone: String? = null
        var mobilePhone: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    workPhone = stringAdapter.fromJson(this)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    homePhone = stringAdapter.fromJson(this)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    mobilePhone = stringAdapter.fromJson(this)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        endObject()

        // Every property was present, so the primary constructor can be called directly.
        if (mask0 == -8) {
            // mask0 equals -8, which is -1 with bits 0, 1 and 2 cleared, only when all three keys
            // were read.
            return@run UserPhone(
                workPhone = workPhone,
                homePhone = homePhone,
                mobilePhone = mobilePhone
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            @Suppress("NON_EXHAUSTIVE_WHEN")
            val localConstructor: Constructor<UserPhone> = constructorRef
                ?: UserPhone::class.java.getDeclaredConstructor(
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: if mobilePhone is missing, bit 4 stays set and mask0 is -4, so mobilePhone
            // takes its declared default and the null held in the variable is ignored. The
            // trailing null fills the marker parameter.
            return@run localConstructor.newInstance(
                workPhone,
                homePhone,
                mobilePhone,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("workPhone")
            stringAdapter.toJson(writer, value_.workPhone)
            writer.name("homePhone")
            stringAdapter.toJson(writer, value_.homePhone)
            writer.name("mobilePhone")
            stringAdapter.toJson(writer, value_.mobilePhone)
            endObject()
        }
    }
}
