package com.jalvera.ui.classifiedmng;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.text.HtmlCompat;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsActivity;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryConstant;
import com.jalvera.arch.ui.publishing.verification.success.VerificationSuccessBottomSheetFragment;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.model.doping.entity.ClassifiedSummary;
import com.jalvera.model.doping.response.CheckDopingSuggestionResponse;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.publishing.entity.ClassifiedStatus;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.classifiedmng.share.ShareDialogType;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener, ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener, UpdateStockQuantityDialogFragment.Listener, ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {

    public static Boolean defaultFalse = Boolean.FALSE;

    public List itemList;
    public boolean isLoadingFlag;
    public boolean fromMyClassifieds = false;

    public MyClassified classified;
    public int pendingPosition;
    public ClassifiedNote classifiedNote;
    public ImageView detailImage;
    public TextView titleText;
    public TextView expirationText;
    public TextView dateText;
    public TextView messageCountText;
    public TextView countText;
    public TextView stateText;
    public RelativeLayout dopingLayout;
    public boolean fromNotification;
    public boolean hideActions = false;
    public Button buyButton;
    public TextView draftRejectedText;
    public TextView draftRejectedLinkText;
    public View draftRejectedView;
    public List dopings;
    public TextView actionText;
    public TextView approvalDateText;
    public TextView approvalTimeText;
    public View actionDividerView;
    public View actionRow;
    public View contentView;
    public String easyClassifiedTrackerId;
    public View bottomActionsView;
    public String classifiedUrl;
    public String dopingFunnelTrackId;
    public boolean dopingAutoStart = true;
    public CheckDopingSuggestionResponse dopingSuggestion;

    /**
     * Redraws every detail view from the current classified; it must run after classified and all
     * view fields are assigned, since none of them are null-checked.
     */
    public final void updateClassifiedViews() {
        // A draft-rejected banner only appears for live classifieds (getLive() == 1); for any
        // other value the banner views keep whatever visibility the layout gave them.
        if (classified.getLive() == 1) {
            if (classified.isDraftRejected()) {
                draftRejectedView.setVisibility(View.VISIBLE);
                draftRejectedLinkText.setVisibility(View.VISIBLE);
                draftRejectedLinkText.setTypeface(draftRejectedLinkText.getTypeface(), Typeface.BOLD);
                // Falls back to a fixed string only when the text is null; an empty string is
                // shown as is.
                draftRejectedText.setText(classified.getLatestVersionInUsedText() == null ? getString(R.string.Hy) : classified.getLatestVersionInUsedText());
                // The link is made visible above and then hidden here, so hideActions always wins
                // over the draft-rejected link.
                if (hideActions) {
                    draftRejectedLinkText.setVisibility(View.GONE);
                }
                draftRejectedLinkText.setOnClickListener(v -> openRejectDetail(v));
            }
        }

        ClassifiedStatus classifiedStatus = classified.getStatus();
        ClassifiedApprovalInfo classifiedApprovalInfo = classified.getClassifiedApprovalInfo();
        // All three conditions are required; a null approval info skips the whole block, so the
        // action and approval texts keep their previous contents.
        if (classified.getLive() == 1 && ClassifiedStatus.LATEST_VERSION_IN_USE == classifiedStatus && classifiedApprovalInfo != null) {
            actionText.setText(classified.getLatestVersionInUsedText());
            // When the approval date is null an empty string is passed into the format argument,
            // so the label still renders, just without a bold date.
            String approvalDate = classifiedApprovalInfo.getDate() != null ? "<b>" + DateUtils.formatDate(classifiedApprovalInfo.getDate(), "dd MMM yyyy' 'HH:mm", LocaleUtil.TURKISH_LOCALE) + "</b>" : "";
            approvalDateText.setText(HtmlCompat.fromHtml(getString(R.string.Nk, approvalDate), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // No null check on either part here; a null text or time is concatenated as the
            // literal "null".
            String approvalTime = classifiedApprovalInfo.getApprovalTimeText() + ": <b>" + classifiedApprovalInfo.getApprovalTime() + "</b>";
            approvalTimeText.setText(HtmlCompat.fromHtml(approvalTime, HtmlCompat.FROM_HTML_MODE_LEGACY));
            actionDividerView.setVisibility(View.VISIBLE);
        }
        titleText.setText(classified.getTitle());
        // Must run before the price text is possibly overwritten or hidden further down; later
        // steps only override dateText, never expirationText.
        expirationText.setText(getString(R.string.fk, getModel().formatExpirationDate(classified.getExpirationDateTime())));
        dateText.setText(getModel().formatPrice(classified.getPrice(), classified.getCurrency()));
        // Derived flag: breadcrumbs has more than two entries, the third has id 252839, and the
        // price is effectively zero (below 0.00001, so 0.0 counts but 0.01 does not). When true,
        // the formatted price is replaced by a fixed string and the doping layout is hidden.
        var isPreOwnedPerfume = classified.getCategoryBreadcrumbs() != null
                && classified.getCategoryBreadcrumbs().size() > 2
                && classified.getCategoryBreadcrumbs().get(2).getId() == 252839
                && classified.getPrice() < 0.00001;
        if(isPreOwnedPerfume){
            dateText.setText(getResources().getString(R.string.O2));
        }
        messageCountText.setText(String.valueOf(classified.getMessageCount()));
        countText.setText(String.valueOf(classified.getFavoriteCount()));
        stateText.setText(String.valueOf(classified.getViewCount()));

        DefaultThumbRequest request = new DefaultThumbRequest.Builder(classified.getImageUrl()).build();
        ImageLoader.load(detailImage, request);
        updateEditButtonVisibility();

        // Only the isPreOwnedPerfume check guards the breadcrumb list; this line reads element 0
        // with no null or size check, so it assumes every classified has at least one breadcrumb.
        if (classified.getCategoryBreadcrumbs().get(0).getId() == 3520 || classified.getCategoryBreadcrumbs().get(0).getId() == 9) {
            // The price is not shown for these root categories
            dateText.setVisibility(View.GONE);
        }

        // Applied last so hideActions overrides any visibility set earlier in this method.
        actionRow.setVisibility(hideActions ? View.GONE : View.VISIBLE);
        // The doping area is hidden either when actions are hidden or for the zero-price perfume
        // case computed above.
        dopingLayout.setVisibility(hideActions || isPreOwnedPerfume? View.GONE : View.VISIBLE);
    }
    /**
     * True only for a classified that is not live and whose status is WAITING_APPROVAL; a live
     * classified never counts as waiting, whatever its status.
     */
    public final boolean isWaitingApproval(MyClassified classified) {
        return (classified.getLive() != 1 && classified.getStatus() == ClassifiedStatus.WAITING_APPROVAL);
    }
    public final void setPosition(int e2) {
        this.pendingPosition = e2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the unpublish screen started with 7000 below: the soldInternally flag is
            // forwarded to this activity's caller and this screen always closes.
            case 7000:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getBooleanExtra("soldInternally", false)) {
                        Intent i = new Intent();
                        i.putExtra("soldInternally", true);
                        setResult(RESULT_OK, i);
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
                break;
            case 7001:
                if (resultCode == RESULT_OK) {
                    // Showing the bottom sheet can throw if the fragment manager state is already
                    // saved; the exception is only printed so the result handling does not crash.
                    try {
                        PublishClassifiedActivity.isStepReset = true;
                        VerificationSuccessBottomSheetFragment.createInstance().show(getSupportFragmentManager(), "VerificationSuccessBottomSheetFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 7002:
                if (resultCode == RESULT_OK) {
                    PublishClassifiedActivity.isStepReset = true;
                    // Re-runs the control request for this classified after the step reset,
                    // passing its current secure-trade flag.
                    sendRequest(getModel().secureTradeModel.createXClassifiedControlRequest(String.valueOf(classified.getId()), classified.isSecureTrade()), new XClassifiedInfoControlCallBack());
                }
                break;
            case 7003:
                if (resultCode == RESULT_OK) {
                    // An empty string is passed as the argument when reopening the edit flow.
                    openEditClassified("");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When loading or opened from a notification, the caller receives the classified, its id
        // as a string and a read flag; otherwise the screen closes with no result set.
        if (isLoadingFlag || fromNotification) {
            Intent i = new Intent();
            i.putExtra("mySelectedClassified", classified);
            i.putExtra("notificationRead", true);
            i.putExtra("classifiedId", "" + classified.getId());
            setResult(RESULT_OK, i);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Computed once per click; branches below use it to choose between active and passive
        // management page names in tracking events.
        boolean isClassLive = 1 == classified.getLive();

        if(view.getId() == R.id.d0) {

            // The new detail screen is used only when the flag is on and the breadcrumbs match
            // hasCategoryIdSeven; returning early skips the older action path.
            if (isClassifiedDetailNewDesignEnabled(getFeatureFlagUseCase()) && hasCategoryIdSeven(classified.getCategoryBreadcrumbs())) {
                getNavigator().openClassifiedDetail(this, classified.getId(), isIndividualUser(), null, null);
                return;
            } else {
                if (classified.getClassifiedApprovalInfo() == null) {
                    executeAction(getModel().browsingModel.createClassifiedDetailAction(classified.getId(), getString(R.string.z2)));
                } else {
                    // The same LATEST_VERSION_IN_USE comparison is passed for two separate
                    // arguments.
                    executeAction(getModel().browsingModel.createClassifiedDetailActionWithApproval(classified.getId(), classified.getClassifiedApprovalInfo(), getString(R.string.z2),
                            classified.getStatus() == ClassifiedStatus.LATEST_VERSION_IN_USE, classified.getStatus() == ClassifiedStatus.LATEST_VERSION_IN_USE, true));
                }
            }

        }  else if (view.getId() == R.id.h0) {

            if (isClassLive) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateClassifiedClick.name());
            } else {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateClassifiedClick.name());
            }
            // With no user info, login is opened and this screen finishes, yet execution continues
            // past this block, so the tracking calls and load calls below still run.
            if (getModel().getMyInfo() == null) {
                String requestIdentifier = Utilities.generateUuid();
                getNavigator().openLogin(this, 1675, null, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()),requestIdentifier);
                finish();
            }
            else if (!ValidationUtilities.isValid(getModel().getMyInfo())) {
              finishWithResult();
              return;
            }
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.EditClassified, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
            sendDopingFunnelTrace("AdManagementStep", "ClassifiedDetailUpdateClick",
                    false, null, classified.getId());

            if(classified.isLive()){

                // A live classified with a rejected draft shows the rejection dialog instead of
                // loading the classified for editing.
                if(classified.isDraftRejected()){
                    showRejectedVersionDialog(classified.getDraftModifiedDate());
                }else{
                    loadClassifiedInfo();
                }

            }else{
                loadByClassifiedId();
            }

            // defaultFalse is a public static Boolean, so this bottom sheet appears only if some
            // other code sets it to true.
            if(defaultFalse){
                showGenericBottomSheet();
            }

        } else if (view.getId() == R.id.gg) {

            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_MAKE_DOPING);
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.MakeDoping, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);

            if (!ValidationUtilities.isValid(getModel().getMyInfo())) {
                finishWithResult();
                return;
            }

            // Individual users with dopings already loaded go to the bulk doping screen; everyone
            // else goes through the transaction-button flow.
            if (isIndividualUser() && !ValidationUtilities.isEmpty(dopings)) {
                ClassifiedSummary summary = new ClassifiedSummary(classified.getId(), classified.getTitle(), classified.getImageUrl(),classified.isSecureTrade(),
                        getLastCategoryId(classified.getCategoryBreadcrumbs()),"my_account_doping_button_update_new");
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UseBulkPromotionClick.name());
                startActivity(MultipleDopingActivity.createIntent(this, summary, dopings, dopingFunnelTrackId, fromMyClassifieds));

            } else {

                if (isClassLive) {
                    sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.BuyPromotionClick.name());
                } else {
                    sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.BuyPromotionClick.name());
                }
                trackTransactionButton("my_account_doping_button_update_new");
            }

        } else if (view.getId() == R.id.ru) {

            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SUGGESTED_DOPING);
            sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.PromotionSuggestionClick.name());
            // promoteSuggestion is posted 100 ms later even when the user-info check below
            // finishes the activity, so it can run after finish().
            Handler handler = new Handler();
            handler.postDelayed(this::promoteSuggestion, 100);
            if (!ValidationUtilities.isValid(getModel().getMyInfo())) {
                finishWithResult();
                return;
            }
            // Cleared before adding to the basket so the doping flow does not start on its own.
            dopingAutoStart = false;
            // The suggestion id is narrowed to int; this and the appearances branch below assume
            // dopingSuggestion is non-null.
            addDopingToBasket((int) dopingSuggestion.getId());

        } else if (view.getId() == R.id.k0) {
            startActivity(DopingAppearancesActivity.newIntent(this, dopingSuggestion.getId(), dopingSuggestion.getDescription()));

        } else if (view.getId() == R.id.i00) {
            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_UPDATE_DATE_DOPING);
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.ClassifiedUpToDate, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);

            ArrayList<Integer> appearances = new ArrayList<>();
            // Appearance list sent with the make-up-to-date funnel trace; it always holds this
            // single id.
            appearances.add(119);
            if (isClassLive) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.MakeUptodateClick.name());
                sendDopingFunnelTrace("AdManagementStep", PublishAdEdr.PublishingActions.MakeUptodateClick.name(), false, appearances, classified.getId());
            } else {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.MakeUptodateClick.name());
                sendDopingFunnelTrace("PassiveAdManagementStep", PublishAdEdr.PublishingActions.MakeUptodateClick.name(), false, appearances, classified.getId());
            }

            if (!ValidationUtilities.isValid(getModel().getMyInfo())) {
                finishWithResult();
                return;
            }

            // Live classifieds are updated directly; others are first loaded by classified id,
            // passing Boolean.FALSE for the third argument.
            if (isClassLive) {
                dopingAutoStart = false;
                submitClassifiedUpdate();
            } else {
                handleRequestType(false, "REQUEST_BY_CLASSIFIED_ID", Boolean.FALSE, false);
            }

        } else if (view.getId() == R.id.fK) {
            Intent intent = new Intent(this, ClassifiedMngRejectDetailActivity.class);
            intent.putExtra("classifiedId", classified.getId());
            startActivity(intent);

        } else if (view.getId() == R.id.l0 || view.getId() == R.id.LT || view.getId() == R.id.a0) {
            ImmutableList.Builder<KeyValuePair<String, String>> builder = new ImmutableList.Builder<>();

            // Options offered depend on the note state: add when no note exists, edit plus delete
            // when one does; with notes disabled the sheet opens with an empty list.
            if (classified.getOperationParameters().getEnableClassifiedNote() && classifiedNote == null) {
                builder.add(new KeyValuePair<>("addNoteToClassified", getResources().getString(R.string.k0)));
            } else if (classified.getOperationParameters().getEnableClassifiedNote() && classifiedNote != null) {
                builder.add(new KeyValuePair<>("addNoteToClassified", getResources().getString(R.string.n0)),
                        new KeyValuePair<>("deleteNoteOnClassified", getResources().getString(R.string.m0)));
            }
            BaseUiUtilities.showOptionsBottomSheet(this, "myClassifiedOperationsFragment", getResources().getString(R.string.t0), builder.build());

        } else if (view.getId() == R.id.m0) {
            String requestID = Utilities.generateUuid();
            getSelf().sendGaEvent("İlan Yönetimi", "İlanınızın Fiyat Tarihçesi", "ilanınızın_fiyat_tarihçesi_ilan_yönetimi");
            startActivity(PriceHistoryActivity.createIntent(this,
                    classified.getId(),
                    Long.parseLong(getLastCategoryId(classified.getCategoryBreadcrumbs())),
                    requestID,
                    PriceHistoryConstant.MY_CLASSIFIEDS.getValue(),
                    true));
        } else if (view.getId() == R.id.j0) {
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.ClassifiedUnpublish, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);

            if(isClassLive) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.ClassifiedDeleteClick.name());
            }else{
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.ClassifiedDeleteClick.name());
            }
            if (!ValidationUtilities.isValid(getModel().getMyInfo())) {
                finishWithResult();
                return;
            }
            // Started for result with 7000 so onActivityResult can forward the sold flag and close
            // this screen.
            startActivityForResult(UnPublishClassifiedActivity.createIntent(this, String.valueOf(classified.getId()), !ValidationUtilities.isEmpty(classified.getPromotions()),
                    new ArrayList<>(classified.getCategoryBreadcrumbs()), classified.isSecureTrade(), easyClassifiedTrackerId, 1 == classified.getLive(),
                    classified.getStatus() == ClassifiedStatus.LATEST_VERSION_IN_USE), 7000);

        } else if (view.getId() == R.id.i0) {
            sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.MakeActiveClicked.name());
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.ClassifiedPublish, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
            if (!ValidationUtilities.isValid(getModel().getMyInfo())) {
                finishWithResult();
                return;
            }

            // getLive() == 0 loads by classified id first, passing Boolean.TRUE; any other value
            // activates directly.
            if (classified.getLive() == 0) {
                handleRequestType(false, "REQUEST_BY_CLASSIFIED_ID", Boolean.TRUE, false);
            } else {
                makeActiveClassified(true, false);

            }

            if(defaultFalse){
                showGenericBottomSheet();
            }

        } else if (view.getId() == R.id.o0) {
            toggleNotificationExpansion();
            rebuildNotificationViews();

        } else if (view.getId() == R.id.Xp) {     // Email
            // Every share target requests a short URL for classifiedUrl; only the dialog type
            // passed to the callback differs.
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.EMAIL));

        } else if (view.getId() == R.id.Yp) {     // Facebook
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.FACEBOOK));

        } else if (view.getId() == R.id.bq) {     // Twitter
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.TWITTER));

        } else if (view.getId() == R.id.cq) {     // Whatsapp
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.WHATSAPP));

        } else if (view.getId() == R.id.dq) {     // Whatsapp Business
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.WHATSAPP_BUSINESS));

        } else if (view.getId() == R.id.aq) {     // Messenger
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.MESSENGER));

        } else if (view.getId() == R.id.Zp) {     // Copy
            sendRequest(getModel().browsingModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.COPY));

        } else if (view.getId() == R.id.Eu) {	//stats button
            startActivity(ClassifiedStatsActivity.newIntent(this, getModel().getUserId(), classified.getId(), classified.getTitle()));
        }
    }
}
