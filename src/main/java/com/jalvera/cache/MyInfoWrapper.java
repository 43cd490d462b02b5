/*
 * Copies account data from a MyInfo response into public fields (flags, counts, capability names
 * and status objects) and carries them between Android components as a Parcelable. An instance is
 * built either from MyInfo or from a Parcel through CREATOR, and writeToParcel has to keep its
 * field sequence in step with the Parcel constructor. checkCapability answers membership questions
 * on the capability names, and equals and hashCode compare instances by their stored values.
 */
package com.jalvera.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.client.ClientDirective;
import com.jalvera.api.entities.core.domain.myinfo.MyInfo;
import com.jalvera.api.entities.core.domain.myinfo.MyMeta;
import com.jalvera.api.entities.core.service.subdomain.recurringpayment.CorporateEntityPaymentStatus;
import com.jalvera.api.entities.core.service.subdomain.store.StoreRuleConfirmationState;
import com.jalvera.arch.model.Announcement;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

/**
 * Oturumdan oturuma değişebilen veya yeniden hesaplanmadığı sürece statik kalan ama nasıl olsa bir kez bir
 * yerlerde lazım olan bilgiler için.
 */
public class MyInfoWrapper extends Entity {
    /**
     * Android looks this static field up by name to rebuild instances from a Parcel; it hands each
     * Parcel to the private Parcel constructor.
     */
    public static final Parcelable.Creator<MyInfoWrapper> CREATOR = new MyInfoWrapperCreator();

    public MyMeta meta;
    /**
     * Holds an immutable copy of the capability names, or null when the source had none;
     * checkCapability treats null as having no capabilities.
     */
    public List<String> capabilities;
    public ClientDirective clientDirective;
    public CorporateEntityPaymentStatus corporateInvoicePenaltyStatus;
    public boolean hasUnpaidBilling;
    public boolean forceManifestConfirmation;
    public boolean forceStoreWelcomeMessage;
    public StoreRuleConfirmationState storeRuleConfirmationState;
    public boolean penaltyInvoicePaid;
    public boolean forceMarketPlaceProviderAgreement;
    /**
     * Copied as-is from MyInfo or the Parcel, with no range check.
     */
    public int activeClassifiedCount;
    public int passiveClassifiedCount;
    public boolean showMessageReadReceiptPopup;
    public List<Announcement> announcements;

    /**
     * Leaves every field at its default: null references, false flags and zero counts.
     */
    public MyInfoWrapper() {
        // empty
    }

    /**
     * The info argument is dereferenced right away, so it must not be null; the capabilities list
     * gets its own copy, while other objects are stored as the getters return them.
     */
    public MyInfoWrapper(final MyInfo info) {
        this.meta = info.getMeta();
        // ImmutableList.copyOf throws NullPointerException on a null element, so a capability list
        // containing null fails here.
        this.capabilities = info.getCapabilities() == null ? null : ImmutableList.copyOf(info.getCapabilities());
        this.clientDirective = info.getClientDirective();
        this.corporateInvoicePenaltyStatus = info.getCorporateInvoicePenaltyStatus();
        this.hasUnpaidBilling = info.isHasUnpaidBilling();
        this.forceManifestConfirmation = info.isForceManifestConfirmation();
        this.forceStoreWelcomeMessage = info.isForceStoreWelcomeMessage();
        this.storeRuleConfirmationState = info.getStoreRuleConfirmationState();
        this.penaltyInvoicePaid = info.isPenaltyInvoicePaid();
        this.forceMarketPlaceProviderAgreement = info.isForceMarketPlaceProviderAgreement();
        this.activeClassifiedCount = info.getActiveClassifiedCount();
        this.passiveClassifiedCount = info.getPassiveClassifiedCount();
        this.showMessageReadReceiptPopup = info.isShowMessageReadReceiptPopup();
        this.announcements = announcements;
    }

