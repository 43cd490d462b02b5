package com.jalvera.ui.classifiedmng;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.bottomsheet.selectable.SelectableListWithActionButtonBottomSheetFragment;
import com.jalvera.arch.ui.view.ViewTooltip;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.arch.ui.view.tooltip.ArrowAlignment;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedmanagement.request.DeleteClassifiedParams;
import com.jalvera.model.classifieds.response.DeleteClassifiedReponse;
import com.jalvera.model.notification.entity.NotificationStatus;
import com.jalvera.model.notification.reponse.Notification;
import com.jalvera.model.payment.request.RalUptodateForm;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.entity.CategoryBreadcrumb;
import com.jalvera.model.securetrade.response.SecureTradeInstallmentsDetail;
import com.jalvera.model.securetrade.response.SecureTradeTransactionInfo;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.selectable.model.SelectableBottomSheetItem;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.jalvera.ShareUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.classifiedmng.share.ShareClassifiedDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle;
import com.jalvera.model.classifiedmanagement.request.AddNoteParams;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.response.CheckDopingSuggestionResponse;
import com.jalvera.model.fcm.entity.GCMNotificationType;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.ui.publishing.ClassifiedInputTypeEnum;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationActivity;
import com.jalvera.base.BaseActivity;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.request.ClassifiedShareEdrRequest;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearch;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearchPaging;
import com.jalvera.model.ssnverification.info.response.LoadSsnVerificationInfo;
import java.util.Objects;
import androidx.core.text.HtmlCompat;
import com.google.common.collect.ImmutableList;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsActivity;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryConstant;
import com.jalvera.arch.ui.publishing.verification.success.VerificationSuccessBottomSheetFragment;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.model.doping.entity.ClassifiedSummary;
import com.jalvera.model.publishing.entity.ClassifiedStatus;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.ui.classifiedmng.share.ShareDialogType;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import androidx.core.content.ContextCompat;
import com.jalvera.arch.util.jalvera.DopingUtil;
import com.jalvera.model.publishing.entity.BasketItem;
import com.jalvera.model.publishing.request.PromotionWithClassifiedIdRequest;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.request.ShareChannelEdrType;
import com.jalvera.ui.publishing.BasketModel;
import java.math.BigDecimal;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute;
import com.jalvera.model.account.users.response.RalUserPreferencesRalDto;
import com.jalvera.model.payment.response.RalChargeUptodateResponse;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams;
import com.jalvera.model.doping.malta.response.MaltaUpToDateCampaignRemainingInfo;
import com.jalvera.model.payment.response.RalCheckUptodateResponse;

/**
 * Implements the listener interfaces of the add-note, commission-rate, stock-quantity, Paris
 * stock-quantity and confirmation web-view dialogs, so those fragments hand their answers straight
 * to methods of this activity; as View.OnClickListener it receives the clicks of the views listed
 * in bindClickListeners.
 */
