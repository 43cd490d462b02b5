/*
 * Parses and writes the competitor analysis reports response, which holds a filter list, three
 * text fields, a list of chart items and a widget; an adapter Moshi supplies for each type does
 * the work for that field. fromJson records in a bitmask which keys actually appeared. When all
 * six were present it calls the primary constructor. Otherwise it calls Kotlin's defaults-aware
 * constructor through reflection, so absent properties take their declared default values. That
 * constructor is looked up once and cached in a volatile field shared across calls, and toJson
 * writes all six keys in a fixed order.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.model.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleProCompetitorAnalysisReportsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProCompetitorAnalysisReportsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("filters", "title", "subText", "footerInformationText", "chart", "widget")

    private val filterListAdapter: JsonAdapter<List<Filter>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Filter::class.java),
            emptySet(),
            "filters"
        )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val chartItemListAdapter: JsonAdapter<List<VehicleProCompetitorAnalysisChartItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VehicleProCompetitorAnalysisChartItem::class.java),
            emptySet(),
            "chart"
        )

    private val widgetAdapter: JsonAdapter<VehicleProCompetitorAnalysisWidget?> =
        moshi.adapter(
            VehicleProCompetitorAnalysisWidget::class.java,
            emptySet(),
            "widget"
        )

    @Volatile
    private var constructorCache: Constructor<VehicleProCompetitorAnalysisReportsResponse>? = null

    override fun fromJson(reader: JsonReader): VehicleProCompetitorAnalysisReportsResponse {
        // All 32 bits start set, and each key read clears its bit: filters 1, title 2, subText 4,
        // footerInformationText 8, chart 16, widget 32. A key present in the input clears its bit
        // even if its value is null, so that property takes the parsed value instead of its
        // default.
        var mask = -1
        var filters: List<Filter>? = null
        var title: String? = null
        var subText: String? = null
        var footerInformationText: String? = null
        var chart: List<VehicleProCompetitorAnalysisChartItem>? = null
        var widget: VehicleProCompetitorAnalysisWidget? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filters = filterListAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subText = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    footerInformationText = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    chart = chartItemListAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    widget = widgetAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, meaning every key was seen and no
        // default is needed.
        if (mask == 0xFFFFFFC0.toInt()) {
            return VehicleProCompetitorAnalysisReportsResponse(
                filters = filters,
                title = title,
                subText = subText,
                footerInformationText = footerInformationText,
                chart = chart,
                widget = widget,
            )
        }
        // Example: input with only title and chart leaves mask at 0xFFFFFFED. The bits still set
        // (1, 4, 8 and 32) tell the constructor to use defaults for filters, subText,
        // footerInformationText and widget.
        var constructor = constructorCache
        if (constructor == null) {
            // The parameter types must match the primary constructor's in order, followed by the
            // int mask and the marker class. Changing the response's properties means changing
            // this list too.
            constructor = VehicleProCompetitorAnalysisReportsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                VehicleProCompetitorAnalysisWidget::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorCache = constructor
        }
        // The trailing null fills the marker parameter.
        return constructor.newInstance(
            filters,
            title,
            subText,
            footerInformationText,
            chart,
            widget,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleProCompetitorAnalysisReportsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        filterListAdapter.toJson(writer, value.filters)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subText")
        stringAdapter.toJson(writer, value.subText)
        writer.name("footerInformationText")
        stringAdapter.toJson(writer, value.footerInformationText)
        writer.name("chart")
        chartItemListAdapter.toJson(writer, value.chart)
        writer.name("widget")
        widgetAdapter.toJson(writer, value.widget)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleProCompetitorAnalysisReportsResponse)"
}
