/*
 * Converts one listing item between JSON and MostFavoriteItemRemoteModel, where every property is
 * optional and may be null. fromJson reads keys in any order and records which of the 23 known
 * properties appeared by clearing bits in a mask. If all of them appeared, it calls the model's
 * constructor directly; otherwise it looks up, caches and invokes the Kotlin defaults constructor
 * by reflection, so absent keys receive the model's declared defaults. seoTitle can hold any JSON
 * shape: it is read through Moshi's Any adapter, rebuilt as a kotlinx.serialization JsonElement,
 * and written back as raw JSON text. toJson writes the properties in the same order as the options
 * list.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okio.Buffer
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MostFavoriteItemRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<MostFavoriteItemRemoteModel>() {
    /**
     * selectName returns the position in this list of 23 names, and that position also fixes the
     * mask bit, 1 shl index, so reordering names requires renumbering both the when branches and
     * the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "cityName", "classifiedId",
            "classifiedUrl", "districtName", "entryDateTime", "favorite", "favoritesCount",
            "hasBoldTitlePromotion", "hasHighlightPromotion", "hasVideo", "imageAltText", "imageUrl",
            "isFavorite", "isNew", "new", "price", "secureTrade", "seoTitle", "shipping", "shortName",
            "store", "title")

    /**
     * Boxed Int, Boolean and Double types are requested because every property here is nullable,
     * so a JSON null is read as null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cityName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "favorite")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "price")

    /**
     * Reads seoTitle as plain values such as maps, lists, strings, numbers and booleans, so any
     * JSON shape is accepted.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "seoTitle")

    @Volatile
    private var constructorRef: Constructor<MostFavoriteItemRemoteModel>? = null

    /**
     * Because nulls are accepted, a null local cannot tell a missing key from an explicit null,
     * which is why presence is tracked separately in the mask.
     */
    override fun fromJson(reader: JsonReader): MostFavoriteItemRemoteModel {
        var categoryId: Int? = null
        var cityName: String? = null
        var classifiedId: Int? = null
        var classifiedUrl: String? = null
        var districtName: String? = null
        var entryDateTime: Int? = null
        var favorite: Boolean? = null
        var favoritesCount: Int? = null
        var hasBoldTitlePromotion: Boolean? = null
        var hasHighlightPromotion: Boolean? = null
        var hasVideo: Boolean? = null
        var imageAltText: String? = null
        var imageUrl: String? = null
        var isFavorite: Boolean? = null
        var isNew: Boolean? = null
        var new: Boolean? = null
        var price: Double? = null
        var secureTrade: Boolean? = null
        var seoTitle: JsonElement? = null
        var shipping: Boolean? = null
        var shortName: String? = null
        var store: Boolean? = null
        var title: String? = null
        // A cleared bit marks a property that was present in the JSON; set bits fall back to defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryId = intAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the model's default with null instead of falling back to it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    classifiedId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    classifiedUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    districtName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    entryDateTime = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    favoritesCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    hasBoldTitlePromotion = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    hasHighlightPromotion = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    hasVideo = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    imageAltText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    new = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    price = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    secureTrade = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // The Any result is written back to a JSON string by the same adapter and
                    // parsed into a JsonElement; numbers come back from the Any adapter as Double,
                    // so an integer 3 is parsed back as 3.0. A JSON null skips the let and leaves
                    // seoTitle null.
                    seoTitle = anyAdapter.fromJson(reader)?.let { Json.parseToJsonElement(anyAdapter.toJson(it)) }
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    shipping = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    shortName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    store = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }
        reader.endObject()
        // The 23 properties use bits 0 to 22; when all appeared those bits are zero and only bits
        // 23 to 31 stay set, which is 0xFF800000. Example: if only title is absent, bit 0x400000
        // remains, the mask is 0xFFC00000, and the reflective path is taken.
        if (mask0 == 0xFF800000.toInt()) {
            return MostFavoriteItemRemoteModel(categoryId, cityName, classifiedId, classifiedUrl,
                    districtName, entryDateTime, favorite, favoritesCount, hasBoldTitlePromotion,
                    hasHighlightPromotion, hasVideo, imageAltText, imageUrl, isFavorite, isNew, new, price,
                    secureTrade, seoTitle, shipping, shortName, store, title)
        }
        // Some properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<MostFavoriteItemRemoteModel>? = constructorRef
        // The parameter classes must follow the model's primary constructor in order, then
        // Integer.TYPE for the mask and the marker class; a mismatch makes getDeclaredConstructor
        // throw NoSuchMethodException.
        val constructorFinal: Constructor<MostFavoriteItemRemoteModel> = localConstructor
                ?: MostFavoriteItemRemoteModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Double::class.javaObjectType,
                Boolean::class.javaObjectType, Any::class.java, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // Arguments mirror the lookup: the 23 values, then mask0 telling the defaults constructor
        // which arguments to replace, then null for the marker. Values passed at positions whose
        // bit is still set are discarded in favour of the model's defaults.
        return constructorFinal.newInstance(categoryId, cityName, classifiedId, classifiedUrl,
                districtName, entryDateTime, favorite, favoritesCount, hasBoldTitlePromotion,
                hasHighlightPromotion, hasVideo, imageAltText, imageUrl, isFavorite, isNew, new, price,
                secureTrade, seoTitle, shipping, shortName, store, title, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MostFavoriteItemRemoteModel?) {
        // A null model is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("cityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("classifiedId")
        intAdapter.toJson(writer, value_.classifiedId)
        writer.name("classifiedUrl")
        stringAdapter.toJson(writer, value_.classifiedUrl)
        writer.name("districtName")
        stringAdapter.toJson(writer, value_.districtName)
        writer.name("entryDateTime")
        intAdapter.toJson(writer, value_.entryDateTime)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("favoritesCount")
        intAdapter.toJson(writer, value_.favoritesCount)
        writer.name("hasBoldTitlePromotion")
        booleanAdapter.toJson(writer, value_.hasBoldTitlePromotion)
        writer.name("hasHighlightPromotion")
        booleanAdapter.toJson(writer, value_.hasHighlightPromotion)
        writer.name("hasVideo")
        booleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageAltText)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.name("new")
        booleanAdapter.toJson(writer, value_.new)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("secureTrade")
        booleanAdapter.toJson(writer, value_.secureTrade)
        writer.name("seoTitle")
        // The JsonElement's text is streamed through a Buffer as raw JSON, so an object or array
        // is embedded as structure rather than as a quoted string; a null seoTitle is written as
        // JSON null.
        value_.seoTitle?.let { writer.value(Buffer().writeUtf8(it.toString())) } ?: writer.nullValue()
        writer.name("shipping")
        booleanAdapter.toJson(writer, value_.shipping)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("store")
        booleanAdapter.toJson(writer, value_.store)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MostFavoriteItemRemoteModel)"
}
