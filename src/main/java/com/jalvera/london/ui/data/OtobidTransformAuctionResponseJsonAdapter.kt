/*
 * Reads and writes OtobidTransformAuctionResponse as a JSON object with eleven known keys, handing
 * each value to an adapter built once from the Moshi instance. fromJson keeps one local per
 * property and an int mask whose bits start set and are cleared as each key is read. If all eleven
 * keys appeared, it calls the primary constructor directly. Otherwise it passes the mask to the
 * Kotlin default-arguments constructor so that absent properties get their declared defaults; that
 * constructor is looked up by reflection on first need and cached in constructorRef. toJson names
 * all eleven properties in the same fixed order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtobidTransformAuctionResponse>() {

    /**
     * selectName returns a key's position in this list, and fromJson clears bit (1 shl index) for
     * it. Key 10, minimumModifiableCategoryLevel, clears 0x400. Reordering or inserting a key
     * means renumbering the when branches and the masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classifiedId", "sections", "wizardNextStep", "flags", "configs",
        "timeExtendOffer", "stepOrder", "tagAttributes", "gradualOfferMetaConfig",
        "flagDescriptionMap", "minimumModifiableCategoryLevel"
    )

    /**
     * javaObjectType selects the boxed Long adapter, which turns JSON null into null instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "classifiedId")
    private val nullableSectionListAdapter = moshi.adapter<List<OtobidTransformAuctionResponse.OtobidTransformAuctionSection>>(
        Types.newParameterizedType(List::class.java, OtobidTransformAuctionResponse.OtobidTransformAuctionSection::class.java),
        emptySet(), "sections"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "wizardNextStep")
    /**
     * Also used for stepOrder, since both properties are lists of strings.
     */
    private val nullableStringListAdapter = moshi.adapter<List<String?>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "flags"
    )
    /**
     * Shared by configs, gradualOfferMetaConfig and flagDescriptionMap. Moshi's Object adapter
     * yields maps, lists, strings, booleans or null, and reads every JSON number as a Double, so 3
     * comes back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "configs")
    private val nullableTimeExtendOfferAdapter: JsonAdapter<OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOffer?> = moshi.adapter(
        OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOffer::class.java,
        emptySet(), "timeExtendOffer"
    )
    private val nullableTagAttributeListAdapter = moshi.adapter<List<OtobidTransformAuctionResponse.OtobidTransformAuctionTagAttributeModel>>(
        Types.newParameterizedType(
            List::class.java,
            OtobidTransformAuctionResponse.OtobidTransformAuctionTagAttributeModel::class.java
        ),
        emptySet(), "tagAttributes"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumModifiableCategoryLevel")

    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionResponse>? = null

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionResponse {
        var classifiedId: Long? = null
        var sections: List<OtobidTransformAuctionResponse.OtobidTransformAuctionSection>? = null
        var wizardNextStep: String? = null
        var flags: List<String?>? = null
        var configs: Any? = null
        var timeExtendOffer: OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOffer? = null
        var stepOrder: List<String?>? = null
        var tagAttributes: List<OtobidTransformAuctionResponse.OtobidTransformAuctionTagAttributeModel>? = null
        var gradualOfferMetaConfig: Any? = null
        var flagDescriptionMap: Any? = null
        var minimumModifiableCategoryLevel: Int? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key clears its bit even when its value is JSON null, so an explicit null is
                // passed through as null and does not become the default. A repeated key
                // overwrites the earlier value.
                0 -> { classifiedId = nullableLongAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { sections = nullableSectionListAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { wizardNextStep = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { flags = nullableStringListAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { configs = nullableAnyAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { timeExtendOffer = nullableTimeExtendOfferAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { stepOrder = nullableStringListAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { tagAttributes = nullableTagAttributeListAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { gradualOfferMetaConfig = nullableAnyAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { flagDescriptionMap = nullableAnyAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { minimumModifiableCategoryLevel = nullableIntAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0x7ff is eleven set bits, so this test passes only when every key was read. Reading only
        // classifiedId and flags clears just 0x1 and 0x8, leaving mask at 0xFFFFFFF6. The test
        // then fails, and the reflective path runs with nine bits still set.
        if (mask == 0x7ff.inv()) {
            return OtobidTransformAuctionResponse(
                classifiedId = classifiedId,
                sections = sections,
                wizardNextStep = wizardNextStep,
                flags = flags,
                configs = configs,
                timeExtendOffer = timeExtendOffer,
                stepOrder = stepOrder,
                tagAttributes = tagAttributes,
                gradualOfferMetaConfig = gradualOfferMetaConfig,
                flagDescriptionMap = flagDescriptionMap,
                minimumModifiableCategoryLevel = minimumModifiableCategoryLevel
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        var ctor = constructorRef
        // The parameter types follow the property order, then one primitive Int for the mask, then
        // DefaultConstructorMarker. If the class's properties change, this list must change with
        // them, or getDeclaredConstructor throws NoSuchMethodException.
        if (ctor == null) {
            ctor = OtobidTransformAuctionResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                List::class.java,
                String::class.java,
                List::class.java,
                Any::class.java,
                OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOffer::class.java,
                List::class.java,
                List::class.java,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor
        }
        // Set bits in mask tell the constructor which arguments to replace with their defaults.
        // The trailing null fills the marker parameter.
        return ctor.newInstance(
            classifiedId, sections, wizardNextStep, flags, configs,
            timeExtendOffer, stepOrder, tagAttributes, gradualOfferMetaConfig,
            flagDescriptionMap, minimumModifiableCategoryLevel, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: OtobidTransformAuctionResponse?) {
        // A null response is rejected here; nullSafe() is the way to allow writing one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Properties are written in the options order. With serializeNulls off, the writer drops
        // any name whose value is null.
        writer.name("classifiedId")
        nullableLongAdapter.toJson(writer, value.classifiedId)
        writer.name("sections")
        nullableSectionListAdapter.toJson(writer, value.sections)
        writer.name("wizardNextStep")
        nullableStringAdapter.toJson(writer, value.wizardNextStep)
        writer.name("flags")
        nullableStringListAdapter.toJson(writer, value.flags)
        writer.name("configs")
        nullableAnyAdapter.toJson(writer, value.configs)
        writer.name("timeExtendOffer")
        nullableTimeExtendOfferAdapter.toJson(writer, value.timeExtendOffer)
        writer.name("stepOrder")
        nullableStringListAdapter.toJson(writer, value.stepOrder)
        writer.name("tagAttributes")
        nullableTagAttributeListAdapter.toJson(writer, value.tagAttributes)
        writer.name("gradualOfferMetaConfig")
        nullableAnyAdapter.toJson(writer, value.gradualOfferMetaConfig)
        writer.name("flagDescriptionMap")
        nullableAnyAdapter.toJson(writer, value.flagDescriptionMap)
        writer.name("minimumModifiableCategoryLevel")
        nullableIntAdapter.toJson(writer, value.minimumModifiableCategoryLevel)
        writer.endObject()
    }

    /**
     * Labels this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OtobidTransformAuctionResponse)"
}
