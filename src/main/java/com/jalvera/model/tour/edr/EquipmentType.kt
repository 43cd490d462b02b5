/*
 * Translates the tour view model's device type into an equipment type, and Gson reads and writes
 * each constant by its name.
 */
package com.jalvera.model.tour.edr

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel

enum class EquipmentType(val value: String) {
    /**
     * Each serialized name and value repeat the constant's own name, so renaming a constant must
     * keep these strings unchanged to stay compatible.
     */
    @SerializedName("SMART_PHONE")
    SMART_PHONE("SMART_PHONE"),
    @SerializedName("SMART_PHONE_AND_GIMBAL")
    SMART_PHONE_AND_GIMBAL("SMART_PHONE_AND_GIMBAL");

    companion object {
        /**
         * MANUEL gives SMART_PHONE and GIMBAL gives SMART_PHONE_AND_GIMBAL; null or any other
         * device type returns null.
         */
        fun deviceTypeToEquipmentType(type: TourViewModel.TourDeviceType?): EquipmentType? {
            return when (type) {
                TourViewModel.TourDeviceType.MANUEL -> SMART_PHONE
                TourViewModel.TourDeviceType.GIMBAL -> SMART_PHONE_AND_GIMBAL
                else -> null
            }
        }
    }
}
