/*
 * Converts VehicleValuationCreateResponse to and from JSON with Moshi, handing each property to a
 * per-type adapter built once from the supplied Moshi instance. fromJson walks the object's keys
 * through the options table, stores each decoded value in a local and clears that key's bit in a
 * mask. After the object closes, the mask decides between calling the primary constructor directly
 * and reflectively calling the default-arguments constructor, so absent keys take their declared
 * defaults. toJson writes all 17 keys in a fixed order, and the reflective constructor is looked
 * up lazily and cached in constructorRef.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.london.ui.data.OtoBidVehicleATSFlagsData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance serves any number of reads and writes; the adapters are fixed at construction and
 * the only mutable state is constructorRef.
 */
class VehicleValuationCreateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleValuationCreateResponse>() {

    /**
     * Handles every String property, not only preValuationId: cityId, plate, prettyLinks,
     * ownerPhoneNumber and the other text fields all read and write through this one adapter.
     */
    private val mPreValuationIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "preValuationId")

    private val mStepInfoAdapter: JsonAdapter<StepInfoResponse?> = moshi.adapter(StepInfoResponse::class.java,
        kotlin.collections.emptySet(), "stepInfo")

    /**
     * Uses the boxed Integer class, matching the nullable Int? type of km.
     */
    private val mKmAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "km")

    private val mWizardStateAdapter: JsonAdapter<WizardStateResponse?> = moshi.adapter(WizardStateResponse::class.java,
        kotlin.collections.emptySet(), "wizardState")

    private val mVehicleExtraAttributesAdapter: JsonAdapter<List<ExtraAttribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ExtraAttribute::class.java), kotlin.collections.emptySet(), "vehicleExtraAttributes")

    private val mContactInfoListAdapter: JsonAdapter<List<ContactInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ContactInfo::class.java), kotlin.collections.emptySet(), "contactInfoList")

    private val mAppointmentInfoAdapter: JsonAdapter<AppointmentInfo?> = moshi.adapter(AppointmentInfo::class.java,
        kotlin.collections.emptySet(), "appointmentInfo")

    private val mFlagsAdapter: JsonAdapter<OtoBidVehicleATSFlagsData?> = moshi.adapter(OtoBidVehicleATSFlagsData::class.java,
        kotlin.collections.emptySet(), "flags")

    @Volatile
    private var constructorRef: Constructor<VehicleValuationCreateResponse>? = null

    /**
     * Key order fixes the index selectName returns, from 0 for preValuationId to 16 for flags, and
     * each index must match its branch and bit in fromJson; the JSON key contactInfos feeds the
     * contactInfoList property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preValuationId", "stepInfo", "cityId", "km",
        "plate", "wizardState", "vehicleExtraAttributes", "prettyLinks", "ownerPhoneNumber",
        "phoneNumberValidationTimeInMinutes", "preValuationValue", "preValuationValueWithCurrency",
        "vehicleShortDescription", "vehicleShortDescriptionWithKM", "contactInfos", "appointmentInfo", "flags")

    override fun fromJson(reader: JsonReader): VehicleValuationCreateResponse {
        // A key that never appears leaves its local null, but it is the mask, not this null, that
        // decides whether the constructor default is used.
        var preValuationId: String? = null
        var stepInfo: StepInfoResponse? = null
        var cityId: String? = null
        var km: Int? = null
        var plate: String? = null
        var wizardState: WizardStateResponse? = null
        var vehicleExtraAttributes: List<ExtraAttribute>? = null
        var prettyLinks: String? = null
        var ownerPhoneNumber: String? = null
        var phoneNumberValidationTimeInMinutes: String? = null
        var preValuationValue: String? = null
        var preValuationValueWithCurrency: String? = null
        var vehicleShortDescription: String? = null
        var vehicleShortDescriptionWithKM: String? = null
        var contactInfoList: List<ContactInfo>? = null
        var appointmentInfo: AppointmentInfo? = null
        var flags: OtoBidVehicleATSFlagsData? = null
        // Each field read clears its bit; remaining set bits select constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its value so the next iteration
                    // starts at a name again; skipping only the name would leave the loop
                    // misaligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    preValuationId = this.mPreValuationIdAdapter.fromJson(reader)
                    // The bit is cleared whatever the adapter returned, so a key present with a
                    // value that decodes to null passes that null instead of the default; a
                    // repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    stepInfo = this.mStepInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // Every branch follows the same rule: index n clears bit 1 shl n, here 0x4 for
                    // index 2.
                    cityId = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    km = this.mKmAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    plate = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    wizardState = this.mWizardStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    vehicleExtraAttributes = this.mVehicleExtraAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    prettyLinks = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    ownerPhoneNumber = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    phoneNumberValidationTimeInMinutes = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    preValuationValue = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    preValuationValueWithCurrency = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    vehicleShortDescription = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    vehicleShortDescriptionWithKM = this.mPreValuationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    contactInfoList = this.mContactInfoListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    appointmentInfo = this.mAppointmentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    flags = this.mFlagsAdapter.fromJson(reader)
                    // -65537 is 0x10000.inv(), the same pattern for index 16 written as a decimal
                    // literal.
                    mask0 = mask0 and -65537
                }
            }
        }
        // endObject expects every key of the object to be consumed, which the loop ensures by
        // reading or skipping each one.
        reader.endObject()
        // -131072 is 0x1FFFF.inv(): all 17 low bits cleared, so every key appeared and no default
        // is needed. Example: a body with only "km" leaves mask0 = -1 and 0x8.inv() = -9, which is
        // not equal, so the reflective path runs.
        if (mask0 == -131072) {
            return VehicleValuationCreateResponse(preValuationId, stepInfo, cityId, km, plate, wizardState,
                vehicleExtraAttributes, prettyLinks, ownerPhoneNumber, phoneNumberValidationTimeInMinutes,
                preValuationValue, preValuationValueWithCurrency, vehicleShortDescription, vehicleShortDescriptionWithKM,
                contactInfoList, appointmentInfo, flags)
        } else {
            // The parameter list is the 17 properties in declaration order followed by an int
            // bitmask and the default-constructor marker class, the shape Kotlin gives its
            // default-arguments constructor; if the class's properties change this list must
            // change too, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?: VehicleValuationCreateResponse::class.java.getDeclaredConstructor(String::class.java, StepInfoResponse::class.java, String::class.java, Int::class.javaObjectType, String::class.java, WizardStateResponse::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, AppointmentInfo::class.java, OtoBidVehicleATSFlagsData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 is passed unchanged: each bit still set makes the constructor ignore the
            // matching argument and use its declared default, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(preValuationId, stepInfo, cityId, km, plate, wizardState,
                vehicleExtraAttributes, prettyLinks, ownerPhoneNumber, phoneNumberValidationTimeInMinutes,
                preValuationValue, preValuationValueWithCurrency, vehicleShortDescription, vehicleShortDescriptionWithKM,
                contactInfoList, appointmentInfo, flags, mask0, null)
        }
    }

    /**
     * Rejects null instead of writing JSON null; callers who need null output wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleValuationCreateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its adapter under its key, null-valued ones included, in the
        // same order as options; contactInfoList is written as contactInfos, the key fromJson
        // reads it back from.
        writer.beginObject()
        writer.name("preValuationId")
        this.mPreValuationIdAdapter.toJson(writer, value_.preValuationId)
        writer.name("stepInfo")
        this.mStepInfoAdapter.toJson(writer, value_.stepInfo)
        writer.name("cityId")
        this.mPreValuationIdAdapter.toJson(writer, value_.cityId)
        writer.name("km")
        this.mKmAdapter.toJson(writer, value_.km)
        writer.name("plate")
        this.mPreValuationIdAdapter.toJson(writer, value_.plate)
        writer.name("wizardState")
        this.mWizardStateAdapter.toJson(writer, value_.wizardState)
        writer.name("vehicleExtraAttributes")
        this.mVehicleExtraAttributesAdapter.toJson(writer, value_.vehicleExtraAttributes)
        writer.name("prettyLinks")
        this.mPreValuationIdAdapter.toJson(writer, value_.prettyLinks)
        writer.name("ownerPhoneNumber")
        this.mPreValuationIdAdapter.toJson(writer, value_.ownerPhoneNumber)
        writer.name("phoneNumberValidationTimeInMinutes")
        this.mPreValuationIdAdapter.toJson(writer, value_.phoneNumberValidationTimeInMinutes)
        writer.name("preValuationValue")
        this.mPreValuationIdAdapter.toJson(writer, value_.preValuationValue)
        writer.name("preValuationValueWithCurrency")
        this.mPreValuationIdAdapter.toJson(writer, value_.preValuationValueWithCurrency)
        writer.name("vehicleShortDescription")
        this.mPreValuationIdAdapter.toJson(writer, value_.vehicleShortDescription)
        writer.name("vehicleShortDescriptionWithKM")
        this.mPreValuationIdAdapter.toJson(writer, value_.vehicleShortDescriptionWithKM)
        writer.name("contactInfos")
        this.mContactInfoListAdapter.toJson(writer, value_.contactInfoList)
        writer.name("appointmentInfo")
        this.mAppointmentInfoAdapter.toJson(writer, value_.appointmentInfo)
        writer.name("flags")
        this.mFlagsAdapter.toJson(writer, value_.flags)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 52 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 30
        // for the class name and 1 for the closing parenthesis.
        return StringBuilder(52).append("GeneratedJsonAdapter(")
            .append("VehicleValuationCreateResponse")
            .append(')')
            .toString()
    }
}
