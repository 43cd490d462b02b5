/*
 * Holds a snapshot of the account's info record: metadata, capability names, flags, counts,
 * announcements and verification state, all as nullable mutable properties. It can be built three
 * ways: from defaults, by copying from a MyInfo, or by reading a Parcel field by field through a
 * private constructor. The two capability-style string lists are stored as Guava immutable lists
 * on the MyInfo and parcel paths. Callers test capabilities with checkCapability instead of
 * reading the list directly.
 */
package com.jalvera.model.account.myinfo.response

import android.os.Parcel
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.VehiclePackage
import com.jalvera.arch.util.parcel.ParcelIoUtilities
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.model.account.corporate.recurring.payment.entity.CorporateEntityPaymentStatus
import com.jalvera.model.account.myinfo.entity.EidsVerificationStatus
import com.jalvera.model.account.myinfo.entity.MyInfo
import com.jalvera.model.account.myinfo.entity.MyMeta
import com.jalvera.model.account.myinfo.entity.StoreType
import com.jalvera.model.account.store.entity.StoreRuleConfirmationState
import com.jalvera.model.base.client.entity.ClientDirective
import com.jalvera.model.dashboard.entity.Announcement
import com.jalvera.model.request.RequiredActionType
import kotlinx.parcelize.Parcelize

/**
 * With no arguments every Boolean flag starts false and both counts start at 0, except
 * suitableReVerifyEids, which starts null like the object-valued fields, so it can mean "unknown"
 * rather than "no".
 */
