/*
 * Converts between JSON objects and VehicleResponse values with Moshi, treating every one of the
 * 29 properties as a nullable string. fromJson matches each key against a fixed option table,
 * stores the value in a local, and records in a bitmask which keys appeared. The mask then chooses
 * between the plain constructor and a defaults-aware constructor that is looked up by reflection
 * and cached. toJson writes the same 29 names back in table order. The option table, the bit
 * positions, the constructor argument order and the toJson order must all stay aligned.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleResponse>() {
    /**
     * Key table whose positions are the indexes selectName returns; index n maps to bit 1 shl n in
     * the mask, so inserting or reordering a name shifts every later case, bit and constructor
     * argument.
     */
    private val options = JsonReader.Options.of(
        "yearValue", "fuelType", "bodyType", "transmissionType", "modelId",
        "modelLabel", "brandId", "brandLabel", "level1Id", "level1Label",
        "level4Id", "level4Label", "level5Id", "level5Label", "level6Id",
        "level6Label", "superCode", "km", "licensePlateNumber", "chassisId",
        "colorId", "yearId", "drive", "hp", "ccm", "modelDescription",
        "colorLabel", "title", "extraAttributes",
    )

    /**
     * A single nullable-String adapter serves all 29 fields; the "yearValue" name only labels this
     * one lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "yearValue",
    )

    /**
     * Reflective constructor resolved on first need and reused afterwards; Volatile makes a value
     * stored by one thread visible to others, and a race at most repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleResponse>? = null

    override fun fromJson(reader: JsonReader): VehicleResponse {
        // Locals start null so that any key missing from the input is still passed as null, while
        // its mask bit tells the constructor to ignore that argument.
        var yearValue: String? = null
        var fuelType: String? = null
        var bodyType: String? = null
        var transmissionType: String? = null
        var modelId: String? = null
        var modelLabel: String? = null
        var brandId: String? = null
        var brandLabel: String? = null
        var level1Id: String? = null
        var level1Label: String? = null
        var level4Id: String? = null
        var level4Label: String? = null
        var level5Id: String? = null
        var level5Label: String? = null
        var level6Id: String? = null
        var level6Label: String? = null
        var superCode: String? = null
        var km: String? = null
        var licensePlateNumber: String? = null
        var chassisId: String? = null
        var colorId: String? = null
        var yearId: String? = null
        var drive: String? = null
        var hp: String? = null
        var ccm: String? = null
        var modelDescription: String? = null
        var colorLabel: String? = null
        var title: String? = null
        var extraAttributes: String? = null

        // All 32 bits start set, and each recognised key clears bit n for its index n, so a bit
        // still set among the low 29 means that key never appeared. An explicit JSON null still
        // clears the bit, so that property ends up null rather than defaulted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index for a known key or -1 otherwise; a repeated key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value are
                    // skipped to leave the reader at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: for {"yearValue":"2020"}, index 0 clears bit 0x1 and leaves mask
                // 0xFFFFFFFE.
                0 -> { yearValue = stringAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { fuelType = stringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { bodyType = stringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { transmissionType = stringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { modelId = stringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { modelLabel = stringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { brandId = stringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { brandLabel = stringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { level1Id = stringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { level1Label = stringAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { level4Id = stringAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                11 -> { level4Label = stringAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { level5Id = stringAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { level5Label = stringAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { level6Id = stringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
                15 -> { level6Label = stringAdapter.fromJson(reader); mask = mask and 0x00008000.inv() }
                16 -> { superCode = stringAdapter.fromJson(reader); mask = mask and 0x00010000.inv() }
                17 -> { km = stringAdapter.fromJson(reader); mask = mask and 0x00020000.inv() }
                18 -> { licensePlateNumber = stringAdapter.fromJson(reader); mask = mask and 0x00040000.inv() }
                19 -> { chassisId = stringAdapter.fromJson(reader); mask = mask and 0x00080000.inv() }
                20 -> { colorId = stringAdapter.fromJson(reader); mask = mask and 0x00100000.inv() }
                21 -> { yearId = stringAdapter.fromJson(reader); mask = mask and 0x00200000.inv() }
                22 -> { drive = stringAdapter.fromJson(reader); mask = mask and 0x00400000.inv() }
                23 -> { hp = stringAdapter.fromJson(reader); mask = mask and 0x00800000.inv() }
                24 -> { ccm = stringAdapter.fromJson(reader); mask = mask and 0x01000000.inv() }
                25 -> { modelDescription = stringAdapter.fromJson(reader); mask = mask and 0x02000000.inv() }
                26 -> { colorLabel = stringAdapter.fromJson(reader); mask = mask and 0x04000000.inv() }
                27 -> { title = stringAdapter.fromJson(reader); mask = mask and 0x08000000.inv() }
                28 -> { extraAttributes = stringAdapter.fromJson(reader); mask = mask and 0x10000000.inv() }
            }
        }
        reader.endObject()

        // Only when all 29 low bits are cleared does mask equal 0xE0000000, with the three unused
        // top bits still set. For example, input containing just "km" leaves mask 0xFFFDFFFF and
        // takes the else branch.
        if (mask == 0xE0000000.toInt()) {
            // Tüm alanlar constructor'a geçiyor, standart çağrı yeterli.
            return VehicleResponse(
                yearValue, fuelType, bodyType, transmissionType, modelId,
                modelLabel, brandId, brandLabel, level1Id, level1Label,
                level4Id, level4Label, level5Id, level5Label, level6Id,
                level6Label, superCode, km, licensePlateNumber, chassisId,
                colorId, yearId, drive, hp, ccm, modelDescription,
                colorLabel, title, extraAttributes,
            )
        } else {
            // The looked-up constructor takes the 29 strings plus an Int mask and a
            // DefaultConstructorMarker. Kotlin uses that form to substitute each parameter's
            // declared default wherever the matching mask bit is set.
            val localRef = constructorRef
                ?: VehicleResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Missing fields go in as null placeholders that the constructor replaces with their
            // defaults, and the trailing null fills the marker slot.
            return localRef.newInstance(
                yearValue, fuelType, bodyType, transmissionType, modelId,
                modelLabel, brandId, brandLabel, level1Id, level1Label,
                level4Id, level4Label, level5Id, level5Label, level6Id,
                level6Label, superCode, km, licensePlateNumber, chassisId,
                colorId, yearId, drive, hp, ccm, modelDescription,
                colorLabel, title, extraAttributes, mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VehicleResponse?) {
        // A null value is rejected here, so callers that need to write nulls must wrap the adapter
        // with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written, nulls included, in the same order as the key table; whether
        // null entries show up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("yearValue"); stringAdapter.toJson(writer, value.yearValue)
        writer.name("fuelType"); stringAdapter.toJson(writer, value.fuelType)
        writer.name("bodyType"); stringAdapter.toJson(writer, value.bodyType)
        writer.name("transmissionType"); stringAdapter.toJson(writer, value.transmissionType)
        writer.name("modelId"); stringAdapter.toJson(writer, value.modelId)
        writer.name("modelLabel"); stringAdapter.toJson(writer, value.modelLabel)
        writer.name("brandId"); stringAdapter.toJson(writer, value.brandId)
        writer.name("brandLabel"); stringAdapter.toJson(writer, value.brandLabel)
        writer.name("level1Id"); stringAdapter.toJson(writer, value.level1Id)
        writer.name("level1Label"); stringAdapter.toJson(writer, value.level1Label)
        writer.name("level4Id"); stringAdapter.toJson(writer, value.level4Id)
        writer.name("level4Label"); stringAdapter.toJson(writer, value.level4Label)
        writer.name("level5Id"); stringAdapter.toJson(writer, value.level5Id)
        writer.name("level5Label"); stringAdapter.toJson(writer, value.level5Label)
        writer.name("level6Id"); stringAdapter.toJson(writer, value.level6Id)
        writer.name("level6Label"); stringAdapter.toJson(writer, value.level6Label)
        writer.name("superCode"); stringAdapter.toJson(writer, value.superCode)
        writer.name("km"); stringAdapter.toJson(writer, value.km)
        writer.name("licensePlateNumber"); stringAdapter.toJson(writer, value.licensePlateNumber)
        writer.name("chassisId"); stringAdapter.toJson(writer, value.chassisId)
        writer.name("colorId"); stringAdapter.toJson(writer, value.colorId)
        writer.name("yearId"); stringAdapter.toJson(writer, value.yearId)
        writer.name("drive"); stringAdapter.toJson(writer, value.drive)
        writer.name("hp"); stringAdapter.toJson(writer, value.hp)
        writer.name("ccm"); stringAdapter.toJson(writer, value.ccm)
        writer.name("modelDescription"); stringAdapter.toJson(writer, value.modelDescription)
        writer.name("colorLabel"); stringAdapter.toJson(writer, value.colorLabel)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("extraAttributes"); stringAdapter.toJson(writer, value.extraAttributes)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "VehicleResponse" + ")"
}
