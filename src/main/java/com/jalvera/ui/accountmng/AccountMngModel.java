/*
 * Builds request descriptions and screen actions for account management: profile, billing and
 * invoices, secure-trade purchases, two-factor checks, mobile phone approval, grants and favorite
 * lists. Each request method starts a fresh Uri.Builder, appends literal and caller-supplied path
 * segments and query parameters, then hands the builder, an optional body, the expected response
 * class and an HTTP method to a factory inherited from ModelExtension, returning the result
 * unsent. The action methods either return one of four shared static actions or build a new
 * ShowActivityAction or ShowDialogFragmentAction whose intent or arguments carry the caller's
 * values. No method reads or writes instance fields, so the calls are independent and may be made
 * in any order.
 */
package com.jalvera.ui.accountmng;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.jalvera.api.ServiceBinaryRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.base.BaseUi;
import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.base.ShowDialogFragmentAction;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.base.UiAction;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.account.corporate.billing.response.BillingInfoResult;
import com.jalvera.model.account.corporate.recurring.charging.response.ChargingInfo;
import com.jalvera.model.account.corporate.recurring.invoice.response.RecurringInvoiceResult;
import com.jalvera.model.account.draftclassified.response.DraftClassifiedStatusResult;
import com.jalvera.model.account.marketingcloud.MarketingCloudObject;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject;
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.model.account.users.request.UpdateUserModel;
import com.jalvera.model.account.users.response.UserGrantSummary;
import com.jalvera.model.agreement.request.UserGrantParam;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.doping.entity.DopingReport;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.edr.funnel.base.request.PaymentTcknRequiredPopupEdrRequest;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.location.address.response.CentralAddressInfo;
import com.jalvera.model.payment.entity.PaymentType;
import com.jalvera.model.payment.request.AbstractMultipartPaymentForm;
import com.jalvera.model.payment.response.AbstractPaymentResult;
import com.jalvera.model.poibrowsing.response.SecureTradeTransactionModel;
import com.jalvera.model.publishing.response.TaxOfficeObject;
import com.jalvera.model.securetrade.request.SecureTradeBuyNowParam;
import com.jalvera.model.securetrade.response.MyCreditCardProfileEntity;
import com.jalvera.model.securetrade.response.SecureTradeInstallmentsDetail;
import com.jalvera.model.securetrade.response.SecureTradeMssForm2;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import java.util.List;

/**
 * Holds no fields of its own; every request is built from a local builder, so concurrent calls
 * share nothing through this class.
 */
public class AccountMngModel extends ModelExtension
{
    /**
     * These four actions are static and created once with the class, so every instance and every
     * getter call hands out the same object; the browser actions take a fixed address, and the
     * activity actions take only a target class.
     */
    public static final UiAction installmentsDetailAction = new ShowInInappBrowser("showInstallmentsDetail", InAppBrowserActivity.class, "https://www.marketplace.example/pesin-fiyatina-taksit-sistemiWQQaXQQ828WQQpXQQhelp");
    public static final UiAction howSecureTradeWorksAction = new ShowInInappBrowser("showHowSecureTradeWorksDetail", InAppBrowserActivity.class, "https://www.marketplace.example/guvenli-eticaret--get-WQQaXQQ768WQQpXQQhelp");
    public static final UiAction saleBankAccountsAction = new ShowActivityAction("showSaleBankAccountsActivity", AccountMngSecureTradeSaleBankAccountsActivity.class);
    public static final UiAction paymentSuccessAction = new ShowActivityAction("showSecureTradePaymentSuccessActivity", AccountMngSecureTradePaymentSuccessActivity.class);

    /**
     * The base model is handed straight to ModelExtension, which the inherited createRequest,
     * appendLanguage and related helpers work against.
     */
    public AccountMngModel(Model baseModel)
    {
        super(baseModel);
    }

