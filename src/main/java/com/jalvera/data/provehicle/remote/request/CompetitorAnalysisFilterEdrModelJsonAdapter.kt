/*
 * Maps a CompetitorAnalysisFilterEdrModel to and from a JSON object with five string fields and a
 * relatedId list of nullable Longs. fromJson clears one mask bit for each key it finds, following
 * the order of options. After the object closes, it calls the constructor directly if all six keys
 * appeared. Otherwise it calls the default-arguments constructor through reflection and passes the
 * mask, so absent keys take their defaults. The reflected constructor is looked up once and cached
 * in constructorRef.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitorAnalysisFilterEdrModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitorAnalysisFilterEdrModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uniqTrackId",
        "reportName", "subReportName", "filterName", "dateInterval", "relatedId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uniqTrackId")

    /**
     * Elements are typed Long?, so a null inside the relatedId array is kept as a null entry.
     */
    private val longListAdapter: JsonAdapter<List<Long?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Long::class.javaObjectType), emptySet(), "relatedId")

    @Volatile
    private var constructorRef: Constructor<CompetitorAnalysisFilterEdrModel>? = null

    override fun fromJson(reader: JsonReader): CompetitorAnalysisFilterEdrModel {
        var uniqTrackId: String? = null
        var reportName: String? = null
        var subReportName: String? = null
        var filterName: String? = null
        var dateInterval: String? = null
        var relatedId: List<Long?>? = null
        // Each bit still set marks a parameter that was absent and takes its default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uniqTrackId = stringAdapter.fromJson(reader)
                    // Bit k stands for the key at index k in options. The values -2, -3, -5, -9,
                    // -17 and -33 each clear exactly one of bits 0 to 5.
                    mask = mask and -2
                }
                1 -> {
                    reportName = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    subReportName = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    filterName = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    dateInterval = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    relatedId = longListAdapter.fromJson(reader)
                    mask = mask and -33
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 has bits 0 to 5 cleared, so equality means every key was present. For example, a
        // body with only uniqTrackId and relatedId gives a mask of -1 and -2 and -33 = -34. Bits 1
        // to 4 are still set, so reportName, subReportName, filterName and dateInterval get their
        // defaults.
        if (mask == -64) {
            return CompetitorAnalysisFilterEdrModel(
                uniqTrackId = uniqTrackId,
                reportName = reportName,
                subReportName = subReportName,
                filterName = filterName,
                dateInterval = dateInterval,
                relatedId = relatedId,
            )
        } else {
            // The parameter types must match the declaration order of the six properties, followed
            // by the int mask and the marker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructor =
                constructorRef ?: CompetitorAnalysisFilterEdrModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Arguments follow the same order as the parameter types looked up above, and the
            // final null fills the marker parameter.
            return constructor.newInstance(
                uniqTrackId,
                reportName,
                subReportName,
                filterName,
                dateInterval,
                relatedId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompetitorAnalysisFilterEdrModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value_.uniqTrackId)
        writer.name("reportName")
        stringAdapter.toJson(writer, value_.reportName)
        writer.name("subReportName")
        stringAdapter.toJson(writer, value_.subReportName)
        writer.name("filterName")
        stringAdapter.toJson(writer, value_.filterName)
        writer.name("dateInterval")
        stringAdapter.toJson(writer, value_.dateInterval)
        writer.name("relatedId")
        longListAdapter.toJson(writer, value_.relatedId)
        writer.endObject()
    }

    /**
     * Capacity 54 is 21 characters for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompetitorAnalysisFilterEdrModel").append(')')
    }
}
