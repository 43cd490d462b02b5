/*
 * Converts StoreObject values to and from JSON objects with seven keys, from id through name. The
 * String-valued properties share stringAdapter. id uses a primitive Long adapter that rejects
 * null, and privileges goes through a List<String> adapter built with Types.newParameterizedType.
 * fromJson tracks present keys in a seven-bit mask and chooses between the primary constructor and
 * a cached reflective one that takes the mask. toJson writes the keys back in options order. The
 * JSON key logoFullPathUrl is read into the third constructor argument and written from the
 * logoUrl property.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreObject>(){
    /**
     * Position gives the selectName index: id 0, title 1, logoFullPathUrl 2, isOwner 3, privileges
     * 4, productType 5, name 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "logoFullPathUrl", "isOwner", "privileges", "productType", "name")
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    val isOwnerAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOwner")
    /**
     * The parameterized type lets Moshi choose an adapter for the list's String elements. The
     * result is stored in fromJson without a null check.
     */
    val privilegesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "privileges"
    )

    /**
     * Filled on the first read that misses a key and reused after that. It is volatile so the
     * stored constructor is visible across threads.
     */
    @Volatile
    var constructorCache: Constructor<StoreObject>? = null


    override fun fromJson(reader: JsonReader): StoreObject {
        var id: Long = 0L
        var title: String? = null
        var logoFullPathUrl: String? = null
        var isOwner: Boolean? = null
        var privileges: List<String>? = null
        var productType: String? = null
        var name: String? = null
        // Bits 1 through 64 follow the options order. With only id and name present, the mask ends
        // at -66. That leaves the bits for title, logoFullPathUrl, isOwner, privileges and
        // productType set, so those take their defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)){
                0 -> {
                    id = idAdapter.fromJson(reader)?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    logoFullPathUrl = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isOwner = isOwnerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    privileges = privilegesAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    productType = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // selectName does not consume unknown names, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 has all seven low bits clear, so every key was present.
        if (mask == -128) {
            return StoreObject(id, title, logoFullPathUrl, isOwner, privileges, productType, name)
        } else {
            // Not every property was read: the synthetic constructor fills in defaults for the bits still set in the mask
            if (constructorCache == null) {
                // MutableList::class.java is java.util.List, the erased type of the privileges
                // parameter. The types must match the declared parameters in order, or the lookup
                // throws NoSuchMethodException.
                constructorCache = StoreObject::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }

            // id is 0L when absent, but its set bit in mask makes the constructor use its default.
            // The final null fills the marker parameter.
            val result = constructorCache!!.newInstance(id, title, logoFullPathUrl, isOwner, privileges, productType, name, mask, null)

            return result
        }
    }

    /**
     * A null StoreObject throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StoreObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value_.id)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("logoFullPathUrl")
            stringAdapter.toJson(writer, value_.logoUrl)
            writer.name("isOwner")
            isOwnerAdapter.toJson(writer, value_.isOwner)
            writer.name("privileges")
            privilegesAdapter.toJson(writer, value_.privileges)
            writer.name("productType")
            stringAdapter.toJson(writer, value_.productType)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val result = StringBuilder(33).append("GeneratedJsonAdapter(").append("StoreObject").append(')').toString()
        return result
    }


}