    /**
     * Reads the fields from meta through showMessageReadReceiptPopup in the same sequence
     * writeToParcel writes them; Parcel data has no field names, so moving one read or write on
     * only one side shifts every later value.
     */
    private MyInfoWrapper(final Parcel in) {
        meta = (MyMeta) ParcelHelper.readParcelable(in);
        final List<String> capabilityList = in.createStringArrayList();
        // Same null-preserving immutable copy as the MyInfo constructor uses.
        capabilities = capabilityList == null ? null : ImmutableList.copyOf(capabilityList);
        clientDirective = (ClientDirective) ParcelHelper.readParcelable(in);
        corporateInvoicePenaltyStatus = (CorporateEntityPaymentStatus) ParcelHelper.readParcelable(in);
        hasUnpaidBilling = ParcelHelper.readBoolean(in);
        forceManifestConfirmation = ParcelHelper.readBoolean(in);
        forceStoreWelcomeMessage = ParcelHelper.readBoolean(in);
        storeRuleConfirmationState = (StoreRuleConfirmationState) ParcelHelper.readParcelable(in);
        penaltyInvoicePaid = ParcelHelper.readBoolean(in);
        // This flag goes through LongListParcelHelper on both the read and the write side, unlike
        // the other flags, so both sides must change together.
        forceMarketPlaceProviderAgreement = LongListParcelHelper.readBoolean(in);
        activeClassifiedCount = in.readInt();
        passiveClassifiedCount = in.readInt();
        showMessageReadReceiptPopup = ParcelHelper.readBoolean(in);
        announcements = announcements;
    }

    @Override
    public void readFromParcel(final Parcel in) {
    }

    /**
     * myinfo da capabilities listesi içerisinde ilgili capability var mı bilgisi çeker.
     *
     * @param capability Kontrol edilecek olan capability adı
     * @return İlgili capability varsa true yoksa false
     */
    public boolean checkCapability(final String capability) {
        if (capabilities == null) {
            return false;
        }
        // Builds a new HashSet from the list on each call before the lookup, so each call costs
        // time linear in the list size. For a list that came from either constructor, a null
        // argument gives false because the immutable copy cannot hold null.
        final Set<String> stringSet = new HashSet<>(capabilities);

        return stringSet.contains(capability);
    }

