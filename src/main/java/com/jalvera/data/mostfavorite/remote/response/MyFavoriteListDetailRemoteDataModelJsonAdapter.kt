/*
 * Converts between MyFavoriteListDetailRemoteDataModel and a JSON object with the keys
 * "defaultFolder", "name" and "id". fromJson walks the object once, stores each value in a
 * nullable local and records in a bit mask which keys it saw. When all three keys appear, it calls
 * the primary constructor. Otherwise it builds the instance through a reflective constructor, so
 * that properties whose keys are absent take their declared defaults. toJson writes the same three
 * keys through the same per-type adapters, and the only mutable state is the cached constructor.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyFavoriteListDetailRemoteDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyFavoriteListDetailRemoteDataModel>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when branches in fromJson are
     * keyed on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("defaultFolder", "name", "id")

    private val defaultAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "default")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val idAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorCache: Constructor<MyFavoriteListDetailRemoteDataModel>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("MyFavoriteListDetailRemoteDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MyFavoriteListDetailRemoteDataModel {
        var defaultFolder: Boolean? = null
        var name: String? = null
        var id: Long? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when defaultFolder, name and id
        // are read, even when the JSON value is null. Example: only "name" present gives -1 and ~2
        // = -3, leaving bits 0 and 2 set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    defaultFolder = this.defaultAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    id = this.idAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning all three keys were present.
        if (mask == -8) {
            return MyFavoriteListDetailRemoteDataModel(defaultFolder, name, id)
        }
        var constructorRef: Constructor<MyFavoriteListDetailRemoteDataModel>? = this.constructorCache
        if (constructorRef == null) {
            val local_constructorRef = MyFavoriteListDetailRemoteDataModel::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorCache = local_constructorRef
            constructorRef = local_constructorRef
        }
        // Bits still set in mask mark the arguments to replace with defaults: with mask -3,
        // defaultFolder and id get their defaults and name keeps the value read. The trailing null
        // fills the marker parameter.
        val returnedInstance: MyFavoriteListDetailRemoteDataModel = constructorRef.newInstance(defaultFolder, name, id, mask, null)
        return returnedInstance
    }

    override fun toJson(writer: JsonWriter, value_: MyFavoriteListDetailRemoteDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultFolder")
        this.defaultAdapter.toJson(writer, value_.default)
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
