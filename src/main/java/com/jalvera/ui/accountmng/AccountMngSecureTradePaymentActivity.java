/*
 * Runs the checkout screen for buying one classified item through secure trade. It gets a basket
 * transaction model, either from the intent or from a buy-now request, then picks delivery and
 * invoice addresses, builds installment choices from a card BIN lookup, loads the sales terms and
 * submits a credit-card payment. Server replies arrive through nested BaseCallback subclasses,
 * which write into the activity's public fields and then re-run refresh methods, so
 * transactionModel, the two addresses, cardBin and the profile fields are shared state. When
 * masterPassEnabled is set, a wallet fragment replaces the card form. Submission runs
 * validateAndSubmit, an identity-number check, agreement acceptance and then purchaseBasket.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.HitBuilders;
import com.google.common.collect.Lists;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.generic.GenericInputBottomSheetFragment;
import com.jalvera.arch.ui.publishing.payment.MasterPassFragment;
import com.jalvera.arch.ui.publishing.payment.MasterPassPaymentFragmentListener;
import com.jalvera.arch.ui.publishing.payment.MasterPassPaymentListener;
import com.jalvera.arch.ui.publishing.payment.MasterPassViewModel;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.JalveraSpinnerAdapter;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.RadioButtonGroup;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.ScrollingWebView;
import com.jalvera.base.UiUtilities;
import com.jalvera.feature.otobid.util.TCKNErrorMessage;
import com.jalvera.feature.otobid.util.TCKNErrorMessageKt;
import com.jalvera.http.RawHttpUtils;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.agreement.response.Agreement;
import com.jalvera.model.edr.funnel.base.request.PaymentTcknRequiredPopupEdrRequest;
import com.jalvera.model.edr.funnel.base.request.SecureTradePaymentTrackingRequest;
import com.jalvera.model.edr.funnel.classified.payment.MasterPassAction;
import com.jalvera.model.edr.funnel.classified.payment.MasterPassPage;
import com.jalvera.model.location.address.entity.AddressTypeRalEnum;
import com.jalvera.model.location.address.entity.RalUserAddress;
import com.jalvera.model.payment.entity.AbstractMultipartPaymentCCParam;
import com.jalvera.model.payment.entity.CCProfileParams;
import com.jalvera.model.payment.entity.ChargingStatus;
import com.jalvera.model.payment.entity.PaymentType;
import com.jalvera.model.payment.entity.SavedCCProfileParams;
import com.jalvera.model.payment.entity.VirtualPosCurrency;
import com.jalvera.model.payment.request.AbstractMultipartPaymentForm;
import com.jalvera.model.payment.response.AbstractPaymentResult;
import com.jalvera.model.poibrowsing.response.SecureTradeTransactionModel;
import com.jalvera.model.publishing.masterpass.entity.CardData;
import com.jalvera.model.publishing.masterpass.request.PaymentInitialize;
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse;
import com.jalvera.model.publishing.response.BinResult;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.securetrade.entity.CreditCardProfileDetailEntity;
import com.jalvera.model.securetrade.entity.RalSecureTradeInstallment;
import com.jalvera.model.securetrade.request.SecureTradeBuyNowParam;
import com.jalvera.model.securetrade.response.MyCreditCardProfileEntity;
import com.jalvera.model.securetrade.response.SecureTradeMssForm2;
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.common.SimpleTextWatcher;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hilt entry point for the payment page. It implements the click, spinner, address-dialog,
 * wallet-payment and dialog listener interfaces itself, so every dialog, fragment and widget
 * reports back to this one instance. Nested callbacks receive the activity as a parameter and
 * change its fields directly.
 */
@AndroidEntryPoint
public class AccountMngSecureTradePaymentActivity extends Hilt_AccountMngSecureTradePaymentActivity<AccountMngSecureTradePaymentActivity> implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        BuyNowAddressSelectionDialogFragment.Listener, MasterPassPaymentListener, JalveraDialogFragment.JalveraDialogFragmentListener {

    /**
     * Written into cardBin by clearCardBin once the typed number is too short to identify a card.
     * The equality check in onCardNumberChanged compares against this value, so retyping the same
     * six digits fetches the BIN result again.
     */
    private static final String ERROR_CARD_BIN = "";

    /**
     * Bundle key for the cached third-party agreement, written in onSaveInstanceState and read
     * back in onCreate.
     */
    public static final String ARG_AGREEMENT = "agreement";

    /**
     * Request code for the address add and edit screens. onActivityResult matches it on RESULT_OK
     * to drop the basket and agreement and load both again.
     */
    public static final int REQUEST_EDIT_ADDRESS = 46544;

    /**
     * One key serves two purposes: it reads the listing from the launching intent on a fresh start
     * and from the saved bundle after recreation.
     */
    private static final String BUNDLE_CLASSIFIED_OBJECT = "BUNDLE_CLASSIFIED_OBJECT";

    /**
     * Optional prepared transaction model passed by the caller. When it is absent, loadBuyNow
     * requests one from the server.
     */
    public static final String EXTRA_TRANSACTIONAL_OBJECT = "EXTRA_TRANSACTIONAL_OBJECT";

    /**
     * Dialog tags are compared in onResult and onRadioConfirmed to tell apart which dialog
     * answered. Only the 3D-required, id-number and saved-cards tags drive any behaviour there.
     */
    private static final String cvc2_info_dialog_tag = "cvc2Info";

    private static final String three_d_info_dialog_tag = "3DInfo";

    /**
     * Tag for the payment failure dialog. onResult has no branch for it, so dismissing it only
     * closes the dialog.
     */
    private static final String payment_failed_dialog_tag = "paymentFailed";

    private static final String three_d_required_dialog_tag = "threeDSecureRequired";

    private static final String id_number_required_dialog_tag = "idNumberRequired";

    /**
     * Tag for the saved-card picker. onRadioConfirmed acts only when this tag and the confirm
     * button text both match.
     */
    private static final String savedCreditCartsDialogTag = "dialogTagOtherCreditCards";

    private static final String saveCreditCardAgreementDialogTag = "dialogTagSaveCreditCardAgreement";

    /**
     * Static, so it outlives this activity instance and is shared by any later one.
     * SecureTradeBuyNowCallback overwrites it with each basket item id, and it feeds the tracking
     * calls, the identity popup event and PaymentInitialize.
     */
    public static String basketId = "";

    /**
     * Static gate for trackPurchaseStep. onCreate resets it only on a fresh start, not on
     * recreation, so the first-step event goes out at most once per fresh launch.
     */
    public static Boolean trackingSent = Boolean.FALSE;

    /**
     * One request object is reused for every identity-popup event. sendTcknRequiredEvent
     * overwrites its action and track id on each call, so values from an earlier call can remain
     * when a later call skips a field.
     */
    public PaymentTcknRequiredPopupEdrRequest tcknRequiredRequest = new PaymentTcknRequiredPopupEdrRequest(
            PaymentTcknRequiredPopupEdrRequest.TcknRequiredCurrentPage.TcknRequiredPopup);

    /**
     * Each view field below is null until bindViews assigns it from the layout, so any method that
     * touches views must run after bindViews.
     */
    public TextView cargoNameText;

    public TextView cargoInfoText;

    public TextView productTitle;

    public ImageView productImage;

    public Spinner quantitySpinner;

    public TextView priceText;

    public LinearLayout deliveryContainer;

    public TextView deliveryNameText;

    public TextView deliveryAddressText;

    public TextView deliveryWarningText;

    public LinearLayout deliveryEmptyContainer;

    public LinearLayout deliveryFilledContainer;

    public LinearLayout invoiceContainer;

    public TextView deliveryChangeText;

    public TextView deliveryEditText;

    public TextView invoiceEditText;

    public TextView invoiceChangeText;

    public TextView invoiceNameText;

    public TextView invoiceAddressText;

    public CheckBox sameAddressCheckBox;

    public TextView installmentInfoText;

    public ImageView cardLogoView;

    public LinearLayout invoiceAddressContainer;

    /**
     * The displayed text is reformatted by FormatUtils and may contain spaces. Every reader strips
     * whitespace before using it as a number.
     */
    public EditText cardNumberInput;

    public TextView cardNumberError;

    /**
     * Position 0 means nothing is chosen, in both validateCardForm and the tracking. In
     * submitPayment the raw position indexes R.array.o directly.
     */
    public Spinner monthSpinner;

    public TextView monthError;

    /**
     * Same rule as the month spinner: position 0 is unselected, and the position indexes R.array.p
     * in submitPayment.
     */
    public Spinner yearSpinner;

    public TextView yearError;

    public TextView cardOwnerError;

    public TextView cvvError;

    public EditText cardOwnerInput;

    public EditText cvvInput;

    public ImageButton cardClearButton;

    public CardView newCardCard;

    public CheckBox saveCardCheckBox;

    public TextView paymentNoticeText;

    public CardView optionsCard;

    public TextView termsText;

    public CheckBox threeDCheckBox;

    public ImageView threeDInfoIcon;

    /**
     * Holds one inflated row per offered installment. Each row's radio button carries the
     * installment count as its tag, which getSelectedInstallmentCount reads back.
     */
    public LinearLayout installmentContainer;

    public CheckBox mssCheckBox;

    public ScrollingWebView mssWebView;

    public ScrollingWebView withdrawalWebView;

    public Button submitButton;

    public CheckBox thirdPartyCheckBox;

    public TextView agreementText;

    public CardView thirdPartyCard;

    public View savedCardsSection;

    public View noSavedCardsView;

    public RadioButton savedCardRadio;

    public LinearLayout savedCardContainer;

    public TextView cardProfileNameText;

    public View cvcSection;

    public EditText cvcInput;

    public ImageView cvcInfoIcon;

    public RadioButton newCardRadio;

    public TextView newCardLabel;

    /**
     * Shows the HTML page the payment service returns for a 3D Secure step. Its WebViewClient
     * watches page URLs for the success or failure result.
     */
    public WebView paymentWebView;

    public CardView storeInfoCard;

    public TextView withdrawalTitleText;

    public TextView mssTitleText;

    /**
     * Container with id R.id.Ex. showMasterPassFragment replaces its content, and showPaymentForm
     * hides it again.
     */
    public FrameLayout masterPassContainer;

    public CardView contentCard;

    /**
     * Assigned only in showMasterPassFragment. completeShopping and submitPayment dereference it
     * whenever masterPassEnabled is true.
     */
    public MasterPassPaymentFragmentListener masterPassFragment;

    public MasterPassViewModel masterPassViewModel;

    public ServicesDataSource servicesDataSource;

    /**
     * The listing being bought. onCreate, initUi, fetchBinResult and validateAndSubmit dereference
     * it without a null check, so the intent must supply it.
     */
    public ClassifiedDetailObject classifiedDetail;

    /**
     * Null means the basket must be fetched again. The quantity change and the address edit result
     * both clear it, and fetchBinResult, buildInstallmentOptions and fetchTermsAgreement return
     * early while it is null.
     */
    public SecureTradeTransactionModel transactionModel;

    public String cargoName;

    public String cargoInfo;

    /**
     * Id of the address last chosen in the picker or returned from the edit screen. While it is
     * non-null, refreshAddresses always takes its full path and copies that address's newest
     * fields in.
     */
    public Long selectedAddressId = null;

