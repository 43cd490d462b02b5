/*
 * Runs the wizard step where the seller chooses between a plain classified post and a GeT post,
 * with four collapsible info panels, three of them holding HTML web views. Either post button sets
 * the model state and calls submitWizard. submitWizard rebuilds the WizardRequest with a
 * classifiedType element and posts it, and WizardCallback passes the returned metadata to
 * handleMetaDataResult. That method reads the metadata flags and the next step, then opens the
 * agreement dialog, changes the PublishingManager step, or fetches my-info, which can lead to
 * mobile authentication and a repost. The wizard request, the model, the panel states and the
 * dialog flag are kept across recreation through the saved-instance bundle.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseWebView;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.Map;

/**
 * Acts as the click listener for its own buttons and toggles. It receives its PublishingManager
 * through onStepManagerSet and agreement dialog results through onDialogResult. Every
 * getActivity() cast assumes the host is a PublishClassifiedActivity.
 */
@AndroidEntryPoint
public class ClassifiedPublishTypeSelectionFragment extends Hilt_ClassifiedPublishTypeSelectionFragment<ClassifiedPublishTypeSelectionFragment> implements View.OnClickListener, PublishingManager.FragmentCallback, ConfirmationWebViewDialog.Listener {
    /**
     * Bundle keys shared by onSaveInstanceState (writing) and onCreate (reading); a key changed in
     * one place must change in the other.
     */
    private static final String KEY_M_WIZARD_REQUEST = "mWizardRequest";
    private static final String KEY_M_PUBLISH_CLASSIFIED_DEF = "mPublishClassifiedModel";
    private static final String KEY_M_EUROTAX_ENABLED = "mEurotaxEnabled";
    private static final String KEY_M_CATEGORY_PATH = "mCategoryPath";
    private static final String KEY_M_WEB_VIEW_DIALOG_SHOWING = "mWebViewDialogShowing";
    private static final String KEY_M_MY_INFO_WRAPPER = "mMyInfoWrapper";
    private static final String KEY_M_SELL_WITH_GET_COLLAPSED = "mSellWithGetCollapsed";
    private static final String KEY_M_HOW_GET_WORKS_COLLAPSED = "mHowGetWorksCollapsed";
    private static final String KEY_M_GET_COMMISSION_COLLAPSED = "mGetCommissionCollapsed";
    private static final String KEY_M_HOW_INSTALMENTS_SYSTEM_WORKS_COLLAPSED = "mHowInstalmentsSystemWorksCollapsed";

    /**
     * This is the request posted by submitWizard, onActivityResult and handleMyInfo. It must be
     * set through initWizard or restored state before either post button is pressed, because
     * submitWizard reads its element values.
     */
    public WizardRequest wizardRequest;
    /**
     * Holds the wizard metadata and the GET or DEFAULT state. On a first start onCreate builds it
     * fresh, and otherwise it comes from the saved bundle.
     */
    public PublishClassifiedModel classifiedModel;
    /**
     * Set only through onStepManagerSet. The lifecycle callbacks check it for null, but
     * handleMetaDataResult and navigatePostClassified call it directly.
     */
    public PublishingManager publishingManager;
    public boolean eurotaxEnabled;
    /**
     * When true, setWizardDismissed(false) presses the post button by code, and onClick tags the
     * doping source for the easy flow.
     */
    public boolean easyMode;
    public boolean wizardDismissed;
    public String categoryPath;

    public Button postButton;
    public View sellWithGetToggle;
    public View howGetWorksToggle;
    public View getCommissionToggle;
    public View instalmentsToggle;
    public BaseWebView shippingStepsWebView;
    public BaseWebView getInfoWebView;
    public BaseWebView instalmentsWebView;
    public View sellWithGetPanel;
    public View howGetWorksPanel;
    public View getCommissionPanel;
    public View instalmentsPanel;

