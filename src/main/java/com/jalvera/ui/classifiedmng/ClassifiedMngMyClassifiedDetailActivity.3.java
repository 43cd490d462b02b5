package com.jalvera.ui.classifiedmng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle;
import com.jalvera.model.classifiedmanagement.request.AddNoteParams;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.response.CheckDopingSuggestionResponse;
import com.jalvera.model.fcm.entity.GCMNotificationType;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.model.search.entity.CategoryBreadcrumb;
import com.jalvera.model.securetrade.response.SecureTradeTransactionInfo;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.publishing.ClassifiedInputTypeEnum;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity
        extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity>
        implements View.OnClickListener,
        ClassifiedMngAddNoteDialogFragment.Listener,
        AccountMngSecureTradeCommissionRateDialogFragment.Listener,
        UpdateStockQuantityDialogFragment.Listener,
        ConfirmationWebViewDialog.Listener,
        ParisUpdateStockQuantityDialogFragment.Listener {

    public Button buyButton, secondActionButton, pendingClickButton;
    public View actionRow, contentView, activateButton;

    public FrameLayout dopingLoadingFrame;
    public ProgressBar loadingProgressBar;

    public String classifiedNumber;
    public ClassifiedNote classifiedNote;
    public SecureTradeTransactionInfo secureTradeInfo;

    public boolean isRefreshing;
    public ImageView arrowIcon, checkIcon;
    public TextView dopingFirstText, dopingSecondText, dopingThirdText;
    public ImageView boostIconPrimary, boostIconSecondary, boostIconTertiary;
    public LinearLayout detailsContainer, notificationContainer, secondaryContainer;
    public TextView dopingNameText;

    public String classifiedUrl, pushType, easyClassifiedTrackerId;

    public ImageView detailImage, detailImageSecondary, closeButtonIcon, moreIcon, copyIcon;
    public TextView titleText, descriptionText;
    public ScrollView detailScrollView;

    public TextView countText, messageCountText;
    public ImageView deleteIcon, featureIconTop, featureIconRight, featureIconBottom;
    public TextView dateText, expirationText, stateText, bannerText;
    public View bannerView, headerView;
    public RelativeLayout dopingLayout, promoLayoutSecondary;
    public ImageView lockIcon;
    public TextView actionText, actionText2, bulkTitleView, bulkSubtitleView;
    public View actionDividerView;
    public View draftRejectedView;
    public TextView draftRejectedText;
    public TextView draftRejectedLinkText;

    public MyClassified classified;

    public TextView approvalDateText, approvalTimeText;

    public String dopingFunnelTrackId;

    public ViewGroup headerContainer;
    public ViewGroup bodyContainer;
    public CardView summaryCard, approvalCard, buttonCard;
    public TextView approvalTimeView;

    public ViewGroup boostContainer;

    public CheckDopingSuggestionResponse dopingSuggestion;
    public TextView approvalDateView;

    public ViewGroup upToDateContainer;

    /**
     * This callback handles the doping suggestion response. OMIT_ERROR means a failed call shows
     * no error to the user.
     */
    public static class CheckDopingSuggestion extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, CheckDopingSuggestionResponse> {

        public CheckDopingSuggestion() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity baseInnerFragment, Request request, CheckDopingSuggestionResponse checkDopingSuggestionResponse) {
            // The suggestion is shown first, then the screen is refreshed, and the tooltip comes
            // last. The TOGG platform never gets the tooltip.
            accessShowDopingSuggestion(baseInnerFragment, checkDopingSuggestionResponse);
            refreshFromActivity(baseInnerFragment);
            if (!Platform.TOGG.equals(baseInnerFragment.getAppConfigProvider().getPlatform())) {
                accessShowTooltipIfNeeded(baseInnerFragment);
            }
        }
    }

    /**
     * This callback passes on only the first entity of the search result. An empty list, a null
     * result or a null first item calls no listener.
     */
    public static final class MyClassifiedCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MyClassifiedSearchResult> {
        public final OnClassifiedDetail classifiedDetail;

        public interface OnClassifiedDetail {
            void onClassifiedLoaded(MyClassified classified);
        }

        public MyClassifiedCallback(OnClassifiedDetail classifiedDetail) {
            // SHOW_RETRY_AND_CLOSE is used because the screen cannot be built without this
            // classified.
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
            this.classifiedDetail = classifiedDetail;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity baseInnerFragment, Request request, MyClassifiedSearchResult result) {
            if (result != null && !CollectionUtils.isCollectionNullOrEmpty(result.getEntityList()) && result.getEntityList().get(0) != null) {
                classifiedDetail.onClassifiedLoaded((MyClassified) result.getEntityList().get(0));
            }
        }
    }

    public static final class AvailableDopingsCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<MyDoping>> {
        public AvailableDopingsCallback() {
            super(FailBehavior.OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry<MyDoping> dopings) {
            // An empty or missing doping list is passed on as null, not as an empty list, so
            // accessDisplayDopings has to handle null.
            ArrayList<MyDoping> availableDopings = null;
            if (!ValidationUtilities.isNullOrEmpty(dopings)) {
                availableDopings = new ArrayList<>();
                availableDopings.addAll(dopings);
            }
            accessDisplayDopings(activity, availableDopings);
        }
    }

    /**
     * This callback stores the fetched transaction info on the activity before it continues the
     * update flow for the action that started the request.
     */
    public static class GetClassifiedSecureTradeTransactionInfo extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, SecureTradeTransactionInfo> {
        public String pendingAction;

        public GetClassifiedSecureTradeTransactionInfo(String pendingAction) {
            this.pendingAction = pendingAction;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity baseInnerFragment, Request request, SecureTradeTransactionInfo transactionInfo) {
            setTransactionInfo(baseInnerFragment, transactionInfo);
            accessStartUpdateFlow(baseInnerFragment, pendingAction);
        }
    }

    public final void setupContent(Bundle savedInstanceState) {
        // The first note is cached before updateNoteView runs, because that method and the note
        // visibility step read classifiedNote. It is null when the classified has no notes.
        classifiedNote = getFirstNote();
        getSupportActionBar().setTitle(classified.getId() + " no'lu ilanım");
        applyIconStates();

        updateNoteView();
        updateNoteVisibility();
        setupShareButtons();
        updateUpToDateSection();
        updateClassifiedViews();
        showApprovalInfo();

        // The up-to-date check is requested only on a fresh start of a classified that is not free
        // to refresh. After a restore, the visibility is rebuilt from the current state instead of
        // asking again.
        if (isFreeUpToDate()) {
            updateUpToDateVisibility();
        } else if (savedInstanceState != null) {
            updateUpToDateVisibility();
        } else {
            sendRequest(getModel().n.classifiedChecks.checkUpToDate(String.valueOf(classified.getId())), new CheckUpToDateCallBack());
        }

        // With promotions on, the pending action and the tooltip wait for CheckDopingSuggestion.
        // Its onSucceeded shows the suggestion and refreshes. Without promotions nothing is
        // awaited, so the pending action runs at once and the tooltip is posted 500 ms later.
        if (isPromotionEnabled()) {
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                buttonCard.setVisibility(View.VISIBLE);
            }
            loadingProgressBar.setVisibility(View.VISIBLE);
            dopingLoadingFrame.setVisibility(View.VISIBLE);
            sendRequest(getModel().n.classifiedChecks.checkDopingSuggestion(String.valueOf(classified.getId())), new CheckDopingSuggestion());
        } else {
            buttonCard.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.GONE);
            dopingLoadingFrame.setVisibility(View.GONE);
            handlePendingAction();
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                // The Handler is created without a Looper, so it takes the Looper of the calling
                // thread. This must therefore run on the main thread, so that the tooltip is
                // posted to the UI thread.
                Handler actionHandler = new Handler();
                actionHandler.postDelayed(this::showTooltipIfNeeded, 500L);
            }
        }
        // pushType must be non-null by this point, because a switch on a null String throws a
        // NullPointerException. In this switch, classifiedNumber holds a marker string that says
        // what opened the screen, not a listing number.
        switch (pushType) {
            // Both repost paths exit the screen when no valid user is logged in. The early return
            // skips everything after the switch, including the rejection banner, the notifications
            // load and performPendingClick.
            case "pushTypeExpired" -> {
                if ("ClassifiedTimeExtendOffer".equals(classifiedNumber)) {
                    if (!ValidationUtilities.isValid(getModel().getCurrentUser())) {
                        finishWithResult();
                        return;
                    }
                    // An individual user's classified that is not live (getLive() == 0) goes
                    // through the category-based request. Every other case reactivates the
                    // classified directly.
                    if (isIndividualUser() && classified.getLive() == 0) {
                        handleRequestType(false, "REQUEST_BY_CATEGORY_ID", Boolean.TRUE, true);
                    } else {
                        makeActiveClassified(true, true);
                    }
                } else {
                    // An expiry push without the time-extend marker only offers the publish
                    // dialog.
                    showPublishDialog(getString(R.string.bz));
                }
            }
            case "pushTypePublishAgain" -> showPublishDialog(getString(R.string.az));
            case "DirectRepostDisplay" -> {
                // Only these two direct-repost notification types trigger a repost. Any other
                // classifiedNumber with this pushType does nothing.
                if (GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST.name().equals(classifiedNumber) ||
                        GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE.name().equals(classifiedNumber)) {
                    if (!ValidationUtilities.isValid(getModel().getCurrentUser())) {
                        finishWithResult();
                        return;
                    }
                    if (isIndividualUser() && classified.getLive() == 0) {
                        handleRequestType(false, "REQUEST_BY_CATEGORY_ID", Boolean.TRUE, true);
                    } else {
                        makeActiveClassified(true, true);
                    }
                }
            }
            case "push_type_edit_classified" -> loadByClassifiedId();
            default -> {
                if (!ValidationUtilities.isTextNullOrEmpty(classifiedNumber)) {
                    if ("comesFromUrlEditClassified".equals(classifiedNumber)) {
                        loadByClassifiedId();
                    }
                }
            }
        }

        if (classified.isRejected()) {
            draftRejectedView.setVisibility(View.VISIBLE);
            draftRejectedLinkText.setVisibility(View.VISIBLE);
            draftRejectedLinkText.setText(R.string.L7);
            draftRejectedText.setText(R.string.M7);
            draftRejectedLinkText.setOnClickListener(ClassifiedMngMyClassifiedDetailActivity.this::openRejectDetailForResult);
        }
        // The detail is loaded only when no classified URL is known yet.
        if (ValidationUtilities.isTextNullOrEmpty(classifiedUrl)) {
            loadClassifiedDetail();
        }
        loadNotifications(0);
        updateActivationButtons();
        // This runs last, after updateActivationButtons, because performPendingClick checks
        // whether activateButton is visible.
        performPendingClick();
    }

    public LinearLayout actionItemLayout;

    public final LinearLayout createActionItemView() {
        actionItemLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.Z4, null);
        actionItemLayout.setOnClickListener(this::onPendingItemClick);
        return actionItemLayout;
    }

    /**
     * Secure-trade classifieds, and Paris classifieds in root category 7, first load the
     * installments detail, tagged with the edit source. Other classifieds in category 7 open the
     * publishing screen. Everything else goes through either the up-to-date action or the edit
     * action. This method requires at least one category breadcrumb, because it reads index 0
     * directly.
     */
    public final void openEditClassified(String editType) {
        if (classified.isSecureTrade()) {
            loadInstallmentsDetail(
                    TextUtils.isEmpty(editType) ? "editClassified" : editType);
        } else if (classified.getCategoryBreadcrumbs().get(0).getId() == 7L) {
            if (classified.isParis()) {
                loadInstallmentsDetail(
                        TextUtils.isEmpty(editType) ? "parisEditClassified" : editType);
            } else {
                Intent intent = new Intent(ClassifiedMngMyClassifiedDetailActivity.this, PublishClassifiedActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task, this activity
                // included, before PublishClassifiedActivity starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID", String.valueOf(classified.getId()))
                        .putExtra("secureTrade", classified.isSecureTrade())
                        .putExtra("BUNDLE_CLASSIFIED_LIVE", classified.getLive())
                        .putExtra("classifiedInputTypeEnum", resolveInputType(
                                TextUtils.isEmpty(editType) ? "editClassified" : editType))
                        .putExtra("dopingSource", "my_account_transaction_button_update_new")
                        .putExtra("dopingFunnelTrackId", dopingFunnelTrackId)
                        .putExtra("easyClasssifiedTrackerId", easyClassifiedTrackerId);

                startActivity(intent);
            }
        } else {
            // When the classified must be brought up to date, that action replaces a normal edit.
            // Both actions send the id of the deepest category in the breadcrumb path.
            if (classified.getOperationParameters().getForceUpToDate()) {
                performAction(getModel().publishing.upToDateClassified(classified.getId(), classified.isSecureTrade(),
                        "" + classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId(),
                        classified.getLive(), dopingFunnelTrackId));
            } else {
                performAction(getModel().publishing.editClassified(classified.getId(), classified.isSecureTrade(),
                        "" + classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId(),
                        resolveInputType(TextUtils.isEmpty(editType) ? "editClassified" : editType),
                        classified.getLive(), dopingFunnelTrackId, easyClassifiedTrackerId, true));
            }
        }
    }

    public final void sendClassifiedUpdate(String editType) {
        performAction(getModel().publishing.updateClassified(classified.getId(), classified.isSecureTrade(),
                getLastCategoryId(classified.getCategoryBreadcrumbs()), editType,
                dopingFunnelTrackId, easyClassifiedTrackerId, classified.getImageUrl(), classified.getPrice(), classified.getTitle()));
    }

    public final void updateContainerVisibility() {
        if (isPromotionEnabled()) {
            headerContainer.setVisibility(View.VISIBLE);
        } else {
            headerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null bundle, or any launch mode other than 1, means the classified is already available,
     * so the content is built immediately.
     */
    public final void handleLaunchBundle(ClassifiedMngLaunchBundle bundle, Bundle savedInstanceState) {
        if (bundle == null) {
            setupContent(savedInstanceState);
            return;
        }
        // Launch mode 1 means only the id is known, so the classified is loaded first
        if (bundle.getLaunchMode() != 1) {
            setupContent(savedInstanceState);
            return;
        }
        sendRequest(getModel().n.myClassifieds.searchMyClassifieds(bundle.getLive(), bundle.getSecureTrade(), null, null,
                String.valueOf(bundle.getClassifiedId()), null, false), new MyClassifiedCallback(
                classified -> applyLaunchBundle(savedInstanceState, bundle, classified)));
    }

    public final void updateEditButtonVisibility() {
        if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform()) && classified.getOperationParameters().getEnableUpdate()) {
            actionRow.setVisibility(View.VISIBLE);
        } else {
            actionRow.setVisibility(View.GONE);
        }
    }

    public final void bindViews() {
        titleText = findViewById(R.id.mW);
        summaryCard = findViewById(R.id.fK);
        detailImage = findViewById(R.id.za);
        descriptionText = findViewById(R.id.j00);
        dateText = findViewById(R.id.QD);
        expirationText = findViewById(R.id.zE);
        stateText = findViewById(R.id.B10);
        countText = findViewById(R.id.Ej);
        messageCountText = findViewById(R.id.ry);
        headerContainer = findViewById(R.id.gg);
        bodyContainer = findViewById(R.id.su);
        dopingLoadingFrame = findViewById(R.id.Sl);
        loadingProgressBar = findViewById(R.id.Y);
        boostContainer = findViewById(R.id.ru);
        dopingNameText = findViewById(R.id.oT);
        bannerText = findViewById(R.id.s0);
        deleteIcon = findViewById(R.id.up);
        featureIconTop = findViewById(R.id.k0);
        upToDateContainer = findViewById(R.id.i00);
        approvalCard = findViewById(R.id.Ca);
        approvalTimeView = findViewById(R.id.Da);
        closeButtonIcon = findViewById(R.id.a0);
        dopingFirstText = findViewById(R.id.r0);
        dopingSecondText = findViewById(R.id.n0);
        dopingThirdText = findViewById(R.id.c0);
        buyButton = findViewById(R.id.h0);
        actionRow = findViewById(R.id.y7);
        secondActionButton = findViewById(R.id.j0);
        contentView = findViewById(R.id.E7);
        pendingClickButton = findViewById(R.id.i0);
        activateButton = findViewById(R.id.D7);
        arrowIcon = findViewById(R.id.Xp);
        checkIcon = findViewById(R.id.Yp);
        boostIconPrimary = findViewById(R.id.bq);
        boostIconSecondary = findViewById(R.id.cq);
        boostIconTertiary = findViewById(R.id.dq);
        featureIconRight = findViewById(R.id.aq);
        featureIconBottom = findViewById(R.id.Zp);
        detailImageSecondary = findViewById(R.id.f0);
        moreIcon = findViewById(R.id.p0);
        copyIcon = findViewById(R.id.Bp);
        detailsContainer = findViewById(R.id.o0);
        notificationContainer = findViewById(R.id.q0);
        secondaryContainer = findViewById(R.id.d0);
        bannerView = findViewById(R.id.g0);
        headerView = findViewById(R.id.e0);
        lockIcon = findViewById(R.id.Gp);
        // The lock icon is set when the views are bound, from the user type alone. It shows only
        // for individual users.
        lockIcon.setVisibility(isIndividualUser() ? View.VISIBLE : View.GONE);
        actionText2 = findViewById(R.id.LT);
        buttonCard = findViewById(R.id.X7);
        bulkTitleView = findViewById(R.id.FV);
        bulkSubtitleView = findViewById(R.id.lU);
        approvalDateView = findViewById(R.id.Ea);
        dopingLayout = findViewById(R.id.m0);
        promoLayoutSecondary = findViewById(R.id.pL);
        detailScrollView = findViewById(R.id.Z);
        actionDividerView = findViewById(R.id.k20);
        actionText = findViewById(R.id.FX);
        approvalDateText = findViewById(R.id.GX);
        approvalTimeText = findViewById(R.id.EX);
        draftRejectedView = findViewById(R.id.Dt);
        draftRejectedText = findViewById(R.id.DX);
        draftRejectedLinkText = findViewById(R.id.CX);
        bottomActionsView = findViewById(R.id.A4);
    }

    /**
     * This is a one-shot replay of the click that was pending during a refresh. It fires only
     * while isRefreshing is true and the activate button is visible, and it then clears the flag
     * so the click cannot repeat.
     */
    public final void performPendingClick() {
        if (isRefreshing && pendingClickButton != null && activateButton.getVisibility() == View.VISIBLE) {
            pendingClickButton.performClick();
            isRefreshing = false;
        }
    }

    public View bottomActionsView;

    /**
     * The response is kept for later use, and the loader is swapped for the animated body.
     */
    public final void showDopingSuggestion(CheckDopingSuggestionResponse response) {
        dopingSuggestion = response;
        loadingProgressBar.setVisibility(View.GONE);
        bodyContainer.setVisibility(View.VISIBLE);
        bodyContainer.startAnimation(AnimationUtils.loadAnimation(ClassifiedMngMyClassifiedDetailActivity.this, R.anim.a));
        setDopingIcon(response.getId());
        dopingNameText.setText(response.getName());

        bannerText.setText(response.getDescription());

        ArrayList<Integer> dopingTypes = new ArrayList<>();
        dopingTypes.add((int) response.getId());

        // The promotion suggestion opens 3000 ms after the card appears, using only this one
        // doping type id. It also uses a Handler bound to the calling thread's Looper.
        Handler handler = new Handler();
        handler.postDelayed(() -> launchPromotionSuggestion(dopingTypes), 3000L);

    }

    public final void showGenericBottomSheet() {
        GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(
                getString(R.string.ge),
                getString(R.string.fe),
                getString(R.string.K3), null, null, "", null, null, null, null, null, false, false
        );
        fragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override public void onPositiveButtonClick(String s) {}
            @Override public void onNegativeButtonClick(String s) {}
        });
        fragment.show(getSupportFragmentManager(), "GenericBottomSheetFragment");
    }

    /**
     * source travels with the callback so that the flow resumes the same edit type after the
     * detail arrives.
     */
    public final void loadInstallmentsDetail(String source) {
        sendRequest(getModel().n.myClassifieds.getInstallmentsDetail(classified.getId()), new LoadInstallmentsDetailCallBack(source));
    }

    public final void loadAvailableDopings() {
        // Individual users get their available dopings from the server. Other users see fixed bulk
        // texts and an icon, with no request.
        if (isIndividualUser()) {
            sendRequest(getModel().dopings.getAvailableDopings(classified.getId()), new AvailableDopingsCallback());
        } else {
            bulkTitleView.setText(R.string.o0);
            bulkSubtitleView.setText(R.string.p0);
            copyIcon.setImageResource(R.drawable.m1);
        }
    }

    /**
     * The transaction info is fetched only once. When it is already cached, the update flow starts
     * at once with the same source.
     */
    public final void loadSecureTradeTransactionInfo(String source) {
        if (secureTradeInfo == null) {
            sendRequest(getModel().publishing.getSecureTradeTransactionInfo(String.valueOf(classified.getId())),
                    new GetClassifiedSecureTradeTransactionInfo(source));
        } else {
            startUpdateFlow(source);
        }
    }

    /**
     * Returns the id of the last, most specific breadcrumb as a string, for example path ids 3,
     * 16, 1012 give "1012". A null or empty list gives "".
     */
    public final String getLastCategoryId(List<CategoryBreadcrumb> breadcrumbs) {
        if (ValidationUtilities.isNullOrEmpty(breadcrumbs)) {
            return "";
        }
        return String.valueOf(breadcrumbs.get(breadcrumbs.size() - 1).getId());
    }

    public final void requestAgreementAcceptance(String source) {
        sendRequest(getModel().n.agreements.acceptAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT),
                new AcceptAgreementCallBack(source));
    }

    /**
     * Returns null when there is no classified or when it has no notes.
     */
    public final ClassifiedNote getFirstNote() {
        if (classified != null && classified.getNotes() != null && classified.getNotes().size() != 0) {
            return classified.getNotes().get(0);
        }
        return null;
    }


    public final void addClassifiedNote(String noteText, long classifiedId) {
        AddNoteParams params = new AddNoteParams(noteText);
        sendRequest(getModel().classifiedNotes.addNote(params, classifiedId), new MyClassifiedsAddNoteCallback(null));
    }

    /**
     * Unknown sources, including "editClassified", map to OTHERS. Only the description and price
     * sources pick a specific input. A null source would throw, so callers replace an empty edit
     * type with "editClassified".
     */
    public final ClassifiedInputTypeEnum resolveInputType(String source) {
        return switch (source) {
            case "updateClassifieddescription" -> ClassifiedInputTypeEnum.CLASSIFIED_DESCRIPTION;
            case "updateClassifiedCost" -> ClassifiedInputTypeEnum.CLASSIFIED_PRICE;
            case "editClassified" -> ClassifiedInputTypeEnum.OTHERS;
            default -> ClassifiedInputTypeEnum.OTHERS;
        };
    }

    /**
     * The same source is carried through the agreement check so that the original action continues
     * once the check answers.
     */
    public final void requestThirdPartyAgreementStatus(String source) {
        sendRequest(getModel().n.agreements.isAgreementAccepted(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT),
                new ThirdPartyAgreementAlreadyAcceptedCallBack(source));
    }
}
