/*
 * Holds one funnel event for the Paris sales and purchase flows: the page, the action, a tracking
 * id, and the trade or order the event concerns. Gson turns it into JSON under the keys given by
 * SerializedName, and Parcelize makes it a Parcelable so it can pass between Android components.
 * Every field is mutable and defaults to null. A caller can therefore build an empty instance and
 * fill in only what the event needs. With Gson's default settings, fields left null are omitted
 * from the JSON.
 */
package com.jalvera.model.edr.funnel.paris.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel writing and reading from the primary constructor properties alone.
 * Any property declared in the class body would not travel in a Parcel.
 */
@Parcelize
data class MyParisFunnelTriggerFormRequest(
    @SerializedName("page")
    var page: MyParisCurrentPage? = null,
    @SerializedName("action")
    var action: MyParisCurrentAction? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("secureTradeId")
    var secureTradeId: Long? = null,
    @SerializedName("orderNo")
    var orderNo: Long? = null,
) : Parcelable {
    /**
     * No constant has its own SerializedName, so Gson sends each action by its exact constant
     * name. Renaming a constant, including changing its spelling or underscores, changes the value
     * sent. Reordering the constants does not change that value.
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
        SaleCancelButtonClicked,
        SaleCancelTextClicked,
        TakeMoreCargoTimeClicked,
        CargoTimePopUpView,
        CargoTimeExtendClicked,
        CargoFirmSelected,
    }

    /**
     * Pages use the same name-based encoding as actions. The page and the action are separate
     * nullable fields, so nothing here checks that an action belongs to a given page.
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
        InfoMailPage,
        InfoSms,
        PushNotification,
    }
}