    /**
     * These flags follow the panel visibility, true meaning hidden. Only the sell-with-GeT panel
     * starts out expanded.
     */
    public boolean sellWithGetCollapsed = false;
    public boolean howGetWorksCollapsed = true;
    public boolean getCommissionCollapsed = true;
    public boolean instalmentsCollapsed = true;

    /**
     * True from showWebViewDialog until the matching onDialogResult. While it is true,
     * handleMetaDataResult returns early instead of opening a second agreement dialog.
     */
    public boolean webViewDialogShowing = false;

    /**
     * Set to true when handleMyInfo finds an authenticated phone and reposts the wizard.
     */
    public boolean myInfoRequested = false;
    public MyInfoWrapper myInfoWrapper;

    /**
     * Static Turkish HTML giving the five buy, ship, confirm and payout steps; loadWebViews shows
     * it in shippingStepsWebView.
     */
    private static final String LEGAL_INFO = "<html>\n" +
            "<body>\n" +
            "<p>1. Alıcı, kredi kartı ile ürününüzü satın alır, ödemeyi marketplace.example'a yapar,</p>\n" +
            "<p>2. Ürünü kargo firmasıyla alıcının adresine kargolar ve kargo takip bilgisini sisteme girersiniz,</p>\n" +
            "<p>3. Kargo takip bilgileri alıcıya iletilir ve ürün onay süreci başlar,</p>\n" +
            "<p>4. Alıcı, eline ulaşan ürünü değerlendirir, onaylarsa satın alma işlemi tamamlanır,</p>\n" +
            "<p>5. marketplace.example güvencesinde tutulan ödemeniz, hizmet tutarı kesilerek hesabınıza aktarılır.</p>\n" +
            "</body>\n" +
            "</html>";
    /**
     * Static Turkish HTML on instalment options, shown in instalmentsWebView by loadWebViews.
     */
    private static final String INSTALMENTS_INFO = "<html>\n" +
            "<body>\n" +
            "<ul>\n" +
            "<li>'GeT ile Ürün Sat' butonuna bastıktan sonraki adımda alıcıya sunabileceğiniz peşin fiyatına taksit seçenekleri göreceksiniz.<br/><br/></li>\n" +
            "<li>Dilerseniz peşin fiyatına taksitle vade farksız satış yaparak daha fazla alıcıya ulaşabilirsiniz.<br/><br/></li>\n" +
            "<li>Ürününüz ister taksitli ister peşin satılsın, alıcı, ürünü teslim alıp onayladıktan sonra elinize geçecek tutarı peşin olarak alırsınız.<br/><br/></li>\n" +
            "</ul>\n" +
            "</body>\n" +
            "</html>";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the fields below are read back. easyMode, wizardDismissed, categoryPath and
        // myInfoRequested keep their defaults after recreation.
        if (savedInstanceState != null) {
            wizardRequest = savedInstanceState.getParcelable(KEY_M_WIZARD_REQUEST);
            classifiedModel = savedInstanceState.getParcelable(KEY_M_PUBLISH_CLASSIFIED_DEF);
            eurotaxEnabled = savedInstanceState.getBoolean(KEY_M_EUROTAX_ENABLED);
            sellWithGetCollapsed = savedInstanceState.getBoolean(KEY_M_SELL_WITH_GET_COLLAPSED);
            howGetWorksCollapsed = savedInstanceState.getBoolean(KEY_M_HOW_GET_WORKS_COLLAPSED);
            getCommissionCollapsed = savedInstanceState.getBoolean(KEY_M_GET_COMMISSION_COLLAPSED);
            instalmentsCollapsed = savedInstanceState.getBoolean(KEY_M_HOW_INSTALMENTS_SYSTEM_WORKS_COLLAPSED);
            myInfoWrapper = savedInstanceState.getParcelable(KEY_M_MY_INFO_WRAPPER);
            webViewDialogShowing = savedInstanceState.getBoolean(KEY_M_WEB_VIEW_DIALOG_SHOWING);
        } else {
            // Built only on a first start, so restored state is never overwritten by a fresh
            // model.
            classifiedModel = new PublishClassifiedModel();
            classifiedModel.initialize(getActivity(), getModel());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // IDs are used as they stand. onClick treats R.id.xE as the plain post button (DEFAULT
        // state) and R.id.AE as the GeT button (GET state).
        View contentView = inflater.inflate(R.layout.g, container, false);

        postButton = contentView.findViewById(R.id.xE);
        Button getButton = contentView.findViewById(R.id.AE);
        shippingStepsWebView = contentView.findViewById(R.id.BE);
        getInfoWebView = contentView.findViewById(R.id.CE);
        instalmentsWebView = contentView.findViewById(R.id.DE);
        sellWithGetToggle = contentView.findViewById(R.id.bO);
        howGetWorksToggle = contentView.findViewById(R.id.Nn);
        getCommissionToggle = contentView.findViewById(R.id.xm);
        instalmentsToggle = contentView.findViewById(R.id.Pn);
        sellWithGetPanel = contentView.findViewById(R.id.cO);
        howGetWorksPanel = contentView.findViewById(R.id.On);
        getCommissionPanel = contentView.findViewById(R.id.ym);
        instalmentsPanel = contentView.findViewById(R.id.Qn);
        Button legalInfoButton = contentView.findViewById(R.id.aO);

        sellWithGetToggle.setOnClickListener(this);
        howGetWorksToggle.setOnClickListener(this);
        getCommissionToggle.setOnClickListener(this);
        instalmentsToggle.setOnClickListener(this);
        legalInfoButton.setOnClickListener(this);
        postButton.setOnClickListener(this);
        getButton.setOnClickListener(this);

        // This must come after the findViewById calls, because the collapse and expand methods
        // touch the panels. It applies the default or restored flags to the fresh views.
        restoreCollapseStates();
        loadWebViews();
        // A selection-view trace is sent each time the view is created, so recreation sends
        // another one.
        sendSelectionTrace(PublishAdEdr.PublishingActions.GetSelectionView.name());

        return contentView;
    }

