package com.jalvera.classifieddetail.data.remote.model.favorite

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps MyFavoriteListDetail to and from JSON; the key "defaultFolder" is bound to the property
 * isDefault.
 */
@StabilityInferred(parameters = 0)
class MyFavoriteListDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyFavoriteListDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("defaultFolder", "name", "id")

    private val defaultAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<MyFavoriteListDetail>? = null

    override fun fromJson(reader: JsonReader): MyFavoriteListDetail {
        // Named defaultValue because default is a keyword-like name; the JSON key maps to
        // isDefault.
        var defaultValue: Boolean? = null
        var name: String? = null
        var id: Long? = null
        // Bit 0 tracks "defaultFolder", bit 1 "name", bit 2 "id"; reading a key clears its bit whether
        // or not the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    defaultValue = defaultAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // Boxed Long adapter, so a JSON null id yields null instead of an error.
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -8 equals ~7, meaning all three keys were present and no defaults are needed.
        if (mask == -8) {
            return MyFavoriteListDetail(
                default = defaultValue,
                name = name,
                id = id,
            )
        } else {
            // Some fields were missing; the synthetic constructor applies their defaults.
            val localConstructor = constructorRef ?: MyFavoriteListDetail::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // For an object like {"name":"x"}, mask is -3 (bits 0 and 2 still set), so isDefault
            // and id take their declared defaults.
            return localConstructor.newInstance(
                defaultValue,
                name,
                id,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyFavoriteListDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under the JSON key "defaultFolder", matching what fromJson reads, so output
        // round-trips.
        writer.name("defaultFolder")
        defaultAdapter.toJson(writer, value.default)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyFavoriteListDetail)"
}