@Parcelize
public data class MyInfoWrapper
    constructor(
        @JvmField public var meta: MyMeta? = null,
        @JvmField public var capabilities: List<String>? = null,
        @JvmField public var clientDirective: ClientDirective? = null,
        public var corporateInvoicePenaltyStatus: CorporateEntityPaymentStatus? = null,
        public var hasUnpaidBilling: Boolean? = false,
        public var forceManifestConfirmation: Boolean? = false,
        public var forceStoreWelcomeMessage: Boolean? = false,
        @JvmField public var storeRuleConfirmationState: StoreRuleConfirmationState? = null,
        public var penaltyInvoicePaid: Boolean? = false,
        @JvmField public var forceMarketPlaceProviderAgreement: Boolean? = false,
        @JvmField public var activeClassifiedCount: Int? = 0,
        @JvmField public var passiveClassifiedCount: Int? = 0,
        @JvmField public var showMessageReadReceiptPopup: Boolean? = false,
        public var announcements: List<Announcement>? = null,
        public var vehiclePackage: VehiclePackage? = null,
        public var requiredActions: List<RequiredActionType>? = null,
        public var showGDPR: Boolean? = false,
        public var eidsVerificationStatus: EidsVerificationStatus? = null,
        public var storeType: StoreType? = null,
        public var ppid: String? = null,
        public var suitableReVerifyEids: Boolean? = null,
        public var showGDPRList: List<String>? = null,
    ) : Entity() {
        // The seven Boolean flags and two counts marked with !! must be non-null on the MyInfo, or
        // this constructor throws NullPointerException before the object exists. showGDPR and
        // suitableReVerifyEids are passed through as-is, so null stays null. Capabilities are
        // copied into an immutable list, so later changes to the MyInfo's list do not show up
        // here, and a null list stays null.
        public constructor(myInfo: MyInfo) : this(
            meta = myInfo.meta,
            capabilities = myInfo.getCapabilities()?.let { ImmutableList.copyOf(it) },
            clientDirective = myInfo.clientDirective,
            corporateInvoicePenaltyStatus = myInfo.corporateInvoicePenaltyStatus,
            hasUnpaidBilling = myInfo.hasUnpaidBilling!!,
            forceManifestConfirmation = myInfo.forceManifestConfirmation!!,
            forceStoreWelcomeMessage = myInfo.forceStoreWelcomeMessage!!,
            storeRuleConfirmationState = myInfo.storeRuleConfirmationState,
            penaltyInvoicePaid = myInfo.penaltyInvoicePaid!!,
            forceMarketPlaceProviderAgreement = myInfo.forceMarketPlaceProviderAgreement!!,
            activeClassifiedCount = myInfo.activeClassifiedCount!!,
            passiveClassifiedCount = myInfo.passiveClassifiedCount!!,
            showMessageReadReceiptPopup = myInfo.showMessageReadReceiptPopup!!,
            announcements = myInfo.announcements,
            vehiclePackage = myInfo.vehiclePackage,
            requiredActions = myInfo.requiredActions,
            showGDPR = myInfo.showGDPR,
            eidsVerificationStatus = myInfo.eidsVerificationStatus,
            ppid = myInfo.ppid,
            suitableReVerifyEids = myInfo.suitableReVerifyEids,
            showGDPRList = myInfo.showGDPRList,
        )

        // Starts from the no-argument defaults through this(), then overwrites each property from
        // the parcel. Every read consumes the next value in the stream, so these lines must follow
        // exactly the order in which the values were written. Moving, adding or dropping one line
        // shifts every later field onto the wrong data. storeType is not read here and keeps its
        // default null.
        private constructor(parcel: Parcel) : this() {
            meta = ParcelUtilities.readParcelable(parcel)
            // The list is wrapped as an immutable copy, so code that later tries to add or remove
            // capabilities on it gets UnsupportedOperationException instead of a silent change.
            capabilities = ImmutableList.copyOf(parcel.createStringArrayList())
            clientDirective = ParcelUtilities.readParcelable(parcel)
            corporateInvoicePenaltyStatus = ParcelUtilities.readParcelable(parcel)
            hasUnpaidBilling = ParcelUtilities.readBoolean(parcel)
            forceManifestConfirmation = ParcelUtilities.readBoolean(parcel)
            forceStoreWelcomeMessage = ParcelUtilities.readBoolean(parcel)
            storeRuleConfirmationState = ParcelUtilities.readParcelable(parcel)
            penaltyInvoicePaid = ParcelUtilities.readBoolean(parcel)
            forceMarketPlaceProviderAgreement = ParcelIoUtilities.readBoolean(parcel)
            // readInt always returns a plain int, so after a parcel read both counts are non-null
            // even though the properties allow null. For example, a count written as 0 reads back
            // as 0, never null.
            activeClassifiedCount = parcel.readInt()
            passiveClassifiedCount = parcel.readInt()
            showMessageReadReceiptPopup = ParcelUtilities.readBoolean(parcel)
            announcements = ParcelUtilities.readParcelableList(parcel)
            vehiclePackage = ParcelUtilities.readParcelable(parcel)
            requiredActions = ParcelUtilities.readParcelableList(parcel)
            showGDPR = ParcelUtilities.readBoolean(parcel)
            eidsVerificationStatus = ParcelUtilities.readParcelable(parcel)
            ppid = ParcelUtilities.readString(parcel)
            suitableReVerifyEids = ParcelUtilities.readBoolean(parcel)
            // Like capabilities, showGDPRList comes back as an immutable copy of the string list
            // read from the parcel.
            showGDPRList = ImmutableList.copyOf(parcel.createStringArrayList())
        }

        // Returns false when capabilities is null, and that is the default unless
        // the MyInfo or parcel path filled it in. Each call builds a new set, so one lookup costs
        // about as much as scanning the list.
        public fun checkCapability(capability: String): Boolean = capabilities?.toSet()?.contains(capability) == true

        // Defining toString here means the data class does not generate its own. The string is
        // hand-assembled, so a property added to the constructor appears in it only if it is added
        // here. showMessageReadReceiptPopup, storeType and showGDPRList are currently not part of
        // the text.
        override fun toString(): String =
            "MyInfoWrapper{meta=$meta, capabilities=$capabilities, clientDirective=$clientDirective" +
                ", corporateInvoicePenaltyStatus=$corporateInvoicePenaltyStatus, hasUnpaidBilling=$hasUnpaidBilling" +
                ", forceManifestConfirmation=$forceManifestConfirmation" +
                ", forceStoreWelcomeMessage=$forceStoreWelcomeMessage" +
                ", storeRuleConfirmationState=$storeRuleConfirmationState, penaltyInvoicePaid=$penaltyInvoicePaid" +
                ", forceMarketPlaceProviderAgreement=$forceMarketPlaceProviderAgreement" +
                ", activeClassifiedCount=$activeClassifiedCount, passiveClassifiedCount=$passiveClassifiedCount" +
                ", announcements=$announcements, vehiclePackage=$vehiclePackage" +
                ", requiredActions=$requiredActions, showGDPR=$showGDPR" +
                ", eidsVerificationStatus=$eidsVerificationStatus, ppid=$ppid" +
                ", suitableReVerifyEids=$suitableReVerifyEids}"
    }
