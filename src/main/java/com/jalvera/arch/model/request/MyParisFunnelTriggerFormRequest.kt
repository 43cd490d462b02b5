/*
 * Carries the basic funnel tracking event: the current page, the user action, a tracking id and a
 * trade id. It also defines the two enums that MyParisFunnelFormRequest reuses. Gson sends the
 * fields under their @SerializedName keys. The Parcel constructor reads the fields in the exact
 * order writeToParcel writes them.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyParisFunnelTriggerFormRequest(
    @SerializedName("page") var page: MyParisCurrentPage? = null,
    @SerializedName("action") var action: MyParisCurrentAction? = null,
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("secureTradeId") var secureTradeId: Long? = null) : Parcelable{

    /**
     * Both Parcel and Gson's default enum handling store a constant by its name. Renaming or
     * removing a constant therefore changes the value that is sent. It also makes valueOf throw
     * when it reads a parcel written with the old name.
     */
    enum class MyParisCurrentPage {
        MyAccount,
        SafeMoneyPage,
        SaleActionsPage,
        SaleActionDetailPage,
        CargoFollowPage,
        CargoBranchesPage,
        BranchLocationPage,
        PurchaseActionsPage,
        PurchaseActionDetailPage,
        MMSPage,
        ReturnPage,
        CargoAggrementPage,
        NewBankAccountAddPage,
        BankInfoPage,
        BankAccountChangePage,
        ProductSalesContractPage,
        SalesMenuPage,
        MySendingItemsPage,
        MyApproveWaitingPage,
        MySuccesfulSalesPage,
        ReturnedCanceledItemsPage,
        CommentManagementPage,
        MySoldProducts,
        MyPurchasedProducts,
        SellerCommentPage,
        CommentSuccessPage,
        BuyerCommentPage,
        FrameAgreementPage,
    }

    /**
     * The constants are used as stored names, spelling included, so AprroveClicked is sent exactly
     * as written. Changing a spelling changes the stored value and breaks reading older parcels.
     */
    enum class MyParisCurrentAction {
        SafeMoneyClicked,
        Viewed,
        SalesActionsClicked,
        PurchaseActionsClicked,
        CommentManagementClicked,
        DeliveryAddressInfoClicked,
        BankInfoClicked,
        CentralAddressClicked,
        SalesActionSelected,
        SaleCancelClicked,
        LookBankInfoClicked,
        IbanNoChanged,
        WarningView,
        SaleCancelPopUpView,
        SaleCanceled,
        Canceled,
        IbanNoEntered,
        ReturnApproved,
        ShowCargoBranchesClicked,
        FollowCargoClicked,
        CargoHistoryClicked,
        MMSClicked,
        SeeCargoAggrementsClicked,
        MMSPopUpView,
        MMSAccepted,
        AprroveAndGoCargoClicked,
        AprroveAndGoCargo,
        PurchaseActionSelected,
        AprroveClicked,
        ApprovePopUpView,
        Approved,
        ReturnClicked,
        ReturnSelected,
        ReasonClicked,
        ReasonSelected,
        EnterBankInfoClicked,
        SelectValidAddressClicked,
        Saved,
        ChangeBankInfoClicked,
        AprrovedAndWentCargo,
        MySendingItemsClicked,
        MyApproveWaitingItemsClicked,
        MySuccesfulSalesItemsClicked,
        MyCanceled_Returned_ItemsClicked,
        MySoldProductsClicked,
        MyPurchasedProductsClicked,
        Selected,
        SendClicked,
        EvaluateSellerClicked,
        SeeFrameAgreementClicked,
        CargoFirmSelected,
    }

    /**
     * Reads in this order: page flag and name, action flag and name, uniqTrackId, then the
     * secureTradeId flag and long. With every field null, the parcel holds 0, 0, a null string and
     * 0, and reading returns an all-null object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) MyParisCurrentPage.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) MyParisCurrentAction.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    /**
     * Each step must stay in step with the constructor above. Adding a field means adding it at
     * the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        page?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        action?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(uniqTrackId)
        // A Long? has no null form in writeLong, so the flag marks whether a value follows. For
        // example, 42 is written as 1 and then 42.
        secureTradeId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Satisfies Android's requirement for a static CREATOR by delegating to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<MyParisFunnelTriggerFormRequest> {
        override fun createFromParcel(parcel: Parcel): MyParisFunnelTriggerFormRequest {
            return MyParisFunnelTriggerFormRequest(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<MyParisFunnelTriggerFormRequest?> {
            return arrayOfNulls(size)
        }
    }
}
