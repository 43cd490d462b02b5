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
import androidx.appcompat.app.AppCompatActivity;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.bottomsheet.selectable.SelectableListWithActionButtonBottomSheetFragment;
import com.jalvera.arch.ui.view.ViewTooltip;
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

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener, ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener, UpdateStockQuantityDialogFragment.Listener, ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {

    /**
     * This is static, so its value is shared by every instance of this activity and outlives any
     * single screen.
     */
    public static Boolean accountMount = Boolean.FALSE;
    public ViewGroup contentContainer;
    public ImageView moreIcon;
    public RelativeLayout tooltipAnchor;
    public RelativeLayout tooltipContainer;
    public ScrollView detailScrollView;
    public ViewGroup upToDateContainer;
    public TextView descriptionText;
    public boolean loadingUpToDateInfo;
    public SecureTradeInstallmentsDetail installmentsDetail;
    public SecureTradeTransactionInfo secureTradeInfo;
    public JalveraDialogFragment monthlyLimitDialog;
    public JalveraDialogFragment infoLimitDialog;
    public ArrayList notificationList;
    public String pushType;
    public View addNoteView;
    public Request pendingRequest;
    public BaseCallback pendingCallback;
    public TextView dopingThirdText;
    public boolean hasGiftUptoDateDoping;
    public int selectedCount;
    public View passivateButton;
    public MyClassified classified;
    public View activateButton;
    public ViewGroup promoContainer;
    public boolean isEnabledFlag = false;
    // Doping flow state flags
    public boolean dopingAutoStart = true;
    public int pendingActionCode = 0;

    public static class DeleteClassifiedCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<DeleteClassifiedReponse>> {
        public DeleteClassifiedCallBack() {
            // On failure the error is shown and onFailed is still called, which here only
            // delegates to the base behaviour.
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Exception e) {
            super.onFailed(activity, request, e);
        }

        @Override
        public void onSuccess(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry<DeleteClassifiedReponse> entry) {
            // The reason falls back to 0 when the entry is null or empty, or when its first
            // element is null. Only the first element is read.
            ClassifiedMngMyClassifiedDetailActivity.onClassifiedDeleted(activity,
                    entry != null && !entry.isEmpty() && entry.get(0) != null
                    ? entry.get(0).getReason().intValue() : 0, activity);
        }
    }

    public static Boolean isClassifiedDetailNewDesignEnabled(FeatureFlagUseCase useCase) {
        // Each step of the chain is null-checked, so any missing level yields false instead of
        // throwing. observeFeatureFlag() is called once per check.
        return useCase.observeFeatureFlag() != null && useCase.observeFeatureFlag().getValue() != null && useCase.observeFeatureFlag().getValue().getData() != null && useCase.observeFeatureFlag().getValue().getData().isClassifiedDetailNewDesign();
    }

    public static void setHasGiftUptoDateDoping(ClassifiedMngMyClassifiedDetailActivity activity, boolean hasGift) {
        activity.hasGiftUptoDateDoping = hasGift;
    }

    public static void setAccountMount(Boolean value) {
        ClassifiedMngMyClassifiedDetailActivity.accountMount = value;
    }

    public static Boolean hasCategoryIdSeven(List<CategoryBreadcrumb> list) {
        // Only the first breadcrumb is compared. A null or empty list, or a null first item, gives
        // false.
        return list != null && !list.isEmpty() && list.get(0) != null && list.get(0).getId() == 7;
    }

    public static void setDopingAutoStart(ClassifiedMngMyClassifiedDetailActivity activity, boolean autoStart) {
        activity.dopingAutoStart = autoStart;
    }

    public static void callProcessAction(String s, ClassifiedMngMyClassifiedDetailActivity activity) {
        processAction(s, activity);
    }

    private boolean isWaitingNotification(Notification notification) {
        // While up-to-date info is loading, this returns false whatever the status is. A null
        // status also counts as not waiting.
        return !loadingUpToDateInfo && notification.getStatus() != null && notification.getStatus().equals(NotificationStatus.WAITING);
    }

    private void updateNotificationBadge() {
        // notificationList must be non-null here. A non-empty list switches the icon and shows the
        // count. For example, 3 entries display "3".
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

    public static void notifyUpdateCompleted(ClassifiedMngMyClassifiedDetailActivity activity) {
        onUpdateCompleted(activity);
    }

    public static void setInstallmentsDetail(ClassifiedMngMyClassifiedDetailActivity activity, SecureTradeInstallmentsDetail detail) {
        activity.installmentsDetail = detail;
    }

    public static void notifyChargeCompleted(ClassifiedMngMyClassifiedDetailActivity activity) {
        onChargeCompleted(activity);
    }

    public static void callShowInfoDialog(AppCompatActivity activity, String s, String s1, String s2) {
        showInfoDialog(activity, s, s1, s2);
    }

    public static void setSecureTradeInfo(ClassifiedMngMyClassifiedDetailActivity activity, SecureTradeTransactionInfo info) {
        activity.secureTradeInfo = info;
    }

    public static LegacyAppNavigatorProvider getNavigatorProvider(ClassifiedMngMyClassifiedDetailActivity activity) {
        return activity.getLegacyAppNavigatorProvider();
    }

    // Resends the pending request once the launched screen finished successfully
    private void onPendingRequestResult(ActivityResult result) {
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

    public static Boolean callHandleControlResult(ClassifiedMngMyClassifiedDetailActivity activity, XClassifiedControlResult result) {
        return activity.handleControlResult(result);
    }

    public static void callSetupViews(ClassifiedMngMyClassifiedDetailActivity activity) {
        activity.setupViews();
    }

    public static boolean onImageTouchHighlight(View touchedView, MotionEvent motionEvent) {
        // Change image tint on touch for visual feedback
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ImageView imgView = (ImageView) touchedView;
                // This overlays a semi-transparent black tint (alpha 0x77) on the drawable. The
                // view must be an ImageView with a non-null drawable.
                imgView.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                imgView.invalidate();
                break;

            // Cancel is handled like up, so the tint is cleared even when the gesture is aborted.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ImageView img = (ImageView) touchedView;
                img.getDrawable().clearColorFilter();
                img.invalidate();
                break;

            default:
                break;
        }

        // Returning false leaves the event unconsumed, so normal click handling still runs.
        return false;
    }

    public final void launchPaymentFlow(String screenTitle) {
        executeAction(getModel().payment.openPaymentPage(screenTitle));
    }

    @Override
    public void onResult(String s, MessageDialogFragment.Result result) {
        super.onResult(s, result);
        // This key is handled before the button check, so the views refresh whichever button
        // closed the dialog.
        if (s.equals("successChargeUpToDateCallBack")) {
            updateClassifiedViews();
            updateUpToDateVisibility();
        }

        // Only positive clicks reach the action switch. Unknown tags fall through to the default
        // with no effect.
        if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            switch (s) {
                case "myClassifiedDelete":
                    // classified must be set before this dialog is answered, because its id is
                    // read here.
                    DeleteClassifiedParams params = new DeleteClassifiedParams(true, true, "passive");
                    sendRequest(getModel().classifiedManagement.deleteClassified(params, String.valueOf(classified.getId())), new DeleteClassifiedCallBack());
                    break;

                case "confirmChargeUpToDateCallBack":

                    // The charge form takes a list, and here it always holds only this one
                    // classified's id.
                    List<Long> id = new ArrayList<>();
                    id.add(classified.getId());
                    RalUptodateForm ralUptodateForm = new RalUptodateForm(id);
                    sendRequest(getModel().paymentRequests.ralUptodate.chargeUpToDate(ralUptodateForm), new ChargeUpToDateCallBack());
                    break;

                case "kimdenAttributeViolationFalse":
                    openEditClassified(null);
                    break;

                case "oldClassifiedConfirmation":
                    {
                        ArrayList<Integer> eventIds = new ArrayList<>();
                        eventIds.add(119);
                        // This mirrors the doping branch of showOldClassifiedWarning, so both
                        // confirmation paths send the same trace and take the same follow-up.
                        sendDopingFunnelTrace("MyAccount", "AcceptOnePlusYearOlderClassifiedUptoDateDopingPopup", false, eventIds, classified.getId());
                        // Secure-trade classifieds first load installment details. Others turn off
                        // automatic doping and submit directly.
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
            // Only a negative click on this tag navigates to my account. A negative click on any
            // other tag does nothing.
            if (s.equals("oldClassifiedWarningMessage")) {
                executeAction(getModel().navigation.openMyAccount());
            }
        }
    }

    public final void updateNoteVisibility() {
        if (classified.getOperationParameters().getEnableClassifiedNote()) {
            addNoteView.setVisibility(View.VISIBLE);
        } else {
            addNoteView.setVisibility(View.GONE);
        }
    }

    public final void launchInstallmentsAction(String action) {
        executeAction(getModel().secureTrade.openInstallments(installmentsDetail, action));
    }

    /**
     * The dialog appears only when a usage limit exists, requires action, and has non-empty
     * warning text. Otherwise nothing happens.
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
            // The shown dialog is kept in infoLimitDialog and reports back to this activity as its
            // listener.
            infoLimitDialog.show(getFragmentManager2(), "InfoLimitDialog");
        }
    }

    public final void handlePendingAction() {
        // A pending doping action takes precedence over the push type. The promo click is
        // simulated only when the container exists and is visible.
        if (pendingActionCode != 0) {
            applyPendingDoping();
        } else if (TextUtils.equals(pushType, "push_type_publish_again")) {
            if (promoContainer != null && promoContainer.getVisibility() == View.VISIBLE) {
                promoContainer.performClick();
            }
        }
    }

    public final void showDetailTooltip() {
        detailScrollView.fullScroll(View.FOCUS_DOWN);
        TooltipView view = new TooltipView(this);
        view.setArrowAlignment(ArrowAlignment.ANCHORED_VIEW);
        view.setAnchoredViewId(com.jalvera.R.id.jV);
        view.setTitle(getString(com.jalvera.R.string.Os));
        view.setMessage(getString(com.jalvera.R.string.Ns));
        view.setMargin(0, 130, 0, 0);
        view.setToolTipPading(30, 30, 30, 20);
        // The offset is 50 when more content lies below the current scroll position, and 25
        // otherwise. The scroll to the bottom happens first, so this usually reflects the final
        // position.
        int tooltipOffset = detailScrollView.canScrollVertically(1) ? 50 : 25;
        ViewTooltip tooltip = ViewTooltip.o(this, tooltipContainer, tooltipAnchor).h(false, 0L).q(ViewTooltip.Position.TOP).d(0).g(0).l(false)
                .e(0).k(tooltipOffset).f(0).j(view);
        view.setOnClickListener(clickedView -> onTooltipClicked(clickedView));
        view.setOnCloseClickListener(() -> onTooltipClosed(tooltip));
        // The tooltip is captured in the listeners, so touching the scroll view or the close
        // button can act on this same instance.
        detailScrollView.setOnTouchListener((touchedView, event) -> onScrollTouched(tooltip, touchedView, event));
        tooltip.r();
        // The shown flag is stored right after display, so it is set even if the user never
        // interacts with the tooltip.
        SharedPreferencesProvider.getPreferences(this).edit().putBoolean("CLASSIFIED_MNG_DETAIL_TOOLTIP_IS_SHOWN", true).apply();
    }

    /**
     * This returns true only when the dialog is actually shown, so the caller can go on with its
     * flow when there is no limit warning.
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

    public final void updateActivationButtons() {
        // On the TOGG platform both buttons are hidden. Elsewhere, if neither activate nor
        // passivate is enabled, the current visibility is left unchanged.
        if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
            if (classified.getOperationParameters().getEnableActivate()) {
                activateButton.setVisibility(View.VISIBLE);
                passivateButton.setVisibility(View.GONE);
            } else if (classified.getOperationParameters().getEnablePassivate()) {
                activateButton.setVisibility(View.GONE);
                passivateButton.setVisibility(View.VISIBLE);
            }
        } else {
            activateButton.setVisibility(View.GONE);
            passivateButton.setVisibility(View.GONE);
        }
    }

    public final Unit onActionOptionSelected(SelectableListWithActionButtonBottomSheetFragment fragment, Integer position) {
        // Unboxing needs a non-null position. Position 0 runs the first option and 1 the second.
        // Any other value only dismisses.
        int index = position;
        if (index != 0) {
            if (index == 1) {
                onSecondOptionSelected();
            }
        } else {
            onFirstOptionSelected();
        }
        // The sheet is dismissed after every selection, including unmatched positions.
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    public final void showNoUpdatableInfoDialog() {
        // Paris classifieds get the tagged dialog. All others get a fixed informational text
        // dialog.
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

    public final void updateUpToDateSection() {
        // The promo container's visibility follows isPromotionEnabled() on every call, separately
        // from the up-to-date section below.
        if (isPromotionEnabled()) {
            promoContainer.setVisibility(View.VISIBLE);
        } else {
            promoContainer.setVisibility(View.GONE);
        }

        // The section is hidden only when up-to-date is disabled and at least one gift condition
        // fails. If getEnableUpToDate() is true, it is always shown. For example, with up-to-date
        // disabled, isEnabledFlag false, live 1, a gift present, selectedCount 2 and discounts
        // available, the section stays visible.
        if (!classified.getOperationParameters().getEnableUpToDate() &&
                (isEnabledFlag || classified.getLive() != 1 || !hasGiftUptoDateDoping || selectedCount <= 0 || (!classified.getOperationParameters().getEnableUpToDate() && !classified.getOperationParameters().getHasUpToDateDiscounts()))) {
            upToDateContainer.setVisibility(View.GONE);
        } else {
            upToDateContainer.setVisibility(View.VISIBLE);
            // The gift text needs every gift condition at once. Otherwise the individual free
            // up-to-date text is used. If neither applies, descriptionText keeps whatever text it
            // already had.
            if (!isEnabledFlag && classified.getLive() == 1 && hasGiftUptoDateDoping && selectedCount > 0 &&
                    (classified.getOperationParameters().getEnableUpToDate()
                            || classified.getOperationParameters().getHasUpToDateDiscounts())) {
                descriptionText.setText("Hediye G\u00fcncelim");
            } else if (isIndividualUser() && isFreeUpToDate()) {
                descriptionText.setText(getString(com.jalvera.R.string.o8));
            }
        }
    }

    public final void launchPromotionSuggestion(ArrayList<Integer> eventIds) {
        // This only records a funnel trace with a view event. It opens no screen.
        sendDopingFunnelTrace("AdManagementStep", "PromotionSuggestionView", true, eventIds, classified.getId());
    }

    public final void showOldClassifiedWarning(boolean fromDoping) {
        JalveraDialogFragment.JalveraDialogFragmentBuilder tagDialogBuilder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("oldClassifiedWarningMessage", JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(com.jalvera.R.string.pb), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitle(getString(com.jalvera.common.feature.R.string.Z2), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(com.jalvera.R.string.Pu))
                .setFromHtml(true)
                .setShowDividers(true);

        // The button label set here is the actionType that onInputsConfirmed compares against.
        // Both places must use the same string resources, or the click is silently ignored.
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
                // This match depends on the label passed to addButton above, so changing either
                // string breaks the branch.
                if (getString(com.jalvera.R.string.xb).equals(actionType)) {
                    ArrayList<Integer> ids = new ArrayList<>();
                    ids.add(119);
                    // The static helpers are reached through the outer instance, because this
                    // anonymous listener runs with the activity as its target.
                    callSendDopingFunnelTrace(ClassifiedMngMyClassifiedDetailActivity.this, "MyAccount", "AcceptOnePlusYearOlderClassifiedUptoDateDopingPopup", false, ids, getClassified(ClassifiedMngMyClassifiedDetailActivity.this).getId());
                    if (getClassified(ClassifiedMngMyClassifiedDetailActivity.this).isSecureTrade()) {
                        callLoadInstallmentsDetail(ClassifiedMngMyClassifiedDetailActivity.this, "publishClassified");
                    } else {
                        setDopingAutoStart(ClassifiedMngMyClassifiedDetailActivity.this, false);
                        callSubmitClassifiedUpdate(ClassifiedMngMyClassifiedDetailActivity.this);
                    }
                } else if (getString(com.jalvera.R.string.oC).equals(actionType)) {
                    // The my account navigation runs through the outer activity's model, the same
                    // way as the negative branch in onResult.
                    ClassifiedMngMyClassifiedDetailActivity.this.executeAction(ClassifiedMngMyClassifiedDetailActivity.this.getModel().navigation.openMyAccount());
                }
            }
        });

        jalveraDialogFragment.show(getSupportFragmentManager(), "oldClassifiedWarningMessage");
    }

}
