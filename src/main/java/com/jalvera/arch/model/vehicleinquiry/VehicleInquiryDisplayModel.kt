/*
 * Builds the state shown on a vehicle inquiry result screen, where callers chain Builder setters
 * and call build to get an immutable model. Several setters change more than one flag together, so
 * call order matters: withBase64ImageData and withImageContent each reset hasBase64Image and
 * fromHistory, and the later call wins, while both image strings stay set. Only the nested
 * PackageSummary is Parcelable; the outer model is not.
 */
package com.jalvera.arch.model.vehicleinquiry

import android.os.Parcel
import android.os.Parcelable

data class VehicleInquiryDisplayModel(
        val plateNo: String?,
        val chassisNo: String?,
        val plateNoExist: Boolean,
        val damageCount: Int?,
        val displayPackageSummary: Boolean,
        val packageSummary: PackageSummary?,
        val hasBase64Image: Boolean,
        val imageData: String?,
        val imageContent: String?,
        val emailAddress: String?,
        val fromHistory: Boolean, val displayType: Int) {

    /**
     * The parcel order is remainingCount, then dateExpired, in both writeToParcel and
     * createFromParcel.
     */
    data class PackageSummary(val remainingCount: Int, val dateExpired: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(remainingCount)
            parcel.writeString(dateExpired)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PackageSummary> {
            override fun createFromParcel(parcel: Parcel): PackageSummary {
                // dateExpired is non-null, so a null read back here throws instead of building a
                // summary.
                return PackageSummary(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PackageSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Builder {

        private var plateNo: String? = null
        private var chassisNo: String? = null
        private var plateNoExist: Boolean = false
        /**
         * Starts at 0, not null, so a model built without setDamageCount reports zero damages.
         */
        private var damageCount: Int? = 0
        private var displayPackageSummary: Boolean = false
        private var packageSummary: PackageSummary? = null
        private var hasBase64Image: Boolean = false
        private var imageData: String? = null
        private var imageContent: String? = null
        private var emailAddress: String? = null
        private var fromHistory: Boolean = false
        private var displayType: Int = 0

        fun setDamageCount(damageCount: Int) = apply { this.damageCount = damageCount }

        fun setEmailAddress(emailAddress: String) = apply { this.emailAddress = emailAddress }

        fun withBase64ImageData(imageData: String) = apply {
            this.imageData = imageData
            this.hasBase64Image = true
            this.fromHistory = false
        }

        fun withImageContent(imageContent: String) = apply {
            this.imageContent = imageContent
            this.hasBase64Image = false
            this.fromHistory = true
        }

        // A 17-character value is treated as a chassis number, not a plate
        fun withInquiryParam(plateNo: String?, inquiryType: String) = apply {
            // For example, type "PLATE" with "34ABC123" (8 characters) sets plateNoExist and
            // plateNo. A null value with a non-chassis type also counts as a plate, with plateNo
            // null. Type "CHASSIS_NUMBER", or any 17-character value, stores the value in
            // chassisNo instead. Calling this twice can leave both plateNo and chassisNo set,
            // because neither branch clears the other field.
            if ("CHASSIS_NUMBER" != inquiryType && (plateNo == null || plateNo.length != 17)) {
                this.plateNoExist = true
                this.plateNo = plateNo
            } else {
                this.plateNoExist = false
                this.chassisNo = plateNo
            }
        }

        fun withPackageSummary(packageSummary: PackageSummary?) = apply {
            // A null argument leaves earlier values alone, and displayPackageSummary is never set
            // back to false.
            packageSummary?.let {
                this.displayPackageSummary = true
                this.packageSummary = it
            }
        }

        fun setDisplayType(displayType: Int) = apply {
            this.displayType = displayType
        }

        /**
         * build can be called more than once, and fields that were never set keep the defaults
         * declared above.
         */
        fun build() = VehicleInquiryDisplayModel(plateNo,
                chassisNo,
                plateNoExist,
                damageCount,
                displayPackageSummary,
                packageSummary,
                hasBase64Image,
                imageData,
                imageContent,
                emailAddress,
                fromHistory, displayType)
    }
}
