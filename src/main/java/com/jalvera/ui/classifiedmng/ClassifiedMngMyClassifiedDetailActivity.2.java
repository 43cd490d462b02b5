package com.jalvera.ui.classifiedmng;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import com.jalvera.R;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.bottomsheet.selectable.SelectableListWithActionButtonBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.jalvera.ShareUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.securetrade.response.SecureTradeTransactionInfo;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.classifiedmng.share.ShareClassifiedDialogFragment;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity>
        implements View.OnClickListener,
        ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener,
        UpdateStockQuantityDialogFragment.Listener,
        ConfirmationWebViewDialog.Listener,
        ParisUpdateStockQuantityDialogFragment.Listener {
    public TextView dopingFirstText;
    public TextView actionText2;
    public List itemList;
    public MyClassified classified;
    public String dopingFunnelTrackId;
    public boolean isEnabledFlag = false;
    public ShareClassifiedDialogFragment shareDialog;
    public String pushType;
    public JalveraDialogFragment publishDialog;
    public ImageView featureIconRight;
    public ImageView boostIconTertiary;
    public ImageView boostIconSecondary;
    public ImageView boostIconPrimary;
    public ImageView checkIcon;
    public ImageView arrowIcon;
    public LinearLayout detailsContainer;
    public ScrollView detailScrollView;
    public View contentView;
    public CardView summaryCard;
    public View bannerView;
    public ClassifiedNote classifiedNote;
    public String easyClassifiedTrackerId;
    public SecureTradeTransactionInfo secureTradeInfo;
    public BaseCallback pendingCallback;

    public static class UpdateClassifiedQuantityCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {
        public boolean priceUpdated;


        public UpdateClassifiedQuantityCallBack(boolean priceUpdated) {
            this.priceUpdated = priceUpdated;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity aClass, Request request,
                                Boolean response) {
            Toast.makeText(aClass,
                    priceUpdated ? "Stok ve satış fiyatı bilgisi güncellenmiştir." :
                            "Stok bilgisi güncellenmiştir.",
                    Toast.LENGTH_SHORT).show();
            ClassifiedMngMyClassifiedDetailActivity.reloadDetailsAfterUpdate(aClass);
        }

    }

    /**
     * Routes an update request by the server-supplied action type in secureTradeInfo; when
     * secureTradeInfo is null nothing happens at all. The last category breadcrumb is used as the
     * category id throughout, so an empty breadcrumb list throws IndexOutOfBoundsException.
     */
    public final void startUpdateFlow(String action) {
        if (secureTradeInfo != null) {
            if (secureTradeInfo.getRequiresAction()) {
                // Switching on a String throws NullPointerException if the action type is null;
                // unknown values fall to default and do nothing.
                switch (secureTradeInfo.getClassfiedUpdateableActionType()) {
                    case "UPDATEABLE":
                        // In this branch the secure-trade flag is passed as false regardless of
                        // classified.isSecureTrade(), unlike the non-action path below.
                        performAction(getModel()
                                .classifiedMng
                                .editClassified(
                                        classified.getId(),
                                        false,
                                        classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "",
                                        resolveInputType(action),
                                        classified.getLive(),
                                        dopingFunnelTrackId,
                                        easyClassifiedTrackerId,
                                        true));
                        break;
                    case "NO_UPDATEABLE":
                        showNoUpdatableInfoDialog();
                        break;
                    case "ONLY_STOCK_UPDATEABLE_FOR_DAILY_DEAL":
                    case "ONLY_STOCK_UPDATEABLE_FOR_ONGOING_SECURETRADE_TRANSACTION":
                        // Both "only stock" types share this body; Paris classifieds get the
                        // combined Paris dialog, others get the stock-only update with price
                        // editing disabled.
                        if (classified.isParis()) {
                            showParisStockUpdateDialog();
                            break;
                        } else {
                            updateStockAndPrice(false);
                            break;
                        }
                    // Same split as above, but non-Paris classifieds may also change the price, so
                    // updateStockAndPrice receives true.
                    case "STOCK_AND_PRICE_UPDATEABLE":
                        if (classified.isParis()) {
                            showParisStockUpdateDialog();
                            break;
                        } else {
                            updateStockAndPrice(true);
                            break;
                        }
                    case "PARIS_FACE_TO_FACE_UPDATE":
                        // The two booleans are isShippingEnabled and isDoping; face-to-face
                        // variants omit the info link, and only the corporate face-to-face variant
                        // omits the update button.
                        showParisEditDialog(getString(R.string.d0), false, true);
                        break;
                    case "PARIS_SHIPPING_UPDATE":
                        showParisEditDialog(getString(R.string.g0), true, true);
                        break;
                    case "PARIS_CORPORATE_FACE_TO_FACE_UPDATE":
                        showParisEditDialog(getString(R.string.X), false, false);
                        break;
                    case "PARIS_CORPORATE_JUST_GET_PACKAGE_SHIPPING_UPDATE":
                        showParisEditDialog(getString(R.string.Z), true, true);
                        break;
                    default:
                        break;
                }

            } else {
                // With no pending action, a forced up-to-date flag takes priority over the
                // requested action, so "parisEditClassified" is ignored in that case.
                if (classified.getOperationParameters().getForceUpToDate()) {
                    performAction(getModel()
                            .classifiedMng
                            .editWithUpToDate(classified.getId(),
                                    classified.isSecureTrade(),
                                    classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "",
                                    classified.getLive(),
                                    dopingFunnelTrackId));
                } else if ("parisEditClassified".equals(action)) {
                    // Opens the publishing flow directly; NEW_TASK with CLEAR_TASK removes the
                    // current task's activities, so this screen does not stay in the back stack.
                    Intent editIntent = new Intent(this, PublishClassifiedActivity.class);
                    editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID", String.valueOf(classified.getId()))
                            .putExtra("secureTrade", classified.isSecureTrade())
                            .putExtra("BUNDLE_CLASSIFIED_LIVE", classified.getLive())
                            .putExtra("classifiedInputTypeEnum", resolveInputType("editClassified"))
                            .putExtra("dopingSource", "my_account_transaction_button_update_new")
                            .putExtra("dopingFunnelTrackId", dopingFunnelTrackId)
                            .putExtra("easyClasssifiedTrackerId", easyClassifiedTrackerId);

                    startActivity(editIntent);
                } else {
                    performAction(getModel()
                            .classifiedMng
                            .editClassified(classified.getId(),
                                    classified.isSecureTrade(),
                                    classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "",
                                    resolveInputType(action),
                                    classified.getLive(),
                                    dopingFunnelTrackId,
                                    easyClassifiedTrackerId,
                                    true));
                }
            }
        }
    }

    /**
     * Builds the Paris edit info dialog. isDoping adds the update button and swaps the primary
     * button text; isShippingEnabled adds an info link whose text depends on individual versus
     * corporate user.
     */
    public final void showParisEditDialog(final String dialogMessage, final boolean isShippingEnabled,
                                          final boolean isDoping) {
        // A view event is logged each time the dialog is built, before any user input.
        sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.SafeMoneyPopUpPage.name(),
                PublishAdEdr.PublishingActions.View.name());
        JalveraDialogFragment.JalveraDialogFragmentBuilder sbFragmentBuilder =
                new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                        "tagDialogParisEditGetClassified",
                        JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                        getString(isDoping ? R.string.a0 : R.string.Y3),
                        JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                        .setTitle(getString(R.string.c0),
                                JalveraDialogFragment.DialogTitleColor.BLACK)
                        .setDescription(dialogMessage)
                        .setFromHtml(true)
                        .setShowDividers(true);
        if (isDoping) {
            sbFragmentBuilder.addButton(getString(R.string.b0), JalveraDialogFragment.DialogButtonColor.BLUE);
        }
        if (isShippingEnabled) {
            String link = getString(isIndividualUser() ? R.string.e0 : R.string.f0);
            sbFragmentBuilder.setLink(getString(R.string.Y), link);
        }
        JalveraDialogFragment sbDialogFragment = sbFragmentBuilder.build();
        sbDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override
            public void onInputsConfirmed(String tag, ArrayList selectedCheckBoxListTexts, String inputText) {

                // The listener receives the clicked button's text as its tag, so buttons are told
                // apart by comparing against the same string resources used to build them.
                if (getString(R.string.b0).equals(tag)) {
                    trackPublishAdEdr(ClassifiedMngMyClassifiedDetailActivity.this,
                            PublishAdEdr.EdrType.trace.name(),
                            PublishAdEdr.PublishingPages.SafeMoneyPopUpPage.name(),
                            PublishAdEdr.PublishingActions.UpdateClicked.name());
                    Intent editIntent = new Intent(ClassifiedMngMyClassifiedDetailActivity.this, PublishClassifiedActivity.class);
                    // Mirrors the intent in startUpdateFlow but reads values through the static
                    // accessors and sends no easy-classified tracker extra.
                    editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID", String.valueOf(getClassified(ClassifiedMngMyClassifiedDetailActivity.this).getId()))
                            .putExtra("secureTrade", getClassified(ClassifiedMngMyClassifiedDetailActivity.this).isSecureTrade())
                            .putExtra("BUNDLE_CLASSIFIED_LIVE", getClassified(ClassifiedMngMyClassifiedDetailActivity.this).getLive())
                            .putExtra("classifiedInputTypeEnum", resolveInputTypeFor(ClassifiedMngMyClassifiedDetailActivity.this, "editClassified"))
                            .putExtra("dopingSource", "my_account_transaction_button_update_new")
                            .putExtra("dopingFunnelTrackId", getFunnelTrackId(ClassifiedMngMyClassifiedDetailActivity.this));

                    startActivity(editIntent);
                } else if (getString(R.string.a0).equals(tag)) {
                    trackPublishAdEdr(ClassifiedMngMyClassifiedDetailActivity.this,
                            PublishAdEdr.EdrType.trace.name(),
                            PublishAdEdr.PublishingPages.SafeMoneyPopUpPage.name(),
                            PublishAdEdr.PublishingActions.CancelClicked.name());
                }
            }

            @Override
            public void onEmailClicked() {

            }

            @Override
            public void onCancelConfirmation() {

            }

            // The link is opened in the in-app browser rather than an external app.
            @Override
            public void onLinkClicked(String url) {
                trackPublishAdEdr(ClassifiedMngMyClassifiedDetailActivity.this,
                        PublishAdEdr.EdrType.trace.name(),
                        PublishAdEdr.PublishingPages.SafeMoneyPopUpPage.name(),
                        PublishAdEdr.PublishingActions.WhatisSafeMoneyClicked.name());
                Intent intent = new Intent(ClassifiedMngMyClassifiedDetailActivity.this,
                        InAppBrowserActivity.class);
                intent.putExtra(InAppBrowserActivity.bundleUrl, url);
                startActivity(intent);
            }

            @Override
            public void onRadioConfirmed(String tag, int clickedButtonId, String inputText) {

            }

        });
        // The same tag was given to the builder and is used for the fragment manager.
        sbDialogFragment.show(getSupportFragmentManager(), "tagDialogParisEditGetClassified");
    }

    /**
     * Stock and price can only be changed while the classified is live (getLive() == 1); any other
     * value shows the not-updatable dialog. Requires secureTradeInfo to be non-null.
     */
    public final void updateStockAndPrice(boolean priceUpdateable) {
        if (classified.getLive() == 1) {
            executeAction(getModel().classifiedMng
                    .openStockUpdate(priceUpdateable, secureTradeInfo.getPrice(), secureTradeInfo.getQuantityLeft()));
        } else {
            showNoUpdatableInfoDialog();
        }
    }

    @Override
    public void updateStockQuantity(String stockQuantity) {
        sendRequest(getModel()
                        .publishing
                        .requests
                        .updateStockQuantity(String.valueOf(classified.getId()), stockQuantity),
                new UpdateClassifiedQuantityCallBack(false));
    }

    /**
     * Uses the first breadcrumb as a root category id and the last as the leaf category; both need
     * a non-empty list.
     */
    public final void updateClassifiedPrice(Long price, boolean isSecureTrade) {
        performAction(getModel()
                .classifiedMng
                .updatePrice(String.valueOf(price), isSecureTrade,
                        classified.getCategoryBreadcrumbs().get(0).getId(),
                        classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "",
                        classified.getId(), dopingFunnelTrackId));
    }


    public final void loadOperationInfo() {
        performAction(getModel()
                .classifiedMng
                .operationInfo(classified.getId(), classified.isSecureTrade(),
                        classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "", dopingFunnelTrackId));
    }

    public final void loadClassifiedInfo() {
        sendRequest(getModel()
                        .classifiedMng
                        .checkClassifiedInfo(String.valueOf(this.classified.getId()),
                                this.classified.isSecureTrade()),
                new XClassifiedInfoControlCallBack());
    }

    /**
     * The tooltip is shown at most once, gated by a preference flag that is set elsewhere.
     */
    public final void showTooltipIfNeeded() {
        final android.content.SharedPreferences pf = SharedPreferencesProvider.getToolTipPreferences2(this);
        if (pf.getBoolean("CLASSIFIED_MNG_DETAIL_TOOLTIP_IS_SHOWN", false)) {
            return;
        }
        // The 500 ms delay gives the scroll view time to lay out before the tooltip is anchored to
        // it.
        detailScrollView.postDelayed(ClassifiedMngMyClassifiedDetailActivity.this::showDetailTooltip, 500L);
    }

    public final void loadClassifiedUpdateInfo() {
        sendRequest(getModel()
                        .classifiedMng
                        .checkClassifiedInfoForAction(String.valueOf(classified.getId()),
                                classified.isSecureTrade(), "update", true),
                new XClassifiedInfoControlCallBack());
    }

    /**
     * rejectedDate must be epoch milliseconds as a decimal string; a null or non-numeric value
     * makes Long.parseLong throw NumberFormatException.
     */
    public final void showRejectedVersionDialog(String rejectedDate) {
        ArrayList list = new ArrayList<>();
        SelectableBottomSheetItem item1 = new SelectableBottomSheetItem(getString(R.string.kL),
                getString(R.string.sa) + " " +
                        DateUtils.formatDate(Long.parseLong(rejectedDate)));
        SelectableBottomSheetItem item2 = new SelectableBottomSheetItem(getString(R.string.jL), null);
        list.add(item1);
        list.add(item2);

        SelectableListWithActionButtonBottomSheetFragment fragment = SelectableListWithActionButtonBottomSheetFragment.createInstance(
                getString(R.string.Kd), list, getString(R.string.ub));
        // The chosen row position is passed on together with the fragment so the handler can
        // dismiss it.
        fragment.setOnActionButtonClick((Integer position) -> onBottomSheetOptionSelected(fragment, position));
        fragment.show(getFragmentManager2(), "tagDialogRejectedLatestVersionInUseEditClassified");
    }

    /**
     * Hides a share shortcut when its target app package is not installed, so no dead button is
     * shown.
     */
    public final void setShareButtonVisibility(String appKey, ImageView buttonKey, PackageManager packageManager) {
        if (ShareUtil.isAppInstalled(packageManager, appKey)) {
            buttonKey.setVisibility(View.VISIBLE);
        } else {
            buttonKey.setVisibility(View.GONE);
        }
    }

    public final void showPublishDialog(String dialogText) {
        publishDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("publishTag",
                JalveraDialogFragment.DialogIcon.INFO,
                getString(R.string.uL),
                JalveraDialogFragment.DialogButtonColor.BLUE, true)
                .addButton(getString(R.string.mq), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER)
                .setDescription(dialogText)
                .build();
        publishDialog.show(getFragmentManager2(), "publishTag");
    }

    /**
     * With no note the add-note action shows; otherwise the note text replaces it. The two views
     * are never visible at the same time.
     */
    public final void updateNoteView() {
        if (classifiedNote == null) {
            dopingFirstText.setVisibility(View.GONE);
            actionText2.setVisibility(View.VISIBLE);
        } else {
            actionText2.setVisibility(View.GONE);
            dopingFirstText.setVisibility(View.VISIBLE);
            dopingFirstText.setText(classifiedNote.getNote());
        }
    }

    /**
     * The share dialog appears only when the screen was opened by a "published" push; other push
     * types or a null pushType skip it.
     */
    public final void showShareDialog() {
        if (TextUtils.equals(pushType, "pushTypePublished")) {
            shareDialog = ShareClassifiedDialogFragment.newInstance(item -> shareWithShortUrl(item));
            shareDialog.show(getSupportFragmentManager(), "tagShareClassifiedDialog");
        }
    }

    /**
     * The warning is shown only when old classifieds exist and at least one of them cannot be
     * brought up to date; an empty id list returns early.
     */
    public final void handleControlResult(XClassifiedControlResult result) {
        if (result.getOldClassified() != null) {
            if (result.getOldClassified().getUptodateNotEnabledOldClassifiedIds().size() == 0) {
                return;
            }
            showOldClassifiedWarning(false);
            ArrayList<Integer> inventoryCatalogIds = new ArrayList<Integer>();
            // Inventory catalog id 119 is passed with the funnel trace, the same value used in
            // makeActiveClassified.
            inventoryCatalogIds.add(119);
            sendDopingFunnelTrace("MyAccount", "ShowOnePlusYearOlderClassifiedUptoDateDopingPopup", true, inventoryCatalogIds, classified.getId());
        }
    }

    public final void showParisStockUpdateDialog() {
        ParisUpdateStockQuantityDialogFragment f = ParisUpdateStockQuantityDialogFragment.Companion.
                newInstance(String.valueOf(classified.getStock()), String.valueOf(classified.getPrice()));
        f.setListener(this);
        f.show(getSupportFragmentManager(), ParisUpdateStockQuantityDialogFragment.class.getSimpleName());
    }

    /**
     * Visibility is set per installed app package; the generic share button is decided first from
     * ACTION_SEND handlers.
     */
    public final void setupShareButtons() {
        updateShareButtonVisibility();

        final PackageManager packageManager = getPackageManager();
        setShareButtonVisibility("com.facebook.katana", checkIcon, packageManager);
        setShareButtonVisibility("com.twitter.android", boostIconPrimary, packageManager);
        setShareButtonVisibility("com.whatsapp", boostIconSecondary, packageManager);
        setShareButtonVisibility("com.whatsapp.w4b", boostIconTertiary, packageManager);
        setShareButtonVisibility("com.facebook.orca", featureIconRight, packageManager);
    }

    /**
     * Reactivates a passive classified. If up-to-date is both enabled and forced, only the
     * old-classified warning and tracking happen and the method returns without any update
     * request.
     */
    public final void makeActiveClassified(boolean enableUpToDate, boolean updateRemoteConfig) {
        if (classified.getOperationParameters().getEnableUpToDate() && classified.getOperationParameters().getForceUpToDate()) {
            showOldClassifiedWarning(enableUpToDate);
            Integer integer = Integer.valueOf(119);
            ArrayList<Integer> inventoryCatalogIds = new ArrayList<Integer>();
            inventoryCatalogIds.add(integer);

            sendDopingFunnelTrace("MyAccount", "ShowOnePlusYearOlderClassifiedUptoDateDopingPopup", true, inventoryCatalogIds, classified.getId());
            if (updateRemoteConfig) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(),
                        PublishAdEdr.PublishingActions.MakeActiveWithUptodateClick.name());
            }
            return;
        }

        // Secure-trade classifieds go through the installments step first; forced up-to-date
        // without the enable flag submits directly.
        if (classified.isSecureTrade()) {
            loadInstallmentsDetail("publishClassified");
        } else if (classified.getOperationParameters().getForceUpToDate()) {
            submitClassifiedUpdate();
        } else {
            // isEnabledFlag only decides which funnel event and catalog ids are traced; both paths
            // then send the same update request.
            if (isEnabledFlag) {
                Integer integer = Integer.valueOf(119);
                ArrayList<Integer> inventoryCatalogIds = new ArrayList<Integer>();
                inventoryCatalogIds.add(integer);

                sendDopingFunnelTrace("PassiveAdManagementStep", "MakeActiveWithUptodateClick", false, inventoryCatalogIds, classified.getId());
            } else {
                sendDopingFunnelTrace("PassiveAdManagementStep", "MakeActiveWithoutUptodateClick", false, null, classified.getId());
            }
            // The EDR action logged here is always "without up-to-date", even when isEnabledFlag
            // selected the up-to-date funnel event.
            if (updateRemoteConfig) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(),
                        PublishAdEdr.PublishingActions.MakeActiveWithoutUptodateClick.name());
            }
            sendClassifiedUpdate("my_account_transaction_button_update_new");
        }
    }

    // Shows the generic share button only if some app can handle a share intent
    public final void updateShareButtonVisibility() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        // Flags 0 means no filtering, so any activity that accepts text/html sends counts.
        if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The promotion banner appears only for active classifieds outside the TOGG platform; every
     * other case is tracked as the passive management view.
     */
    public final void updateAdManagementView(ClassifiedDetailObject classified) {
        if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform()) &&
                "active".equalsIgnoreCase(classified.getStatus())) {
            bannerView.setVisibility(View.VISIBLE);
            sendPublishAdEdr(PublishAdEdr.EdrType.trigger.name(),
                    PublishAdEdr.PublishingPages.AdManagementStep.name(),
                    PublishAdEdr.PublishingActions.AdManagementView.name());
            triggerDopingFunnel("AdManagementStep", "BuyPromotionView", false);
        } else {
            bannerView.setVisibility(View.GONE);
            sendPublishAdEdr(PublishAdEdr.EdrType.trigger.name(),
                    PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(),
                    PublishAdEdr.PublishingActions.PassiveAdManagementView.name());
            triggerDopingFunnel("PassiveAdManagementStep", "BuyPromotionView", false);
        }
    }

    public final void openRequestDialog() {
        sendPublishRedirectEdr(easyClassifiedTrackerId, String.valueOf(classified.getId()));

        // The value 10 is passed unchanged to the restriction check together with the tracker and
        // classified ids.
        getAppNavigatorProvider().openRestrictionCheck(this,
                10, easyClassifiedTrackerId, String.valueOf(classified.getId()));
    }

    @Override
    public void onDialogResult(final String tag, final ConfirmationWebViewDialog.Result type, final String data) {
        // Only a positive click on this tagged dialog triggers agreement acceptance; every other
        // tag or result is ignored.
        if (tag.equals("getConfirmationWebViewDialogAction") && type == ConfirmationWebViewDialog.Result.POSITIVE_BUTTON_CLICKED) {
            requestAgreementAcceptance(data);
        }
    }

    public final void loadByClassifiedId() {
        handleRequestType(true, "REQUEST_BY_CLASSIFIED_ID", Boolean.FALSE, true);
    }

    /**
     * Error code 1145 only shows an info dialog and keeps the screen open; any other code is
     * treated as a completed delete, logged by live state, and ends with RESULT_OK.
     */
    public final void handleDeleteResult(final int errorCode, final ClassifiedMngMyClassifiedDetailActivity aClass) {
        if (errorCode == 1145) {
            AlertUtil.createInfoDialog(this, getString(R.string.ya), null).show();
        } else {
            if (1 == classified.getLive()) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(),
                        PublishAdEdr.PublishingPages.AdManagementStep.name(),
                        PublishAdEdr.PublishingActions.ClassifiedDeleted.name());
            } else {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(),
                        PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(),
                        PublishAdEdr.PublishingActions.ClassifiedDeleted.name());
            }

            sendMyClassifiedEdr(
                    MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.DeletedClassified,
                    MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);

            Toast.makeText(this, getString(R.string.G7), Toast.LENGTH_LONG).show();
            finishWithResultOk(aClass);
        }
    }
}
