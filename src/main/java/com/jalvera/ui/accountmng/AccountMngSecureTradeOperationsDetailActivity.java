/*
 * Shows one secure-trade transaction as a sale or a purchase, per the EXTRA_IS_SALE extra, while
 * an integer source extra picks the title, the visible layouts, the countdowns and the menu
 * entries. The transaction arrives as a parcelable extra. Cargo, return cargo, couriers, cancel
 * reasons, a fetched detail and notifications are requested lazily, and static callback classes
 * store each result through static accessors and then re-enter the step that asked for it.
 * Request-sent flags let each lazy request go out once, and they are saved with the loaded data
 * across recreation. Menu picks arrive in onItemSelected2, confirmations in onResult, and invoice
 * actions wait for storage permission, remembered by pending flags.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.ListEntry;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;
import com.jalvera.arch.util.UriToFile;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.transaction.response.GetPauseTransactionResult;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.notification.entity.NotificationStatus;
import com.jalvera.model.notification.reponse.Notification;
import com.jalvera.model.paris.response.ParisApproveResponse;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.model.securetrade.entity.Courier;
import com.jalvera.model.securetrade.entity.MySecureTradeTransactionStatus;
import com.jalvera.model.securetrade.entity.MySecureTradeUser;
import com.jalvera.model.securetrade.request.RalSecureTradeReason;
import com.jalvera.model.securetrade.response.MySecureTradeCancelReasonInfo;
import com.jalvera.model.securetrade.response.MySecureTradeCargoInfoTransformed;
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail;
import com.jalvera.ui.classifiedmng.Utilities;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implements the listeners for the pause-reason dialog, the cancel-reason dialog and the storage
 * permission result, so those components call back into this activity directly. The Hilt-generated
 * base class is parameterized with this activity's own type, and the helpers getModel, sendRequest
 * and executeAction used throughout are inherited through it.
 */
@AndroidEntryPoint
public class AccountMngSecureTradeOperationsDetailActivity extends Hilt_AccountMngSecureTradeOperationsDetailActivity<AccountMngSecureTradeOperationsDetailActivity> implements View.OnClickListener, AccountMngSecureTradePauseTransactionDialogFragment.Listener, AccountMngSecureTradeCancelTransactionDialogFragment.Listener, PermissionUtils.PermissionGrantedListener {

    private TextView priceText;
    private TextView shippingEstimateText;
    private TextView transactionDateText;
    private LinearLayout saleLayout;
    private TextView rejectReasonText;
    private LinearLayout returnLayout;
    private TextView buyerNameText;
    private LinearLayout buyerLayout;
    private TextView cargoPaymentText;
    private TextView expireText;
    private TextView amountText;
    private Button confirmButton;
    private Button menuButton;
    private TextView titleText;
    private TextView transactionIdText;
    private ImageView thumbImage;
    /**
     * Integer taken from the "extra_source" extra. Together with isSale it selects the branches in
     * setActionTitle, updateActionLayouts, updateActionVisibility and configureMenuItems, and it
     * is passed to viewModel.loadSecureTradeDetail. It is not written to saved state, so a
     * recreated activity reads it from the intent again.
     */
    private int source;
    /**
     * Source-specific entries chosen by configureMenuItems; onClick puts them ahead of the fixed
     * entries each time the menu opens. It stays null when no case assigns it, and a later
     * configureMenuItems call replaces it only in the cases that assign.
     */
    private ImmutableList menuItems;
    /**
     * Set true only after a pause request succeeds. isPausedByBuyer treats it like the
     * pausedByBuyer status, so the screen switches to the pause countdown and the reduced menu
     * without waiting for a refreshed detail.
     */
    private boolean transactionPaused;
    /**
     * Request-sent flags: each loader returns at once when its flag is set, so repeated calls from
     * callbacks send at most one request. Only findTransactionRequestSent is cleared again (in
     * onApproveFailed and onDeleteFailed); the others stay set for the activity's life and are
     * carried across recreation.
     */
    private boolean cargoRequestSent;
    private boolean returnCargoRequestSent;
    private boolean cancelReasonsRequestSent;
    private boolean findTransactionRequestSent;
    private boolean couriersRequestSent;
    private Button trackingButton;
    /**
     * Transaction detail fetched through getTransactionDetail, kept apart from transactionDetail.
     * startReturnOperation needs it, and onClick reads its menu items for the invoice entries
     * before falling back to transactionDetail's.
     */
    private MySecureTradeClassifiedDetail classifiedDetail;
    private ProgressView progressView;
    private AccountMngSecureTradeOperationsDetailViewModel viewModel;
    /**
     * Forward and return cargo data, filled by their callbacks or restored from state. Both feed
     * the tracking button, which prefers the forward cargo link.
     */
    private MySecureTradeCargoInfoTransformed cargoInfo;
    private MySecureTradeCargoInfoTransformed returnCargoInfo;
    private View countdownLayout;
    private TextView resumeInfoText;
    private View actionLayout;
    private ImageView countdownIcon;
    /**
     * Seller data captured when the seller-profile entry is picked.
     * SellerProfileTriggerRequestCallBack reads these fields after its request returns, so the
     * profile opens with the same values that were sent.
     */
    private String uniqTrackId;
    private String sellerProfileName;
    private String sellerFirstName;
    private String sellerIdText;
    private Long classifiedId;
    /**
     * Inflated notification rows, split by isNotificationWaiting. Pending rows drive the badge
     * count and are placed before the others when the list is expanded.
     */
    private ArrayList pendingNotificationViews;
    private ArrayList otherNotificationViews;
    private ImageView expandIcon;
    /**
     * Expanded state of the notification list; toggleCargoExpanded flips it and refreshCargoViews
     * reads it. It is not saved, so the list starts collapsed after recreation.
     */
    private boolean cargoListExpanded;
    private ImageView iconImage;
    private LinearLayout expandLayout;
    private LinearLayout notificationContainer;
    private TextView notificationCountText;
    /**
     * Courier display name set by applyCourierName. One slot serves both forward and return cargo,
     * so it holds whichever name was resolved last.
     */
    private String shippingCompanyName;
    private List couriers;
    private List cancelReasons;
    private TextView shippingText;
    private TextView cargoSendDateText;
    private View timerLayout;
    private TextView statusText;
    private List notifications;
    /**
     * When true, isNotificationWaiting reports every notification as not waiting, so all rows land
     * in otherNotificationViews and the badge stays hidden.
     */
    private boolean notificationDisplayed;
    private boolean notificationClickedFirst;
    private boolean notificationsRequestSent;

    /**
     * Notification group type passed to getGroupNotifications in loadNotifications.
     */
    private final String secureTradeType = "secure_Trade";
    private boolean isSale;
    private UserVerificationModel userVerification;
    /**
     * Read from the intent, overridden by saved state, and replaced by a matching entry from the
     * view model's detail response. Most methods dereference it without a null check, so onCreate
     * needs one of those two sources to supply it before loadNotifications and
     * bindTransactionDetails run.
     */
    MySecureTradeClassifiedDetail transactionDetail = null;

    /**
     * The Boolean wrappers downloadInvoicePending and uploadInvoicePending are declared near the
     * end of the class. They are set here because onPermissionGranted unboxes them, which would
     * throw on null.
     */
    public AccountMngSecureTradeOperationsDetailActivity() {
        cargoListExpanded = false;
        cargoInfo = null;
        returnCargoInfo = null;
        menuItems = null;
        transactionDetail = null;
        downloadInvoicePending = uploadInvoicePending = false;
    }

