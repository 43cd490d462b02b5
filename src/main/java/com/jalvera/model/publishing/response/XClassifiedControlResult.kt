/*
 * Holds the control results for publishing a classified. The outer class gathers nullable check
 * objects, and most of them carry a requiresAction flag. Nested types are parceled by @Parcelize,
 * except PaidClassifiedObject, whose hand-written writeToParcel and readFromParcel must keep one
 * shared field order. Several getters swap a stored list for an ImmutableList copy on first call,
 * using a check, then a lock, then a second check, so later calls neither copy nor lock.
 */
package com.jalvera.model.publishing.response

import android.os.Parcel
import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.google.gson.JsonElement
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.model.ecommerce.entity.EcommerceRegulationInfo
import com.jalvera.model.publishing.entity.CategoryBreadCrumbObject
import com.jalvera.model.publishing.entity.ConvertParisClassified
import com.jalvera.model.publishing.entity.PhotoLimitObject
import com.jalvera.model.publishing.entity.PublishRequirementNewVehicleWarningPrice
import com.jalvera.model.publishing.entity.PublishRequirementViolationResult
import com.jalvera.model.publishing.entity.SsnVerification
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer

import java.math.BigDecimal
import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a missing check stays null rather than failing. Parcelize
 * also writes the private fromOwner and multiActivate, since it covers every primary-constructor
 * property.
 */
