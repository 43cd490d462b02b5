/*
 * Reads and writes Attribute JSON, where four properties have Kotlin defaults and viewBoardType is
 * required. fromJson records which defaulted keys were present by clearing bits in _mask_0. When
 * all four appeared it calls the normal constructor; otherwise it reflects the synthetic
 * default-arguments constructor, caches it in constructorRef and passes the mask so that absent
 * properties get their defaults. A null or absent viewBoardType throws instead of constructing,
 * and toJson writes all five properties in options order.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.common.data.remote.model.KeyValueRemoteDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attribute>() {
    val options: JsonReader.Options = JsonReader.Options.of("detailAttributes",
            "iconUrl", "title", "imageUrl", "viewBoardType")

    /**
     * Shared by detailAttributes, iconUrl and imageUrl, since all three are declared as
     * List<KeyValueRemoteDataModel<String, String>>.
     */
    val listAdapter: JsonAdapter<List<KeyValueRemoteDataModel<String, String>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(KeyValueRemoteDataModel::class.java, String::class.java, String::class.java)),
            emptySet(), "detailAttributes")

    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Typed as non-null, but fromJson still checks its result and fails on null.
     */
    val viewBoardTypeAdapter: JsonAdapter<ViewBoardType> =
            moshi.adapter(ViewBoardType::class.java, emptySet(), "viewBoardType")

    @Volatile
    var constructorRef: Constructor<Attribute>? = null

    override fun fromJson(reader: JsonReader): Attribute {
        var _reader_ = reader
        // Starts with all 32 bits set; bits 0 to 3 stand for detailAttributes, iconUrl, title and
        // imageUrl, and a bit that is still set means use the default.
        var _mask_0 = -1
        var detailAttributes: List<KeyValueRemoteDataModel<String, String>>? = null
        var iconUrl: List<KeyValueRemoteDataModel<String, String>>? = null
        var title: String? = null
        var imageUrl: List<KeyValueRemoteDataModel<String, String>>? = null
        var viewBoardType: ViewBoardType? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    detailAttributes = listAdapter.fromJson(_reader_)
                    // Clears bit 0 even when the value was JSON null, so an explicit null is
                    // passed on instead of the default.
                    _mask_0 = _mask_0 and 0xfffffffe.toInt()
                }
                1 -> {
                    iconUrl = listAdapter.fromJson(_reader_)
                    _mask_0 = _mask_0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(_reader_)
                    _mask_0 = _mask_0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imageUrl = listAdapter.fromJson(_reader_)
                    _mask_0 = _mask_0 and 0xfffffff7.toInt()
                }
                4 -> {
                    viewBoardType = viewBoardTypeAdapter.fromJson(_reader_)
                    // A present but null viewBoardType fails here, and the error names both the
                    // Kotlin property and the JSON key.
                    if (viewBoardType == null) {
                        throw Util.unexpectedNull("viewBoardType", "viewBoardType", _reader_)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // Example: all four defaulted keys present clears bits 0 to 3, leaving 0xfffffff0, so this
        // branch runs; with only title given, the mask is 0xfffffffb and the reflective path runs.
        if (_mask_0 == 0xfffffff0.toInt()) {
            // Every parameter with a default value was present, call the constructor directly.
            return Attribute(
                    detailAttributes = detailAttributes,
                    iconUrl = iconUrl,
                    title = title,
                    imageUrl = imageUrl,
                    viewBoardType = viewBoardType ?: throw Util.missingProperty("viewBoardType",
                    "viewBoardType", _reader_)
                )
        }
        // Some values are missing; the synthetic constructor fills in their defaults from the mask.
        val _constructor_ = constructorRef ?: Attribute::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, String::class.java, List::class.java,
                ViewBoardType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // The mask arrives as the Int parameter, and the trailing null fills the
        // DEFAULT_CONSTRUCTOR_MARKER slot.
        return _constructor_.newInstance(
            detailAttributes,
            iconUrl,
            title,
            imageUrl,
            viewBoardType ?: throw Util.missingProperty("viewBoardType", "viewBoardType",
                    _reader_),
            _mask_0,
            null
        )
    }

    /**
     * Writes every property, nulls included; whether null ones reach the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Attribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("detailAttributes")
        listAdapter.toJson(writer, value.detailAttributes)
        writer.name("iconUrl")
        listAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        listAdapter.toJson(writer, value.imageUrl)
        writer.name("viewBoardType")
        viewBoardTypeAdapter.toJson(writer, value.viewBoardType)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Attribute").append(')')
    }
}
