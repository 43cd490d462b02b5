/*
 * Maps a corporate account's payment state to one outstanding-balance flag and nine permission
 * flags that callers check before allowing account actions. The four states run from PAID, which
 * allows everything, through DUE and OVERDUE, which narrow what is allowed, to UNPAID, which
 * allows nothing. The function-style accessors return the same stored values as the properties.
 * Because the properties are var and each constant is one shared instance, assigning a flag
 * changes it for every user of that constant.
 */
package com.jalvera.model.account.corporate.recurring.payment.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CorporateEntityPaymentStatus(
    var hasOutstandingBalance: Boolean,
    var canPostClassifiedUnderLimit: Boolean,
    var canPostOverflowClassified: Boolean,
    var canActivateNonExpiredClassified: Boolean,
    var canUpdateLiveClassified: Boolean,
    var canChangeBillingCycle: Boolean,
    var canBuyNewPacket: Boolean,
    var canUpgradePacket: Boolean,
    var canAccessMyAccount: Boolean,
    var canBuyPromotions: Boolean
) : Parcelable {
    /**
     * No balance is owed, and every permission is granted.
     */
    PAID(
        hasOutstandingBalance = false,
        canPostClassifiedUnderLimit = true,
        canPostOverflowClassified = true,
        canActivateNonExpiredClassified = true,
        canUpdateLiveClassified = true,
        canChangeBillingCycle = true,
        canBuyNewPacket = true,
        canUpgradePacket = true,
        canAccessMyAccount = true,
        canBuyPromotions = true
    ),
    /**
     * A balance is owed. Overflow posting, buying a new packet and upgrading a packet are blocked,
     * and the other six permissions stay granted.
     */
    DUE(
        hasOutstandingBalance = true,
        canPostClassifiedUnderLimit = true,
        canPostOverflowClassified = false,
        canActivateNonExpiredClassified = true,
        canUpdateLiveClassified = true,
        canChangeBillingCycle = true,
        canBuyNewPacket = false,
        canUpgradePacket = false,
        canAccessMyAccount = true,
        canBuyPromotions = true
    ),
    /**
     * Of the nine permissions, only updating live classifieds and accessing My Account remain
     * granted.
     */
    OVERDUE(
        hasOutstandingBalance = true,
        canPostClassifiedUnderLimit = false,
        canPostOverflowClassified = false,
        canActivateNonExpiredClassified = false,
        canUpdateLiveClassified = true,
        canChangeBillingCycle = false,
        canBuyNewPacket = false,
        canUpgradePacket = false,
        canAccessMyAccount = true,
        canBuyPromotions = false
    ),
    /**
     * All nine permissions are false, so UNPAID allows nothing, including access to My Account.
     */
    UNPAID(
        hasOutstandingBalance = true,
        canPostClassifiedUnderLimit = false,
        canPostOverflowClassified = false,
        canActivateNonExpiredClassified = false,
        canUpdateLiveClassified = false,
        canChangeBillingCycle = false,
        canBuyNewPacket = false,
        canUpgradePacket = false,
        canAccessMyAccount = false,
        canBuyPromotions = false
    );

    // Function-style accessors alongside the generated property getters
    fun canAccessMyAccount(): Boolean = canAccessMyAccount

    /**
     * Each of these functions returns its same-named property's current value, so Java callers can
     * write status.canBuyNewPacket() instead of the generated getCanBuyNewPacket().
     */
    fun canActivateNonExpiredClassified(): Boolean = canActivateNonExpiredClassified

    fun canBuyNewPacket(): Boolean = canBuyNewPacket

    fun canBuyPromotions(): Boolean = canBuyPromotions

    fun canChangeBillingCycle(): Boolean = canChangeBillingCycle

    fun canPostClassifiedUnderLimit(): Boolean = canPostClassifiedUnderLimit

    fun canPostOverflowClassified(): Boolean = canPostOverflowClassified

    fun canUpdateLiveClassified(): Boolean = canUpdateLiveClassified

    fun canUpgradePacket(): Boolean = canUpgradePacket

    /**
     * This flag is false only for PAID, so it reads opposite to the permissions: true means
     * restricted.
     */
    fun hasOutstandingBalance(): Boolean = hasOutstandingBalance
}
