/*
 * Carries one price-evaluation funnel event as a request model: identifiers, vehicle attributes as
 * strings, price-range doubles, and two enum fields for the page and the action. Gson maps each
 * property to its JSON key through SerializedName. writeToParcel and CREATOR.createFromParcel move
 * the same object through an Android Parcel. Both must handle the fields in exactly the same
 * order. Each nullable Boolean, Double and enum value is preceded by an Int presence flag (1
 * present, 0 absent), while strings are written directly.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a no-argument call builds an event with
 * every field absent for callers or Gson to fill in.
 */
data class PriceEvaluationFunnelEdr(
    @field:SerializedName("trackId")
    var trackId: String? = null,

    @field:SerializedName("classifiedId")
    var classifiedId: String? = null,

    @field:SerializedName("storeId")
    var storeId: String? = null,

    @field:SerializedName("categoryId")
    var categoryId: String? = null,

    @field:SerializedName("hasEurotax")
    var hasEurotax: Boolean? = null,

    @field:SerializedName("currentPage")
    var currentPage: PriceEvaluationCurrentPage? = null,

    @field:SerializedName("vehiclePrice")
    var vehiclePrice: String? = null,

    @field:SerializedName("vehiclePricePredictive")
    var vehiclePricePredictive: String? = null,

    @field:SerializedName("yearValue")
    var yearValue: String? = null,

    @field:SerializedName("shiftType")
    var shiftType: String? = null,

    @field:SerializedName("fuelType")
    var fuelType: String? = null,

    @field:SerializedName("frameType")
    var frameType: String? = null,

    @field:SerializedName("mileageValue")
    var mileageValue: String? = null,

    @field:SerializedName("errorText")
    var errorText: String? = null,

    @field:SerializedName("failReason")
    var failReason: String? = null,

    @field:SerializedName("lowerLimit")
    var lowerLimit: Double? = null,

    @field:SerializedName("upperLimit")
    var upperLimit: Double? = null,

    @field:SerializedName("median")
    var median: Double? = null,

    @field:SerializedName("lowestLimit")
    var lowestLimit: Double? = null,

    @field:SerializedName("highestLimit")
    var highestLimit: Double? = null,

    @field:SerializedName("browserType")
    var browserType: String? = null,

    @field:SerializedName("paidInquiry")
    var paidInquiry: String? = null,

    @field:SerializedName("clientUserAgent")
    var clientUserAgent: String? = null,

    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("action")
    var action: PriceEvaluationAction? = null
) : Parcelable {

    // Parcels itself as its constant name only, so createFromParcel depends on valueOf matching
    // that name exactly; a null string fails at !! and an unknown name makes valueOf throw.
    enum class PriceEvaluationCurrentPage : Parcelable {
        PostClassifiedStep2;

        override fun describeContents(): Int = 0

        override fun writeToParcel(writer: Parcel, flags: Int) {
            writer.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PriceEvaluationCurrentPage> {
            override fun createFromParcel(parcelIn: Parcel): PriceEvaluationCurrentPage = valueOf(parcelIn.readString()!!)
            override fun newArray(size: Int): Array<PriceEvaluationCurrentPage?> = arrayOfNulls(size)
        }
    }

    // Uses the same name-only parcel format as PriceEvaluationCurrentPage, with the same failure
    // on a null or unmatched name.
    enum class PriceEvaluationAction : Parcelable {
        PriceEstimationLinkAvailable,
        PostAdJalveraPriceClicked,
        PostAdRecalculate;

        override fun describeContents(): Int = 0

        override fun writeToParcel(writer: Parcel, flags: Int) {
            writer.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PriceEvaluationAction> {
            override fun createFromParcel(parcelIn: Parcel): PriceEvaluationAction = valueOf(parcelIn.readString()!!)
            override fun newArray(size: Int): Array<PriceEvaluationAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Each field's position here must match its position in createFromParcel. Inserting, removing
    // or reordering a field on one side only shifts every later read onto the wrong bytes.
    override fun writeToParcel(writer: Parcel, flags: Int) = with(writer) {
        writeString(trackId)
        writeString(classifiedId)
        writeString(storeId)
        writeString(categoryId)

        // A Boolean takes two Ints when present: true writes 1,1 and false writes 1,0, while null
        // writes just 0.
        if (hasEurotax != null) {
            writeInt(1)
            writeInt(if (hasEurotax!!) 1 else 0)
        } else {
            writeInt(0)
        }
        // Only the flag and the constant name go out here, not the enum's own parcel format, and
        // createFromParcel reads it back with valueOf in the same way.
        if (currentPage != null) {
            writeInt(1)
            writeString(currentPage?.name)
        } else {
            writeInt(0)
        }

        writeString(vehiclePrice)
        writeString(vehiclePricePredictive)
        writeString(yearValue)
        writeString(shiftType)
        writeString(fuelType)
        writeString(frameType)
        writeString(mileageValue)
        writeString(errorText)
        writeString(failReason)

        // For example, lowerLimit = 12500.0 writes Int 1 then Double 12500.0, while null writes
        // only Int 0. The reader checks the flag before reading a Double, so a null does not
        // consume the next field's bytes.
        if (lowerLimit != null) {
            writeInt(1)
            writeDouble(lowerLimit!!)
        } else {
            writeInt(0)
        }
        if (upperLimit != null) {
            writeInt(1)
            writeDouble(upperLimit!!)
        } else {
            writeInt(0)
        }
        if (median != null) {
            writeInt(1)
            writeDouble(median!!)
        } else {
            writeInt(0)
        }
        if (lowestLimit != null) {
            writeInt(1)
            writeDouble(lowestLimit!!)
        } else {
            writeInt(0)
        }
        if (highestLimit != null) {
            writeInt(1)
            writeDouble(highestLimit!!)
        } else {
            writeInt(0)
        }

        writeString(browserType)
        writeString(paidInquiry)
        writeString(clientUserAgent)
        writeString(type)

        // The action flag and name are the final items, matching the last argument read in
        // createFromParcel.
        if (action != null) {
            writeInt(1)
            writeString(action?.name)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceEvaluationFunnelEdr> {

        /**
         * Kotlin evaluates named arguments in the order they are written, so this argument list is
         * the read order and must mirror writeToParcel line for line.
         */
        override fun createFromParcel(parcelIn: Parcel): PriceEvaluationFunnelEdr =
            PriceEvaluationFunnelEdr(
                trackId = parcelIn.readString(),
                classifiedId = parcelIn.readString(),
                storeId = parcelIn.readString(),
                categoryId = parcelIn.readString(),
                hasEurotax = if (parcelIn.readInt() != 0) parcelIn.readInt() != 0 else null,
                currentPage = if (parcelIn.readInt() != 0) PriceEvaluationCurrentPage.valueOf(parcelIn.readString()!!) else null,
                vehiclePrice = parcelIn.readString(),
                vehiclePricePredictive = parcelIn.readString(),
                yearValue = parcelIn.readString(),
                shiftType = parcelIn.readString(),
                fuelType = parcelIn.readString(),
                frameType = parcelIn.readString(),
                mileageValue = parcelIn.readString(),
                errorText = parcelIn.readString(),
                failReason = parcelIn.readString(),
                lowerLimit = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                upperLimit = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                median = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                lowestLimit = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                highestLimit = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                browserType = parcelIn.readString(),
                paidInquiry = parcelIn.readString(),
                clientUserAgent = parcelIn.readString(),
                type = parcelIn.readString(),
                action = if (parcelIn.readInt() != 0) PriceEvaluationAction.valueOf(parcelIn.readString()!!) else null
            )

        /**
         * Allocates an empty typed array for Parcelable array creation; its slots stay null until
         * filled.
         */
        override fun newArray(size: Int): Array<PriceEvaluationFunnelEdr?> = arrayOfNulls(size)
    }
}