    /**
     * Sends a trace EDR for the GeT selection step.
     */
    private void sendSelectionTrace(String action) {
        // The track id comes from the host activity. If getClassifiedId throws, the exception is
        // swallowed and an empty id is sent. The null callback means the response is not handled.
        final PublishAdEdr.PublishAdEdrRequest reviewEdrReq = new PublishAdEdr.PublishAdEdrRequest();
        reviewEdrReq.setPage(PublishAdEdr.PublishingPages.GetSelectionStep.name());
        reviewEdrReq.setAction(action);
        reviewEdrReq.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        String classifiedId = "";

        try {
            classifiedId = ((PublishClassifiedActivity) getActivity()).getClassifiedId();

        } catch (Exception ignored) {
        }
        reviewEdrReq.setClassifiedId(classifiedId);
        reviewEdrReq.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), reviewEdrReq), null);
    }

    /**
     * Each collapse/expand pair hides or shows its panel, switches the toggle background between
     * o1 (collapsed) and p1 (expanded), and updates the flag that onSaveInstanceState stores.
     */
    public final void collapseSellWithGet() {
        sellWithGetPanel.setVisibility(View.GONE);
        sellWithGetToggle.setBackgroundResource(R.drawable.o1);
        sellWithGetCollapsed = true;
    }

    public final void expandSellWithGet() {
        sellWithGetPanel.setVisibility(View.VISIBLE);
        sellWithGetToggle.setBackgroundResource(R.drawable.p1);
        sellWithGetCollapsed = false;
    }

    public final void collapseHowGetWorks() {
        howGetWorksPanel.setVisibility(View.GONE);
        howGetWorksToggle.setBackgroundResource(R.drawable.o1);
        howGetWorksCollapsed = true;
    }

    public final void expandHowGetWorks() {
        howGetWorksPanel.setVisibility(View.VISIBLE);
        howGetWorksToggle.setBackgroundResource(R.drawable.p1);
        howGetWorksCollapsed = false;
    }

    public final void collapseGetCommission() {
        getCommissionPanel.setVisibility(View.GONE);
        getCommissionToggle.setBackgroundResource(R.drawable.o1);
        getCommissionCollapsed = true;
    }

    public final void expandGetCommission() {
        getCommissionPanel.setVisibility(View.VISIBLE);
        getCommissionToggle.setBackgroundResource(R.drawable.p1);
        getCommissionCollapsed = false;
    }

    public final void collapseInstalments() {
        instalmentsPanel.setVisibility(View.GONE);
        instalmentsToggle.setBackgroundResource(R.drawable.o1);
        instalmentsCollapsed = true;
    }

    public final void expandInstalments() {
        instalmentsPanel.setVisibility(View.VISIBLE);
        instalmentsToggle.setBackgroundResource(R.drawable.p1);
        instalmentsCollapsed = false;
    }

    /**
     * Base and history URLs are null. The GeT info view takes its HTML from string resource
     * R.string.Vv, and the other two take the static constants.
     */
    public final void loadWebViews() {
        shippingStepsWebView.loadDataWithBaseURL(null, LEGAL_INFO, "text/html", "utf-8", null);
        getInfoWebView.loadDataWithBaseURL(null, getResources().getString(R.string.Vv), "text/html", "utf-8", null);
        instalmentsWebView.loadDataWithBaseURL(null, INSTALMENTS_INFO, "text/html", "utf-8", null);
    }

    public void setCategoryPath(String path) {
        this.categoryPath = path;
    }

    public boolean isEurotaxEnabled() {
        return this.eurotaxEnabled;
    }

    public void setEurotaxEnabled(boolean isEurotaxEnabled) {
        this.eurotaxEnabled = isEurotaxEnabled;
    }

    public void setEasyMode(boolean isEasyMode) {
        this.easyMode = isEasyMode;
    }

    /**
     * Only in easy mode, and only when called with false, does this act. It leaves the step
     * through onBackPressed if the activity's address is dirty, and otherwise presses postButton,
     * which runs onClick's xE branch. It therefore needs the view to be created.
     */
    public void setWizardDismissed(boolean wizardDismissed) {
        this.wizardDismissed = wizardDismissed;
        if (easyMode && !wizardDismissed) {
            if (((PublishClassifiedActivity) getActivity()).isAddressDirty) {
                getActivity().onBackPressed();
            } else {
                postButton.performClick();
            }
        }
    }

    /**
     * The category element's default value is a JSON array of path nodes, and the id of the last
     * node is returned. For example, [{"id":"1"},{"id":"7"}] gives "7". An empty array makes
     * get(-1) throw.
     */
    public String getCategoryId() {
        if (classifiedModel == null || classifiedModel.getClassifiedMetaData() == null) {
            return null;
        }
        if (classifiedModel.getElement("category") != null) {
            JsonArray defaultValue = classifiedModel.getElement("category").getDefaultValue().getAsJsonArray();
            return defaultValue.get(defaultValue.size() - 1).getAsJsonObject().get("id").getAsString();
        }
        return null;
    }

    /**
     * Continues with the existing metadata if present, otherwise stores the given
     * wizard request, creating a default one when it is null.
     */
    public void initWizard(WizardRequest wizard) {
        // A default request carries eurotaxEnabled, no element values, the classified id parsed by
        // parseLongOrDefault with fallback 0L, and the stay-on-gallery flag. When metadata is
        // already present, nothing is stored or posted here.
        if (classifiedModel == null || classifiedModel.getClassifiedMetaData() == null) {
            this.wizardRequest = wizard;
            if (wizardRequest == null) {
                this.wizardRequest = new WizardRequest(eurotaxEnabled, Collections.<String, String>emptyMap(), Long.valueOf(ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId(), 0L)), ((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag(), null, null);
            }
        } else {
            handleMetaDataResult(classifiedModel.getClassifiedMetaData());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager is told about the pause before the state is written.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_M_WIZARD_REQUEST, wizardRequest);
        outState.putParcelable(KEY_M_PUBLISH_CLASSIFIED_DEF, classifiedModel);
        outState.putBoolean(KEY_M_EUROTAX_ENABLED, eurotaxEnabled);
        outState.putString(KEY_M_CATEGORY_PATH, categoryPath);
        outState.putBoolean(KEY_M_WEB_VIEW_DIALOG_SHOWING, webViewDialogShowing);
        outState.putParcelable(KEY_M_MY_INFO_WRAPPER, myInfoWrapper);
        outState.putBoolean(KEY_M_SELL_WITH_GET_COLLAPSED, sellWithGetCollapsed);
        outState.putBoolean(KEY_M_HOW_GET_WORKS_COLLAPSED, howGetWorksCollapsed);
        outState.putBoolean(KEY_M_GET_COMMISSION_COLLAPSED, getCommissionCollapsed);
        outState.putBoolean(KEY_M_HOW_INSTALMENTS_SYSTEM_WORKS_COLLAPSED, instalmentsCollapsed);
    }

    @Override
    public void onResume() {
        // The manager is told before super.onResume runs.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    public final void submitWizard() {
        // The element values are copied into a new map, so the previous request's map is not
        // changed. classifiedType is read from the model state that onClick set just before.
        final Map<String, String> wizardElements = Maps.newHashMap(wizardRequest.getElementValues());
        wizardElements.put("classifiedType", classifiedModel.getClassifiedTypeAsString());
        wizardRequest = new WizardRequest(
                eurotaxEnabled,
                wizardElements,
                Long.valueOf(ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId(), 0L)),
                ((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag(),
                null,
                null
        );

        ((PublishClassifiedActivity) getActivity()).isDataLoaded = false;
        // isDataLoaded stays false until handleMetaDataResult sets it again on the response.
        sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
    }

    /**
     * Being static, it holds no reference to the outer fragment and receives the requester as a
     * parameter instead.
     */
    public static final class WizardCallback extends AutoRetryCallback<ClassifiedPublishTypeSelectionFragment, ClassifiedPostMetaDataResult> {
        @Override
        public void onResponse(ClassifiedPublishTypeSelectionFragment requester, Request request, ClassifiedPostMetaDataResult response) {
            handleWizardResult(requester, response);
        }
    }

    /**
     * Static bridge from the static callback to the private handleMetaDataResult.
     */
    public static void handleWizardResult(ClassifiedPublishTypeSelectionFragment requester, ClassifiedPostMetaDataResult response) {
        requester.handleMetaDataResult(response);
    }

    /**
     * metaData is null-checked only for the step-by-step flag. The flag checks below dereference
     * it without a guard, and skip a missing flags list.
     */
    private void handleMetaDataResult(ClassifiedPostMetaDataResult metaData) {
        // The metadata is stored first, because the next-step checks below and
        // navigatePostClassified read it back through classifiedModel.
        this.classifiedModel.setClassifiedMetaData(metaData);
        if (getActivity() != null && metaData != null) {
            if (metaData.getFlags() != null) {
                ((PublishClassifiedActivity) getActivity()).isStepByStepMode = metaData.getFlags().contains("DraftAutoSave");
            }
        }

        // The server flag overrides the button choice. For example, pressing GeT when the flags
        // lack SecureTradeClassified leaves the state DEFAULT.
        if (metaData.getFlags() != null && metaData.getFlags().contains("SecureTradeClassified")) {
            this.classifiedModel.setState(PublishClassifiedState.GET);
        } else {
            this.classifiedModel.setState(PublishClassifiedState.DEFAULT);
        }
        ((PublishClassifiedActivity) getActivity()).isDataLoaded = true;
        // The agreement flag takes precedence over the next step. After a positive dialog result,
        // navigation continues through requestSubmerchantAgreement and navigatePostClassified.
        if (metaData.getFlags() != null && metaData.getFlags().contains("ThirdPartyMarketplaceAgreement")) {
            if (this.webViewDialogShowing) {
                return;
            }
            showAgreementDialog();
        } else if (this.classifiedModel.getClassifiedMetaData().getWizardNextStep().equals("PostClassified")) {
            ((PublishClassifiedActivity) getActivity()).sessionId = this.wizardRequest.getElementValues().get("Cars_SuperCode");
            ((PublishClassifiedActivity) getActivity()).setPublishMode("PostClassified");
            // In the PostClassified branch, the session id comes from the Cars_SuperCode element
            // and is null when that element is absent. With the new payment method available, a
            // payment-flow entry in a non-GeT state goes to the easy step and every other case
            // goes to basic info. Without it, the manager reloads. This mirrors
            // navigatePostClassified.
            if (this.classifiedModel.isNewPaymentMethodAvailable()) {
                if (((PublishClassifiedActivity) getActivity()).fromPaymentFlow && classifiedModel.getState() != PublishClassifiedState.GET) {
                    this.publishingManager.replaceTop("step_easy_classified");
                } else {
                    this.publishingManager.replaceTop("step_classified_basic_info");
                }
            } else {
                this.publishingManager.reload();
            }
        } else if (this.classifiedModel.getClassifiedMetaData().getWizardNextStep().equals("SicilyPhotoSelection")) {
            // Each of the two Sicily next steps replaces the top step with a step of the same
            // name.
            this.publishingManager.replaceTop("SicilyPhotoSelection");
        } else if (this.classifiedModel.getClassifiedMetaData().getWizardNextStep().equals("SicilyClassifiedDetails")) {
            this.publishingManager.replaceTop("SicilyClassifiedDetails");
        } else if (TextUtils.equals(this.classifiedModel.getClassifiedMetaData().getWizardNextStep(), "MobileAuth")) {
            // MobileAuth and COUpdateValidation take the same path, a my-info fetch tagged
            // REQ_MOBILE_AUTH. A next step that matches no branch does nothing.
            sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback(REQ_MOBILE_AUTH));
        } else if (TextUtils.equals(this.classifiedModel.getClassifiedMetaData().getWizardNextStep(), "COUpdateValidation")) {
            sendRequest(getModel().createMyInfoRequest(false), new MyInfoCallback(REQ_MOBILE_AUTH));
        }
    }

    /**
     * The same request code is passed to MyInfoCallback and to the mobile-auth screen, so its
     * result returns to onActivityResult.
     */
    private static final int REQ_MOBILE_AUTH = 48;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQ_MOBILE_AUTH reposts the current wizardRequest. A cancelled
        // authentication leaves the step as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_MOBILE_AUTH:
                    sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
                    break;
            }
        }
    }

    /**
     * Order in onSucceeded: the corporate non-store warning dialog is shown without stopping the
     * flow, the unreachable action is computed, and mobile verification is stored. Then either the
     * action runs or handleMyInfo continues with requestCode.
     */
    public static final class MyInfoCallback extends BaseCallback<ClassifiedPublishTypeSelectionFragment, MyInfoWrapper> {
        public final int requestCode;

        public MyInfoCallback(int reqCode) {
            requestCode = reqCode;
        }

        @Override
        public void onSucceeded(ClassifiedPublishTypeSelectionFragment requester, Request request, MyInfoWrapper response) {
            if (response.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
                showDialogMessage(requester, requester.getResources().getString(R.string.jm));
            }
            UiAction action = requester.getModel().myAccount.getUnreachableAction(requester.getActivity(), response);
            storeUserMeta(requester, response.meta.getUser());
            if (action != null) {
                requester.executeAction(action);
            } else {
                handleMyInfoResult(requester, response, requestCode);
            }
        }
    }

    /**
     * Shows a warning dialog under the tag "dialog", with this fragment as its listener.
     */
    private void showLoginDialog(String message) {
        JalveraDialogFragment dialogFragment = MyAccountLoginActivity.createWarningDialog(message, getString(R.string.FF), getString(R.string.Db));
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getDialogFragmentManager(), "dialog");
    }

    /**
     * Static bridges let the static callbacks reach the private instance methods.
     */
    public static void showDialogMessage(ClassifiedPublishTypeSelectionFragment requester, String message) {
        requester.showLoginDialog(message);
    }

    public static void storeUserMeta(ClassifiedPublishTypeSelectionFragment requester, MyUserMeta meta) {
        requester.storeMobileVerified(meta);
    }

    /**
     * Reuses the activity's track id, or generates a UUID when it is null. The result comes back
     * through onActivityResult with reqCode.
     */
    private void startMobileAuth(final int reqCode) {
        String currentTrackId = ((PublishClassifiedActivity) getActivity()).getTrackId();
        String trackId = currentTrackId == null ? Utilities.generateUuid() : currentTrackId;
        getNavigator().openMobileAuth(this, 3, reqCode, trackId, ((PublishClassifiedActivity) getActivity()).getClassifiedId());
    }

    private void handleMyInfo(MyInfoWrapper response, final int requestCode) {
        // A null or empty authenticated phone starts mobile authentication. Otherwise the same
        // wizardRequest is posted again.
        if (TextUtils.isEmpty(response.meta.getUser().getAuthenticatedMobilePhone())) {
            startMobileAuth(requestCode);
        } else {
            myInfoRequested = true;
            sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());
        }
    }

    private void storeMobileVerified(MyUserMeta userMeta) {
        String authenticatedMobilePhone = userMeta.getAuthenticatedMobilePhone();
        // This only marks the phone as approved; an empty phone leaves the stored preference
        // unchanged.
        if (authenticatedMobilePhone != null && !TextUtils.isEmpty(authenticatedMobilePhone)) {
            new UserPreferences(getContext()).markMobileApproved();
        }
    }

    public static void handleMyInfoResult(ClassifiedPublishTypeSelectionFragment requester, MyInfoWrapper myInfoWrapper, int reqCode) {
        requester.handleMyInfo(myInfoWrapper, reqCode);
    }

    /**
     * Must run before any wizard response arrives, since handleMetaDataResult calls
     * publishingManager without a null check.
     */
    @Override
    public void onStepManagerSet(PublishingManager stepManager) {
        this.publishingManager = stepManager;
    }

    @Override
    public void onClick(View v) {
        // The plain post forces the DEFAULT state, and GeT sends a GetSelected trace and sets GET.
        // Both then call submitWizard, whose result can still override the state.
        if (v.getId() == R.id.xE) {
            if (easyMode) {
                ((PublishClassifiedActivity) getActivity()).dopingSource = "new_easy_classified_success";
            }
            classifiedModel.setState(PublishClassifiedState.DEFAULT);
            submitWizard();
        } else if (v.getId() == R.id.AE) {
            sendSelectionTrace(PublishAdEdr.PublishingActions.GetSelected.name());
            ((PublishClassifiedActivity) getActivity()).dopingSource = "new_classified_new";
            classifiedModel.setState(PublishClassifiedState.GET);
            submitWizard();
        } else if (v.getId() == R.id.bO) {
            // Each toggle decides from the panel's current visibility rather than its flag. The
            // collapse and expand methods keep the two in step.
            if (sellWithGetPanel.getVisibility() == View.VISIBLE) {
                collapseSellWithGet();
            } else {
                expandSellWithGet();
            }
        } else if (v.getId() == R.id.Nn) {
            if (howGetWorksPanel.getVisibility() == View.VISIBLE) {
                collapseHowGetWorks();
            } else {
                expandHowGetWorks();
            }
        } else if (v.getId() == R.id.xm) {
            if (getCommissionPanel.getVisibility() == View.VISIBLE) {
                collapseGetCommission();
            } else {
                expandGetCommission();
            }
        } else if (v.getId() == R.id.Pn) {
            if (instalmentsPanel.getVisibility() == View.VISIBLE) {
                collapseInstalments();
            } else {
                expandInstalments();
            }
        } else if (v.getId() == R.id.aO) {
            executeAction(getModel().publishingModel.openLegalInfo());
        }
    }

    public PublishClassifiedModel getClassifiedModel() {
        return classifiedModel;
    }

    /**
     * Calls a collapse or expand method for every panel, so the visibility and toggle background
     * match the flags. The order has no effect.
     */
    public final void restoreCollapseStates() {
        if (sellWithGetCollapsed) {
            collapseSellWithGet();
        } else {
            expandSellWithGet();
        }

        if (getCommissionCollapsed) {
            collapseGetCommission();
        } else {
            expandGetCommission();
        }

        if (howGetWorksCollapsed) {
            collapseHowGetWorks();
        } else {
            expandHowGetWorks();
        }

        if (instalmentsCollapsed) {
            collapseInstalments();
        } else {
            expandInstalments();
        }
    }

    /**
     * Passes FailBehavior.SHOW_RETRY_AND_CLOSE and true to BaseCallback. On success it continues
     * to navigatePostClassified without checking the Boolean value.
     */
    public static class AcceptAgreementCallBack extends BaseCallback<ClassifiedPublishTypeSelectionFragment, Boolean> {
        public AcceptAgreementCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedPublishTypeSelectionFragment requester, Request request, Boolean response) {
            continueAfterAgreement(requester);
        }
    }

    public final void requestSubmerchantAgreement() {
        // Asks the agreement service to accept the submerchant agreement type; navigation resumes
        // only in the callback.
        sendRequest(getModel().services.agreement.acceptAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT), new AcceptAgreementCallBack());
    }

    public static void continueAfterAgreement(ClassifiedPublishTypeSelectionFragment fragment) {
        fragment.navigatePostClassified();
    }

    public final void navigatePostClassified() {
        // Does nothing unless the stored next step is PostClassified.
        if (this.classifiedModel.getClassifiedMetaData().getWizardNextStep().equals("PostClassified")) {
            ((PublishClassifiedActivity) getActivity()).sessionId = this.wizardRequest.getElementValues().get("Cars_SuperCode");
            ((PublishClassifiedActivity) getActivity()).setPublishMode("PostClassified");
            if (this.classifiedModel.isNewPaymentMethodAvailable()) {
                if (((PublishClassifiedActivity) getActivity()).fromPaymentFlow && classifiedModel.getState() != PublishClassifiedState.GET) {
                    this.publishingManager.replaceTop("step_easy_classified");
                } else {
                    this.publishingManager.replaceTop("step_classified_basic_info");
                }
            } else {
                this.publishingManager.reload();
            }
        }
    }

    public final void showAgreementDialog() {
        showWebViewDialog();
    }

    public final void showWebViewDialog() {
        // The flag is set before the action runs, so a metadata result arriving meanwhile does not
        // open the dialog again.
        this.webViewDialogShowing = true;
        executeAction(getModel().supplementaryModel.getConfirmationWebViewDialogAction(null));
    }

    @Override
    public void onDialogResult(String key, ConfirmationWebViewDialog.Result result, String data) {
        // Only results for the confirmation web-view key are handled. Any such result clears the
        // flag, and only a positive click requests the agreement. Otherwise the fragment stays on
        // this step.
        if (key.equals("getConfirmationWebViewDialogAction")) {
            this.webViewDialogShowing = false;
            if (result == ConfirmationWebViewDialog.Result.POSITIVE_BUTTON_CLICKED) {
                requestSubmerchantAgreement();
            }
        }
    }
}
