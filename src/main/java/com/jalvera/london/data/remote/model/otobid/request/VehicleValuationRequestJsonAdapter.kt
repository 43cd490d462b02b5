/*
 * Converts VehicleValuationRequest to and from a JSON object with ten keys, using child Moshi
 * adapters that are built once when the adapter is constructed. Reading fills one local per key,
 * then picks a constructor. When every key from parts through contactInfos appeared, the primary
 * constructor is called directly. Otherwise a reflective call goes to the Kotlin defaults
 * constructor, whose lookup is cached in cachedConstructor. Writing emits all ten names in a fixed
 * order, and the adapter keeps no per-call state beyond that cached constructor.
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.jalvera.london.data.remote.model.otobid.response.ContactInfo
import com.jalvera.london.data.remote.model.otobid.response.ExtraAttribute
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleValuationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleValuationRequest>() {

    /**
     * Set on the first read that needs the defaults constructor and reused after that. It is
     * volatile so a reference stored by one thread is seen by others; two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<VehicleValuationRequest>? = null

    /**
     * The order of keys here fixes the indices that selectName returns in fromJson, so inserting
     * or reordering a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "preValuationId",
        "step",
        "subStep",
        "selection",
        "parts",
        "vehicleExtraAttributes",
        "appointmentDate",
        "appointmentTimeSlotId",
        "appointmentAddressId",
        "contactInfos",
    )

    /**
     * Shared by preValuationId, step, subStep and appointmentDate, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "preValuationId",
    )

    private val selectionRequestAdapter: JsonAdapter<SelectionRequest> = moshi.adapter(
        SelectionRequest::class.java,
        emptySet(),
        "selection",
    )

    private val partsAdapter: JsonAdapter<List<PaintedChangedPart?>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaintedChangedPart::class.java,
        ),
        emptySet(),
        "parts",
    )

    private val extraAttributesAdapter: JsonAdapter<List<ExtraAttribute>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ExtraAttribute::class.java,
        ),
        emptySet(),
        "vehicleExtraAttributes",
    )

    private val appointmentTimeSlotIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "appointmentTimeSlotId",
    )

    private val appointmentAddressIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "appointmentAddressId",
    )

    /**
     * Bound to the JSON key contactInfos although the property is contactInfoList. The third
     * argument here does not decide which key is read or written; options and writer.name do.
     */
    private val contactInfosAdapter: JsonAdapter<List<ContactInfo>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ContactInfo::class.java,
        ),
        emptySet(),
        "contactInfoList",
    )

    override fun fromJson(reader: JsonReader): VehicleValuationRequest {
        var preValuationId: String? = null
        var step: String? = null
        var subStep: String? = null
        var selection: SelectionRequest? = null
        var parts: List<PaintedChangedPart?>? = null
        var vehicleExtraAttributes: List<ExtraAttribute>? = null
        var appointmentDate: String? = null
        var appointmentTimeSlotId: Long? = null
        var appointmentAddressId: Int? = null
        var contactInfoList: List<ContactInfo>? = null
        // Starts with all 32 bits set. Each of the six keys from parts to contactInfos clears its
        // own bit, from 0x10 for index 4 up to 0x200 for index 9; the first four keys clear none.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for an unlisted name. A repeated
            // key overwrites the earlier value, and clearing the same bit twice changes nothing.
            when (reader.selectName(options)) {
                0 -> preValuationId = stringAdapter.fromJson(reader)
                1 -> step = stringAdapter.fromJson(reader)
                2 -> subStep = stringAdapter.fromJson(reader)
                3 -> selection = selectionRequestAdapter.fromJson(reader)
                4 -> {
                    parts = partsAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    vehicleExtraAttributes = extraAttributesAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    appointmentDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    appointmentTimeSlotId = this.appointmentTimeSlotIdAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    appointmentAddressId = this.appointmentAddressIdAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    contactInfoList = this.contactInfosAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFC0F is -1 with bits 4 to 9 cleared, so it matches only when all six tracked keys
        // appeared. Example: a body with only step and parts leaves mask at 0xFFFFFFEF, which
        // misses and takes the reflective path.
        return if (mask == 0xFFFFFC0F.toInt()) {
            VehicleValuationRequest(
                preValuationId = preValuationId,
                step = step,
                subStep = subStep,
                selection = selection,
                parts = parts,
                vehicleExtraAttributes = vehicleExtraAttributes,
                appointmentDate = appointmentDate,
                appointmentTimeSlotId = appointmentTimeSlotId,
                appointmentAddressId = appointmentAddressId,
                contactInfoList = contactInfoList,
            )
        } else {
            // The defaults constructor takes the ten values, then the mask, then a trailing marker
            // passed as null. Under the Kotlin compiler's rule, a set bit makes that parameter
            // take its declared default.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.cachedConstructor ?: VehicleValuationRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                SelectionRequest::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }
            constructorRef.newInstance(
                preValuationId,
                step,
                subStep,
                selection,
                parts,
                vehicleExtraAttributes,
                appointmentDate,
                appointmentTimeSlotId,
                appointmentAddressId,
                contactInfoList,
                mask,
                null,
            )
        }
    }

    /**
     * A null value_ is rejected rather than written as JSON null; nullSafe() wraps the adapter to
     * allow it. Each name is always handed to the writer, and whether null property values appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleValuationRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("preValuationId")
        stringAdapter.toJson(writer, value_.preValuationId)

        writer.name("step")
        stringAdapter.toJson(writer, value_.step)

        writer.name("subStep")
        stringAdapter.toJson(writer, value_.subStep)

        writer.name("selection")
        selectionRequestAdapter.toJson(writer, value_.selection)

        writer.name("parts")
        partsAdapter.toJson(writer, value_.parts)

        writer.name("vehicleExtraAttributes")
        extraAttributesAdapter.toJson(writer, value_.vehicleExtraAttributes)

        writer.name("appointmentDate")
        stringAdapter.toJson(writer, value_.appointmentDate)

        writer.name("appointmentTimeSlotId")
        appointmentTimeSlotIdAdapter.toJson(writer, value_.appointmentTimeSlotId)

        writer.name("appointmentAddressId")
        appointmentAddressIdAdapter.toJson(writer, value_.appointmentAddressId)

        writer.name("contactInfos")
        contactInfosAdapter.toJson(writer, value_.contactInfoList)

        writer.endObject()
    }

    /**
     * Capacity 45 equals the length of the finished text: 21 for the prefix, 23 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("VehicleValuationRequest")
            .append(')')
            .toString()
    }
}