    /**
     * Sends the UpdateUserModel as the POST body to my/account and expects a Boolean back.
     */
    public ServiceRequest updateAccount(UpdateUserModel request)
    {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("account");

        // appendLanguage runs after the path segments so that whatever it appends follows
        // my/account rather than landing between them.
        appendLanguage(uriBuilder);

        return createRequest(request, Boolean.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest deleteUserImage(String userId)
    {
        final Uri.Builder uriBuilder = new Uri.Builder();
        // appendPath percent-encodes userId, so an id containing a slash stays one segment instead
        // of adding a level to the path.
        uriBuilder.appendPath("my").appendPath("user").appendPath("image").appendPath("delete").appendPath(userId);
        // Passes a null body because the user id travels in the path, not in the payload.
        return createRequest(null, Boolean.class, HttpMethod.DELETE, uriBuilder);
    }

    public ServiceRequest getBillingInfo()
    {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my").appendPath("recurring").appendPath("billing");
        return createRequest(null, BillingInfoResult.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getChargingInfo()
    {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my").appendPath("corporate")
                .appendPath("recurring").appendPath("chargingType").appendPath("info");

        return createRequest(null, ChargingInfo.class, HttpMethod.GET, uriBuilder);
    }

    /**
     * String.valueOf turns the Long into its decimal text, so documentId 1234 gives
     * accounting/e-invoice/url/pdf/1234; a null Long becomes the text "null" and is not rejected
     * here.
     */
    public ServiceBinaryRequest getEInvoicePdf(Long documentId)
    {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("accounting").appendPath("e-invoice").appendPath("url")
                .appendPath("pdf").appendPath(String.valueOf(documentId));
        // Uses the binary factory with no response class, since the result is raw document content
        // rather than parsed JSON.
        return createBinaryRequest(null, HttpMethod.GET, uriBuilder);
    }

    public UiAction getHowSecureTradeWorksAction()
    {
        return howSecureTradeWorksAction;
    }

    public ServiceRequest getRecurringInvoices(String invoiceType, int page, int size)
    {
        final Uri.Builder uriBuilder = new Uri.Builder();
        // The first two segments go through appendEncodedPath and are inserted without encoding,
        // which gives the same result as appendPath here because they are plain letters.
        uriBuilder.appendEncodedPath("my")
                .appendEncodedPath("corporate")
                .appendPath("recurring")
                .appendPath("invoice")
                .appendQueryParameter("invoiceType", invoiceType);

        // page and size are wrapped in PagingParameters and handed to the paged factory rather
        // than appended as query parameters in this method.
        return createPagedRequest(null, RecurringInvoiceResult.class, HttpMethod.GET, uriBuilder, new PagingParameters(page, size), false);
    }

    public UiAction getPaymentSuccessAction() {
        return paymentSuccessAction;
    }

    /**
     * The funnel record is created once when the action is built, so every intent this action
     * produces carries that same RegisterFunnelEdr under key_register_funnel_edr.
     */
    public ShowActivityAction createMyAccountAction(final RegisterFunnelEdr.RegisterPage page) {
        final RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(page);
        return new ShowActivityAction("showAccountMngActivity", MyAccountActivity.class) {
            @Override
            public Intent createIntent(BaseUi baseUi) {
                // Starts from the base intent built by ShowActivityAction and only adds the extra,
                // so the target activity set in the constructor is kept.
                return super.createIntent(baseUi).putExtra("key_register_funnel_edr",
                        registerFunnelEdr);
            }
        };
    }

    public UiAction createCancelTransactionDialogAction(List pendingTransactionIds, boolean canBeRefunded)
    {
        // The dialog arguments are built immediately from the raw list and flag; the same name
        // string is passed both as the action name and as the final constructor argument.
        return new ShowDialogFragmentAction("getCancelTransactionDialog", AccountMngSecureTradeCancelTransactionDialogFragment.class,
                AccountMngSecureTradeCancelTransactionDialogFragment.createArguments(pendingTransactionIds, canBeRefunded), "getCancelTransactionDialog");
    }

    public UiAction createCommissionRateDialogAction(SecureTradeInstallmentsDetail sellerInstallmentsDetail, String rewards)
    {
        // The installment detail and rewards text are packed into arguments by the dialog's own
        // createArguments, so their format is decided there.
        return new ShowDialogFragmentAction("getCommissionRateDialog", AccountMngSecureTradeCommissionRateDialogFragment.class, AccountMngSecureTradeCommissionRateDialogFragment.createArguments(sellerInstallmentsDetail, rewards), "getCommissionRateDialog");
    }

    public UiAction getInstallmentsDetailAction()
    {
        return installmentsDetailAction;
    }

    public UiAction createMessageDetailAction(final int selectedTabIndex, final String notificationId)
    {
        // Delegates with isDeposit fixed to false, so callers that do not care about deposits get
        // the same screen with extra_is_deposit false.
        return createMessageDetailActionWithDeposit(selectedTabIndex, notificationId, false);
    }

    public UiAction createMessageDetailActionWithDeposit(final int selectedTabIndex, final String notificationId, final boolean isDeposit)
    {
        // The action name ends with the notification id, so notification "n7" gives
        // getShowMessageDetailAction:n7 and different notifications get different names; a null id
        // gives the suffix "null".
        return new ShowActivityAction("getShowMessageDetailAction:".concat(String.valueOf(notificationId)), AccountMngMessagesActivity.class)
        {
            @Override
            public Intent createIntent(BaseUi baseUi)
            {
                // All three extras are read from the captured final parameters when the intent is
                // created, not when the action is built, but since they are final the values
                // cannot change in between.
                return super.createIntent(baseUi).putExtra("com.jalvera.ui.accountmng.tabid", selectedTabIndex)
                        .putExtra("extraNotificationId", notificationId)
                        .putExtra("extra_is_deposit", isDeposit);
            }
        };
    }

    public UiAction createPauseTransactionDialogAction(List pendingTransactionIds)
    {
        // Unlike the cancel dialog, the pause dialog takes only the id list and no refund flag.
        return new ShowDialogFragmentAction("getPauseTransactionDialog", AccountMngSecureTradePauseTransactionDialogFragment.class, AccountMngSecureTradePauseTransactionDialogFragment.createArguments(pendingTransactionIds), "getPauseTransactionDialog");
    }

    public UiAction getSaleBankAccountsAction()
    {
        return saleBankAccountsAction;
    }

    public UiAction createSaleOperationsAction(final int targetTab) {
        // The target tab is folded into the action name, so tab 2 produces
        // "showSecureTradeSaleOperation: 2" and each tab gets its own action name.
        return new ShowActivityAction("showSecureTradeSaleOperation: " + targetTab,
                AccountMngSecureTradeSaleOperationsActivity.class) {
            @Override
            public Intent createIntent(BaseUi baseUi) {
                // The tab index goes into extra_source, the same key the agreements action below
                // uses.
                return super.createIntent(baseUi)
                        .putExtra("extra_source",
                                targetTab);
            }
        };
    }

    /**
     * The parameter named to is the user id segment, giving
     * twoFactorAuth/userId/{to}/removeSession, sent as a PUT with no body and a String response.
     */
    public ServiceRequest removeTwoFactorSession(String to) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("twoFactorAuth");
        uriBuilder.appendPath("userId");
        uriBuilder.appendPath(to);
        uriBuilder.appendPath("removeSession");
        return createRequest(null, String.class, HttpMethod.PUT, uriBuilder);
    }

    public ServiceRequest revertTwoFactorSession(String userId, String token) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("twoFactorAuth");
        uriBuilder.appendPath("userId");
        uriBuilder.appendPath(userId);
        uriBuilder.appendPath("revertSession");
        // The token goes in the query string, and appendQueryParameter encodes reserved characters
        // such as & or = inside it.
        uriBuilder.appendQueryParameter("token", token);
        return createRequest(null, String.class, HttpMethod.PUT, uriBuilder);
    }

    /**
     * Posts the popup trace payload to payment/tckn-required-popup-trace and reads the reply as
     * plain String.
     */
    public ServiceRequest traceTcknRequiredPopup(PaymentTcknRequiredPopupEdrRequest payload) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("payment");
        uriBuilder.appendPath("tckn-required-popup-trace");
        return createRequest(payload, String.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest traceSellerProfile(SellerProfileRequest request) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("sellerProfile")
                .appendPath("trace");
        // Trace and trigger post the same SellerProfileRequest to sibling paths, and both read the
        // reply as an untyped JsonElement.
        return createRequest(request, JsonElement.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest triggerSellerProfile(SellerProfileRequest request) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("sellerProfile")
                .appendPath("trigger");
        return createRequest(request, JsonElement.class, HttpMethod.POST, uriBuilder);
    }

    public UiAction createSaleAgreementAction(final int targetTab) {
        // Mirrors createSaleOperationsAction but opens the agreements activity; the name text is
        // built from the literal and the tab number.
        return new ShowActivityAction("showSecureTradeSaleAgrement: " + targetTab,
                AccountMngSecureTradeAgreementsActivity.class) {
            @Override
            public Intent createIntent(BaseUi baseUi) {
                return super.createIntent(baseUi)
                        .putExtra(
                                "extra_source", targetTab);
            }
        };
    }

    public ServiceRequest verifyTwoFactorCode(String userId, String code) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("twoFactorAuth");
        uriBuilder.appendPath("userId");
        uriBuilder.appendPath(userId);
        uriBuilder.appendPath("verifyCode");
        // The code entered by the user travels as a query parameter on a POST with no body, for
        // example twoFactorAuth/userId/42/verifyCode?code=123456.
        uriBuilder.appendQueryParameter("code", code);
        return createRequest(null, TwoFactorCodeVerificationMobileResponse.class, HttpMethod.POST, uriBuilder);
    }

    /**
     * Asks whether the user still has a two-factor check pending; the answer's
     * pendingVerification says so.
     */
    public ServiceRequest checkTwoFactorVerification(String userId) {
        // Uses GET on the same twoFactorAuth/userId/{id} prefix as the other two-factor calls,
        // with checkVerification as the final segment.
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("twoFactorAuth");
        uriBuilder.appendPath("userId");
        uriBuilder.appendPath(userId);
        uriBuilder.appendPath("checkVerification");
        return createRequest(null, TwoFactorCodeVerificationMobileResponse.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getDraftClassifiedStatus(long categoryId, long classifiedId) {
        final Uri.Builder uriB = new Uri.Builder();
        // The classified id goes in the path while the category id goes in the query, so
        // classified 9 in category 3 gives classifieds/9/draft/status?categoryId=3 before the
        // language is appended.
        uriB.appendPath("classifieds");
        uriB.appendPath(String.valueOf(classifiedId));
        uriB.appendPath("draft");
        uriB.appendPath("status");
        uriB.appendQueryParameter("categoryId", String.valueOf(categoryId));

        appendLanguage(uriB);

        // Sent as POST even though there is no body; the parameters travel only in the URI.
        return createRequest(null, DraftClassifiedStatusResult.class, HttpMethod.POST, uriB);
    }

    public ServiceRequest getIdentityNumberRequired(String addressId, String totalForUser) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("payment");
        uriBuilder.appendPath("isIdentityNumberRequired");
        // addressId is optional: when null the parameter is left out entirely, while totalAmount
        // is always appended with whatever value was passed.
        if (addressId != null) {
            uriBuilder.appendQueryParameter("addressId", addressId);
        }
        uriBuilder.appendQueryParameter("totalAmount", totalForUser);
        return createRequest(null, Boolean.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getBulkPromotions() {
        final Uri.Builder uriB = new Uri.Builder();
        uriB.appendPath("my");
        uriB.appendPath("bulkPromotions");

        // The response type is an array class handed to createListRequest, so the reply is read as
        // a JSON list of DopingReport entries.
        return createListRequest(null, DopingReport[].class, HttpMethod.GET, uriB);
    }

    public ServiceRequest getCentralOfficeAddress(String language) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("centralOfficeAddress");
        // The language is chosen by the caller here instead of through appendLanguage.
        uriBuilder.appendQueryParameter("language", language);

        return createRequest(null, CentralAddressInfo.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getPromotionPayMulti(Long transactionIds) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("promotion");
        uriBuilder.appendPath("pay");
        uriBuilder.appendPath("multi");
        // The single Long is written as its decimal text as the last segment, for example
        // promotion/pay/multi/55.
        uriBuilder.appendPath(String.valueOf(transactionIds));

        return createListRequest(null, MyDoping[].class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getCreditCardProfile()
    {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my").appendPath("creditCardProfile");
        return createRequest(null, MyCreditCardProfileEntity.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getTaxOffice(String id)
    {
        Uri.Builder uriBuilder = new Uri.Builder();
        // appendPath encodes the id, so a value containing a space or slash stays inside the one
        // taxOffices segment.
        uriBuilder.appendPath("taxOffices").appendPath(id);

        return createRequest(null, TaxOfficeObject.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getSecureTradeMssForm(String id, String deliveryAddressId, String invoiceAddressId) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("secureTrade").appendPath("mss");
        uriBuilder.appendPath(id);
        // Both address ids are appended even when null; only the id in the path decides which
        // record is requested.
        uriBuilder.appendQueryParameter("deliveryAddressId", deliveryAddressId);
        uriBuilder.appendQueryParameter("invoiceAddressId", invoiceAddressId);
        // The payment type is fixed to the enum constant's name, so this request always asks for
        // the credit card form.
        uriBuilder.appendQueryParameter("paymentType", PaymentType.CREDIT_CARD.name());
        return createRequest(null, SecureTradeMssForm2.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getUserGrantSummary() {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("grants");
        uriBuilder.appendPath("summary");

        // Reads the grant summary with GET on my/grants/summary; updateUserGrants writes to the
        // parent my/grants path with POST.
        return createRequest(null, UserGrantSummary.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest getMarketingCloudUserInfo() {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("marketingTool");
        uriBuilder.appendPath("userInfo");

        return createRequest(null, MarketingCloudObject.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest isMobileAuthenticated(String userId, String phone) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("users");
        uriBuilder.appendPath(userId);
        uriBuilder.appendPath("isMobileAuthenticated");
        // The phone number is appended as a query parameter, so a leading plus sign is
        // percent-encoded as %2B and not read as a space.
        uriBuilder.appendQueryParameter("phone", phone);

        return createRequest(null, Boolean.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest initMobilePhoneApproval(MobilePhoneApproveObject object) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("mobilePhone");
        uriBuilder.appendPath("init");

        // Starting approval and verifying the code are two POSTs to sibling paths under
        // my/mobilePhone; init returns an approval result, verifyCode only a Boolean.
        return createRequest(object, MobilePhoneApproveResult.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest verifyMobilePhoneCode(MobilePhoneVerificationObject object) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("mobilePhone");
        uriBuilder.appendPath("verifyCode");

        return createRequest(object, Boolean.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest saveCentralOfficeAddress(CentralAddressInfo addressInfo) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("centralOfficeAddress");
        uriBuilder.appendPath("save");
        // The same CentralAddressInfo type that getCentralOfficeAddress reads is posted back here
        // as the body.
        return createRequest(addressInfo, Boolean.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest buyNowSecureTrade(SecureTradeBuyNowParam secureTradeBuyNowParam) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("secureTrade");
        uriBuilder.appendPath("buyNow");
        // The buy-now parameters go in the POST body and the reply is read as a
        // SecureTradeTransactionModel.
        return createRequest(secureTradeBuyNowParam, SecureTradeTransactionModel.class,
                HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest purchaseBasket(AbstractMultipartPaymentForm payment) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("secureTrade");
        uriBuilder.appendPath("purchaseBasket");
        // The multipart payment form is passed as the body as is; how its parts are encoded is
        // left to the form and createRequest.
        return createRequest(payment, AbstractPaymentResult.class, HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest isRedirectionNeeded(String usernameOrEmail) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("throttling");
        uriBuilder.appendPath("redirectionNeeded");
        // The username or email is sent in the query string of a GET, so characters such as @ are
        // percent-encoded by appendQueryParameter.
        uriBuilder.appendQueryParameter("usernameOrEmail", usernameOrEmail);

        return createRequest(null, Boolean.class, HttpMethod.GET, uriBuilder);
    }

    public ServiceRequest sendTwoFactorCode(String userId, String reason) {

        String twoFactorCodeType;
        // The constant is on the left of equals, so a null reason does not throw and simply falls
        // through to the last branch.
        if ("FRAUD_USER".equals(reason)) {
            twoFactorCodeType = "TFA_FRAUD_USER";
        } else if ("CHALLENGE_USER".equals(reason)) {
            twoFactorCodeType = "CS_CHALLENGE_USER";
        } else {
            // Any reason other than the two known ones, including null, reaches this branch and is
            // still sent as a type parameter.
            twoFactorCodeType = "";
        }

        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("twoFactorAuth");
        uriBuilder.appendPath("userId");
        uriBuilder.appendPath(userId);
        uriBuilder.appendPath("sendCode");
        // With reason FRAUD_USER and user 42 the result is
        // twoFactorAuth/userId/42/sendCode?type=TFA_FRAUD_USER.
        uriBuilder.appendQueryParameter("type", twoFactorCodeType);

        return createRequest(null, TwoFactorCodeVerificationMobileResponse.class, HttpMethod.POST,
                uriBuilder);
    }

    public ServiceRequest sendShoppingBankAccountCode(String userId) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("twoFactorAuth");
        uriBuilder.appendPath("userId");
        uriBuilder.appendPath(userId);
        uriBuilder.appendPath("sendCode");
        // Uses the same sendCode path as sendTwoFactorCode but with a fixed type and an added
        // route parameter, and unlike that method it also calls appendLanguage.
        uriBuilder.appendQueryParameter("type", "TFA_SHOPPING_BANK_ACCOUNT");
        uriBuilder.appendQueryParameter("route", "MyAccount");
        appendLanguage(uriBuilder);
        return createRequest(null, TwoFactorCodeVerificationMobileResponse.class,
                HttpMethod.POST, uriBuilder);
    }

    public ServiceRequest updateUserGrants(UserGrantParam[] param) {
        final Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("grants");
        // The whole array of grant parameters is the POST body, so several grants are sent in one
        // request.
        return createRequest(param, Boolean.class, HttpMethod.POST, uriBuilder);
    }

    /**
     * The user's favorite lists (folders).
     */
    public ServiceRequest getFavoriteLists() {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("favoriteFolder");
        uriBuilder.appendPath("loadFolders");
        // Read as a list through createListRequest with MyFavoriteListDetail[] as the element
        // shape, like getBulkPromotions.
        return createListRequest(null, MyFavoriteListDetail[].class, HttpMethod.GET, uriBuilder);
    }

    /**
     * Creates the favorite list of the given name and adds the classified to it.
     */
    public ServiceRequest addFavoriteClassified(String folderName, String classifiedId, String source) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.appendPath("my");
        uriBuilder.appendPath("favoriteFolder");
        uriBuilder.appendPath("name");
        // appendPath encodes the folder name, so "My / Cars" becomes My%20%2F%20Cars and stays one
        // path segment.
        uriBuilder.appendPath(folderName);
        uriBuilder.appendPath("addFavorite");
        uriBuilder.appendPath(classifiedId);
        // source is appended as a query parameter; the folder name and classified id both travel
        // in the path of a POST with no body.
        uriBuilder.appendQueryParameter("source", source);
        return createRequest(null, Boolean.class, HttpMethod.POST, uriBuilder);
    }
}
