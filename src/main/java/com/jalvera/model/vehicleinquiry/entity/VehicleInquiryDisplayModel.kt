package com.jalvera.model.vehicleinquiry.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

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
        val fromHistory: Boolean,
        val displayType: Int) {

    /**
     * Only this nested class is Parcelable; the outer model is not, so it cannot go into a Bundle
     * as it stands.
     */
    @Parcelize
    data class PackageSummary(val remainingCount: Int, val dateExpired: String) : Parcelable

    /**
     * Every field has a default, so build() works even if no setter was called; plateNoExist then
     * stays false with both numbers null.
     */
    class Builder {
        private var plateNo: String? = null
        private var chassisNo: String? = null
        private var plateNoExist: Boolean = false
        private var displayPackageSummary: Boolean = false
        private var packageSummary: PackageSummary? = null
        private var hasBase64Image: Boolean = false
        private var imageData: String? = null
        private var imageContent: String? = null
        private var fromHistory: Boolean = false
        private var emailAddress: String? = null
        /**
         * Starts at 0 rather than null, so a model built without setDamageCount reports zero
         * damage.
         */
        private var damageCount: Int? = 0
        private var displayType: Int = 0

        fun setDamageCount(damageCount: Int): Builder {
            this.damageCount = damageCount
            return this
        }

        /**
         * @param displayType display type used to conditionally
         * display views on the UI.
         */
        fun setDisplayType(displayType: Int): Builder {
            this.displayType = displayType
            return this
        }

        /**
         * @param emailAddress user email address.
         */
        fun setEmailAddress(emailAddress: String): Builder {
            this.emailAddress = emailAddress
            return this
        }

        /**
         * @param imageData Image content in Base64 as parameter.
         * Sets the image data and marks the model as not coming
         * from the inquiry history.
         */
        fun withBase64ImageData(imageData: String): Builder {
            // The two image setters are exclusive by flag: whichever runs last decides
            // hasBase64Image and fromHistory. The other image field keeps any value set earlier.
            this.imageData = imageData
            this.hasBase64Image = true
            this.fromHistory = false
            return this
        }

        /**
         * @param imageContent Image content as parameter.
         * Sets the inquiry image content as a part of the
         * inquiry history.
         */
        fun withImageContent(imageContent: String): Builder {
            this.imageContent = imageContent
            this.hasBase64Image = false
            this.fromHistory = true
            return this
        }

        /**
         * @param plateOrChassis Vehicle plate or chassis as parameter.
         * @param inquiryType    Inquiry type as parameter.
         * A chassis number inquiry or a 17 character value is stored
         * as chassis number, anything else as plate number.
         */
        fun withInquiryParam(plateOrChassis: String?, inquiryType: String): Builder {
            // The && binds tighter than ||, so a CHASSIS_NUMBER inquiry is always treated as
            // chassis even when the value is null. For other types only a non-null 17-character
            // value counts, so "34ABC123" becomes a plate.
            if (inquiryType == "CHASSIS_NUMBER" || plateOrChassis != null && plateOrChassis.length == 17) {
                this.plateNoExist = false
                this.chassisNo = plateOrChassis
            } else {
                this.plateNoExist = true
                this.plateNo = plateOrChassis
            }
            return this
        }

        /**
         * @param packageSummary Package summary info model [PackageSummary] as param
         * Indicates that package summary data must be displayed
         * whenever it is given, and holds the package summary model.
         */
        fun withPackageSummary(packageSummary: PackageSummary?): Builder {
            // A null summary leaves earlier state untouched, so passing null after a real summary
            // does not hide it.
            if (packageSummary != null) {
                this.displayPackageSummary = true
                this.packageSummary = packageSummary
            }
            return this
        }

        /**
         * Builds the constructed model and sends it back as a
         * [VehicleInquiryDisplayModel].
         */
        fun build(): VehicleInquiryDisplayModel {
            // Argument order must follow the constructor exactly, since several neighbouring
            // parameters share the types String? or Boolean and a swap would still compile.
            return VehicleInquiryDisplayModel(plateNo,
                    chassisNo,
                    plateNoExist,
                    damageCount,
                    displayPackageSummary,
                    packageSummary,
                    hasBase64Image,
                    imageData,
                    imageContent,
                    emailAddress,
                    fromHistory,
                    displayType)
        }
    }
}
