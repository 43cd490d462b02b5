/*
 * Reads and writes DopingReportsResponse as a JSON object with a "period" list, a "subUsers" list
 * and a "chart" object. Each is parsed by an adapter for Period, SubUser or Chart taken from the
 * supplied Moshi instance. Missing keys leave the matching field null and unknown keys are
 * skipped, so the primary constructor always receives whatever was read.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.model.Chart
import com.jalvera.data.provehicle.remote.model.Period
import com.jalvera.data.provehicle.remote.model.SubUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DopingReportsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DopingReportsResponse>() {
    /**
     * The positions here fix the selectName indices 0, 1 and 2 that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "subUsers", "chart")

    private val periodAdapter: JsonAdapter<List<Period>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Period::class.java), emptySet(), "period")

    private val subUsersAdapter: JsonAdapter<List<SubUser>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SubUser::class.java), emptySet(), "subUsers")

    /**
     * The whole chart object is handed to the Chart adapter that Moshi resolves.
     */
    private val chartAdapter: JsonAdapter<Chart> = moshi.adapter(Chart::class.java, emptySet(), "chart")

    public override fun fromJson(reader: JsonReader): DopingReportsResponse {
        var period: List<Period>? = null
        var subUsers: List<SubUser>? = null
        var chart: Chart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> period = periodAdapter.fromJson(reader)
                1 -> subUsers = subUsersAdapter.fromJson(reader)
                2 -> chart = chartAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested array or object of any depth, so an unrecognised
                    // structure does not leave the reader out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence or null check is made; each value is passed on exactly as read.
        return DopingReportsResponse(
            period = period,
            subUsers = subUsers,
            chart = chart,
        )
    }

    public override fun toJson(writer: JsonWriter, value: DopingReportsResponse?) {
        if (value == null) {
            // A null top-level value is rejected; nullSafe() wraps the adapter to write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value.period)
        writer.name("subUsers")
        subUsersAdapter.toJson(writer, value.subUsers)
        writer.name("chart")
        chartAdapter.toJson(writer, value.chart)
        writer.endObject()
    }

    /**
     * Capacity 43 is 21 prefix characters, 21 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DopingReportsResponse").append(')')
    }
}
