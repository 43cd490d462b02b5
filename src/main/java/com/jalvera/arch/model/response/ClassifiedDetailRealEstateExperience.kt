/*
 * Holds a real-estate experience block parsed from JSON by Gson. It exposes its introduction
 * header, text and popup flag through ClassifiedToolTip, and can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: title, a list-presence flag with the list, header, text, then the popup flag.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * {
 *  "title": "string",
 *  "realEstateExperienceServices": [ ... ],
 *  "introductionHeader": "string",
 *  "introductionText": "string",
 *  "popupEnabled": true
 * }
 *
 */

data class ClassifiedDetailRealEstateExperience(@SerializedName("title") val title: String? = null,
                                                @SerializedName(
                                                        "realEstateExperienceServices") val realEstateExperiences: List<RealEstateExperience>? = null,
                                                @SerializedName(
                                                        "introductionHeader") val introductionHeader: String?,
                                                @SerializedName(
                                                        "introductionText") val introductionText: String?,
                                                @SerializedName("popupEnabled") var popupEnabled: Boolean)
    : Parcelable, ClassifiedToolTip {
    override fun getIntroductionMessage(): String? = introductionText

    override fun getIntroductionTitle(): String? = introductionHeader

    override fun getTooltipType(): TooltipType = TooltipType.REAL_ESTATE

    override fun isPopupEnabled(): Boolean = popupEnabled

    /**
     * The popup can only be switched off here. Once popupEnabled is false, passing true keeps it
     * false; for example, true, then setEnabled(false), then setEnabled(true) ends as false.
     */
    override fun setEnabled(enabled: Boolean) {
        popupEnabled = popupEnabled && enabled
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A leading 1 or 0 marks whether the list exists, so a null list is read back as null
        // rather than empty. An empty list writes 1 and then size 0.
        realEstateExperiences?.let {
            dest.writeInt(1)
            dest.writeInt(realEstateExperiences.size)
            // Each element writes itself, and createFromParcel reads the elements back through
            // RealEstateExperience.CREATOR in the same order.
            realEstateExperiences.forEach { it.writeToParcel(dest, 0) }
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(introductionHeader)
        dest.writeString(introductionText)
        // The Boolean is stored as an int, and on reading any nonzero value counts as true.
        dest.writeInt(if (popupEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClassifiedDetailRealEstateExperience> {
        override fun createFromParcel(parcel: Parcel): ClassifiedDetailRealEstateExperience {
            val title = parcel.readString()
            val realEstateExperiences = if (parcel.readInt() != 0) {
                val readInt = parcel.readInt()
                ArrayList<RealEstateExperience>(readInt).apply {
                    for (i in 0 until readInt) {
                        add(RealEstateExperience.CREATOR.createFromParcel(parcel))
                    }
                }

            } else {
                null
            }
            val introductionHeader = parcel.readString()
            val introductionText = parcel.readString()
            val popupEnabled = parcel.readInt() != 0

            return ClassifiedDetailRealEstateExperience(
                    title,
                    realEstateExperiences,
                    introductionHeader,
                    introductionText,
                    popupEnabled
            )

        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(itemCount: Int): Array<ClassifiedDetailRealEstateExperience?> {
            return Array(itemCount) { null }
        }
    }

}
