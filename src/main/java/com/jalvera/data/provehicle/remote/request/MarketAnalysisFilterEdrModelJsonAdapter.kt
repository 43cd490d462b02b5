/*
 * Reads and writes a MarketAnalysisFilterEdrModel as a JSON object with five string keys plus
 * "relatedId", which holds an array of numbers. fromJson dispatches each key by its index in
 * options. It decodes strings through one shared string adapter and the array through a List<Long>
 * adapter, clearing one mask bit per key found. After the object closes, the mask selects either
 * the plain six-argument constructor or the cached default-argument constructor. toJson writes the
 * six keys in the same order as options.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketAnalysisFilterEdrModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketAnalysisFilterEdrModel>() {

    /**
     * Index order here fixes both the when branch and the mask bit for each key, from uniqTrackId
     * at 0 to subReportName at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqTrackId", "reportName",
        "filterName", "dateInterval", "relatedId", "subReportName")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uniqTrackId")

    /**
     * Requests a List with boxed Long elements, so numbers in the JSON array become Long values.
     * The declared type allows both a null list and null elements.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Long::class.javaObjectType), emptySet(), "relatedId")

    // Lazily resolved synthetic constructor used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<MarketAnalysisFilterEdrModel>? = null

    override fun fromJson(reader: JsonReader): MarketAnalysisFilterEdrModel {
        reader.beginObject()
        var uniqTrackId: String? = null
        var reportName: String? = null
        var filterName: String? = null
        var dateInterval: String? = null
        var relatedId: List<Long?>? = null
        var subReportName: String? = null
        // Bit i stays set while key i is unseen. A repeated key overwrites the earlier value and
        // clears the same bit again, so the last value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uniqTrackId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    reportName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    filterName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    dateInterval = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    relatedId = listOfLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    subReportName = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // An unknown key makes selectName return -1 without consuming the name, so
                    // both the name and its value are skipped to keep the reader aligned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all six bits gives 0xffffffc0. For example, if only "reportName" and
        // "relatedId" are present, bits 1 and 4 are cleared, leaving 0xffffffed, and the four
        // other properties take their defaults.
        return if (mask == 0xffffffc0.toInt()) {
            MarketAnalysisFilterEdrModel(uniqTrackId, reportName, filterName, dateInterval,
                relatedId, subReportName)
        } else {
            // The parameter types must follow the model's declared order, with the list as the raw
            // List class, then the Int mask and the marker. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val constructor = this.constructorRef ?: MarketAnalysisFilterEdrModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructor.newInstance(uniqTrackId, reportName, filterName, dateInterval, relatedId,
                subReportName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketAnalysisFilterEdrModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value_.uniqTrackId)
        writer.name("reportName")
        stringAdapter.toJson(writer, value_.reportName)
        writer.name("filterName")
        stringAdapter.toJson(writer, value_.filterName)
        writer.name("dateInterval")
        stringAdapter.toJson(writer, value_.dateInterval)
        writer.name("relatedId")
        listOfLongAdapter.toJson(writer, value_.relatedId)
        writer.name("subReportName")
        stringAdapter.toJson(writer, value_.subReportName)
        writer.endObject()
    }

    /**
     * 50 is exactly 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MarketAnalysisFilterEdrModel").append(')')
    }
}