    /**
     * Holds the literal "teslimat" or "fatura" passed around as the address role.
     * editDeliveryAddress forwards whatever value it last held, which can be null.
     */
    public String addressType = null;

    /**
     * Brand key from the BIN lookup that updateCardLogo maps to a drawable. It is saved in the
     * instance state so the logo can be restored without a new lookup.
     */
    public String cardLogo;

    /**
     * Installment counts the card allows, according to the BIN result. buildInstallmentOptions
     * replaces null or empty with the single value 1.
     */
    public int[] installmentPeriods;

    /**
     * Either the first six digits typed into the card field or the BIN of the selected saved
     * profile, stored as a string.
     */
    public String cardBin;

    public RalUserAddress deliveryAddress;

    /**
     * Can be the very same object as deliveryAddress when the same-address box is checked.
     * updateAddressType then changes the type on both at once.
     */
    public RalUserAddress invoiceAddress;

    /**
     * Cached agreement. A null value makes fetchAgreementThenHandle ask the server, and
     * onActivityResult clears it after an address edit.
     */
    public Agreement agreement;

    /**
     * Set to the identity number accepted by validateTckn in the input sheet. It is sent as the
     * track id in PaymentInitialize and the payment form, and stays null when no sheet was shown.
     */
    public String uniqTrackId = null;

    public CreditCardProfileDetailEntity selectedProfile;

    public MyCreditCardProfileEntity creditCardProfiles;

    public SecureTradeMssForm2 mssForm;

    /**
     * Set when the user taps a link inside agreementText. The next onClick on that view then
     * consumes the flag instead of toggling the checkbox, and resets it.
     */
    public boolean skipAgreementToggle = false;

    public boolean masterPassEnabled = false;

    /**
     * Set when the pilot-user lookup fails. It keeps the new-card and options cards hidden and
     * makes refreshPaymentState use an empty profile entity.
     */
    public boolean masterPassFallback = false;

    /**
     * True while the id-number dialog is pending. validateAndSubmit checks it so it does not stack
     * a second dialog, and onResult clears it.
     */
    public boolean idNumberRequested = false;

    /**
     * The view given here only supplies the window token; the view holding focus is unaffected.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Recomputes the 3D requirement. When it is forced, the box is checked and locked. When it is
     * not forced, the box is unchecked and unlocked, so any earlier manual tick is lost each time
     * this runs.
     */
    private void updateThreeDState() {
        boolean forceThreeD = isThreeDRequired();
        threeDCheckBox.setChecked(forceThreeD);
        threeDCheckBox.setEnabled(!forceThreeD);
        // Copies the forced 3D state into the view model's saveCardChecked flag, which keeps the
        // wallet fragment's view model in step with this screen.
        masterPassViewModel.getSaveCardChecked().set(forceThreeD);
    }

    /**
     * The position must be a valid index into the profile list. Switching profiles changes
     * cardBin, so the BIN result is fetched again and the installment rows are rebuilt for that
     * card.
     */
    private void selectCreditCardProfile(int position) {
        selectedProfile = creditCardProfiles.getCreditCardProfileDetails().get(position);
        // Concatenating with a string turns the card BIN value into the string form that
        // fetchBinResult sends.
        cardBin = "" + selectedProfile.getCreditCardDetail().getCardBin();
        cardProfileNameText.setText(selectedProfile.getProfileName());
        updateThreeDState();
        fetchBinResult();
    }

    /**
     * The server decides whether an identity number is needed for this address and total. The
     * callback then either opens the input sheet or goes straight to completeShopping.
     */
    private void checkIdentityNumber(String totalPrice, String addressId) {
        sendRequest(getModel().secureTrade.getIdentityNumberRequired(addressId, totalPrice),
                new CheckIdentityNumberRequiredCallback());
    }

    /**
     * Picks the card entity sent with the payment. A checked saved-card radio sends the selected
     * profile id with "SAVED". Otherwise it sends a new-card entity whose flag follows the
     * save-card checkbox.
     */
    private Entity buildPaymentEntity() {
        if (savedCardRadio.isChecked()) {
            return new SavedCCProfileParams(selectedProfile.getProfileId(), "SAVED");
        }
        if (saveCardCheckBox.isChecked()) {
            return new CCProfileParams(true);
        }
        return new CCProfileParams(false);
    }

    /**
     * Fire-and-forget analytics call with no callback. basketId is only set when it is non-empty
     * and the total only when the basket has one, so either can keep a value from an earlier
     * event.
     */
    private void sendTcknRequiredEvent(
            PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction action, String trackId) {
        tcknRequiredRequest.setAction(action);
        tcknRequiredRequest.setUniqTrackId(trackId);
        if (!basketId.isEmpty()) {
            tcknRequiredRequest.setBasketId(basketId);
        }
        if (transactionModel != null && transactionModel.getTotalPrice() != null) {
            tcknRequiredRequest.setTotal(transactionModel.getTotalPrice().doubleValue());
        }
        sendRequest(getModel().secureTrade.traceTcknRequiredPopup(tcknRequiredRequest), null);
    }

    /**
     * A saved card whose profile needs a CVC reads the separate cvcInput. Every other case,
     * including a saved card without that requirement, reads the new-card cvvInput.
     */
    private String getCvcValue() {
        if (savedCardRadio.isChecked() && selectedProfile.getCvcRequired()) {
            return cvcInput.getText().toString();
        }
        return cvvInput.getText().toString();
    }

    /**
     * Last step before charging. The wallet path hands the installment, total, addresses and
     * basket to the fragment. The card path first accepts the agreement, and
     * AcceptAgreementCallBack then calls submitPayment.
     */
    private void completeShopping() {
        if (isMasterPassEnabled()) {
            masterPassFragment.initializePayment(buildPaymentInitialize(), uniqTrackId);
        } else {
            // The tracking call depends on a newly constructed ClassifiedDetailFragment reporting
            // a non-null source tag.
            if (new ClassifiedDetailFragment().getSourceTag() != null) {
                trackPaymentSteps(basketId, "completeShopping");
            }
            fetchIyzicoAgreement();
        }
    }

    /**
     * Returns null for a saved card, so the payment param carries no number. For a new card it
     * strips all whitespace, for example "1234 5678" becomes "12345678".
     */
    private String getCardNumber() {
        if (savedCardRadio.isChecked()) {
            return null;
        }
        return cardNumberInput.getText().toString().replaceAll("\\s", "");
    }

