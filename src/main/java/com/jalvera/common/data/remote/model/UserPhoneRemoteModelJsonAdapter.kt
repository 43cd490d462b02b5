/*
 * Reads and writes UserPhoneRemoteModel as a JSON object with three phone keys. fromJson records
 * which keys appeared in a bit mask. When any key is absent, it builds the object through the
 * Kotlin defaults constructor so that the model's own defaults apply, and caches that constructor
 * for later calls. toJson writes all three keys.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPhoneRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserPhoneRemoteModel>() {

    /**
     * Volatile, so a constructor stored by one thread is seen by other threads; two threads racing
     * here can both look it up, which only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<UserPhoneRemoteModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("workPhone", "homePhone", "mobilePhone")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "workPhone"
    )

    override fun fromJson(reader: JsonReader): UserPhoneRemoteModel {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        var workPhone: String? = null
        var homePhone: String? = null
        var mobilePhone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    workPhone = stringAdapter.fromJson(reader)
                    // Here -2 clears bit 0, and the next branches use -3 and -5 to clear bits 1
                    // and 2. A key given as an explicit JSON null still clears its bit, so that
                    // field becomes null rather than taking its default.
                    mask = mask and -2
                }

                1 -> {
                    homePhone = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    mobilePhone = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // A value of -8 means bits 0 to 2 are all cleared, so every key was present. For example,
        // if only workPhone is given, mask is -2, bits 1 and 2 stay set, and those two fields take
        // their defaults.
        if (mask == -8) {
            return UserPhoneRemoteModel(
                workPhone = workPhone,
                homePhone = homePhone,
                mobilePhone = mobilePhone
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<UserPhoneRemoteModel> = cachedConstructor
                ?: UserPhoneRemoteModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // The mask fills the defaults-selection parameter, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(workPhone, homePhone, mobilePhone, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserPhoneRemoteModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workPhone")
        stringAdapter.toJson(writer, value.workPhone)
        writer.name("homePhone")
        stringAdapter.toJson(writer, value.homePhone)
        writer.name("mobilePhone")
        stringAdapter.toJson(writer, value.mobilePhone)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserPhoneRemoteModel").append(')')
    }
}
