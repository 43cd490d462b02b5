/*
 * Maps each payment state of a corporate account to a fixed set of ten flags that say whether a
 * balance is owed and which posting, billing, purchase and account actions are allowed. Each
 * constant passes its flags positionally to the constructor, and each getter returns one flag
 * unchanged. Only the ordinal goes into a Parcel, so a reader gets back the constant with its
 * compiled-in flags.
 */
package com.jalvera.api.entities.core.service.subdomain.recurringpayment;

import android.os.Parcel;
import android.os.Parcelable;

public enum CorporateEntityPaymentStatus implements Parcelable {
    /**
     * Arguments follow the constructor's parameter order, from hasOutstandingBalance to
     * canBuyPromotions; PAID sets every flag except hasOutstandingBalance.
     */
    PAID( false, true, true, true, true,
    true, true, true, true, true),

    /**
     * DUE owes a balance and blocks overflow posting, buying new packets and upgrading, yet still
     * allows posting under the limit and buying promotions.
     */
    DUE( true, true, false, true, true,
    true, false, false, true, true),

    /**
     * Besides owing a balance, OVERDUE keeps only updating live classifieds and access to the
     * account.
     */
    OVERDUE( true, false, false, false, true,
    false, false, false, true, false),

    /**
     * UNPAID owes a balance and allows none of the actions.
     */
    UNPAID( true, false, false, false, false,
    false, false, false, false, false);

    /**
     * The flag fields are public and not final, so an assignment to one changes that constant
     * everywhere in the process and is not carried through a Parcel, which holds only the ordinal.
     */
    public boolean hasOutstandingBalance;
    public boolean canPostClassifiedUnderLimit;
    public boolean canPostOverflowClassified;
    public boolean canActivateNonExpiredClassified;
    public boolean canUpdateLiveClassified;
    public boolean canChangeBillingCycle;
    public boolean canBuyNewPacket;
    public boolean canUpgradePacket;
    public boolean canAccessMyAccount;
    public boolean canBuyPromotions;

    public boolean hasOutstandingBalance() {
        return hasOutstandingBalance;
    }

    public boolean canPostClassifiedUnderLimit() {
        return canPostClassifiedUnderLimit;
    }

    public boolean canPostOverflowClassified() {
        return canPostOverflowClassified;
    }

    public boolean canActivateNonExpiredClassified() {
        return canActivateNonExpiredClassified;
    }

    public boolean canUpdateLiveClassified() {
        return canUpdateLiveClassified;
    }

    public boolean canChangeBillingCycle() {
        return canChangeBillingCycle;
    }

    public boolean canBuyNewPacket() {
        return canBuyNewPacket;
    }

    public boolean canUpgradePacket() {
        return canUpgradePacket;
    }

    public boolean canAccessMyAccount() {
        return canAccessMyAccount;
    }

    public boolean canBuyPromotions() {
        return canBuyPromotions;
    }

    CorporateEntityPaymentStatus(boolean hasOutstandingBalance, boolean canPostClassifiedUnderLimit, boolean canPostOverflowClassified,
            boolean canActivateNonExpiredClassified, boolean canUpdateLiveClassified, boolean canChangeBillingCycle, boolean canBuyNewPacket,
            boolean canUpgradePacket, boolean canAccessMyAccount, boolean canBuyPromotions) {

        this.hasOutstandingBalance = hasOutstandingBalance;
        this.canPostClassifiedUnderLimit = canPostClassifiedUnderLimit;
        this.canPostOverflowClassified = canPostOverflowClassified;
        this.canActivateNonExpiredClassified = canActivateNonExpiredClassified;
        this.canUpdateLiveClassified = canUpdateLiveClassified;
        this.canChangeBillingCycle = canChangeBillingCycle;
        this.canBuyNewPacket = canBuyNewPacket;
        this.canUpgradePacket = canUpgradePacket;
        this.canAccessMyAccount = canAccessMyAccount;
        this.canBuyPromotions = canBuyPromotions;
    }

    public static final Creator<CorporateEntityPaymentStatus> CREATOR = new Creator<CorporateEntityPaymentStatus>() {

        @Override
        public CorporateEntityPaymentStatus createFromParcel(Parcel source) {
            return CorporateEntityPaymentStatus.values()[source.readInt()];
        }

        @Override
        public CorporateEntityPaymentStatus[] newArray(int size) {
            return new CorporateEntityPaymentStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
