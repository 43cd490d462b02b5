/*
 * Reads and writes StepInfoResponse JSON, with the WizardStep and WizardSubStep adapters each
 * shared by the current and next variant of their field. While reading, a bitmask records which of
 * the four keys appeared. If all four did, the plain constructor is called. Otherwise Kotlin's
 * synthetic defaults constructor is looked up by reflection, cached, and given the mask so that
 * absent fields get their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentStep", "currentSubStep",
        "nextStep", "nextSubStep")

    private val stepAdapter: JsonAdapter<WizardStep?> = moshi.adapter(WizardStep::class.java,
        emptySet(), "currentStep")

    private val subStepAdapter: JsonAdapter<WizardSubStep?> =
        moshi.adapter(WizardSubStep::class.java, emptySet(), "currentSubStep")

    /**
     * Caches the reflective defaults constructor. It is volatile so a value stored by one thread
     * is seen by others, but concurrent first calls may each do the lookup before one of them
     * stores it.
     */
    @Volatile
    private var constructor: Constructor<StepInfoResponse>? = null

    override fun fromJson(reader: JsonReader): StepInfoResponse {
        var currentStep: WizardStep? = null
        var currentSubStep: WizardSubStep? = null
        var nextStep: WizardStep? = null
        var nextSubStep: WizardSubStep? = null
        // The mask starts with all bits set, and each key found clears its own bit, from bit 0 for
        // currentStep to bit 3 for nextSubStep. This happens even when the JSON value is null, so
        // an explicit null is passed through and not replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentStep = stepAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentSubStep = subStepAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nextStep = stepAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nextSubStep = subStepAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits are cleared. For example, with
        // only currentStep and nextStep present, bits 0 and 2 clear, giving 0xfffffffa, so the
        // reflective path runs and defaults fill both sub-steps.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StepInfoResponse(
                currentStep = currentStep,
                currentSubStep = currentSubStep,
                nextStep = nextStep,
                nextSubStep = nextSubStep
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StepInfoResponse> = this.constructor ?:
                    StepInfoResponse::class.java.getDeclaredConstructor(WizardStep::class.java,
                        WizardSubStep::class.java, WizardStep::class.java, WizardSubStep::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructor = it }
            // The trailing null fills the marker parameter of the synthetic constructor, and the
            // mask tells it which arguments to replace with their defaults.
            localConstructor.newInstance(
                currentStep,
                currentSubStep,
                nextStep,
                nextSubStep,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, stepInfoResponse: StepInfoResponse?) {
        if (stepInfoResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentStep")
        stepAdapter.toJson(writer, stepInfoResponse.currentStep)
        writer.name("currentSubStep")
        subStepAdapter.toJson(writer, stepInfoResponse.currentSubStep)
        writer.name("nextStep")
        stepAdapter.toJson(writer, stepInfoResponse.nextStep)
        writer.name("nextSubStep")
        subStepAdapter.toJson(writer, stepInfoResponse.nextSubStep)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("StepInfoResponse").append(')')
        }
}