@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener, ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener, UpdateStockQuantityDialogFragment.Listener, ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {

    /**
     * Static, so one value is shared by every instance of this screen and outlives it; the
     * onFailed of both control callbacks sets it to Boolean.TRUE through setAccountMount when the
     * failure message contains 1160, and this class has no code that sets it back to false.
     */
    public static Boolean accountMount = Boolean.FALSE;
    public ViewGroup contentContainer;

    /**
     * detailImage receives the classified's thumbnail in updateClassifiedViews, moreIcon swaps
     * between two drawables as the notification badge in updateNotificationBadge, and copyIcon
     * shows the bulk-promotion picture chosen by refreshBulkPromotionView or loadAvailableDopings.
     */
    public ImageView detailImage, detailImageSecondary, closeButtonIcon, moreIcon, copyIcon;
    /**
     * Anchor and container that showDetailTooltip hands to ViewTooltip.
     */
    public RelativeLayout tooltipAnchor;
    public RelativeLayout tooltipContainer;
    public ScrollView detailScrollView;
    public ViewGroup upToDateContainer;
    public TextView titleText, descriptionText;
    /**
     * While true, isWaitingNotification answers false for every notification regardless of its
     * status.
     */
    public boolean loadingUpToDateInfo;
    /**
     * Set by LoadInstallmentsDetailCallBack and restored from saved state under
     * secureTradeInstallmentsDetail; launchInstallmentsAction hands it to the commission-rate
     * dialog action, so that method needs this field loaded first.
     */
    public SecureTradeInstallmentsDetail installmentsDetail;
    /**
     * Cache for the secure-trade transaction info: loadSecureTradeTransactionInfo requests it only
     * while this is null, so once set it is reused by later update flows of the same instance, and
     * startUpdateFlow does nothing while it is null. It is not part of the saved instance state.
     */
    public SecureTradeTransactionInfo secureTradeInfo;
    /**
     * Both limit dialogs are kept so onDialogResult can dismiss the one whose tag comes back;
     * showing a dialog again replaces the reference.
     */
    public JalveraDialogFragment monthlyLimitDialog;
    public JalveraDialogFragment infoLimitDialog;
    /**
     * Raw list holding the latest page from GetNotificationsCallBack; onSaveInstanceState stores
     * it and onCreate reads it back, and updateNotificationBadge needs it non-null.
     */
    public ArrayList notificationList;
    /**
     * Id of the last entry of the latest non-empty notification page; 0 means none has arrived
     * yet, and markNotificationsRead is sent only for a nonzero value.
     */
    public int lastNotificationId;

    /**
     * classifiedUrl comes from GetClassifiedDetailCallback or the saved state and is the long URL
     * every share button shortens; pushType picks the branch of the switch in setupContent and
     * defaults to pushTypeDefault; easyClassifiedTrackerId is the postClassifiedFunnelTrackId
     * extra, forwarded to edit and update requests and returned by getCurrency.
     */
    public String classifiedUrl, pushType, easyClassifiedTrackerId;
    public View addNoteView;

    /**
     * Request and callback parked by the control callbacks before they launch the EIDS screen;
     * onPendingRequestResult resends this pair when that screen returns RESULT_OK, and the fields
     * are not cleared afterwards.
     */
    public Request pendingRequest;
    public BaseCallback pendingCallback;
    /**
     * Set by CheckUpToDateCallBack when this classified's id is in the eligible list, and saved
     * under hasGiftUptoDateDoping; it is one of the five conditions of the gift up-to-date case
     * tested in updateUpToDateSection, updateUpToDateVisibility and submitClassifiedUpdate.
     */
    public boolean hasGiftUptoDateDoping;
    /**
     * Remaining gift up-to-date count from GetGiftMaltaUptodateCampaignOfUserCallBack, saved as
     * upToDateRemainingCount; ChargeUpToDateCallBack lowers it by one after a successful charge,
     * and the gift case needs it above 0.
     */
    public int selectedCount;
    public View passivateButton;
    /**
     * The classified this screen manages; it comes from the EXTRA_MY_CLASSIFIED_ITEM extra or from
     * the launch-bundle lookup, and GetMyClassifiedsSearchCallback replaces it after each onStart.
     * Most methods dereference it without a null check, so setupContent and the click handlers
     * need it set.
     */
    public MyClassified classified;
    public ViewGroup promoContainer;
    /**
     * Becomes true once ChargeUpToDateCallBack sees the gift charge applied, and is saved as
     * upToDateFreeApplied; while true the gift up-to-date case is off, and makeActiveClassified
     * traces the with-up-to-date click.
     */
    public boolean isEnabledFlag = false;
    // Doping flow state flags
    public boolean dopingAutoStart = true;
    /**
     * While nonzero, handlePendingAction applies the doping buzzer instead of checking the
     * publish-again push; this class assigns it nowhere else. The dopingAutoStart flag above is
     * passed unchanged to publishing.upToDate, and the flows of this class only ever set it to
     * false.
     */
    public int pendingActionCode = 0;
    // Starts the screens after which a pending request is resent
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPendingRequestResult);

    /**
     * Delete request callback: both success overloads reduce the answer to one reason code and
     * hand it to handleDeleteResult, so a successful delete ends either in the info dialog or in
     * leaving the screen.
     */
    public static class DeleteClassifiedCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<DeleteClassifiedReponse>> {
        public DeleteClassifiedCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Exception e) {
            super.onFailed(activity, request, e);
        }

        @Override
        public void onSuccess(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry<DeleteClassifiedReponse> entry) {
            // The reason of the first entry is used, and 0 is passed when the list is null, empty
            // or starts with null; e.g. a first reason of 1145 shows the info dialog, while 0 or
            // any other code records the deletion and leaves the screen.
            activity.handleDeleteResult(
                    entry != null && !entry.isEmpty() && entry.get(0) != null
                    ? entry.get(0).getReason().intValue() : 0, activity);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry entry) {
            // Raw-typed overload with the same mapping; the cast expects the list's items to be
            // DeleteClassifiedReponse objects.
            activity.handleDeleteResult(
                    entry != null && !entry.isEmpty() && entry.get(0) != null
                            ? ((DeleteClassifiedReponse) entry.get(0)).getReason().intValue() : 0, activity);
        }
    }

    /**
     * Walks observeFeatureFlag(), its current value and that value's data, calling
     * observeFeatureFlag up to five times; any null link gives false, so a flag whose value has
     * not arrived yet counts as off.
     */
    public static Boolean isClassifiedDetailNewDesignEnabled(FeatureFlagUseCase useCase) {
        return useCase.observeFeatureFlag() != null && useCase.observeFeatureFlag().getValue() != null && useCase.observeFeatureFlag().getValue().getData() != null && useCase.observeFeatureFlag().getValue().getData().isClassifiedDetailNewDesign();
    }

    public static void setHasGiftUptoDateDoping(ClassifiedMngMyClassifiedDetailActivity activity, boolean hasGift) {
        activity.hasGiftUptoDateDoping = hasGift;
    }

    public static void setAccountMount(Boolean value) {
        ClassifiedMngMyClassifiedDetailActivity.accountMount = value;
    }

    /**
     * True only when the list is non-null, non-empty and its first (root) breadcrumb has id 7;
     * together with the new-design flag it decides in onClick and onItemSelected2 whether the
     * navigator's classified detail is opened.
     */
    public static Boolean hasCategoryIdSeven(List<CategoryBreadcrumb> list) {
        return list != null && !list.isEmpty() && list.get(0) != null && list.get(0).getId() == 7;
    }

    public static void setDopingAutoStart(ClassifiedMngMyClassifiedDetailActivity activity, boolean autoStart) {
        activity.dopingAutoStart = autoStart;
    }

    /**
     * Delegates to startUpdateFlow, which does nothing until secureTradeInfo has been loaded.
     */
    public static void callProcessAction(String action, ClassifiedMngMyClassifiedDetailActivity activity) {
        activity.startUpdateFlow(action);
    }

    /**
     * A null status gives false, and so does loadingUpToDateInfo being true.
     */
    private boolean isWaitingNotification(Notification notification) {
        return !loadingUpToDateInfo && notification.getStatus() != null && notification.getStatus().equals(NotificationStatus.WAITING);
    }

    /**
     * Chooses between the two badge drawables and shows the count in dopingThirdText; e.g. three
     * notifications show "3", and an empty list hides the text. The list must be non-null, which
     * rebuildNotificationViews checks and GetNotificationsCallBack provides.
     */
    private void updateNotificationBadge() {
        if (notificationList.size() > 0) {
            moreIcon.setImageResource(com.jalvera.R.drawable.j0);
            dopingThirdText.setText(String.valueOf(notificationList.size()));
            dopingThirdText.setVisibility(View.VISIBLE);
        } else {
            moreIcon.setImageResource(com.jalvera.R.drawable.i0);
            dopingThirdText.setVisibility(View.GONE);
        }
    }

    public static void setClassified(ClassifiedMngMyClassifiedDetailActivity activity, MyClassified classified) {
        activity.classified = classified;
    }

    /**
     * Reloads the classified model through loadMyClassifiedsSearch; GetMyClassifiedsSearchCallback
     * only replaces the field and redraws nothing.
     */
    public static void notifyUpdateCompleted(ClassifiedMngMyClassifiedDetailActivity activity) {
        activity.loadMyClassifiedsSearch();
    }

    public static void setInstallmentsDetail(ClassifiedMngMyClassifiedDetailActivity activity, SecureTradeInstallmentsDetail detail) {
        activity.installmentsDetail = detail;
    }

    /**
     * Recomputes the up-to-date container and its label from the current gift fields.
     */
    public static void notifyChargeCompleted(ClassifiedMngMyClassifiedDetailActivity activity) {
        activity.updateUpToDateVisibility();
    }

    /**
     * The cast to BaseUi throws ClassCastException for an activity that does not implement it.
     */
    public static void callShowInfoDialog(AppCompatActivity activity, String tag, String title, String message) {
        BaseUiUtilities.showInfoDialog((com.jalvera.base.BaseUi) activity, tag, title, message);
    }

    public static void setSecureTradeInfo(ClassifiedMngMyClassifiedDetailActivity activity, SecureTradeTransactionInfo info) {
        activity.secureTradeInfo = info;
    }

    public static LegacyAppNavigatorProvider getNavigatorProvider(ClassifiedMngMyClassifiedDetailActivity activity) {
        return activity.getLegacyAppNavigatorProvider();
    }

    // Resends the pending request once the launched screen finished successfully
    private void onPendingRequestResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled screen, or a missing request or callback, sends
        // nothing and leaves both fields as they were.
        if (result.getResultCode() == -1) {
            Request request = this.pendingRequest;
            if (request != null) {
                BaseCallback callback = this.pendingCallback;
                if (callback != null) {
                    sendRequest(request, callback);
                }
            }
        }
    }

    public static void setEnabledFlag(ClassifiedMngMyClassifiedDetailActivity activity, boolean enabled) {
        activity.isEnabledFlag = enabled;
    }

    public static void setSelectedCount(ClassifiedMngMyClassifiedDetailActivity activity, int count) {
        activity.selectedCount = count;
    }

    /**
     * Exposes hasBlockingValidation under another name; it is the same test
     * XClassifiedControlCallBack uses to decide whether the classified is activated before
     * handleControlResult runs.
     */
    public static Boolean callHandleControlResult(ClassifiedMngMyClassifiedDetailActivity activity, XClassifiedControlResult result) {
        return activity.hasBlockingValidation(result);
    }

    /**
     * Only re-runs the findViewById lookups; click listeners are bound separately by
     * bindClickListeners.
     */
    public static void callSetupViews(ClassifiedMngMyClassifiedDetailActivity activity) {
        activity.bindViews();
    }

    /**
     * Registered on the share icons by bindTouchListener; it returns false so the touch is not
     * consumed and the view's click listener still fires.
     */
    public static boolean onImageTouchHighlight(View touchedView, MotionEvent motionEvent) {
        // Change image tint on touch for visual feedback
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ImageView imgView = (ImageView) touchedView;
                // 0x77000000 is black at alpha 0x77 (119 of 255), drawn over the icon with
                // SRC_ATOP so only its opaque pixels darken; ACTION_UP and ACTION_CANCEL clear it
                // again. The cast assumes an ImageView whose drawable is non-null.
                imgView.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                imgView.invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ImageView img = (ImageView) touchedView;
                img.getDrawable().clearColorFilter();
                img.invalidate();
                break;

            default:
                break;
        }

        return false;
    }

    /**
     * Opens the publishing payment page for the current classified through executeAction;
     * PostWizardPromotionCallBack and shareVia reach it.
     */
    public final void launchPaymentFlow(String screenTitle) {
        executeAction(getModel().publishing.openPaymentPage(classified.getId()));
    }

    /**
     * Handles MessageDialogFragment answers by tag. The success tag is checked before the button
     * test, so any answer to the charge-success dialog redraws the classified views and the
     * up-to-date container.
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        if (tag.equals("successChargeUpToDateCallBack")) {
            updateClassifiedViews();
            updateUpToDateVisibility();
        }

        if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            switch (tag) {
                case "myClassifiedDelete":
                    // The fixed DeleteClassifiedParams go with the classified id;
                    // DeleteClassifiedCallBack then passes the server's reason code to
                    // handleDeleteResult.
                    DeleteClassifiedParams params = new DeleteClassifiedParams(true, true, "passive");
                    sendRequest(getModel().classifiedMngModel.deleteClassified(params, String.valueOf(classified.getId())), new DeleteClassifiedCallBack());
                    break;

                case "confirmChargeUpToDateCallBack":

                    // The charge endpoint takes a list, here holding only the current id;
                    // ChargeUpToDateCallBack checks that this id comes back in the applied list
                    // before counting the gift as used.
                    List<Long> id = new ArrayList<>();
                    id.add(classified.getId());
                    RalUptodateForm ralUptodateForm = new RalUptodateForm(id);
                    sendRequest(getModel().resources.paymentResource.chargeUptodate(ralUptodateForm), new ChargeUpToDateCallBack());
                    break;

                case "kimdenAttributeViolationFalse":
                    // The kimdenAttributeViolationFalse tag belongs to the info dialog shown by
                    // handleControlResult; its button leads on to the edit flow with the default
                    // edit type.
                    openEditClassified(null);
                    break;

                case "oldClassifiedConfirmation":
                    {
                        // Same steps as the confirm button of showOldClassifiedWarning: a trace
                        // with the fixed id 119, then secure-trade classifieds go through the
                        // installments check and others are brought up to date.
                        ArrayList<Integer> eventIds = new ArrayList<>();
                        eventIds.add(119);
                        sendDopingFunnelTrace("MyAccount", "AcceptOnePlusYearOlderClassifiedUptoDateDopingPopup", false, eventIds, classified.getId());
                        if (classified.isSecureTrade()) {
                            loadInstallmentsDetail("publishClassified");
                        } else {
                            dopingAutoStart = false; // Disable automatic doping start
                            submitClassifiedUpdate();
                        }
                    }
                    break;

                default:
                    break;
            }
        } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
            // Declining the old-classified warning opens My Account at the ManageActiveClassifieds
            // page instead of updating.
            if (tag.equals("oldClassifiedWarningMessage")) {
                executeAction(getModel().accountMngModel.createMyAccountAction(RegisterFunnelEdr.RegisterPage.ManageActiveClassifieds));
            }
        }
    }

    /**
     * Shows the add-note row only when the operation parameters allow notes.
     */
    public final void updateNoteVisibility() {
        if (classified.getOperationParameters().isEnableClassifiedNote()) {
            addNoteView.setVisibility(View.VISIBLE);
        } else {
            addNoteView.setVisibility(View.GONE);
        }
    }

    /**
     * Hands installmentsDetail and the pending action name to the commission-rate dialog action;
     * LoadInstallmentsDetailCallBack calls this only after storing a detail whose commission-rate
     * part is visible.
     */
    public final void launchInstallmentsAction(String action) {
        executeAction(getModel().secureTrade.createCommissionRateDialogAction(installmentsDetail, action));
    }

    /**
     * Shows the info-limit dialog only when the usage limit requires action and carries a
     * non-empty warning text, and keeps it in infoLimitDialog for onDialogResult.
     * handleSsnOrUsageResult calls this whenever the text is non-null, so an empty text or a false
     * requiresAction there ends the flow with no dialog and no edit.
     */
    public final void showInfoLimitDialog(XClassifiedControlResult result) {
        if (result != null && result.getClassifiedUsageLimit() != null &&
                result.getClassifiedUsageLimit().requiresAction &&
                !TextUtils.isEmpty(result.getClassifiedUsageLimit().getMontlyUsageWarnText())) {
            (infoLimitDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("InfoLimitDialog", JalveraDialogFragment.DialogIcon.INFO, getString(com.jalvera.R.string.H3), JalveraDialogFragment.DialogButtonColor.GREY, false)
                    .setDescription(result.getClassifiedUsageLimit().getMontlyUsageWarnText())
                    .setTitle("", JalveraDialogFragment.DialogTitleColor.BLACK)
                    .addButton(getString(com.jalvera.common.feature.R.string.b3), JalveraDialogFragment.DialogButtonColor.BLUE)
                    .build())
                    .setDialogListener(this);
            infoLimitDialog.show(getFragmentManager2(), "InfoLimitDialog");
        }
    }

    /**
     * A nonzero pendingActionCode takes precedence over the push type. For the publish-again push
     * the doping row is clicked only while it is visible, which runs the R.id.gg branch of onClick
     * as if the user had tapped it.
     */
    public final void handlePendingAction() {
        if (pendingActionCode != 0) {
            applyPendingDoping();
        } else if (TextUtils.equals(pushType, "push_type_publish_again")) {
            if (promoContainer != null && promoContainer.getVisibility() == View.VISIBLE) {
                promoContainer.performClick();
            }
        }
    }

    /**
     * Scrolls to the bottom first so the anchored view is on screen, then builds the tooltip view
     * and its ViewTooltip, wires three ways of closing it and shows it. The preference written
     * last makes showTooltipIfNeeded return early on every later call.
     */
    public final void showDetailTooltip() {
        detailScrollView.fullScroll(View.FOCUS_DOWN);
        TooltipView view = new TooltipView(this);
        view.setArrowAlignment(ArrowAlignment.ANCHORED_VIEW);
        view.setAnchoredViewId(com.jalvera.R.id.jV);
        view.setTitle(getString(com.jalvera.R.string.Os));
        view.setMessage(getString(com.jalvera.R.string.Ns));
        view.setMargin(0, 130, 0, 0);
        view.setToolTipPading(30, 30, 30, 20);
        // 50 while the scroll view can still scroll down, 25 once it is at the bottom; the value
        // goes into the builder chain below.
        int tooltipOffset = detailScrollView.canScrollVertically(1) ? 50 : 25;
        ViewTooltip tooltip = ViewTooltip.o(this, tooltipContainer, tooltipAnchor).h(false, 0L).q(ViewTooltip.Position.TOP).d(0).g(0).l(false)
                .e(0).k(tooltipOffset).f(0).j(view);
        view.setOnClickListener(clickedView -> onTooltipClicked(clickedView));
        view.setOnCloseClickListener(closedView -> onTooltipClosed(tooltip));
        // Replaces any earlier touch listener of the scroll view, and it stays in place, so each
        // later touch calls close again on the same ViewTooltip.
        detailScrollView.setOnTouchListener((touchedView, event) -> onScrollTouched(tooltip, touchedView, event));
        tooltip.r();
        SharedPreferencesProvider.getToolTipPreferences(this).edit().putBoolean("CLASSIFIED_MNG_DETAIL_TOOLTIP_IS_SHOWN", true).apply();
    }

    /** A click on the tooltip's body hides it. */
    public final void onTooltipClicked(View clickedView) {
        clickedView.setVisibility(View.GONE);
    }

    /**
     * Returns Unit.INSTANCE because the close listener is typed as a Kotlin function.
     */
    public final Unit onTooltipClosed(ViewTooltip tooltip) {
        tooltip.close();
        return Unit.INSTANCE;
    }

    /** Touching the scroll view closes the tooltip; the touch itself is left to the scroll view. */
    public final boolean onScrollTouched(ViewTooltip tooltip, View touchedView, MotionEvent event) {
        tooltip.close();
        return false;
    }

    /** The rejected-version dialog's first option shows why the draft was rejected. */
    public final void onFirstOptionSelected() {
        openRejectDetail(null);
    }

    /** The second option goes on editing the version in use. */
    public final void onSecondOptionSelected() {
        loadClassifiedInfo();
    }

    /**
     * Returns whether the dialog was shown, and callers go on with their own next step only on
     * false; the confirm button later resumes in onDialogResult under monthlyLimitDialog, where
     * isSelectedFlag chooses between editing and activating.
     */
    public final boolean showMonthlyLimitDialog(XClassifiedControlResult control) {
        if (control != null && control.getClassifiedUsageLimit() != null &&
                control.getClassifiedUsageLimit().requiresAction &&
                !TextUtils.isEmpty(control.getClassifiedUsageLimit().getMontlyUsageWarnText())) {
            (monthlyLimitDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("monthlyLimitDialog", JalveraDialogFragment.DialogIcon.MAIL, getString(com.jalvera.R.string.on), JalveraDialogFragment.DialogButtonColor.GREY, false)
                    .setDescription(control.getClassifiedUsageLimit().getMontlyUsageWarnText())
                    .setTitle("", JalveraDialogFragment.DialogTitleColor.BLACK) // setting title to an empty string
                    .addButton(getString(com.jalvera.R.string.pn), JalveraDialogFragment.DialogButtonColor.BLUE)
                    .build())
                    .setDialogListener(this);
            monthlyLimitDialog.show(getFragmentManager2(), "monthlyLimitDialog");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Outside the excluded platform, enableActivate shows only the activate button, and otherwise
     * enablePassivate shows only the unpublish button; when neither flag is set both keep their
     * current visibility. On the excluded platform, the one Platform constant that several methods
     * here compare getPlatform() with, both are hidden.
     */
    public final void updateActivationButtons() {
        if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
            if (classified.getOperationParameters().isEnableActivate()) {
                activateButton.setVisibility(View.VISIBLE);
                passivateButton.setVisibility(View.GONE);
            } else if (classified.getOperationParameters().isEnablePassivate()) {
                activateButton.setVisibility(View.GONE);
                passivateButton.setVisibility(View.VISIBLE);
            }
        } else {
            activateButton.setVisibility(View.GONE);
            passivateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Position 0 opens the rejection details and 1 loads the update control; any other position
     * only dismisses. The positions follow the order items are added in showRejectedVersionDialog,
     * and a null position throws on unboxing.
     */
    public final Unit onActionOptionSelected(SelectableListWithActionButtonBottomSheetFragment fragment, Integer position) {
        int index = position;
        if (index != 0) {
            if (index == 1) {
                onSecondOptionSelected();
            }
        } else {
            onFirstOptionSelected();
        }
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Paris classifieds get the styled JalveraDialogFragment, others a plain info dialog with
     * fixed text; both only inform and start nothing.
     */
    public final void showNoUpdatableInfoDialog() {
        if (classified.isParis()) {
            new JalveraDialogFragment.JalveraDialogFragmentBuilder("tagDialogNoUpdatableInfo", JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(com.jalvera.R.string.Y3), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                    .setTitleWithSize(getString(com.jalvera.R.string.V2), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                    .setDescriptionDark(getString(com.jalvera.R.string.U2))
                    .setShowDividers(true)
                    .build()
                    .show(getSupportFragmentManager(), "tagDialogNoUpdatableInfo");
        } else {
            BaseUiUtilities.showInfoDialogWithText(this, "noUpdateableDialog", "Bilgilendirme", "\u0130lan\u0131n\u0131z\u0131n GeT ile sat\u0131\u015f\u0131 devam etti\u011fi i\u00e7in g\u00fcncelleme yap\u0131lamamaktad\u0131r.");
        }
    }

    /**
     * The container hides only when enableUpToDate is false and the gift case fails, so it shows
     * exactly when updateUpToDateVisibility would show it. E.g. enableUpToDate false, live 1,
     * hasGiftUptoDateDoping true, selectedCount 2, isEnabledFlag false and hasUpToDateDiscounts
     * true: the gift case holds, so the container shows with the gift label.
     */
    public final void updateUpToDateSection() {
        if (isPromotionEnabled()) {
            promoContainer.setVisibility(View.VISIBLE);
        } else {
            promoContainer.setVisibility(View.GONE);
        }

        if (!classified.getOperationParameters().isEnableUpToDate() &&
                (isEnabledFlag || classified.getLive() != 1 || !hasGiftUptoDateDoping || selectedCount <= 0 || (!classified.getOperationParameters().isEnableUpToDate() && !classified.getOperationParameters().isHasUpToDateDiscounts()))) {
            upToDateContainer.setVisibility(View.GONE);
        } else {
            upToDateContainer.setVisibility(View.VISIBLE);
            // The gift label wins; otherwise the free label is used when isIndividualUser() and
            // free up-to-date both hold, and in any other case the text keeps its previous value.
            if (!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0 &&
                    (classified.getOperationParameters().isEnableUpToDate()
                            || classified.getOperationParameters().isHasUpToDateDiscounts())) {
                descriptionText.setText("Hediye G\u00fcncelim");
            } else if (isIndividualUser() && isFreeUpToDate()) {
                descriptionText.setText(getString(com.jalvera.R.string.o8));
            }
        }
    }

    /**
     * Records that the suggestion was seen; showDopingSuggestion posts this 3 seconds after
     * displaying the suggestion.
     */
    public final void launchPromotionSuggestion(ArrayList<Integer> eventIds) {
        sendDopingFunnelTrace("AdManagementStep", "PromotionSuggestionView", true, eventIds, classified.getId());
    }

    /**
     * fromDoping only changes the label of the blue button (xb or oC), and the listener tells the
     * buttons apart by comparing actionType with those label strings, so the two labels must
     * differ.
     */
    public final void showOldClassifiedWarning(boolean fromDoping) {
        JalveraDialogFragment.JalveraDialogFragmentBuilder tagDialogBuilder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("oldClassifiedWarningMessage", JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(com.jalvera.R.string.pb), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitle(getString(com.jalvera.common.feature.R.string.Z2), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(com.jalvera.R.string.Pu))
                .setFromHtml(true)
                .setShowDividers(true);

        if (fromDoping) {
            tagDialogBuilder.addButton(getString(com.jalvera.R.string.xb), JalveraDialogFragment.DialogButtonColor.BLUE);
        } else {
            tagDialogBuilder.addButton(getString(com.jalvera.R.string.oC), JalveraDialogFragment.DialogButtonColor.BLUE);
        }

        JalveraDialogFragment jalveraDialogFragment = tagDialogBuilder.build();

        jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override
            public void onRadioConfirmed(String actionType, int selectedIndex, String fragmentTag) {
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
            public void onInputsConfirmed(String actionType, ArrayList inputs, String fragmentTag) {
                // Same path as the oldClassifiedConfirmation tag in onResult: a trace with the
                // fixed id 119, then the installments check for secure trade, otherwise
                // dopingAutoStart false and submitClassifiedUpdate.
                if (getString(com.jalvera.R.string.xb).equals(actionType)) {
                    ArrayList<Integer> ids = new ArrayList<>();
                    ids.add(119);
                    sendDopingFunnelTrace("MyAccount", "AcceptOnePlusYearOlderClassifiedUptoDateDopingPopup", false, ids, classified.getId());
                    if (classified.isSecureTrade()) {
                        loadInstallmentsDetail("publishClassified");
                    } else {
                        setDopingAutoStart(ClassifiedMngMyClassifiedDetailActivity.this, false);
                        submitClassifiedUpdate();
                    }
                } else if (getString(com.jalvera.R.string.oC).equals(actionType)) {
                    // The oC button opens My Account at the ManageActiveClassifieds page instead
                    // of updating.
                    ClassifiedMngMyClassifiedDetailActivity.this.executeAction(ClassifiedMngMyClassifiedDetailActivity.this.getModel().accountMngModel.createMyAccountAction(RegisterFunnelEdr.RegisterPage.ManageActiveClassifieds));
                }
            }
        });

        jalveraDialogFragment.show(getSupportFragmentManager(), "oldClassifiedWarningMessage");
    }
    /**
     * dopingFirstText shows the note text and dopingThirdText the notification count; actionText2
     * is the add-note prompt shown while there is no note, and bulkTitleView and bulkSubtitleView
     * describe the bulk-promotion offer.
     */
    public TextView dopingFirstText, dopingSecondText, dopingThirdText;
    public TextView actionText, actionText2, bulkTitleView, bulkSubtitleView;
    public List itemList;
    /**
     * Shared funnel id sent with edit, update and price requests so they join the same doping
     * funnel; triggerDopingFunnel replaces it on every call, and sendDopingFunnelTrace creates one
     * when it is null or for the UseBulkPromotionView action.
     */
    public String dopingFunnelTrackId;
    /**
     * Kept so shareWithShortUrl can dismiss the share dialog; publishDialog is kept for the same
     * reason in onDialogResult.
     */
    public ShareClassifiedDialogFragment shareDialog;
    public JalveraDialogFragment publishDialog;
    /**
     * deleteIcon shows the suggested doping's icon (setDopingIcon); featureIconTop opens the
     * doping appearances screen; featureIconRight is the Messenger share button and
     * featureIconBottom the copy-link button.
     */
    public ImageView deleteIcon, featureIconTop, featureIconRight, featureIconBottom;
    /**
     * The boost, check and arrow icons are share buttons: boostIconPrimary Twitter,
     * boostIconSecondary WhatsApp, boostIconTertiary WhatsApp Business, checkIcon Facebook and
     * arrowIcon e-mail, as setupShareButtons and onClick wire them.
     */
    public ImageView boostIconTertiary;
    public ImageView boostIconSecondary;
    public ImageView boostIconPrimary;
    public ImageView checkIcon;
    public ImageView arrowIcon;
    /**
     * detailsContainer toggles the notification list when clicked, notificationContainer holds
     * that list, and secondaryContainer opens the classified's public detail.
     */
    public LinearLayout detailsContainer, notificationContainer, secondaryContainer;
    /**
     * actionRow is the edit row; activateButton is shown when the classified may be activated, and
     * performPendingClick requires it visible.
     */
    public View actionRow, contentView, activateButton;
    /**
     * summaryCard opens the rejection details when clicked, approvalCard is hidden by
     * showApprovalInfo unless the classified waits for approval with approval info, and buttonCard
     * wraps the doping offer.
     */
    public CardView summaryCard, approvalCard, buttonCard;
    /**
     * bannerView is shown for active classifieds by updateAdManagementView.
     */
    public View bannerView, headerView;
    /**
     * First note of the classified or null; null means no note, which picks the add prompt, the
     * add-note menu entry and the AddedNote event.
     */
    public ClassifiedNote classifiedNote;

    /**
     * Shows one of two fixed toasts depending on whether the price changed too, then reloads the
     * classified model; the stock-only listener passes false, the two stock-and-price listeners
     * pass true.
     */
    public static class UpdateClassifiedQuantityCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {
        public boolean priceUpdated;

		public UpdateClassifiedQuantityCallBack(boolean modifiedPrice) {
			this.modifiedPrice = modifiedPrice;
		}

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity aClass, Request request,
                                Boolean response) {
            Toast.makeText(aClass,
                    modifiedPrice ? "Stok ve satış fiyatı bilgisi güncellenmiştir." :
                            "Stok bilgisi güncellenmiştir.",
                    Toast.LENGTH_SHORT).show();
            aClass.loadMyClassifiedsSearch();
        }
		public boolean modifiedPrice;

    }

    /**
     * Works only once secureTradeInfo is loaded. When it requires action, the updateable type from
     * the server decides among edit, refusal, stock-only or stock-and-price dialogs and the Paris
     * edit dialogs; when not, force up-to-date wins, then the Paris edit screen, then the plain
     * edit action. Switching on a null updateable type throws NullPointerException.
     */
    public final void startUpdateFlow(String action) {
        if (secureTradeInfo != null) {
            if (secureTradeInfo.getRequiresAction()) {
                switch (secureTradeInfo.getClassfiedUpdateableActionType()) {
                    case "UPDATEABLE":
                        // Here the secure-trade flag sent is false and the input type follows the
                        // action name, e.g. updateClassifiedCost opens the price field; the
                        // category is the last (leaf) breadcrumb, so the list must be non-empty.
                        performAction(getModel()
                                .publishing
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
                    // The daily-deal and ongoing-transaction cases share one path: Paris
                    // classifieds get the Paris stock dialog, others the stock dialog without
                    // price editing.
                    case "ONLY_STOCK_UPDATEABLE_FOR_DAILY_DEAL":
                    case "ONLY_STOCK_UPDATEABLE_FOR_ONGOING_SECURETRADE_TRANSACTION":
                        if (classified.isParis()) {
                            showParisStockUpdateDialog();
                            break;
                        } else {
                            updateStockAndPrice(false);
                            break;
                        }
                    case "STOCK_AND_PRICE_UPDATEABLE":
                        if (classified.isParis()) {
                            showParisStockUpdateDialog();
                            break;
                        } else {
                            updateStockAndPrice(true);
                            break;
                        }
                    // The flags are (shipping link, doping button): face-to-face gets only the
                    // update button, corporate face-to-face gets neither, and the two shipping
                    // cases get both.
                    case "PARIS_FACE_TO_FACE_UPDATE":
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
                // Without a required action, force up-to-date takes precedence over the Paris edit
                // and plain edit paths.
                if (classified.getOperationParameters().isForceUpToDate()) {
                    performAction(getModel()
                            .publishing
                            .upToDateClassified(classified.getId(),
                                    classified.isSecureTrade(),
                                    classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "",
                                    classified.getLive(),
                                    dopingFunnelTrackId));
                } else if ("parisEditClassified".equals(action)) {
                    Intent editIntent = new Intent(this, PublishClassifiedActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the whole task, so this screen is gone once
                    // the publish screen opens; the extra keys must match the ones
                    // PublishClassifiedActivity reads.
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
                            .publishing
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
     * Traces the view, then builds the dialog: isDoping picks the main label (a0 or Y3) and adds
     * the b0 update button, and isShippingEnabled adds a link whose target depends on
     * isIndividualUser().
     */
    public final void showParisEditDialog(final String dialogMessage, final boolean isShippingEnabled,
                                          final boolean isDoping) {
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

                // The tag is the pressed button's label: b0 traces and opens the publish screen in
                // a cleared task, a0 only traces the cancel, and a press on a Y3-labelled button
                // matches neither branch.
                if (getString(R.string.b0).equals(tag)) {
                    sendPublishAdEdr(
                            PublishAdEdr.EdrType.trace.name(),
                            PublishAdEdr.PublishingPages.SafeMoneyPopUpPage.name(),
                            PublishAdEdr.PublishingActions.UpdateClicked.name());
                    Intent editIntent = new Intent(ClassifiedMngMyClassifiedDetailActivity.this, PublishClassifiedActivity.class);
                    editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("BUNDLE_EASY_CLASSIFIED_EDIT_CLASSIFIED_ID", String.valueOf(classified.getId()))
                            .putExtra("secureTrade", classified.isSecureTrade())
                            .putExtra("BUNDLE_CLASSIFIED_LIVE", classified.getLive())
                            .putExtra("classifiedInputTypeEnum", resolveInputType("editClassified"))
                            .putExtra("dopingSource", "my_account_transaction_button_update_new")
                            .putExtra("dopingFunnelTrackId", dopingFunnelTrackId);

                    startActivity(editIntent);
                } else if (getString(R.string.a0).equals(tag)) {
                    sendPublishAdEdr(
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

            // The link opens in the in-app browser after a trace.
            @Override
            public void onLinkClicked(String url) {
                sendPublishAdEdr(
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
        sbDialogFragment.show(getSupportFragmentManager(), "tagDialogParisEditGetClassified");
    }

    /**
     * Stock editing is offered only for live classifieds (live == 1), others get the no-update
     * dialog; priceUpdateable decides whether the price field is editable, and secureTradeInfo
     * supplies the current price and quantity, so it must be loaded.
     */
    public final void updateStockAndPrice(boolean priceUpdateable) {
        if (classified.getLive() == 1) {
            executeAction(getModel().classifiedMngModel
                    .openStockUpdate(priceUpdateable, secureTradeInfo.getPrice(), secureTradeInfo.getQuantityLeft()));
        } else {
            showNoUpdatableInfoDialog();
        }
    }

    /**
     * Stock-only answer from UpdateStockQuantityDialogFragment;
     * UpdateClassifiedQuantityCallBack(false) shows the stock toast.
     */
    @Override
    public void updateStockQuantity(String stockQuantity) {
        sendRequest(getModel()
                        .resources
                        .myResource
                        .updateQuantity(String.valueOf(classified.getId()), stockQuantity),
                new UpdateClassifiedQuantityCallBack(false));
    }

    /**
     * Sends the price string with the root breadcrumb id and the leaf id as a string; both reads
     * need a non-empty breadcrumb list.
     */
    public final void updateClassifiedPrice(Long price, boolean isSecureTrade) {
        performAction(getModel()
                .classifiedMngModel
                .updatePrice(String.valueOf(price), isSecureTrade,
                        classified.getCategoryBreadcrumbs().get(0).getId(),
                        classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "",
                        classified.getId(), dopingFunnelTrackId));
    }


    /**
     * Requests the operation info with the leaf category id and the current funnel track id
     * through performAction.
     */
    public final void loadOperationInfo() {
        performAction(getModel()
                .classifiedMngModel
                .operationInfo(classified.getId(), classified.isSecureTrade(),
                        classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId() + "", dopingFunnelTrackId));
    }

    /**
     * Runs the update control; XClassifiedInfoControlCallBack handles verification, EIDS or the
     * SSN and usage-limit checks before the edit opens. loadClassifiedUpdateInfo sends the same
     * request.
     */
    public final void loadClassifiedInfo() {
        sendRequest(getModel()
                        .publishing
                        .checkXClassifiedWithAction(String.valueOf(this.classified.getId()),
                                true, "update"),
                new XClassifiedInfoControlCallBack());
    }

    /**
     * Returns at once when the shown flag is stored; otherwise showDetailTooltip runs 500 ms later
     * on the UI thread through the scroll view's message queue.
     */
    public final void showTooltipIfNeeded() {
        final android.content.SharedPreferences pf = SharedPreferencesProvider.getToolTipPreferences(this);
        if (pf.getBoolean("CLASSIFIED_MNG_DETAIL_TOOLTIP_IS_SHOWN", false)) {
            return;
        }
        detailScrollView.postDelayed(ClassifiedMngMyClassifiedDetailActivity.this::showDetailTooltip, 500L);
    }

    public final void loadClassifiedUpdateInfo() {
        sendRequest(getModel()
                        .publishing
                        .checkXClassifiedWithAction(String.valueOf(classified.getId()),
                                true, "update"),
                new XClassifiedInfoControlCallBack());
    }

    /**
     * rejectedDate must be a number string: Long.parseLong throws NumberFormatException for null
     * or other text. The first item carries the formatted date, and the item order fixes positions
     * 0 and 1 for onActionOptionSelected.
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
        fragment.setOnActionButtonClick((Integer position) -> onActionOptionSelected(fragment, position));
        fragment.show(getFragmentManager2(), "tagDialogRejectedLatestVersionInUseEditClassified");
    }

    /**
     * Hides a share button when ShareUtil reports its package as not installed.
     */
    public final void setShareButtonVisibility(String appKey, ImageView buttonKey, PackageManager packageManager) {
        if (ShareUtil.isAppInstalled(packageManager, appKey)) {
            buttonKey.setVisibility(View.VISIBLE);
        } else {
            buttonKey.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the dialog in publishDialog so onDialogResult can dismiss it; its answer comes back
     * under the publishTag tag.
     */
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
     * Switches between the note text and the add-note prompt; with a note it also writes the note
     * text into dopingFirstText.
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
     * Offers the share dialog only after a pushTypePublished push; the chosen channel goes to
     * shareWithShortUrl.
     */
    public final void showShareDialog() {
        if (TextUtils.equals(pushType, "pushTypePublished")) {
            shareDialog = ShareClassifiedDialogFragment.getInstance(item -> shareWithShortUrl(item));
            shareDialog.show(getSupportFragmentManager(), "tagShareClassifiedDialog");
        }
    }

    /**
     * Handles OldClassifiedControlCallBack's result: no old-classified info or an empty id list
     * ends here, otherwise the warning with the oC button is shown and the popup view traced with
     * the fixed id 119. The id list itself must be non-null.
     */
    public final void handleControlResult(XClassifiedControlResult result) {
        if (result.getOldClassified() != null) {
            if (result.getOldClassified().getUptodateNotEnabledOldClassifiedIds().size() == 0) {
                return;
            }
            showOldClassifiedWarning(false);
            ArrayList<Integer> inventoryCatalogIds = new ArrayList<Integer>();
            inventoryCatalogIds.add(119);
            sendDopingFunnelTrace("MyAccount", "ShowOnePlusYearOlderClassifiedUptoDateDopingPopup", true, inventoryCatalogIds, classified.getId());
        }
    }

    /**
     * Prefills the Paris dialog with the current stock and price; it answers through
     * onQuantityConfirmed.
     */
    public final void showParisStockUpdateDialog() {
        ParisUpdateStockQuantityDialogFragment f = ParisUpdateStockQuantityDialogFragment.Companion.
                newInstance(String.valueOf(classified.getStock()), String.valueOf(classified.getPrice()));
        f.setListener(this);
        f.show(getSupportFragmentManager(), ParisUpdateStockQuantityDialogFragment.class.getSimpleName());
    }

    /**
     * The package names decide each button; the copy-link button has no check and keeps its
     * visibility, and the generic share button is handled by updateShareButtonVisibility.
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
     * When up-to-date is both enabled and forced, the warning dialog comes first and nothing else
     * runs; enableUpToDate then only picks its button (true gives xb, which updates). Otherwise
     * secure trade goes through the installments check, forced up-to-date through
     * submitClassifiedUpdate, and the rest through sendClassifiedUpdate. updateRemoteConfig only
     * decides whether the publish-ad events are sent.
     */
    public final void makeActiveClassified(boolean enableUpToDate, boolean updateRemoteConfig) {
        if (classified.getOperationParameters().isEnableUpToDate() && classified.getOperationParameters().isForceUpToDate()) {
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

        if (classified.isSecureTrade()) {
            loadInstallmentsDetail("publishClassified");
        } else if (classified.getOperationParameters().isForceUpToDate()) {
            submitClassifiedUpdate();
        } else {
            // The funnel action tells whether the free up-to-date was applied: isEnabledFlag true
            // traces MakeActiveWithUptodateClick with the fixed id 119.
            if (isEnabledFlag) {
                Integer integer = Integer.valueOf(119);
                ArrayList<Integer> inventoryCatalogIds = new ArrayList<Integer>();
                inventoryCatalogIds.add(integer);

                sendDopingFunnelTrace("PassiveAdManagementStep", "MakeActiveWithUptodateClick", false, inventoryCatalogIds, classified.getId());
            } else {
                sendDopingFunnelTrace("PassiveAdManagementStep", "MakeActiveWithoutUptodateClick", false, null, classified.getId());
            }
            if (updateRemoteConfig) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(),
                        PublishAdEdr.PublishingActions.MakeActiveWithoutUptodateClick.name());
            }
            sendClassifiedUpdate("my_account_transaction_button_update_new");
        }
    }

    // Shows the generic share button only if some app can handle a share intent
    public final void updateShareButtonVisibility() {
        // Re-run after the classified detail arrives; the query uses flags 0 and the text/html
        // type.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A case-insensitive "active" status outside the excluded platform shows the banner and sends
     * active-page events; anything else hides it and sends the passive-page ones.
     * triggerDopingFunnel replaces dopingFunnelTrackId, so each detail load starts a new funnel
     * id.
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

    /**
     * Traces the redirect with the tracker id, then opens the restriction check through the app
     * navigator with the fixed 10 and the same ids.
     */
    public final void openRequestDialog() {
        sendPublishRedirectEdr(easyClassifiedTrackerId, String.valueOf(classified.getId()));

        getAppNavigatorProvider().openRestrictionCheck(this,
                10, easyClassifiedTrackerId, String.valueOf(classified.getId()));
    }

    /**
     * The data of a positive answer is the action name started by onConfirmed; accepting the
     * agreement then leads through AcceptAgreementCallBack back to loadSecureTradeTransactionInfo
     * and startUpdateFlow.
     */
    @Override
    public void onDialogResult(final String tag, final ConfirmationWebViewDialog.Result type, final String data) {
        if (tag.equals("getConfirmationWebViewDialogAction") && type == ConfirmationWebViewDialog.Result.POSITIVE_BUTTON_CLICKED) {
            requestAgreementAcceptance(data);
        }
    }

    /**
     * Runs the activation control as a selection: handleRequestType, loadActivateControl, then
     * XClassifiedControlCallBack(true, false, true), whose success calls
     * handleControlResult(result, true, true); after the SSN, co-update and old-classified checks
     * the flow ends in the monthly-limit dialog or openEditClassified.
     */
    public final void loadByClassifiedId() {
        handleRequestType(true, "REQUEST_BY_CLASSIFIED_ID", Boolean.FALSE, true);
    }

    /**
     * Reason 1145 shows an info dialog and keeps the screen open; any other reason sends the
     * deletion events (active or passive page by live), shows a toast and calls finishWithResult
     * on aClass, which is the activity itself.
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
            aClass.finishWithResult();
        }
    }

    /**
     * buyButton is the update button: applyLaunchBundle clicks it to start the edit flow.
     * secondActionButton is the unpublish button and pendingClickButton the make-active button
     * clicked by performPendingClick.
     */
    public Button buyButton, secondActionButton, pendingClickButton;

    /**
     * Shown while the doping suggestion loads; showDopingSuggestion hides the progress bar.
     */
    public FrameLayout dopingLoadingFrame;
    public ProgressBar loadingProgressBar;

    /**
     * Holds the root_type extra; setupContent compares it with ClassifiedTimeExtendOffer, the
     * direct-repost notification names and comesFromUrlEditClassified.
     */
    public String classifiedNumber;

    /**
     * From the is_publish extra; performPendingClick clicks the make-active button once and clears
     * it, and onSaveInstanceState stores false for it.
     */
    public boolean isRefreshing;
    public TextView dopingNameText;

    /**
     * countText shows favorites, messageCountText messages, dateText the formatted price,
     * stateText the view count, and bannerText the suggestion's description.
     */
    public TextView countText, messageCountText;
    public TextView dateText, expirationText, stateText, bannerText;
    /**
     * dopingLayout opens the price history when clicked and is hidden when hideActions or the
     * isPreOwnedPerfume case holds.
     */
    public RelativeLayout dopingLayout, promoLayoutSecondary;
    public ImageView lockIcon;
    public View actionDividerView;
    /**
     * Draft-rejected block: shown for rejected classifieds and for live ones with a rejected
     * draft, and its link opens the rejection details.
     */
    public View draftRejectedView;
    public TextView draftRejectedText;
    public TextView draftRejectedLinkText;

    /**
     * Approval texts filled for a live classified whose latest version is in use.
     */
    public TextView approvalDateText, approvalTimeText;

    /**
     * headerContainer is the doping row, also held in promoContainer; bodyContainer is revealed
     * with the suggestion.
     */
    public ViewGroup headerContainer;
    public ViewGroup bodyContainer;
    public TextView approvalTimeView;

    /**
     * Clicking boostContainer buys the suggested doping.
     */
    public ViewGroup boostContainer;

    /**
     * Set by showDopingSuggestion; the R.id.ru and R.id.k0 clicks and promoteSuggestion read it,
     * so they need the suggestion loaded.
     */
    public CheckDopingSuggestionResponse dopingSuggestion;
    public TextView approvalDateView;

    /**
     * Suggestion answer: shows the suggestion, redraws the classified views and, outside the
     * excluded platform, offers the tooltip.
     */
    public static class CheckDopingSuggestion extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, CheckDopingSuggestionResponse> {

        public CheckDopingSuggestion() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity baseInnerFragment, Request request, CheckDopingSuggestionResponse checkDopingSuggestionResponse) {
            baseInnerFragment.showDopingSuggestion(checkDopingSuggestionResponse);
            baseInnerFragment.updateClassifiedViews();
            if (!Platform.TOGG.equals(baseInnerFragment.getAppConfigProvider().getPlatform())) {
                baseInnerFragment.showTooltipIfNeeded();
            }
        }
    }

    /**
     * Search callback used by the launch-bundle path: the first entity is handed to the listener,
     * and an empty result calls nothing, so setupContent does not run for that launch.
     */
    public static final class MyClassifiedCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MyClassifiedSearchResult> {
        public final OnClassifiedDetail classifiedDetail;

        public interface OnClassifiedDetail {

            void onClassifiedLoaded(MyClassified myClassified);
        }

        public MyClassifiedCallback(OnClassifiedDetail classifiedDetail) {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
            this.classifiedDetail = classifiedDetail;
            this.detailListener = classifiedDetail;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity baseInnerFragment, Request request, MyClassifiedSearchResult result) {
            if (result != null && !CollectionUtils.isCollectionNullOrEmpty(result.getEntityList()) && result.getEntityList().get(0) != null) {
                classifiedDetail.onClassifiedLoaded((MyClassified) result.getEntityList().get(0));
            }
        }

        public final OnClassifiedDetail detailListener;
    }

    /**
     * A null or empty answer becomes null, which refreshBulkPromotionView shows as the empty
     * bulk-promotion state; otherwise the entries are added to a new ArrayList.
     */
    public static final class AvailableDopingsCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<MyDoping>> {
        public AvailableDopingsCallback() {
            super(FailBehavior.OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry<MyDoping> dopings) {
            ArrayList<MyDoping> availableDopings = null;
            if (!ValidationUtilities.isNullOrEmpty(dopings)) {
                availableDopings = new ArrayList<>();
                availableDopings.addAll(dopings);
            }
            activity.setDopings(availableDopings);
        }
    }

    /**
     * Stores the transaction info, then resumes startUpdateFlow with the action name it was
     * created with.
     */
    public static class GetClassifiedSecureTradeTransactionInfo extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, SecureTradeTransactionInfo> {
        public String pendingAction;

        public GetClassifiedSecureTradeTransactionInfo(String pendingAction) {
            this.pendingAction = pendingAction;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity baseInnerFragment, Request request, SecureTradeTransactionInfo transactionInfo) {
            setSecureTradeInfo(baseInnerFragment, transactionInfo);
            baseInnerFragment.startUpdateFlow(pendingAction);
        }
        public String tag;
    }

    /**
     * Fills the screen from classified and starts the follow-up loads; it needs classified set and
     * the views bound. The order matters: the note is read before its views are drawn, and
     * performPendingClick runs last, after updateActivationButtons has set the activate button's
     * visibility.
     */
    public final void setupContent(Bundle savedInstanceState) {
        classifiedNote = getFirstNote();
        // The title is the classified id followed by a fixed suffix.
        getSupportActionBar().setTitle(classified.getId() + " no'lu ilanım");
        applyIconStates();

        updateNoteView();
        updateNoteVisibility();
        setupShareButtons();
        updateUpToDateSection();
        updateClassifiedViews();
        showApprovalInfo();

        // Free up-to-date and a restored instance both draw the container from the fields at hand;
        // a fresh start asks the server first, and CheckUpToDateCallBack (plus the campaign lookup
        // when eligible) sets the gift fields before drawing it.
        if (isFreeUpToDate()) {
            updateUpToDateVisibility();
        } else if (savedInstanceState != null) {
            updateUpToDateVisibility();
        } else {
            sendRequest(getModel().resources.paymentResource.checkUptodate(String.valueOf(classified.getId())), new CheckUpToDateCallBack());
        }

        // With promotion enabled, the loading frame shows until CheckDopingSuggestion arrives,
        // which also offers the tooltip; without it, the pending action runs now and the tooltip
        // is offered after 500 ms, except on the excluded platform.
        if (isPromotionEnabled()) {
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                buttonCard.setVisibility(View.VISIBLE);
            }
            loadingProgressBar.setVisibility(View.VISIBLE);
            dopingLoadingFrame.setVisibility(View.VISIBLE);
            sendRequest(getModel().resources.paymentResource.checkDopingSuggestion(String.valueOf(classified.getId())), new CheckDopingSuggestion());
        } else {
            buttonCard.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.GONE);
            dopingLoadingFrame.setVisibility(View.GONE);
            handlePendingAction();
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                Handler actionHandler = new Handler();
                actionHandler.postDelayed(this::showTooltipIfNeeded, 500L);
            }
        }
        // Push types select follow-up actions; a switch on a null String throws
        // NullPointerException, so pushType must be set, as onCreate does when extras or saved
        // state exist.
        switch (pushType) {
            case "pushTypeExpired" -> {
                // For an expired push with the time-extend root type: no valid user finishes the
                // screen; a passive classified with isIndividualUser() goes through the category
                // control, otherwise makeActiveClassified(true, true). Other expired pushes only
                // show the publish dialog.
                if ("ClassifiedTimeExtendOffer".equals(classifiedNumber)) {
                    if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
                        finishWithResult();
                        return;
                    }
                    if (isIndividualUser() && classified.getLive() == 0) {
                        handleRequestType(false, "REQUEST_BY_CATEGORY_ID", Boolean.TRUE, true);
                    } else {
                        makeActiveClassified(true, true);
                    }
                } else {
                    showPublishDialog(getString(R.string.bz));
                }
            }
            case "pushTypePublishAgain" -> showPublishDialog(getString(R.string.az));
            case "DirectRepostDisplay" -> {
                // Same steps for the two direct-repost notification type names; other root types
                // do nothing here.
                if (GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST.name().equals(classifiedNumber) ||
                        GCMNotificationType.CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE.name().equals(classifiedNumber)) {
                    if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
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

        // The link opens the rejection details for request code 7003; RESULT_OK there calls
        // openEditClassified(""), which the empty check turns into the editClassified type.
        if (classified.isRejected()) {
            draftRejectedView.setVisibility(View.VISIBLE);
            draftRejectedLinkText.setVisibility(View.VISIBLE);
            draftRejectedLinkText.setText(R.string.L7);
            draftRejectedText.setText(R.string.M7);
            draftRejectedLinkText.setOnClickListener(ClassifiedMngMyClassifiedDetailActivity.this::openRejectDetailForResult);
        }
        // The detail is requested only when the URL is unknown, e.g. on a fresh start; after a
        // restore with a saved URL the banner events and clipType are not refreshed here.
        if (ValidationUtilities.isTextNullOrEmpty(classifiedUrl)) {
            loadClassifiedDetail();
        }
        // Page 0 is the first notification page.
        loadNotifications(0);
        updateActivationButtons();
        performPendingClick();
    }

    public LinearLayout actionItemLayout;

    /**
     * Inflated with a null root, so the layout root's own layout parameters are not applied; a
     * click reloads notifications at pendingPosition.
     */
    public final LinearLayout createActionItemView() {
        actionItemLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.Z4, null);
        actionItemLayout.setOnClickListener(this::onPendingItemClick);
        return actionItemLayout;
    }

    /**
     * A null or empty editType means editClassified. Secure trade goes through the installments
     * check, which ends in startUpdateFlow; root category 7 opens the Paris edit via the same
     * check or the publish screen in a cleared task; other classifieds get the force up-to-date or
     * edit action.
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
            if (classified.getOperationParameters().isForceUpToDate()) {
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

    /**
     * getLastCategoryId gives an empty string for missing breadcrumbs; editType here is a source
     * name such as my_account_transaction_button_update_new.
     */
    public final void sendClassifiedUpdate(String editType) {
        performAction(getModel().publishing.updateClassified(classified.getId(), classified.isSecureTrade(),
                getLastCategoryId(classified.getCategoryBreadcrumbs()), editType,
                dopingFunnelTrackId, easyClassifiedTrackerId, classified.getImageUrl(), classified.getPrice(), classified.getTitle()));
    }

    /**
     * headerContainer is the same view as promoContainer, so this agrees with the first step of
     * updateUpToDateSection.
     */
    public final void updateContainerVisibility() {
        if (isPromotionEnabled()) {
            headerContainer.setVisibility(View.VISIBLE);
        } else {
            headerContainer.setVisibility(View.GONE);
        }
    }

    public final void handleLaunchBundle(ClassifiedMngLaunchBundle bundle, Bundle savedInstanceState) {
        // Without a bundle the classified from the extras must already be set, since setupContent
        // dereferences it.
        if (bundle == null) {
            setupContent(savedInstanceState);
            return;
        }
        // Launch mode 1 means only the id is known, so the classified is loaded first
        if (bundle.getLaunchMode() != 1) {
            setupContent(savedInstanceState);
            return;
        }
        // The search filters by the bundle's live and secure-trade flags and its id;
        // MyClassifiedCallback passes the first match to applyLaunchBundle, which sets classified
        // before calling setupContent.
        sendRequest(getModel().resources.myResource.searchClassifiedsWithFilters(bundle.getLive(), bundle.getSecureTrade(), null, null,
                String.valueOf(bundle.getClassifiedId()), null, false), new MyClassifiedCallback(
                classified -> applyLaunchBundle(savedInstanceState, bundle, classified)));
    }

    /**
     * updateClassifiedViews calls this and right after sets actionRow from hideActions, so on that
     * path hideActions decides the final visibility.
     */
    public final void updateEditButtonVisibility() {
        if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform()) && classified.getOperationParameters().isEnableUpdate()) {
            actionRow.setVisibility(View.VISIBLE);
        } else {
            actionRow.setVisibility(View.GONE);
        }
    }

    /** Makes this activity the click listener of every view that onClick handles. */
    public final void bindClickListeners() {
        int[] clickableIds = {R.id.d0, R.id.h0, R.id.gg, R.id.ru, R.id.k0, R.id.i00, R.id.fK, R.id.l0, R.id.LT, R.id.a0, R.id.m0,
                R.id.j0, R.id.i0, R.id.o0, R.id.Xp, R.id.Yp, R.id.bq, R.id.cq, R.id.dq, R.id.aq, R.id.Zp, R.id.Eu};
        for (int id : clickableIds) {
            View clickable = findViewById(id);
            // Ids absent from the current layout are skipped; each id listed needs a matching
            // branch in onClick, or its click does nothing.
            if (clickable != null) {
                clickable.setOnClickListener(this);
            }
        }
    }

    /**
     * Saved and restored as isNotificationListOnOpenState.
     */
    public final void toggleNotificationExpansion() {
        isNotificationListOnOpenState = !isNotificationListOnOpenState;
    }

    /** The notification list shows only while it is expanded and holds entries. */
    public final void rebuildNotificationViews() {
        boolean hasNotifications = notificationList != null && !notificationList.isEmpty();
        notificationContainer.setVisibility(isNotificationListOnOpenState && hasNotifications ? View.VISIBLE : View.GONE);
        // The badge needs a non-null list, hence the separate check.
        if (notificationList != null) {
            updateNotificationBadge();
        }
    }

    /**
     * Must run after setContentView; an id missing from the layout leaves its field null, and
     * calls such as lockIcon.setVisibility below would then throw.
     */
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
        // The doping row: shown while promotion is enabled, clicked for a publish-again push.
        promoContainer = headerContainer;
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
        // The unpublish button stands beside the activate button, one of them shown (updateActivationButtons).
        passivateButton = secondActionButton;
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
        // lockIcon depends only on isIndividualUser(), so it is set while binding.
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
        addNoteView = findViewById(R.id.l0);
    }

    /**
     * Runs once after a publish launch: it needs isRefreshing, the make-active button and a
     * visible activate button, then clears isRefreshing.
     */
    public final void performPendingClick() {
        if (isRefreshing && pendingClickButton != null && activateButton.getVisibility() == View.VISIBLE) {
            pendingClickButton.performClick();
            isRefreshing = false;
        }
    }

    public View bottomActionsView;

    /**
     * Reveals the suggestion body with an animation and fills icon, name and description; the
     * trace is posted 3000 ms later with the id cast to int, e.g. a suggestion with id 42 traces
     * [42].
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

        Handler handler = new Handler();
        handler.postDelayed(() -> launchPromotionSuggestion(dopingTypes), 3000L);

    }

    /**
     * Bottom sheet with three texts and no-op handlers; onClick shows it only while defaultFalse
     * is true.
     */
    public final void showGenericBottomSheet() {
        GenericBottomSheetFragment fragment = GenericBottomSheetFragment.newInstance(
                getString(R.string.ge),
                getString(R.string.fe),
                getString(R.string.K3), null, null, "", null, null, null, null, false, false
        );
        fragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override public void onPrimaryButtonClick(String dialogTag) {}
            @Override public void onSecondaryButtonClick(String dialogTag) {}
        });
        fragment.show(getSupportFragmentManager(), "GenericBottomSheetFragment");
    }

    /**
     * LoadInstallmentsDetailCallBack receives source as its tag and passes it on to the commission
     * dialog or startUpdateFlow.
     */
    public final void loadInstallmentsDetail(String source) {
        sendRequest(getModel().resources.myResource.getInstallmentDetail(classified.getId()), new LoadInstallmentsDetailCallBack(source));
    }

    /**
     * With isIndividualUser() true the available dopings are requested and
     * AvailableDopingsCallback redraws the bulk offer; otherwise fixed texts and icon are set at
     * once. onResume calls this on each resume unless a launch bundle with a nonzero mode is
     * present.
     */
    public final void loadAvailableDopings() {
        if (isIndividualUser()) {
            sendRequest(getModel().account.getPromotionPayMulti(classified.getId()), new AvailableDopingsCallback());
        } else {
            bulkTitleView.setText(R.string.o0);
            bulkSubtitleView.setText(R.string.p0);
            copyIcon.setImageResource(R.drawable.m1);
        }
    }

    /**
     * Requests the info only when none is cached; the callback stores it and then calls
     * startUpdateFlow with the same source, so both paths end there.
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
     * E.g. breadcrumbs with ids 3, 45 and 812 give "812"; a null or empty list gives the empty
     * string.
     */
    public final String getLastCategoryId(List<CategoryBreadcrumb> breadcrumbs) {
        if (ValidationUtilities.isNullOrEmpty(breadcrumbs)) {
            return "";
        }
        return String.valueOf(breadcrumbs.get(breadcrumbs.size() - 1).getId());
    }

    /**
     * Accepts the sub-merchant agreement type; AcceptAgreementCallBack then continues with
     * loadSecureTradeTransactionInfo(source).
     */
    public final void requestAgreementAcceptance(String source) {
        sendRequest(getModel().resources.agreementResource.acceptAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT),
                new AcceptAgreementCallBack(source));
    }

    /**
     * Null when the classified or its note list is null or the list is empty.
     */
    public final ClassifiedNote getFirstNote() {
        if (classified != null && classified.getNotes() != null && classified.getNotes().size() != 0) {
            return classified.getNotes().get(0);
        }
        return null;
    }


    /**
     * MyClassifiedsAddNoteCallback builds the local note from the returned id and the text
     * onNoteSaved put in classifiedId, so that field must be set first.
     */
    public final void addClassifiedNote(String noteText, long classifiedId) {
        AddNoteParams params = new AddNoteParams(noteText);
        sendRequest(getModel().classifiedMngModel.addNote(params, classifiedId), new MyClassifiedsAddNoteCallback());
    }

    /**
     * Maps the action names of the operations menu to the field to open, e.g. updateClassifiedCost
     * gives CLASSIFIED_PRICE; editClassified and unknown names give OTHERS, and a null name throws
     * NullPointerException.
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
     * Checks whether the sub-merchant agreement is already accepted;
     * ThirdPartyAgreementAlreadyAcceptedCallBack continues with source.
     */
    public final void requestThirdPartyAgreementStatus(String source) {
        sendRequest(getModel().resources.agreementResource.isAccepted(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT),
                new ThirdPartyAgreementAlreadyAcceptedCallBack(source));
    }
	/**
	 * classifiedId holds the note text last passed to onNoteSaved, read by
	 * MyClassifiedsAddNoteCallback. isSelectedFlag records whether handleControlResult took the
	 * selection branch, for the monthly-limit answer. dopings is a raw list of MyDoping or null.
	 */
	public String classifiedId;
	public boolean isSelectedFlag;
	public boolean isNotificationListOnOpenState;
	public List dopings;

	/**
	 * Only page varies between calls; GetNotificationsCallBack replaces the whole list with the
	 * answer.
	 */
	public final void loadNotifications(int page) {
		sendRequest(getModel().resources.notificationResource.getGroupNotifications(classified.getId(), "classified", null, 10, 0, page), new GetNotificationsCallBack());
	}

	/**
	 * GetClassifiedDetailCallback stores the URL and photo count and redraws the ad-management
	 * banner.
	 */
	public final void loadClassifiedDetail() {
		sendRequest(getModel().browsingModel.getClassifiedDetail(classified.getId()), new GetClassifiedDetailCallback());
	}

	public final void shareVia(String result) {
		launchPaymentFlow(result);
	}

	/**
	 * Returns easyClassifiedTrackerId; the EIDS intents and finishWithResult receive that id
	 * through this method.
	 */
	public String getCurrency() {
		return easyClassifiedTrackerId;
	}

	/**
	 * Checks run in a fixed order and the first match wins: SSN verification (request code 7001),
	 * co-update validation, the old-classified warning for a selection of a passive classified
	 * that can be brought up to date, the plain selection path, three edit-triggering checks, the
	 * kimden info dialog, the Paris conversion dialogs, and finally activation.
	 * isUptodateNotEnabled is true when there is no old-classified info or its id list is empty,
	 * and is passed to the warning and to makeActiveClassified.
	 */
	public final void handleControlResult(XClassifiedControlResult result, boolean isMyClassifiedSelection, boolean showPostDoping) {
		final boolean isUptodateNotEnabled = (result.getOldClassified() == null || result.getOldClassified().getUptodateNotEnabledOldClassifiedIds().size() == 0);
		if (result.getSsnVerification() != null && result.getSsnVerification().getRequiresAction()) {
			sendRequest(getModel().publishing.loadSsnVerificationInfo(), new LoadSsnVerificationCallback(7001));
		} else if (result.getCoUpdateValidation() != null && result.getCoUpdateValidation().isRequiresAction()) {
			openRequestDialog();
		} else if (isMyClassifiedSelection && result.getOldClassified() != null && result.getOldClassified().getRequiresAction() && classified.getLive() == 0 && classified.getOperationParameters().isEnableUpToDate()) {
			ArrayList<Integer> productIds = new ArrayList<>();
			productIds.add(119);
			sendDopingFunnelTrace("MyAccount", "ShowOnePlusYearOlderClassifiedUptoDateDopingPopup", true, productIds, classified.getId());
			showOldClassifiedWarning(isUptodateNotEnabled);
		} else if (isMyClassifiedSelection) {
			// isSelectedFlag true makes a confirmed monthly-limit dialog open the edit flow
			// instead of activating.
			isSelectedFlag = true;
			if (!showMonthlyLimitDialog(result)) {
				openEditClassified(null);
			}
		} else if (result.getOutOfRangeFields() != null && result.getOutOfRangeFields().isRequiresAction()) {
			// Out-of-range fields, vehicle condition and new-vehicle price each lead to the edit
			// flow with the default edit type.
			openEditClassified(null);
		} else if (result.getVehicleConditionCheckResult() != null && result.getVehicleConditionCheckResult().isRequiresAction()) {
			openEditClassified(null);
		} else if (result.getNewVehicleWarningPrice() != null && result.getNewVehicleWarningPrice().isRequiresAction()) {
			openEditClassified(null);
		} else if (result.getKimdenAttributeViolationResult() != null && result.getKimdenAttributeViolationResult().isRequiresAction()) {
			// The dialog's tag brings its button press back to onResult, which opens the edit
			// flow.
			BaseUiUtilities.showInfoDialogWithButton(this, "kimdenAttributeViolationFalse", null, result.getKimdenAttributeViolationResult().getKimdenAttributeWarningMessage());
		} else if (result.getConvertParisClassified() != null && result.getConvertParisClassified().getRequiresAction()) {
			// Each activate type picks a message and the (shipping, doping) flags of
			// showParisEditDialog; any other type does nothing.
			switch (result.getConvertParisClassified().getClassifiedActivateActionType()) {
				case PARIS_SHIPPING_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_shipping_activate_message), true, true);
					break;
				case PARIS_CORPORATE_JUST_GET_PACKAGE_SHIPPING_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_corporate_package_shipping_activate_message), true, true);
					break;
				case PARIS_FACE_TO_FACE_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_face_to_face_activate_message), false, true);
					break;
				case PARIS_CORPORATE_FACE_TO_FACE_ACTIVATE:
					showParisEditDialog(getString(com.jalvera.R.string.paris_corporate_face_to_face_activate_message), false, false);
					break;
				default:
					//do nothing
					break;
			}

		} else {
			// With no check requiring action, the monthly limit comes first; free up-to-date then
			// fetches the preferences, whose callback starts the free up-to-date action, and
			// otherwise makeActiveClassified runs with isUptodateNotEnabled and showPostDoping.
			isSelectedFlag = false;
			if (!showMonthlyLimitDialog(result)) {
				if (isFreeUpToDate()) {
					sendRequest(getModel().resources.myResource.getPreferences(), new UserPreferencesCallBack());
				} else {
					makeActiveClassified(isUptodateNotEnabled, showPostDoping);
				}
			}
		}
	}

	/**
	 * Fire-and-forget: with a null callback the answer is not handled; the classified id is sent
	 * as a string and the client repo is fixed.
	 */
	public final void sendPublishAdEdr(String edrType, String page, String action) {
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
		request.setPage(page);
		request.setAction(action);
		request.setClassifiedId("" + classified.getId());
		request.setClientRepo("mobil");
		sendRequest(getModel().publishing.sendPublishAdEdr(edrType, request), null);
	}

	/**
	 * Each event gets a fresh unique track id.
	 */
	public final void sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage page, MyClassifiedManagementEdr.MyClassifiedManagementAction action, MyClassifiedManagementEdr.MyClassifiedManagementSection section) {
		MyClassifiedManagementEdr payload = new MyClassifiedManagementEdr();
		payload.setPage(page.name());
		payload.setAction(action.name());
		payload.setSection(section.name());
		payload.setUniqTrackId(Utilities.generateUuid());
		payload.setClassifiedId("" + classified.getId());
		sendRequest(getModel().publishing.myClassifiedManagementEdr(payload), null);
	}

	/**
	 * The same mobile phone goes in both phone fields and the route type through both setters.
	 */
	public final void sendPublishRedirectEdr(String trackId, String classifiedId) {
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
		request.setPage(PublishAdEdr.PublishingPages.PostClassified.name());
		request.setAction(PublishAdEdr.PublishingActions.AutoRedirect.name());
		request.setOlderMobilePhone(getSelf().getApiApplication().getUserInformation().getMobilePhone());
		request.setMobilePhone(getSelf().getApiApplication().getUserInformation().getMobilePhone());
		request.setRoutetype(PublishAdEdr.RouterType.PostClassifiedMobileAuthUpdate.name());
		request.setRouteType(PublishAdEdr.RouterType.PostClassifiedMobileAuthUpdate.name());
		request.setTrackId(trackId);
		request.setClassifiedId("" + classifiedId);
		sendRequest(getModel().publishing.sendPublishAdEdr(PublishAdEdr.EdrType.trigger.name(), request), null);
	}

	/**
	 * Opens My Account with the fixed 3, the tracker id from getCurrency and the classified id,
	 * then finishes; this method sets no activity result.
	 */
	public final void finishWithResult() {
		getAppNavigatorProvider().openMyAccount(this, 3, getCurrency(), String.valueOf(classified.getId()));
		finish();
	}

	/**
	 * Starts the agreement check, with the URL as the action name carried through the chain.
	 */
	@Override
	public void onConfirmed(String webViewUrl) {
		requestThirdPartyAgreementStatus(webViewUrl);
	}

	/**
	 * SSN verification uses request code 7002, whose RESULT_OK in onActivityResult reruns the
	 * update control; a non-null usage warning text goes to showInfoLimitDialog, and otherwise the
	 * edit flow opens.
	 */
	public final void handleSsnOrUsageResult(XClassifiedControlResult result) {
		if (result.getSsnVerification() != null && result.getSsnVerification().getRequiresAction()) {
			sendRequest(getModel().publishing.loadSsnVerificationInfo(), new LoadSsnVerificationCallback(7002));
		} else if (result.getClassifiedUsageLimit() != null && result.getClassifiedUsageLimit().getMontlyUsageWarnText() != null) {
			showInfoLimitDialog(result);
		} else {
			openEditClassified(null);
		}

	}

	/**
	 * Called from onStart; the callback only replaces classified.
	 */
	public final void loadMyClassifiedsSearch() {
		sendRequest(getModel().browsingModel.myClassifiedSearchRequest(classified.getId()), new GetMyClassifiedsSearchCallback());
	}

	/**
	 * OldClassifiedControlCallBack handles verification and EIDS before the one-argument
	 * handleControlResult.
	 */
	public final void loadOldClassifiedControl() {
		sendRequest(getModel().publishing.oldClassifiedControl(String.valueOf(classified.getId()), classified.isSecureTrade()), new OldClassifiedControlCallBack());
	}

	/**
	 * Four cases in order: the gift up-to-date case asks for confirmation, a passive classified
	 * with free up-to-date and isIndividualUser() gets the free action, a passive classified that
	 * is forced but not enabled runs the old-classified control, and anything else gets the paid
	 * up-to-date action with dopingAutoStart.
	 */
	public final void submitClassifiedUpdate() {
		if (!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0
				&& (classified.getOperationParameters().isEnableUpToDate() || classified.getOperationParameters().isHasUpToDateDiscounts())) {
			// The message gets the count left after this use, e.g. selectedCount 3 gives "2"; a
			// confirm comes back in onResult as confirmChargeUpToDateCallBack and charges the
			// gift.
			String message = String.format(getString(com.jalvera.R.string.gift_up_to_date_confirm_message), String.valueOf(selectedCount - 1));
			MessageDialogFragment.showDialog(this, "confirmChargeUpToDateCallBack", 0, getString(com.jalvera.R.string.gift_up_to_date_confirm_title), message, "UYGULA", null, "İPTAL");
		} else if (isIndividualUser() && isFreeUpToDate() && classified.getLive() == 0) {
			performAction(
					getModel().publishing.freeUpToDate(
							classified.getId(), classified.isSecureTrade(),
							"" + classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId(), dopingFunnelTrackId));
		} else if (classified.getOperationParameters().isForceUpToDate() && classified.getLive() == 0 && !classified.getOperationParameters().isEnableUpToDate()) {
			loadOldClassifiedControl();
		} else {
			performAction(getModel().publishing.upToDate(
					classified.getId(),
					classified.isSecureTrade(),
					dopingAutoStart,
					"" + classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId(),
					dopingFunnelTrackId,
					classified.getPrice(), easyClassifiedTrackerId));
		}
	}

	/**
	 * Null-safe, unlike isFreeUpToDate: a missing classified or operation parameters count as
	 * promotion off.
	 */
	public final boolean isPromotionEnabled() {
		return classified != null && classified.getOperationParameters() != null
				&& classified.getOperationParameters().isEnablePromotion();
	}

	/**
	 * True unless a logged-in user's flags contain "individual": a missing model, a logged-out
	 * session or missing user info give true, and a user whose flags include "individual" gives
	 * false.
	 */
	@Override
	public boolean isIndividualUser() {
		return getModel() == null || !getModel().isLoggedIn() || getModel().getUserInformation() == null || !getModel().getUserInformation().getFlags().contains("individual");
	}

	/**
	 * Needs classified and its operation parameters non-null.
	 */
	public final boolean isFreeUpToDate() {
		return classified.getOperationParameters().isFreeUpToDate();
	}

	/**
	 * Fire-and-forget share event with the channel name, classified id and the user id converted
	 * with Long.valueOf.
	 */
	public final void shareClassifiedEdr(String sharingPlace) {
		ClassifiedShareEdrRequest edrRequest = new ClassifiedShareEdrRequest();
		edrRequest.setShareChannelType(sharingPlace);
		edrRequest.setClassifiedId(classified.getId());
		edrRequest.setSharingUserId(Long.valueOf(getModel().getUserId()));
		sendRequest(getModel().publishing.shareClassifiedEdr(edrRequest), null);
	}

	/**
	 * The note text goes into classifiedId first because MyClassifiedsAddNoteCallback reads it
	 * there. An unchanged existing note sends nothing; a changed one is saved as an edit, and
	 * without a note it is an add.
	 */
	@Override
	public void onNoteSaved(String note, long callingId) {
		classifiedId = note;
		if (classifiedNote != null) {
			if (!note.equals(classifiedNote.getNote())) {
				addClassifiedNote(note, callingId);
				sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail, MyClassifiedManagementEdr.MyClassifiedManagementAction.EditedNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.EditNotePopup);
			}
		} else {
			addClassifiedNote(note, callingId);
			sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail, MyClassifiedManagementEdr.MyClassifiedManagementAction.AddedNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.AddNotePopup);
		}

	}

	/**
	 * Stores the list and redraws the bulk-promotion texts at once.
	 */
	public final void setDopings(List dopings) {
		this.dopings = dopings;
		refreshBulkPromotionView();
	}

	/**
	 * Type is matched ignoring case, and any other value does nothing. For the classified-id type
	 * skipChecks becomes the control callback's notifyOnSuccess, which handleControlResult
	 * receives as isMyClassifiedSelection when no activation runs first.
	 */
	public final void handleRequestType(boolean skipChecks, String Type, Boolean isMyClassifiedSelection, boolean showPostDoping) {
		if ("REQUEST_BY_CLASSIFIED_ID".equalsIgnoreCase(Type)) {
			loadActivateControl(skipChecks, isMyClassifiedSelection, showPostDoping);
		} else if ("REQUEST_BY_CATEGORY_ID".equalsIgnoreCase(Type)) {
			loadCategoryControl(isMyClassifiedSelection, showPostDoping);
		}
	}


	/**
	 * Empty shows the empty texts and icon; otherwise the offer texts, an event, and 2000 ms later
	 * the bulk-view trace with the product ids, e.g. dopings with product ids 5 and 8 give [5, 8].
	 */
	public final void refreshBulkPromotionView() {
		if (ValidationUtilities.isEmpty(dopings)) {
			bulkTitleView.setText(com.jalvera.R.string.bulk_promotion_empty_title);
			bulkSubtitleView.setText(com.jalvera.R.string.bulk_promotion_empty_subtitle);
			copyIcon.setImageResource(com.jalvera.R.drawable.bulk_promotion_empty_icon);
		} else {
			bulkTitleView.setText(com.jalvera.R.string.bulk_promotion_title);
			bulkSubtitleView.setText(com.jalvera.R.string.bulk_promotion_subtitle);
			copyIcon.setImageResource(com.jalvera.R.drawable.bulk_promotion_icon);
			sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UseBulkPromotionView.name());
			final ArrayList<Integer> productId = new ArrayList<>();
			if (dopings != null) {
				for (MyDoping doping : (List<MyDoping>) dopings) {
					productId.add(com.jalvera.api.Utilities.longToInt(doping.getProductId().longValue()));
				}
			}
			new Handler().postDelayed(() -> showBulkPromotion(productId), 2000);
		}
	}

	/**
	 * Runs only for a passive classified with breadcrumbs while isIndividualUser() is true;
	 * otherwise nothing happens. The category control uses the leaf id and notifyOnSuccess false.
	 */
	public final void loadCategoryControl(Boolean isMyClassifiedSelection, boolean showPostDoping) {
		if (classified != null && classified.getCategoryBreadcrumbs() != null && !classified.getCategoryBreadcrumbs().isEmpty() && isIndividualUser() && classified.getLive() == 0) {
			long categoryId = classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId();
			sendRequest(getModel().publishing.checkXClassifiedByCategory(String.valueOf(categoryId), classified.isSecureTrade()), new XClassifiedControlCallBack(false, isMyClassifiedSelection, showPostDoping));
		}
	}

	/**
	 * Answer of the non-Paris stock dialog; the request gets the id, currency, price and quantity
	 * in that order.
	 */
	@Override
	public void onStockAndPriceUpdated(String quantity, String price, String priceCurrency) {
		sendRequest(getModel().resources.myResource.updateQuantityAndPrice(String.valueOf(classified.getId()), priceCurrency, price, quantity), new UpdateClassifiedQuantityCallBack(true));
	}

	/**
	 * Control check with the activate action; the three flags ride along on
	 * XClassifiedControlCallBack.
	 */
	public final void loadActivateControl(boolean skipChecks, Boolean isMyClassifiedSelection, boolean showPostDoping) {
		sendRequest(getModel().publishing.checkXClassifiedWithAction(String.valueOf(classified.getId()), true, "activate"), new XClassifiedControlCallBack(skipChecks, isMyClassifiedSelection, showPostDoping));
	}

	/**
	 * Shown when up-to-date is enabled or the gift case holds; showing also reveals buttonCard
	 * outside the excluded platform, while hiding leaves buttonCard as it is. The label rule
	 * matches updateUpToDateSection.
	 */
	public final void updateUpToDateVisibility() {
		updateContainerVisibility();
		if (classified.getOperationParameters().isEnableUpToDate() ||
				(!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0
						&& (classified.getOperationParameters().isEnableUpToDate() || classified.getOperationParameters().isHasUpToDateDiscounts()))) {
			upToDateContainer.setVisibility(View.VISIBLE);

			if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
				buttonCard.setVisibility(View.VISIBLE);
			}

			if (!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0
					&& (classified.getOperationParameters().isEnableUpToDate() || classified.getOperationParameters().isHasUpToDateDiscounts())) {
				descriptionText.setText("Hediye Güncelim");
			} else if (isIndividualUser() && isFreeUpToDate()) {
				descriptionText.setText(getString(com.jalvera.R.string.free_up_to_date_label));
			}
		} else {
			upToDateContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Only a classified waiting for approval with approval info fills the card; otherwise it is
	 * hidden, and when filled it keeps its current visibility.
	 */
	public final void showApprovalInfo() {

		if (isWaitingApproval(classified) && classified.getClassifiedApprovalInfo() != null) {
			approvalDateView.setText(getString(com.jalvera.R.string.classified_modified_date_format, DateUtils.formatDate(classified.getModifiedDateTime(), "dd MMMM yyyy', 'HH:mm")));
			final String changedDate = classified.getClassifiedApprovalInfo().getApprovalTimeText() + ": ";
			String approvalTimeDifference = classified.getClassifiedApprovalInfo().getApprovalTime();
			// The span bolds the time after the label: e.g. label "Time" and time "2 days" give
			// "Time: 2 days", bold from index 6 to 12.
			Spannable spannableString = new SpannableString(changedDate + approvalTimeDifference);
			spannableString.setSpan(
					new StyleSpan(Typeface.BOLD),
					changedDate.length(),
					(approvalTimeDifference + changedDate).length(),
					0);
			approvalTimeView.setText(spannableString);
		} else {
			approvalCard.setVisibility(View.GONE);
		}
	}

	/**
	 * Each call generates a new funnel id and stores it in dopingFunnelTrackId, which later edit
	 * and trace requests reuse. Product ids are added only when dopings is loaded, under suggested
	 * or plain product ids according to suggested.
	 */
	public final void triggerDopingFunnel(String page, String action, boolean suggested) {
		String trackId = dopingFunnelTrackId = com.jalvera.api.Utilities.generateUuid();
		DopingFunnelTriggerRequest request = new DopingFunnelTriggerRequest();
		request.setPage(page);
		request.setAction(action);
		request.setUniqTrackId(trackId);
		MyClassified classified = this.classified;
		if (classified != null) {
			request.setClassifiedId(com.jalvera.api.Utilities.longToInt(classified.getId()));
		}
		ArrayList<Integer> productIds = new ArrayList<>();
		List dopings = this.dopings;
		if (dopings != null) {
			for (MyDoping doping : (List<MyDoping>) dopings) {
				productIds.add(com.jalvera.api.Utilities.longToInt(doping.getProductId().longValue()));
			}
			if (suggested) {
				request.setSuggestedProductIds(productIds);
			} else {
				request.setProductIds(productIds);
			}
		}
		sendRequest(getModel().publishing.dopingFunnelTrigger(request), null);
	}

	/**
	 * Reuses the current funnel id, except that a null id or the UseBulkPromotionView action
	 * creates a new one first; prodictIds goes to the suggested or plain field according to
	 * suggested, and a null classifiedId leaves the id unset.
	 */
	public final void sendDopingFunnelTrace(String page, String action, boolean suggested, ArrayList prodictIds, Long classifiedId) {
		DopingFunnelTraceRequest request = new DopingFunnelTraceRequest();
		if (action.equalsIgnoreCase("UseBulkPromotionView") || dopingFunnelTrackId == null) {
			dopingFunnelTrackId = com.jalvera.api.Utilities.generateUuid();
		}
		request.setUniqTrackId(dopingFunnelTrackId);
		request.setPage(page);
		request.setAction(action);
		if (classifiedId != null) {
			request.setClassifiedId(com.jalvera.api.Utilities.longToInt(classifiedId));
		}
		if (suggested) {
			request.setSuggestedProductIds(prodictIds);
		} else {
			request.setProductIds(prodictIds);
		}
		sendRequest(getModel().publishing.createDopingFunnelTraceRequest(request), null);
	}

	/**
	 * Adds the press tint of onImageTouchHighlight to one view.
	 */
	public final void bindTouchListener(final View view) {
		view.setOnTouchListener((v, event) -> ClassifiedMngMyClassifiedDetailActivity.onImageTouchHighlight(v, event));
	}

	/**
	 * Answers of the JalveraDialogFragment dialogs, keyed by tag; the pressed button's label
	 * arrives as result.
	 */
	@Override
	public void onDialogResult(String result, ArrayList data, String tag) {
		switch (tag) {
			case "InfoLimitDialog":
				// Confirming the info limit opens the edit flow without calling dismiss; any other
				// answer dismisses the dialog.
				if (TextUtils.equals(result, getString(com.jalvera.common.feature.R.string.info_limit_confirm_button))) {
					openEditClassified(null);
					break;
				}
				infoLimitDialog.dismiss();
				break;
			case "monthlyLimitDialog":
				// Confirming resumes the flow that showed the dialog, chosen by isSelectedFlag;
				// the dialog is dismissed for any answer.
				if (TextUtils.equals(result, getString(com.jalvera.R.string.monthly_limit_confirm_button))) {
					if (isSelectedFlag) {
						openEditClassified(null);
					} else if (isFreeUpToDate()) {
						sendRequest(getModel().resources.myResource.getPreferences(), new UserPreferencesCallBack());
					} else {
						makeActiveClassified(true, true);
					}
				}
				monthlyLimitDialog.dismiss();
				break;
			case "publishTag":
				// Confirming needs user information; a passive classified runs the activation
				// control with activateOnSuccess true, a live one makeActiveClassified(true,
				// true). An invalid user finishes the screen before the dismiss.
				if (TextUtils.equals(result, getString(com.jalvera.R.string.publish_confirm_button))) {
					if (!ValidationUtilities.isNotNull(getModel().getUserInformation())) {
						finishWithResult();
						return;
					}
					if (classified.getLive() == 0) {
						handleRequestType(false, "REQUEST_BY_CLASSIFIED_ID", Boolean.TRUE, true);
					} else {
						makeActiveClassified(true, true);
					}
				}
				publishDialog.dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * Stores the detail URL used for sharing, then redraws the banner and the share button.
	 */
	public static final class GetClassifiedDetailCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ClassifiedDetailObject> {

		public GetClassifiedDetailCallback() {
			super(FailBehavior.CALL_ON_FAILED, true);
		}

		@Override
		public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity requester, Request request, ClassifiedDetailObject content) {
			requester.classifiedUrl = content.getUrl();
			// The clip screens take the classified's photo count.
			requester.clipType = content.getImages() != null ? content.getImages().size() : 0;
			requester.updateAdManagementView(content);
			requester.updateShareButtonVisibility();
		}
	}

	public static final class GetMyClassifiedsSearchCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MyClassifiedSearch> {

		public GetMyClassifiedsSearchCallback() {
			super(FailBehavior.CALL_ON_FAILED, true);
		}

		@Override
		public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity requester, Request request, MyClassifiedSearch content) {
			// Objects.requireNonNull throws NullPointerException for an answer without paging; an
			// empty page leaves classified unchanged, and the views are not redrawn.
			MyClassifiedSearchPaging paging = Objects.requireNonNull(content.getPaging());
			List<MyClassified> classifieds = paging.getObjects();
			if (classifieds != null && !classifieds.isEmpty()) {
				ClassifiedMngMyClassifiedDetailActivity.setClassified(requester, classifieds.get(0));
			}
		}
	}

	/**
	 * Loads the SSN verification info, whose callback opens the verification screen; a null
	 * request code counts as the activation control's 7001.
	 */
	public static void startVerification(ClassifiedMngMyClassifiedDetailActivity activity, Integer requestCode) {
		activity.sendRequest(activity.getModel().publishing.loadSsnVerificationInfo(),
				new LoadSsnVerificationCallback(requestCode != null ? requestCode : 7001));
	}

	/**
	 * Marks the classified's notifications read up to the last one shown; the answer changes nothing on screen.
	 */
	public static void markNotificationsRead(ClassifiedMngMyClassifiedDetailActivity activity) {
		activity.sendRequest(activity.getModel().resources.notificationResource.markGroupNotificationsRead(
				activity.classified.getId(), "classified", activity.lastNotificationId), null);
	}

	/**
	 * The request code chosen by the caller is the one onActivityResult sees: 7001 from activation
	 * shows the success sheet, 7002 from update reruns the update control. A missing phone number
	 * or operator throws NullPointerException.
	 */
	public static final class LoadSsnVerificationCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, LoadSsnVerificationInfo> {

		public final int requestCode;

		public LoadSsnVerificationCallback(int requestCode) {
			super();
			this.requestCode = requestCode;
		}

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity pos, Request request,
                                LoadSsnVerificationInfo ssnVerificationInfo) {
            final String phoneNumber = Objects.requireNonNull(ssnVerificationInfo
                    .getMobilePhoneNumber());
            final String operator = Objects.requireNonNull(ssnVerificationInfo
                    .getFlowDescription()
                    .getOperator());
            final Intent intent = SsnVerificationActivity.newIntent(pos, phoneNumber, operator,
                    BaseActivity.getDeviceIdentifier(), true);
            pos.startActivityForResult(new Intent(intent), requestCode);
        }
	}

    /**
     * Static gate read by onClick before showing the generic bottom sheet.
     */
    public static Boolean defaultFalse = Boolean.FALSE;
    /**
     * isLoadingFlag and fromNotification are restored from saved state; either one makes
     * onBackPressed return the classified as RESULT_OK. pendingPosition is the notification page
     * of onPendingItemClick, and hideActions hides the action rows in updateClassifiedViews.
     */
    public boolean isLoadingFlag;
    public boolean fromMyClassifieds = false;
    public int pendingPosition;
    public boolean fromNotification;
    public boolean hideActions = false;

    /**
     * Redraws texts, counts, image and rows from classified; setupContent, CheckDopingSuggestion
     * and onResult after a gift charge call it.
     */
    public final void updateClassifiedViews() {
        if (classified.getLive() == 1) {
            // A live classified with a rejected draft shows the draft-rejected block with a bold
            // link to the rejection details; hideActions hides only the link.
            if (classified.isDraftRejected()) {
                draftRejectedView.setVisibility(View.VISIBLE);
                draftRejectedLinkText.setVisibility(View.VISIBLE);
                draftRejectedLinkText.setTypeface(draftRejectedLinkText.getTypeface(), Typeface.BOLD);
                draftRejectedText.setText(classified.getLatestVersionInUsedText() == null ? getString(R.string.Hy) : classified.getLatestVersionInUsedText());
                if (hideActions) {
                    draftRejectedLinkText.setVisibility(View.GONE);
                }
                draftRejectedLinkText.setOnClickListener(v -> openRejectDetail(v));
            }
        }

        ClassifiedStatus classifiedStatus = classified.getStatus();
        ClassifiedApprovalInfo classifiedApprovalInfo = classified.getClassifiedApprovalInfo();
        if (classified.getLive() == 1 && ClassifiedStatus.LATEST_VERSION_IN_USE == classifiedStatus && classifiedApprovalInfo != null) {
            actionText.setText(classified.getLatestVersionInUsedText());
            // The date is formatted with the Turkish locale and wrapped in bold tags for
            // HtmlCompat; a null date gives an empty string there.
            String approvalDate = classifiedApprovalInfo.getDate() != null ? "<b>" + DateUtils.formatDateWithLocale(classifiedApprovalInfo.getDate(), "dd MMM yyyy' 'HH:mm", LocaleUtil.INSTANCE.getTurkishLocale()) + "</b>" : "";
            approvalDateText.setText(HtmlCompat.fromHtml(getString(R.string.Nk, approvalDate), HtmlCompat.FROM_HTML_MODE_LEGACY));
            String approvalTime = classifiedApprovalInfo.getApprovalTimeText() + ": <b>" + classifiedApprovalInfo.getApprovalTime() + "</b>";
            approvalTimeText.setText(HtmlCompat.fromHtml(approvalTime, HtmlCompat.FROM_HTML_MODE_LEGACY));
            actionDividerView.setVisibility(View.VISIBLE);
        }
        titleText.setText(classified.getTitle());
        expirationText.setText(getString(R.string.fk, getModel().formatDate(classified.getExpirationDateTime())));
        dateText.setText(getModel().formatPrice(classified.getPrice(), classified.getCurrency()));
        // True when the third breadcrumb has id 252839 and the price is below 0.00001; it replaces
        // the price text and hides dopingLayout.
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

        if (classified.getCategoryBreadcrumbs().get(0).getId() == 3520 || classified.getCategoryBreadcrumbs().get(0).getId() == 9) {
            // The price is not shown for these root categories
            dateText.setVisibility(View.GONE);
        }

        actionRow.setVisibility(hideActions ? View.GONE : View.VISIBLE);
        dopingLayout.setVisibility(hideActions || isPreOwnedPerfume? View.GONE : View.VISIBLE);
    }
    /**
     * A classified with live 1 gives false even when its status is WAITING_APPROVAL.
     */
    public final boolean isWaitingApproval(MyClassified classified) {
        return (classified.getLive() != 1 && classified.getStatus() == ClassifiedStatus.WAITING_APPROVAL);
    }
    public final void setPosition(int e2) {
        this.pendingPosition = e2;
    }

    /**
     * Request codes: 7000 the unpublish screen, 7001 and 7002 SSN verification started from
     * activation or from update, and 7003 the rejection details.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7000:
                if (resultCode == RESULT_OK) {
                    // soldInternally is passed on to this screen's caller with RESULT_OK, then the
                    // screen finishes.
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
                    try {
                        // The static step-reset flag of PublishClassifiedActivity is set before
                        // the sheet; an exception from showing the sheet is printed and dropped.
                        PublishClassifiedActivity.isStepReset = true;
                        VerificationSuccessBottomSheetFragment.newInstance().show(getSupportFragmentManager(), "VerificationSuccessBottomSheetFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 7002:
                if (resultCode == RESULT_OK) {
                    // After verification from the update path the update control runs again.
                    PublishClassifiedActivity.isStepReset = true;
                    sendRequest(getModel().publishing.checkXClassifiedWithAction(String.valueOf(classified.getId()), true, "update"), new XClassifiedInfoControlCallBack());
                }
                break;
            case 7003:
                if (resultCode == RESULT_OK) {
                    openEditClassified("");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With either flag, the caller gets the classified, notificationRead true and the id as a
        // string.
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
        // isClassLive picks the active or passive page name for the events sent by the branches
        // below.
        boolean isClassLive = 1 == classified.getLive();

        if(view.getId() == R.id.d0) {

            // Root category 7 with the new design goes to the navigator's classified detail;
            // otherwise the detail action runs, with approval info passed along when the
            // classified has it.
            if (isClassifiedDetailNewDesignEnabled(getFeatureFlagUseCase()) && hasCategoryIdSeven(classified.getCategoryBreadcrumbs())) {
                getNavigator().openClassifiedDetail(this, classified.getId(), isIndividualUser(), null, null);
                return;
            } else {
                if (classified.getClassifiedApprovalInfo() == null) {
                    executeAction(getModel().browsingModel.classifiedDetailAction(classified.getId(), getString(R.string.z2)));
                } else {
                    executeAction(getModel().browsingModel.classifiedDetailFragmentAction(classified.getId(), classified.getClassifiedApprovalInfo(), getString(R.string.z2),
                            classified.getStatus() == ClassifiedStatus.LATEST_VERSION_IN_USE, classified.getStatus() == ClassifiedStatus.LATEST_VERSION_IN_USE, true));
                }
            }

        }  else if (view.getId() == R.id.h0) {

            if (isClassLive) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateClassifiedClick.name());
            } else {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateClassifiedClick.name());
            }
            // With no user info, login is opened and this screen finishes, and nothing below this
            // block runs.
            if (getModel().getUserInformation() == null) {
                String requestIdentifier = Utilities.generateUuid();
                getNavigator().openLogin(this, 1675, null, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()),requestIdentifier);
                finish();
                return;
            }
            else if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
              finishWithResult();
              return;
            }
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.EditClassified, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
            sendDopingFunnelTrace("AdManagementStep", "ClassifiedDetailUpdateClick",
                    false, null, classified.getId());

            // Live classifieds with a rejected draft first ask which version to edit, other live
            // ones run the update control, and passive ones the activation control as a selection,
            // which ends in the edit flow.
            if(classified.isLive()){

                if(classified.isDraftRejected()){
                    showRejectedVersionDialog(classified.getDraftModifiedDate());
                }else{
                    loadClassifiedInfo();
                }

            }else{
                loadByClassifiedId();
            }

            if(defaultFalse){
                showGenericBottomSheet();
            }

        } else if (view.getId() == R.id.gg) {

            // With isIndividualUser() and loaded dopings the multiple-doping screen opens;
            // otherwise an update with the doping-button source starts.
            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_MAKE_DOPING);
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.MakeDoping, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);

            if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
                finishWithResult();
                return;
            }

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
                sendClassifiedUpdate("my_account_doping_button_update_new");
            }

        } else if (view.getId() == R.id.ru) {

            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SUGGESTED_DOPING);
            sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.PromotionSuggestionClick.name());
            Handler handler = new Handler();
            // The trace is posted 100 ms later and fires even when the user check below finishes
            // the screen; dopingSuggestion must be loaded, as the basket reads its id.
            handler.postDelayed(this::promoteSuggestion, 100);
            if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
                finishWithResult();
                return;
            }
            dopingAutoStart = false;
            addDopingToBasket((int) dopingSuggestion.getId());

        } else if (view.getId() == R.id.k0) {
            // Opens the appearances of the suggested doping; needs dopingSuggestion.
            startActivity(DopingAppearancesActivity.newIntent(this, dopingSuggestion.getId(), dopingSuggestion.getDescription()));

        } else if (view.getId() == R.id.i00) {
            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_UPDATE_DATE_DOPING);
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.ClassifiedUpToDate, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);

            ArrayList<Integer> appearances = new ArrayList<>();
            appearances.add(119);
            if (isClassLive) {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.MakeUptodateClick.name());
                sendDopingFunnelTrace("AdManagementStep", PublishAdEdr.PublishingActions.MakeUptodateClick.name(), false, appearances, classified.getId());
            } else {
                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.MakeUptodateClick.name());
                sendDopingFunnelTrace("PassiveAdManagementStep", PublishAdEdr.PublishingActions.MakeUptodateClick.name(), false, appearances, classified.getId());
            }

            if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
                finishWithResult();
                return;
            }

            // A live classified goes straight to submitClassifiedUpdate with auto start off; a
            // passive one runs the activation control without the selection path, activate-first
            // or post-doping flag.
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
            // Note options follow the note state: no note yet gives add, an existing note gives
            // edit and delete, and notes disabled give an empty sheet.
            ImmutableList.Builder<KeyValuePair> builder = new ImmutableList.Builder<>();

            if (classified.getOperationParameters().isEnableClassifiedNote() && classifiedNote == null) {
                builder.add(new KeyValuePair("addNoteToClassified", getResources().getString(R.string.k0)));
            } else if (classified.getOperationParameters().isEnableClassifiedNote() && classifiedNote != null) {
                builder.add(new KeyValuePair("addNoteToClassified", getResources().getString(R.string.n0)),
                        new KeyValuePair("deleteNoteOnClassified", getResources().getString(R.string.m0)));
            }
            BaseUiUtilities.showOptionsBottomSheet(this, "myClassifiedOperationsFragment", getResources().getString(R.string.t0), builder.build());

        } else if (view.getId() == R.id.m0) {
            String requestID = Utilities.generateUuid();
            getSelf().trackEventWithTwoLabels("İlan Yönetimi", "İlanınızın Fiyat Tarihçesi", "ilanınızın_fiyat_tarihçesi_ilan_yönetimi");
            // The leaf id is parsed back to a long; with no breadcrumbs getLastCategoryId returns
            // "" and Long.parseLong throws NumberFormatException.
            startActivity(PriceHistoryActivity.newInstance(this,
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
            if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
                finishWithResult();
                return;
            }
            // The unpublish screen returns under 7000; onActivityResult forwards soldInternally
            // and finishes this screen.
            startActivityForResult(UnPublishClassifiedActivity.createIntent(this, String.valueOf(classified.getId()), !ValidationUtilities.isEmpty(classified.getPromotions()),
                    new ArrayList<>(classified.getCategoryBreadcrumbs()), classified.isSecureTrade(), easyClassifiedTrackerId, 1 == classified.getLive(),
                    classified.getStatus() == ClassifiedStatus.LATEST_VERSION_IN_USE), 7000);

        } else if (view.getId() == R.id.i0) {
            sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.MakeActiveClicked.name());
            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.ClassifiedPublish, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
            if (!ValidationUtilities.isValid(getModel().getUserInformation())) {
                finishWithResult();
                return;
            }

            // Passive classifieds run the activation control with activateOnSuccess true, so the
            // classified may be set active before handleControlResult; live ones go to
            // makeActiveClassified without the publish-ad events.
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
            // Each share button first shortens classifiedUrl; GetShortUrlCallback then dispatches
            // on the ShareDialogType it was created with.
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.EMAIL));

        } else if (view.getId() == R.id.Yp) {     // Facebook
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.FACEBOOK));

        } else if (view.getId() == R.id.bq) {     // Twitter
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.TWITTER));

        } else if (view.getId() == R.id.cq) {     // Whatsapp
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.WHATSAPP));

        } else if (view.getId() == R.id.dq) {     // Whatsapp Business
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.WHATSAPP_BUSINESS));

        } else if (view.getId() == R.id.aq) {     // Messenger
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.MESSENGER));

        } else if (view.getId() == R.id.Zp) {     // Copy
            sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(ShareDialogType.COPY));

        } else if (view.getId() == R.id.Eu) {	//stats button
            // Opens the statistics screen with the user id, classified id and title.
            startActivity(ClassifiedStatsActivity.newIntent(this, getModel().getUserId(), classified.getId(), classified.getTitle()));
        }
    }
    /**
     * hasNewNotes is saved as retriveNotificationsRequestSent; clipType is the photo count set by
     * GetClassifiedDetailCallback and given to the clip screens; the two lists are created empty
     * in onCreate; launchBundle decides in handleLaunchBundle and onResume how loading starts.
     */
    public boolean hasNewNotes;
    public int clipType;
    public ArrayList hiddenNotifications;
    public ArrayList notificationItems;
    public ClassifiedMngLaunchBundle launchBundle;

    /**
     * Opens the given classified; the doping buzzer and push type are read back in onCreate.
     */
    public static Intent newIntent(Context context, MyClassified classified, int dopingBuzzer, String pushType) {
        Intent intent = new Intent(context, ClassifiedMngMyClassifiedDetailActivity.class);
        intent.putExtra("EXTRA_MY_CLASSIFIED_ITEM", classified);
        intent.putExtra("doping_buzzer", dopingBuzzer);
        intent.putExtra("push_type", pushType);
        return intent;
    }

    /**
     * Opens the edit-from-url flow of the given classified, forwarding the funnel track id.
     */
    public static Intent newEditUrlIntent(Context context, MyClassified classified, String rootType, String funnelTrackId) {
        Intent intent = new Intent(context, ClassifiedMngMyClassifiedDetailActivity.class);
        intent.putExtra("EXTRA_MY_CLASSIFIED_ITEM", classified);
        intent.putExtra("root_type", rootType);
        intent.putExtra("postClassifiedFunnelTrackId", funnelTrackId);
        return intent;
    }

    /**
     * Opens a construction project's classified; onCreate reads isEstateProject back.
     */
    public static Intent newConstructionProjectIntent(Context context, MyClassified classified, int dopingBuzzer, String pushType, boolean estateProject) {
        return newIntent(context, classified, dopingBuzzer, pushType).putExtra("isEstateProject", estateProject);
    }

    /**
     * Opens the given classified under a root type (time-extend offer, direct repost); onCreate reads it back.
     */
    public static Intent newRootTypeIntent(Context context, MyClassified classified, int dopingBuzzer, String pushType, String rootType) {
        return newIntent(context, classified, dopingBuzzer, pushType).putExtra("root_type", rootType);
    }

    /**
     * Opens a classified known only by the launch bundle; see handleLaunchBundle.
     */
    public static Intent newIntent(Context context, ClassifiedMngLaunchBundle launchBundle) {
        Intent intent = new Intent(context, ClassifiedMngMyClassifiedDetailActivity.class);
        intent.putExtra("BUNDLE_LAUNCH_BUNDLE", launchBundle);
        return intent;
    }
    public View actionsView;
    /**
     * estateProject hides the options menu; dopingBuzzer is the doping product that
     * applyPendingDoping adds to the basket once before resetting it to 0.
     */
    public boolean estateProject = false;
    public int dopingBuzzer = 0;

    /**
     * Answer of the wizard promotion post: its next step goes to launchPaymentFlow.
     */
    public static final class PostWizardPromotionCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, WizardObject> {

        public PostWizardPromotionCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, WizardObject response) {
            activity.launchPaymentFlow(response.getWizardNextStep());
        }
    }

    /**
     * Binds views before anything reads them, then reads the extras, lets saved state override
     * them, and hands over to handleLaunchBundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        bindViews();
        bindClickListeners();
        if (savedInstanceState == null) {
            // The page event is tracked only on a fresh start, not after recreation.
            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_PAGE);
        }
        hiddenNotifications = new ArrayList<>();
        notificationItems = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // classified is read from the extras on recreation too, since it is not part of the
            // saved state.
            classified = extras.getParcelable("EXTRA_MY_CLASSIFIED_ITEM");
            dopingBuzzer = extras.getInt("doping_buzzer", 0);
            isRefreshing = extras.getBoolean("is_publish");
            pushType = extras.getString("push_type", "pushTypeDefault");
            classifiedNumber = extras.getString("root_type", "");
            launchBundle = extras.getParcelable("BUNDLE_LAUNCH_BUNDLE");
            easyClassifiedTrackerId = extras.getString("postClassifiedFunnelTrackId");
            fromMyClassifieds = extras.getBoolean("FROM_MY_CLASSIFIEDS", false);
            estateProject = extras.getBoolean("isEstateProject", false);
        } else {
            launchBundle = null;
        }
        // The saved push and doping keys hold the fixed defaults written by onSaveInstanceState,
        // so a recreated screen does not replay a push action, the doping buzzer or the pending
        // click.
        if (savedInstanceState != null) {
            isNotificationListOnOpenState = savedInstanceState.getBoolean("isNotificationListOnOpenState");
            hasGiftUptoDateDoping = savedInstanceState.getBoolean("hasGiftUptoDateDoping");
            isEnabledFlag = savedInstanceState.getBoolean("upToDateFreeApplied");
            selectedCount = savedInstanceState.getInt("upToDateRemainingCount");
            hasNewNotes = savedInstanceState.getBoolean("retriveNotificationsRequestSent");
            notificationList = (ArrayList) savedInstanceState.getParcelable("notificationList");
            isLoadingFlag = savedInstanceState.getBoolean("notificationDisplayed");
            fromNotification = savedInstanceState.getBoolean("showNotificationClickedFirst");
            installmentsDetail = savedInstanceState.getParcelable("secureTradeInstallmentsDetail");
            classifiedUrl = savedInstanceState.getString("classifiedUrl");
            dopingBuzzer = savedInstanceState.getInt("doping_buzzer", 0);
            isRefreshing = savedInstanceState.getBoolean("is_publish", false);
            pushType = savedInstanceState.getString("push_type", "pushTypeDefault");
            classifiedNumber = savedInstanceState.getString("root_type", "");
        }
        handleLaunchBundle(launchBundle, savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu on the excluded platform, for estate projects, for a live classified whose
        // latest version is in use with approval info, or when neither passivate-and-delete nor
        // update is allowed.
        if (Platform.TOGG.equals(getAppConfigProvider().getPlatform()) || estateProject || (classified != null && classified.getLive() == 1 && ClassifiedStatus.LATEST_VERSION_IN_USE == classified.getStatus() && classified.getClassifiedApprovalInfo() != null) || (classified != null && !classified.getOperationParameters().isEnablePassivateAndDelete() && !classified.getOperationParameters().isEnableUpdate())) {
            return false;
        }
        getMenuInflater().inflate(R.menu.i, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static doping-flow flag of PublishClassifiedActivity when this screen is
        // destroyed.
        PublishClassifiedActivity.isDopingFlowActive = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Builds the operations list from the operation parameters; the keys come back in
        // onItemSelected2 under myClassifiedOperationsFragment.
        if (item.getItemId() == R.id.bb) {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            if (classified.getOperationParameters().isEnableUpdate()) {
                builder.add(new KeyValuePair("updateClassifiedCost", getString(R.string.y0)));
                builder.add(new KeyValuePair("updateClassifieddescription", getString(R.string.z0)));
            }
            if (classified.getOperationParameters().isEnableClassifiedClipCreation()) {
                builder.add(new KeyValuePair("createClassifiedClip", getString(R.string.i0)));
            }
            if (classified.getOperationParameters().isEnableClassifiedClipEdit()) {
                builder.add(new KeyValuePair("updateClassifiedClip", getString(R.string.x0)));
            }
            if (classified.getOperationParameters().isEnablePassivateAndDelete()) {
                builder.add(new KeyValuePair("deleteClassified", getString(R.string.j0)));
            }
            BaseUiUtilities.showOperationsDialog(this, "myClassifiedOperationsFragment", getString(R.string.w0), builder.build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dopings reload on each resume unless a launch bundle has a nonzero mode; in that case
        // only applyLaunchBundle may request them.
        if (launchBundle == null || launchBundle.getLaunchMode() == 0) {
            loadAvailableDopings();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes fixed defaults for the push, doping and publish keys rather than the current
        // values; onCreate reads them back as such.
        super.onSaveInstanceState(outState);
        outState.putBoolean("isNotificationListOnOpenState", isNotificationListOnOpenState);
        outState.putBoolean("hasGiftUptoDateDoping", hasGiftUptoDateDoping);
        outState.putBoolean("upToDateFreeApplied", isEnabledFlag);
        outState.putInt("upToDateRemainingCount", selectedCount);
        outState.putBoolean("retriveNotificationsRequestSent", hasNewNotes);
        outState.putParcelable("notificationList", (Parcelable) notificationList);
        outState.putBoolean("notificationDisplayed", isLoadingFlag);
        outState.putBoolean("showNotificationClickedFirst", fromNotification);
        outState.putParcelable("secureTradeInstallmentsDetail", installmentsDetail);
        outState.putString("classifiedUrl", classifiedUrl);
        outState.putInt("doping_buzzer", 0);
        outState.putBoolean("is_doping_detail", false);
        outState.putString("social_media_channel", null);
        outState.putBoolean("is_publish", false);
        outState.putString("push_type", "pushTypeDefault");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the classified model each time the screen becomes visible.
        if (classified != null) {
            loadMyClassifiedsSearch();
        }
    }

    @Override
    public void onItemSelected2(String dialogTag, Object selectedItem) {
        // A null selection does nothing.
        if (selectedItem != null) {
            switch (dialogTag) {
                case "myClassifiedDetailNotificationListOperations":
                    if (((KeyValuePair) selectedItem).getKey().equals("goToClassified")) {
                        // goToClassified opens the classified's detail, through the navigator only
                        // for root category 7 with the new design.
                        if (!isClassifiedDetailNewDesignEnabled(getFeatureFlagUseCase()) || !hasCategoryIdSeven(classified.getCategoryBreadcrumbs())) {
                            executeAction(getModel().browsingModel.classifiedDetailAction(classified.getId(), getString(R.string.z2)));
                            return;
                        } else {
                            getAppNavigatorProvider().openClassifiedDetail(this, classified.getId(), isIndividualUser(), null, null);
                            return;
                        }
                    }
                    // Any key other than "goToClassified" in this dialog opens the update flow
                    // from the transaction button.
                    sendClassifiedUpdate("my_account_transaction_button_update_new");
                    return;
                case "myClassifiedOperationsFragment":
                    // The leaf category id is read before the key is checked, so the breadcrumb
                    // list must be non-empty for every option.
                    long categoryId = classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId();
                    String actionId = ((KeyValuePair) selectedItem).getKey();
                    switch (actionId) {
                        case "addNoteToClassified":
                            // An existing note opens the dialog prefilled for editing, otherwise
                            // empty; the dialog answers through onNoteSaved.
                            if (classifiedNote != null) {
                                sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.EditNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                                ClassifiedMngAddNoteDialogFragment.newInstance(classified.getId(), classifiedNote.getNote()).show(getSupportFragmentManager(), "noteFragment");
                            } else {
                                sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.AddNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                                ClassifiedMngAddNoteDialogFragment.newInstance(classified.getId(), "").show(getSupportFragmentManager(), "noteFragment");
                            }
                            return;
                        case "deleteNoteOnClassified":
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.DeleteNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            // classifiedNote is non-null here because the note sheet in onClick
                            // offers the delete entry only when a note exists.
                            sendRequest(getModel().classifiedMngModel.deleteNote(classified.getId(), classifiedNote.getId()), new MyClassifiedsDeleteNoteCallback());
                            return;
                        case "createClassifiedClip":
                            getAppNavigatorProvider().openCreateClassifiedClip(this, classified.getId(), clipType);
                            return;
                        case "updateClassifiedClip":
                            getAppNavigatorProvider().openUpdateClassifiedClip(this, classified.getId(), clipType);
                            return;
                        case "updateClassifiedCost":
                            if (1 == classified.getLive()) {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UpdatePriceClicked.name());
                            } else {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.UpdatePriceClicked.name());
                            }
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.EditClassifiedPrice, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            // Price and description edits both go through loadByClassifiedId, the
                            // activation control that ends in the edit flow.
                            loadByClassifiedId();
                            return;
                        case "deleteClassified":
                            if (!ValidationUtilities.isNotEmpty(getModel().getUserInformation())) {
                                finishWithResult();
                                return;
                            } else if (1 == classified.getLive()) {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.ClassifiedDeleteClick.name());
                            } else {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.ClassifiedDeleteClick.name());
                            }
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.DeleteClassified, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            // The confirmation's positive answer comes back in onResult as
                            // myClassifiedDelete.
                            BaseUiUtilities.showConfirmationDialog(this, "myClassifiedDelete", R.string.I7, R.string.H7, R.string.Ab, R.string.zb);
                            return;
                        case "publishAtSameCategory":
                            if (!ValidationUtilities.isNotEmpty(getModel().getUserInformation())) {
                                finishWithResult();
                                return;
                            } else {
                                updateClassifiedPrice(Long.valueOf(categoryId), classified.isSecureTrade());
                                return;
                            }
                        case "updateClassifieddescription":
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.EditClassifiedExplanation, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            loadByClassifiedId();
                            if (1 == classified.getLive()) {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateExplanationClicked.name());
                                return;
                            } else {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateExplanationClicked.name());
                                return;
                            }
                        default:
                            return;
                    }
                default:
                    return;
            }
        }
    }

    public final void applyIconStates() {
        // Adds the press tint to the seven share icons.
        for (View view : new View[]{featureIconBottom, arrowIcon, boostIconSecondary, boostIconTertiary, checkIcon, boostIconPrimary, featureIconRight}) {bindTouchListener(view);}
    }

    public final void setDopingIcon(long dopingId) {
        // A zero icon id from DopingUtil leaves the image unchanged.
        int iconRes = DopingUtil.getDopingIcon(dopingId);
        if (iconRes != 0) {
            try {
                deleteIcon.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
            } catch (Resources.NotFoundException e) {
                // a missing icon resource leaves the current image in place
            }
        }
    }

    /**
     * Loads the notification page stored by setPosition.
     */
    public final void onPendingItemClick(View view) {
        loadNotifications(pendingPosition);
    }

    public void setFunnelTrackId(String trackId) {
        this.easyClassifiedTrackerId = trackId;
    }

    /**
     * The action name makes sendDopingFunnelTrace create a new funnel id.
     */
    public final void showBulkPromotion(ArrayList availableDopingIds) {
        sendDopingFunnelTrace("AdManagementStep", "UseBulkPromotionView", true, availableDopingIds, classified.getId());
    }

    /**
     * Each share method tracks an analytics event and a share event, then hands the short URL to
     * the channel.
     */
    public final void shareOnFacebook(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_FACEBOOK);
        shareClassifiedEdr(ShareChannelEdrType.Facebook.name());
        ShareUtil.shareToApp(this, "com.facebook.katana", url);
    }

    public final void openRejectDetail(View view) {
        Intent intent = new Intent(this, ClassifiedMngRejectDetailActivity.class);
        intent.putExtra("classifiedId", classified.getId());
        startActivity(intent);
    }

    public final void shareBySms(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_LINK);
        shareClassifiedEdr(ShareChannelEdrType.SMS.name());
        ShareUtil.shareViaSms(this, url, getString(R.string.l0));
    }

    public final void shareByEmail(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_MAIL);
        shareClassifiedEdr(ShareChannelEdrType.Email.name());
        ShareUtil.shareViaEmail(this, null, classified.getTitle(), url);
    }

    /**
     * Dismisses the share dialog right after the short-URL request is sent; the result arrives in
     * GetShortUrlCallback.
     */
    public final Unit shareWithShortUrl(ShareDialogType shareDialogType) {
        sendRequest(getModel().browsingModel.shortUrlRequest(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(shareDialogType));
        shareDialog.dismiss();
        return null;
    }

    /**
     * Traces the suggestion click with its id; onClick posts this 100 ms after the click.
     */
    public final void promoteSuggestion() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf((int) dopingSuggestion.getId()));
        sendDopingFunnelTrace("AdManagementStep", "PromotionSuggestionClick", false, arrayList, classified.getId());
    }

    public final void shareOnMessenger(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_MESSENGER);
        shareClassifiedEdr(ShareChannelEdrType.Messenger.name());
        ShareUtil.shareToApp(this, "com.facebook.orca", url);
    }

    /**
     * Applies the doping from the doping_buzzer extra once: it needs user information, turns auto
     * start off, posts the basket and resets dopingBuzzer to 0.
     */
    public final void applyPendingDoping() {
        if (dopingBuzzer != 0) {
            if (!ValidationUtilities.isNotEmpty(getModel().getUserInformation())) {
                finishWithResult();
                return;
            }
            dopingAutoStart = false;
            addDopingToBasket(dopingBuzzer);
            dopingBuzzer = 0;
        }
    }

    /**
     * Request code 7003 leads back to openEditClassified on RESULT_OK.
     */
    public final void openRejectDetailForResult(View view) {
        Intent intent = new Intent(this, ClassifiedMngRejectDetailActivity.class);
        intent.putExtra("classifiedId", classified.getId());
        startActivityForResult(intent, 7003);
    }

    public final void shareOnTwitter(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_TWITTER);
        shareClassifiedEdr(ShareChannelEdrType.Twitter.name());
        ShareUtil.shareToApp(this, "com.twitter.android", url);
    }

    /**
     * Builds a one-item basket for the current classified and product buzzer with zero prices, and
     * posts its doping product items as a wizard promotion; PostWizardPromotionCallBack then opens
     * the payment page.
     */
    public final void addDopingToBasket(int buzzer) {
        BasketModel basketModel = new BasketModel();
        String valueOf = String.valueOf(classified.getId());
        long id = classified.getCategoryBreadcrumbs().get(0).getId();
        BasketItem basketItem = new BasketItem("jalvera", valueOf, 0L, id, 1, buzzer, null);
        basketModel.addOrUpdateItem(new BasketModel.BasketDisplayObject(basketItem, "", "", BigDecimal.ZERO, BigDecimal.ZERO, "", null));
        sendRequest(getModel().publishingModel.postWizardPromotion(new PromotionWithClassifiedIdRequest(String.valueOf(classified.getId()), basketModel.getDopingProductItems()), "classified_detail_doping_suggestion"), new PostWizardPromotionCallBack());
    }

    /**
     * classified is set before setupContent because that method dereferences it; the edit click
     * runs the R.id.h0 branch of onClick.
     */
    public final void applyLaunchBundle(final Bundle savedInstanceState, ClassifiedMngLaunchBundle launchBundle, MyClassified myClassified) {
        this.classified = myClassified;
        setupContent(savedInstanceState);
        if (launchBundle.getPerformEditActionOnLaunch()) {
            buyButton.performClick();
        }
        if (launchBundle.getPerformAvailableDopings()) {
            sendRequest(getModel().account.getPromotionPayMulti(this.classified.getId()), new AvailableDopingsCallback());
        }
    }

    public final void shareOnWhatsapp(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_WHATSAPP);
        shareClassifiedEdr(ShareChannelEdrType.Whatsapp.name());
        ShareUtil.shareToApp(this, "com.whatsapp", url);
    }
    public int pagerPage;

    /**
     * Answer of the Paris stock dialog, sent as a stock-and-price update.
     */
    @Override
    public void onQuantityConfirmed(String quantity, String commission, String price) {
        sendRequest(getModel().resources.myResource.updateQuantityAndPrice(String.valueOf(classified.getId()), quantity, commission, price), new UpdateClassifiedQuantityCallBack(true));
    }

    // False only when the old classified alone requires action on a passive classified that can be brought up to date.
    public final Boolean hasBlockingValidation(XClassifiedControlResult xClassifiedControlResult) {
        // XClassifiedControlCallBack activates the classified before handleControlResult only when
        // this is true and activateOnSuccess holds; e.g. an SSN requirement added to the
        // old-classified case makes it true.
        return xClassifiedControlResult.getOldClassified() == null || !Boolean.TRUE.equals(xClassifiedControlResult.getOldClassified().getRequiresAction()) || classified.getLive() != 0 || !classified.getOperationParameters().isEnableUpToDate()
                || (xClassifiedControlResult.getSsnVerification() != null && Boolean.TRUE.equals(xClassifiedControlResult.getSsnVerification().getRequiresAction()))
                || (xClassifiedControlResult.getCoUpdateValidation() != null && xClassifiedControlResult.getCoUpdateValidation().isRequiresAction())
                || (xClassifiedControlResult.getOutOfRangeFields() != null && xClassifiedControlResult.getOutOfRangeFields().isRequiresAction())
                || (xClassifiedControlResult.getVehicleConditionCheckResult() != null && xClassifiedControlResult.getVehicleConditionCheckResult().isRequiresAction())
                || (xClassifiedControlResult.getNewVehicleWarningPrice() != null && xClassifiedControlResult.getNewVehicleWarningPrice().isRequiresAction())
                || (xClassifiedControlResult.getKimdenAttributeViolationResult() != null && xClassifiedControlResult.getKimdenAttributeViolationResult().isRequiresAction());
    }

    /**
     * WhatsApp Business goes through shareWithPackage instead of shareToApp.
     */
    public final void shareWhatsAppBusiness(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_WHATSAPP_BUSINESS);
        shareClassifiedEdr(ShareChannelEdrType.WhatsappBusiness.name());
        ShareUtil.shareWithPackage(ClassifiedMngMyClassifiedDetailActivity.this, "com.whatsapp.w4b", url);
    }

    /**
     * Update control answer: verification first, then EIDS, then the SSN and usage checks of
     * handleSsnOrUsageResult.
     */
    public static class XClassifiedInfoControlCallBack
            extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, XClassifiedControlResult> {

        public XClassifiedInfoControlCallBack() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity classifiedMngMyClassifiedDetailActivity, Request request, Exception ex) {
            // The failure message is searched for the text "1160"; a match sets the shared flag
            // instead of running the default failure handling. A failure without a message goes
            // to super.onFailed.
            if (ex.getMessage() != null && ex.getMessage().contains("1160")) {
                setAccountMount(true);
            } else {
                super.onFailed(classifiedMngMyClassifiedDetailActivity, request, ex);
            }
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, XClassifiedControlResult object) {
            if (object.getVerificationResult() != null && object.getVerificationResult().requiresAction != null && object.getVerificationResult().requiresAction) {
                // A verification error only shows its dialog; without an error the SSN
                // verification starts with request code 7001.
                if (object.getVerificationResult().hasError()) {
                    BaseUiUtilities.showInfoDialog(activity, "verificationResultDialog", object.getVerificationResult().getErrorTitle(), object.getVerificationResult().getErrorMessage());
                } else {
                    startVerification(activity, null);
                }
            } else if (object.getEidsValidationResult() != null && object.getEidsValidationResult().requiresAction != null && object.getEidsValidationResult().requiresAction) {
                // The request and this callback are parked for onPendingRequestResult; the route
                // follows the live state and the root category id is passed when present, while
                // get(0) on an empty breadcrumb list throws IndexOutOfBoundsException.
                activity.pendingRequest = request;
                activity.pendingCallback = this;
                activity.activityLauncher.launch(EidsActivity.newIntent(activity, activity.classified.isLive() ? EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED : EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED, activity.getCurrency(),
                        String.valueOf(activity.classified.getId()),
                        activity.classified.getCategoryBreadcrumbs() != null && activity.classified.getCategoryBreadcrumbs().get(0) != null
                                ? String.valueOf(activity.classified.getCategoryBreadcrumbs().get(0).getId())
                                : null));
            } else {
                activity.handleSsnOrUsageResult(object);
            }
        }
    }

    /**
     * Replaces the list, updates the badge, sends the read mark for a nonzero lastNotificationId,
     * and shows the container whenever the page has entries, regardless of
     * isNotificationListOnOpenState.
     */
    public static class GetNotificationsCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<Notification>> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry entry) {
            activity.notificationList = entry;
            activity.updateNotificationBadge();
            // An empty page keeps the previous lastNotificationId, so the read mark may still be
            // sent for an earlier id.
            if (entry.size() != 0) {
                activity.lastNotificationId = (int) ((Notification) entry.get(entry.size() - 1)).getId();
            }
            if (activity.lastNotificationId != 0) {
                markNotificationsRead(activity);
            }
            if (activity.notificationContainer != null) {
                activity.notificationContainer.setVisibility(entry.size() != 0 ? View.VISIBLE : View.GONE);
            }
        }

        public GetNotificationsCallBack() {}
    }

    public static class ChargeUpToDateCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, RalChargeUptodateResponse> {
        public ChargeUpToDateCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, RalChargeUptodateResponse response) {
            boolean applied = false;
            // Counts as applied only if the current id is in the response's applied list; e.g.
            // selectedCount 2 becomes 1 and isEnabledFlag turns true, which ends the gift case.
            // The success dialog's tag makes onResult redraw the views.
            for (Long id : response.getUptodateAppliedClassifiedIds()) {
                if (id.equals(activity.classified.getId())) {
                    applied = true;
                }
            }
            if (applied) {
                setSelectedCount(activity, activity.selectedCount - 1);
                setEnabledFlag(activity, true);
                MessageDialogFragment.showDialogFromResources(activity, "successChargeUpToDateCallBack", 0, com.jalvera.R.string.charge_up_to_date_success_title,
                        com.jalvera.R.string.charge_up_to_date_success_message, com.jalvera.R.string.charge_up_to_date_dialog_button, 0, 0);
            } else {
                MessageDialogFragment.showDialogFromResources(activity, "errorUpdateApplied", 0, com.jalvera.common.feature.R.string.charge_up_to_date_error_title,
                        com.jalvera.R.string.charge_up_to_date_error_message, com.jalvera.R.string.charge_up_to_date_dialog_button, 0, 0);
            }
        }
    }

    /**
     * Clears the local note and the note views; note visibility is refreshed outside the excluded
     * platform.
     */
    public static final class MyClassifiedsDeleteNoteCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean object) {
            Toast.makeText(activity, com.jalvera.R.string.note_deleted, Toast.LENGTH_SHORT).show();
            activity.sendMyClassifiedEdr(
                    MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.DeletedNote,
                    MyClassifiedManagementEdr.MyClassifiedManagementSection.DeleteNotePopup);
            activity.dopingFirstText.setText("");
            activity.dopingFirstText.setVisibility(View.GONE);
            activity.actionText2.setVisibility(View.VISIBLE);
            activity.classifiedNote = null;
            activity.updateNoteView();
            if (!Platform.TOGG.equals(activity.getAppConfigProvider().getPlatform())) {
                activity.updateNoteVisibility();
            }
        }

        public MyClassifiedsDeleteNoteCallback() {}
    }

    public static class UserPreferencesCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, RalUserPreferencesRalDto> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, RalUserPreferencesRalDto dto) {
            // The preferences answer is not read; its arrival starts the free up-to-date action
            // with the leaf category id.
            activity.performAction(activity.getModel().publishing
                    .freeUpToDate(activity.classified.getId(),
                            activity.classified.isSecureTrade(),
                            "" + activity.classified.getCategoryBreadcrumbs()
                                    .get(activity.classified.getCategoryBreadcrumbs().size() - 1)
                                    .getId(), activity.dopingFunnelTrackId));
        }

        public UserPreferencesCallBack() {}
    }

    public static final class MyClassifiedsAddNoteCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Long> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Long noteId) {
            Toast.makeText(activity, com.jalvera.R.string.note_added, Toast.LENGTH_LONG).show();
            // The note id comes from the server and the text from classifiedId, set by
            // onNoteSaved.
            activity.classifiedNote = new ClassifiedNote(noteId.longValue(), activity.classifiedId);
            activity.actionText2.setVisibility(View.GONE);
            activity.dopingFirstText.setText(activity.classifiedId);
            activity.dopingFirstText.setVisibility(View.VISIBLE);
            activity.updateNoteView();
        }

        public MyClassifiedsAddNoteCallback() {}
    }

    public static class AcceptAgreementCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {

        public String tag;

        public AcceptAgreementCallBack(String action) {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
            this.tag = action;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean aBoolean) {
            // After accepting, the flow continues with the transaction info for the action in tag.
            activity.loadSecureTradeTransactionInfo(tag);
        }
    }

    public static class ThirdPartyAgreementAlreadyAcceptedCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {
        public String tag;

        public ThirdPartyAgreementAlreadyAcceptedCallBack(String tag) {
            this.tag = tag;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean accepted) {
            // Not accepted opens the confirmation web view, whose positive answer reaches
            // onDialogResult and accepts; already accepted goes straight to the transaction info.
            // A null answer throws on unboxing.
            if (!accepted) {
                activity.executeAction(activity.getModel().supplementaryModel.getConfirmationWebViewDialogAction(tag));
            } else {
                activity.loadSecureTradeTransactionInfo(tag);
            }
        }
    }

    public static final class GetShortUrlCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ShortUrlResponse> {
        public ShareDialogType shareDialogType;

        public GetShortUrlCallback(ShareDialogType shareDialogType) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.shareDialogType = shareDialogType;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ShortUrlResponse response) {
            // COPY copies to the clipboard without a share event; the other types call the share
            // method of their channel.
            switch (shareDialogType) {
                case COPY:
                    ShareUtil.copyLinkToClipboard(activity, response.getShortUrl(), null);
                    break;
                case EMAIL:
                    activity.shareByEmail(response.getShortUrl());
                    break;
                case FACEBOOK:
                    activity.shareOnFacebook(response.getShortUrl());
                    break;
                case WHATSAPP:
                    activity.shareOnWhatsapp(response.getShortUrl());
                    break;
                case WHATSAPP_BUSINESS:
                    activity.shareWhatsAppBusiness(response.getShortUrl());
                    break;
                case MESSENGER:
                    activity.shareOnMessenger(response.getShortUrl());
                    break;
                case TWITTER:
                    activity.shareOnTwitter(response.getShortUrl());
                    break;
                default:
                    break;
            }
        }
    }

    public static class LoadInstallmentsDetailCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, SecureTradeInstallmentsDetail> {
        public String tag;

        public LoadInstallmentsDetailCallBack(String tag) {
            this.tag = tag;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, SecureTradeInstallmentsDetail detail) {
            // A visible commission-rate detail opens the commission dialog first; otherwise the
            // transaction info is loaded and startUpdateFlow runs with the tag.
            setInstallmentsDetail(activity, detail);
            if (activity.installmentsDetail != null
                    && activity.installmentsDetail.getCommissionRateDetail() != null
                    && activity.installmentsDetail.getCommissionRateDetail().getVisible()) {
                activity.launchInstallmentsAction(tag);
            } else {
                activity.loadSecureTradeTransactionInfo(tag);
            }
        }
    }

    public static class OldClassifiedControlCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, XClassifiedControlResult> {
        public OldClassifiedControlCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, XClassifiedControlResult result) {
            // Same verification and EIDS steps as the update control; otherwise the one-argument
            // handleControlResult shows the old-classified warning when needed.
            if (result.getVerificationResult() != null && result.getVerificationResult().requiresAction != null && result.getVerificationResult().requiresAction) {
                if (result.getVerificationResult().hasError()) {
                    BaseUiUtilities.showInfoDialog(activity, "verificationResultDialog", result.getVerificationResult().getErrorTitle(), result.getVerificationResult().getErrorMessage());
                } else {
                    startVerification(activity, null);
                }
            } else if (result.getEidsValidationResult() != null && result.getEidsValidationResult().requiresAction != null && result.getEidsValidationResult().requiresAction) {
                activity.pendingRequest = request;
                activity.pendingCallback = this;

                EidsActivityStartRoute route;
                if (activity.classified.isLive()) {
                    route = EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED;
                } else {
                    route = EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED;
                }
                Intent intent = EidsActivity.newIntent(activity, route, activity.getCurrency(), String.valueOf(activity.classified.getId()), (activity.classified.getCategoryBreadcrumbs() != null && activity.classified.getCategoryBreadcrumbs().get(0) != null) ? String.valueOf(activity.classified.getCategoryBreadcrumbs().get(0).getId()) : null);
                activity.activityLauncher.launch(intent);
            } else {
                activity.handleControlResult(result);
            }
        }
    }

    /**
     * The three flags are the constructor arguments from loadActivateControl and
     * loadCategoryControl: notifyOnSuccess becomes handleControlResult's isMyClassifiedSelection,
     * activateOnSuccess allows activating first, and fromPublish becomes its showPostDoping.
     */
    public static class XClassifiedControlCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, XClassifiedControlResult> {
        public boolean notifyOnSuccess;
        public boolean activateOnSuccess;
        public boolean fromPublish;

        public XClassifiedControlCallBack(boolean notifyOnSuccess, boolean activateOnSuccess, boolean fromPublish) {
            super(FailBehavior.CALL_ON_FAILED, true);
            this.notifyOnSuccess = notifyOnSuccess;
            this.activateOnSuccess = activateOnSuccess;
            this.fromPublish = fromPublish;
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Exception error) {
            String message = error.getMessage();
            // A failure without a message throws NullPointerException here.
            Objects.requireNonNull(message);
            // Error code 1160 only sets the shared flag instead of the default failure handling
            if (message.contains("1160")) {
                setAccountMount(Boolean.TRUE);
            } else {
                super.onFailed(activity, request, error);
            }
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, XClassifiedControlResult xClassifiedControlResult) {

            if (xClassifiedControlResult.getVerificationResult() != null && xClassifiedControlResult.getVerificationResult().requiresAction != null && xClassifiedControlResult.getVerificationResult().requiresAction) {
                if (xClassifiedControlResult.getVerificationResult().hasError()) {
                    BaseUiUtilities.showInfoDialog(activity, "verificationResultDialog", xClassifiedControlResult.getVerificationResult().getErrorTitle(), xClassifiedControlResult.getVerificationResult().getErrorMessage());
                } else {
                    startVerification(activity, null);
                }
            } else if (xClassifiedControlResult.getEidsValidationResult() != null && xClassifiedControlResult.getEidsValidationResult().requiresAction != null && xClassifiedControlResult.getEidsValidationResult().requiresAction) {
                activity.pendingRequest = request;
                activity.pendingCallback = this;
                EidsActivityStartRoute route;
                if (activity.classified.isLive()) {
                    route = EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED;
                } else {
                    route = EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED;
                }
                Intent intent = EidsActivity.newIntent(activity, route, activity.getCurrency(), String.valueOf(activity.classified.getId()), (activity.classified.getCategoryBreadcrumbs() != null && activity.classified.getCategoryBreadcrumbs().get(0) != null) ? String.valueOf(activity.classified.getCategoryBreadcrumbs().get(0).getId()) : null);
                activity.activityLauncher.launch(intent);
            } else if (xClassifiedControlResult.getClassifiedImageMaxLimitResult() != null && xClassifiedControlResult.getClassifiedImageMaxLimitResult().getRequiresAction() != null && xClassifiedControlResult.getClassifiedImageMaxLimitResult().getRequiresAction() && !PublishClassifiedActivity.isPublishActive) {
                PublishClassifiedActivity.isPublishActive = true;
                if (activity.classified.isLive()) {
                    activity.showPublishDialog(xClassifiedControlResult.getClassifiedImageMaxLimitResult().getMessage());
                } else {
                    activity.showPublishDialog(xClassifiedControlResult.getClassifiedImageMaxLimitResult().getMessage());
                }
            } else {
                // With activateOnSuccess and hasBlockingValidation true, the classified is set
                // active first and MyClassifiedClassifiedActivityCallback then calls
                // handleControlResult with selection false; otherwise handleControlResult runs at
                // once.
                if (activity != null && activateOnSuccess && activity.hasBlockingValidation(xClassifiedControlResult)) {
                    activity.sendRequest(activity.getModel().classifiedMngModel.updateClassified(new UpdateClassifiedParams("active"), String.valueOf(activity.classified.getId())), new MyClassifiedClassifiedActivityCallback(false, xClassifiedControlResult, fromPublish));
                } else {
                    PublishClassifiedActivity.isPublishActive = false;
                    activity.handleControlResult(xClassifiedControlResult, notifyOnSuccess, fromPublish);
                }
            }
        }
    }

    /**
     * Runs after the activate request: clears isPublishActive and continues with the stored
     * control result, using forceRefresh (false from its caller) as the selection flag and reload
     * as showPostDoping.
     */
    public static class MyClassifiedClassifiedActivityCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {

        public boolean forceRefresh;
        public XClassifiedControlResult controlResult;
        public boolean reload;

        public MyClassifiedClassifiedActivityCallback(boolean forceRefresh, XClassifiedControlResult controlResult, boolean reload) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
            this.forceRefresh = forceRefresh;
            this.controlResult = controlResult;
            this.reload = reload;
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Exception error) {
            super.onFailed(activity, request, error);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean aBoolean) {
            PublishClassifiedActivity.isPublishActive = false;
            activity.handleControlResult(controlResult, forceRefresh, reload);
        }
    }

    public static class CheckUpToDateCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, RalCheckUptodateResponse> {

        public CheckUpToDateCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, RalCheckUptodateResponse ralCheckUptodateResponse) {
            // Starts from false and turns true when this id is in the eligible list; eligible
            // classifieds fetch the remaining gift count before the container is drawn.
            setHasGiftUptoDateDoping(activity, false);
            for (Long id : ralCheckUptodateResponse.getEligibleClassifiedIds()) {
                if (id.equals(activity.classified.getId())) {
                    setHasGiftUptoDateDoping(activity, true);
                }
            }
            if (activity.hasGiftUptoDateDoping) {
                activity.sendRequest(activity.getModel().resources.myResource.getMaltaGiftCampaignInfo(), new GetGiftMaltaUptodateCampaignOfUserCallBack());
            } else {
                activity.updateUpToDateVisibility();
            }
        }
    }

    public static class GetGiftMaltaUptodateCampaignOfUserCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MaltaUpToDateCampaignRemainingInfo> {

        public GetGiftMaltaUptodateCampaignOfUserCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, MaltaUpToDateCampaignRemainingInfo maltaUpToDateCampaignRemainingInfo) {
            // The remaining count becomes selectedCount, then the container is redrawn.
            setSelectedCount(activity, maltaUpToDateCampaignRemainingInfo.getRemainingCount());
            activity.updateUpToDateVisibility();
        }
    }

}