    /**
     * Colors the first occurrence of the R.string.dv text inside R.string.nv. That text must occur
     * there: otherwise start is -1 and setSpan rejects the range.
     */
    private void highlightAgreementText() {
        String fullText = getString(R.string.nv);
        String linkText = getString(R.string.dv);
        int start = fullText.indexOf(linkText);
        int end = start + linkText.length();
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.D)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        paymentNoticeText.setText(spannableString);
    }

    /**
     * Shows the card-payment content. In fallback mode the new-card and options cards stay hidden,
     * and only selectSavedCard(false) can bring back new-card input, which it also skips in
     * fallback.
     */
    private void showPaymentForm() {
        masterPassContainer.setVisibility(View.GONE);
        contentCard.setVisibility(View.VISIBLE);
        if (!masterPassFallback) {
            newCardCard.setVisibility(View.VISIBLE);
            optionsCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every card-form section, including the third-party agreement card, and mounts a new
     * wallet fragment for the signed-in user. Each call replaces the previous fragment in the
     * container.
     */
    private void showMasterPassFragment() {
        masterPassContainer.setVisibility(View.VISIBLE);
        contentCard.setVisibility(View.GONE);
        newCardCard.setVisibility(View.GONE);
        optionsCard.setVisibility(View.GONE);
        thirdPartyCard.setVisibility(View.GONE);
        MasterPassFragment fragment = MasterPassFragment.newInstance(getSignedInUserId(), "secure-trade");
        masterPassFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.Ex, fragment)
                .commit();
    }

    /**
     * Shows the add-card suggestion sheet only when the session manager says it has not been shown
     * yet. This method never sets that flag itself.
     */
    private void showMasterPassPopup() {
        if (!masterPassViewModel.getSessionManager().isMasterPassInfoShown()) {
            GenericBottomSheetFragment fragment =
                    GenericBottomSheetFragment.newInstance(
                            getString(R.string.tn),
                            getString(R.string.rn),
                            getString(R.string.qn),
                            getString(R.string.sn),
                            null);
            fragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
                @Override
                public void onSecondaryButtonClick(String str) {
                    masterPassViewModel.sendEdr(MasterPassAction.LaterClick,
                            MasterPassPage.CODirectionPopup, masterPassViewModel.getDeviceInfo());
                }

                @Override
                public void onPrimaryButtonClick(String str) {
                    // Request code 1013 is matched in onActivityResult, which runs
                    // refreshPaymentState again once a card is added, so the new card becomes
                    // usable.
                    getAppNavigatorProvider()
                            .openAddCard(AccountMngSecureTradePaymentActivity.this, null,
                                    3, 1013, null,
                                    String.valueOf(classifiedDetail.getId()));
                    masterPassViewModel.sendEdr(MasterPassAction.AddClick,
                            MasterPassPage.CODirectionPopup, masterPassViewModel.getDeviceInfo());
                }
            });
            fragment.show(getSupportFragmentManager(), "GenericBottomSheetFragment");
            masterPassViewModel.sendEdr(MasterPassAction.CODirectionPopupView,
                    MasterPassPage.PaymentPage, masterPassViewModel.getDeviceInfo());
        }
    }

    /**
     * The result goes through MyCreditCardProfileCallback into setCreditCardProfiles.
     */
    private void fetchCreditCardProfiles() {
        sendRequest(getModel().secureTrade.getCreditCardProfile(),
                new MyCreditCardProfileCallback());
    }

    /**
     * Returning true on the Next action consumes it, so the keyboard is hidden and the default
     * move to the next field does not happen. Other actions return false and keep their default
     * handling.
     */
    private TextView.OnEditorActionListener createEditorActionListener(View nextFocusView) {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard(nextFocusView);
                return true;
            }
            return false;
        };
    }

    /**
     * Lists the profile names in list order. The preselected radio index comes from
     * indexOf(selectedProfile), which is -1 when no profile is selected. The user's choice comes
     * back through onRadioConfirmed with savedCreditCartsDialogTag.
     */
    private void showSavedCardsDialog() {
        ArrayList<String> profileNames = new ArrayList<>();
        for (CreditCardProfileDetailEntity profile : creditCardProfiles
                .getCreditCardProfileDetails()) {
            profileNames.add(profile.getProfileName());
        }
        JalveraDialogFragment.JalveraDialogFragmentBuilder builder =
                new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                        savedCreditCartsDialogTag,
                        JalveraDialogFragment.DialogIcon.CREDIT_CARD,
                        getString(R.string.q8),
                        JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                        true)
                        .addButton(getString(
                                        com.jalvera.common.feature.R.string.b3),
                                JalveraDialogFragment.DialogButtonColor.BLUE)
                        .setRadioButtons(profileNames,
                                creditCardProfiles.getCreditCardProfileDetails()
                                        .indexOf(selectedProfile))
                        .setGoBackOnCancel(false);
        builder.build().show(getSupportFragmentManager(), "savedCreditCardsDialog");
    }

    /**
     * A null or empty server message is replaced with a generic text from resources, so the dialog
     * never shows an empty body.
     */
    private void showPaymentFailedDialog(String str) {
        if (TextUtils.isEmpty(str)) {
            str = getString(R.string.lv);
        }
        MessageDialogFragment.showDialog(this, payment_failed_dialog_tag, 0,
                getString(R.string.mv), str, getString(R.string.fv), "",
                "");
    }

    private boolean isMasterPassEnabled() {
        return masterPassEnabled;
    }

    /**
     * Each sheet gets its own generated id, so its cancel and save events share one track id that
     * differs from the id of any other sheet.
     */
    private void showTcknInputSheet() {
        String trackId = Utilities.generateUuid();
        GenericInputBottomSheetFragment inputFragment =
                GenericInputBottomSheetFragment.Companion.newInstance(
                        getString(R.string.G1),
                        getString(R.string.F1),
                        getString(R.string.h4),
                        getString(R.string.t3),
                        getString(R.string.E1));
        inputFragment.setEventHandler(new GenericInputBottomSheetFragment.EventHandler() {
            @Override
            public void onSecondaryButtonClick(String str) {
                sendTcknRequiredEvent(
                        PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction.CancelClick,
                        trackId);
            }

            @Override
            public void onPrimaryButtonClick(String str, String str2, GenericInputBottomSheetFragment genericInputBottomSheetFragment) {
                sendTcknRequiredEvent(
                        PaymentTcknRequiredPopupEdrRequest.TcknRequiredAction.SaveClick,
                        trackId);
                TCKNErrorMessage errorMessage =
                        TCKNErrorMessageKt.validateTckn(str);
                if (errorMessage != null) {
                    inputFragment.showError(getString(errorMessage.getErrorMessage()));
                } else {
                    genericInputBottomSheetFragment.dismiss();
                    uniqTrackId = str;
                    completeShopping();
                }
            }
        });
        inputFragment.show(getSupportFragmentManager(), "GenericInputBottomSheetFragment");
    }

    /**
     * Null when the user is logged out or has no user information. showMasterPassFragment,
     * refreshPaymentState and submitPayment each handle that null in their own way.
     */
    private String getSignedInUserId() {
        if (getModel().isLoggedIn() && getModel().getUserInformation() != null) {
            return getModel().getUserInformation().getId();
        }
        return null;
    }

    private void logPageEvent(String category, String action, String label) {
        try {
            getTracker().d(new HitBuilders.EventBuilder().m(category).l(action).n(label).d());
        } catch (Exception e) {
            // Analytics failures do not affect the payment page.
        }
    }

    /**
     * Sends the first tracking event only once per fresh launch. The flag is set after the check
     * whether or not a request went out. The body always carries step "1", while the step argument
     * goes into the path.
     */
    public void trackPurchaseStep(String basketItemId, String step) {
        if (!trackingSent) {
            SecureTradePaymentTrackingRequest request = new SecureTradePaymentTrackingRequest();
            request.setStep("1");
            sendRequest(getModel().publishing.trackSecureTradePayment(basketItemId, step, request), null);
        }
        trackingSent = Boolean.TRUE;
    }

    /**
     * Builds a comma-separated list of the form parts the user filled in, then appends fixed
     * closing steps. For example, with both addresses set, a new card fully typed, the terms
     * checked and saving off, the list is
     * "addressId,clickedSaveAddress,selectedCCProfile,cardOwner,cardnumber,month,year,cvv,mss,completeShopping,gotoPayment,step=1_2,".
     */
    public final void trackPaymentSteps(String basketItemId, String step) {
        SecureTradePaymentTrackingRequest request = new SecureTradePaymentTrackingRequest();
        String steps = "";
        if (deliveryAddress != null) {
            steps = "addressId,";
        }
        Boolean flag = Boolean.TRUE;
        // Each boolean setter on the request receives TRUE whatever the form holds; only the steps
        // string reflects the actual state.
        request.setAdress(flag);
        if (invoiceAddress != null) {
            steps = steps + "clickedSaveAddress,";
        }
        request.setPressedSaveAddress(flag);
        if (savedCardRadio.isChecked()) {
            steps = steps + "creditCardOption,";
        }
        request.setGrantSaveCard(flag);
        if (newCardRadio.isChecked()) {
            steps = steps + "selectedCCProfile,";
        }
        request.setAnotherCard(flag);
        if (!TextUtils.isEmpty(cardOwnerInput.getText().toString())) {
            steps = steps + "cardOwner,";
        }
        request.setNameOnCard(flag);
        if (!TextUtils.isEmpty(cardNumberInput.getText().toString())) {
            steps = steps + "cardnumber,";
        }
        request.setCardNumber(flag);
        // Spinner position 0 is the unselected entry, so only a real month or year choice adds its
        // step.
        if (monthSpinner.getSelectedItemPosition() != 0) {
            steps = steps + "month,";
        }
        request.setExpireDate(flag);
        if (yearSpinner.getSelectedItemPosition() != 0) {
            steps = steps + "year,";
        }
        if (!TextUtils.isEmpty(cvvInput.getText().toString())) {
            steps = steps + "cvv,";
        }
        request.setSecurityCode(flag);
        if (threeDCheckBox.isChecked()) {
            steps = steps + "use3d,";
        }
        request.setTheedSecure(flag);
        if (mssCheckBox.isChecked()) {
            steps = steps + "mss,";
        }
        request.setMssCheck(flag);
        // When the save-card box is checked, "saveAsProfile," goes in right before
        // "completeShopping,", and the two page steps follow.
        String withCompleteShopping = (saveCardCheckBox.isChecked() ? steps + "saveAsProfile," : steps) + "completeShopping,";
        request.setCompleteShopping(flag);
        String withGotoPayment = withCompleteShopping + "gotoPayment,";
        request.setGotoPaymentPage(flag);
        String allSteps = withGotoPayment + "step=1_2,";
        request.setStep("1_2");
        sendRequest(getModel().publishing.trackSecureTradePayment(basketItemId, allSteps, request), null);
    }

    /**
     * Static, so it holds no reference to an activity; BaseCallback passes the current instance to
     * each method. OMIT_ERROR with false means a failed lookup leaves the current logo and
     * installment rows as they are.
     */
    public static class GetBinResultCallBack
            extends BaseCallback<AccountMngSecureTradePaymentActivity, BinResult> {

        public GetBinResultCallBack() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onFailed(AccountMngSecureTradePaymentActivity activity, Request request,
                Exception exception) {
            super.onFailed(activity, request, exception);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                BinResult result) {
            // Saves the logo key and the allowed installment counts first, because both
            // updateCardLogo and buildInstallmentOptions read these fields.
            activity.cardLogo = result.getCardLogo();
            activity.installmentPeriods = result.getInstallmentPeriods();
            activity.updateCardLogo();
            activity.buildInstallmentOptions();
        }
    }

    /**
     * A non-static inner class, so its trackPurchaseStep call and its write to basketId go through
     * the enclosing activity as well as the passed instance.
     */
    public final class SecureTradeBuyNowCallback
            extends BaseCallback<AccountMngSecureTradePaymentActivity,
            SecureTradeTransactionModel> {

        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                SecureTradeTransactionModel result) {
            // The order matters. The model must be stored before refreshAddresses, which
            // dereferences it. A BIN typed while the basket was loading was dropped by
            // fetchBinResult's null check, so it is sent again here.
            activity.transactionModel = result;
            activity.buildInstallmentOptions();
            activity.refreshAddresses();
            if (!TextUtils.isEmpty(activity.cardBin)) {
                activity.fetchBinResult();
            }
            if (result != null && result.getBasketItemId() != null) {
                basketId = result.getBasketItemId();
            }
            trackPurchaseStep(result.getBasketItemId(), "clickedPurchase");
        }
    }

    /**
     * Decides between the wallet path and the card form. Success and failure both show the
     * add-card popup and then run refreshPaymentState.
     */
    public static class GetMasterPassPilotUser
            extends BaseCallback<AccountMngSecureTradePaymentActivity, Boolean> {

        public GetMasterPassPilotUser() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(AccountMngSecureTradePaymentActivity activity, Request request,
                Exception exception) {
            super.onFailed(activity, request, exception);
            // A failed lookup turns on fallback mode. The card form then appears without new-card
            // input, and refreshPaymentState uses an empty profile list.
            activity.masterPassEnabled = false;
            activity.masterPassFallback = true;
            activity.showMasterPassPopup();
            activity.refreshPaymentState();
        }

        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                Boolean result) {
            super.onSucceeded(activity, request, result);
            activity.masterPassEnabled = result;
            activity.showMasterPassPopup();
            activity.refreshPaymentState();
        }
    }

    /**
     * Passes the fetched profiles to setCreditCardProfiles, which shows the saved-card section and
     * preselects a profile.
     */
    public static final class MyCreditCardProfileCallback
            extends BaseCallback<AccountMngSecureTradePaymentActivity, MyCreditCardProfileEntity> {
        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                MyCreditCardProfileEntity result) {
            super.onSucceeded(activity, request, result);
            activity.setCreditCardProfiles(result);
        }
    }

    /**
     * Three outcomes. SUCCESS finishes the purchase. OUTPUT_HTML hides the submit button and shows
     * the returned page for 3D verification. Any other status logs an event and shows the server's
     * error text.
     */
    public static final class SecureTradePurchaseBasketCallback
            extends BaseCallback<AccountMngSecureTradePaymentActivity, AbstractPaymentResult> {
        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                AbstractPaymentResult result) {
            if (result.getStatus() == ChargingStatus.SUCCESS) {
                activity.finishWithSuccess();
            } else if (result.getStatus() == ChargingStatus.OUTPUT_HTML) {
                // The submit button stays hidden while the HTML page is open; only the failure URL
                // in showPaymentHtmlWebView shows it again.
                activity.submitButton.setVisibility(View.GONE);
                activity.showPaymentHtmlWebView(result.getHtmlContentEncoded());
            } else {
                activity.trackEventSimple("GeT", "Ödeme Servis Hatası");
                activity.showPaymentFailedDialog(result.getErrorDescription());
            }
        }
    }

    /**
     * Stores the terms form before loadMssContent, which reads mssForm and would fail while it is
     * null.
     */
    public static class GetTermsAndConditionsCallBack
            extends BaseCallback<AccountMngSecureTradePaymentActivity, SecureTradeMssForm2> {
        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                SecureTradeMssForm2 result) {
            activity.mssForm = result;
            activity.loadMssContent();
        }
    }

    /**
     * The boolean given at construction decides what happens after the fetch: a modal dialog with
     * the content, or an inline clickable text inside thirdPartyCard.
     */
    public static class GetThirdPartyAgrementCallback
            extends BaseCallback<AccountMngSecureTradePaymentActivity, Agreement> {

        public Boolean showAgreement;

        public GetThirdPartyAgrementCallback(Boolean boolean1) {
            showAgreement = boolean1;
        }

        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                Agreement result) {
            activity.agreement = result;
            activity.handleAgreement(showAgreement);
        }
    }

    /**
     * The payment is submitted only after the agreement acceptance succeeds. With
     * SHOW_RETRY_AND_CLOSE and true, a failure is left to BaseCallback's retry handling and no
     * payment is sent.
     */
    public static class AcceptAgreementCallBack
            extends BaseCallback<AccountMngSecureTradePaymentActivity, Boolean> {
        public AcceptAgreementCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                Boolean result) {
            activity.submitPayment();
        }
    }

    /**
     * A failed check does not block checkout: onFailed continues to completeShopping exactly as a
     * "not required" answer does.
     */
    public static final class CheckIdentityNumberRequiredCallback
            extends BaseCallback<AccountMngSecureTradePaymentActivity, Boolean> {
        @Override
        public void onFailed(AccountMngSecureTradePaymentActivity activity, Request request,
                Exception exception) {
            super.onFailed(activity, request, exception);
            activity.completeShopping();
        }

        @Override
        public void onSucceeded(AccountMngSecureTradePaymentActivity activity, Request request,
                Boolean result) {
            super.onSucceeded(activity, request, result);
            // True opens the identity sheet, whose save button later calls completeShopping. False
            // continues at once.
            if (result) {
                activity.showTcknInputSheet();
            } else {
                activity.completeShopping();
            }
        }
    }

    /**
     * Must run after bindViews, because it dereferences every bound view. The same-address box is
     * checked and the invoice section hidden before the change listener is attached, so that first
     * setChecked does not trigger an address refresh.
     */
    public final void setupListeners() {
        quantitySpinner.setOnItemSelectedListener(this);
        deliveryContainer.setOnClickListener(this);
        deliveryChangeText.setOnClickListener(this);
        invoiceChangeText.setOnClickListener(this);
        installmentInfoText.setOnClickListener(this);
        cardClearButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        paymentNoticeText.setOnClickListener(this);
        threeDInfoIcon.setOnClickListener(this);
        deliveryEditText.setOnClickListener(this);
        invoiceEditText.setOnClickListener(this);
        invoiceAddressContainer.setOnClickListener(this);
        cvcInfoIcon.setOnClickListener(this);
        savedCardContainer.setOnClickListener(this);
        newCardLabel.setOnClickListener(this);
        savedCardRadio.setOnClickListener(this);
        newCardRadio.setOnClickListener(this);
        deliveryEmptyContainer.setOnClickListener(this);
        cardNumberInput.setOnEditorActionListener(createEditorActionListener(cardNumberInput));
        cardOwnerInput.setOnEditorActionListener(createEditorActionListener(cardOwnerInput));
        cvvInput.setOnEditorActionListener(createEditorActionListener(cvvInput));
        cvcInput.setOnEditorActionListener(createEditorActionListener(cvcInput));
        sameAddressCheckBox.setChecked(true);
        setInvoiceVisible(false);
        // Unchecking shows the invoice section but keeps the current invoice address. Checking
        // copies the delivery object into invoiceAddress before refreshAddresses redraws the texts
        // and fetches the terms again.
        sameAddressCheckBox.setOnCheckedChangeListener((button,
                checked) -> {
            setInvoiceVisible(!checked);
            if (checked) {
                copyDeliveryToInvoice();
            }
            refreshAddresses();
        });
        termsText.setText(Html.fromHtml(getString(R.string.lt)));
        // The terms text opens a fixed URL from resources, unlike the other controls, which go
        // through onClick.
        termsText.setOnClickListener(v -> {
            getAppNavigatorProvider()
                    .openUrl(this,
                            getString(R.string.gd));
        });
    }

    /**
     * 3D Secure is forced when the basket demands it, when the selected profile demands it, or
     * when a profile is selected whose saved addresses don't include the delivery address. For
     * example, a profile without the 3D flag, a basket without it and a new delivery address
     * together give true.
     */
    public final boolean isThreeDRequired() {
        boolean profileThreeD =
                selectedProfile != null && selectedProfile.getThreeDRequired();
        boolean basketThreeD =
                transactionModel != null && transactionModel.getThreeDRequired();
        boolean addressMismatch = selectedProfile != null && !hasSelectedAddress(selectedProfile);
        return basketThreeD || profileThreeD || addressMismatch;
    }

    /**
     * Compares address ids as strings with TextUtils.equals. It returns false when no delivery
     * address is set, and true on the first matching profile address.
     */
    public final boolean hasSelectedAddress(CreditCardProfileDetailEntity profile) {
        if (deliveryAddress == null) {
            return false;
        }
        for (int i = 0; i < profile.getProfileAddresses().size(); i++) {
            if (TextUtils.equals(deliveryAddress.getId(),
                    profile.getProfileAddresses().get(i).getUserAddress().getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns every view field from the layout and must come before setupListeners, initUi and any
     * refresh method. R.id.Ex is also the fragment container used by showMasterPassFragment.
     */
    public final void bindViews() {
        productImage = findViewById(R.id.za);
        productTitle = findViewById(R.id.mW);
        quantitySpinner = findViewById(R.id.tQ);
        priceText = findViewById(R.id.QD);
        cargoNameText = findViewById(R.id.MN);
        cargoInfoText = findViewById(R.id.LN);
        deliveryContainer = findViewById(R.id.Jd);
        deliveryChangeText = findViewById(R.id.NN);
        invoiceChangeText = findViewById(R.id.EN);
        deliveryNameText = findViewById(R.id.Kd);
        deliveryAddressText = findViewById(R.id.Id);
        deliveryWarningText = findViewById(R.id.Ld);
        deliveryEmptyContainer = findViewById(R.id.Rh);
        deliveryFilledContainer = findViewById(R.id.o);
        invoiceContainer = findViewById(R.id.q);
        deliveryEditText = findViewById(R.id.KN);
        invoiceEditText = findViewById(R.id.DN);
        invoiceNameText = findViewById(R.id.Or);
        invoiceAddressText = findViewById(R.id.Mr);
        sameAddressCheckBox = findViewById(R.id.Lr);
        installmentInfoText = findViewById(R.id.Cd);
        cardLogoView = findViewById(R.id.L8);
        invoiceAddressContainer = findViewById(R.id.Nr);
        cardNumberInput = findViewById(R.id.td);
        cardNumberError = findViewById(R.id.Ed);
        monthSpinner = findViewById(R.id.xd);
        monthError = findViewById(R.id.Ad);
        yearSpinner = findViewById(R.id.yd);
        yearError = findViewById(R.id.Bd);
        cardOwnerError = findViewById(R.id.Dd);
        cvvError = findViewById(R.id.zd);
        cardOwnerInput = findViewById(R.id.ud);
        cvvInput = findViewById(R.id.sd);
        cardClearButton = findViewById(R.id.vd);
        newCardCard = findViewById(R.id.GN);
        saveCardCheckBox = findViewById(R.id.HN);
        paymentNoticeText = findViewById(R.id.ON);
        optionsCard = findViewById(R.id.GE);
        termsText = findViewById(R.id.Us);
        threeDCheckBox = findViewById(R.id.IN);
        threeDInfoIcon = findViewById(R.id.JN);
        installmentContainer = findViewById(R.id.p);
        mssCheckBox = findViewById(R.id.d2);
        mssWebView = findViewById(R.id.fz);
        withdrawalWebView = findViewById(R.id.D20);
        submitButton = findViewById(R.id.Q5);
        thirdPartyCheckBox = findViewById(R.id.SV);
        agreementText = findViewById(R.id.TV);
        thirdPartyCard = findViewById(R.id.J7);
        savedCardsSection = findViewById(R.id.NM);
        noSavedCardsView = findViewById(R.id.wd);
        savedCardRadio = findViewById(R.id.MM);
        savedCardContainer = findViewById(R.id.KM);
        cardProfileNameText = findViewById(R.id.OM);
        cvcSection = findViewById(R.id.IM);
        cvcInput = findViewById(R.id.HM);
        cvcInfoIcon = findViewById(R.id.JM);
        newCardRadio = findViewById(R.id.LM);
        newCardLabel = findViewById(R.id.PM);
        paymentWebView = findViewById(R.id.I20);
        storeInfoCard = findViewById(R.id.V7);
        withdrawalTitleText = findViewById(R.id.E20);
        mssTitleText = findViewById(R.id.hz);
        masterPassContainer = findViewById(R.id.Ex);
        contentCard = findViewById(R.id.r2);
    }

    /**
     * Toggles the invoice block and its edit link together, so the link is never visible without
     * the block.
     */
    public final void setInvoiceVisible(boolean visible) {
        if (visible) {
            invoiceContainer.setVisibility(View.VISIBLE);
            invoiceEditText.setVisibility(View.VISIBLE);
        } else {
            invoiceContainer.setVisibility(View.GONE);
            invoiceEditText.setVisibility(View.GONE);
        }
    }

    /**
     * Needs mssForm to be set; GetTermsAndConditionsCallBack calls it right after storing the
     * form. Both web views get UTF-8 and a 12-point default font before the titles and contents
     * load.
     */
    public final void loadMssContent() {
        WebSettings mssSettings = mssWebView.getSettings();
        WebSettings withdrawalSettings = withdrawalWebView.getSettings();
        mssSettings.setDefaultTextEncodingName("utf-8");
        withdrawalSettings.setDefaultTextEncodingName("utf-8");
        mssSettings.setDefaultFontSize(12);
        withdrawalSettings.setDefaultFontSize(12);
        mssTitleText.setText(mssForm.getMssContentTitle());
        withdrawalTitleText.setText(mssForm.getWithdrawalRightsContentTitle());
        mssWebView.loadHtmlBase64(mssForm.getMssContent());
        withdrawalWebView.loadHtmlBase64(mssForm.getWithdrawalRightsContent());
    }

    /**
     * Lifecycle entry. It restores saved fields or reads the intent, binds views and listeners,
     * and then starts the basket load and the pilot-user check that together decide which payment
     * form appears.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.C);
        masterPassViewModel =
                new ViewModelProvider(this).get(MasterPassViewModel.class);
        // After recreation the fields come back from the bundle under the keys written in
        // onSaveInstanceState. The tracking flag and page event are skipped, so they fire only on
        // a fresh start.
        if (savedInstanceState != null) {
            classifiedDetail =
                    savedInstanceState.getParcelable(BUNDLE_CLASSIFIED_OBJECT);
            agreement =
                    savedInstanceState.getParcelable(ARG_AGREEMENT);
            deliveryAddress =
                    savedInstanceState.getParcelable("mDeliveryAdress");
            invoiceAddress =
                    savedInstanceState.getParcelable("mInvoiceAdress");
            transactionModel =
                    savedInstanceState.getParcelable("secureTradeTransactionModel");
            mssForm =
                    savedInstanceState.getParcelable("secureTradeMssForm");
            cardLogo =
                    savedInstanceState.getString("keyCardLogo");
            creditCardProfiles =
                    savedInstanceState.getParcelable("myCreditCardProfileEntity");
            cargoName = savedInstanceState.getString("cargoName");
            cargoInfo = savedInstanceState.getString("cargoInfo");
        } else {
            trackingSent = Boolean.FALSE;
            logPageEvent("AccountMngSecureTradePaymentActivity", "AccountMngSecureTradePaymentActivity_Load",
                    "AccountMngSecureTradePaymentActivity.Payment_Page_Loaded");
            // getExtras is dereferenced without a null check, so a fresh launch must carry extras
            // with at least the listing.
            classifiedDetail =
                    getIntent().getExtras().getParcelable(BUNDLE_CLASSIFIED_OBJECT);
            transactionModel =
                    getIntent().getExtras().getParcelable(EXTRA_TRANSACTIONAL_OBJECT);
            cargoName =
                    getIntent().getExtras().getString("extraCargoName");
            cargoInfo =
                    getIntent().getExtras().getString("extraCargoInfo");
        }
        // Views must exist before the listeners, the restored logo, the card watcher and the UI
        // setup touch them, which is why bindViews runs first.
        bindViews();
        setupListeners();
        if (!TextUtils.isEmpty(cardLogo)) {
            updateCardLogo();
        }
        bindCardNumberWatcher();
        loadBuyNow();
        fetchMasterPassPilotUser();
        initUi();
        // A basket that forces the marketplace agreement gets the inline agreement card at once.
        // The card being visible then makes validateAndSubmit require its checkbox.
        if (transactionModel != null && transactionModel.getForceMarketPlaceProviderAgreement()) {
            fetchAgreementThenHandle(Boolean.FALSE);
        }
        highlightAgreementText();
        // Assumes classifiedDetail is set. The store card is hidden for listings that are not
        // store listings.
        if (!classifiedDetail.isStore()) {
            storeInfoCard.setVisibility(View.GONE);
        }
    }

    /**
     * Enables cookies and JavaScript for the bank page, then decodes the base64 HTML into the web
     * view. The page's own redirects decide the result through URL checks in onPageStarted.
     */
    public final void showPaymentHtmlWebView(String htmlContentEncoded) {
        CookieManager cookieManager = CookieManager.getInstance();
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptCookie(true);
        cookieManager.acceptCookie();
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A URL containing the success marker finishes the purchase. A URL containing the
                // failure marker shows the ccFailMessage query value with '+' turned into spaces,
                // for example "Insufficient+funds" becomes "Insufficient funds", then hides the
                // page and brings back the submit button.
                if (url.contains("odeme-basarili")) {
                    finishWithSuccess();
                    view.setVisibility(View.GONE);
                } else if (url.contains("odeme-basarisiz")) {
                    String errorMessage =
                            RawHttpUtils.getQueryParam(url, "ccFailMessage");
                    showPaymentFailedDialog(
                            RawHttpUtils.replaceIfContains(errorMessage, "+", " "));
                    view.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                }
            }
        });
        paymentWebView.loadData(htmlContentEncoded, "text/html; charset=utf-8", "base64");
        paymentWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the static parts of the page from the listing. It shows the first image's thumbnail
     * when there is one, and puts the cargo name in upper case, leaving null as null.
     */
    private void initUi() {
        mssWebView.getSettings().setJavaScriptEnabled(true);
        withdrawalWebView.getSettings().setJavaScriptEnabled(true);
        UiUtilities.setDrawableStart(deliveryEditText, R.drawable.k, 1,
                R.dimen.c);
        UiUtilities.setTextWithDrawable(deliveryChangeText, R.drawable.j, 1);
        UiUtilities.setDrawableStart(invoiceEditText, R.drawable.k, 1,
                R.dimen.c);
        UiUtilities.setTextWithDrawable(invoiceChangeText, R.drawable.j, 1);
        UiUtilities.setDrawableStart(installmentInfoText, R.drawable.k, 1,
                R.dimen.c);
        if (classifiedDetail.getImages() != null &&
                classifiedDetail.getImages().size() > 0) {
            DefaultThumbRequest request =
                    new DefaultThumbRequest.Builder(
                            classifiedDetail.getImages().get(0).getThumbnail()).build();
            ImageLoader.load(productImage, request);
        }
        cargoNameText.setText(cargoName == null ? null : cargoName.toUpperCase());
        cargoInfoText.setText(cargoInfo);
        productTitle.setText(classifiedDetail.getTitle());
        // The quantity choices are capped at 100. A stock of 3 gives "1 Adet" to "3 Adet", a stock
        // of 250 gives 100 entries, and a stock of 0 gives an empty spinner.
        int maxQuantity = classifiedDetail.getRecentQuantity() < 100
                ? classifiedDetail.getRecentQuantity()
                : 100;
        String[] quantityLabels = new String[maxQuantity];
        for (int index = 0; index < quantityLabels.length; index++) {
            quantityLabels[index] = (index + 1) + " Adet";
        }
        JalveraSpinnerAdapter adapter = new JalveraSpinnerAdapter(
                this, new ArrayList<>(Arrays.asList(quantityLabels)));
        quantitySpinner.setAdapter(adapter);
    }

    /**
     * With no basket it requests one for the chosen quantity, which is the spinner position plus
     * one, and only when a logged-in user exists; otherwise nothing is loaded. With a basket
     * already present it only redraws installments and addresses.
     */
    public final void loadBuyNow() {
        int quantity = quantitySpinner.getSelectedItemPosition() + 1;
        if (transactionModel == null) {
            if (getModel() != null &&
                    getModel().isLoggedIn() &&
                    getModel().getUserInformation() != null) {
                // Long.valueOf needs the user id string to be numeric, and it throws
                // NumberFormatException otherwise.
                Long userId = Long.valueOf(getModel().getUserInformation().getId());
                SecureTradeBuyNowParam buyNowParam = new SecureTradeBuyNowParam(userId,
                        Long.valueOf(classifiedDetail.getId()), quantity);
                sendRequest(getModel().secureTrade.buyNowSecureTrade(buyNowParam),
                        new SecureTradeBuyNowCallback());
            }
        } else {
            buildInstallmentOptions();
            refreshAddresses();
        }
    }

    public final void bindCardNumberWatcher() {
        cardNumberInput.addTextChangedListener(new SimpleTextWatcher(editable -> onCardNumberChanged(editable)));
    }

    /**
     * Formats the text and then acts on its length. Exactly 7 characters triggers a lookup, but
     * only if the stripped digits differ from cardBin, so repeated edits don't send duplicate
     * requests. Any shorter length clears the BIN. Longer input keeps the current BIN.
     */
    public final void onCardNumberChanged(Editable s) {
        Editable editable = FormatUtils.formatCardNumber(s);
        // The first six digits plus the separator identify the card's BIN.
        if (editable.toString().length() == 7) {
            if (!TextUtils.equals(cardBin,
                    editable.toString().replaceAll("\\s", ""))) {
                cardBin = editable.toString().replaceAll("\\s", "");
                fetchBinResult();
            }
        } else if (editable.toString().length() < 7) {
            clearCardBin();
        }
    }

    /**
     * Does nothing until a basket exists; SecureTradeBuyNowCallback sends the lookup again once
     * one does. It sends the basket item id, the BIN and the listing's unit price.
     */
    public final void fetchBinResult() {
        if (transactionModel == null) {
            return;
        }
        sendRequest(getModel().publishing.getBinResult(
                transactionModel.getBasketItemId(), cardBin,
                String.valueOf(classifiedDetail.getPrice())),
                new GetBinResultCallBack());
    }

    /**
     * Drops the logo and the allowed periods, then rebuilds the rows. With no periods only the
     * single-payment row remains.
     */
    public final void clearCardBin() {
        cardLogoView.setImageDrawable(null);
        cardBin = ERROR_CARD_BIN;
        installmentPeriods = null;
        buildInstallmentOptions();
    }

    /**
     * Rebuilds the installment rows from scratch and also fetches the terms form again. A count of
     * 1 always gives a checked single-payment row. Other counts appear only when the BIN allows
     * them. For example, basket counts 1, 3, 6 and 9 with allowed periods {3, 6} give rows for 1,
     * 3 and 6.
     */
    public final void buildInstallmentOptions() {
        if (transactionModel == null) {
            return;
        }
        fetchTermsAgreement();
        installmentContainer.removeAllViews();
        priceText.setText(transactionModel.getFormattedPrice());
        if (installmentPeriods == null || installmentPeriods.length == 0) {
            // With no BIN data the card is treated as allowing only a single payment, so only the
            // count-1 row can appear.
            installmentPeriods = new int[1];
            installmentPeriods[0] = 1;
        }
        updateThreeDState();
        // The group is local to this call and holds only the rows added below; removeAllViews has
        // already dropped the old rows.
        RadioButtonGroup radioGroup = new RadioButtonGroup();
        List<Integer> periodList = new ArrayList<>();
        for (int period : installmentPeriods) {
            periodList.add(period);
        }
        int size = transactionModel.getInstallments().size();
        for (int i = 0; i < size; i++) {
            RalSecureTradeInstallment installment = transactionModel.getInstallments().get(i);
            View optionView = getLayoutInflater().inflate(R.layout.Bi, null);
            RadioButton radioButton = optionView.findViewById(R.id.PN);
            // The installment count stored as the tag is what getSelectedInstallmentCount returns,
            // boxed as an Integer.
            radioButton.setTag(installment.getInstallmentCount());
            TextView installmentText = optionView.findViewById(R.id.QN);
            TextView monthlyText = optionView.findViewById(R.id.RN);
            if (installment.getInstallmentCount() == 1) {
                radioButton.setTypeface(null, Typeface.NORMAL);
                radioButton.setText(getString(R.string.eB));
                radioButton.setChecked(true);
                installmentText.setText(installment.getFormattedAmount());
                radioGroup.addButton(radioButton);
                installmentContainer.addView(optionView);
                monthlyText.setVisibility(View.GONE);
            } else if (periodList.contains(installment.getInstallmentCount())) {
                radioButton.setTypeface(null, Typeface.NORMAL);
                radioButton.setText(
                        getString(R.string.dB, installment.getInstallmentCount()));
                installmentText.setText(
                        getString(R.string.cB,
                                String.valueOf(installment.getInstallmentCount()),
                                String.valueOf(installment.getFormattedAmount())));
                // The second line of an installment row shows the basket's total price, not a
                // per-month figure.
                monthlyText.setText(
                        getString(R.string.fB,
                                String.valueOf(transactionModel.getTotalPrice())));
                radioGroup.addButton(radioButton);
                installmentContainer.addView(optionView);
            }
        }
    }

    /**
     * Shares the same object instead of copying it, so later changes to one are seen through both
     * fields.
     */
    public final void copyDeliveryToInvoice() {
        invoiceAddress = deliveryAddress;
    }

    /**
     * Needs a basket and both addresses; otherwise no request is made and the terms view keeps its
     * old content. With the same-address box checked, the delivery id is sent in place of the
     * invoice id.
     */
    public final void fetchTermsAgreement() {
        if (transactionModel != null &&
                deliveryAddress != null &&
                invoiceAddress != null) {
            String deliveryAddressId = deliveryAddress.getId();
            String invoiceAddressId = invoiceAddress.getId();
            String usedAddressId = sameAddressCheckBox.isChecked()
                    ? deliveryAddressId
                    : invoiceAddressId;
            sendRequest(
                    getModel().secureTrade.getSecureTradeMssForm(
                            transactionModel.getBasketItemId(),
                            deliveryAddressId, usedAddressId),
                    new GetTermsAndConditionsCallBack());
        }
    }

    /**
     * Full path when an address is missing, the delivery address has no id number, or an address
     * was just picked. It fills any missing address from the first available address, refreshes
     * the picked address from the basket list, and sets visibility. Then, in all cases, it writes
     * the address texts, fetches the terms, sets the warning, picks a profile and rechecks 3D.
     */
    public final void refreshAddresses() {
        if (deliveryAddress == null ||
                invoiceAddress == null ||
                ValidationUtilities.isNullOrEmpty(deliveryAddress.getIdNumber()) ||
                selectedAddressId != null) {
            // transactionModel is dereferenced without a null check here, so callers must run this
            // only after a basket is present.
            if (!transactionModel.getAvailableDeliveryAddresses().isEmpty()) {
                if (deliveryAddress == null) {
                    deliveryAddress = transactionModel.getAvailableDeliveryAddresses().get(0);
                }
                // With the same-address box checked, the invoice address is reset to the first
                // delivery address even when another invoice address had been chosen.
                if (invoiceAddress == null || sameAddressCheckBox.isChecked()) {
                    invoiceAddress = transactionModel.getAvailableDeliveryAddresses().get(0);
                }
            }
            for (RalUserAddress userAddress : transactionModel.getAvailableDeliveryAddresses()) {
                if (selectedAddressId != null &&
                        String.valueOf(selectedAddressId).equals(userAddress.getId())) {
                    // The matching basket entry replaces a current address only when the ids
                    // already match, which brings in fields changed by an edit without switching
                    // which address is selected.
                    if (TextUtils.equals(deliveryAddress.getId(), userAddress.getId())) {
                        deliveryAddress = userAddress;
                        if (sameAddressCheckBox.isChecked()) {
                            invoiceAddress = userAddress;
                        }
                    }
                    if (TextUtils.equals(invoiceAddress.getId(), userAddress.getId())) {
                        invoiceAddress = userAddress;
                    }
                }
            }
            if (deliveryAddress != null &&
                    !TextUtils.isEmpty(deliveryAddress.getAddress())) {
                deliveryFilledContainer.setVisibility(View.VISIBLE);
                deliveryEmptyContainer.setVisibility(View.GONE);
                deliveryEditText.setVisibility(View.VISIBLE);
                deliveryContainer.setVisibility(View.VISIBLE);
            } else {
                deliveryEmptyContainer.setVisibility(View.VISIBLE);
                deliveryFilledContainer.setVisibility(View.GONE);
                deliveryEditText.setVisibility(View.GONE);
                deliveryContainer.setVisibility(View.GONE);
            }
            // Invoice changes are offered only while the basket lists at least one address.
            if (ValidationUtilities.isEmptyList(
                    transactionModel.getAvailableDeliveryAddresses())) {
                invoiceChangeText.setVisibility(View.GONE);
            } else {
                invoiceChangeText.setVisibility(View.VISIBLE);
            }
            setInvoiceVisible(!sameAddressCheckBox.isChecked());
            if (invoiceAddress == null) {
                invoiceAddressContainer.setVisibility(View.GONE);
            } else {
                invoiceAddressContainer.setVisibility(View.VISIBLE);
            }
        }
        if (deliveryAddress != null &&
                selectedAddressId != null &&
                TextUtils.equals(deliveryAddress.getId(), String.valueOf(selectedAddressId))) {
            deliveryNameText.setText(deliveryAddress.getName());
            deliveryAddressText.setText(deliveryAddress.getAddress());
        }
        if (invoiceAddress != null &&
                selectedAddressId != null &&
                TextUtils.equals(invoiceAddress.getId(), String.valueOf(selectedAddressId))) {
            invoiceNameText.setText(invoiceAddress.getName());
            invoiceAddressText.setText(invoiceAddress.getAddress());
        }
        if (deliveryAddress != null && invoiceAddress != null) {
            deliveryNameText.setText(deliveryAddress.getName());
            deliveryAddressText.setText(deliveryAddress.getAddress());
            invoiceNameText.setText(invoiceAddress.getName());
            invoiceAddressText.setText(invoiceAddress.getAddress());
        }
        fetchTermsAgreement();
        // The delivery warning shows when there is no delivery address or
        // PublishingUtils.isAddressComplete rejects it.
        if (deliveryAddress != null &&
                PublishingUtils.isAddressComplete(deliveryAddress)) {
            deliveryWarningText.setVisibility(View.GONE);
        } else {
            deliveryWarningText.setVisibility(View.VISIBLE);
        }
        if (deliveryAddress != null &&
                creditCardProfiles != null &&
                creditCardProfiles.getCreditCardProfileDetails() != null &&
                !creditCardProfiles.getCreditCardProfileDetails().isEmpty()) {
            // After an address change, the profile tied to the new delivery address is selected
            // again, which can change cardBin and start another BIN lookup.
            selectCreditCardProfile(findSelectedProfileIndex());
        }
        updateThreeDState();
    }

    /**
     * Returns the index of the first profile whose saved addresses include the delivery address.
     * It falls back to 0 when there is no match, no delivery address or no profiles. For example,
     * a delivery address saved only on the third profile gives 2.
     */
    public final int findSelectedProfileIndex() {
        if (deliveryAddress == null || creditCardProfiles == null) {
            return 0;
        }
        for (int i = 0; i < creditCardProfiles.getCreditCardProfileDetails().size(); i++) {
            if (hasSelectedAddress(
                    creditCardProfiles.getCreditCardProfileDetails().get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * "teslimat" replaces the delivery address. "fatura", or any pick while the same-address box
     * is checked, replaces the invoice address. The address id must parse as a long for
     * selectedAddressId, which keeps refreshAddresses on its full path.
     */
    @Override
    public void onAddressSelected(String addressId, RalUserAddress address, String addressType2) {
        addressType = addressType2;
        if (addressType2.equalsIgnoreCase("teslimat")) {
            deliveryAddress = address;
        }
        if (addressType2.equalsIgnoreCase("fatura") || sameAddressCheckBox.isChecked()) {
            invoiceAddress = address;
        }
        selectedAddressId = Long.parseLong(address.getId());
        refreshAddresses();
    }

    @Override
    public void onNoAddressSelected(String str) {
    }

    /**
     * Opens the installment info page for the current basket in the in-app browser. The
     * installment info text reaches this method through onClick too, so it needs transactionModel
     * to be set.
     */
    @Override
    public void onRetry() {
        startActivity(InAppBrowserActivity.createBaseIntent(this,
                "https://www.shop.example/taksit-bilgileri?itemId="
                + transactionModel.getBasketItemId()));
    }

    /**
     * When the wallet flow is cancelled, the agreement-then-submit chain of the card path runs.
     */
    @Override
    public void onPaymentCancelled() {
        fetchIyzicoAgreement();
    }

    /**
     * Takes the BIN reported by the wallet fragment and fetches its installment options again.
     */
    @Override
    public void onPaymentError(String bin) {
        cardBin = bin;
        fetchBinResult();
    }

    @Override
    public void onPaymentFinalized(PaymentFinalizeResponse response) {
        finishWithSuccess();
    }

    /**
     * Acts only when the saved-cards dialog confirms with the confirm button. The chosen position
     * selects that profile, and the saved-card UI is shown for it.
     */
    @Override
    public void onRadioConfirmed(String buttonText, int position, String tag) {
        if (tag.equals(savedCreditCartsDialogTag)
                && TextUtils.equals(buttonText, getString(com.jalvera.common.feature.R.string.b3))) {
            selectCreditCardProfile(position);
            selectSavedCard(true);
        }
    }

    @Override
    public void onCancelConfirmation() {
    }

    @Override
    public void onEmailClicked() {
    }

    @Override
    public void onLinkClicked(String url) {
    }

    @Override
    public void onInputsConfirmed(String buttonTitle, ArrayList arrayList, String tag) {
    }

    /**
     * Lists every address in the basket for either role and preselects the current address for the
     * requested role. The pick comes back through onAddressSelected with the same role string.
     */
    public final void showAddressSelection(String addressType2) {
        addressType = addressType2;
        ArrayList<RalUserAddress> addresses = Lists.newArrayList(transactionModel.getAvailableDeliveryAddresses());
        RalUserAddress selectedAddress = null;
        if (addressType2.equalsIgnoreCase("teslimat")) {
            selectedAddress = deliveryAddress;
        } else if (addressType2.equalsIgnoreCase("fatura")) {
            selectedAddress = invoiceAddress;
        }
        BuyNowAddressSelectionDialogFragment.newInstance(
                        getResources().getString(
                                R.string.Yu),
                        addresses, selectedAddress, addressType2)
                .show(getSupportFragmentManager(), "addressSelectionTag");
    }

    /**
     * Copies each field of the address into the form model that the edit screen expects; a null
     * operator becomes an empty string. A null address opens nothing, unlike editDeliveryAddress,
     * which falls back to the add screen.
     */
    public final void editAddress(RalUserAddress address, String targetType) {
        if (address == null) {
            return;
        }
        MyAddressesResult.Address editAddress;
        editAddress = new MyAddressesResult.Address(
                address.getAddress(), address.getName(), address.getId(),
                address.getType().toString(),
                address.getFirstname(), address.getLastname(),
                address.getMobilePhone(), address.getTaxNumber(),
                address.getIdNumber(),
                address.getCountryId(), address.getCityId(),
                address.getTownId(),
                address.getDistrictId(),
                address.getQuarterId(), address.getHomePhone(),
                address.getWorkPhone(), address.getTaxOfficeId(),
                address.getCompanyName(),
                address.getOperator() != null ? address.getOperator().toString() : "");
        Intent intent = new Intent(this, AccountMngAddAddressActivity.class);
        intent.putExtra("get_purchase_adress_type", targetType);
        intent.putExtra("address", editAddress);
        intent.putExtra("is_delete_enabled", false);
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    /**
     * Opens the address screen without an address, for the given role, with deletion turned off.
     * The result is handled by the same REQUEST_EDIT_ADDRESS branch as an edit.
     */
    public final void openAddAddress(String targetType) {
        Intent intent = new Intent(this, AccountMngAddAddressActivity.class);
        intent.putExtra("get_purchase_adress_type", targetType);
        intent.putExtra("is_delete_enabled", false);
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    /**
     * Reached from the id-number dialog. It edits the delivery address but passes the last stored
     * addressType as the role, which may be null or "fatura". Without a delivery address it opens
     * the add screen for delivery.
     */
    public final void editDeliveryAddress() {
        if (deliveryAddress != null) {
            MyAddressesResult.Address address;
            address = new MyAddressesResult.Address(
                    deliveryAddress.getAddress(), deliveryAddress.getName(),
                    deliveryAddress.getId(),
                    deliveryAddress.getType().toString(),
                    deliveryAddress.getFirstname(),
                    deliveryAddress.getLastname(),
                    deliveryAddress.getMobilePhone(),
                    deliveryAddress.getTaxNumber(),
                    deliveryAddress.getIdNumber(), deliveryAddress.getCountryId(),
                    deliveryAddress.getCityId(),
                    deliveryAddress.getTownId(), deliveryAddress.getDistrictId(),
                    deliveryAddress.getQuarterId(),
                    deliveryAddress.getHomePhone(), deliveryAddress.getWorkPhone(),
                    deliveryAddress.getTaxOfficeId(),
                    deliveryAddress.getCompanyName(),
                    deliveryAddress.getOperator() != null ? deliveryAddress.getOperator().toString() : "");
            Intent intent = new Intent(this, AccountMngAddAddressActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("get_purchase_adress_type", addressType);
            intent.putExtra("is_delete_enabled", false);
            startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
        } else {
            openAddAddress("teslimat");
        }
    }

    /**
     * true needs a selected profile, because the CVC row follows that profile's requirement. false
     * shows the new-card input unless fallback mode hides it. Both branches recheck 3D, since the
     * saved and new card can differ.
     */
    private void selectSavedCard(boolean isSaved) {
        if (isSaved) {
            savedCardRadio.setChecked(true);
            newCardRadio.setChecked(false);
            if (selectedProfile.getCvcRequired()) {
                cvcSection.setVisibility(View.VISIBLE);
            } else {
                cvcSection.setVisibility(View.GONE);
            }
            noSavedCardsView.setVisibility(View.GONE);
            newCardCard.setVisibility(View.GONE);
        } else {
            savedCardRadio.setChecked(false);
            newCardRadio.setChecked(true);
            cvcSection.setVisibility(View.GONE);
            noSavedCardsView.setVisibility(View.VISIBLE);
            if (!masterPassFallback) {
                newCardCard.setVisibility(View.VISIBLE);
            }
        }
        updateThreeDState();
    }

    /**
     * A non-empty list shows the saved-card section and selects the profile that matches the
     * delivery address. Fallback mode passes a freshly constructed entity, and the branch taken
     * depends on that entity's list.
     */
    private void setCreditCardProfiles(MyCreditCardProfileEntity creditCardProfiles) {
        this.creditCardProfiles = creditCardProfiles;
        if (creditCardProfiles.getCreditCardProfileDetails() != null &&
                !this.creditCardProfiles.getCreditCardProfileDetails().isEmpty()) {
            savedCardsSection.setVisibility(View.VISIBLE);
            noSavedCardsView.setVisibility(View.GONE);
            selectCreditCardProfile(findSelectedProfileIndex());
            selectSavedCard(true);
        } else {
            savedCardsSection.setVisibility(View.GONE);
            noSavedCardsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every error first and then marks each failing field, so several errors can show at
     * once. For example, an empty number and a two-digit CVV show both errors and return false. A
     * failing CVV returns right away; all other checks still run, and the Luhn test is done on the
     * digits without spaces.
     */
    public final boolean validateCardForm() {
        cardNumberError.setVisibility(View.GONE);
        monthError.setVisibility(View.GONE);
        yearError.setVisibility(View.GONE);
        cardOwnerError.setVisibility(View.GONE);
        cvvError.setVisibility(View.GONE);
        boolean valid = true;
        if (TextUtils.isEmpty(cardNumberInput.getText().toString())) {
            cardNumberError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (monthSpinner.getSelectedItemPosition() == 0) {
            monthError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (yearSpinner.getSelectedItemPosition() == 0) {
            yearError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (TextUtils.isEmpty(cardOwnerInput.getText().toString())) {
            cardOwnerError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!PublishingUtils.isValidLuhn(
                cardNumberInput.getText().toString().replaceAll("\\s", ""))) {
            cardNumberError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (TextUtils.isEmpty(cvvInput.getText().toString()) ||
                cvvInput.getText().toString().length() < 3) {
            cvvError.setVisibility(View.VISIBLE);
            return false;
        }
        return valid;
    }

    /**
     * Needs selectedProfile to be set. Profiles that require no CVC always pass; the others need
     * at least three characters, with no check on the content.
     */
    public final boolean isCvcValid() {
        return !selectedProfile.getCvcRequired() ||
                cvcInput.getText().toString().length() >= 3;
    }

    /**
     * Saves the state onCreate restores, under matching keys. selectedProfile, the installment
     * periods and the wallet flags are not saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(BUNDLE_CLASSIFIED_OBJECT, classifiedDetail);
        outState.putParcelable(ARG_AGREEMENT, agreement);
        outState.putParcelable("mDeliveryAdress", deliveryAddress);
        outState.putParcelable("mInvoiceAdress", invoiceAddress);
        outState.putParcelable("secureTradeTransactionModel", transactionModel);
        outState.putParcelable("secureTradeMssForm", mssForm);
        outState.putString("keyCardLogo", cardLogo);
        outState.putParcelable("myCreditCardProfileEntity", creditCardProfiles);
        outState.putString("cargoName", cargoName);
        outState.putString("cargoInfo", cargoInfo);
    }

    /**
     * Maps the BIN result's brand key to its drawable; any other key, including null, clears the
     * logo.
     */
    private void updateCardLogo() {
        if (TextUtils.equals(cardLogo, "advantage")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.b));
        } else if (TextUtils.equals(cardLogo, "asyacard")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.o));
        } else if (TextUtils.equals(cardLogo, "axess")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.p));
        } else if (TextUtils.equals(cardLogo, "bonus")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.v0));
        } else if (TextUtils.equals(cardLogo, "cardfinans")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.y0));
        } else if (TextUtils.equals(cardLogo, "flexi")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.y1));
        } else if (TextUtils.equals(cardLogo, "maximum")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.W5));
        } else if (TextUtils.equals(cardLogo, "shop_miles")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.X6));
        } else if (TextUtils.equals(cardLogo, "wings")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.U7));
        } else if (TextUtils.equals(cardLogo, "worldcard")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.V7));
        } else if (TextUtils.equals(cardLogo, "paraf")) {
            cardLogoView.setImageDrawable(
                    getResources().getDrawable(R.drawable.V5));
        } else {
            cardLogoView.setImageDrawable(null);
        }
    }

    /**
     * Checks that some installment row is checked; -1 from the index search means none is.
     */
    public final boolean hasSelectedInstallment() {
        return getSelectedInstallmentIndex() != -1;
    }

    /**
     * Changes invoiceAddress's type in place before validation. Corporate types stay CORPORATE
     * only with a tax number, otherwise they become PARTNERSHIP. PERSONAL_INVOICE becomes PERSONAL
     * when both company name and tax office are empty, otherwise PARTNERSHIP. Every other type
     * becomes PERSONAL.
     */
    public final void updateAddressType() {
        if (invoiceAddress.getType() == AddressTypeRalEnum.CORPORATE ||
                invoiceAddress.getType() == AddressTypeRalEnum.CORPORATE_INVOICE) {
            if (TextUtils.isEmpty(invoiceAddress.getTaxNumber())) {
                invoiceAddress.setType(AddressTypeRalEnum.PARTNERSHIP);
            } else {
                invoiceAddress.setType(AddressTypeRalEnum.CORPORATE);
            }
        } else if (invoiceAddress.getType() == AddressTypeRalEnum.PERSONAL_INVOICE) {
            if (TextUtils.isEmpty(invoiceAddress.getCompanyName()) &&
                    TextUtils.isEmpty(invoiceAddress.getTaxOfficeId())) {
                invoiceAddress.setType(AddressTypeRalEnum.PERSONAL);
            } else {
                invoiceAddress.setType(AddressTypeRalEnum.PARTNERSHIP);
            }
        } else {
            invoiceAddress.setType(AddressTypeRalEnum.PERSONAL);
        }
    }

    /**
     * The flag blocks a second dialog while this one is open; onResult clears it when the dialog
     * answers.
     */
    public final void showIdNumberRequired() {
        idNumberRequested = true;
        MessageDialogFragment.showDialogFromResources(this,
                id_number_required_dialog_tag, 0, R.string.qL,
                R.string.dj, R.string.fj,
                0, R.string.ej);
    }

    /**
     * Uses the cached agreement when there is one. Otherwise it fetches the sub-merchant agreement
     * and passes the same display choice to the callback.
     */
    public final void fetchAgreementThenHandle(Boolean showAgreement) {
        if (agreement == null) {
            AgreementType type = AgreementType.IYZICO_SUBMERCHANT_AGREEMENT;
            sendRequest(getModel().services.agreements.getAgreement(type),
                    new GetThirdPartyAgrementCallback(showAgreement));
        } else {
            handleAgreement(showAgreement);
        }
    }

    /**
     * true shows the full content in a modal dialog. false puts the clickable HTML into
     * agreementText and shows thirdPartyCard, which from then on makes validateAndSubmit require
     * the checkbox.
     */
    public final void handleAgreement(Boolean showAgreement) {
        if (showAgreement) {
            executeAction(getModel().dialogs.createMessageDialog(
                    agreement.getContent(), null, "Tamam",
                    null));
        } else {
            SpannableUtils.applyClickableHtml(agreement.getHtmlText(), agreementText,
                    (link, url) -> {
                        // The link tap must not also toggle the agreement checkbox.
                        skipAgreementToggle = true;
                        executeAction(getModel().dialogs.createMessageDialog(
                                agreement.getContent(), null,
                                "Tamam", null));
                        return null;
                    }, false);
            thirdPartyCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the acceptance request; AcceptAgreementCallBack calls submitPayment only on success.
     */
    private void fetchIyzicoAgreement() {
        sendRequest(getModel().services.agreements.acceptAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT),
                new AcceptAgreementCallBack());
    }

    /**
     * Needs a checked installment row and both addresses to be set. The basket id comes from the
     * static basketId.
     */
    public final PaymentInitialize buildPaymentInitialize() {
        PaymentInitialize initialize = new PaymentInitialize(
                getSelectedInstallmentCount(), transactionModel.getTotalPrice());
        initialize.setAddressId(deliveryAddress.getId());
        initialize.setInvoiceId(invoiceAddress.getId());
        initialize.setBasketId(basketId);
        return initialize;
    }

    /**
     * Returns the first row whose radio is checked, or -1 when none is. Each child must be a row
     * inflated with an R.id.PN radio.
     */
    public final int getSelectedInstallmentIndex() {
        for (int i = 0; i < installmentContainer.getChildCount(); i++) {
            RadioButton button =
                    installmentContainer.getChildAt(i).findViewById(R.id.PN);
            if (button.isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the count stored as the tag in buildInstallmentOptions. Callers reach it only after
     * validateAndSubmit has confirmed that a row is selected.
     */
    public final int getSelectedInstallmentCount() {
        int index = getSelectedInstallmentIndex();
        RadioButton button = installmentContainer.getChildAt(index).findViewById(R.id.PN);
        return (Integer) button.getTag();
    }

    private void fetchMasterPassPilotUser() {
        sendRequest(getModel().publishing.isMasterPassPilotUser(),
                new GetMasterPassPilotUser());
    }

    /**
     * A pilot user who is signed in gets the wallet fragment. Fallback mode gets the card form
     * with an empty profile entity. Everyone else gets the card form while the saved profiles
     * load.
     */
    private void refreshPaymentState() {
        if (isMasterPassEnabled() &&
                getSignedInUserId() != null) {
            showMasterPassFragment();
        } else if (masterPassFallback) {
            setCreditCardProfiles(new MyCreditCardProfileEntity());
            showPaymentForm();
        } else {
            fetchCreditCardProfiles();
            showPaymentForm();
        }
    }

    /**
     * The 3D dialog's positive button opens the listing's web page with fixed tracking query
     * parameters. Any answer to the id-number dialog clears its pending flag, and the positive
     * button opens the delivery address for editing.
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        if (tag.equals(three_d_required_dialog_tag)) {
            if (result ==
                    MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                executeAction(getModel().supplementaryModel.getOpenUrlAction(
                        classifiedDetail.getUrl() +
                                "?action=useJalveraWeb&utm_source=android_app" +
                                "&utm_medium=pop_up&utm_campaign=app_get"));
            }
        } else if (tag.equals(id_number_required_dialog_tag)) {
            idNumberRequested = false;
            if (result ==
                    MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                editDeliveryAddress();
            }
        }
    }

    /**
     * After an address edit it keeps the edited id and role, drops the agreement and the basket,
     * and loads both again. Extras.getLong returns 0 when the key is missing. A result for request
     * 1013, from adding a card, re-runs the payment-state choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_ADDRESS &&
                resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                selectedAddressId = data.getExtras().getLong("operatedAddressId");
                addressType = data.getExtras().getString("get_purchase_adress_type");
            }
            agreement = null;
            transactionModel = null;
            loadBuyNow();
            fetchAgreementThenHandle(Boolean.FALSE);
        } else if (resultCode == Activity.RESULT_OK &&
                requestCode == 1013) {
            refreshPaymentState();
        }
    }

    /**
     * Dispatches clicks by view id. A tap on the agreement text toggles its checkbox, unless a
     * link tap just set skipAgreementToggle, or loads and shows the agreement when none is cached.
     * The saved-card row opens the picker only when saved cards are already chosen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.TV) {
            if (agreement != null) {
                if (!skipAgreementToggle) {
                    thirdPartyCheckBox.setChecked(!thirdPartyCheckBox.isChecked());
                } else {
                    skipAgreementToggle = false;
                }
            } else {
                fetchAgreementThenHandle(Boolean.TRUE);
            }
        } else if (view.getId() == R.id.Jd) {
            editAddress(deliveryAddress, "teslimat");
        } else if (view.getId() == R.id.Nr) {
            editAddress(invoiceAddress, "fatura");
        } else if (view.getId() == R.id.NN) {
            showAddressSelection("teslimat");
        } else if (view.getId() == R.id.EN) {
            showAddressSelection("fatura");
        } else if (view.getId() == R.id.Cd) {
            onRetry();
        } else if (view.getId() == R.id.vd ||
                view.getId() == R.id.JM) {
            MessageDialogFragment.showDialogFromResources(
                    this, cvc2_info_dialog_tag, 0, R.string.tv,
                    R.string.rv,
                    R.string.fv, 0, 0);
        } else if (view.getId() == R.id.JN) {
            MessageDialogFragment.showDialogFromResources(
                    this, three_d_info_dialog_tag, 0, R.string.qv,
                    R.string.pv, R.string.fv,
                    0, 0);
        } else if (view.getId() == R.id.ON && creditCardProfiles != null) {
            JalveraDialogFragment.JalveraDialogFragmentBuilder builder =
                    new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                            saveCreditCardAgreementDialogTag,
                            JalveraDialogFragment.DialogIcon.INFO,
                            getString(R.string.Qv),
                            JalveraDialogFragment.DialogButtonColor.BLUE,
                            true)
                            .setDescription(creditCardProfiles.getSaveCCProfileAgreementContent())
                            .setFromHtml(true)
                            .setGoBackOnCancel(false);
            builder.build().show(getSupportFragmentManager(), "saveCreditCardAgreementDialog");
        } else if (view.getId() == R.id.Q5) {
            validateAndSubmit();
        } else if (view.getId() == R.id.Rh ||
                view.getId() == R.id.KN) {
            openAddAddress("teslimat");
        } else if (view.getId() == R.id.DN) {
            openAddAddress("fatura");
        } else if (view.getId() == R.id.MM) {
            selectSavedCard(true);
        } else if (view.getId() == R.id.KM) {
            if (savedCardRadio.isChecked()) {
                showSavedCardsDialog();
            }
            selectSavedCard(true);
        } else if (view.getId() == R.id.PM ||
                view.getId() == R.id.LM) {
            selectSavedCard(false);
        }
    }

    /**
     * First normalizes the invoice type and applies the type's id or tax-field rules, which can
     * stop with the id-number dialog. Then it checks, in order: delivery address, installment,
     * address completeness, third-party consent, terms, and card fields. The first failing check
     * shows its dialog; passing all of them starts the identity check.
     */
    public final void validateAndSubmit() {
        if (deliveryAddress != null && invoiceAddress != null) {
            updateAddressType();
            switch (invoiceAddress.getType()) {
                case PERSONAL:
                    // PERSONAL fails when the delivery address text is shorter than 20 characters,
                    // or when a store listing's invoice id number has fewer than 11 characters.
                    // Since onResult clears idNumberRequested, a later submit with the same data
                    // shows the dialog again.
                    if ((ValidationUtilities.isNullOrEmpty(deliveryAddress.getAddress()) ||
                            deliveryAddress.getAddress().length() < 20) ||
                            (classifiedDetail.isStore() &&
                                    (invoiceAddress.getIdNumber() == null ||
                                            invoiceAddress.getIdNumber().length() < 11))) {
                        if (!idNumberRequested) {
                            showIdNumberRequired();
                            return;
                        }
                    }
                    break;
                case PARTNERSHIP:
                    // For PARTNERSHIP on a store listing, a present id number under 11 characters,
                    // an empty tax office or an empty company name raises the dialog; a null id
                    // number alone passes this check.
                    if ((classifiedDetail.isStore() &&
                            ((invoiceAddress.getIdNumber() != null &&
                                    invoiceAddress.getIdNumber().length() < 11) ||
                                    TextUtils.isEmpty(invoiceAddress.getTaxOfficeId()) ||
                                    TextUtils.isEmpty(invoiceAddress.getCompanyName()))) &&
                            !idNumberRequested) {
                        showIdNumberRequired();
                        return;
                    }
                    break;
                case CORPORATE:
                    if ((classifiedDetail.isStore() &&
                            (TextUtils.isEmpty(invoiceAddress.getTaxNumber()) ||
                                    TextUtils.isEmpty(invoiceAddress.getTaxOfficeId()) ||
                                    TextUtils.isEmpty(invoiceAddress.getCompanyName()))) &&
                            !idNumberRequested) {
                        showIdNumberRequired();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        if (deliveryAddress == null) {
            BaseUiUtilities.showInfoDialogWithText(this, "addressNull",
                    getString(R.string.Av),
                    getString(R.string.gv));
        } else if (!hasSelectedInstallment()) {
            BaseUiUtilities.showInfoDialogWithText(this, "tNcConfirmationNotValid",
                    getString(R.string.Av),
                    getString(R.string.jv));
        } else if (!PublishingUtils.isAddressComplete(deliveryAddress)) {
            BaseUiUtilities.showInfoDialogWithText(this, "addressNotValid",
                    getString(R.string.Av),
                    getString(R.string.hv));
        } else if (thirdPartyCard.getVisibility() == View.VISIBLE &&
                !thirdPartyCheckBox.isChecked()) {
            BaseUiUtilities.showInfoDialogWithText(this, "thirdPartyConfirmationNotValid",
                    getString(R.string.qL),
                    getString(R.string.PF));
        } else if (!mssCheckBox.isChecked()) {
            BaseUiUtilities.showInfoDialogWithText(this, "creditCardFieldsNotValid",
                    getString(R.string.Av),
                    getString(R.string.kv));
        } else if (isMasterPassEnabled()) {
            checkIdentityNumber(transactionModel.getTotalPrice().toString(), deliveryAddress.getId());
        } else if (((newCardRadio.isChecked() ||
                creditCardProfiles == null ||
                creditCardProfiles.getCreditCardProfileDetails() == null ||
                creditCardProfiles.getCreditCardProfileDetails().isEmpty()) &&
                !validateCardForm()) ||
                (savedCardRadio.isChecked() && !isCvcValid())) {
            BaseUiUtilities.showInfoDialogWithText(this, "creditCardFieldsNotValid",
                    getString(R.string.Av),
                    getString(R.string.iv));
        } else {
            checkIdentityNumber(transactionModel.getTotalPrice().toString(), deliveryAddress.getId());
        }
    }

    /**
     * Builds one credit-card param from the wallet's card data or from the form, then posts the
     * basket purchase. User and address ids are parsed as longs, with "0" standing for a missing
     * user. The 3D flag fills both secure fields of the form.
     */
    public final void submitPayment() {
        AbstractMultipartPaymentCCParam ccParam;
        Boolean use3DSecure = threeDCheckBox.isChecked();
        if (isMasterPassEnabled()) {
            CardData cardData = masterPassFragment.getCardData();
            // On the wallet path the 3D choice comes from the card data, not from the on-screen
            // checkbox.
            use3DSecure = cardData.getThreeDSecure();
            ccParam = new AbstractMultipartPaymentCCParam(
                    transactionModel.getTotalPrice(), null, null, null, null, null,
                    cardData.getUserName(), cardData.getCardNumber(), cardData.getCvv(),
                    cardData.getMonth(), cardData.getYear(), VirtualPosCurrency.TRY,
                    getSelectedInstallmentCount(), null, cardData.getThreeDSecure(), null,
                    buildPaymentEntity());
        } else {
            ccParam = new AbstractMultipartPaymentCCParam(
                    transactionModel.getTotalPrice(), null, null, null, null, null,
                    cardOwnerInput.getText().toString(), getCardNumber(), getCvcValue(),
                    getResources().getStringArray(R.array.o)[monthSpinner.getSelectedItemPosition()],
                    getResources().getStringArray(R.array.p)[yearSpinner.getSelectedItemPosition()],
                    VirtualPosCurrency.TRY, getSelectedInstallmentCount(), null,
                    threeDCheckBox.isChecked(), null,
                    buildPaymentEntity());
        }
        Long userId = Long.parseLong(getSignedInUserId() == null ? "0" : getSignedInUserId());
        long deliveryId = Long.parseLong(deliveryAddress.getId());
        long invoiceId = Long.parseLong(invoiceAddress.getId());
        String basketItemId = transactionModel.getBasketItemId();
        List<AbstractMultipartPaymentCCParam> ccParams =
                Collections.singletonList(ccParam);
        PaymentType paymentType = PaymentType.CREDIT_CARD;
        AbstractMultipartPaymentForm paymentForm = new AbstractMultipartPaymentForm(
                userId, Long.valueOf(deliveryId), Long.valueOf(invoiceId),
                null, basketItemId, null, null,
                null, ccParams, null, null,
                null, null, paymentType,
                use3DSecure.booleanValue(), use3DSecure.booleanValue(),
                null, uniqTrackId);
        sendRequest(getModel().secureTrade.purchaseBasket(paymentForm),
                new SecureTradePurchaseBasketCallback());
    }

    /**
     * Logs the success event, runs the payment success action and closes the screen. The success
     * URL in the web view and both success callbacks all come here.
     */
    public final void finishWithSuccess() {
        trackEventSimple("GeT", "GeT Tebrikler");
        executeAction(getModel().secureTrade.getPaymentSuccessAction());
        finish();
    }

    /**
     * A new quantity makes the basket stale. It is dropped, a provisional price of unit price
     * times quantity is shown, and a new basket is requested. For example, a unit price of 250
     * with quantity 3 shows 750 in the listing's currency.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        transactionModel = null;
        BigDecimal unitPrice = new BigDecimal(classifiedDetail.getPrice());
        int quantity = quantitySpinner.getSelectedItemPosition() + 1;
        String formattedPrice = getModel().formatPrice(
                multiplyAmount(quantity, unitPrice),
                CurrencyType.resolve(classifiedDetail.getCurrency()));
        priceText.setText(formattedPrice);
        loadBuyNow();
    }

    /**
     * BigDecimal multiplication keeps the amount exact; the quantity is turned into a BigDecimal
     * first.
     */
    public final BigDecimal multiplyAmount(int quantity, BigDecimal amount) {
        return amount.multiply(new BigDecimal(quantity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Left empty: this screen does nothing when asked to scroll to a view.
     */
    @Override
    public void scrollToView(@NonNull View view) {
    }
}
