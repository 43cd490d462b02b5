/*
 * Aggregates an account summary: stats, meta, capability names, a client directive, payment and
 * store-rule states, several force and notice flags, classified counts and announcements.
 * Instances come from the long constructor or from the CREATOR, which makes an empty object and
 * calls readFromParcel; that read must follow writeToParcel's fixed field order. The capability
 * list becomes a Guava ImmutableList either on parcel read or on the first getCapabilities call.
 * equals and hashCode cover every field except showMessageReadReceiptPopup.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.client.ClientDirective;
import com.jalvera.api.entities.core.service.subdomain.recurringpayment.CorporateEntityPaymentStatus;
import com.jalvera.api.entities.core.service.subdomain.store.StoreRuleConfirmationState;
import com.jalvera.arch.model.Announcement;

import java.util.HashSet;
import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class MyInfo extends Entity {
    public static final Parcelable.Creator<MyInfo> CREATOR = new Parcelable.Creator<MyInfo>() {
        public MyInfo createFromParcel(Parcel source) {
            MyInfo target = new MyInfo();
            target.readFromParcel(source);
            return target;
        }

        public MyInfo[] newArray(int size) {
            return new MyInfo[size];
        }
    };
    /**
     * Public and mutable, so callers may replace the list directly as well as through
     * setAnnouncements; it also feeds equals and hashCode.
     */
    public List<Announcement> announcements;
    /**
     * The long constructor does not set this; it stays 0 until setActiveClassifiedCount or
     * readFromParcel assigns it, and passiveClassifiedCount behaves the same way.
     */
    private int activeClassifiedCount;
    /**
     * Holds whatever List the constructor received, until getCapabilities or readFromParcel swaps
     * in an ImmutableList copy.
     */
    private List<String> capabilities;
    private ClientDirective clientDirective;
    private CorporateEntityPaymentStatus corporateInvoicePenaltyStatus;
    private boolean forceManifestConfirmation;
    private boolean forceMarketPlaceProviderAgreement;
    private boolean forceStoreWelcomeMessage;
    private boolean hasUnpaidBilling;
    private MyMeta meta;
    private int passiveClassifiedCount;
    private boolean penaltyInvoicePaid;
    /**
     * Only assigned by its setter or by readFromParcel, and ignored by equals and hashCode, so two
     * objects differing only here are equal.
     */
    private boolean showMessageReadReceiptPopup;
    private MyStat stats;
    private StoreRuleConfirmationState storeRuleConfirmationState;

    /**
     * Stores the given references as they are, without copying; the two classified counts and
     * showMessageReadReceiptPopup keep their defaults of 0 and false.
     */
    public MyInfo(MyStat stats, MyMeta meta, List<String> capabilities, ClientDirective clientDirective, CorporateEntityPaymentStatus corporateInvoicePenaltyStatus, boolean hasUnpaidBilling, boolean forceManifestConfirmation, boolean forceStoreWelcomeMessage, StoreRuleConfirmationState storeRuleConfirmationState, boolean penaltyInvoicePaid, boolean forceMarketPlaceProviderAgreement, List<Announcement> announcements) {
        this.stats = stats;
        this.meta = meta;
        this.capabilities = capabilities;
        this.clientDirective = clientDirective;
        this.corporateInvoicePenaltyStatus = corporateInvoicePenaltyStatus;
        this.hasUnpaidBilling = hasUnpaidBilling;
        this.forceManifestConfirmation = forceManifestConfirmation;
        this.forceStoreWelcomeMessage = forceStoreWelcomeMessage;
        this.storeRuleConfirmationState = storeRuleConfirmationState;
        this.penaltyInvoicePaid = penaltyInvoicePaid;
        this.forceMarketPlaceProviderAgreement = forceMarketPlaceProviderAgreement;
        this.announcements = announcements;
    }

    public boolean checkCapability(String capability) {
        // Copies the list into a new HashSet on each call and then tests membership, so each call
        // costs time linear in the list size. capabilities must be non-null, because the HashSet
        // constructor throws NullPointerException for a null collection.
        return new HashSet<>(this.capabilities).contains(capability);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class comparison, so a subclass instance never equals a MyInfo even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyInfo myInfo = (MyInfo) o;
        if (this.hasUnpaidBilling != myInfo.hasUnpaidBilling) {
            return false;
        }
        if (this.forceManifestConfirmation != myInfo.forceManifestConfirmation) {
            return false;
        }
        if (this.forceStoreWelcomeMessage != myInfo.forceStoreWelcomeMessage) {
            return false;
        }
        if (this.penaltyInvoicePaid != myInfo.penaltyInvoicePaid) {
            return false;
        }
        if (this.forceMarketPlaceProviderAgreement != myInfo.forceMarketPlaceProviderAgreement) {
            return false;
        }
        if (this.activeClassifiedCount != myInfo.activeClassifiedCount) {
            return false;
        }
        if (this.passiveClassifiedCount != myInfo.passiveClassifiedCount) {
            return false;
        }
        // Nullable fields follow one pattern: both null counts as equal, otherwise the non-null
        // side's equals decides.
        if (this.stats != null ? !this.stats.equals(myInfo.stats) : myInfo.stats != null) {
            return false;
        }
        if (this.meta != null ? !this.meta.equals(myInfo.meta) : myInfo.meta != null) {
            return false;
        }
        if (this.capabilities != null ? !this.capabilities.equals(myInfo.capabilities) : myInfo.capabilities != null) {
            return false;
        }
        if (this.clientDirective != null ? !this.clientDirective.equals(myInfo.clientDirective) : myInfo.clientDirective != null) {
            return false;
        }
        if (this.corporateInvoicePenaltyStatus != myInfo.corporateInvoicePenaltyStatus) {
            return false;
        }
        // Announcements are compared by content, matching the list's content hash in hashCode.
        if (this.announcements != null ? !this.announcements.equals(myInfo.announcements) : myInfo.announcements != null) {
            return false;
        }
        if (this.storeRuleConfirmationState != myInfo.storeRuleConfirmationState) {
            return false;
        }
        return true;
    }

    public int getActiveClassifiedCount() {
        return this.activeClassifiedCount;
    }

    public List<Announcement> getAnnouncements() {
        return this.announcements;
    }

    public ImmutableList<String> getCapabilities() {
        // Stays null when capabilities is null, so callers get null rather than an empty list.
        ImmutableList immutableList = null;
        if (this.capabilities != null) {
            if (!(this.capabilities instanceof ImmutableList)) {
                // Checks twice under the instance lock, so concurrent first callers do not each
                // make a copy. After the swap the field holds the ImmutableList, and later changes
                // to the list passed to the constructor are no longer seen. ImmutableList.copyOf
                // throws NullPointerException on null elements.
                synchronized (this) {
                    if (!(this.capabilities instanceof ImmutableList)) {
                        this.capabilities = ImmutableList.copyOf(this.capabilities);
                    }
                }
            }
            immutableList = (ImmutableList) this.capabilities;
        }
        return immutableList;
    }

    public ClientDirective getClientDirective() {
        return this.clientDirective;
    }

    public CorporateEntityPaymentStatus getCorporateInvoicePenaltyStatus() {
        return this.corporateInvoicePenaltyStatus;
    }

    public MyMeta getMeta() {
        return this.meta;
    }

    public int getPassiveClassifiedCount() {
        return this.passiveClassifiedCount;
    }

    public MyStat getStats() {
        return this.stats;
    }

    public StoreRuleConfirmationState getStoreRuleConfirmationState() {
        return this.storeRuleConfirmationState;
    }

    public int hashCode() {
        int clientDirectiveHash = 0;
        // Folds fields with the 31 multiplier, starting with stats, meta and capabilities; with
        // those hashing to 1, 2 and 3, result is (1*31+2)*31+3 = 1026. Null fields add 0 and
        // overflow wraps.
        int result = ((((this.stats != null ? this.stats.hashCode() : 0) * 31) + (this.meta != null ? this.meta.hashCode() : 0)) * 31) + (this.capabilities != null ? this.capabilities.hashCode() : 0);
        if (this.clientDirective != null) {
            clientDirectiveHash = this.clientDirective.hashCode();
        }
        // The fold continues through clientDirective, payment status, the flags (1 or 0 each),
        // store-rule state, the counts and announcements. The order differs from equals, which
        // does not matter because the equals-hashCode contract depends only on the set of fields
        // used.
        return (((((((((((((((((((((result * 31) + clientDirectiveHash) * 31) + (this.corporateInvoicePenaltyStatus != null ? this.corporateInvoicePenaltyStatus.hashCode() : 0)) * 31) + (this.hasUnpaidBilling ? 1 : 0)) * 31) + (this.forceManifestConfirmation ? 1 : 0)) * 31) + (this.forceStoreWelcomeMessage ? 1 : 0)) * 31) + (this.storeRuleConfirmationState != null ? this.storeRuleConfirmationState.hashCode() : 0)) * 31) + (this.penaltyInvoicePaid ? 1 : 0)) * 31) + (this.forceMarketPlaceProviderAgreement ? 1 : 0)) * 31) + this.activeClassifiedCount) * 31) + this.passiveClassifiedCount) * 31) + (this.announcements != null ? this.announcements.hashCode() : 0);
    }

    public boolean isForceManifestConfirmation() {
        return this.forceManifestConfirmation;
    }

    public boolean isForceMarketPlaceProviderAgreement() {
        return this.forceMarketPlaceProviderAgreement;
    }

    public boolean isForceStoreWelcomeMessage() {
        return this.forceStoreWelcomeMessage;
    }

    public boolean isHasUnpaidBilling() {
        return this.hasUnpaidBilling;
    }

    public boolean isPenaltyInvoicePaid() {
        return this.penaltyInvoicePaid;
    }

    public boolean isShowMessageReadReceiptPopup() {
        return this.showMessageReadReceiptPopup;
    }

    public void readFromParcel(Parcel source) {
        // Reads must follow writeToParcel field for field: stats, meta, capabilities, directive,
        // payment status, three flags, store-rule state, penaltyInvoicePaid, the market-place
        // flag, two counts, the popup flag, then announcements. A reordered or skipped read shifts
        // every later value.
        this.stats = (MyStat) ParcelHelper.readParcelable(source);
        this.meta = (MyMeta) ParcelHelper.readParcelable(source);
        List<String> readCapabilities = source.createStringArrayList();
        // createStringArrayList returns null when a null list was written, and that stays null;
        // otherwise the list is copied into an ImmutableList so getCapabilities can return it
        // without copying.
        this.capabilities = readCapabilities != null ? ImmutableList.copyOf(readCapabilities) : null;
        this.clientDirective = (ClientDirective) ParcelHelper.readParcelable(source);
        this.corporateInvoicePenaltyStatus = (CorporateEntityPaymentStatus) ParcelHelper.readParcelable(source);
        this.hasUnpaidBilling = ParcelHelper.readBoolean(source);
        this.forceManifestConfirmation = ParcelHelper.readBoolean(source);
        this.forceStoreWelcomeMessage = ParcelHelper.readBoolean(source);
        this.storeRuleConfirmationState = (StoreRuleConfirmationState) ParcelHelper.readParcelable(source);
        this.penaltyInvoicePaid = ParcelHelper.readBoolean(source);
        // This flag goes through LongListParcelHelper instead of ParcelHelper.readBoolean, paired
        // with LongListParcelHelper.writeFlag in writeToParcel, so the two must change together.
        this.forceMarketPlaceProviderAgreement = LongListParcelHelper.readFlag(source);
        this.activeClassifiedCount = source.readInt();
        this.passiveClassifiedCount = source.readInt();
        this.showMessageReadReceiptPopup = ParcelHelper.readBoolean(source);
        this.announcements = ParcelHelper.readList(source);
    }

    public void setActiveClassifiedCount(int activeClassifiedCount) {
        this.activeClassifiedCount = activeClassifiedCount;
    }

    public void setAnnouncements(List<Announcement> announcements) {
        this.announcements = announcements;
    }

    public void setPassiveClassifiedCount(int passiveClassifiedCount) {
        this.passiveClassifiedCount = passiveClassifiedCount;
    }

    public void setShowMessageReadReceiptPopup(boolean showMessageReadReceiptPopup) {
        this.showMessageReadReceiptPopup = showMessageReadReceiptPopup;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.stats, flags);
        dest.writeParcelable(this.meta, flags);
        dest.writeStringList(this.capabilities);
        dest.writeParcelable(this.clientDirective, flags);
        dest.writeParcelable(this.corporateInvoicePenaltyStatus, flags);
        ParcelHelper.writeBoolean(this.hasUnpaidBilling, dest);
        ParcelHelper.writeBoolean(this.forceManifestConfirmation, dest);
        ParcelHelper.writeBoolean(this.forceStoreWelcomeMessage, dest);
        dest.writeParcelable(this.storeRuleConfirmationState, flags);
        ParcelHelper.writeBoolean(this.penaltyInvoicePaid, dest);
        LongListParcelHelper.writeFlag(dest, flags, this.forceMarketPlaceProviderAgreement);
        dest.writeInt(this.activeClassifiedCount);
        dest.writeInt(this.passiveClassifiedCount);
        ParcelHelper.writeBoolean(this.showMessageReadReceiptPopup, dest);
        // Announcements are written last; any field added here needs its read at the same position
        // in readFromParcel.
        ParcelHelper.writeList(this.announcements, dest, flags);
    }

    public MyInfo() {
    }
}
