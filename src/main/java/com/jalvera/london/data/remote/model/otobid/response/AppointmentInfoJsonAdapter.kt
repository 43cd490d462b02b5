/*
 * Turns a JSON object into an AppointmentInfo and back, using Moshi's streaming reader and writer.
 * One adapter per value type handles the properties of that type, and each key is matched by its
 * position in a fixed option list. While reading, a bit mask records which keys appeared. If every
 * key was present, the plain constructor is used. If any key is missing, the defaults constructor
 * is used instead; it is looked up once and kept for later calls.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppointmentInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppointmentInfo>() {
    /**
     * Key order here fixes the indexes that selectName returns, so it must stay in step with the
     * when branches 0 to 9 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId", "name", "latitude",
        "longitude", "cityId", "cityName", "fullAddress", "dateTimeFormatted", "appointmentDate",
        "appointmentTimeSlotId")

    /**
     * Shared by addressId and cityId, as the String adapter below serves all five text properties;
     * the boxed type matches the nullable properties.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "addressId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "appointmentTimeSlotId")

    @Volatile
    private var constructorRef: Constructor<AppointmentInfo>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(")
            append("AppointmentInfo")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AppointmentInfo {
        var addressId: Int? = null
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var cityId: Int? = null
        var cityName: String? = null
        var fullAddress: String? = null
        var dateTimeFormatted: String? = null
        var appointmentDate: String? = null
        var appointmentTimeSlotId: Long? = null
        // All 32 bits start set; the branch for the key at index i clears bit i, so a bit still
        // set marks a property the JSON lacked. A key given as null still clears its bit, so that
        // property gets the null value rather than its default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields
                    // don't fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear.
                    addressId = this.intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    latitude = this.doubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    longitude = this.doubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    cityId = this.intAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    cityName = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    fullAddress = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    dateTimeFormatted = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    appointmentDate = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    appointmentTimeSlotId = this.longAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        // The object must be properly closed before any value is built.
        reader.endObject()
        // 0xfffffc00 has every bit set except the low ten, which means all ten keys were read and
        // the plain constructor applies. Example: JSON with only name and cityId clears bits 1 and
        // 4, leaving 0xffffffed, which takes the other branch.
        return if (mask == 0xfffffc00.toInt()) {
            AppointmentInfo(
                addressId = addressId,
                name = name,
                latitude = latitude,
                longitude = longitude,
                cityId = cityId,
                cityName = cityName,
                fullAddress = fullAddress,
                dateTimeFormatted = dateTimeFormatted,
                appointmentDate = appointmentDate,
                appointmentTimeSlotId = appointmentTimeSlotId
            )
        } else {
            // Kotlin's defaults constructor takes the ten values, then an Int mask whose set bits
            // choose which parameters use their defaults, then a marker argument passed as null.
            val localConstructor: Constructor<AppointmentInfo> = this.constructorRef ?:
                AppointmentInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing properties arrive here as null, and because their mask bits are set they are
            // replaced by the declared defaults, which are also null for every property.
            localConstructor.newInstance(
                addressId,
                name,
                latitude,
                longitude,
                cityId,
                cityName,
                fullAddress,
                dateTimeFormatted,
                appointmentDate,
                appointmentTimeSlotId,
                mask,
                null
            )
        }
    }

    /**
     * Writes all ten keys in the same order as options, nulls included, leaving the output for
     * each null to the property's adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value: AppointmentInfo?) {
        if (value == null) {
            // A null object can't be written here; the message points callers who need that to
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        this.intAdapter.toJson(writer, value.addressId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value.longitude)
        writer.name("cityId")
        this.intAdapter.toJson(writer, value.cityId)
        writer.name("cityName")
        this.stringAdapter.toJson(writer, value.cityName)
        writer.name("fullAddress")
        this.stringAdapter.toJson(writer, value.fullAddress)
        writer.name("dateTimeFormatted")
        this.stringAdapter.toJson(writer, value.dateTimeFormatted)
        writer.name("appointmentDate")
        this.stringAdapter.toJson(writer, value.appointmentDate)
        writer.name("appointmentTimeSlotId")
        this.longAdapter.toJson(writer, value.appointmentTimeSlotId)
        writer.endObject()
    }
}