    /**
     * Passes flags on to each nested Parcelable it writes.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(meta, flags);
        dest.writeStringList(capabilities);
        dest.writeParcelable(clientDirective, flags);
        dest.writeParcelable(corporateInvoicePenaltyStatus, flags);
        ParcelHelper.writeBoolean(hasUnpaidBilling, dest);
        ParcelHelper.writeBoolean(forceManifestConfirmation, dest);
        ParcelHelper.writeBoolean(forceStoreWelcomeMessage, dest);
        dest.writeParcelable(storeRuleConfirmationState, flags);
        ParcelHelper.writeBoolean(penaltyInvoicePaid, dest);
        LongListParcelHelper.writeBoolean(dest, flags, forceMarketPlaceProviderAgreement);
        dest.writeInt(activeClassifiedCount);
        dest.writeInt(passiveClassifiedCount);
        ParcelHelper.writeBoolean(showMessageReadReceiptPopup, dest);
        ParcelHelper.writeList(announcements, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MyInfoWrapper.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MyInfoWrapper that = (MyInfoWrapper) o;

        // The primitive fields are checked first as cheap early exits, before the object fields.
        if (hasUnpaidBilling != that.hasUnpaidBilling) {
            return false;
        }
        if (forceManifestConfirmation != that.forceManifestConfirmation) {
            return false;
        }
        if (forceStoreWelcomeMessage != that.forceStoreWelcomeMessage) {
            return false;
        }

        if (penaltyInvoicePaid != that.penaltyInvoicePaid) {
            return false;
        }
        if (forceMarketPlaceProviderAgreement != that.forceMarketPlaceProviderAgreement) {
            return false;
        }
        if (activeClassifiedCount != that.activeClassifiedCount) {
            return false;
        }
        if (passiveClassifiedCount != that.passiveClassifiedCount) {
            return false;
        }
        if (showMessageReadReceiptPopup != that.showMessageReadReceiptPopup) {
            return false;
        }
        // Null-safe: two null values match, but a null and a non-null value do not.
        if (meta != null ? !meta.equals(that.meta) : that.meta != null) {
            return false;
        }
        if (capabilities != null ? !capabilities.equals(that.capabilities) : that.capabilities != null) {
            return false;
        }
        if (clientDirective != null ? !clientDirective.equals(that.clientDirective) : that.clientDirective != null) {
            return false;
        }
        // Compared by identity rather than through equals, as is storeRuleConfirmationState at the
        // end.
        if (corporateInvoicePenaltyStatus != that.corporateInvoicePenaltyStatus) {
            return false;
        }
        // Compared by content.
        if (announcements != null ? !announcements.equals(that.announcements) : that.announcements != null) {
            return false;
        }
        return storeRuleConfirmationState == that.storeRuleConfirmationState;

    }

    /**
     * Combines a subset of the fields that equals compares using the usual multiply-by-31 scheme,
     * so equal objects still get equal hashes; the two classified counts and
     * showMessageReadReceiptPopup have no effect on it. With every reference null and every flag
     * false, each step computes 31 * 0 + 0 and the result is 0.
     */
    @Override
    public int hashCode() {
        int result = meta != null ? meta.hashCode() : 0;
        result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
        result = 31 * result + (clientDirective != null ? clientDirective.hashCode() : 0);
        result = 31 * result + (corporateInvoicePenaltyStatus != null ? corporateInvoicePenaltyStatus.hashCode() : 0);
        result = 31 * result + (hasUnpaidBilling ? 1 : 0);
        result = 31 * result + (forceManifestConfirmation ? 1 : 0);
        result = 31 * result + (forceStoreWelcomeMessage ? 1 : 0);
        result = 31 * result + (storeRuleConfirmationState != null ? storeRuleConfirmationState.hashCode() : 0);
        result = 31 * result + (penaltyInvoicePaid ? 1 : 0);
        result = 31 * result + (forceMarketPlaceProviderAgreement ? 1 : 0);
        result = 31 * result + (announcements != null ? announcements.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output for logging; showMessageReadReceiptPopup is not included.
        return new StringBuilder()
            .append("MyInfoWrapper{")
            .append("meta=")
            .append(meta)
            .append(", capabilities=")
            .append(capabilities)
            .append(", clientDirective=")
            .append(clientDirective)
            .append(", corporateInvoicePenaltyStatus=")
            .append(corporateInvoicePenaltyStatus)
            .append(", hasUnpaidBilling=")
            .append(hasUnpaidBilling)
            .append(", forceManifestConfirmation=")
            .append(forceManifestConfirmation)
            .append(", forceStoreWelcomeMessage=")
            .append(forceStoreWelcomeMessage)
            .append(", storeRuleConfirmationState=")
            .append(storeRuleConfirmationState)
            .append(", penaltyInvoicePaid=")
            .append(penaltyInvoicePaid)
            .append(", forceMarketPlaceProviderAgreement=")
            .append(forceMarketPlaceProviderAgreement)
            .append(", activeClassifiedCount=")
            .append(activeClassifiedCount)
            .append(", passiveClassifiedCount=")
            .append(passiveClassifiedCount)
            .append(", announcements=")
            .append(announcements)
            .append("}")
            .toString();
    }

    /**
     * Stands behind CREATOR; newArray supplies typed arrays of the requested size when Parcel
     * reads arrays of this type.
     */
    private static final class MyInfoWrapperCreator implements Parcelable.Creator<MyInfoWrapper> {
        @Override
        public MyInfoWrapper createFromParcel(final Parcel source) {
            return new MyInfoWrapper(source);
        }

        @Override
        public MyInfoWrapper[] newArray(final int size) {
            return new MyInfoWrapper[size];
        }
    }
}