@Parcelize
data class XClassifiedControlResult(
        var ccVerification: ControlObject? = null,
        var fairUse: FairUseObject? = null,
        var paidClassified: PaidClassifiedObject? = null,
        var pinControl: ControlObject? = null,
        private var fromOwner: ControlObject? = null,
        private var multiActivate: ControlObject? = null,
        var oldClassified: OldClassifiedObject? = null,
        var classifiedUsageLimit: ClassifiedUsageLimit? = null,
        var ecommerceRegulationInfo: EcommerceRegulationInfo? = null,
        var timeExtendOffer: TimeExtendOffer? = null,
        var publishRequirementViolationResult: PublishRequirementViolationResult? = null,
        var missingRequiredFields: PublishRequirementViolationResult? = null,
        var outOfRangeFields: PublishRequirementViolationResult? = null,
        var kimdenAttributeViolationResult: PublishRequirementViolationResult? = null,
        var classifiedImageMaxLimitResult: PhotoLimitObject? = null,
        var vehicleConditionCheckResult: PublishRequirementViolationResult? = null,
        var convertParisClassified: ConvertParisClassified? = null,
        var ssnVerification: SsnVerification? = null,
        var coUpdateValidation: PublishRequirementViolationResult? = null,
        var newVehicleWarningPrice: PublishRequirementNewVehicleWarningPrice? = null,
        var eidsValidationResult: EidsValidationResult? = null,
        var verificationResult: VerificationResult? = null,
        var verificationPopup: VerificationPopupResult? = null
) : Entity() {

    // This class has no @Parcelize, so the writeToParcel, readFromParcel and CREATOR below alone
    // define how it is parceled.
    data class PaidClassifiedObject(
            var actions: List<String>? = null,
            var store: Boolean? = false,
                var messageType: String? = null,
                var requiresAction: Boolean? = false,
            var preSelectedUserProductIds: LongArray? = null,
            var preSelectedProductIds: JsonElement? = null,
                var categoryBreadcrumb: List<CategoryBreadCrumbObject>? = null,
            var priceOptions: List<PriceOption>? = null,
                var nextPeriodStart: Date? = null,
            var mode: String? = null,
            var popUpMessage: String? = null,
            var wizardNextStep: String? = null

    ) : Entity() {
        /**
         * This is declared per instance, not in the companion, and is only compared against
         * entries of actions.
         */
        val BUY_DEFAULT_PROMOTION_BUNDLE = "BUY_DEFAULT_PROMOTION_BUNDLE"

        // Lazily replaces the stored list with an immutable copy
        fun getCategoryBreadcrumbList(): ImmutableList<CategoryBreadCrumbObject>? {
            // A null list returns null without taking the lock. Guava's copyOf throws
            // NullPointerException if the list holds a null element.
            val local = categoryBreadcrumb ?: return null
            if (local !is ImmutableList<*>) {
                synchronized(this) {
                    // This second check under the lock lets only the first of two racing threads
                    // copy. For example, a two-item ArrayList becomes a two-item ImmutableList,
                    // and the caller's original list is no longer held by the field.
                    if (categoryBreadcrumb !is ImmutableList<*>) {
                        categoryBreadcrumb = ImmutableList.copyOf(categoryBreadcrumb!!)
                    }
                }
            }
            // This cast is unchecked. Since the field is a public var, setting a mutable list
            // again makes the next call copy once more.
            return categoryBreadcrumb as ImmutableList<CategoryBreadCrumbObject>?
        }

        fun getPriceOptionList(): ImmutableList<PriceOption>? {
            // This follows the same null return, lock and re-check as getCategoryBreadcrumbList,
            // applied to priceOptions.
            val local = priceOptions ?: return null
            if (local !is ImmutableList<*>) {
                synchronized(this) {
                    if (priceOptions !is ImmutableList<*>) {
                        priceOptions = ImmutableList.copyOf(priceOptions!!)
                    }
                }
            }
            return priceOptions as ImmutableList<PriceOption>?
        }


        /**
         * This returns 0 because no file descriptors are written to the parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * actions!! throws when actions is null, so callers need a non-null list. An empty list
         * returns false, and ["X", "BUY_DEFAULT_PROMOTION_BUNDLE"] returns true on its second
         * entry.
         */
        fun checkActionsHaveDefaultPromotionBundle(): Boolean {
            for (action in actions!!) {
                if (action == BUY_DEFAULT_PROMOTION_BUNDLE){
                    return true
                }
            }
            return false
        }

        /**
         * A match needs both the reactivation action and requiresAction exactly true. With the
         * action present but requiresAction null or false, the result is false.
         */
        fun checkActionsHavePromotionBundle(): Boolean {
            for (action in actions!!) {
                if (action == "BUY_REACTIVATION_PROMOTION_BUNDLE" && requiresAction == true){
                    return true
                }
            }
            return false
        }


        /**
         * This write order must match readFromParcel step by step. A field added in one method at
         * a different position shifts every value read after it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(actions)
            ParcelUtilities.writeBoolean(store, out)
            out.writeString(messageType)
            ParcelUtilities.writeBoolean(requiresAction, out)
            out.writeLongArray(preSelectedUserProductIds)
            ParcelUtilities.writeJsonElement(preSelectedProductIds, out)
            ParcelUtilities.writeParcelableList(categoryBreadcrumb, out, flags)
            ParcelUtilities.writeParcelableList(priceOptions, out, flags)
            ParcelUtilities.writeDate(nextPeriodStart, out)
            out.writeString(mode)
            out.writeString(popUpMessage)
            out.writeString(wizardNextStep)
        }

        override fun readFromParcel(parcel: Parcel) {

            // readStringList fills an existing list, so an empty ArrayList is supplied first and
            // then wrapped as an ImmutableList.
            actions = ArrayList()
            parcel.readStringList(actions!!)
            actions = ImmutableList.copyOf(actions!!)
            store = ParcelUtilities.readBoolean(parcel)
            messageType = parcel.readString()
            requiresAction = ParcelUtilities.readBoolean(parcel)
            preSelectedUserProductIds = parcel.createLongArray()
            preSelectedProductIds = ParcelUtilities.readJsonElement(parcel)
            // These lists are read back already immutable, so the lazy getters skip their copy
            // after unparceling.
            categoryBreadcrumb = ParcelUtilities.readImmutableList(parcel)
            priceOptions = ParcelUtilities.readImmutableList(parcel)
            nextPeriodStart = ParcelUtilities.readDate(parcel)
            mode = parcel.readString()
            popUpMessage = parcel.readString()
            wizardNextStep = parcel.readString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaidClassifiedObject> = object : Parcelable.Creator<PaidClassifiedObject> {
                override fun createFromParcel(`in`: Parcel): PaidClassifiedObject {
                    // This starts from the no-argument constructor with its defaults, and every
                    // field is then overwritten from the parcel.
                    val instance = PaidClassifiedObject()
                    instance.readFromParcel(`in`)
                    return instance
                }

                override fun newArray(size: Int): Array<PaidClassifiedObject?> = arrayOfNulls(size)
            }
        }

    }

    // The limits and product dates are private, yet still parceled along with the public fields.
    @Parcelize
    data class FairUseObject(
        private var dailyLimit: Int? = 0,
        private var monthlyLimit: Int? = 0,
        val requiresAction: Boolean? = false,
        var remainingUsage: Int? = 0,
        var limitType: String? = null,
        private var productStartDate: Date? = null,
        private var productEndDate: Date? = null
    ) : Entity()

    // @JvmField exposes requiresAction to Java as a plain public field with no getter.
    @Parcelize
    data class VerificationPopupResult(
        @JvmField
        var requiresAction: Boolean? = false,
        var popupTitle: String? = null,
        var popupMessage: String? = null
    ) : Entity()

    @Parcelize
    data class ControlObject(
        var requiresAction: Boolean? = false,
        var violatingClassifieds: List<ViolatingClassified>? = null
    ) : Entity()

    @Parcelize
    data class EidsValidationResult(
        @JvmField
        val requiresAction: Boolean? = false
    ) : Entity()

    @Parcelize
    data class VerificationResult(
        var errorTitle: String? = null,
        var errorMessage: String? = null,
        var detailInfoButtonUrl: String? = null,
        var type: String? = null,
        @JvmField
        var requiresAction: Boolean? = false
    ) : Entity() {
        /**
         * This is true only for the exact, case-sensitive type "SHOW_ERROR". A null type gives
         * false.
         */
        fun hasError(): Boolean {
            return type == "SHOW_ERROR"
        }
    }

    @Parcelize
    data class OldClassifiedObject(
        var requiresAction: Boolean? = false,
        private var oldClassifiedIds: List<Long>? = null,
        private var uptodateNotEnabledOldClassifiedIds: List<Long>? = null
    ) : Entity() {
        /**
         * This applies the same lazy immutable copy to oldClassifiedIds. A null element in the
         * list makes copyOf throw.
         */
        fun getOldClassifiedIds(): ImmutableList<Long>? {
            val local = oldClassifiedIds ?: return null
            if (local !is ImmutableList<*>) {
                synchronized(this) {
                    if (oldClassifiedIds !is ImmutableList<*>) {
                        oldClassifiedIds = ImmutableList.copyOf(oldClassifiedIds!!)
                    }
                }
            }
            return oldClassifiedIds as ImmutableList<Long>?
        }

        /**
         * This works the same way for the second private id list, and each list is copied and
         * locked on its own.
         */
        fun getUptodateNotEnabledOldClassifiedIds(): ImmutableList<Long>? {
            val local = uptodateNotEnabledOldClassifiedIds ?: return null
            if (local !is ImmutableList<*>) {
                synchronized(this) {
                    if (uptodateNotEnabledOldClassifiedIds !is ImmutableList<*>) {
                        uptodateNotEnabledOldClassifiedIds = ImmutableList.copyOf(uptodateNotEnabledOldClassifiedIds!!)
                    }
                }
            }
            return uptodateNotEnabledOldClassifiedIds as ImmutableList<Long>?
        }
    }

    // size and used default to 0, so a usage limit with no data reads as 0 of 0.
    @Parcelize
    data class ClassifiedUsageLimit(
        var packetName: String? = null,
        var size: Int? = 0,
        var used: Int? = 0,
        var status: String? = null,
        var montlyUsageWarnText: String? = null,
        @JvmField
        var requiresAction: Boolean? = false
    ) : Entity()

    @Parcelize
    data class PriceOption(
        var price: BigDecimal? = null,
        var name: String? = null,
        var discountedPrice: BigDecimal? = null,
        var currency: String? = null
    ) : Entity()

    // classifiedId is non-null and defaults to 0 when absent, unlike the nullable fields
    // elsewhere.
    @Parcelize
    data class ViolatingClassified(var location: String? = null, var classifiedId: Long = 0) : Entity()
}
