/*
 * Runs one payment step that serves three flows: a publishing basket of add-on products, a vehicle
 * inquiry purchase (productType 1), and a deposit payment (a DepositUpdatePriceInfo argument is
 * present). Nothing is loaded up front. Chained asynchronous requests fill shared fields such as
 * basketResult, dopingGroups, totalPrice, selectedAddress, savedCardProfiles, myInfo and
 * masterPassUser, and each callback calls back into the fragment to render or move on. Startup
 * runs in a fixed order: the MasterPass eligibility check, then the user info, then
 * startPaymentFlow, which chooses the embedded MasterPass form or the regular card form. On submit
 * the code checks the agreements, the identity number and the card fields, then sends a purchase
 * request. The result either completes the payment, opens a 3-D Secure web view whose redirect URL
 * decides the outcome, or shows a failure dialog.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.webbridge.AdjustBridge;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.generic.GenericInputBottomSheetFragment;
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment;
import com.jalvera.arch.ui.publishing.payment.MasterPassPaymentFragmentListener;
import com.jalvera.arch.ui.publishing.payment.MasterPassPaymentListener;
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;
import com.jalvera.arch.ui.services.deposit.success.DepositSuccessActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.JalveraSpinnerAdapter;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.ScrollingWebView;
import com.jalvera.feature.otobid.util.TCKNErrorMessage;
import com.jalvera.feature.otobid.util.TCKNErrorMessageKt;
import com.jalvera.http.RawHttpUtils;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.agreement.entity.AgreementContent;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.agreement.response.Agreement;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.deposit.base.entity.DepositSaleRightsContentForDeposit;
import com.jalvera.model.deposit.base.entity.DepositWithDrawalRightsContentForDeposit;
import com.jalvera.model.deposit.depositbasket.entity.PaymentInfoSection;
import com.jalvera.model.deposit.depositbasket.entity.PaymentInformation;
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo;
import com.jalvera.model.deposit.paymentsuccess.response.DepositPaymentSuccessResponse;
import com.jalvera.model.doping.entity.BasketSummaryDopingItem;
import com.jalvera.model.doping.entity.DopingWithPriceDetails;
import com.jalvera.model.doping.entity.PriceDetails;
import com.jalvera.model.doping.response.DopingPurchaseContextObject;
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest;
import com.jalvera.model.edr.funnel.base.request.PaymentTcknRequiredPopupEdrRequest;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.payment.entity.CCProfileParams;
import com.jalvera.model.payment.entity.SavedCCProfileParams;
import com.jalvera.model.payment.response.AbstractPaymentResult;
import com.jalvera.model.publishing.entity.BasketItem;
import com.jalvera.model.publishing.entity.DopingObjectGroup;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.masterpass.entity.CardData;
import com.jalvera.model.publishing.masterpass.request.PaymentInitialize;
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse;
import com.jalvera.model.publishing.request.PromotionWithClassifiedIdRequest;
import com.jalvera.model.publishing.request.PurchaseBasketRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.CreditCardTypeObject;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.NonCommissionedStoppage;
import com.jalvera.model.publishing.response.PurchaseBasketResult;
import com.jalvera.model.publishing.response.UserBasketResult;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.securetrade.entity.CreditCardProfileDetailEntity;
import com.jalvera.model.securetrade.response.MyCreditCardProfileEntity;
import com.jalvera.ui.common.SimpleTextWatcher;
import com.jalvera.ui.payment.PaymentActivity;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.view.BasketItemView;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * One fragment receives its own clicks, checkbox changes, basket row events, dialog results and
 * MasterPass payment events, so most UI callbacks are routed here and told apart by view id or
 * dialog tag.
 */
@AndroidEntryPoint
public class PaymentFragment extends Hilt_PaymentFragment<PaymentFragment> implements PublishingManager.FragmentCallback, View.OnClickListener, BasketItemView.BasketItemViewListener, LifecycleOwner, CompoundButton.OnCheckedChangeListener, MasterPassPaymentListener {

    /**
     * Argument bundle keys. The deposit track id and classified id keys are also reused as extra
     * names on the result intent built in onActivityResult.
     */
    private static final String BUNDLE_PRODUCT_TYPE = "BUNDLE_PRODUCT_TYPE";

    private static final String bundle_vehicle_damage_edr = "bundle_vehicle_damage_edr";
    private static final String bundle_screen_name = "bundle_screen_name";
    private static final String BUNDLE_DEPOSIT_UPDATE_PRICE_INFO = "BUNDLE_DEPOSIT_UPDATE_PRICE_INFO";
    private static final String bundle_from_fab = "bundle_from_fab";
    private static final String bundle_deposit_track_id = "bundle_deposit_track_id";
    private static final String bundle_page_name_360 = "bundle_page_name_360";
    private static final String bundle_deposit_classified_id = "bundle_deposit_classified_id";

    /**
     * Dialog tags. onResult and onRadioConfirmed match on these strings to decide which dialog
     * produced a result, so renaming one breaks that routing.
     */
    private static final String tag_credit_card_agreement = "dialogTagCreditCardAgreement";
    private static final String tag_other_credit_card = "dialogTagOtherCreditCard";
    private static final String tag_cvc_info = "cvcInfo";
    private static final String tag_3d_info = "3DInfo";
    private static final String tag_payment_failed = "paymentFailed";
    private static final String tag_purchase_fail = "purchaseFail";
    private static final String tag_credit_card_fields_not_valid = "creditCardFieldsNotValid";
    private static final String agreement_required = "agreementConfirmationNotValid";
    /**
     * Request codes checked in onActivityResult: one for the deposit success screen, and one for
     * the MasterPass flow opened from the consent sheet.
     */
    private static final int REQUEST_CODE_DEPOSIT_PAYMENT_SUCCESS_PAGE = 105;
    private static final int REQUEST_CODE_MASTERPASS_MLVIDEO = 1013;


    /**
     * Card brand id returned by the card-type lookup. 0 means no brand has been resolved, and
     * updateCardLogo only maps a fixed set of ids.
     */
    public int cardType = 0;
    public View paymentFormContainer;
    public Spinner expMonthSpinner, expYearSpinner;
    public TextView expMonthErrorText, expYearErrorText;
    public ImageView cvcInfoIcon;
    public CardView submitCard;
    public RadioButton newCardRadio;
    public View newCardFormView;
    public TextView companyNameText, identityNumberText, userInfoText, saveCardAgreementLink, agreementText;
    public LinearLayout basketItemsContainer;
    public EditText cardNumberEditText, cardNameEditText, cvcEditText;
    public TextView cardNumberErrorText, cardNameErrorText, cvcErrorText, basketWarnText, newCardOptionText;
    public PublishingManager publishingManager;
    public Button submitButton;
    public CheckBox threeDCheckBox, agreementCheckBox;
    public LinearLayout addNewCardRow;
    /**
     * currency is set to "TL" for every rendered basket row and then resolved into a CurrencyType
     * for the formatted total.
     */
    public String currency, classifiedId;
    /**
     * categoryId comes from the basket model's first item or from the classified metadata
     * callback; 0 means unknown. depositClassifiedId is 0 unless the fragment was created by
     * newDepositInstance.
     */
    public long categoryId, depositClassifiedId;
    /**
     * totalPrice stays null until renderBasket or a TOTAL_PRICE payment information entry sets it.
     * isAmountPositive treats null as not payable.
     */
    public BigDecimal totalPrice;
    /**
     * restored is set when onCreate receives saved state, and setBasketModel uses it to decide how
     * the basket is resumed.
     */
    public boolean restored = false;
    /**
     * A null basketResult means the basket must be fetched again. reloadBasketAfterChange clears
     * it on purpose so that the next refresh goes to the server.
     */
    public UserBasketResult basketResult;
    /**
     * depositMode is only turned on by readArguments, when a deposit price info argument is
     * present.
     */
    public boolean depositMode = false;
    public CardView pricingSectionCard, cardAgreementSection,
            saleAgreementCard, withdrawalAgreementCard, regularPaymentCard;
    public LinearLayout agreementsLayout;
    public TextView marketplaceAgreementText, agreementWarningText;
    public ConstraintLayout paymentCardLayout;
    public TextView serviceInfoText, servicePriceTitle,
            servicePriceText, servicePriceAmount, infoLinkText;
    public View marketplaceAgreementSection;
    public View newCardSection;
    public CheckBox saveCardCheckBox, mssAgreementCheckBox,
            withdrawalAgreementCheckBox, marketplaceAgreementCheckBox;
    public View savedCardsSection;
    public RadioButton savedCardRadio;
    public TextView saleAgreementTitle, withdrawalAgreementTitle,
            savedCardNameText;
    public EditText savedCardCvc;
    public View savedCardSelectorView;
    public ImageView threeDInfoIcon, cardLogoImage;
    public ScrollingWebView saleWebView, withdrawalWebView;
    public ImageButton cvcInfoButton;
    public WebView threeDWebView;
    public View threeDInfoView;
    public View paymentMethodView;
    public TextView depositPriceTitle, depositPriceText,
            depositPriceAmount;
    public TextView totalPriceAmount, totalPriceText;
    public DepositUpdatePriceInfo depositPriceInfo;
    public TextView totalAmountText;
    public ScrollView scrollView;
    public MasterPassViewModel masterPassViewModel;
    public MasterPassPaymentFragmentListener masterPassListener;
    public FrameLayout masterPassContainer;
    /**
     * masterPassUser comes from the eligibility request. masterPassUnavailable is set only when
     * that request fails, which makes startPaymentFlow show the plain card form with no saved
     * cards.
     */
    public boolean masterPassUser = false;
    public boolean masterPassUnavailable = false;
    /**
     * The identity number entered in the bottom sheet. It stays null unless the server says one is
     * required, and it is sent with every purchase request.
     */
    public String identityNumber = null;
    /**
     * classifiedDetailId is non-empty only after loadClassifiedMetaData. It marks payment for an
     * existing classified, and in that case delete buttons are hidden, the metadata's classified
     * id is used, and the payment source changes.
     */
    public String classifiedDetailId;
    public String pageName360;
    public String depositTrackId;
    public boolean fromFabEntry = false;

    public String vehicleInquiryType;
    public CreditCardProfileDetailEntity selectedCardProfile;
    public MyCreditCardProfileEntity savedCardProfiles;
    public MyAddressesResult.Address selectedAddress;
    public MyInfoWrapper myInfo;
    /**
     * One shared request object is reused for every identity number popup event;
     * sendTcknRequiredEdr changes its action, track id, basket id and total before each send.
     */
    public PaymentTcknRequiredPopupEdrRequest tcknPopupRequest
            = new PaymentTcknRequiredPopupEdrRequest(PaymentTcknRequiredPopupEdrRequest.TcknRequiredCurrentPage.TcknRequiredPopup);

    public long targetProductId;
    public BasketModel basketModel;
    public TraceFunnelVehicleDamageInquiryRequest vehicleInquiryRequest;
    /**
     * Raw list of doping groups. It is null until populateDopingGroups or setDopingGroups runs,
     * and readers skip any element that is not a DopingObjectGroup.
     */
    public ArrayList dopingGroups;
    /**
     * productType 0 is the publishing basket and 1 is the vehicle inquiry purchase. Several
     * branches test exactly these two values.
     */
    public int productType;
    /**
     * paymentCompleted is set by completePayment and cleared when the user chooses to reset after
     * a purchase failure.
     */
    public boolean paymentCompleted;
    public String screenName;
    /**
     * pageViewTracked makes sure the payment-step funnel view event is sent only once, even though
     * refreshPaymentStep runs many times.
     */
    public boolean pageViewTracked = false;
    public TextView stoppageMessageText;
    public View stoppageSection;
    public ImageButton stoppageInfoButton;
    public TextView stoppageTotalText;
    public TextView stoppageAmountText;
    public CardView stoppageCard;

    /**
     * promotionTrackingEnabled gates the analytics event for basket items of product type 16 in
     * completePayment.
     */
    public boolean promotionTrackingEnabled;

    /**
     * Warning texts taken from the deposit agreements in showDepositAgreements. getWarningMessage
     * returns one of them, and any of them may be null.
     */
    public String saleRightsWarning;
    public String withdrawalWarning;
    public String thirdPartyWarning;

