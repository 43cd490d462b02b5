/*
 * Converts DateTimeSelectResponse to and from JSON by handing each of its three properties to an
 * adapter taken from the given Moshi instance. fromJson reads names in any order, keeps the last
 * value seen for a repeated name, skips names it does not know, and calls the constructor
 * directly. No presence mask is needed, because every property is nullable and a missing one stays
 * null. toJson writes the three names in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DateTimeSelectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DateTimeSelectResponse>() {
    /**
     * Indices 0 to 2 returned by selectName follow this order and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleInfo", "appointmentAddress",
            "appointmentDateWithTimeSlots")

    private val vehicleInfoAdapter: JsonAdapter<VehicleInfo?> =
            moshi.adapter(VehicleInfo::class.java, emptySet(), "vehicleInfo")

    private val appointmentAddressAdapter: JsonAdapter<AppointmentAddress?> =
            moshi.adapter(AppointmentAddress::class.java, emptySet(), "appointmentAddress")

    /**
     * The parameterized type List<AppointmentDateWithTimeSlots> makes Moshi return a list adapter
     * that converts each element with that element type's adapter.
     */
    private val appointmentDateWithTimeSlotsAdapter: JsonAdapter<List<AppointmentDateWithTimeSlots>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AppointmentDateWithTimeSlots::class.java), emptySet(),
                    "appointmentDateWithTimeSlots")

    override fun fromJson(reader: JsonReader): DateTimeSelectResponse {
        var vehicleInfo: VehicleInfo? = null
        var appointmentAddress: AppointmentAddress? = null
        var appointmentDateWithTimeSlots: List<AppointmentDateWithTimeSlots>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vehicleInfo = vehicleInfoAdapter.fromJson(reader)
                1 -> appointmentAddress = appointmentAddressAdapter.fromJson(reader)
                2 -> appointmentDateWithTimeSlots =
                        appointmentDateWithTimeSlotsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Both the unknown key and its whole value, nested objects or arrays included,
                    // are consumed so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateTimeSelectResponse(
                vehicleInfo = vehicleInfo,
                appointmentAddress = appointmentAddress,
                appointmentDateWithTimeSlots = appointmentDateWithTimeSlots
        )
    }

    /**
     * Throws for a null value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DateTimeSelectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicleInfo")
        vehicleInfoAdapter.toJson(writer, value_.vehicleInfo)
        writer.name("appointmentAddress")
        appointmentAddressAdapter.toJson(writer, value_.appointmentAddress)
        writer.name("appointmentDateWithTimeSlots")
        appointmentDateWithTimeSlotsAdapter.toJson(writer, value_.appointmentDateWithTimeSlots)
        writer.endObject()
    }

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(DateTimeSelectResponse)".
     */
    override fun toString(): String = buildString(44) { // ktlint-disable filename
        append("GeneratedJsonAdapter(").append("DateTimeSelectResponse").append(')')
    }
}
