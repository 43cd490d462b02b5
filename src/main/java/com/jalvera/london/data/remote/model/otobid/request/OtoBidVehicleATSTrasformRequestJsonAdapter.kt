/*
 * Converts OtoBidVehicleATSTrasformRequest to and from a JSON object with the keys supercode,
 * cityId, km and year through Moshi. fromJson reads the keys in any order, skips unknown ones, and
 * records in a bitmask which keys were seen. With all four present it calls the primary
 * constructor; otherwise it uses a reflective default-argument constructor, cached on first use.
 * toJson writes the four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtoBidVehicleATSTrasformRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtoBidVehicleATSTrasformRequest>() {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supercode", "cityId", "km", "year")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "supercode")

    /**
     * javaObjectType asks for the boxed Integer so cityId and km can hold null; the same adapter
     * serves both fields.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cityId")

    /**
     * Filled on the first read that lacks a key and reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<OtoBidVehicleATSTrasformRequest>? = null

    override fun fromJson(reader: JsonReader): OtoBidVehicleATSTrasformRequest {
        var supercode: String? = null
        var cityId: Int? = null
        var km: Int? = null
        var year: String? = null
        // Each bit still set marks a property absent from the JSON, which then takes its default value.
        var maskValue = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    supercode = this.stringAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is null; every default here
                    // is also null, so the result is the same either way.
                    maskValue = maskValue and 1.inv()
                }
                1 -> {
                    cityId = this.integerAdapter.fromJson(reader)
                    maskValue = maskValue and 2.inv()
                }
                2 -> {
                    km = this.integerAdapter.fromJson(reader)
                    maskValue = maskValue and 4.inv()
                }
                3 -> {
                    year = this.stringAdapter.fromJson(reader)
                    maskValue = maskValue and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. If only supercode and year arrive, the mask is -1 &
        // ~1 & ~8 = -10, which leaves bits 1 and 2 set, so cityId and km take their defaults.
        if (maskValue == -16) {
            return OtoBidVehicleATSTrasformRequest(supercode, cityId, km, year)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the generated constructor exactly: boxed Integer for
            // the nullable ints, a primitive int for the mask, and then the marker type.
            localConstructor = OtoBidVehicleATSTrasformRequest::class.java.getDeclaredConstructor(String::class.java,
                Integer::class.java, Integer::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter.
        return localConstructor!!.newInstance(supercode, cityId, km, year, maskValue, null)
    }

    override fun toJson(writer: JsonWriter, value: OtoBidVehicleATSTrasformRequest?) {
        if (value == null) {
            // Null is rejected here; to write null values, wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("supercode")
            this.stringAdapter.toJson(writer, value.supercode)
            writer.name("cityId")
            this.integerAdapter.toJson(writer, value.cityId)
            writer.name("km")
            this.integerAdapter.toJson(writer, value.km)
            writer.name("year")
            this.stringAdapter.toJson(writer, value.year)
            writer.endObject()
        }
    }

    /**
     * Names the adapter together with its target type, which is what appears in debugging output.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder(53)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append("(OtoBidVehicleATSTrasformRequest)")
        return stringBuilder.toString()
    }
}
