/*
 * Reads and writes UserRequestObject as a JSON object with a single user key. If user is missing,
 * fromJson passes a mask with bit 0 still set to a cached reflective constructor, so the class
 * default applies. Unknown keys are skipped, and toJson always writes the user key.
 */
package com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@StabilityInferred(parameters = 0)
class UserRequestObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRequestObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "user"
    )

    @Volatile
    private var constructorRef: Constructor<UserRequestObject>? = null

    @Suppress("SpellCheckingInspection")
    override fun fromJson(reader: JsonReader): UserRequestObject {
        var user: String? = null
        // -1 means user has not been seen yet. Reading user clears bit 0 and gives 0xfffffffe,
        // even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only an object that contains user reaches the direct constructor. An empty object {}
        // keeps the mask at -1 and goes to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return UserRequestObject(user)
        }
        val localConstructor: Constructor<UserRequestObject> = this.constructorRef ?: UserRequestObject::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the default-arguments constructor.
        return localConstructor.newInstance(user, mask0, null)
    }

    override fun toJson(writer: JsonWriter, userRequestObject: UserRequestObject?) {
        if (userRequestObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        stringAdapter.toJson(writer, userRequestObject.user)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
        // parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("UserRequestObject")
            append(')')
        }
    }
}