    /**
     * Asks the model for relative text to the date. When that text is empty a fixed string
     * resource is returned; otherwise a format resource receives the status as its first argument
     * and the relative text as its second.
     */
    private String formatCountdown(Date date, String status) {
        String dateText = getModel().formatRelativeTime(date);

        if (dateText.isEmpty()) {
            return getString(R.string.pL);
        } else {
            return getString(R.string.ZF, status, dateText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity and survives configuration changes. Its
        // observers are attached before the detail load is started at the end of onCreate.
        viewModel = new ViewModelProvider(this).get(AccountMngSecureTradeOperationsDetailViewModel.class);
        observeViewModel();

        // Extras give the transaction, the source, the role flag and the user verification that is
        // passed on to the cargo information screen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            transactionDetail = getIntent().getExtras().getParcelable("EXTRA_MY_SECURE_TRADE_CLASSIFIED_ITEM");
            source = getIntent().getExtras().getInt("extra_source");
            isSale = getIntent().getExtras().getBoolean("EXTRA_IS_SALE");
            userVerification = getIntent().getExtras().getParcelable("EXTRA_USER_VERIFICATION");
        }

        // On recreation the saved flags and data replace the defaults, so requests already marked
        // sent are not repeated and results already loaded are reused by showCargoDetails and
        // startReturnOperation.
        if (savedInstanceState != null) {
            notificationsRequestSent = savedInstanceState.getBoolean("retriveNotificationsRequestSent");
            notifications = (List) savedInstanceState.getParcelable("notificationList");
            notificationDisplayed = savedInstanceState.getBoolean("notificationDisplayed");
            notificationClickedFirst = savedInstanceState.getBoolean("showNotificationClickedFirst");
            shippingCompanyName = savedInstanceState.getString("relatedShippingCompanyName");
            cargoInfo = savedInstanceState.getParcelable("mySecureTradeCargoInfo");
            // Forward and return cargo info are saved under separate keys (see
            // onSaveInstanceState) and each is restored into its own slot.
            returnCargoInfo = savedInstanceState.getParcelable("mySecureTradeReturnCargoInfo");
            classifiedDetail = savedInstanceState.getParcelable("mySecureTradeClassifiedDetail");
            couriers = (List) savedInstanceState.getParcelable("allCourierList");
            cancelReasons = (List) savedInstanceState.getParcelable("mySecureTradeCancelReasonInfoList");
            cancelReasonsRequestSent = savedInstanceState.getBoolean("listBuyerCancelReasonsRequestSent");
            cargoRequestSent = savedInstanceState.getBoolean("productCargoInformationRequestSent");
            returnCargoRequestSent = savedInstanceState.getBoolean("returnProductCargoInformationRequestSent");
            findTransactionRequestSent = savedInstanceState.getBoolean("findTransactionRequestSent");
            couriersRequestSent = savedInstanceState.getBoolean("couriersAllRequestSent");
            transactionPaused = savedInstanceState.getBoolean("transactionPaused");
            // The saved transaction replaces the intent copy, keeping any update merged in from
            // the view model response before the activity was recreated.
            transactionDetail = savedInstanceState.getParcelable("mySecureTradeClassified");
        }

        // The layout must be inflated before the findViewById calls below and before any binding.
        setContentView(R.layout.s);

        priceText = findViewById(R.id.QD);
        transactionDateText = findViewById(R.id.uM);
        saleLayout = findViewById(R.id.tM);
        rejectReasonText = findViewById(R.id.YK);
        returnLayout = findViewById(R.id.UK);
        buyerNameText = findViewById(R.id.p6);
        buyerLayout = findViewById(R.id.b6);
        cargoPaymentText = findViewById(R.id.c8);
        expireText = findViewById(R.id.tK);
        amountText = findViewById(R.id.Ir);
        confirmButton = findViewById(R.id.ac);
        menuButton = findViewById(R.id.CB);
        titleText = findViewById(R.id.mW);
        transactionIdText = findViewById(R.id.xa);
        thumbImage = findViewById(R.id.ya);
        shippingEstimateText = findViewById(R.id.cP);
        countdownLayout = findViewById(R.id.rK);
        resumeInfoText = findViewById(R.id.nC);
        actionLayout = findViewById(R.id.t8);
        trackingButton = findViewById(R.id.n8);
        progressView = findViewById(R.id.kE);
        countdownIcon = findViewById(R.id.WV);
        timerLayout = findViewById(R.id.sK);
        expandIcon = findViewById(R.id.f0);
        iconImage = findViewById(R.id.p0);
        expandLayout = findViewById(R.id.o0);
        notificationContainer = findViewById(R.id.q0);
        notificationCountText = findViewById(R.id.n0);
        shippingText = findViewById(R.id.o8);
        cargoSendDateText = findViewById(R.id.fP);
        statusText = findViewById(R.id.s8);


        // The row lists must exist before loadNotifications, whose callback appends to them.
        pendingNotificationViews = new ArrayList();
        otherNotificationViews = new ArrayList();

        loadNotifications();

        confirmButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        thumbImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        trackingButton.setOnClickListener(this);
        expandLayout.setOnClickListener(this);

        // A sale hides saleLayout and, for source 5, shows returnLayout; a purchase hides
        // buyerLayout.
        if (isSale) {
            saleLayout.setVisibility(View.GONE);
            if (source == 5) {
                returnLayout.setVisibility(View.VISIBLE);
            }
        } else {
            buyerLayout.setVisibility(View.GONE);
        }

        // Starts the asynchronous detail load, whose result only merges into fields. The calls
        // after it bind from the current transactionDetail. configureMenuItems runs last because
        // for some sources it calls showCargoDetails, which can send requests.
        viewModel.loadSecureTradeDetail(source);
        bindTransactionDetails();
        setActionTitle(source);
        updateActionLayouts(source);
        configureMenuItems(source);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("productCargoInformationRequestSent", cargoRequestSent);
        outState.putBoolean("returnProductCargoInformationRequestSent", returnCargoRequestSent);
        outState.putBoolean("listBuyerCancelReasonsRequestSent", cancelReasonsRequestSent);
        outState.putBoolean("findTransactionRequestSent", findTransactionRequestSent);
        outState.putBoolean("couriersAllRequestSent", couriersRequestSent);
        outState.putString("relatedShippingCompanyName", shippingCompanyName);

        // Forward cargo is saved under "mySecureTradeCargoInfo" and return cargo under
        // "mySecureTradeReturnCargoInfo". On restore each lands in its own slot.
        outState.putParcelable("mySecureTradeCargoInfo", cargoInfo);
        outState.putParcelable("mySecureTradeReturnCargoInfo", returnCargoInfo);

        outState.putParcelable("mySecureTradeClassifiedDetail", classifiedDetail);
        outState.putParcelable("mySecureTradeCancelReasonInfoList", (Parcelable) cancelReasons);
        outState.putParcelable("allCourierList", (Parcelable) couriers);

        outState.putBoolean("transactionPaused", transactionPaused);
        outState.putBoolean("retriveNotificationsRequestSent", notificationsRequestSent);

        outState.putParcelable("notificationList", (Parcelable) notifications);
        outState.putBoolean("notificationDisplayed", notificationDisplayed);
        outState.putBoolean("showNotificationClickedFirst", notificationClickedFirst);

        outState.putParcelable("mySecureTradeClassified", transactionDetail);
    }

    @Override
    public void onItemSelected2(String dialogKey, Object item) {
        if (item != null && dialogKey.equals("AccountMngGetPurchaseOperationsDetailActivity")) {
            KeyValuePair pair = (KeyValuePair) item;
            if (pair.getKey().equals("showClassified")) {
                executeAction(getModel().classifieds.classifiedDetailAction(transactionDetail.getId(), getString(R.string.z2)));
            } else if (pair.getKey().equals("showSellerProfile")) {
                MySecureTradeUser sellerUser = transactionDetail.getSeller();
                if (sellerUser != null) {
                    // Values go into fields, not parameters, because
                    // SellerProfileTriggerRequestCallBack reads them after the request completes.
                    // The id becomes a string here and buildSellerProfileRequest parses it back
                    // with Long.valueOf.
                    uniqTrackId = com.jalvera.api.Utilities.generateUuid();
                    sellerProfileName = sellerUser.getProfileName();
                    sellerFirstName = sellerUser.getFirstname();
                    sellerIdText = String.valueOf(sellerUser.getId());
                    classifiedId = transactionDetail.getId();
                    SellerProfileRequest request = buildSellerProfileRequest(
                            SellerProfileRequest.SellerProfileCurrentPage.MyAccount,
                            SellerProfileRequest.SellerProfileCurrentAction.SellerInfoClicked);
                    requestSellerProfile(request);
                }

            } else if (pair.getKey().equals("sendMessage")) {
                // The purchase path passes null as the other participant, while the sale path
                // passes the buyer's id. Both use GetTopicResultCallback, which opens the first
                // topic returned.
                sendRequest(getModel().services.messaging.getPseudoTopics(true, null, transactionDetail.getId(), TopicType.CLASSIFIED, TopicViewType.TOPIC), new GetTopicResultCallback());
            } else if (pair.getKey().equals("pauseOperation")) {
                showPauseReasons();
            } else if (pair.getKey().equals("returnItem")) {
                startReturnOperation();
            } else if (pair.getKey().equals("deleteItem")) {
                // Opens a confirmation dialog only; the delete request is sent from onResult after
                // a positive click on "removeReturnedItemDialog".
                BaseUiUtilities.showInfoDialogWithButton(this, "removeReturnedItemDialog", getString(R.string.nc), getString(R.string.Hb));
            } else if (pair.getKey().equals("saleEnterCargoInformation")) {
                // Both cargo entries open the same screen and differ only in isFromCargoInfo (true
                // when entering, false when updating). Request code 14 makes onActivityResult
                // finish this activity with RESULT_OK when that screen returns OK.
                Intent intent = new Intent(this, AccountMngSacureTradeCargoInformationActivity.class);
                intent.putExtra("mySecureTradeClassified", transactionDetail);
                intent.putExtra("userVerification", userVerification);
                intent.putExtra("isFromCargoInfo", true);
                startActivityForResult(intent, 14);
            } else if (pair.getKey().equals("saleUpdateCargoInformation")) {
                Intent intent = new Intent(this, AccountMngSacureTradeCargoInformationActivity.class);
                intent.putExtra("mySecureTradeClassified", transactionDetail);
                intent.putExtra("userVerification", userVerification);
                intent.putExtra("isFromCargoInfo", false);
                startActivityForResult(intent, 14);
            } else if (pair.getKey().equals("saleSendMessage")) {
                sendRequest(getModel().services.messaging.getPseudoTopics(true, transactionDetail.getBuyer().getId(), transactionDetail.getId(), TopicType.CLASSIFIED, TopicViewType.TOPIC), new GetTopicResultCallback());
            } else if (pair.getKey().equals("saleGoToTheClassified")) {
                executeAction(getModel().classifieds.classifiedDetailAction(transactionDetail.getId(), getString(R.string.z2)));
            } else if (pair.getKey().equals("saleCancelSale")) {
                // Sellers get the sold-side reasons, and the cancel sheet opens in its seller
                // form.
                sendRequest(getModel().services.secureTrade.getSoldCancelReasons(), new ListSellerCancelReasonsCallback());
            } else if (pair.getKey().equals("saleCancelBought")) {
                // The empty key makes ListBuyerCancelReasonsCallback open the buyer cancel sheet.
                // This path does not go through loadBuyerCancelReasons, so
                // cancelReasonsRequestSent is neither checked nor set.
                sendRequest(getModel().services.secureTrade.getBoughtCancelReasons(), new ListBuyerCancelReasonsCallback(""));
            } else if (pair.getKey().equals("shippingTracking")) {
                // Uses the return cargo link only; while return cargo is not loaded the entry does
                // nothing.
                if (returnCargoInfo != null) {
                    startActivity(InAppBrowserActivity.createBaseIntent(this, returnCargoInfo.getCargoTrackingLink()));
                }
            } else if (pair.getKey().equals("returnProductConfirmation")) {
                // Confirmation comes first; onResult sends approveSoldReturn on a positive click.
                BaseUiUtilities.showInfoDialogWithButton(this, "returnProductConfirmationMessageDialog", getString(R.string.nc), getString(R.string.Gb));
            } else if (pair.getKey().equals("downloadInvoice")) {
                // Exactly one pending flag is set before asking for storage permission, and
                // onPermissionGranted reads them to pick download or file picking.
                downloadInvoicePending = true;
                uploadInvoicePending = false;
                PermissionUtils.requestStoragePermission(this, this);
            } else if (pair.getKey().equals("uploadInvoice")) {
                downloadInvoicePending = false;
                uploadInvoicePending = true;
                PermissionUtils.requestStoragePermission(this, this);
            } else if (pair.getKey().equals("deleteInvoice")) {
                // The result arrives through getDeleteSuccess and is handled by onInvoiceDeleted.
                viewModel.deleteInvoice(transactionDetail.getTransactionId());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Rebuilt on every click: the source-specific entries from menuItems first, then the fixed
        // role entries, then any invoice entries. For a sale at source 2 that gives enter-cargo
        // and cancel-sale, then send-message and go-to-classified.
        if (view.getId() == R.id.CB) {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            if (menuItems != null) {
                builder.addAll(menuItems);
            }
            if (isSale) {
                builder.add(new KeyValuePair("saleSendMessage", getString(R.string.E)));
                builder.add(new KeyValuePair("saleGoToTheClassified", getString(R.string.H)));
            } else {
                builder.add(new KeyValuePair("showClassified", getString(R.string.I)));
                builder.add(new KeyValuePair("showSellerProfile", getString(R.string.G)));
                builder.add(new KeyValuePair("sendMessage", getString(R.string.E)));
            }
            // Invoice entries come from classifiedDetail when it has a menu list, otherwise from
            // transactionDetail; the two lists are never merged. Each matching string adds one
            // entry, so a string repeated in the list gives a repeated entry.
            if (classifiedDetail != null && classifiedDetail.getMenuItems() != null) {
                for (int i = 0; i < classifiedDetail.getMenuItems().size(); i++) {
                    if (classifiedDetail.getMenuItems().get(i).equals("DOWNLOAD_INVOICE")) {
                        // Same key either way; only the label depends on isCurrentUserSeller.
                        builder.add(new KeyValuePair("downloadInvoice", getString(isCurrentUserSeller() ? R.string.YK : R.string.vd)));
                    }
                    if (classifiedDetail.getMenuItems().get(i).equals("DELETE_INVOICE")) {
                        builder.add(new KeyValuePair("deleteInvoice", getString(R.string.Aa)));
                    }
                    if (classifiedDetail.getMenuItems().get(i).equals("UPLOAD_INVOICE")) {
                        builder.add(new KeyValuePair("uploadInvoice", getString(R.string.OJ)));
                    }

                }
            } else if (transactionDetail != null && transactionDetail.getMenuItems() != null) {
                for (int i = 0; i < transactionDetail.getMenuItems().size(); i++) {
                    if (transactionDetail.getMenuItems().get(i).equals("DOWNLOAD_INVOICE")) {
                        builder.add(new KeyValuePair("downloadInvoice", getString(isCurrentUserSeller() ? R.string.YK : R.string.vd)));
                    }
                    if (transactionDetail.getMenuItems().get(i).equals("DELETE_INVOICE")) {
                        builder.add(new KeyValuePair("deleteInvoice", getString(R.string.Aa)));
                    }
                    if (transactionDetail.getMenuItems().get(i).equals("UPLOAD_INVOICE")) {
                        builder.add(new KeyValuePair("uploadInvoice", getString(R.string.OJ)));
                    }
                }
            }
            BaseUiUtilities.showListDialog(this, "AccountMngGetPurchaseOperationsDetailActivity", getString(R.string.kc), builder.build());


        } else if (view.getId() == R.id.ac) {
            // The confirm button only opens a dialog; the approval request goes out from onResult.
            BaseUiUtilities.showInfoDialogWithButton(this, "transactionConfirmationDialog", getString(R.string.yc), getString(R.string.Fb));
        } else if (view.getId() == R.id.n8) {
            // Falls back to the return cargo link when forward cargo is absent. Nothing happens
            // while neither has been loaded.
            if (cargoInfo == null && returnCargoInfo == null) {
                return;
            }
            String link = cargoInfo != null ? cargoInfo.getCargoTrackingLink() : returnCargoInfo.getCargoTrackingLink();
            startActivity(InAppBrowserActivity.createBaseIntent(this, link));
        } else if (view.getId() == R.id.o0) {
            // The toggle must run first because refreshCargoViews reads the new expanded state.
            toggleCargoExpanded();
            refreshCargoViews();
        } else if (view.getId() == R.id.ya) {
            // The thumbnail and the title both open the classified detail for the transaction id.
            executeAction(getModel().classifieds.classifiedDetailAction(transactionDetail.getId(), getString(R.string.z2)));
        } else if (view.getId() == R.id.mW) {
            executeAction(getModel().classifieds.classifiedDetailAction(transactionDetail.getId(), getString(R.string.z2)));
        }
    }

    /**
     * Observe ViewModel states
     */
    private void observeViewModel() {
        // Download, upload and delete results each arrive as LiveData tied to this activity's
        // lifecycle; errors arrive as a key that selects the error sheet's text.
        viewModel.getDownloadedFile().observe(this, this::onInvoiceDownloaded);

        viewModel.getLoading().observe(this, this::onLoadingChanged);

        viewModel.getUploadSuccess().observe(this, this::onInvoiceUploaded);

        viewModel.getDeleteSuccess().observe(this, this::onInvoiceDeleted);

        // The detail response only merges matching items into classifiedDetail and
        // transactionDetail; no views are rebound here.
        viewModel.getSecureTradeDetail().observe(this, response -> this.onApproveResponse(response));

        viewModel.getErrorMessage().observe(this, this::onErrorReceived);
    }

    /**
     * Bind transaction details to UI
     */
    private void bindTransactionDetails() {
        // Reads every displayed value first. getBuyer() is dereferenced without a check, so
        // transactionDetail must carry a buyer even on a purchase screen, where buyerLayout is
        // hidden.
        String title = this.transactionDetail.getTitle();
        String price = getModel().formatPrice(this.transactionDetail.getPrice(),
                CurrencyType.resolve(this.transactionDetail.getCurrency()));
        String transactionDate = getModel().formatDate(this.transactionDetail.getTransactionDate());
        String rejectReason = Utilities.getPauseReasonMessage(this.transactionDetail.getRejectReasonId());
        String buyerName = this.transactionDetail.getBuyer().getFirstname() + " " +
                this.transactionDetail.getBuyer().getLastname();
        int purchaseAmount = this.transactionDetail.getPurchaseAmount();
        String cargoPayment = Utilities.getCargoPayerLabel(this.transactionDetail.getCargoPayment(), this.transactionDetail.getCargoPaymentLabel());
        Long id = this.transactionDetail.getId();
        int shippingEstimate = this.transactionDetail.getShippingEstimate();
        DefaultThumbRequest model = new DefaultThumbRequest.Builder(this.transactionDetail.getImageUrl()).build();

        ImageLoader.load(this.thumbImage, model);
        // Concatenation turns the int into text, so an amount of 2 becomes "2".
        this.amountText.setText("" + purchaseAmount);
        this.shippingEstimateText.setText(getString(R.string.kC, shippingEstimate));

        if (title != null) {
            this.titleText.setText(title);
        }

        if (price != null) {
            this.priceText.setText(price);
        }

        if (transactionDate != null) {
            this.transactionDateText.setText(transactionDate);
        }

        if (rejectReason != null) {
            this.rejectReasonText.setText(rejectReason);
        }
        if (buyerName != null) {
            this.buyerNameText.setText(buyerName);
        }

        if (cargoPayment != null) {
            this.cargoPaymentText.setText(cargoPayment);
        }

        if (id != null) {
            this.transactionIdText.setText(id.toString());
        }

        // Cargo rows are filled here only when cargoInfo is already present, as after recreation;
        // otherwise showCargoDetails fills them once the cargo requests finish.
        if (cargoInfo != null && cargoInfo.getCargoSendDate() != null)
            this.cargoSendDateText.setText(DateUtils.formatDate(cargoInfo.getCargoSendDate().getTime()));
        // The shipping line is the courier name, a newline, then the tracking number.
        if (shippingCompanyName != null && cargoInfo != null)
            this.shippingText.setText(shippingCompanyName + "\n" + cargoInfo.getCargoTrackingNumber());

        if (transactionDetail != null) {
            this.statusText.setText(Utilities.getSecureTradeStatusText(transactionDetail.getTransactionStatus()));
        }

        updateActionVisibility();
    }

    /**
     * Update visibility of action views based on source
     */
    private void updateActionVisibility() {
        // Trace: sale source 2 or purchase source 1 shows the cargo-expire countdown; sale 3 or
        // purchase 2 shows the cargo-confirmation countdown; sale 4 or 5 and purchase 3 or 4 hide
        // both the countdown and timer layouts. Any other source leaves their visibility
        // unchanged.
        if (isSale) {
            switch (source) {
                case 2:
                    updateCargoExpireCountdown();
                    break;
                case 3:
                    updateCargoConfirmationCountdown();
                    break;
                case 4:
                case 5:
                    this.countdownLayout.setVisibility(View.GONE);
                    this.timerLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (source) {
                case 1:
                    updateCargoExpireCountdown();
                    break;
                case 2:
                    updateCargoConfirmationCountdown();
                    break;
                case 3:
                case 4:
                    this.countdownLayout.setVisibility(View.GONE);
                    this.timerLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Update countdown for cargo confirmation
     */
    private void updateCargoConfirmationCountdown() {
        // When paused, showPauseCountdown fills expireText and shows countdownLayout, then the
        // icon and expireText are hidden so the layout shows resumeInfoText instead. The other
        // branch shows the icon and expireText even when the confirmation date is null, in which
        // case expireText keeps its previous text.
        if (isPausedByBuyer()) {
            showPauseCountdown();
            this.countdownIcon.setVisibility(View.GONE);
            this.expireText.setVisibility(View.GONE);
            this.resumeInfoText.setVisibility(View.VISIBLE);
        } else {
            Date cargoConfirmationDate = this.transactionDetail.getCargoConfirmationExpireDateTime();
            if (cargoConfirmationDate != null) {
                String status = ClassifiedUtilities.getLocalizedOrderStatus(this, this.transactionDetail.getTransactionStatus().name());
                showCountdown(cargoConfirmationDate, status);
            }
            this.countdownIcon.setVisibility(View.VISIBLE);
            this.expireText.setVisibility(View.VISIBLE);
            this.resumeInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * Update countdown for cargo expiration
     */
    private void updateCargoExpireCountdown() {
        // Unlike the confirmation countdown, this does not change the visibility of the icon,
        // expireText or resumeInfoText; only the text and countdownLayout are touched.
        if (isPausedByBuyer()) {
            showPauseCountdown();
        } else {
            Date cargoExpireDate = this.transactionDetail.getCargoExpireDateTime();
            if (cargoExpireDate != null) {
                String status = ClassifiedUtilities.getLocalizedOrderStatus(this, this.transactionDetail.getTransactionStatus().name());
                showCountdown(cargoExpireDate, status);
            }
        }
    }

    /**
     * Show pause countdown
     */
    private void showPauseCountdown() {
        // Requires a non-null pause expiration date; without one nothing changes, including
        // countdownLayout visibility. The pause drawable is placed on the left of expireText.
        if (this.transactionDetail != null) {
            Date pauseDate = this.transactionDetail.getPauseExpirationDate();
            if (pauseDate != null) {
                String status = ClassifiedUtilities.getLocalizedOrderStatus(this, this.transactionDetail.getTransactionStatus().name());
                this.expireText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.r1, 0, 0, 0);
                showCountdown(pauseDate, status);
            }
        }
    }

    /**
     * Show countdown text
     */
    private void showCountdown(Date date, String status) {
        // countdownLayout is made visible only here; the cases that hide it are in
        // updateActionVisibility.
        String countdownText = formatCountdown(date, status);
        this.expireText.setText(countdownText);
        this.countdownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handle file upload state
     */
    private void onInvoiceUploaded(Boolean aBoolean) {
        // The Boolean value is not inspected: every emission, true or false, runs the refresh in
        // onApproveFailed and shows its toast.
        onApproveFailed(aBoolean);
    }

    /**
     * Handle file delete state
     */
    private void onInvoiceDeleted(Boolean isExist) {
        // Likewise every delete emission goes to onDeleteFailed, whatever its value.
        onDeleteFailed(isExist);
    }

    /**
     * Handle API errors
     */
    private void onErrorReceived(String key) {
        showErrorSheet(key);
    }

    /**
     * Handle loading state
     */
    private void onLoadingChanged(Boolean isLoading) {
        showProgress(isLoading);
    }

    /**
     * Handle secure trade detail loaded
     */
    private void onApproveResponse(ParisApproveResponse parisApproveResponse) {
        updateTransactionsFromResponse(parisApproveResponse);
    }

    /**
     * Handle file downloaded from ViewModel
     */
    private void onInvoiceDownloaded(File downloadedFile) {
        openFile(downloadedFile);
    }

    private boolean isPausedByBuyer() {
        // Either the server status pausedByBuyer or the local flag set after a successful pause
        // counts as paused.
        return (this.transactionDetail != null && this.transactionDetail.getTransactionStatus() == MySecureTradeTransactionStatus.pausedByBuyer) || this.transactionPaused;
    }

    private boolean isProblemStatus() {
        return this.transactionDetail != null && this.transactionDetail.getTransactionStatus() == MySecureTradeTransactionStatus.problem;
    }

    private boolean isApprovedAwaitingSellerPayment() {
        return this.transactionDetail != null && this.transactionDetail.getTransactionStatus() == MySecureTradeTransactionStatus.approvedAndWaitingPaymentToSeller;
    }

    /**
     * Used by configureMenuItems for purchase source 1: the cancel entry is offered only when the
     * cargo-expire date formats to empty relative text.
     */
    private boolean isDateTextEmpty(Date date) {
        return getModel().formatRelativeTime(date).isEmpty();
    }

    /**
     * Only resolves the courier name into shippingCompanyName for the cargo slot named by the key;
     * no dialog is shown. Unknown keys and missing cargo do nothing.
     */
    private void showCargoInfoDialog(String returnType) {
        if (returnType.equals("returnCargoInformationDialog")) {
            if (returnCargoInfo != null) {
                applyCourierName(returnCargoInfo);
            }
        } else if (returnType.equals("cargoInformationDialog")) {
            if (cargoInfo != null) {
                applyCourierName(cargoInfo);
            }
        }

    }

    /**
     * Linear search: the first courier whose id matches the cargo's courier id sets the name and
     * stops the loop. With no courier list or no match, the previous name stays.
     */
    private void applyCourierName(MySecureTradeCargoInfoTransformed info) {
        if (couriers != null && couriers.size() > 0) {
            Iterator iterator = couriers.iterator();

            while (iterator.hasNext()) {
                Courier listEntry = (Courier) iterator.next();
                if (listEntry.getId() != null && listEntry.getId() == info.getCourierId()) {
                    shippingCompanyName = listEntry.getPrettyName();
                    break;
                }
            }

        }
    }

    /**
     * Sets menuItems per role and source, and for some cases also shows confirmButton or loads
     * cargo details. After a pause, PauseTransactionCallback calls this again; a purchase at
     * source 2 then gets only the return entry, since isPausedByBuyer now holds. Cases without an
     * assignment leave menuItems as it was.
     */
    private void configureMenuItems(int source) {
        if (isSale) {
            switch (source) {
                case 2:
                    menuItems = ImmutableList.of(
                            new KeyValuePair("saleEnterCargoInformation", getString(R.string.tq)),
                            new KeyValuePair("saleCancelSale", getString(R.string.sq)));
                    break;
                case 3:
                    if (!isApprovedAwaitingSellerPayment()) {
                        menuItems = ImmutableList.of(
                                new KeyValuePair("saleUpdateCargoInformation", getString(R.string.uq)));
                    }
                    break;
                case 4:
                    break;
                case 5:
                    // Only in the problem status; this also fills the return cargo details,
                    // sending the needed requests when they are not loaded.
                    if (isProblemStatus()) {
                        menuItems = ImmutableList.of(
                                new KeyValuePair("shippingTracking", getString(R.string.BJ)),
                                new KeyValuePair("returnProductConfirmation", getString(R.string.k1)));
                        showCargoDetails(true);
                    }
                    break;
            }
        } else {
            switch (source) {
                case 1:
                    if (isDateTextEmpty(this.transactionDetail.getCargoExpireDateTime())) {
                        menuItems = ImmutableList.of(new KeyValuePair("saleCancelBought", getString(R.string.sq)));
                    }
                    break;
                case 2:
                    if (isPausedByBuyer()) {
                        menuItems = ImmutableList.of(new KeyValuePair("returnItem", getString(R.string.pz)));
                        this.confirmButton.setVisibility(View.VISIBLE);
                        showCargoDetails(false);
                    } else {
                        menuItems = ImmutableList.of(
                                new KeyValuePair("returnItem", getString(R.string.pz)),
                                new KeyValuePair("pauseOperation", getString(R.string.xr)));
                        this.confirmButton.setVisibility(View.VISIBLE);
                        showCargoDetails(false);
                    }
                    break;
                case 3:
                    if (this.transactionDetail != null) {
                        MySecureTradeTransactionStatus status = this.transactionDetail.getTransactionStatus();
                        // The status is compared by enum name string, so only these two names
                        // yield the delete entry.
                        if (status.name().equals("approvedAndWaitingPaymentToBuyer") || status.name().equals("refundToBuyer")) {
                            menuItems = ImmutableList.of(
                                    new KeyValuePair("deleteItem", getString(R.string.Ba)));
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Most cases hide actionLayout. Sale 3 and purchase 2 keep it and fill forward cargo details,
     * and sale 5 and purchase 3 also show returnLayout.
     */
    private void updateActionLayouts(int source) {
        if (isSale) {
            switch (source) {
                case 2:
                    this.actionLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    showCargoDetails(false);
                    break;
                case 4:
                    this.actionLayout.setVisibility(View.GONE);
                    break;
                case 5:
                    this.actionLayout.setVisibility(View.GONE);
                    this.returnLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (source) {
                case 1:
                    this.actionLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    showCargoDetails(false);
                    break;
                case 3:
                    this.actionLayout.setVisibility(View.GONE);
                    this.returnLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    this.actionLayout.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Sets a title resource per role and source; unmatched sources keep the current title.
     */
    private void setActionTitle(int source) {
        if (isSale) {
            switch (source) {
                case 2:
                    setTitleResId(R.string.AG);
                    return;
                case 3:
                    setTitleResId(R.string.oG);
                    return;
                case 5:
                    setTitleResId(R.string.tG);
                    return;
                case 4:
                    setTitleResId(R.string.yG);
                    return;
                default:
                    return;
            }
        } else {
            switch (source) {
                case 1:
                    setTitleResId(R.string.GG);
                    return;
                case 2:
                    setTitleResId(R.string.pG);
                    return;
                case 3:
                    setTitleResId(R.string.sG);
                    return;
                case 4:
                    setTitleResId(R.string.lG);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The resource name is built from the error code, so code "42" looks up
     * "base_error_description_42". A missing name makes getIdentifier return 0 and getString throw
     * Resources.NotFoundException, which the catch turns into a generic description.
     */
    private String getErrorDescription(String errorCode) {
        try {
            int resId = getResources().getIdentifier("base_error_description_" + errorCode, "string", getPackageName());
            return getString(resId);
        } catch (Exception e) {
            return getString(com.jalvera.common.feature.R.string.V2);
        }
    }

    /**
     * Same lookup with the "base_error_title_" prefix, falling back to a generic title.
     */
    private String getErrorTitle(String errorCode) {
        try {
            int resId = getResources().getIdentifier("base_error_title_" + errorCode, "string", getPackageName());
            return getString(resId);
        } catch (Exception e) {
            return getString(com.jalvera.common.feature.R.string.X2);
        }
    }

    private void showErrorSheet(String errorCode) {
        String title = getErrorTitle(errorCode);
        String body = getErrorDescription(errorCode);

        GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(
                title,
                body,
                getString(com.jalvera.common.feature.R.string.b3),
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                false,
                true
        );

        // Both buttons only dismiss the sheet; the error triggers no retry.
        fragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onSecondaryButtonClick(String eventType) {
                fragment.dismiss();
            }

            @Override
            public void onPrimaryButtonClick(String eventType) {
                fragment.dismiss();
            }
        });

        fragment.show(getSupportFragmentManager(), "GenericBottomSheetFragment");
    }

    @Override
    public void onResult(String dialogId, MessageDialogFragment.Result result) {
        super.onResult(dialogId, result);

        if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            if (dialogId.equals("transactionConfirmationDialog")) {
                sendRequest(getModel().services.secureTrade.approveBoughtTransaction(this.transactionDetail.getTransactionId()), new ApproveTransactionCallback());
            } else if (dialogId.equals("removeReturnedItemDialog")) {
                sendRequest(getModel().services.secureTrade.deleteBoughtTransaction(this.transactionDetail.getTransactionId()), new DeleteItemCallback());
            } else if (dialogId.equals("returnProductConfirmationMessageDialog")) {
                sendRequest(getModel().services.secureTrade.approveSoldReturn(this.transactionDetail.getTransactionId()), new ApproveReturnTransactionCallback());
            }

        }

    }

    /**
     * Called after couriers or cargo arrive, continuing whichever flow asked for them: return
     * cargo details, the return operation, or forward cargo details. Unknown keys do nothing.
     */
    private void handleDialogResult(String dialogId) {
        switch (dialogId) {
            case "returnCargoInformationDialog":
                showCargoDetails(true);
                break;
            case "returnOperationsDialog":
                startReturnOperation();
                break;
            case "cargoInformationDialog":
                showCargoDetails(false);
                break;
            default:
                break;
        }
    }

    /**
     * One request at a time through the flag. With true the reply continues into
     * startReturnOperation; with false it only stores classifiedDetail. A call made while an
     * earlier request is outstanding is dropped, even if it asked for the other callback.
     */
    private void loadTransaction(Boolean showReturnDialog) {
        if (this.findTransactionRequestSent) {
            return;
        }
        this.findTransactionRequestSent = true;
        if (showReturnDialog) {
            sendRequest(this.getModel().services.secureTrade.getTransactionDetail(this.transactionDetail.getTransactionId()), new FindTransactionRequestCallback());
        } else {
            sendRequest(this.getModel().services.secureTrade.getTransactionDetail(this.transactionDetail.getTransactionId()), new FindTransactionRequestNoReturnCallback());
        }
    }

    /**
     * The wildcard type plus EXTRA_MIME_TYPES limits the choices to images and PDFs, and
     * CATEGORY_OPENABLE asks for content that can be opened as a stream. Request code 1994 is
     * matched in onActivityResult.
     */
    private void startFilePicker() {

        ArrayList<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("image/*");
        mimeTypes.add("application/pdf");

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        if (!mimeTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        startActivityForResult(intent, 1994);

    }

    @Override
    public void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);

        if (requestCode == 14 && i == Activity.RESULT_OK) {
            finishWithResultOk();
        }

        if (requestCode == 1994 && i == Activity.RESULT_OK) {

            // The picked content Uri is turned into a File before upload, and a missing Uri is
            // ignored. The outcome arrives through getUploadSuccess.
            UriToFile utils = new UriToFile(this);
            if (intent != null && intent.getData() != null) {
                File file = utils.toFile(intent.getData());
                viewModel.uploadInvoice(file, transactionDetail.getTransactionId());
            }

        }
    }

    /**
     * The key is handed to the callback to choose the follow-up: the pause dialog or the return
     * operation.
     */
    private void loadBuyerCancelReasons(String returnType) {
        if (this.cancelReasonsRequestSent) {
            return;
        }
        this.cancelReasonsRequestSent = true;
        sendRequest(this.getModel().services.secureTrade.getBoughtCancelReasons(), new ListBuyerCancelReasonsCallback(returnType));
    }

    /**
     * Both cargo loaders use transactionDetail's transaction id. A null reply leaves the flag set,
     * so no retry follows.
     */
    private void loadReturnCargoInfo() {
        if (this.returnCargoRequestSent) {
            return;
        }
        this.returnCargoRequestSent = true;
        sendRequest(this.getModel().services.secureTrade.getReturnCargoInformation(this.transactionDetail.getTransactionId()), new GetReturnCargoInformationRequestCallback());
    }

    private void loadCargoInfo() {
        if (this.cargoRequestSent) {
            return;
        }
        this.cargoRequestSent = true;
        sendRequest(this.getModel().services.secureTrade.getCargoInformation(this.transactionDetail.getTransactionId()), new GetBoughtProductCargoInformationRequestCallback());
    }

    /**
     * One flag serves every key: if couriers were first requested for one flow, a later call for
     * another key sends nothing, and only the first key reaches handleDialogResult.
     */
    private void loadCouriers(String returnType) {
        if (this.couriersRequestSent) {
            return;
        }
        this.couriersRequestSent = true;
        sendRequest(this.getModel().services.couriers.getAllCouriers(), new GetAllCouriersRequestCallback(returnType));
    }

    @Override
    public void onCancelReasonSelected(int reasonId) {
        RalSecureTradeReason ralSecureTradeReason = new RalSecureTradeReason(Integer.valueOf(reasonId));
        sendRequest(getModel().services.secureTrade.pauseBoughtTransaction(transactionDetail.getTransactionId(), ralSecureTradeReason), new PauseTransactionCallback());
    }

    @Override
    public void onCancelReasonSelected(MySecureTradeCancelReasonInfo cancelReason, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("reasonId", cancelReason.getId());
        sendRequest(getModel().services.secureTrade.cancelTransaction(transactionDetail.getTransactionId(), data, message), new CancelTransactionCallback());
    }

    /**
     * Fills the cargo views when everything needed is loaded; otherwise it sends the missing
     * requests. Each reply leads back here through handleDialogResult, so the views fill on the
     * reply that completes the set. Trace: cargo arrives first with no couriers, the name stays
     * null and nothing is shown; the couriers arrive, the name resolves, and the next call fills
     * the views.
     */
    private void showCargoDetails(boolean isReturn) {
        if (isReturn) {
            if (returnCargoInfo != null && shippingCompanyName != null && transactionDetail != null) {
                // The return send date is shown with Date.toString(), while the forward branch
                // uses DateUtils.formatDate. The forward branch also needs a send date before it
                // fills anything.
                if (returnCargoInfo.getCargoSendDate() != null)
                    this.cargoSendDateText.setText(returnCargoInfo.getCargoSendDate().toString());
                this.shippingText.setText(shippingCompanyName + "\n" + returnCargoInfo.getCargoTrackingNumber());
                this.statusText.setText(Utilities.getSecureTradeStatusText(transactionDetail.getTransactionStatus()));
            } else {
                loadReturnCargoInfo();
                loadTransaction(false);
                loadCouriers("returnCargoInformationDialog");
            }
        } else {
            if (cargoInfo != null && shippingCompanyName != null && cargoInfo.getCargoSendDate() != null && transactionDetail != null) {
                this.cargoSendDateText.setText(DateUtils.formatDate(cargoInfo.getCargoSendDate().getTime()));
                this.shippingText.setText(shippingCompanyName + "\n" + cargoInfo.getCargoTrackingNumber());
                this.statusText.setText(Utilities.getSecureTradeStatusText(transactionDetail.getTransactionStatus()));
            } else {
                loadCargoInfo();
                loadTransaction(false);
                loadCouriers("cargoInformationDialog");
            }
        }
    }

    /**
     * The Boolean from LiveData is unboxed here.
     */
    private void showProgress(Boolean isLoading) {
        if (isLoading) {
            this.progressView.setVisibility(View.VISIBLE);
        } else {
            this.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the flag so that loadTransaction actually sends, then reloads both the transaction
     * detail and the view model detail and shows a toast. The parameter is not read.
     */
    private void onApproveFailed(Boolean isSuccess) {
        this.findTransactionRequestSent = false;
        loadTransaction(false);
        viewModel.loadSecureTradeDetail(source);
        Toast.makeText(this, getString(R.string.NJ), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same refresh as onApproveFailed, with the delete toast.
     */
    private void onDeleteFailed(Boolean isSuccess) {
        this.findTransactionRequestSent = false;
        loadTransaction(false);
        viewModel.loadSecureTradeDetail(source);
        Toast.makeText(this, getString(R.string.za), Toast.LENGTH_SHORT).show();
    }

    /**
     * Scans every transaction in the response. Any item whose id equals classifiedDetail's id
     * replaces classifiedDetail. The inner loop skips items not matching transactionDetail's id,
     * and a match replaces transactionDetail before scanning goes on. Example: items with ids 7
     * and 9, with classifiedDetail id 7 and transactionDetail id 9, leave the first item in
     * classifiedDetail and the second in transactionDetail. A null id on either held object skips
     * its replacement.
     */
    private void updateTransactionsFromResponse(ParisApproveResponse parisApproveResponse) {
        Iterator it = parisApproveResponse.getTransactions().iterator();

        while (true) {
            MySecureTradeClassifiedDetail itemDetails;
            do {
                if (!it.hasNext()) {
                    return;
                }

                itemDetails = (MySecureTradeClassifiedDetail) it.next();
                if (classifiedDetail != null && classifiedDetail.getId() != null && Objects.equals(classifiedDetail.getId(), itemDetails.getId())) {
                    classifiedDetail = itemDetails;
                }
            } while (transactionDetail == null || transactionDetail.getId() == null || !Objects.equals(transactionDetail.getId(), itemDetails.getId()));

            transactionDetail = itemDetails;
        }
    }

    /**
     * True only when the logged-in user's id string equals the seller id's text, ignoring case; a
     * missing user, seller or id gives false. transactionDetail itself must be non-null.
     */
    private boolean isCurrentUserSeller() {
        return getModel().getUserInformation() != null && getModel().getUserInformation().getId() != null && transactionDetail.getSeller() != null && transactionDetail.getSeller().getId() != null && getModel().getUserInformation().getId().equalsIgnoreCase(transactionDetail.getSeller().getId().toString());
    }

    /**
     * Sets the result without finishing, so the caller gets OK whenever the user leaves later.
     */
    private void setResultOk() {
        this.setResult(Activity.RESULT_OK);
    }

    private void finishWithResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A missing file does nothing. The MIME type comes from the view model's file type; NO_HISTORY
     * keeps the viewer out of the back stack, and the read grant lets the viewer open the Uri.
     */
    private void openFile(File file) {
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(com.jalvera.api.Utilities.getFileUri(getApplicationContext(), file), mimeTypeFor(viewModel.getFileType()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Handle the case where no app can handle the file type
                Toast.makeText(getApplicationContext(), R.string.zr, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Case-insensitive, so "PDF" and "pdf" both give application/pdf; any other type is treated as
     * an image. The type must be non-null.
     */
    private String mimeTypeFor(String fileType) {
        if (fileType.toLowerCase().equals("pdf")) {
            return "application/pdf";
        }
        return "image/*";
    }

    /**
     * Shows the pending row count, so three waiting rows give "3"; zero hides the badge.
     */
    private void updateNotificationBadge() {
        if (pendingNotificationViews.size() > 0) {
            this.notificationCountText.setText(String.valueOf(pendingNotificationViews.size()));
            this.notificationCountText.setVisibility(View.VISIBLE);
            return;
        }

        this.notificationCountText.setVisibility(View.GONE);
    }

    /**
     * Needs transactionDetail's transaction id, so it must run after the extras and saved state
     * are read. The reply goes to GetNotificationsCallBack.
     */
    private void loadNotifications() {
        sendRequest(getModel().services.notifications.getGroupNotifications(this.transactionDetail.getTransactionId(), secureTradeType, null, 0, 0, 0L), new GetNotificationsCallBack());
    }

    /**
     * Rows are inflated without a parent and stored, not attached; refreshCargoViews adds them
     * when the list is expanded. Waiting rows get an enabled icon and black text, others a
     * disabled icon and a color resource, and the new-item icon is hidden on every row.
     */
    private void showNotifications(List result) {
        LayoutInflater vi = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Iterator i = result.iterator();

        while (i.hasNext()) {
            Notification notification = (Notification) i.next();
            LinearLayout notificationView = (LinearLayout) vi.inflate(R.layout.Y4, null);
            ImageView notificationIconImage = notificationView.findViewById(R.id.m5);
            ImageView newNotificationIcon = notificationView.findViewById(R.id.iB);
            TextView messageText = notificationView.findViewById(R.id.kB);
            TextView dateText = notificationView.findViewById(R.id.hB);
            boolean isNotificationWaiting = isNotificationWaiting(notification);
            notificationIconImage.setEnabled(isNotificationWaiting);
            newNotificationIcon.setVisibility(View.GONE);
            messageText.setTextColor(isNotificationWaiting ? Color.BLACK : ContextCompat.getColor(getApplicationContext(), R.color.D0));
            String notificationTitle = notification.getNotificationDetail() == null ? "" : notification.getNotificationDetail().getTitle();
            messageText.setText(Utilities.getNotificationMessage(notification.getType(), notificationTitle));
            dateText.setText(getModel().formatDateTime(notification.getEntryDateTime()));
            if (!isNotificationWaiting(notification)) {
                otherNotificationViews.add(notificationView);
            } else {
                pendingNotificationViews.add(notificationView);
            }
        }

    }

    /**
     * Waiting means status WAITING while notificationDisplayed is false.
     */
    private boolean isNotificationWaiting(Notification notification) {
        return !notificationDisplayed && notification.getStatus() != null && notification.getStatus().equals(NotificationStatus.WAITING);
    }

    /**
     * Swaps the expand icon and flips the flag together, so the icon always matches the state.
     */
    private void toggleCargoExpanded() {
        if (cargoListExpanded) {
            this.expandIcon.setImageDrawable(getResources().getDrawable(R.drawable.i));
            cargoListExpanded = false;
        } else {
            this.expandIcon.setImageDrawable(getResources().getDrawable(R.drawable.l));
            cargoListExpanded = true;
        }
    }

    /**
     * Rebuilds from scratch: the container is cleared, then, when expanded, pending rows are added
     * before the others. When collapsed it stays empty.
     */
    private void refreshCargoViews() {
        if (this.notificationContainer.getChildCount() > 0) {
            this.notificationContainer.removeAllViews();
        }

        if (cargoListExpanded) {
            for (Object view : pendingNotificationViews) {
                this.notificationContainer.addView((View) view);
            }

            for (Object view : otherNotificationViews) {
                this.notificationContainer.addView((View) view);
            }
        }

    }

    /**
     * A null entry is ignored; isSeller selects the seller or buyer form of the dialog action.
     */
    private void showCancelReasonSheet(ListEntry entry, boolean isSeller) {
        if (entry != null) {
            executeAction(getModel().account.createCancelTransactionDialogAction(entry, isSeller));
        }
    }

    /**
     * Uses cached reasons when present; otherwise requests them with the pause key so that the
     * callback re-enters here. If that request is already marked sent, nothing happens until its
     * reply arrives.
     */
    private void showPauseReasons() {
        if (cancelReasons != null) {
            executeAction(getModel().account.createPauseTransactionDialogAction(cancelReasons));
        } else {
            loadBuyerCancelReasons("pauseTransactionDialog");
        }
    }

    /**
     * Opens the return screen only when classifiedDetail, couriers and cancel reasons are all
     * loaded; otherwise it requests each. Every reply comes back here (transaction and reasons
     * directly, couriers through handleDialogResult), so the screen opens on the reply that
     * completes the set, while the guarded loaders make earlier re-entries send nothing new.
     */
    private void startReturnOperation() {
        if (classifiedDetail != null && couriers != null && cancelReasons != null) {
            openReturnOperation();
        } else {
            loadTransaction(true);
            loadCouriers("returnOperationsDialog");
            loadBuyerCancelReasons("returnOperationsDialog");
        }
    }

    /**
     * Passes the loaded lists and detail; request code 14 makes an OK result close this screen
     * too.
     */
    private void openReturnOperation() {
        Intent intent = new Intent(this, AccountMngSecureTradeReturnOperationActivity.class);
        intent.putExtra("mySecureTradeCancelReasonInfoList", (Parcelable) cancelReasons);
        intent.putExtra("allCourierList", (Parcelable) couriers);
        intent.putExtra("mySecureTradeClassifiedDetail", classifiedDetail);
        startActivityForResult(intent, 14);
    }

    /**
     * sellerIdText must already be set by the seller-profile menu branch; Long.valueOf parses it
     * back to a number.
     */
    private SellerProfileRequest buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage page, SellerProfileRequest.SellerProfileCurrentAction action) {
        SellerProfileRequest request = new SellerProfileRequest();
        request.setPage(page);
        request.setAction(action);
        request.setSellerId(Long.valueOf(sellerIdText));
        request.setClassifiedId(classifiedId);
        request.setUniqTrackId(uniqTrackId);
        return request;
    }

    private void requestSellerProfile(SellerProfileRequest request) {
        sendRequest(getModel().account.triggerSellerProfile(request), new SellerProfileTriggerRequestCallBack());
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType type) {
        if (type == PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE && downloadInvoicePending) {
            downloadInvoicePending = false;
            viewModel.downloadInvoice(transactionDetail.getTransactionId());
        } else if (type == PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE && uploadInvoicePending) {
            uploadInvoicePending = false;
            startFilePicker();
        }
    }

    /**
     * Boolean wrappers, initialized in the constructor and set in onItemSelected2.
     */
    private Boolean downloadInvoicePending;

    private Boolean uploadInvoicePending;

    /**
     * The static accessors below let the static nested callbacks, which receive the activity as a
     * parameter, read and write private state and call private methods.
     */
    private static Long getClassifiedId(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.classifiedId;
    }

    private static boolean isSaleOperation(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.isSale;
    }

    private static MySecureTradeClassifiedDetail getTransactionDetail(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.transactionDetail;
    }

    private static String getSellerFirstName(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.sellerFirstName;
    }

    private static String getSellerIdText(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.sellerIdText;
    }

    private static String getSellerProfileName(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.sellerProfileName;
    }

    private static String getUniqTrackId(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.uniqTrackId;
    }

    private static void setCouriers(AccountMngSecureTradeOperationsDetailActivity activity, List couriers) {
        activity.couriers = couriers;
    }

    private static void setCancelReasons(AccountMngSecureTradeOperationsDetailActivity activity, List cancelReasons) {
        activity.cancelReasons = cancelReasons;
    }

    private static void setCargoInfo(AccountMngSecureTradeOperationsDetailActivity activity, MySecureTradeCargoInfoTransformed cargoInfo) {
        activity.cargoInfo = cargoInfo;
    }

    private static void setClassifiedDetail(AccountMngSecureTradeOperationsDetailActivity activity, MySecureTradeClassifiedDetail classifiedDetail) {
        activity.classifiedDetail = classifiedDetail;
    }

    private static void setReturnCargoInfo(AccountMngSecureTradeOperationsDetailActivity activity, MySecureTradeCargoInfoTransformed returnCargoInfo) {
        activity.returnCargoInfo = returnCargoInfo;
    }

    private static void setTransactionPaused(AccountMngSecureTradeOperationsDetailActivity activity, boolean transactionPaused) {
        activity.transactionPaused = transactionPaused;
    }

    /**
     * Inflates rows through showNotifications; the list is not stored in the notifications field.
     */
    private static void addNotifications(AccountMngSecureTradeOperationsDetailActivity activity, List notifications) {
        activity.showNotifications(notifications);
    }

    private static void markResultOk(AccountMngSecureTradeOperationsDetailActivity activity) {
        activity.setResultOk();
    }

    private static void finishWithResult(AccountMngSecureTradeOperationsDetailActivity activity) {
        activity.finishWithResultOk();
    }

    private static void dispatchDialogResult(AccountMngSecureTradeOperationsDetailActivity activity, String dialogKey) {
        activity.handleDialogResult(dialogKey);
    }

    private static void requestCouriers(AccountMngSecureTradeOperationsDetailActivity activity, String dialogKey) {
        activity.loadCouriers(dialogKey);
    }

    /**
     * Resolves the courier name only; see showCargoInfoDialog.
     */
    private static void resolveCourierName(AccountMngSecureTradeOperationsDetailActivity activity, String dialogKey) {
        activity.showCargoInfoDialog(dialogKey);
    }

    private static void refreshNotificationBadge(AccountMngSecureTradeOperationsDetailActivity activity) {
        activity.updateNotificationBadge();
    }

    private static void openCancelReasonSheet(AccountMngSecureTradeOperationsDetailActivity activity, ListEntry entry, boolean isSeller) {
        activity.showCancelReasonSheet(entry, isSeller);
    }

    private static void openPauseReasons(AccountMngSecureTradeOperationsDetailActivity activity) {
        activity.showPauseReasons();
    }

    private static void beginReturnOperation(AccountMngSecureTradeOperationsDetailActivity activity) {
        activity.startReturnOperation();
    }

    private static LegacyAppNavigatorProvider getNavigatorProvider(AccountMngSecureTradeOperationsDetailActivity activity) {
        return activity.getAppNavigatorProvider();
    }

    /**
     * On approval success it shows a toast and finishes with RESULT_OK.
     */
    private static class ApproveTransactionCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, Boolean> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, Boolean response) {
            super.onSucceeded(activity, request, response);
            Toast.makeText(activity, R.string.MG, Toast.LENGTH_SHORT).show();
            finishWithResult(activity);
        }

    }

    private static class ApproveReturnTransactionCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, Boolean> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, Boolean response) {
            super.onSucceeded(activity, request, response);
            Toast.makeText(activity, R.string.JG, Toast.LENGTH_SHORT).show();
            finishWithResult(activity);
        }

    }

    private static class DeleteItemCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, Boolean> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, Boolean response) {
            super.onSucceeded(activity, request, response);
            Toast.makeText(activity, R.string.NG, Toast.LENGTH_SHORT).show();
            finishWithResult(activity);
        }

    }

    /**
     * Opens the first topic of the result, with the other party being the buyer on a sale and the
     * seller on a purchase. A null or empty result does nothing.
     */
    private static class GetTopicResultCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, TopicResult> {

        public GetTopicResultCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, TopicResult response) {
            super.onSucceeded(activity, request, response);
            if (response != null) {
                ImmutableList<Topic> topicElements = response.getTopicElements();
                if (topicElements != null && topicElements.size() > 0) {
                    Topic topic = topicElements.get(0);

                    if (isSaleOperation(activity)) {
                        activity.executeAction(
                                activity.getModel().classifiedMngModel.showMyClassifiedMessageConversation(topic, null,
                                        getTransactionDetail(activity).getBuyer().getId(), null, false, ""));
                    } else {
                        activity.executeAction(
                                activity.getModel().classifiedMngModel.showMyClassifiedMessageConversation(topic, null,
                                        getTransactionDetail(activity).getSeller().getId(), null, false, ""));
                    }
                }
            }
        }
    }

    /**
     * Opens the cancel sheet in its seller form; unlike the buyer callback, it does not cache the
     * reasons.
     */
    private static class ListSellerCancelReasonsCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, ListEntry<MySecureTradeCancelReasonInfo>> {

        public ListSellerCancelReasonsCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, ListEntry<MySecureTradeCancelReasonInfo> listEntry) {
            super.onSucceeded(activity, request, listEntry);
            openCancelReasonSheet(activity, listEntry, true);

        }

    }

    /**
     * Caches the reasons, then picks the follow-up by key: empty opens the buyer cancel sheet, the
     * pause key re-enters showPauseReasons, and the return key re-enters startReturnOperation.
     * Other keys only cache.
     */
    private static class ListBuyerCancelReasonsCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, ListEntry<MySecureTradeCancelReasonInfo>> {
        private String dialogKey;

        public ListBuyerCancelReasonsCallback(String dialogKey) {
            this.dialogKey = dialogKey;
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, ListEntry<MySecureTradeCancelReasonInfo> listEntry) {
            super.onSucceeded(activity, request, listEntry);
            setCancelReasons(activity, listEntry);
            if (TextUtils.isEmpty(dialogKey)) {
                openCancelReasonSheet(activity, listEntry, false);
            } else if (dialogKey.equals("pauseTransactionDialog")) {
                openPauseReasons(activity);
            } else if (dialogKey.equals("returnOperationsDialog")) {
                beginReturnOperation(activity);
            }
        }
    }

    /**
     * Inflates the rows and updates the badge; rows are attached only later, by refreshCargoViews.
     */
    private static class GetNotificationsCallBack extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, ListEntry<Notification>> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, ListEntry<Notification> listEntry) {
            addNotifications(activity, listEntry);
            refreshNotificationBadge(activity);
        }
    }

    /**
     * Stays on screen after pausing, rebuilding the menu and countdown and marking the result OK,
     * unlike the cancel and approve callbacks, which finish.
     */
    private static class PauseTransactionCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, GetPauseTransactionResult> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, GetPauseTransactionResult pauseTransaction) {
            super.onSucceeded(activity, request, pauseTransaction);
            Toast.makeText(activity, R.string.IG, Toast.LENGTH_SHORT).show();
            setTransactionPaused(activity, true);
            activity.configureMenuItems(activity.source);
            activity.updateActionVisibility();
            markResultOk(activity);
        }

    }

    /**
     * On cancel success it shows a toast and finishes with RESULT_OK.
     */
    private static class CancelTransactionCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, Boolean> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, Boolean response) {
            super.onSucceeded(activity, request, response);
            Toast.makeText(activity, R.string.KG, Toast.LENGTH_SHORT).show();
            finishWithResult(activity);
        }

    }

    /**
     * Stores the detail and continues the return flow; it pairs with loadTransaction(true).
     */
    private static class FindTransactionRequestCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, MySecureTradeClassifiedDetail> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, MySecureTradeClassifiedDetail response) {
            super.onSucceeded(activity, request, response);
            setClassifiedDetail(activity, response);
            beginReturnOperation(activity);
        }
    }

    /**
     * Stores the detail only; used by the cargo flows and the refresh after an invoice upload or
     * delete.
     */
    private static class FindTransactionRequestNoReturnCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, MySecureTradeClassifiedDetail> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, MySecureTradeClassifiedDetail response) {
            super.onSucceeded(activity, request, response);
            setClassifiedDetail(activity, response);
        }

    }

    /**
     * Order matters: the list is stored before the name is resolved, and the name before
     * handleDialogResult, so showCargoDetails sees both.
     */
    private static class GetAllCouriersRequestCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, ListEntry<Courier>> {
        private String dialogKey;

        public GetAllCouriersRequestCallback(String dialogKey) {
            this.dialogKey = dialogKey;
        }

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, ListEntry<Courier> listEntry) {
            super.onSucceeded(activity, request, listEntry);
            setCouriers(activity, listEntry);
            resolveCourierName(activity, dialogKey);
            dispatchDialogResult(activity, dialogKey);
        }

    }

    /**
     * Stores the cargo, resolves the name from any cached couriers, asks for couriers (nothing is
     * sent if already requested) and continues the forward cargo flow. A null reply does nothing,
     * and cargoRequestSent stays set.
     */
    private static class GetBoughtProductCargoInformationRequestCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, MySecureTradeCargoInfoTransformed> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, MySecureTradeCargoInfoTransformed response) {
            super.onSucceeded(activity, request, response);
            if (response != null) {
                setCargoInfo(activity, response);
                resolveCourierName(activity, "cargoInformationDialog");
                requestCouriers(activity, "cargoInformationDialog");
                dispatchDialogResult(activity, "cargoInformationDialog");

            }

        }
    }

    /**
     * Same sequence for return cargo, using the return key throughout.
     */
    private static class GetReturnCargoInformationRequestCallback extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, MySecureTradeCargoInfoTransformed> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, MySecureTradeCargoInfoTransformed response) {
            super.onSucceeded(activity, request, response);
            if (response != null) {
                setReturnCargoInfo(activity, response);
                resolveCourierName(activity, "returnCargoInformationDialog");
                requestCouriers(activity, "returnCargoInformationDialog");
                dispatchDialogResult(activity, "returnCargoInformationDialog");
            }

        }

    }

    /**
     * The response body is not used; success opens the seller profile with the fields captured
     * when the menu entry was picked.
     */
    private static class SellerProfileTriggerRequestCallBack extends BaseCallback<AccountMngSecureTradeOperationsDetailActivity, JsonElement> {

        @Override
        public void onSucceeded(AccountMngSecureTradeOperationsDetailActivity activity, Request request, JsonElement response) {
            super.onSucceeded(activity, request, response);

            getNavigatorProvider(activity).openSellerProfile(activity
                    , getUniqTrackId(activity)
                    , getSellerProfileName(activity)
                    , getSellerIdText(activity)
                    , getClassifiedId(activity)
                    , getSellerFirstName(activity)
                    , false, null);
        }

    }


}
