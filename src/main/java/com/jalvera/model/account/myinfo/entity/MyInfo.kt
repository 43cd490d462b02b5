/*
 * Holds one account's profile state as a parcelable data class, including stats, meta, flags that
 * force confirmations or popups, classified counts, announcements, required actions and
 * verification state. Capability strings are private, so callers either test one string with
 * checkCapability or read the whole list through getCapabilities, which swaps the stored list for
 * an immutable copy on first read. Flag and count fields default to false or 0 but stay nullable.
 */
package com.jalvera.model.account.myinfo.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.VehiclePackage
import com.jalvera.model.account.corporate.recurring.payment.entity.CorporateEntityPaymentStatus
import com.jalvera.model.account.myinfo.response.MyStat
import com.jalvera.model.account.store.entity.StoreRuleConfirmationState
import com.jalvera.model.base.client.entity.ClientDirective
import com.jalvera.model.dashboard.entity.Announcement
import com.jalvera.model.request.RequiredActionType
import kotlinx.parcelize.Parcelize

/**
 * Equality and copy cover every constructor property, including the private capabilities; swapping
 * that list for an ImmutableList with the same items leaves equality unchanged.
 */
@Parcelize
data class MyInfo (
    var stats: MyStat? = null,
    var meta: MyMeta? = null,
    private var capabilities: List<String>? = null,
    var clientDirective: ClientDirective? = null,
    var corporateInvoicePenaltyStatus: CorporateEntityPaymentStatus? = null,
    var hasUnpaidBilling: Boolean? = false,
    var forceManifestConfirmation: Boolean? = false,
    var forceStoreWelcomeMessage: Boolean? = false,
    var storeRuleConfirmationState: StoreRuleConfirmationState? = null,
    var penaltyInvoicePaid: Boolean? = false,
    var forceMarketPlaceProviderAgreement: Boolean? = false,
    var activeClassifiedCount: Int? = 0,
    var passiveClassifiedCount: Int? = 0,
    var showMessageReadReceiptPopup: Boolean? = false,
    var announcements: List<Announcement>? = null,
    var vehiclePackage: VehiclePackage? = null,
    var requiredActions: List<RequiredActionType>? = null,
    var showGDPR : Boolean? = false,
    var eidsVerificationStatus: EidsVerificationStatus? = null,
    var storeType: StoreType? = null,
    var ppid: String? = null,
    var suitableReVerifyEids: Boolean? = null,
    var showGDPRList: List<String>? = null,
) : Entity(){

    fun checkCapability(capability: String): Boolean {
        // Returns false if capabilities is null, while getCapabilities returns null. Builds a new
        // HashSet on every call, so each lookup costs a full copy of the list.
        val capabilityContains = capabilities?.let { HashSet(it).contains(capability) } ?: false
        // Matching is exact string equality, so with ["chat","store"] a check for "Store" returns
        // false.
        return capabilityContains
    }

    // Replaces the stored list with an immutable copy once, under the instance lock.
    fun getCapabilities(): ImmutableList<String>? {
        // The field is read once into a local so that the null check and type test see the same
        // value.
        var capabilities = this.capabilities
        if (capabilities == null) return null
        if (capabilities !is ImmutableList<String>) {
            synchronized(this) {
                // Re-read under the lock because another thread may have converted the list after
                // the first check.
                capabilities = this.capabilities
                if (capabilities !is ImmutableList<String>) {
                    // ImmutableList.copyOf rejects null elements, so the stored list must hold no
                    // nulls.
                    this.capabilities = ImmutableList.copyOf(capabilities!!)
                }
            }
        }
        // From here on the field is null or an ImmutableList, so later calls pass the type check
        // without taking the lock.
        return this.capabilities as ImmutableList<String>?
    }
}
