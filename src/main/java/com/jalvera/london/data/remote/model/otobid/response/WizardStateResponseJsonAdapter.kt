/*
 * Reads and writes WizardStateResponse as a JSON object with Moshi, using one adapter per property
 * type, with step and nextStep sharing the WizardSubStep adapter. fromJson records in a bitmask
 * which of the five keys appeared. When all five did, it calls the primary constructor; otherwise
 * it calls the cached reflective default-arguments constructor so missing keys get their declared
 * null defaults. toJson emits all five keys in the options order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WizardStateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WizardStateResponse>() {

    /**
     * Index order 0 to 4 must match the when branches in fromJson and their bits 0x1 to 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("links", "nextStep", "options", "step", "vehicle")

    @Volatile
    private var constructorRef: Constructor<WizardStateResponse>? = null

    private val linksAdapter: JsonAdapter<LinksResponse?> = moshi.adapter(LinksResponse::class.java, kotlin.collections.emptySet(), "links")

    private val nextStepAdapter: JsonAdapter<WizardSubStep?> = moshi.adapter(WizardSubStep::class.java, kotlin.collections.emptySet(), "nextStep")

    private val optionsAdapter: JsonAdapter<List<OptionResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OptionResponse::class.java), kotlin.collections.emptySet(), "options")

    private val vehicleAdapter: JsonAdapter<VehicleResponse?> = moshi.adapter(VehicleResponse::class.java, kotlin.collections.emptySet(), "vehicle")

    override fun fromJson(reader: JsonReader): WizardStateResponse {

        var links: LinksResponse? = null
        var nextStep: WizardSubStep? = null
        var options: List<OptionResponse>? = null
        var step: WizardSubStep? = null
        var vehicle: VehicleResponse? = null
        // Each field read clears its bit; remaining set bits select constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is consumed with its value so the next iteration starts at a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    links = this.linksAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nextStep = this.nextStepAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    options = this.optionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // step reuses nextStepAdapter because both properties have the type
                    // WizardSubStep.
                    step = this.nextStepAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    vehicle = this.vehicleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is 0x1F.inv(): all five low bits cleared, meaning every key was present. Example: an
        // object with only "step" clears just 0x8, giving -9, so the defaults constructor fills
        // links, nextStep, options and vehicle with null.
        if (mask0 == -32) {
            return WizardStateResponse(links, nextStep, options, step, vehicle)
        } else {
            // The parameters are the five properties, an int mask and the marker class; they must
            // follow the class's property list.
            val localConstructor: Constructor<WizardStateResponse> =
                this.constructorRef ?: WizardStateResponse::class.java.getDeclaredConstructor(LinksResponse::class.java, WizardSubStep::class.java, List::class.java,
                    WizardSubStep::class.java, VehicleResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 select the defaults, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(links, nextStep, options, step, vehicle, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WizardStateResponse?) {
        // Null throws instead of writing JSON null; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        this.linksAdapter.toJson(writer, value_.links)
        writer.name("nextStep")
        this.nextStepAdapter.toJson(writer, value_.nextStep)
        writer.name("options")
        this.optionsAdapter.toJson(writer, value_.options)
        writer.name("step")
        this.nextStepAdapter.toJson(writer, value_.step)
        writer.name("vehicle")
        this.vehicleAdapter.toJson(writer, value_.vehicle)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is 21 for the prefix, 19 for WizardStateResponse and 1 for the closing parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("WizardStateResponse")
            .append(')')
            .toString()
    }
}
