/*
 * Converts `SellerCarParkAddress` objects to and from JSON objects with 28 keys, using Moshi.
 * `fromJson` matches each key against a fixed option list. It hands the value to one of three
 * shared adapters (Long, String, Double) and clears a bit in a presence mask for each key read.
 * When every key was present it calls the constructor directly. Otherwise it calls the constructor
 * that fills in defaults, through reflection, passing the mask so that missing properties keep
 * their declared defaults. `toJson` writes all 28 properties in the same fixed order.
 */
package com.jalvera.london.data.remote.model.seller.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SellerCarParkAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SellerCarParkAddress>() {
    /**
     * The position of each name here is the index that `selectName` returns, and `fromJson`
     * branches on that index. Index i also owns bit i of the presence mask. Reordering, inserting
     * or removing a name therefore means changing the matching `when` branch, its mask constant
     * and the argument order of both constructor calls together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "quarterId",
            "relatedId",
            "relatedObjectType",
            "addressType",
            "status",
            "header",
            "latitude",
            "longitude",
            "fullAddress",
            "address",
            "dateCreated",
            "cityRank",
            "countryRank",
            "districtRank",
            "quarterRank",
            "townRank",
            "ukey",
            "countryId",
            "townId",
            "cityId",
            "countryName",
            "townName",
            "districtName",
            "quarterName",
            "districtId",
            "cityName",
            "locationId",
        )

    /**
     * One adapter instance reads and writes every Long-typed property, not only `id`. The boxed
     * `javaObjectType` is used because all these properties are nullable.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * One adapter serves every String property in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "relatedObjectType",
        )

    /**
     * One adapter serves both coordinate properties, `latitude` and `longitude`.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "latitude",
        )

    @Volatile
    private var cachedConstructor: Constructor<SellerCarParkAddress>? = null

    override fun fromJson(reader: JsonReader): SellerCarParkAddress? {
        // Every slot starts as null. A slot left null is ignored by the defaults path because its
        // mask bit stays set. A key sent with an explicit JSON null still clears its bit, so the
        // property becomes null rather than its default.
        var result0: Long? = null
        var result1: Long? = null
        var result2: Long? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: Double? = null
        var result8: Double? = null
        var result9: String? = null
        var result10: String? = null
        var result11: String? = null
        var result12: Long? = null
        var result13: Long? = null
        var result14: Long? = null
        var result15: Long? = null
        var result16: Long? = null
        var result17: String? = null
        var result18: Long? = null
        var result19: Long? = null
        var result20: Long? = null
        var result21: String? = null
        var result22: String? = null
        var result23: String? = null
        var result24: String? = null
        var result25: Long? = null
        var result26: String? = null
        var result27: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the option index for a known key and -1 for any other key. Keys
            // are accepted in any order.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value, including nested objects or arrays,
                    // are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = longAdapter.fromJson(reader)
                    // Each branch ANDs in a constant with only bit i cleared, here bit 0. A
                    // duplicated key reads again, the later value wins, and the bit simply stays
                    // cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    result1 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    result2 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    result7 = doubleAdapter.fromJson(reader)
                    // Worked example: for `{"id":5,"latitude":41.0}` bits 0 and 7 are cleared. The
                    // mask goes from 0xffffffff to 0xffffff7e, which does not equal 0xf0000000, so
                    // the defaults path is taken.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    result8 = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    result9 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    result10 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    result11 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    result12 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    result13 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    result14 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    result15 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    result16 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    result17 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    result18 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    result19 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    result20 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    result21 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    result22 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    result23 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    result24 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    result25 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    result26 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    result27 = stringAdapter.fromJson(reader)
                    // Bit 27 is the last property bit; bits 28 to 31 are never cleared by any
                    // branch.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
            }
        }
        // This fails if the reader is not at the end of the object. Because every key is either
        // handled or skipped, the loop always leaves it there.
        reader.endObject()
        // Only bits 0 to 27 track properties, so a mask equal to 0xf0000000 means all 28 keys
        // appeared. An empty object `{}` leaves the mask at -1 and goes to the reflective branch.
        return if (mask0 == 0xf0000000.toInt()) {
            // Fast path: every value came from the JSON, so no defaults are needed and no
            // reflection is used.
            SellerCarParkAddress(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                result15,
                result16,
                result17,
                result18,
                result19,
                result20,
                result21,
                result22,
                result23,
                result24,
                result25,
                result26,
                result27,
            )
        } else {
            // The reflective lookup happens only on the first call that has a missing key. The
            // result is stored through `apply` and reused afterwards.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor
            // The parameter list must match the defaults constructor exactly. That means the 28
            // boxed or reference types in declaration order, then an Int for the mask, then the
            // marker type. A mismatch makes `getDeclaredConstructor` throw.
            val constructor =
                localConstructor
                    ?: SellerCarParkAddress::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).apply { this@SellerCarParkAddressJsonAdapter.cachedConstructor = this }
            // The arguments are the 28 read values, then `mask0`, where each set bit tells the
            // constructor to use that parameter's default, then null for the marker parameter.
            constructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                result15,
                result16,
                result17,
                result18,
                result19,
                result20,
                result21,
                result22,
                result23,
                result24,
                result25,
                result26,
                result27,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes properties in the same order as the option list, with nested values delegated to the
     * shared adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SellerCarParkAddress?,
    ) {
        // A null object is rejected instead of written as JSON null; callers that need null output
        // wrap the adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        // Every property is written, including null ones. The writer's own settings decide how a
        // null value appears.
        longAdapter.toJson(writer, value.id)
        writer.name("quarterId")
        longAdapter.toJson(writer, value.quarterId)
        writer.name("relatedId")
        longAdapter.toJson(writer, value.relatedId)
        writer.name("relatedObjectType")
        stringAdapter.toJson(writer, value.relatedObjectType)
        writer.name("addressType")
        stringAdapter.toJson(writer, value.addressType)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("fullAddress")
        stringAdapter.toJson(writer, value.fullAddress)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("dateCreated")
        stringAdapter.toJson(writer, value.dateCreated)
        writer.name("cityRank")
        longAdapter.toJson(writer, value.cityRank)
        writer.name("countryRank")
        longAdapter.toJson(writer, value.countryRank)
        writer.name("districtRank")
        longAdapter.toJson(writer, value.districtRank)
        writer.name("quarterRank")
        longAdapter.toJson(writer, value.quarterRank)
        writer.name("townRank")
        longAdapter.toJson(writer, value.townRank)
        writer.name("ukey")
        stringAdapter.toJson(writer, value.ukey)
        writer.name("countryId")
        longAdapter.toJson(writer, value.countryId)
        writer.name("townId")
        longAdapter.toJson(writer, value.townId)
        writer.name("cityId")
        longAdapter.toJson(writer, value.cityId)
        writer.name("countryName")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("townName")
        stringAdapter.toJson(writer, value.townName)
        writer.name("districtName")
        stringAdapter.toJson(writer, value.districtName)
        writer.name("quarterName")
        stringAdapter.toJson(writer, value.quarterName)
        writer.name("districtId")
        longAdapter.toJson(writer, value.districtId)
        writer.name("cityName")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("locationId")
        stringAdapter.toJson(writer, value.locationId)
        writer.endObject()
    }

    /**
     * Produces the label `GeneratedJsonAdapter(SellerCarParkAddress)`; 42 is only the builder's
     * starting capacity.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("SellerCarParkAddress")
            append(')')
        }
}
