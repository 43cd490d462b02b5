/*
 * Maps CountryMarketAnalysisComparisonFilterResponse to and from a JSON object holding two lists
 * of string FilterItem, "dateFilters" and "typeFilters". Each key clears its own bit in a mask
 * when it is read. If both were read, the primary constructor is used. Otherwise a cached
 * reflective constructor receives the mask, so the missing list takes its declared default.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CountryMarketAnalysisComparisonFilterResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryMarketAnalysisComparisonFilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateFilters", "typeFilters")

    /**
     * One adapter handles both lists because they share the type List<FilterItem<String>>.
     */
    private val listAdapter: JsonAdapter<List<FilterItem<String>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Types.newParameterizedType(FilterItem::class.java, String::class.java)), emptySet(), "dateFilters")

    @Volatile
    private var constructorRef: Constructor<CountryMarketAnalysisComparisonFilterResponse>? = null

    public override fun fromJson(reader: JsonReader): CountryMarketAnalysisComparisonFilterResponse {
        var dateFilters: List<FilterItem<String>>? = null
        var typeFilters: List<FilterItem<String>>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateFilters = listAdapter.fromJson(reader)
                    // Clears bit 0, for the first constructor parameter, even when the value read
                    // is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    typeFilters = listAdapter.fromJson(reader)
                    // Clears bit 1, for the second constructor parameter.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, which is reached only when both keys
        // appeared. Example: reading only "dateFilters" gives 0xfffffffe, which fails this test,
        // so typeFilters is left to its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return CountryMarketAnalysisComparisonFilterResponse(dateFilters, typeFilters)
        }
        // Cached in the volatile field after the first lookup. The signature is two lists, the int
        // mask and the marker type, with null passed for the marker.
        val localConstructor: Constructor<CountryMarketAnalysisComparisonFilterResponse> = this.constructorRef ?:
                CountryMarketAnalysisComparisonFilterResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            dateFilters,
            typeFilters,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: CountryMarketAnalysisComparisonFilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateFilters")
        // Both keys are written on every call, including when a list is null.
        listAdapter.toJson(writer, value.dateFilters)
        writer.name("typeFilters")
        listAdapter.toJson(writer, value.typeFilters)
        writer.endObject()
    }

    public override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("CountryMarketAnalysisComparisonFilterResponse").append(
                ')')
    }
}
