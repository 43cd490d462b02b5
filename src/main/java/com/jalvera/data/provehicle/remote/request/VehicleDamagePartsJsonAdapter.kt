/*
 * Converts VehicleDamageParts to and from a JSON object whose thirteen keys each name a body part
 * and hold a nested VehicleDamagePartDetail value. One partDetailAdapter decodes and encodes every
 * part, so each key is handled the same way and any part may be missing or null. fromJson records
 * which keys were seen in a 13-bit mask. Once the object closes, it picks the plain constructor if
 * all were seen, or the cached default-argument constructor otherwise. toJson writes every part
 * under its key in the same order as options.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleDamagePartsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleDamageParts>() {

    /**
     * Each name's position is its branch number in fromJson and its mask bit: frontBumper is 0,
     * leftFrontFender is 7 and rearBumper is 12. Reordering names here without changing the
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frontBumper", "bonnet",
        "roof", "rightFrontFender", "rightFrontDoor", "rightRearDoor", "rightRearFender",
        "leftFrontFender", "leftFrontDoor", "leftRearDoor", "leftRearFender", "tailBoard",
        "rearBumper")

    /**
     * One adapter serves all thirteen properties because they share the type
     * VehicleDamagePartDetail. Its nullable type lets a JSON null leave a part null.
     */
    private val partDetailAdapter: JsonAdapter<VehicleDamagePartDetail?> =
        moshi.adapter(VehicleDamagePartDetail::class.java, emptySet(), "frontBumper")

    // Lazily resolved synthetic constructor used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<VehicleDamageParts>? = null

    override fun fromJson(reader: JsonReader): VehicleDamageParts {
        // The reader must be at the start of a JSON object; beginObject fails on any other token.
        reader.beginObject()
        var frontBumper: VehicleDamagePartDetail? = null
        var bonnet: VehicleDamagePartDetail? = null
        var roof: VehicleDamagePartDetail? = null
        var rightFrontFender: VehicleDamagePartDetail? = null
        var rightFrontDoor: VehicleDamagePartDetail? = null
        var rightRearDoor: VehicleDamagePartDetail? = null
        var rightRearFender: VehicleDamagePartDetail? = null
        var leftFrontFender: VehicleDamagePartDetail? = null
        var leftFrontDoor: VehicleDamagePartDetail? = null
        var leftRearDoor: VehicleDamagePartDetail? = null
        var leftRearFender: VehicleDamagePartDetail? = null
        var tailBoard: VehicleDamagePartDetail? = null
        var rearBumper: VehicleDamagePartDetail? = null
        // Key index i clears bit i by ANDing with the complement of 1 shl i. For example,
        // leftFrontDoor at index 8 ANDs with 0xfffffeff.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    frontBumper = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    bonnet = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    roof = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    rightFrontFender = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    rightFrontDoor = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    rightRearDoor = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    rightRearFender = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    leftFrontFender = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    leftFrontDoor = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    leftRearDoor = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    leftRearFender = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    tailBoard = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    rearBumper = partDetailAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                -1 -> {
                    // A key outside the thirteen is dropped together with its whole value, even if
                    // that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 12 leaves 0xffffe000. For example, a body with only "roof" and
        // "tailBoard" clears bits 2 and 11, giving 0xfffff7fb, so the other eleven parts take
        // their declared defaults.
        return if (mask == 0xffffe000.toInt()) {
            VehicleDamageParts(frontBumper, bonnet, roof, rightFrontFender, rightFrontDoor,
                rightRearDoor, rightRearFender, leftFrontFender, leftFrontDoor, leftRearDoor,
                leftRearFender, tailBoard, rearBumper)
        } else {
            // The lookup expects thirteen VehicleDamagePartDetail parameters in property order,
            // then the Int mask and the marker, and must track the model's constructor or
            // NoSuchMethodException is thrown. Concurrent first calls may each do the lookup; the
            // later write replaces the earlier, and later calls reuse the stored one.
            val constructor = this.constructorRef ?: VehicleDamageParts::class.java.getDeclaredConstructor(
                VehicleDamagePartDetail::class.java, VehicleDamagePartDetail::class.java,
                VehicleDamagePartDetail::class.java, VehicleDamagePartDetail::class.java,
                VehicleDamagePartDetail::class.java, VehicleDamagePartDetail::class.java,
                VehicleDamagePartDetail::class.java, VehicleDamagePartDetail::class.java,
                VehicleDamagePartDetail::class.java, VehicleDamagePartDetail::class.java,
                VehicleDamagePartDetail::class.java, VehicleDamagePartDetail::class.java,
                VehicleDamagePartDetail::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parts were absent, and null fills the marker
            // argument.
            constructor.newInstance(frontBumper, bonnet, roof, rightFrontFender, rightFrontDoor,
                rightRearDoor, rightRearFender, leftFrontFender, leftFrontDoor, leftRearDoor,
                leftRearFender, tailBoard, rearBumper, mask, null)
        }
    }

    /**
     * Every part is passed to the writer even when it is null. Whether such a name and null pair
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleDamageParts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frontBumper")
        partDetailAdapter.toJson(writer, value_.frontBumper)
        writer.name("bonnet")
        partDetailAdapter.toJson(writer, value_.bonnet)
        writer.name("roof")
        partDetailAdapter.toJson(writer, value_.roof)
        writer.name("rightFrontFender")
        partDetailAdapter.toJson(writer, value_.rightFrontFender)
        writer.name("rightFrontDoor")
        partDetailAdapter.toJson(writer, value_.rightFrontDoor)
        writer.name("rightRearDoor")
        partDetailAdapter.toJson(writer, value_.rightRearDoor)
        writer.name("rightRearFender")
        partDetailAdapter.toJson(writer, value_.rightRearFender)
        writer.name("leftFrontFender")
        partDetailAdapter.toJson(writer, value_.leftFrontFender)
        writer.name("leftFrontDoor")
        partDetailAdapter.toJson(writer, value_.leftFrontDoor)
        writer.name("leftRearDoor")
        partDetailAdapter.toJson(writer, value_.leftRearDoor)
        writer.name("leftRearFender")
        partDetailAdapter.toJson(writer, value_.leftRearFender)
        writer.name("tailBoard")
        partDetailAdapter.toJson(writer, value_.tailBoard)
        writer.name("rearBumper")
        partDetailAdapter.toJson(writer, value_.rearBumper)
        writer.endObject()
    }

    /**
     * 40 is exactly 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VehicleDamageParts").append(')')
    }
}