    /**
     * Builds the vehicle inquiry variant. The parcelled inquiry request drives tracing and the
     * result screen that opens after payment.
     */
    public static PaymentFragment newVehicleDamageInstance(int productType, TraceFunnelVehicleDamageInquiryRequest interngal_vehicleInquiryRequest, String screenName, Boolean fromFabEntry, String pageName360) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_PRODUCT_TYPE, productType);
        args.putParcelable(bundle_vehicle_damage_edr, interngal_vehicleInquiryRequest);
        args.putString(bundle_screen_name, screenName);
        args.putString(bundle_page_name_360, pageName360);
        args.putBoolean(bundle_from_fab, fromFabEntry);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the deposit variant. Because a price info argument is present, readArguments switches
     * the fragment into deposit mode.
     */
    public static PaymentFragment newDepositInstance(DepositUpdatePriceInfo depositUpdatePriceInfo, String trackId, long classifiedId) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_DEPOSIT_UPDATE_PRICE_INFO, depositUpdatePriceInfo);
        args.putString(bundle_deposit_track_id, trackId);
        args.putLong(bundle_deposit_classified_id, classifiedId);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A non-null saved state marks the fragment as restored. The MasterPass ViewModel is scoped to
     * this fragment, so it survives configuration changes together with its register and card
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            restored = true;

        masterPassViewModel = new ViewModelProvider(this).get(MasterPassViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of these calls matters: arguments must be read before any view logic, because
        // depositMode and productType pick the layout branches, and views must be bound before
        // listeners or visibility are set.
        View root = inflater.inflate(R.layout.fh, container, false);
        readArguments();
        bindViews(root);
        // Starts the startup chain: eligibility result, then loadMyInfo, then startPaymentFlow and
        // the consent sheet.
        loadMasterPassUser();
        setupPaymentSection();
        setupListeners();
        setupCardView();
        highlightAgreementText();
        // Only the vehicle inquiry and deposit flows fetch addresses here; in the publishing flow,
        // setSelectedAddress triggers the fetch.
        loadAddresses();
        sendPaymentEdr(PublishAdEdr.PublishingActions.PaymentView.name());
        return root;
    }

    /**
     * Reads every optional argument. Missing keys give null, 0 or false, which leaves the fragment
     * in publishing mode.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            vehicleInquiryRequest = getArguments().getParcelable(bundle_vehicle_damage_edr);
            productType = getArguments().getInt(BUNDLE_PRODUCT_TYPE, 0);
            // The deposit flow does not pass a vehicle inquiry request
            vehicleInquiryType = vehicleInquiryRequest != null ? vehicleInquiryRequest.getVehicleInquiryType() : null;
            screenName = getArguments().getString(bundle_screen_name);
            depositPriceInfo = getArguments().getParcelable(BUNDLE_DEPOSIT_UPDATE_PRICE_INFO);
            fromFabEntry = getArguments().getBoolean(bundle_from_fab);
            depositTrackId = getArguments().getString(bundle_deposit_track_id);
            pageName360 = getArguments().getString(bundle_page_name_360);
            depositClassifiedId = getArguments().getLong(bundle_deposit_classified_id);
            if (depositPriceInfo != null) {
                depositMode = true;

            }
        }

        // An inquiry-opened trace event is sent as soon as a vehicle inquiry request is present.
        if (vehicleInquiryRequest != null) {
            sendVehicleInquiryEdr();
        }

        // This analytics event is sent only for inquiries of type VEHICLE_DAMAGE.
        if (vehicleInquiryRequest != null && vehicleInquiryType.equals("VEHICLE_DAMAGE")) {
            getBaseActivity().trackEventBasic(GAHelper.Events.VEHICLE_DAMAGE_PAYMENT);
        }
    }

    /**
     * Looks up each view once from the inflated root. Later methods assume that every one of these
     * fields is non-null.
     */
    private void bindViews(View root) {
        paymentCardLayout = root.findViewById(R.id.fc);
        basketItemsContainer = root.findViewById(R.id.uG);
        totalAmountText = root.findViewById(R.id.SG);
        stoppageInfoButton = root.findViewById(R.id.i5);
        stoppageCard = root.findViewById(R.id.SQ);
        stoppageMessageText = root.findViewById(R.id.a00);
        stoppageSection = root.findViewById(R.id.gc);
        stoppageTotalText = root.findViewById(R.id.yH);
        stoppageAmountText = root.findViewById(R.id.AH);
        serviceInfoText = root.findViewById(R.id.Ue);
        depositPriceTitle = root.findViewById(R.id.Ze);
        depositPriceText = root.findViewById(R.id.af);
        depositPriceAmount = root.findViewById(R.id.Ve);
        servicePriceTitle = root.findViewById(R.id.Xe);
        servicePriceText = root.findViewById(R.id.Ye);
        servicePriceAmount = root.findViewById(R.id.We);
        totalPriceAmount = root.findViewById(R.id.bf);
        totalPriceText = root.findViewById(R.id.cf);
        submitButton = root.findViewById(R.id.oH);
        threeDWebView = root.findViewById(R.id.I20);
        paymentMethodView = root.findViewById(R.id.hr);
        cardLogoImage = root.findViewById(R.id.mH);
        cardNumberEditText = root.findViewById(R.id.td);
        expMonthSpinner = root.findViewById(R.id.xd);
        expYearSpinner = root.findViewById(R.id.yd);
        cardNameEditText = root.findViewById(R.id.ud);
        cvcEditText = root.findViewById(R.id.sd);
        cvcInfoButton = root.findViewById(R.id.vd);
        cardNumberErrorText = root.findViewById(R.id.Ed);
        expMonthErrorText = root.findViewById(R.id.Ad);
        expYearErrorText = root.findViewById(R.id.Bd);
        cardNameErrorText = root.findViewById(R.id.Dd);
        cvcErrorText = root.findViewById(R.id.zd);
        threeDInfoView = root.findViewById(R.id.GE);
        threeDCheckBox = root.findViewById(R.id.K8);
        threeDInfoIcon = root.findViewById(R.id.nH);
        companyNameText = root.findViewById(R.id.wG);
        identityNumberText = root.findViewById(R.id.xG);
        userInfoText = root.findViewById(R.id.vG);
        agreementText = root.findViewById(R.id.OS);
        agreementCheckBox = root.findViewById(R.id.i9);
        newCardSection = root.findViewById(R.id.tC);
        saveCardCheckBox = root.findViewById(R.id.uC);
        saveCardAgreementLink = root.findViewById(R.id.vC);
        savedCardsSection = root.findViewById(R.id.NM);
        newCardFormView = root.findViewById(R.id.wd);
        savedCardRadio = root.findViewById(R.id.MM);
        addNewCardRow = root.findViewById(R.id.KM);
        savedCardNameText = root.findViewById(R.id.OM);
        savedCardSelectorView = root.findViewById(R.id.IM);
        savedCardCvc = root.findViewById(R.id.HM);
        cvcInfoIcon = root.findViewById(R.id.JM);
        newCardRadio = root.findViewById(R.id.LM);
        newCardOptionText = root.findViewById(R.id.PM);
        cardAgreementSection = root.findViewById(R.id.xB);
        agreementsLayout = root.findViewById(R.id.SA);
        mssAgreementCheckBox = root.findViewById(R.id.i2);
        withdrawalAgreementCheckBox = root.findViewById(R.id.rC);
        marketplaceAgreementSection = root.findViewById(R.id.x7);
        marketplaceAgreementCheckBox = root.findViewById(R.id.p9);
        marketplaceAgreementText = root.findViewById(R.id.sS);
        withdrawalWebView = root.findViewById(R.id.D20);
        saleWebView = root.findViewById(R.id.fz);
        withdrawalAgreementTitle = root.findViewById(R.id.E20);
        saleAgreementTitle = root.findViewById(R.id.hz);
        scrollView = root.findViewById(R.id.HE);
        basketWarnText = root.findViewById(R.id.yG);
        pricingSectionCard = root.findViewById(R.id.sC);
        paymentFormContainer = root.findViewById(R.id.tG);
        agreementWarningText = root.findViewById(R.id.g2);
        submitCard = root.findViewById(R.id.pC);
        saleAgreementCard = root.findViewById(R.id.C20);
        withdrawalAgreementCard = root.findViewById(R.id.gz);
        masterPassContainer = root.findViewById(R.id.Ex);
        regularPaymentCard = root.findViewById(R.id.r2);
        infoLinkText = root.findViewById(R.id.Us);
    }

    /**
     * Hides the agreement warning when the MSS agreement box is ticked and shows it again when the
     * box is cleared.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b)
            agreementWarningText.setVisibility(View.GONE);
        else
            agreementWarningText.setVisibility(View.VISIBLE);
    }

    /**
     * Every clickable view shares this fragment as its listener, and onClick tells them apart by
     * id. Each text field gets an editor action handler that closes the keyboard on Next.
     */
    private void setupListeners() {
        submitCard.setOnClickListener(this);
        cvcInfoButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        saveCardAgreementLink.setOnClickListener(this);
        threeDInfoIcon.setOnClickListener(this);
        cvcInfoIcon.setOnClickListener(this);
        addNewCardRow.setOnClickListener(this);
        newCardOptionText.setOnClickListener(this);
        savedCardRadio.setOnClickListener(this);
        newCardRadio.setOnClickListener(this);
        mssAgreementCheckBox.setOnCheckedChangeListener(this::onCheckedChanged);
        cardNumberEditText.addTextChangedListener(new SimpleTextWatcher(e -> onCardNumberChanged(e)));
        cardNumberEditText.setOnEditorActionListener(createEditorActionListener(cardNumberEditText));
        cardNameEditText.setOnEditorActionListener(createEditorActionListener(cardNameEditText));
        cvcEditText.setOnEditorActionListener(createEditorActionListener(cvcEditText));
        savedCardCvc.setOnEditorActionListener(createEditorActionListener(savedCardCvc));
        // The info link text is HTML and is rendered as styled text. Tapping it opens an info
        // page.
        infoLinkText.setText(Html.fromHtml(getString(R.string.lt)));
        infoLinkText.setOnClickListener(view -> showInfoPopup(view));
    }

    private void showInfoPopup(View view) {
        getNavigator().openInfoPage(requireContext(), getString(R.string.gd));
    }

    /**
     * Asks for the card brand once the formatted number reaches exactly 7 characters, which is six
     * digits plus one group space. For example "1234 56" is looked up as "123456". Other lengths
     * trigger nothing, so the lookup fires again only when the text passes through that length
     * again.
     */
    public final void onCardNumberChanged(Editable editable) {
        Editable formatted = FormatUtils.formatCardNumber(editable);
        // Card type is resolved from the first six digits (with the separating space)
        if (formatted.toString().length() == 7) {
            sendRequest(getModel().publishing.getCreditCardType(formatted.toString().replace(" ", "").trim()),
                    new GetCreditCardTypeCallBack());
        }
    }

    public final TextView.OnEditorActionListener createEditorActionListener(View view) {
        return (textView, actionId, event) -> handleEditorAction(view, textView, actionId, event);
    }

    /**
     * Consumes only the IME Next action, closing the keyboard for the field and returning true.
     * Any other action returns false so the default handling runs.
     */
    public final boolean handleEditorAction(View view, TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideKeyboardFromView(view);
            return true;
        }
        return false;
    }

    /**
     * Builds one basket row. It pairs the item with its price summary entry and, when a matching
     * doping group exists, with that group's price tiers, which fill the quantity spinner.
     */
    public final BasketItemView createBasketItemView(BasketItem basketItem) {
        BasketSummaryDopingItem basketSummaryDopingItem = findBasketSummaryItem(basketItem);
        BasketItemView basketItemView = new BasketItemView(requireActivity(), this, basketItem.getProductId());
        if (basketItem.getDynamicPriced()) {
            basketItemView.setBundleCityName(basketItem.getCity() == null ?
                    null : String.format(getResources().getString(R.string.s3), basketItem.getCity()));
        }
        // Product id 119 gets a trailing asterisk, which ties its row to the "* " warning line
        // shown below the basket.
        final String itemName = "119".equalsIgnoreCase(String.valueOf(basketItem.getProductId())) ? basketItem
                .getDescription() + "*" : basketItem.getDescription();
        basketItemView.setItemName(itemName);
        // Only the first basket warning message is shown. With no messages, or no basket, the
        // warning line is hidden.
        if (basketResult != null && basketResult.getBasketWarnMessages() != null && !(basketResult.getBasketWarnMessages().size() == 0)) {
            basketWarnText.setVisibility(View.VISIBLE);
            basketWarnText.setText("* " + basketResult.getBasketWarnMessages().get(0));
        } else {
            basketWarnText.setVisibility(View.GONE);
        }

        // Picks the first doping group whose product id equals the row's product. Rows without a
        // group get prices only, with no spinner.
        DopingObjectGroup currentGroupForItem = null;
        if (!ValidationUtilities.isEmptyList(dopingGroups)) {
            for (final Object object : dopingGroups) {
                if (object instanceof DopingObjectGroup && (((DopingObjectGroup)object).getDopingWithPriceDetails().getId() == basketItem.getProductId())) {
                    currentGroupForItem = ((DopingObjectGroup) object);
                    break;
                }
            }
        }
        if (currentGroupForItem != null) {
            for (final PriceDetails pd : currentGroupForItem.getDopingWithPriceDetails().getPrices()) {
                if (basketItem.getQuantity() == pd.getQuantity()) {
                    break;
                }
            }
            bindDopingPrices(basketSummaryDopingItem, basketItemView);
            // One spinner entry per price tier. For example, tiers with quantities 1, 2 and 4 give
            // "1 <label>", "2 <label>" and "4 <label>", and a basket quantity of 2 selects index
            // 1. If no tier matches, index 0 is selected.
            final String[] purchaseCountArray = new String[currentGroupForItem.getDopingWithPriceDetails().getPrices().size()];
            int currentIndex = 0;
            for (int i = 0; i < purchaseCountArray.length; i++) {
                // Products 10 and 1 show a fixed label instead of a quantity
                if (basketItem.getProductId() == 10 || basketItem.getProductId() == 1) {
                    purchaseCountArray[i] = getString(R.string.zd);
                } else {
                    purchaseCountArray[i] = currentGroupForItem.getDopingWithPriceDetails().getPrices().get(i).getQuantity()
                            + " " + getDopingPurchaseLabel(basketItem);
                }

                if (basketItem.getQuantity() == currentGroupForItem.getDopingWithPriceDetails().getPrices().get(i).getQuantity()) {
                    currentIndex = i;
                }
            }
            JalveraSpinnerAdapter buyMonthnSpinnerAdapter = new JalveraSpinnerAdapter(requireActivity(), new ArrayList<>(Arrays.asList(purchaseCountArray)));
            basketItemView.setSpinnerPurchaseCountAdapter(buyMonthnSpinnerAdapter);
            basketItemView.setSpinnerListener();
            basketItemView.setSpinnerSelection(currentIndex);
            // Items that belong to a campaign keep a fixed quantity; the spinner is disabled for
            // them.
            basketItemView.setSpinnerEnabled(!basketSummaryDopingItem.campaignMember);

            // Delete is offered only when paying outside a classified detail, and campaign items
            // show their campaign text instead of a delete button.
            if (TextUtils.isEmpty(classifiedDetailId)) {
                basketItemView.setDeleteButtonVisibility(View.VISIBLE);
                if (basketSummaryDopingItem.campaignMember) {
                    basketItemView.setDeleteButtonVisibility(View.GONE);
                    basketItemView.setCampaignText(basketSummaryDopingItem.description);
                }
            } else {
                basketItemView.setDeleteButtonVisibility(View.GONE);
            }

        } else {
            // Items without a doping group show only their price, and no delete button in any
            // case.
            bindDopingPrices(basketSummaryDopingItem, basketItemView);
            if (productType == 1) {
                basketItemView.setDeleteButtonVisibility(View.GONE);
            } else {
                basketItemView.setDeleteButtonVisibility(View.GONE);
            }
        }
        return basketItemView;
    }

    /**
     * Uses the weekly label only when the quantity type is "week". Product 119 always gets the
     * other label whatever its quantity type.
     */
    public final String getDopingPurchaseLabel(final BasketItem bi) {

        String quantityType = !TextUtils.equals(bi.getQuantityType(), "week") ? getString(R.string.Nt) : getString(R.string.Pt);
        return bi.getProductId() == 119 ? getString(R.string.Nt) : quantityType;
    }

    /**
     * Routes clicks by view id. Tapping the add-new-card row switches to saved-card mode before
     * opening the saved card picker.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pC) {
            submitPaymentForm();
        } else if (v.getId() == R.id.OS) {
            showAgreementPopup();
        } else if (v.getId() == R.id.vd || v.getId() == R.id.JM) {
            showCvcInfo();
        } else if (v.getId() == R.id.nH) {
            showThreeDInfo();
        } else if (v.getId() == R.id.vC) {
            showCardAgreementDialog();
        } else if (v.getId() == R.id.MM) {
            selectCardOption(true);
        } else if (v.getId() == R.id.LM || v.getId() == R.id.PM) {
            selectCardOption(false);
        } else if (v.getId() == R.id.KM) {
            selectCardOption(true);
            showSavedCardPicker();
        }
    }

    /**
     * Renders nothing while the fragment is not resumed or the basket is not loaded yet. In the
     * publishing flow the doping groups are fetched first, and populateDopingGroups calls back
     * here to finish rendering.
     */
    private void refreshPaymentStep() {
        if (!isResumed()) {
            return;
        }

        if (basketResult != null) {

            // The first successful render sends the payment-step view event, and the flag stops it
            // from repeating.
            if (!pageViewTracked) {
                sendPaymentFunnelEdr(PublishAdEdr.PublishingPages.PaymentStep.name(), PublishAdEdr.PublishingActions.PaymentView.name(), "");
                pageViewTracked = true;
            }

            if (productType == 0 && dopingGroups == null) {
                loadDopings();
            } else {
                if (!depositMode) {
                    paymentFormContainer.setVisibility(View.GONE);
                    pricingSectionCard.setVisibility(View.VISIBLE);
                    renderBasket();
                } else {
                    showDepositPricing();
                }
            }
        }
    }

    /**
     * Swaps the regular card UI for the MasterPass child fragment. replace keeps repeated calls
     * from stacking children, and the listener reference is kept so card data can be read at
     * submit time. The user id comes from myInfo.
     */
    public final void showMasterPassContainer() {
        masterPassContainer.setVisibility(View.VISIBLE);
        regularPaymentCard.setVisibility(View.GONE);
        newCardSection.setVisibility(View.GONE);
        threeDInfoView.setVisibility(View.GONE);
        MasterPassFragment fragment = MasterPassFragment.newInstance(getUserIdString(), "classified");
        masterPassListener = fragment;
        getChildFragmentManager().beginTransaction().replace(R.id.Ex, fragment).commit();
    }

    /**
     * Shows the regular card form, the new card section and the 3-D Secure info again, and hides
     * the MasterPass container.
     */
    public final void showRegularPaymentCard() {
        masterPassContainer.setVisibility(View.GONE);
        regularPaymentCard.setVisibility(View.VISIBLE);
        newCardSection.setVisibility(View.VISIBLE);
        threeDInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * A finalized MasterPass payment goes down the same completion path as a card purchase, keyed
     * by its payment id.
     */
    @Override
    public void onPaymentFinalized(PaymentFinalizeResponse response) {
        onPaymentComplete(String.valueOf(response.getPaymentId()));
    }

    @Override
    public void onPaymentError(String errorMessage) {

    }


    /**
     * Reports whether the MasterPass ViewModel has finished registration.
     */
    public boolean isMasterPassReady() {
        return masterPassViewModel.isRegisterDone();
    }

    private String getUserIdString() {
        return myInfo.meta.getUser().getId().toString();
    }

    /**
     * Sends a publishing trace event with the classified id and track id taken from the host
     * activity. Any exception, for example when the host is not a PublishClassifiedActivity, drops
     * the event silently.
     */
    private void sendPaymentEdr(String action) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(PublishAdEdr.PublishingPages.PaymentStep.name());
        request.setAction(action);
        String classifiedId;
        String trackId;
        try {
            classifiedId = ((PublishClassifiedActivity) requireActivity()).loadClassifiedId();
            trackId = ((PublishClassifiedActivity) requireActivity()).getTrackId();
            if (trackId == null) {
                trackId = "";
            }
        } catch (Exception e) {
            return;
        }

        request.setTrackId(trackId);
        request.setClassifiedId(classifiedId == null ? "" : classifiedId);
        request.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    /**
     * Shows the card logo only when a card brand has already been resolved, then raises the submit
     * card.
     */
    public final void setupCardView() {
        if (cardType != 0) {
            updateCardLogo();
        }

        submitCard.setCardElevation(9.0F);
    }

    /**
     * In deposit mode the deposit pricing sections are shown. In any other mode the payment form
     * container is hidden and the basket pricing card is shown.
     */
    public final void setupPaymentSection() {
        if (!depositMode) {
            paymentFormContainer.setVisibility(View.GONE);
            pricingSectionCard.setVisibility(View.VISIBLE);
        } else {
            showDepositPricing();
        }
    }

    /**
     * Fetches the doping purchase context for the current classified, using the source recorded on
     * the publishing activity.
     */
    public final void loadDopings() {
        String source = ((PublishClassifiedActivity) requireActivity()).dopingSource;
        sendRequest(getModel().publishing.getDopingPurchaseContext(classifiedId, "true", source, false), new GetDopingsCallBack());
    }

    public final void loadMasterPassUser() {
        sendRequest(getModel().publishing.isMasterPassPilotUser(), new GetMasterPassPilotUser());
    }

    public final void loadCreditCardProfiles() {
        sendRequest(getModel().accountMngModel.getCreditCardProfile(), new MyCreditCardProfileCallback());
    }

    public final void loadBasket() {
        sendRequest(getModel().publishing.getUserBasket(), new GetUserBasketRequestCallBack());
    }

    /**
     * The vehicle inquiry flow also starts the basket load here, because no basket model is handed
     * to it.
     */
    public final void loadAddresses() {
        if (productType == 1) {
            refreshBasketAndAgreements();
            sendRequest(getModel().publishing.getMyAddresses(), new GetMyAddressesCallBack());
        }
        if (depositMode) {
            sendRequest(getModel().publishing.getMyAddresses(), new GetMyAddressesCallBack());
        }
    }

    private void loadMyInfo() {
        sendRequest(getModel().createMyInfoRequest(true), new GetMyInfoCallBack());
    }

    /**
     * Asks the server whether an identity number is needed for this amount and address. The answer
     * decides between the TCKN sheet and direct card validation.
     */
    public final void checkIdentityNumber(String amount, String addressId) {
        sendRequest(getModel().accountMngModel.getIdentityNumberRequired(addressId, amount),
                new CheckIdentityNumberRequiredCallback());
    }

    /**
     * After the server accepts the promotion changes, the basket is marked synchronized and
     * fetched again.
     */
    public static final class PostWizardPromotionCallBack extends BaseCallback<PaymentFragment, WizardObject> {
        public PostWizardPromotionCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, WizardObject response) {
            fragment.proceedIfConfirmed(Boolean.TRUE);
        }
    }

    /**
     * Keeps the basket and then updates, in order, the agreement views, the vehicle-mode flag on
     * the host, and the rendered step.
     */
    public static class GetUserBasketRequestCallBack extends BaseCallback<PaymentFragment, UserBasketResult> {
        public GetUserBasketRequestCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, UserBasketResult response) {
            fragment.basketResult = response;
            fragment.updateAgreementViews();
            fragment.flagNonVehicleItems();

            fragment.refreshPaymentStep();
        }
    }

    /**
     * Errors are shown to the user and not forwarded; only successful responses reach
     * handlePurchaseResult.
     */
    public static class PurchaseBasketCallBack extends BaseCallback<PaymentFragment, PurchaseBasketResult> {
        public PurchaseBasketCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, PurchaseBasketResult response) {
            fragment.handlePurchaseResult(response);
        }
    }

    /**
     * The payment flow starts whether or not user info loads, so a failed request still shows a
     * payment form and the consent sheet.
     */
    public static class GetMyInfoCallBack extends BaseCallback<PaymentFragment, MyInfoWrapper> {
        public GetMyInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request req, MyInfoWrapper response) {
            super.onSucceeded(fragment, req, response);
            fragment.myInfo = response;
            fragment.setSavedCardVisibility();
            fragment.startPaymentFlow();
            fragment.showMasterPassConsentSheet();
        }

        @Override
        public void onFailed(PaymentFragment fragment, Request req, Exception exception) {
            super.onFailed(fragment, req, exception);
            fragment.startPaymentFlow();
            fragment.showMasterPassConsentSheet();
        }
    }

    /**
     * Failures are ignored silently and the previous logo stays. On success the brand id is stored
     * and the logo is refreshed.
     */
    public static class GetCreditCardTypeCallBack extends BaseCallback<PaymentFragment, CreditCardTypeObject> {
        public GetCreditCardTypeCallBack() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, CreditCardTypeObject response) {
            fragment.cardType = (int) response.getCardId();
            fragment.updateCardLogo();
        }
    }

    /**
     * Hands the saved card profiles to the fragment, which switches between saved-card and
     * new-card layouts.
     */
    public static final class MyCreditCardProfileCallback extends BaseCallback<PaymentFragment, MyCreditCardProfileEntity> {

        public MyCreditCardProfileCallback() {}

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, MyCreditCardProfileEntity response) {
            super.onSucceeded(fragment, request, response);
            fragment.applyCreditCardProfile(response);
        }
    }

    /**
     * True opens the identity number sheet, and false or a failed request both go straight to card
     * validation.
     */
    public static final class CheckIdentityNumberRequiredCallback extends BaseCallback<PaymentFragment, Boolean> {

        public CheckIdentityNumberRequiredCallback() {}

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, Boolean response) {
            super.onSucceeded(fragment, request, response);
            if (response) {
                fragment.showTcknInputSheet();
            } else {
                fragment.validateAndSubmitCard();
            }
        }

        @Override
        public void onFailed(PaymentFragment fragment, Request request, Exception exception) {
            super.onFailed(fragment, request, exception);
            fragment.validateAndSubmitCard();
        }
    }

    /**
     * A failed eligibility check counts as not a MasterPass user and marks MasterPass unavailable.
     * In both cases user info is loaded next.
     */
    public static class GetMasterPassPilotUser extends BaseCallback<PaymentFragment, Boolean> {

        public GetMasterPassPilotUser() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, Boolean response) {
            super.onSucceeded(fragment, request, response);
            fragment.masterPassUser = response;
            fragment.loadMyInfo();
        }

        @Override
        public void onFailed(PaymentFragment fragment, Request request, Exception exception) {
            super.onFailed(fragment, request, exception);
            fragment.masterPassUser = false;
            fragment.masterPassUnavailable = true;
            fragment.loadMyInfo();
        }
    }

    /**
     * Shows the marketplace agreement only when it comes back with both HTML text and content.
     */
    public static class GetThirdPartyAgrementCallback extends BaseCallback<PaymentFragment, Agreement> {

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, Agreement response) {
            fragment.showThirdPartyAgreement(response);
        }
    }

    /**
     * Turns the purchase context into doping groups and then renders the step again.
     */
    public static final class GetDopingsCallBack extends BaseCallback<PaymentFragment, DopingPurchaseContextObject> {
        public GetDopingsCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, DopingPurchaseContextObject response) {
            fragment.populateDopingGroups(response);
        }
    }

    /**
     * Deposit purchase failures record the error message in analytics after the default error
     * handling. Successful responses go to handlePaymentResult.
     */
    public static class DepositPurchaseBasketCallBack extends BaseCallback<PaymentFragment, AbstractPaymentResult> {
        public DepositPurchaseBasketCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(PaymentFragment fragment, Request request, Exception exception) {
            super.onFailed(fragment, request, exception);
            fragment.trackPaymentFormSubmit(exception.getMessage());
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, AbstractPaymentResult response) {
            fragment.handlePaymentResult(response);
        }
    }

    /**
     * completePayment passes the payment id as trackId, so this field holds the payment id and is
     * forwarded that way to the success screen.
     */
    public static class GetDepositPaymentSuccessRequestCallBack extends
            BaseCallback<PaymentFragment, DepositPaymentSuccessResponse> {
        public String trackId;
        public long classifiedId;

        public GetDepositPaymentSuccessRequestCallBack(String trackId, long classifiedId) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.trackId = trackId;
            this.classifiedId = classifiedId;
        }

        @Override
        public void onFailed(PaymentFragment fragment, Request request, Exception exception) {
            super.onFailed(fragment, request, exception);
            fragment.trackPaymentFormSubmit(exception.getMessage());
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, DepositPaymentSuccessResponse response) {
            fragment.openDepositSuccess(response, trackId, classifiedId);
        }

    }

    /**
     * Any address response replaces userInfoText and may change selectedAddress; see
     * applyAddresses.
     */
    public static class GetMyAddressesCallBack extends BaseCallback<PaymentFragment, MyAddressesResult> {
        public GetMyAddressesCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, MyAddressesResult response) {
            fragment.applyAddresses(response);
        }
    }

    /**
     * A missing user counts as non-corporate.
     */
    private boolean isCorporateUser() {
        com.jalvera.model.account.base.entity.UserInformation user = getModel().getUserInformation();
        return user != null && user.isCorporate();
    }

    /**
     * Chooses which address to bill. If the list is empty, or a publishing-flow user outside a
     * classified detail already has a selection, that selection is kept and only defaults to the
     * first address when none exists. Otherwise the first address always replaces the selection,
     * which is always the case in deposit mode and for vehicle inquiries.
     */
    public final void applyAddresses(MyAddressesResult response) {
        userInfoText.setText(getModel().getUserInfoText());
        List<MyAddressesResult.Address> addresses = Lists.newArrayList(response.getAddresses());

        if (ValidationUtilities.isEmptyList(addresses) ||
                (TextUtils.isEmpty(classifiedDetailId) && productType != 1 && selectedAddress != null && !depositMode)) {
            if (selectedAddress == null && !CollectionUtils.isCollectionNullOrEmpty(addresses))
                selectedAddress = addresses.get(0);
        } else
            selectedAddress = addresses.get(0);

        // Corporate users see the tax id and company name of the chosen address. Other users see
        // their display name.
        if (isAdded() && isCorporateUser()) {
            identityNumberText.setVisibility(View.VISIBLE);
            if (selectedAddress != null) {
                identityNumberText.setText(selectedAddress.getIdNumber());
                companyNameText.setText(selectedAddress.getCompanyName());
            }
        } else {
            identityNumberText.setVisibility(View.GONE);
            companyNameText.setText(getModel().getUserDisplayName());
        }
    }

    /**
     * True only when user info lists both the store-owner permission and the malta-user feature.
     * Such users never see the new card section.
     */
    public final boolean isStoreOwnerMaltaUser() {
        return myInfo != null && myInfo.capabilities != null &&
                myInfo.capabilities.contains("PERMISSION_STORE_OWNER") &&
                myInfo.capabilities.contains("FEATURE_MALTA_USER");
    }

    /**
     * A confirmed delete moves on to handleProductDeleted. A false response does nothing there.
     */
    public static class DeleteProductFromBasketCallBack extends BaseCallback<PaymentFragment, Boolean> {
        public DeleteProductFromBasketCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, Boolean response) {
            fragment.handleProductDeleted(response);
        }
    }

    /**
     * Fills categoryId from classified metadata only when it is still 0. The id of the last entry
     * in the CATEGORY element's default array is used. For example, ids "3" then "3517" give 3517,
     * and an empty or unparsable id gives 0.
     */
    public static class ClassifiedPostMetaDataResultCallBack extends BaseCallback<PaymentFragment, ClassifiedPostMetaDataResult> {
        public ClassifiedPostMetaDataResultCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(PaymentFragment fragment, Request request, ClassifiedPostMetaDataResult response) {
            if (fragment.categoryId != 0) {
                return;
            }

            for (final Section section : response.getSections()) {
                if (!TextUtils.equals(section.getName(), "classifiedDetails")) {
                    continue;
                }
                for (final Section.Element element : section.getElements()) {
                    if (element == null || !TextUtils.equals(element.getDataType(), "CATEGORY")) {
                        continue;
                    }
                    final JsonElement defaultValue = element.getDefaultValue();

                    if (defaultValue != null && defaultValue.isJsonArray()) {
                        final JsonArray categories = defaultValue.getAsJsonArray();
                        final String selectedCategory = ConversionUtilities.getStringFromArrayItem(categories, categories.size() - 1, "id");
                        if (TextUtils.isEmpty(selectedCategory)) {
                            fragment.categoryId = 0;
                        } else {
                            fragment.categoryId = ConversionUtilities.parseLongOrDefault(selectedCategory, 0L);
                        }
                        break;
                    } else {
                        fragment.categoryId = 0;
                        break;
                    }
                }
            }
        }
    }

    /**
     * A cancelled MasterPass payment is followed by a normal basket purchase attempt.
     */
    @Override
    public void onPaymentCancelled() {
        purchaseBasket();
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    /**
     * For the purchase-failure dialog, the neutral button clears the basket and reloads the
     * publishing steps, while the negative button retries the purchase.
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        if (tag.equals(tag_purchase_fail) && result == MessageDialogFragment.Result.NEUTRAL_BUTTON_CLICKED) {
            basketModel.clear();
            paymentCompleted = false;
            publishingManager.reload();
        } else if (tag.equals(tag_purchase_fail) && result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
            purchaseBasket();
        }
        super.onResult(tag, result);
    }

    /**
     * Notifies the publishing manager and starts page tracking before the base class resumes.
     */
    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        getBaseActivity().trackPageView("odeme");
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseActivity().stopPageTracking();
    }

    /**
     * Only productType is saved explicitly. Other state is rebuilt by the requests made in
     * onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        outState.putInt(BUNDLE_PRODUCT_TYPE, productType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        AdjustBridge.unregister();
        super.onDestroy();
    }

    /**
     * On restore, each card error label and the agreement box take their saved flags, and any key
     * that is absent reads as false. In the deposit flow a payment-info view event is sent, and
     * the back handler of a PaymentActivity host is set to send a cancel event.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (savedInstanceState != null) {
            cardNumberErrorText.setVisibility(savedInstanceState.getBoolean("warningCCNo") ? View.VISIBLE : View.GONE);
            expMonthErrorText.setVisibility(savedInstanceState.getBoolean("warningCCExpMonth") ? View.VISIBLE : View.GONE);
            expYearErrorText.setVisibility(savedInstanceState.getBoolean("warningCCExpYear") ? View.VISIBLE : View.GONE);
            cardNameErrorText.setVisibility(savedInstanceState.getBoolean("warningCCName") ? View.VISIBLE : View.GONE);
            cvcErrorText.setVisibility(savedInstanceState.getBoolean("warningCCcvc") ? View.VISIBLE : View.GONE);
            agreementCheckBox.setChecked(savedInstanceState.getBoolean("checkBoxAgreements"));
        }
        if (depositTrackId != null && depositClassifiedId != 0L) {

            DepositFunnelRequest request = new DepositFunnelRequest();
            request.setClassifiedId(depositClassifiedId);
            request.setUniqTrackId(depositTrackId);
            request.setPage("PaymentInfoPage");
            request.setAction("PaymentInfoPageView");
            sendRequest(getModel().browsingModel.depositFunnelRequest(true, request), null);

            if (requireActivity() instanceof PaymentActivity) {
                ((PaymentActivity) requireActivity()).setOnBackPressedListener(view -> sendPaymentInfoCancelEdr(view));
            }
        }
    }

    /**
     * After the deposit success screen returns OK, its track id and classified id are passed back
     * to the host, which finishes with OK. After the MasterPass flow returns OK, the payment flow
     * is rebuilt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DEPOSIT_PAYMENT_SUCCESS_PAGE) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtra(bundle_deposit_track_id, data.getStringExtra(bundle_deposit_track_id));
                intent.putExtra(bundle_deposit_classified_id, data.getLongExtra(bundle_deposit_classified_id, 0L));
            }
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_MASTERPASS_MLVIDEO) {
            startPaymentFlow();
        }
    }

    /**
     * Completion fans out by flow. Vehicle inquiries open the result screen and finish, deposits
     * fetch the success details, and publishing records the draft id and reloads the steps.
     */
    public void completePayment(final String paymentId, String usageTrackId) {
        paymentCompleted = true;
        sendVehicleDamageEdr(paymentId, usageTrackId);
        sendVehicleDamageEdrLegacy(paymentId, usageTrackId);
        // Sends one analytics event for each basket item of product type 1, 16 or 32. Type 16 is
        // sent only when promotion tracking is enabled, and other types send nothing.
        if (basketResult != null) {
            for (BasketItem item : basketResult.getBasketItems()) {
                switch (item.getProductType()) {
                    case 1:
                        AdjustUtil.trackEvent(ApiApplication.getInstance(), "ADJUST_EVENT_TOKEN_PRODUCT_1");
                        break;
                    case 16:
                        if (promotionTrackingEnabled) {
                            AdjustUtil.trackEvent(ApiApplication.getInstance(), "ADJUST_EVENT_TOKEN_PRODUCT_16");
                        }
                        break;
                    case 32:
                        AdjustUtil.trackEvent(ApiApplication.getInstance(), "ADJUST_EVENT_TOKEN_PRODUCT_32");
                        break;
                }
            }
        }

        // The result screen receives the plate, or the chassis number when there is no plate.
        // Inquiry type DETAIL opens it in mode 2 and every other type in mode 1.
        if (productType == 1) {
            String vehicleIdentifier = vehicleInquiryRequest.getVehiclePlate() == null ? vehicleInquiryRequest.getChassisNumber() : vehicleInquiryRequest.getVehiclePlate();
            if ("DETAIL".equals(vehicleInquiryType)) {
                requireActivity().startActivity(VehicleInquiryResultDisplayActivity.newIntent(requireActivity(), 2,
                        paymentId, null, screenName, vehicleInquiryRequest.getTrackId(), vehicleInquiryRequest.getTriggerPoint(),
                        vehicleInquiryRequest.getTriggerCategoryId(), fromFabEntry,
                        vehicleInquiryRequest.getAuto360FunnelForm().getTrackId(), vehicleInquiryType, vehicleIdentifier, vehicleInquiryRequest.getQueryTransactionId(), pageName360));
            } else {
                requireActivity().startActivity(VehicleInquiryResultDisplayActivity.newIntent(requireActivity(), 1,
                        paymentId, null, screenName, vehicleInquiryRequest.getTrackId(), vehicleInquiryRequest.getTriggerPoint(),
                        vehicleInquiryRequest.getTriggerCategoryId(), fromFabEntry,
                        vehicleInquiryRequest.getAuto360FunnelForm().getTrackId(), vehicleInquiryType, vehicleIdentifier, vehicleInquiryRequest.getQueryTransactionId(), pageName360));
            }

            requireActivity().finish();
            return;
        }

        // Deposit completion stops here. The success screen opens from the success callback, which
        // returns through onActivityResult.
        if (depositMode && getModel() != null) {
            sendRequest(getModel().publishing.getDepositPaymentSuccess(paymentId),
                    new GetDepositPaymentSuccessRequestCallBack(paymentId, depositClassifiedId));
            return;
        }
        sendPaymentFunnelEdr("SuccessStep", "SuccessView", paymentId);
        ((PublishClassifiedActivity) requireActivity()).setPendingDraftId(paymentId);
        basketModel.clear();
        publishingManager.reload();
    }

    /**
     * Traces the inquiry as it stands. Nothing is sent without an inquiry request.
     */
    public final void sendVehicleInquiryEdr() {
        if (vehicleInquiryRequest != null) {
            sendRequest(getModel().browsingModel.traceVehicleDamageInquiry(vehicleInquiryRequest), null);
        }
    }

    /**
     * Marks the inquiry trace as paid with the payment and usage ids before sending it.
     */
    public final void sendVehicleDamageEdr(String paymentId, String usageId) {
        if (vehicleInquiryRequest != null) {
            vehicleInquiryRequest.setUsageId(usageId);
            vehicleInquiryRequest.setPaymentId(paymentId);
            vehicleInquiryRequest.setPage("damageInquiryPaymentPage");
            vehicleInquiryRequest.setAction("PAYMENT_RECEIVED");
            sendRequest(getModel().browsingModel.traceVehicleDamageInquiry(vehicleInquiryRequest), null);
        }
    }

    /**
     * Sends a second paid trace with a different action. Any exception, including a missing
     * inquiry request, is swallowed so completion carries on.
     */
    public final void sendVehicleDamageEdrLegacy(String paymentId, String usageId) {
        try {
            vehicleInquiryRequest.setUsageId(usageId);
            vehicleInquiryRequest.setPaymentId(paymentId);
            vehicleInquiryRequest.setPage("damageInquiryPaymentPage");
            vehicleInquiryRequest.setAction("PAYMENT_SUCCESS_URL_RECEIVED_FOR_BUG");
            sendRequest(getModel().browsingModel.traceVehicleDamageInquiry(vehicleInquiryRequest), null);
        } catch (Exception e) {
        }
    }

    /**
     * Colors the highlight substring found inside the save-card agreement sentence and shows the
     * result on the agreement link.
     */
    public final void highlightAgreementText() {
        String longText = getString(R.string.nv);
        String highlight = getString(R.string.dv);
        int start = longText.indexOf(highlight);

        Spannable span = new SpannableString(longText);
        span.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.D)), start, start + highlight.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        saveCardAgreementLink.setText(span);
    }

    /**
     * Shows a titled info dialog carrying the agreement warning text chosen by getWarningMessage.
     */
    public final void showAgreementWarning(CharSequence errorMessage) {
        BaseUiUtilities.showInfoDialogWithText(this, agreement_required, getString(R.string.qL), errorMessage);
    }

    @Override
    public void onDelete(long productId) {
        removeProductFromBasket(productId);
    }

    /**
     * Finds the server basket item id for the product (null if none matches), drops the product
     * from the local model, deselects its doping group, and then asks the server to delete it.
     */
    public final void removeProductFromBasket(long productId) {
        String basketItemId = null;
        for (BasketItem basketItem : basketResult.getBasketItems()) {
            if (basketItem.getProductId() == productId) {
                basketItemId = basketItem.getId();
                break;
            }
        }

        basketModel.removeItemByProductId(productId);

        int size = dopingGroups.size();
        for (int i = 0; i < size; i++) {
            if (dopingGroups.get(i) instanceof DopingObjectGroup && ((DopingObjectGroup) dopingGroups.get(i))
                    .getDopingWithPriceDetails().getId() == productId) {
                ((DopingObjectGroup) dopingGroups.get(i)).getDopingWithPriceDetails().setSelected(false);
                break;
            }
        }
        sendRequest(getModel().publishing.deleteProductFromBasket(basketItemId), new DeleteProductFromBasketCallBack());
    }

    /**
     * After a confirmed delete, a classified-detail payment closes the screen, a publishing basket
     * that still has items is reloaded, and an empty publishing basket goes back to the doping
     * selection step.
     */
    public final void handleProductDeleted(Boolean deleted) {
        if (deleted) {
            if (basketModel.getBasketItems() != null
                    && (basketModel.getBasketItems().size() != 0 || !TextUtils.isEmpty(classifiedDetailId))) {
                if (!TextUtils.isEmpty(classifiedDetailId)) {
                    requireActivity().finish();
                } else {
                    loadBasket();
                }
            } else {
                publishingManager.goToStep("step_classified_dopings_modern");
            }
        }
    }

    /**
     * Updates the local basket with the newly chosen tier, marks only that tier as selected in the
     * product's doping group, and then sends the change to the server.
     */
    @Override
    public void onSpinnerCountChanged(long productId, int selectedIndex) {
        BasketModel.BasketDisplayObject newItem = buildBasketDisplayObject(productId, selectedIndex);
        basketModel.addOrUpdateItem(newItem);
        int size = dopingGroups.size();
        for (int i = 0; i < size; i++) {
            if (dopingGroups.get(i) instanceof DopingObjectGroup && ((DopingObjectGroup) dopingGroups.get(i))
                    .getDopingWithPriceDetails().getId() == productId) {
                for (int j = 0; j < ((DopingObjectGroup) dopingGroups.get(i))
                        .getDopingWithPriceDetails().getPrices().size(); j++) {
                    if (j == selectedIndex) {
                        ((DopingObjectGroup) dopingGroups.get(i)).getDopingWithPriceDetails()
                                .getPrices().get(j).setSelected(true);
                    } else {
                        ((DopingObjectGroup) dopingGroups.get(i)).getDopingWithPriceDetails()
                                .getPrices().get(j).setSelected(false);
                    }
                }
                ((DopingObjectGroup) dopingGroups.get(i)).getDopingWithPriceDetails().setSelected(true);
                ((DopingObjectGroup) dopingGroups.get(i)).getDopingWithPriceDetails().setSelectedPriceIndex(selectedIndex);
            }
        }
        reloadBasketAfterChange();
    }

    /**
     * Builds a basket entry from the chosen price tier. If several groups share the product id,
     * the last one wins. Outside a classified detail, the classified id comes from the entry
     * already in the basket model, so that entry must exist.
     */
    public final BasketModel.BasketDisplayObject buildBasketDisplayObject(long productId, int selectedIndex) {
        DopingWithPriceDetails doping = null;
        DopingObjectGroup selectedDopingObjectGroup = null;
        BasketModel.BasketDisplayObject existingObject = basketModel.getCurrentBasketItems().get(productId);

        for (Object object : dopingGroups) {
            if (object instanceof DopingObjectGroup) {
                final DopingObjectGroup group = (DopingObjectGroup) object;
                if (group.getDopingWithPriceDetails().getId() == productId) {
                    selectedDopingObjectGroup = group;
                }
            }
        }
        doping = selectedDopingObjectGroup.getDopingWithPriceDetails();
        PriceDetails price = selectedDopingObjectGroup.getDopingWithPriceDetails().getPrices().get(selectedIndex);

        String basketProductClassifiedId = TextUtils.isEmpty(classifiedDetailId) ? existingObject.getBasketItem().getClassifiedId() : classifiedDetailId;
        BasketItem basketItem = new BasketItem("jalvera", basketProductClassifiedId, 0, categoryId,
                price.getQuantity(), doping.getId(), price.getPackageType());

        // The postfix is the classified-duration label, or a quantity plus unit such as "2
        // <label>", where product 119 takes the other unit label.
        String postFixItem = doping.getValidForClassifiedDuration() ? getResources().getString(R.string.Ot) : price.getQuantity() + " " +
                (doping.getId() == 119 ? getString(R.string.Nt) : getString(R.string.Pt));
        return new BasketModel.BasketDisplayObject(basketItem, doping.getName(), postFixItem,
                new BigDecimal(price.getTotal()), new BigDecimal(price.getSubtotal()), doping.getCurrency(), price.getPackageType());
    }

    /**
     * A positive total builds a card request and a zero total a non-payable one. A null request,
     * for example when MasterPass has no card data, cancels the purchase with nothing sent.
     */
    public final void purchaseBasket() {
        PurchaseBasketRequest purchaseBasketRequest;
        if (this.isAmountPositive()) {
            purchaseBasketRequest = buildPurchaseRequest();
        } else {
            purchaseBasketRequest = buildNonPayableRequest();
        }
        if (purchaseBasketRequest != null) {
            clearAddressIfNeeded(purchaseBasketRequest);
            if (depositMode) {
                sendRequest(getModel().publishing.purchaseDepositBasket(purchaseBasketRequest),
                        new DepositPurchaseBasketCallBack());
            } else {
                sendRequest(getModel().publishing.purchaseBasket(purchaseBasketRequest, getPaymentSource()), new PurchaseBasketCallBack());
            }
        }
    }

    /**
     * Corporate users send no address id.
     */
    public final void clearAddressIfNeeded(final PurchaseBasketRequest purchaseBasketRequest) {
        if (isAdded() && isCorporateUser()) {
            purchaseBasketRequest.setAddressId(null);
        }
    }

    /**
     * Only one card object is sent. Deposits also pass the deposit basket item id and an address
     * id where negative values become null.
     */
    public final PurchaseBasketRequest buildPurchaseRequest() {
        List<PurchaseBasketRequest.CCObject> ccObjects = new ArrayList<>();
        final PurchaseBasketRequest.CCObject ccObject;
        if (isMasterPassUser()) {
            ccObject = buildMasterPassCcObject();
        } else {
            ccObject = buildCcObjectFromForm();
        }

        if (ccObject == null) return null;
        ccObjects.add(ccObject);
        return depositPriceInfo == null ?
                new PurchaseBasketRequest("CREDIT_CARD",
                        ccObjects, selectedAddress.getId(), threeDCheckBox.isChecked(), identityNumber)
                :
                new PurchaseBasketRequest("CREDIT_CARD",
                        ccObjects, parseNonNegativeId(selectedAddress.getId()),
                        threeDCheckBox.isChecked(), depositPriceInfo.getBasketItemId(), identityNumber);
    }

    /**
     * Month and year come from resource arrays indexed by spinner position. Position 0 is rejected
     * by validateCardFields before a form card is submitted.
     */
    public final PurchaseBasketRequest.CCObject buildCcObjectFromForm() {
        return new PurchaseBasketRequest.CCObject(getResources().getStringArray(R.array.o)[expMonthSpinner.getSelectedItemPosition()],
                cardNameEditText.getText().toString(), getCvc(),
                getResources().getStringArray(R.array.p)[expYearSpinner.getSelectedItemPosition()],
                totalPrice, getCurrencyCode(), 1, getCardNumberDigits(), buildPaymentParams());
    }

    /**
     * Takes the card from the MasterPass child fragment and copies its 3-D Secure flag onto the
     * checkbox, which the request then reads.
     */
    public final PurchaseBasketRequest.CCObject buildMasterPassCcObject() {
        CardData cardData = masterPassListener.getCardData();
        if (cardData == null) return null;
        threeDCheckBox.setChecked(cardData.getThreeDSecure());
        return new PurchaseBasketRequest.CCObject(cardData.getMonth(),
                cardData.getUserName(), cardData.getCvv(), cardData.getYear(), totalPrice, getCurrencyCode(),
                1, cardData.getCardNumber(), buildPaymentParams());
    }

    /**
     * A selected saved card sends its profile id. A new card with save ticked asks for a profile
     * to be created. Otherwise no profile params are sent.
     */
    public final Entity buildPaymentParams() {
        if (savedCardRadio.isChecked()) {
            return new SavedCCProfileParams(selectedCardProfile.getProfileId(), "SAVED");
        } else if (saveCardCheckBox.isChecked()) {
            return new CCProfileParams(true);
        }
        return null;
    }

    /**
     * Deposits send "TRY" and every other flow sends "tl".
     */
    public final String getCurrencyCode() {
        return depositMode ? "TRY" : "tl";
    }

    /**
     * A saved card sends no number. A typed number is sent with all whitespace removed, so "1234
     * 5678" becomes "12345678".
     */
    public final String getCardNumberDigits() {
        if (savedCardRadio.isChecked())
            return null;
        return cardNumberEditText.getText().toString().replaceAll("\\s", "");
    }

    /**
     * The saved card's CVC field is used only when a saved card is selected and its profile
     * requires a CVC. In every other case the new-card CVC field is read.
     */
    public final String getCvc() {
        return savedCardRadio.isChecked() && selectedCardProfile.getCvcRequired() ?
                savedCardCvc.getText().toString() : cvcEditText.getText().toString();
    }

    /**
     * A zero-amount purchase still carries one empty card object with amount zero, plus the
     * address, the 3-D flag and the identity number.
     */
    public final PurchaseBasketRequest buildNonPayableRequest() {
        PurchaseBasketRequest.NonPayableParam nonPayableParam = new PurchaseBasketRequest.NonPayableParam(BigDecimal.ZERO);
        List<PurchaseBasketRequest.CCObject> ccObjects = new ArrayList<>();
        ccObjects.add(new PurchaseBasketRequest.CCObject(null, null, null, null, BigDecimal.ZERO, getCurrencyCode(), 1, null, null));
        return new PurchaseBasketRequest("NON_PAYABLE", ccObjects, nonPayableParam, selectedAddress.getId(), threeDCheckBox.isChecked(), identityNumber);
    }

    /**
     * Inside the publishing activity, the source is the activity's doping source, or a fixed
     * classified-detail value when paying from a detail page. Outside it, vehicle inquiries use
     * "doping_source_none" and other flows null.
     */
    public final String getPaymentSource() {
        String paymentSource = productType == 1 ? "doping_source_none" : null;
        if (requireActivity() instanceof PublishClassifiedActivity) {
            PublishClassifiedActivity activity = (PublishClassifiedActivity) requireActivity();
            paymentSource = TextUtils.isEmpty(classifiedDetailId) ? activity.dopingSource : "classified_detail_doping_suggestion";
        }
        return paymentSource;
    }

    public void onPaymentComplete(String paymentId) {
        completePayment(paymentId, "");
    }

    /**
     * SUCCESS completes the payment. OUTPUT_HTML hides the submit button and opens the 3-D Secure
     * page. Any other status shows the error description.
     */
    public final void handlePurchaseResult(PurchaseBasketResult response) {
        if (TextUtils.equals(response.getStatus(), "SUCCESS")) {
            onPaymentComplete(response.getPaymentId());
        } else if (TextUtils.equals(response.getStatus(), "OUTPUT_HTML")) {
            submitButton.setVisibility(View.GONE);
            showThreeDWebView(response.getHtmlContentEncoded(), response.getPaymentId());
        } else {
            showPaymentFailure(response.getErrorDescription());
        }
    }

    /**
     * Deposit counterpart of handlePurchaseResult. The status is compared as text, and OUTPUT_HTML
     * matches regardless of case.
     */
    public final void handlePaymentResult(AbstractPaymentResult response) {
        if (TextUtils.equals(response.getStatus().toString(), "SUCCESS")) {
            onPaymentComplete(String.valueOf(response.getPaymentId()));
        } else if ("OUTPUT_HTML".equalsIgnoreCase(response.getStatus().toString())) {
            submitButton.setVisibility(View.GONE);
            showThreeDWebView(response.getHtmlContentEncoded(), String.valueOf(response.getPaymentId()));
        } else {
            showPaymentFailure(response.getErrorDescription());
        }
    }

    /**
     * Cookies and JavaScript are enabled for the bank page. Its outcome is detected from the URLs
     * the page navigates to, not from a server callback.
     */
    public final void showThreeDWebView(String contentEncoded, String paymentId) {
        CookieManager cookieManager = CookieManager.getInstance();
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        threeDWebView.getSettings().setJavaScriptEnabled(true);
        AdjustBridge.registerAndGetInstance(getActivity().getApplication(), threeDWebView);

        threeDWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // A URL containing the success marker completes the payment with the payment id
                // captured when the page was opened.
                if (url.contains("odeme-basarili")) {
                    onPaymentComplete(paymentId);
                    webView.setVisibility(View.GONE);
                } else if (url.contains("odeme-basarisiz")) {
                    // On the failure marker, the ccFailMessage query parameter is shown with "+"
                    // turned into spaces, the submit button comes back, and deposits also record
                    // the message.
                    final String message = RawHttpUtils.getQueryParam(url, "ccFailMessage");
                    showPaymentFailure(RawHttpUtils.replaceIfContains(message, "+", " "));
                    webView.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                    if (depositMode) {
                        trackPaymentFormSubmit(RawHttpUtils.replaceIfContains(message, "+", " "));
                    }
                }
            }
        });

        getBaseActivity().trackEventBasic(GAHelper.Events.PUBLISH_3D_WEBVIEW);
        // The HTML arrives base64 encoded and is loaded directly as UTF-8.
        threeDWebView.loadData(contentEncoded, "text/html; charset=utf-8", "base64");
        threeDWebView.setVisibility(View.VISIBLE);
    }

    /**
     * A server message is shown as is. Without one, the dialog's button set depends on the flow:
     * if the target product is in the basket, or the total is nonzero, the dialog carries a retry
     * button that leads back to purchaseBasket. A zero-total publishing basket instead gets the
     * button that resets the basket.
     */
    public final void showPaymentFailure(String failMessage) {
        getBaseActivity().trackEventWithIntLabel(GAHelper.Events.PUBLISHING_FAILED_PAYMENT, 0, failMessage);
        if (!TextUtils.isEmpty(failMessage)) {
            MessageDialogFragment.showDialog(this, tag_payment_failed, 0, getString(R.string.mv), failMessage, getString(R.string.fv), "", "");
        } else {
            if (basketModel != null) {
                for (Object item : basketModel.getBasketItems()) {
                    if (((BasketItem) item).getProductId() == targetProductId) {
                        MessageDialogFragment.showDialogFromResources(this, tag_purchase_fail, 0, R.string.mv,
                                R.string.lv, R.string.fv, 0, R.string.uv);
                        return;
                    }
                }
            }
            if (totalPrice.equals(BigDecimal.ZERO) && productType == 0) {
                MessageDialogFragment.showDialogFromResources(this, tag_purchase_fail, 0, R.string.mv,
                        R.string.lv, R.string.fv, R.string.sv, 0);
            } else {
                MessageDialogFragment.showDialogFromResources(this, tag_purchase_fail, 0, R.string.mv,
                        R.string.lv, R.string.fv, 0, R.string.uv);
            }
        }
    }

    /**
     * Static explanation dialog for the CVC field.
     */
    public final void showCvcInfo() {
        MessageDialogFragment.showDialogFromResources(this, tag_cvc_info, 0, R.string.tv, R.string.rv,
                R.string.fv, 0, 0);
    }

    public final void showThreeDInfo() {
        MessageDialogFragment.showDialogFromResources(this, tag_3d_info, 0, R.string.qv, R.string.pv,
                R.string.fv, 0, 0);
    }

    /**
     * When the saved-card picker is confirmed with its confirm label, the chosen card is selected
     * and saved-card mode is turned on.
     */
    @Override
    public void onRadioConfirmed(String checkedValue, int selectedIndex, String tag) {
        switch (tag) {
            case tag_other_credit_card:
                if (TextUtils.equals(checkedValue, getString(com.jalvera.common.feature.R.string.b3))) {
                    selectSavedCard(selectedIndex);
                    selectCardOption(true);
                }
                break;
        }
    }

    @Override
    public void onRetry() {

    }


    /**
     * Shows the basket's agreement popup text in a message dialog when it is not empty.
     */
    public final void showAgreementPopup() {
        AgreementContent agreement = basketResult.getAgreementContent();
        if (agreement != null) {
            String content = agreement.getAgreementPopupContent();
            if (!ValidationUtilities.isEmptyText(content)) {
                executeAction(getModel().dialogs.createMessageDialog(content, null, "Tamam", null));
            }
        }
    }

    public final void scrollToBottom() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    public final void scrollToBottomForAgreement() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * Scrolls down by the stoppage card's bottom offset, relative to the current scroll position.
     */
    public final void scrollToStoppage() {
        scrollView.smoothScrollBy(0, stoppageCard.getBottom());
    }

    /**
     * Scrolls so that the view's top edge sits at the top of the scroll container.
     */
    @Override
    public void scrollToView(View view) {
        Point point = new Point();
        accumulateScrollOffset(scrollView, view.getParent(), view, point);
        scrollView.scrollTo(0, point.y);
    }

    /**
     * Adds the target's offset and walks up the parent chain until the scroll view is reached. For
     * example, a view at top 40 inside a child at top 300 gives y = 340. The target must be a
     * descendant of the scroll view.
     */
    public final void accumulateScrollOffset(ViewGroup scrollView, ViewParent view, View target, Point point) {
        ViewGroup parent = (ViewGroup) view;
        point.x += target.getLeft();
        point.y += target.getTop();
        if (parent == scrollView)
            return;
        accumulateScrollOffset(scrollView, parent.getParent(), parent, point);
    }

    /**
     * Maps the known brand ids to logos. Any other id leaves the current image in place.
     */
    public final void updateCardLogo() {
        switch (cardType) {
            case 1:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.p));
                break;
            case 6:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.y0));
                break;
            case 7:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.v0));
                break;
            case 9:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.b));
                break;
            case 16:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.W5));
                break;
            case 21:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.V7));
                break;
            case 23:
                cardLogoImage.setImageDrawable(getResources().getDrawable(R.drawable.o));
                break;
        }
    }

    /**
     * With withdrawal rights content and a non-corporate user, both agreements are shown in web
     * views and the basket's 3-D requirement is applied. Otherwise only the compact card agreement
     * is shown, and only when it has a mobile description.
     */
    public final void updateAgreementViews() {
        if (basketResult.getWithdrawalRightsContent() != null && !TextUtils.isEmpty(basketResult.getWithdrawalRightsContent().getAgreementPopupContent()) && !isCorporateUser()) {
            if (basketResult != null) {
                AgreementContent agreementContent = basketResult.getAgreementContent();
                AgreementContent withdrawalContent = basketResult.getWithdrawalRightsContent();

                if (agreementContent != null) {
                    if (!TextUtils.isEmpty(agreementContent.getAgreementContentMobileDescription())) {
                        cardAgreementSection.setVisibility(View.GONE);
                        agreementText.setText(agreementContent.getAgreementContentMobileDescription());
                        agreementsLayout.setVisibility(View.VISIBLE);
                        saleAgreementTitle.setText(agreementContent.getAgreementTitle());
                        withdrawalAgreementTitle.setText(withdrawalContent.getAgreementTitle());
                        WebSettings saleSettings = saleWebView.getSettings();
                        WebSettings witdrawSettings = withdrawalWebView.getSettings();
                        witdrawSettings.setDefaultFontSize(12);
                        saleSettings.setDefaultFontSize(12);
                        saleSettings.setDefaultTextEncodingName("utf-8");
                        witdrawSettings.setDefaultTextEncodingName("utf-8");
                        saleWebView.loadHtmlBase64(agreementContent.getAgreementPopupContent());
                        withdrawalWebView.loadHtmlBase64(withdrawalContent.getAgreementPopupContent());
                        saleAgreementCard.setVisibility(View.VISIBLE);
                        withdrawalAgreementCard.setVisibility(View.VISIBLE);
                        applyThreeDState(basketResult.getThreeDRequired());
                    } else {
                        cardAgreementSection.setVisibility(View.GONE);
                    }
                } else {
                    cardAgreementSection.setVisibility(View.GONE);
                }
            }
        } else {
            if (basketResult != null) {
                AgreementContent agreementContent = basketResult.getAgreementContent();
                if (agreementContent != null) {
                    if (!TextUtils.isEmpty(agreementContent.getAgreementContentMobileDescription())) {
                        cardAgreementSection.setVisibility(View.VISIBLE);
                        agreementText.setText(agreementContent.getAgreementContentMobileDescription());
                    } else {
                        cardAgreementSection.setVisibility(View.GONE);
                    }
                } else {
                    cardAgreementSection.setVisibility(View.GONE);
                }
            }
        }
    }

    public BasketModel getBasketModel() {
        return basketModel;
    }

    /**
     * Both branches end by confirming the basket. The second branch also creates and attaches a
     * model when none was passed in.
     */
    public void setBasketModel(BasketModel model) {
        this.basketModel = model;
        if (model != null && model.getBasketItems().size() > 0 && !restored) {
            proceedIfConfirmed(Boolean.TRUE);
        } else {
            createBasketModelIfNeeded();
            proceedIfConfirmed(Boolean.TRUE);
        }

    }

    /**
     * Creates an empty basket model only when none exists, and attaches it to the activity and the
     * model layer.
     */
    public final void createBasketModelIfNeeded() {
        if (basketModel == null) {
            basketModel = new BasketModel();
            basketModel.attach(requireActivity(), getModel());
        }
    }

    public boolean isDepositFlow() {
        return depositMode;
    }

    /**
     * The step refresh runs only while doping groups are still missing, which lets the publishing
     * flow start fetching them.
     */
    public void setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
        if (dopingGroups != null) {
            return;
        }

        refreshPaymentStep();
    }

    public void setPromotionTrackingEnabled(boolean promotionTrackingEnabled) {
        this.promotionTrackingEnabled = promotionTrackingEnabled;
    }

    public void updateCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList getDopingGroups() {
        return dopingGroups;
    }

    public void setDopingGroups(ArrayList dopingGroups) {
        this.dopingGroups = dopingGroups;
    }

    /**
     * Hidden for unavailable MasterPass and for store-owner malta users. Otherwise it is shown
     * when the user has no saved cards, or has saved cards but picked the new card option.
     */
    public final void setSavedCardVisibility() {
        if (masterPassUnavailable || isStoreOwnerMaltaUser()) {
            newCardSection.setVisibility(View.GONE);
            return;
        }
        if ((newCardRadio.isChecked() && hasSavedCreditCards()) ||
                (!hasSavedCreditCards()))
            newCardSection.setVisibility(View.VISIBLE);
        else
            newCardSection.setVisibility(View.GONE);
    }

    /**
     * Checks run in order: a funnel event, agreement validation, then the identity number check.
     * && binds tighter than ||, so any shown agreement section whose box is unticked leads to the
     * warning dialog.
     */
    public final void submitPaymentForm() {
        sendDepositFunnelRequest();
        if (newCardSection.getVisibility() == View.VISIBLE
                && !agreementCheckBox.isChecked())
            scrollView.post(() -> scrollToBottom());
        if (cardAgreementSection.getVisibility() == View.VISIBLE
                && !agreementCheckBox.isChecked() || agreementsLayout.getVisibility() == View.VISIBLE && !mssAgreementCheckBox.isChecked() || marketplaceAgreementSection.getVisibility() == View.VISIBLE && !marketplaceAgreementCheckBox.isChecked()) {
            showAgreementWarning(getWarningMessage());
        } else if (cardAgreementSection.getVisibility() == View.GONE
                && agreementsLayout.getVisibility() == View.VISIBLE && !mssAgreementCheckBox.isChecked()) {
            scrollView.post(() -> scrollToBottomForAgreement());
            agreementWarningText.setVisibility(View.VISIBLE);
        } else {
            if (isAmountPositive()) {
                hideKeyboard();
                // A MasterPass user with no card in either the ViewModel or the child fragment
                // cannot submit, so nothing happens.
                if (isMasterPassUser() && masterPassViewModel.getCardInfo().get() == null && masterPassListener.getCardData() == null) {
                    return;
                }
                checkIdentityNumber(totalPrice.toString(), selectedAddress.getId());
            } else {
                hideKeyboard();
                checkIdentityNumber(totalPrice.toString(), selectedAddress.getId());
            }
        }
    }

    /**
     * MasterPass users skip the field checks. Card users pass if they chose a saved card or the
     * typed fields are valid; otherwise an invalid-fields dialog is shown.
     */
    public final void validateAndSubmitCard() {
        if (isMasterPassUser()) {
            hideKeyboard();
            submitPayment();
            return;
        }

        boolean hasSavedCardSelection = !newCardRadio.isChecked()
                && savedCardProfiles.getCreditCardProfileDetails() != null
                && !savedCardProfiles.getCreditCardProfileDetails().isEmpty();

        if (hasSavedCardSelection || validateCardFields()) {
            hideKeyboard();
            submitPayment();
        } else {
            BaseUiUtilities.showInfoDialogWithText(this, tag_credit_card_fields_not_valid, getString(R.string.Av), getString(R.string.iv));
        }
    }

    /**
     * intValue drops the fraction, so a total of 0.50 counts as not payable and takes the
     * non-payable path.
     */
    public final boolean isAmountPositive() {
        return totalPrice != null && totalPrice.intValue() != 0.0;
    }

    public final boolean isMasterPassUser() {
        return masterPassUser;
    }

    /**
     * One track id ties together the view, save and cancel events of this sheet. The number is
     * checked locally, and only a valid one is stored before card validation continues.
     */
    public final void showTcknInputSheet() {
        String trackId = Utilities.generateTrackId();
        sendTcknRequiredEdr(PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction.PopupView, trackId);

        GenericInputBottomSheetFragment sheet = GenericInputBottomSheetFragment.Companion.newInstance(
                getString(R.string.G1),
                getString(R.string.F1),
                getString(R.string.h4),
                getString(R.string.t3),
                getString(R.string.E1)
        );
        sheet.setEventHandler(new GenericInputBottomSheetFragment.EventHandler() {
            @Override
            public void onPrimaryButtonClick(String tckn, String phone, GenericInputBottomSheetFragment s) {
                sendTcknRequiredEdr(PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction.SaveClick, trackId);
                TCKNErrorMessage error = TCKNErrorMessageKt.validateTckn(tckn);
                if (error != null) {
                    sheet.showError(getString(error.getErrorMessage()));
                } else {
                    s.dismiss();
                    PaymentFragment.this.identityNumber = tckn;
                    validateAndSubmitCard();
                }
            }

            @Override
            public void onSecondaryButtonClick(String s) {
                sendTcknRequiredEdr(PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction.CancelClick, trackId);
            }
        });

        sheet.show(getParentFragmentManager(), "GenericInputBottomSheetFragment");
    }

    /**
     * Shown only until the session manager records that the MasterPass info was shown. Its primary
     * button opens the MasterPass flow, whose OK result rebuilds the payment flow.
     */
    public final void showMasterPassConsentSheet() {
        if (!masterPassViewModel.getSessionManager().isMasterPassInfoShown()) {
            GenericBottomSheetFragment sheet = GenericBottomSheetFragment.newInstance(
                    getString(R.string.tn),
                    getString(R.string.rn),
                    getString(R.string.qn),
                    getString(R.string.sn),
                    null
            );
            sheet.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
                @Override
                public void onSecondaryButtonClick(String s) {}

                @Override
                public void onPrimaryButtonClick(String s) {
                    String classifiedId = null;
                    String trackId = null;
                    if (requireActivity() instanceof PublishClassifiedActivity) {
                        classifiedId = ((PublishClassifiedActivity) requireActivity()).loadClassifiedId();
                        trackId = ((PublishClassifiedActivity) requireActivity()).getTrackId();
                    }
                    getNavigator().openMasterPassFlow(PaymentFragment.this, 3, REQUEST_CODE_MASTERPASS_MLVIDEO, trackId, classifiedId);
                }
            });
            sheet.show(getChildFragmentManager(), "GenericBottomSheetFragment");
        }
    }

    /**
     * MasterPass users get the embedded form. When eligibility failed, the regular form gets an
     * empty profile, which leaves saved cards out. Otherwise saved cards are fetched as well.
     */
    public final void startPaymentFlow() {
        if (isMasterPassUser()) {
            showMasterPassContainer();
        } else if (masterPassUnavailable) {
            showRegularPaymentCard();
            applyCreditCardProfile(new MyCreditCardProfileEntity());
        } else {
            loadCreditCardProfiles();
            showRegularPaymentCard();
        }
    }

    public final void onStoppageInfoClicked(View v) {
        scrollView.post(() -> scrollToStoppage());
    }

    /**
     * Needs an attached view, because the window token comes from getView().
     */
    public final void hideKeyboard() {
        InputMethodManager mgr = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    public final void hideKeyboardFromView(View view) {
        InputMethodManager mgr = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Every error label is cleared first and each check runs even after a failure, so all invalid
     * fields show at once. The number must be non-empty and pass Luhn, both spinners must be past
     * position 0, the name must be valid, and the CVC must have at least three characters.
     */
    public final boolean validateCardFields() {
        boolean valid = true;

        cardNumberErrorText.setVisibility(View.GONE);
        expMonthErrorText.setVisibility(View.GONE);
        expYearErrorText.setVisibility(View.GONE);
        cardNameErrorText.setVisibility(View.GONE);
        cvcErrorText.setVisibility(View.GONE);

        if (TextUtils.isEmpty(cardNumberEditText.getText().toString().replaceAll("\\s", ""))) {
            cardNumberErrorText.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (expMonthSpinner.getSelectedItemPosition() == 0) {
            expMonthErrorText.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (expYearSpinner.getSelectedItemPosition() == 0) {
            expYearErrorText.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (TextUtils.isEmpty(cardNameEditText.getText().toString()) || !ValidationUtilities.isValidName(cardNameEditText.getText().toString())) {
            cardNameErrorText.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (!PublishingUtils.isValidLuhn(cardNumberEditText.getText().toString().replaceAll("\\s", ""))) {
            cardNumberErrorText.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (TextUtils.isEmpty(cvcEditText.getText().toString()) || cvcEditText.getText().toString().length() < 3) {
            cvcErrorText.setVisibility(View.VISIBLE);
            valid = false;
        }

        return valid;
    }

    /**
     * Shows the save-card agreement from the loaded profiles as HTML.
     */
    public final void showCardAgreementDialog() {
        new JalveraDialogFragment.JalveraDialogFragmentBuilder(tag_credit_card_agreement,
                JalveraDialogFragment.DialogIcon.INFO, getString(R.string.Qv),
                JalveraDialogFragment.DialogButtonColor.BLUE, true)
                .setDescription(savedCardProfiles.getSaveCCProfileAgreementContent())
                .setFromHtml(true).setGoBackOnCancel(false).build()
                .show(getFragmentManager2(), "saveCreditCardAgreementDialog");
    }

    /**
     * Lists the saved profile names with the current profile preselected. The confirm button's
     * label is what onRadioConfirmed checks.
     */
    public final void showSavedCardPicker() {
        ArrayList cards = new ArrayList<>();
        for (CreditCardProfileDetailEntity detail : savedCardProfiles.getCreditCardProfileDetails())
            cards.add(detail.getProfileName());
        JalveraDialogFragment dialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder(tag_other_credit_card,
                JalveraDialogFragment.DialogIcon.CREDIT_CARD,
                getString(R.string.q8),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .addButton(getString(com.jalvera.common.feature.R.string.b3), JalveraDialogFragment.DialogButtonColor.BLUE)
                .setRadioButtons(cards, savedCardProfiles.getCreditCardProfileDetails().indexOf(selectedCardProfile))
                .setGoBackOnCancel(false)
                .build();
        dialog.setDialogListener(this);
        dialog.show(getFragmentManager2(), "savedCreditCardsDialog");
    }

    /**
     * Stores the profiles. With none, the new card form is shown. With some, the first card is
     * preselected and saved-card mode is turned on.
     */
    public final void applyCreditCardProfile(MyCreditCardProfileEntity response) {
        savedCardProfiles = response;
        if (!hasSavedCreditCards()) {
            savedCardsSection.setVisibility(View.GONE);
            newCardFormView.setVisibility(View.VISIBLE);
            setSavedCardVisibility();
        } else {
            savedCardsSection.setVisibility(View.VISIBLE);
            newCardFormView.setVisibility(View.GONE);
            selectSavedCard(0);
            selectCardOption(true);
        }
    }

    /**
     * Selects by index from the loaded profiles, shows its name, and then reapplies the 3-D rule,
     * which may depend on this card.
     */
    public final void selectSavedCard(int index) {
        selectedCardProfile = savedCardProfiles.getCreditCardProfileDetails().get(index);
        savedCardNameText.setText(selectedCardProfile.getProfileName());
        savedCardSelectorView.setVisibility(View.GONE);
        updateThreeDState();
    }

    /**
     * Saved mode hides both new card views. New mode shows the form and lets
     * setSavedCardVisibility decide on the save section. Both modes reapply the 3-D rule.
     */
    public final void selectCardOption(boolean saved) {
        if (saved) {
            savedCardRadio.setChecked(true);
            newCardRadio.setChecked(false);
            newCardFormView.setVisibility(View.GONE);
            newCardSection.setVisibility(View.GONE);
        } else {
            savedCardRadio.setChecked(false);
            newCardRadio.setChecked(true);
            savedCardSelectorView.setVisibility(View.GONE);
            newCardFormView.setVisibility(View.VISIBLE);
            setSavedCardVisibility();
        }
        updateThreeDState();
    }

    public final boolean hasSavedCreditCards() {
        return savedCardProfiles != null
                && savedCardProfiles.getCreditCardProfileDetails() != null
                && !savedCardProfiles.getCreditCardProfileDetails().isEmpty();
    }

    /**
     * Deposits follow the deposit price info. Otherwise 3-D is forced on and locked when the
     * basket requires it, or when a saved card is selected whose profile requires it; in every
     * other case it is cleared and left editable.
     */
    public final void updateThreeDState() {
        boolean profileRequires3D = selectedCardProfile != null
                && selectedCardProfile.getThreeDRequired();
        if (depositMode) {
            applyThreeDState(depositPriceInfo.isThreeDRequired());
        } else if ((basketResult != null && basketResult.getThreeDRequired())
                || (savedCardRadio.isChecked() && profileRequires3D)) {
            threeDCheckBox.setChecked(true);
            threeDCheckBox.setEnabled(false);
        } else {
            threeDCheckBox.setChecked(false);
            threeDCheckBox.setEnabled(true);
        }
    }

    /**
     * Applies the requirement to the checkbox and locks it when required. The same value is also
     * written to the MasterPass save-card flag.
     */
    public final void applyThreeDState(boolean required) {
        threeDCheckBox.setChecked(required);
        threeDCheckBox.setEnabled(!required);
        masterPassViewModel.getSaveCardChecked().set(required);
    }

    /**
     * Marks the basket unsynchronized and drops the cached result. When items remain, the change
     * is posted as a promotion, and its callback reloads the basket.
     */
    public final void reloadBasketAfterChange() {
        basketModel.setServiceSynchronized(Boolean.FALSE);
        basketResult = null;

        if (basketModel.getBasketItems().size() > 0)
            sendRequest(getModel().publishing.postWizardPromotion(new PromotionWithClassifiedIdRequest(classifiedId, basketModel.getDopingProductItems()),
                            ((PublishClassifiedActivity) requireActivity()).dopingSource),
                    new PostWizardPromotionCallBack());

    }

    /**
     * Only a true value marks the basket synchronized and refreshes it.
     */
    public final void proceedIfConfirmed(Boolean confirmed) {
        if (confirmed) {
            basketModel.setServiceSynchronized(Boolean.TRUE);
            refreshBasketAndAgreements();
        }
    }

    /**
     * Fetches the basket when none is cached. Otherwise only the agreement views are redrawn.
     */
    public final void refreshBasketAndAgreements() {
        if (basketResult == null) {
            loadBasket();
        } else {
            updateAgreementViews();
        }
    }

    /**
     * The total after any non-commissioned stoppage takes priority over the plain total. Rows are
     * rebuilt from scratch each time, and each item gets the shared category id.
     */
    public final void renderBasket() {
        basketItemsContainer.removeAllViews();
        totalPrice = basketResult.getNonCommissionedStoppage() != null
                ? basketResult.getNonCommissionedStoppage().getTotal() : basketResult.getTotal();
        List<BasketItem> basketItems = basketResult.getBasketItems();
        if (basketModel != null && TextUtils.isEmpty(classifiedDetailId) && !ValidationUtilities.isEmptyList(basketModel.getBasketItems())) {
            categoryId = ((BasketItem) basketModel.getBasketItems().get(0)).getCategoryId();
        }
        for (BasketItem item : basketItems) {
            currency = "TL";
            item.setCategoryId(categoryId);
            basketItemsContainer.addView(createBasketItemView(item));
        }
        // A total that truncates to zero hides the payment method, the 3-D controls and the card
        // layout, and relabels the submit button.
        if (totalPrice.intValue() == 0.0) {
            paymentMethodView.setVisibility(View.GONE);
            threeDInfoView.setVisibility(View.GONE);
            threeDCheckBox.setVisibility(View.GONE);
            paymentCardLayout.setVisibility(View.GONE);
            submitButton.setText(getString(R.string.d9));
        }
        totalAmountText.setText(getModel().formatPrice(totalPrice, CurrencyType.resolve(currency)));
        updatePriceSummary();
    }

    /**
     * The stoppage views appear only when the basket has a stoppage. The deduction is shown with a
     * leading minus, for example "-12,00" next to the stoppage total.
     */
    public final void updatePriceSummary() {
        NonCommissionedStoppage stoppage = basketResult.getNonCommissionedStoppage();
        final int visibility = stoppage != null ? View.VISIBLE : View.GONE;
        stoppageInfoButton.setVisibility(visibility);
        stoppageCard.setVisibility(visibility);
        stoppageSection.setVisibility(visibility);
        stoppageInfoButton.setOnClickListener(view -> onStoppageInfoClicked(view));
        //noinspection ConstantConditions
        stoppageMessageText.setText(basketResult.getStoppageMessageInfo().getMessage());
        if (stoppage != null) {
            String stoppageTotal = getModel().formatPrice(stoppage.getStoppageTotal(), CurrencyType.resolve(currency));
            stoppageTotalText.setText(stoppageTotal);
            String stoppageAmount = getModel().formatPrice(stoppage.getStoppage(), CurrencyType.resolve(currency));
            stoppageAmountText.setText("-" + stoppageAmount);
        }
    }

    /**
     * && binds tighter than ||, so submission goes ahead when the basket is synchronized, or for
     * vehicle inquiries, or for deposits. Otherwise the basket is first posted, and its callback
     * returns through proceedIfConfirmed.
     */
    public final void submitPayment() {
        if (basketModel != null && basketModel.getServiceSynchronized() || productType == 1 || depositMode) {
            // Payable MasterPass payments start through the child fragment with the first basket
            // item's id. Other payments go through the regular purchase.
            if (isMasterPassUser() && isAmountPositive()) {
                PaymentInitialize paymentInitialize = new PaymentInitialize(1, totalPrice, getPaymentSource());
                paymentInitialize.setClassifiedId(classifiedId);
                if (basketResult != null && basketResult.getBasketItems() != null) {
                    paymentInitialize.setBasketId(basketResult.getBasketItems().get(0).getId());
                }
                masterPassListener.initializePayment(paymentInitialize, identityNumber);
            } else {
                purchaseBasket();
            }
        } else {
            sendRequest(getModel().publishing.postWizardPromotion(new PromotionWithClassifiedIdRequest(classifiedId, basketModel.getDopingProductItems()),
                            ((PublishClassifiedActivity) requireActivity()).dopingSource),
                    new PostWizardPromotionCallBack());
        }
    }

    /**
     * Each information type fills its own price row. Only TOTAL_PRICE also sets totalPrice, which
     * later drives the payable check and the request amount.
     */
    public final void bindPaymentInformation(PaymentInformation information) {
        if (information == null) {
            return;
        }
        switch (information.getType()) {
            case "TOTAL_PRICE":
                totalPrice = BigDecimal.valueOf(information.getTotalPrice());
                totalPriceText.setText(information.getText());
                totalPriceAmount.setText(getModel()
                        .formatCompactPrice(information.getTotalPrice(),
                                CurrencyType.TL, ""));
                break;
            case "SERVICE_PRICE_INFO":
                servicePriceTitle.setText(information.getTitle());
                servicePriceText.setText(information.getText());
                servicePriceAmount.setText(getModel()
                        .formatCompactPrice(
                                information.getPrice(), CurrencyType.TL, ""));
                break;
            case "DEPOSIT_PRICE_INFO":
                depositPriceTitle.setText(information.getTitle());
                depositPriceText.setText(information.getText());
                depositPriceAmount.setText(getModel()
                        .formatCompactPrice(
                                information.getPrice(), CurrencyType.TL, ""));
                break;
        }
    }

    /**
     * Collects the warning texts, asks for the marketplace agreement when the user has not
     * accepted it yet, and shows the sale and withdrawal agreements when the sale content has a
     * mobile description.
     */
    public final void showDepositAgreements() {
        cardAgreementSection.setVisibility(View.GONE);
        DepositSaleRightsContentForDeposit contentForDeposit = depositPriceInfo.getBasketItem().getSaleRightsContent();
        DepositWithDrawalRightsContentForDeposit withdrawalContent = depositPriceInfo.getBasketItem().getWithDrawalRightsContent();
        thirdPartyWarning = depositPriceInfo.getThirdPartyMarketPlaceAgreementWarnMessage();
        saleRightsWarning = contentForDeposit != null ? contentForDeposit.getAgreementContentWarnMessage() : null;
        withdrawalWarning = withdrawalContent != null ? withdrawalContent.getAgreementContentWarnMessage() : null;

        if (!depositPriceInfo.hasUserAcceptedThirdPartyMarketPlaceAgreement()) {
            sendRequest(getModel().services.agreement.getAgreement(AgreementType.DEPOSIT_IYZICO_SUBMERCHANT_AGREEMENT),
                    new GetThirdPartyAgrementCallback());
        } else {
            marketplaceAgreementSection.setVisibility(View.GONE);
        }

        if (contentForDeposit != null && !TextUtils.isEmpty(contentForDeposit.getAgreementContentMobileDescription())) {
            agreementsLayout.setVisibility(View.VISIBLE);
            WebSettings saleSettings = saleWebView.getSettings();
            WebSettings witdrawSettings = withdrawalWebView.getSettings();
            witdrawSettings.setDefaultFontSize(12);
            saleSettings.setDefaultFontSize(12);
            saleSettings.setDefaultTextEncodingName("utf-8");
            witdrawSettings.setDefaultTextEncodingName("utf-8");
            saleAgreementTitle.setText(contentForDeposit.getAgreementTitle());
            saleWebView.loadHtmlBase64(contentForDeposit.getAgreementPopupContent());
            if (withdrawalContent != null) {
                withdrawalAgreementTitle.setText(withdrawalContent.getAgreementTitle());
                withdrawalWebView.loadHtmlBase64(withdrawalContent.getAgreementPopupContent());
            }
            saleAgreementCard.setVisibility(View.VISIBLE);
            withdrawalAgreementCard.setVisibility(withdrawalContent != null ? View.VISIBLE : View.GONE);
            if (depositMode) {
                mssAgreementCheckBox.setText(contentForDeposit.getAgreementContentMobileDescription());
            } else {
                mssAgreementCheckBox.setText(withdrawalContent.getAgreementContentMobileDescription());
            }
        } else {
            agreementsLayout.setVisibility(View.GONE);
            saleAgreementCard.setVisibility(View.GONE);
            withdrawalAgreementCard.setVisibility(View.GONE);
        }
    }

    /**
     * The agreement HTML becomes clickable text, and any link opens the agreement content in the
     * in-app browser.
     */
    public final void showThirdPartyAgreement(Agreement response) {
        if (response != null && response.getHtmlText() != null && response.getContent() != null) {
            marketplaceAgreementSection.setVisibility(View.VISIBLE);
            SpannableUtils.applyClickableHtml(response.getHtmlText(), marketplaceAgreementText,
                    (string, s1) -> openAgreementInBrowser(response, string, s1), false,
                    R.color.T1);
        }
    }

    /**
     * Shows the deposit form instead of the basket card, fills each section, then applies the
     * deposit agreements and the 3-D rules. Nothing happens without deposit price info.
     */
    public final void showDepositPricing() {

        if (depositPriceInfo == null) {
            return;
        }

        paymentFormContainer.setVisibility(View.VISIBLE);
        pricingSectionCard.setVisibility(View.GONE);
        for (int i = 0; i < depositPriceInfo.getSections().size(); i++) {
            showPaymentSection(depositPriceInfo.getSections().get(i));
        }

        showDepositAgreements();
        updateThreeDVisibility();
        applyThreeDState(depositPriceInfo.isThreeDRequired());
    }

    /**
     * A SERVICE_INFORMATION section puts its classified title on the service info line. Each
     * information entry is then bound in order.
     */
    public final void showPaymentSection(PaymentInfoSection section) {
        if (section == null) {
            return;
        }
        if (section.getSectionType() != null) {
            String s = section.getSectionType();
            switch (s) {
                case "SERVICE_INFORMATION":
                    serviceInfoText.setText(section.getClassifiedTitle());
                    break;
            }
        }
        if (section.getInformations() == null) {
            return;
        }
        for (PaymentInformation information : section.getInformations()) {
            bindPaymentInformation(information);
        }
    }

    /**
     * The 3-D info panel is visible exactly when the deposit requires 3-D.
     */
    public final void updateThreeDVisibility() {
        if (depositPriceInfo.isThreeDRequired()) {
            threeDInfoView.setVisibility(View.VISIBLE);
        } else {
            threeDInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the success funnel event with the payment id carried in trackId, then opens the
     * success screen for a result.
     */
    public final void openDepositSuccess(DepositPaymentSuccessResponse paymentSuccessResponse, String trackId, long classifiedId) {

        sendPaymentFunnelEdr("SuccessStep", "SuccessView", trackId);


        startActivityForResult(DepositSuccessActivity.newIntent(
                requireActivity(), paymentSuccessResponse, depositTrackId, trackId, classifiedId),
                REQUEST_CODE_DEPOSIT_PAYMENT_SUCCESS_PAGE);
    }

    /**
     * Sent by the back handler set in onViewCreated to trace that the payment info page was left.
     */
    public final void sendPaymentInfoCancelEdr(View view) {
        DepositFunnelRequest request = new DepositFunnelRequest();
        request.setClassifiedId(depositClassifiedId);
        request.setUniqTrackId(depositTrackId);
        request.setPage("PaymentInfoPage");
        request.setAction("CancelClick");
        sendRequest(getModel().browsingModel.depositFunnelRequest(true, request), null);
    }

    /**
     * Empty ids are ignored. Otherwise the id is stored and category metadata is fetched for it.
     */
    public void loadClassifiedMetaData(String classifiedDetailId) {
        if (!TextUtils.isEmpty(classifiedDetailId)) {
            this.classifiedDetailId = classifiedDetailId;
            sendRequest(getModel().publishing.getClassifiedPostMetaData(classifiedDetailId), new ClassifiedPostMetaDataResultCallBack());
        }
    }

    public MyAddressesResult.Address getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * Stores the chosen address and then fetches the address list. applyAddresses keeps this
     * choice in the publishing flow.
     */
    public void setSelectedAddress(MyAddressesResult.Address selectedAddress) {
        this.selectedAddress = selectedAddress;
        sendRequest(getModel().publishing.getMyAddresses(), new GetMyAddressesCallBack());
    }

    public void setTargetProductId(long targetProductId) {
        this.targetProductId = targetProductId;
    }

    public boolean isPaymentCompleted() {
        return paymentCompleted;
    }

    /**
     * Never returns null. A missing screen name becomes an empty string.
     */
    public String getScreenName() {
        if (screenName == null) {
            screenName = "";
        }
        return screenName;
    }

    public String getVehicleInquiryType() {
        return vehicleInquiryType;
    }

    /**
     * Reports which payment fields are filled, never their values. When both expiry spinners are
     * set, the typed fields are reported. Otherwise, when a saved card is chosen, its owner and
     * name are reported and the choose-card flag is set.
     */
    public final void sendDepositFunnelRequest() {
        DepositFunnelRequest depositFunnelRequest = new DepositFunnelRequest();
        boolean hasNameOnCard = false;
        boolean hasSecurityCode = false;
        boolean hasExpDate = false;
        boolean hasCardNumber = false;
        boolean hasChooseByBSCard = false;
        boolean hasAnotherCard = false;

        if (expMonthSpinner.getSelectedItemPosition() != 0 && expYearSpinner.getSelectedItemPosition() != 0) {
            hasNameOnCard = !TextUtils.isEmpty(cardNameEditText.getText());
            hasSecurityCode = !TextUtils.isEmpty(getCvc());
            hasExpDate = expMonthSpinner.getSelectedItemPosition() != 0 && expYearSpinner.getSelectedItemPosition() != 0;
            hasCardNumber = !TextUtils.isEmpty(getCardNumberDigits());
            hasAnotherCard = hasSavedCreditCards() && selectedCardProfile != null;
        } else if (hasSavedCreditCards() && selectedCardProfile != null) {
            hasNameOnCard = !TextUtils.isEmpty(selectedCardProfile.getCreditCardDetail().getCardOwner());
            hasCardNumber = !TextUtils.isEmpty(selectedCardProfile.getCreditCardDetail().getCardName());
            hasChooseByBSCard = true;
        }

        depositFunnelRequest.setNameOnCard(hasNameOnCard);
        depositFunnelRequest.setCardNumber(hasCardNumber);
        depositFunnelRequest.setExpireDate(hasExpDate);
        depositFunnelRequest.setSecurityCode(hasSecurityCode);
        depositFunnelRequest.setChooseCard(hasChooseByBSCard);
        depositFunnelRequest.setAnotherCard(hasAnotherCard);

        depositFunnelRequest.setThreeDSecure(threeDCheckBox.isChecked());
        depositFunnelRequest.setMssCheck(mssAgreementCheckBox.isChecked());
        depositFunnelRequest.setGrantSaveCard(saveCardCheckBox.isChecked());
        depositFunnelRequest.setClassifiedId(depositClassifiedId);
        depositFunnelRequest.setUniqTrackId(depositTrackId);
        depositFunnelRequest.setPage("PaymentInfoPage");
        depositFunnelRequest.setAction("CompletePaymentClicked");
        sendRequest(getModel().browsingModel.depositFunnelRequest(true, depositFunnelRequest), null);

    }

    /**
     * Records a form submit event whose last label ends with the given message.
     */
    public final void trackPaymentFormSubmit(String message) {
        if (requireActivity() != null) {
            ((BaseActivity) requireActivity()).trackEventWithTwoLabels("\u0130adeli Kapora", "Form Submit", "Kapora \u00d6deme | " + message);
        }
    }

    /**
     * Opens the agreement content in the in-app browser whichever link was tapped, and returns
     * null for the Kotlin Unit return type.
     */
    public final Unit openAgreementInBrowser(Agreement response, String text, String url) {
        startActivity(InAppBrowserActivity.createHtmlIntent(getContext(),
                response.getContent(), true));
        return null;
    }

    /**
     * Returns null for negative ids such as "-1". Integer.parseInt throws on text that is not a
     * number.
     */
    public final String parseNonNegativeId(String selectedAddressId) {
        return Integer.parseInt(selectedAddressId) < 0 ? null : selectedAddressId;
    }

    /**
     * Outside deposits, returns the basket agreement's warning or a default text. In deposits,
     * returns the first matching warning among marketplace, withdrawal and sale, and any of these
     * may be null.
     */
    public final CharSequence getWarningMessage() {
        if (!depositMode) {
            if (basketResult.getAgreementContent() != null &&
                    basketResult.getAgreementContent().getAgreementContentWarnDescription() != null) {
                return basketResult.getAgreementContent().getAgreementContentWarnDescription();
            } else {
                return getString(R.string.kv);
            }
        }

        if (marketplaceAgreementSection.getVisibility() == View.VISIBLE && !marketplaceAgreementCheckBox.isChecked()) {

            return thirdPartyWarning;
        } else if (withdrawalAgreementCheckBox.isChecked()) {

            return withdrawalWarning;
        } else if (!mssAgreementCheckBox.isChecked()) {

            return saleRightsWarning;
        } else {
            return getString(R.string.kv);
        }
    }

    /**
     * Needs the publishing activity for the referrer key, and sends nothing under any other host.
     * A missing key gets a fresh track id, and every basket product id is included.
     */
    public final void sendPaymentFunnelEdr(String page, String action, String paymentId) {
        final String uniqTrackId;
        try {
            final PublishClassifiedActivity publishingActivity = (PublishClassifiedActivity) requireActivity();
            uniqTrackId = publishingActivity.getSharedReferrerKey();
        } catch (Exception ignore) {
            return;
        }
        DopingFunnelTraceRequest request = new DopingFunnelTraceRequest();
        request.setUniqTrackId(uniqTrackId == null ? Utilities.generateTrackId() : uniqTrackId);
        request.setPage(page);
        request.setAction(action);
        if (classifiedId != null) {
            request.setClassifiedId(Integer.parseInt(classifiedId));
        }

        final ArrayList<Integer> productIds = new ArrayList<>();

        if (basketResult != null && basketResult.getBasketItems() != null) {
            for (BasketItem item : basketResult.getBasketItems()) {
                productIds.add((int) item.getProductId());
            }
            request.setProductIds(productIds);
        }
        request.setPaymentId(paymentId);

        sendRequest(getModel().publishing.createDopingFunnelTraceRequest(request), null);
    }

    /**
     * Equal unit prices show one price. Different ones show the old and the new price, for example
     * 100 and 80, and a new price of 0 shows the free label.
     */
    public final void bindDopingPrices(BasketSummaryDopingItem item, BasketItemView basketItemView) {
        if (item.subTotalForUnit == item.totalForUnit) {
            basketItemView.setItemTotalPrice(getModel()
                    .formatPrice(
                            item.totalForUnit, CurrencyType.resolve("TL")));
        } else {
            final String oldPrice = getModel().formatPrice(item.subTotalForUnit, CurrencyType.resolve("TL"));
            final String newPrice = item.totalForUnit == 0 ? getString(R.string.rd) :
                    getModel().formatPrice(Double.valueOf(item.totalForUnit), CurrencyType.resolve("TL"));
            basketItemView.setItemTotalPrice(oldPrice);

            basketItemView.setItemNewTotalPrice(newPrice);
        }
    }

    /**
     * finds the basket summary item which corresponds to the passed basket item.
     */
    public final BasketSummaryDopingItem findBasketSummaryItem(BasketItem basketItem) {
        BasketSummaryDopingItem found = null;
        // Scans every entry, so the last match wins. Null is returned when no entry matches, and
        // callers then read fields from that null.
        for (final BasketSummaryDopingItem item : basketResult.getBasketSummaryIncludingDopingCampaigns().basketSummaryDetails) {
            if (basketItem.getId().equals(item.basketItemId)) {
                found = item;
            }
        }
        return found;
    }

    /**
     * Wraps each priced doping in a group, in response order, and then re-runs the step render,
     * which can now build the basket rows.
     */
    public final void populateDopingGroups(DopingPurchaseContextObject result) {
        dopingGroups = new ArrayList<>();

        for (int i = 0; i < result.getDopingsWithPriceDetails().size(); i++) {
            dopingGroups.add(new DopingObjectGroup(result.getDopingsWithPriceDetails().get(i)));
        }

        refreshPaymentStep();
    }

    /**
     * In the publishing flow, any basket item whose product type is not 1 sets the host activity's
     * vehicle-mode flag. The flag is never cleared here.
     */
    public final void flagNonVehicleItems() {
        for (BasketItem basketItem : basketResult.getBasketItems()) {
            if (basketItem.getProductType() != 1 && productType == 0) {
                ((PublishClassifiedActivity) requireActivity()).isVehicleMode = true;
            }
        }
    }

    /**
     * Fills the shared popup request with the action, the track id, the first basket item id and
     * the total when known, then sends it.
     */
    public final void sendTcknRequiredEdr(final PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction action, final String trackId) {
        tcknPopupRequest.setAction(action);
        tcknPopupRequest.setUniqTrackId(trackId);
        if (basketResult != null && basketResult.getBasketItems() != null) {
            tcknPopupRequest.setBasketId(basketResult.getBasketItems().get(0).getId());
        }
        if (totalPrice != null) {
            tcknPopupRequest.setTotal(totalPrice.doubleValue());
        }

        sendRequest(getModel().accountMngModel.traceTcknRequiredPopup(tcknPopupRequest), null);
    }

}
