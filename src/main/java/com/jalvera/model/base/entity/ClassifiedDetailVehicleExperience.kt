/*
 * Parcelable model read from JSON that holds a list of vehicle experience services plus an
 * introduction header and text, and serves them as a ClassifiedToolTip. The popup flag is private:
 * isPopupEnabled reads it, setPopupEnabled overwrites it, and setEnabled can only narrow it.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.entity.ClassifiedToolTip
import com.jalvera.model.classifieds.entity.TooltipType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailVehicleExperience(
    @SerializedName("vehicleExperienceServices")
        var vehicleExperiences: List<VehicleExperience>? = null,
    @SerializedName("introductionHeader")
    override var introductionTitle: String? = null,
    @SerializedName("introductionText")
    override var introductionMessage: String? = null,
    @SerializedName("popupEnabled")
    private var popupEnabled: Boolean = false
) : Parcelable, ClassifiedToolTip {
    /**
     * Always reports VEHICLE_DAMAGE, whatever the content.
     */
    override val tooltipType: TooltipType
        get() = TooltipType.VEHICLE_DAMAGE

    override val isPopupEnabled: Boolean
        get() = popupEnabled

    /**
     * Unlike setEnabled, this overwrites the flag, so it is the only way to switch the popup back
     * on.
     */
    fun setPopupEnabled(popupEnabled: Boolean) {
        this.popupEnabled = popupEnabled
    }

    // The popup stays enabled only if it was already enabled and the caller allows it
    override fun setEnabled(enabled: Boolean) {
        // For example, true with false gives false, and a later setEnabled(true) still leaves it
        // false.
        popupEnabled = popupEnabled && enabled
    }
}
