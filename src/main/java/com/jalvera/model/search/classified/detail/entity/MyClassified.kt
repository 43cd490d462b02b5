/*
 * Holds one classified listing's data for common operations as a Parcelable data class, filled
 * through its constructor or through Gson, which uses the SerializedName names for the boolean
 * flags. The five list fields are private and are read only through getters that, on the first
 * read, replace the stored list with a Guava ImmutableList copy under a lock on the instance.
 * Later reads return that same immutable object. The integer live, together with status, drives
 * three derived flags.
 */
package com.jalvera.model.search.classified.detail.entity

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.base.entity.Location
import com.jalvera.model.notification.reponse.Notification
import com.jalvera.model.paris.entity.CargoType
import com.jalvera.model.publishing.entity.ClassifiedStatus
import com.jalvera.model.publishing.entity.ClassifiedType
import com.jalvera.model.search.entity.CategoryBreadcrumb
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Class representing classified for common operations (e.g. entry dates, removal date ...)
 * Attributes are optional.
 */

@Parcelize
data class MyClassified(

        var id: Long = 0,
        var status: ClassifiedStatus? = null,
        var live: Int = 0,
        var type: ClassifiedType? = null,
        var title: String? = null,
        var modifiedDateTime: Date? = null,
        var entryDateTime: Date? = null,
        var activationDateTime: Date? = null,
        var firstActivationDateTime: Date? = null,
        var terminationDateTime: Date? = null,
        var expirationDateTime: Date? = null,
        var operationParameters: com.jalvera.model.search.classified.detail.entity.ClassifiedOperationParameters? = null,
        var price: Double = 0.0,
        var isShowMap: Boolean = false,
        var shortName: String? = null,
        var currency: String? = null,
        var imageUrl: String? = null,
        private var locations: List<Location>? = null,
        var viewCount: Int = 0,
        var messageCount: Int = 0,
        var unreadMessageCount: Int = 0,
        var favoriteCount: Int = 0,
        var demonstrationCount: Int = 0,
        var feedbackCount: Int = 0,
        private var promotions: List<MyClassifiedPromotion>? = null,
        private var categoryBreadcrumbs: List<CategoryBreadcrumb>? = null,
        private var unreadNotifications: List<Notification>? = null,
        var source : Source? = null,
        var stock: Int = 0,
        var cargoType: CargoType? = null,
        var dailyDeal: GfClassifiedStatus? = null,
        @SerializedName(value = "secureTrade") var isSecureTrade: Boolean = false,
        @SerializedName(value = "paris") var isParis: Boolean = false,
        @SerializedName(value = "hasBankInstallments") var isHasBankInstallments : Boolean = false,
        var bankInstallments : List<Int>? = null,
        var specialCategory : StoreCategory? = null,
        private var notes: List<ClassifiedNote>? = null,
        var classifiedApprovalInfo: ClassifiedApprovalInfo? = null,
        var ownerId: Long = 0,
        @SerializedName(value = "draftRejected") var isDraftRejected: Boolean = false,
        var draftModifiedDate: String? = null,
        var latestVersionInUsedText : String? = null
): Entity (){

    // Returns null when no promotions are set. Otherwise the first call swaps the stored list for
    // an ImmutableList copy, and later calls return that instance without copying again.
    // getCategoryBreadcrumbs, getLocations, getUnreadNotifications and getNotes repeat these steps
    // for their own fields.
    fun getPromotions(): ImmutableList<MyClassifiedPromotion>? {
            if (promotions == null) {
                return null
            }
            if (promotions !is ImmutableList) {
                // The type check is repeated inside the lock so that two threads which both saw a
                // mutable list copy it only once. The let works on a local snapshot of the var
                // between the check and the copy.
                synchronized(this) {
                    promotions?.let {
                        if (it !is ImmutableList) {
                            // ImmutableList.copyOf throws NullPointerException when the list holds
                            // a null element, so a list with null entries fails on this first
                            // read.
                            promotions = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            // Past the block the field holds an ImmutableList, so the cast matches the declared
            // return type.
            return promotions as ImmutableList<MyClassifiedPromotion>?
        }

    fun getCategoryBreadcrumbs(): ImmutableList<CategoryBreadcrumb>? {
            if (categoryBreadcrumbs == null) {
                return null
            }
            if (categoryBreadcrumbs !is ImmutableList) {
                synchronized(this) {
                    categoryBreadcrumbs?.let {
                        if (it !is ImmutableList) {
                            categoryBreadcrumbs = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            return categoryBreadcrumbs as ImmutableList<CategoryBreadcrumb>?
        }

    fun getLocations(): ImmutableList<Location>? {
            if (locations == null) {
                return null
            }
            if (locations !is ImmutableList) {
                synchronized(this) {
                    locations?.let {
                        if (it !is ImmutableList) {
                            locations = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            return locations as ImmutableList<Location>?
        }

    fun getUnreadNotifications(): ImmutableList<Notification>? {
            if (unreadNotifications == null) {
                return null
            }
            if (unreadNotifications !is ImmutableList) {
                synchronized(this) {
                    unreadNotifications?.let {
                        if (it !is ImmutableList) {
                            unreadNotifications = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            return unreadNotifications as ImmutableList<Notification>?
        }

    // Stores the list exactly as given. The next getUnreadNotifications call copies it at that
    // moment, so changes a caller makes to the original list before that read appear in the copy,
    // and changes made afterwards do not.
    fun setUnreadNotifications(unreadNotifications: List<Notification>?) {
        this.unreadNotifications = unreadNotifications
    }

    fun getNotes(): ImmutableList<ClassifiedNote>? {
            if (notes == null) {
                return null
            }
            if (notes !is ImmutableList) {
                synchronized(this) {
                    notes?.let {
                        if (it !is ImmutableList) {
                            notes = ImmutableList.copyOf(it)
                        }
                    }
                }
            }
            return notes as ImmutableList<ClassifiedNote>?
        }

    // A live value of -1 marks deletion. With live 0 and any status other than REJECTED, or with
    // live at a value other than -1, 0 or 1, all three flags are false.
    val isDeleted: Boolean
        get() = this.live == -1

    // Both conditions must hold, so a REJECTED classified with live 1 reports isLive true and
    // isRejected false.
    val isRejected: Boolean
        get() = status === ClassifiedStatus.REJECTED && live == 0

    // Only the value 1 counts as live, whatever the status is.
    val isLive : Boolean
        get() = live == 1


}
