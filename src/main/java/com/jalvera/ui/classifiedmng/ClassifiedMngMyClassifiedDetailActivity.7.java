package com.jalvera.ui.classifiedmng;
import android.view.View;
import android.widget.Toast;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.ShareUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.response.RalUserPreferencesRalDto;
import com.jalvera.model.classifieds.response.DeleteClassifiedReponse;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.notification.reponse.Notification;
import com.jalvera.model.payment.response.RalChargeUptodateResponse;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.request.ShareChannelEdrType;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearch;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.securetrade.response.SecureTradeInstallmentsDetail;
import com.jalvera.model.securetrade.response.SecureTradeTransactionInfo;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.classifiedmng.share.ShareDialogType;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener, ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener, UpdateStockQuantityDialogFragment.Listener, ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {

    public Request pendingRequest;
    public BaseCallback pendingCallback;
    public boolean hasGiftUptoDateDoping;
    public int pagerPage;
    public View contentView;
    public MyClassified classified;
    public boolean isEnabledFlag = false;

    @Override
    public void onQuantityConfirmed(String quantity, String commission, String price) {
        // The classified id is sent as a string. This path always reports a price update, so the
        // success toast mentions both stock and sale price.
        sendRequest(getModel().publishing.classifieds.updateStockQuantity(String.valueOf(classified.getId()), quantity, commission, price), new UpdateClassifiedQuantityCallBack(true));
    }

    // False only when the old classified alone requires action on a passive classified that can be brought up to date.
    public final Boolean hasBlockingValidation(XClassifiedControlResult xClassifiedControlResult) {
        // Every check except the first three short-circuits to true on its own: any non-null
        // sub-result whose requiresAction is set blocks, so a null sub-result never blocks. The
        // result can only be false when the old classified requires action, the classified is
        // passive (getLive() is 0) and up-to-date is enabled in its operation parameters.
        return !Boolean.TRUE.equals(xClassifiedControlResult.getOldClassified().getRequiresAction()) || classified.getLive() != 0 || !classified.getOperationParameters().getEnableUpToDate()
                || (xClassifiedControlResult.getSsnVerification() != null && Boolean.TRUE.equals(xClassifiedControlResult.getSsnVerification().getRequiresAction()))
                || (xClassifiedControlResult.getCoUpdateValidation() != null && xClassifiedControlResult.getCoUpdateValidation().isRequiresAction())
                || (xClassifiedControlResult.getOutOfRangeFields() != null && xClassifiedControlResult.getOutOfRangeFields().isRequiresAction())
                || (xClassifiedControlResult.getVehicleConditionCheckResult() != null && xClassifiedControlResult.getVehicleConditionCheckResult().isRequiresAction())
                || (xClassifiedControlResult.getNewVehicleWarningPrice() != null && xClassifiedControlResult.getNewVehicleWarningPrice().isRequiresAction())
                || (xClassifiedControlResult.getKimdenAttributeViolationResult() != null && xClassifiedControlResult.getKimdenAttributeViolationResult().isRequiresAction());
    }

    public final void shareWhatsAppBusiness(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_WHATSAPP_BUSINESS);
        shareClassifiedEdr(ShareChannelEdrType.WhatsappBusiness.name());
        // The WhatsApp Business package name is targeted directly, after the event and the share
        // EDR have been recorded.
        ShareUtil.shareWithPackage(ClassifiedMngMyClassifiedDetailActivity.this, "com.whatsapp.w4b", url);
    }

    public static final class AvailableDopingsCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<MyDoping>> {
        public AvailableDopingsCallback() {
            super(FailBehavior.OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry entry) {
            List list;
            // An empty or missing entry is passed on as null rather than as an empty list, so the
            // receiver must treat null as "no dopings". A non-empty entry is copied into a new
            // ArrayList.
            if (!ValidationUtilities.isEmpty(entry)) {
                list = new ArrayList<>();
                list.addAll(entry);
            } else {
                list = null;
            }
            setAvailableDopings(activity, list);
        }
    }

    public static class XClassifiedInfoControlCallBack
            extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, XClassifiedControlResult> {

        public XClassifiedInfoControlCallBack() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity classifiedMngMyClassifiedDetailActivity, Request request, Exception ex) {
            // The failure message is searched for the text "1160"; a match sets the shared flag
            // instead of running the default failure handling. Objects.requireNonNull throws if
            // the exception carries no message, so a message-less failure never reaches
            // super.onFailed.
            if (Objects.requireNonNull(ex.getMessage()).contains("1160")) {
                setSharedFlag(true);
            } else {
                super.onFailed(classifiedMngMyClassifiedDetailActivity, request, ex);
            }
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, XClassifiedControlResult object) {
            // Verification takes priority over the EIDS check, and both take priority over the
            // general result handling; only one branch runs per response. A null requiresAction is
            // treated the same as false.
            if (object.getVerificationResult() != null && object.getVerificationResult().requiresAction != null && object.getVerificationResult().requiresAction) {
                if (object.getVerificationResult().hasError()) {
                    showDialogMessage(activity, object.getVerificationResult().getErrorTitle(), object.getVerificationResult().getErrorMessage(), object.getVerificationResult().getDetailInfoButtonUrl());
                } else {
                    startVerification(activity, null);
                }
            } else if (object.getEidsValidationResult() != null && object.getEidsValidationResult().requiresAction != null && object.getEidsValidationResult().requiresAction) {
                // The request and this callback are kept on the activity before the EIDS screen is
                // launched, so they can be picked up again when that screen returns.
                activity.pendingRequest = request;
                activity.pendingCallback = this;
                // The start route follows the classified's live state, and the first breadcrumb's
                // id is passed as a string, or null when the breadcrumbs or their first entry are
                // null. An empty breadcrumb list would still throw on get(0).
                getActivityLauncher(activity).launch(EidsActivity.buildIntent(activity, getClassified(activity).isLive() ? EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED : EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED, activity.getCurrency(),
                        String.valueOf(getClassified(activity).getId()),
                        getClassified(activity).getCategoryBreadcrumbs() != null && getClassified(activity).getCategoryBreadcrumbs().get(0) != null
                                ? String.valueOf(getClassified(activity).getCategoryBreadcrumbs().get(0).getId())
                                : null));
            } else {
                handleClassifiedControlResult(activity, object);
            }
        }
    }

    public static class GetNotificationsCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<Notification>> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry entry) {
            setNotifications(activity, entry);
            updateNotificationViews(activity);
            // The last entry's id is taken as the last notification id, narrowed from its id type
            // to int. On an empty list the previously stored id is kept.
            if (entry.size() != 0) {
                setLastNotificationId(activity, (int) ((Notification) entry.get(entry.size() - 1)).getId());
            }
            // Notifications are marked read only when a non-zero last id is known, which may come
            // from an earlier response when this one is empty.
            if (getLastNotificationId(activity) != 0) {
                markNotificationsRead(activity);
            }
            // The notifications layout may not exist, so it is null-checked before it is shown or
            // hidden by whether the list is empty.
            if (getNotificationsLayout(activity) != null) {
                getNotificationsLayout(activity).setVisibility(entry.size() != 0 ? View.VISIBLE : View.GONE);
            }
        }

        public GetNotificationsCallBack() {}
    }

    public static class DeleteClassifiedCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<DeleteClassifiedReponse>> {
        public DeleteClassifiedCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Exception e) {
            super.onFailed(activity, request, e);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry entry) {
            // The reason passed on is taken from the first entry, and 0 is used when the list is
            // null, empty or starts with null. A null reason inside a present entry would still
            // throw on intValue().
            onClassifiedDeleted(activity,
                    entry != null && !entry.isEmpty() && entry.get(0) != null
                            ? ((DeleteClassifiedReponse) entry.get(0)).getReason().intValue() : 0, activity);
        }
    }

    public static class ChargeUpToDateCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, RalChargeUptodateResponse> {
        public ChargeUpToDateCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, RalChargeUptodateResponse response) {
            boolean applied = false;
            // The whole list is scanned and the flag is never reset, so a single match with the
            // current classified's id marks the charge as applied. Long.equals is used, so the id
            // comparison needs the classified id to be a Long as well.
            for (Long id : response.getUptodateAppliedClassifiedIds()) {
                if (id.equals(getClassified(activity).getId())) {
                    applied = true;
                }
            }
            if (applied) {
                // The discount count is lowered by exactly one when the charge was applied,
                // however many times the id appears.
                setUpToDateDiscountCount(activity, getUpToDateDiscountCount(activity) - 1);
                setUpToDateApplied(activity, true);
                MessageDialogFragment.showDialog(activity, "successChargeUpToDateCallBack", 0, com.jalvera.R.string.charge_up_to_date_success_title,
                        com.jalvera.R.string.charge_up_to_date_success_message, com.jalvera.R.string.charge_up_to_date_dialog_button, 0, 0);
            } else {
                MessageDialogFragment.showDialog(activity, "errorUpdateApplied", 0, com.jalvera.common.feature.R.string.charge_up_to_date_error_title,
                        com.jalvera.R.string.charge_up_to_date_error_message, com.jalvera.R.string.charge_up_to_date_dialog_button, 0, 0);
            }
        }
    }

    public static class UpdateClassifiedQuantityCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {
        public boolean priceUpdated;

        public UpdateClassifiedQuantityCallBack(boolean priceUpdated) {
            this.priceUpdated = priceUpdated;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean object) {
            Toast.makeText(
                    activity,
                    priceUpdated ? "Stok ve satış fiyatı bilgisi güncellenmiştir." : "Stok bilgisi güncellenmiştir.",
                    Toast.LENGTH_SHORT
            ).show();
            // Details are reloaded so the screen shows the updated stock and price.
            reloadDetailsAfterUpdate(activity);
        }
    }

    public static final class MyClassifiedsDeleteNoteCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean object) {
            Toast.makeText(activity, com.jalvera.R.string.note_deleted, Toast.LENGTH_SHORT).show();
            sendManagementEdr(activity,
                    MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,
                    MyClassifiedManagementEdr.MyClassifiedManagementAction.DeletedNote,
                    MyClassifiedManagementEdr.MyClassifiedManagementSection.DeleteNotePopup);
            // The text is cleared and the note view hidden before the note is set to null. The
            // note section is refreshed only on platforms other than TOGG.
            getNoteTextView(activity).setText("");
            getNoteTextView(activity).setVisibility(View.GONE);
            getAddNoteTextView(activity).setVisibility(View.VISIBLE);
            updateNoteViews(activity);
            setClassifiedNote(activity, null);
            if (!Platform.TOGG.equals(activity.getClientInfo().getPlatform())) {
                refreshNoteSection(activity);
            }
        }

        public MyClassifiedsDeleteNoteCallback() {}
    }

    public static class UserPreferencesCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, RalUserPreferencesRalDto> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, RalUserPreferencesRalDto dto) {
            activity.executeRequest(activity.getModel().secureTrade
                    .getSecureTradeInfo(getClassified(activity).getId(),
                            getClassified(activity).isSecureTrade(),
                            "" + getClassified(activity).getCategoryBreadcrumbs()
                                    .get(getClassified(activity).getCategoryBreadcrumbs().size() - 1)
                                    .getId(), getSecureTradeRequestParam(activity)));
        }

        public UserPreferencesCallBack() {}
    }

    public static final class MyClassifiedsAddNoteCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Long> {

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Long noteId) {
            Toast.makeText(activity, com.jalvera.R.string.note_added, Toast.LENGTH_LONG).show();
            // The new note takes its id from the response and its text from the text currently
            // held in the activity, not from the server.
            setClassifiedNote(activity, new ClassifiedNote(noteId.longValue(), getNoteText(activity)));
            getAddNoteTextView(activity).setVisibility(View.GONE);
            getNoteTextView(activity).setText(getNoteText(activity));
            getNoteTextView(activity).setVisibility(View.VISIBLE);
            updateNoteViews(activity);
        }

        public MyClassifiedsAddNoteCallback() {}
    }

    public static class GetClassifiedSecureTradeTransactionInfo extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, SecureTradeTransactionInfo> {
        public String tag;

        public GetClassifiedSecureTradeTransactionInfo(String tag) {
            this.tag = tag;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, SecureTradeTransactionInfo info) {
            setSecureTradeTransactionInfo(activity, info);
            // The transaction info is stored before the pending action for the tag continues, so
            // that action can read it.
            continueSecureTradeAction(activity, tag);
        }
    }

    public static class AcceptAgreementCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {

        public String tag;

        public AcceptAgreementCallBack(String action) {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
            this.tag = action;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean aBoolean) {
            // The action tag given at construction is forwarded once the agreement is accepted.
            forwardMessage(tag, activity);
        }
    }

    public static class ThirdPartyAgreementAlreadyAcceptedCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {
        public String tag;

        public ThirdPartyAgreementAlreadyAcceptedCallBack(String tag) {
            this.tag = tag;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Boolean accepted) {
            // Unboxing the response throws on a null value. When the agreement is not yet accepted
            // it is shown first; otherwise the tag is forwarded straight away.
            if (!accepted) {
                showThirdPartyAgreement(activity, tag);
            } else {
                forwardMessage(tag, activity);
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
            // Each share channel receives the short URL from the response; a channel with no case
            // here does nothing.
            switch (shareDialogType) {
                case COPY:
                    copyShortUrl(activity, response.getShortUrl());
                    break;
                case EMAIL:
                    startShareEmail(activity, response.getShortUrl());
                    break;
                case FACEBOOK:
                    startShareFacebook(activity, response.getShortUrl());
                    break;
                case WHATSAPP:
                    startShareWhatsApp(activity, response.getShortUrl());
                    break;
                case WHATSAPP_BUSINESS:
                    startShareWhatsAppBusiness(activity, response.getShortUrl());
                    break;
                case MESSENGER:
                    startShareMessenger(activity, response.getShortUrl());
                    break;
                case TWITTER:
                    startShareTwitter(activity, response.getShortUrl());
                    break;
                // Types without a case fall through here and nothing is shared.
                default:
                    break;
            }
        }
    }

    public static final class GetClassifiedDetailCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ClassifiedDetailObject> {
        public GetClassifiedDetailCallback() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ClassifiedDetailObject object) {
            // The detail is stored first, then bound to the views, then the loaded hook runs.
            setClassifiedDetail(activity, object);
            bindClassifiedDetail(activity, object);
            onClassifiedDetailLoaded(activity);
        }
    }

    public static final class GetMyClassifiedsSearchCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MyClassifiedSearch> {
        public GetMyClassifiedsSearchCallback() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, MyClassifiedSearch object) {
            List<MyClassified> classifieds = object.getPaging().getObjects();
            if (classifieds != null && !classifieds.isEmpty()) {
                // Only the first result is used; a null or empty page leaves the current
                // classified unchanged. A null paging object would throw.
                setClassified(activity, classifieds.get(0));
            }
        }
    }

    public static final class PostWizardPromotionCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, WizardObject> {

        public PostWizardPromotionCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, WizardObject object) {
            onPromotionWizardPosted(activity);
        }
    }

    public static class LoadInstallmentsDetailCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, SecureTradeInstallmentsDetail> {
        public String tag;

        public LoadInstallmentsDetailCallBack(String tag) {
            this.tag = tag;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, SecureTradeInstallmentsDetail detail) {
            setInstallmentsDetail(activity, detail);
            // The commission dialog is shown only when the commission rate detail is present and
            // visible. Otherwise, including when the detail is null, the flow continues straight
            // to installments.
            if (getInstallmentsDetail(activity) != null
                    && getInstallmentsDetail(activity).getCommissionRateDetail() != null
                    && getInstallmentsDetail(activity).getCommissionRateDetail().getVisible()) {
                showCommissionRateDialog(activity, tag);
            } else {
                continueWithInstallments(activity, tag);
            }
        }
    }
}
