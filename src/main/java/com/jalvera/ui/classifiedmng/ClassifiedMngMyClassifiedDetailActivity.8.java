package com.jalvera.ui.classifiedmng;

import android.content.Intent;
import android.view.View;
import com.jalvera.arch.ui.publishing.eids.EidsActivity;
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute;
import com.jalvera.arch.ui.publishing.verification.SsnVerificationActivity;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams;
import com.jalvera.model.doping.malta.response.MaltaUpToDateCampaignRemainingInfo;
import com.jalvera.model.doping.response.CheckDopingSuggestionResponse;
import com.jalvera.model.payment.response.RalCheckUptodateResponse;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.model.search.entity.CategoryBreadcrumb;
import com.jalvera.model.ssnverification.info.response.LoadSsnVerificationInfo;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Objects;

/**
 * Detail screen for one of the user's own classifieds; the nested static callbacks receive the
 * activity as a parameter rather than capturing it, so each result is applied to whichever
 * instance is current when the response arrives.
 */
@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener,
        ClassifiedMngAddNoteDialogFragment.Listener,
        AccountMngSecureTradeCommissionRateDialogFragment.Listener,
        UpdateStockQuantityDialogFragment.Listener,
        ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {

    /**
     * Set together with pendingCallback when an EIDS step interrupts a control check, so the same
     * request and callback can be sent again once that flow returns.
     */
    public Request pendingRequest;
    public BaseCallback pendingCallback;
    public View contentView;

    public static class OldClassifiedControlCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, XClassifiedControlResult> {
        public OldClassifiedControlCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, XClassifiedControlResult result) {
            // requiresAction is a boxed Boolean, so the null check must come before unboxing or a
            // missing flag would throw.
            if (result.getVerificationResult() != null && result.getVerificationResult().requiresAction != null && result.getVerificationResult().requiresAction) {
                if (result.getVerificationResult().hasError()) {
                    showDialogMessage(activity, result.getVerificationResult().getErrorTitle(), result.getVerificationResult().getErrorMessage(), result.getVerificationResult().getDetailInfoButtonUrl());
                } else {
                    startVerification(activity, null);
                }
            } else if (result.getEidsValidationResult() != null && result.getEidsValidationResult().requiresAction != null && result.getEidsValidationResult().requiresAction) {
                // Stored before launching EIDS so the interrupted control request can be replayed
                // with this same callback afterwards.
                activity.pendingRequest = request;
                activity.pendingCallback = this;

                EidsActivityStartRoute route;
                if (getClassified(activity).isLive()) {
                    route = EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED;
                } else {
                    route = EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED;
                }
                // Only index 0 of the breadcrumbs is read, as the category id; a null list or null
                // first entry passes null. An empty, non-null list would still throw on get(0).
                Intent intent = EidsActivity.buildIntent(activity, route, activity.getCurrency(), String.valueOf(getClassified(activity).getId()), (getClassified(activity).getCategoryBreadcrumbs() != null && getClassified(activity).getCategoryBreadcrumbs().get(0) != null) ? String.valueOf(((CategoryBreadcrumb) getClassified(activity).getCategoryBreadcrumbs().get(0)).getId()) : null);
                getActivityLauncher(activity).launch(intent);
            } else {
                handleOldControlResult(activity, result);
            }
        }
    }

    public static class XClassifiedControlCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, XClassifiedControlResult> {
        public boolean notifyOnSuccess;
        public boolean activateOnSuccess;
        public boolean fromPublish;

        public XClassifiedControlCallBack(boolean notifyOnSuccess, boolean activateOnSuccess, boolean fromPublish) {
            // CALL_ON_FAILED keeps failures in onFailed below, which needs to inspect the message
            // before any default handling runs.
            super(FailBehavior.CALL_ON_FAILED, true);
            this.notifyOnSuccess = notifyOnSuccess;
            this.activateOnSuccess = activateOnSuccess;
            this.fromPublish = fromPublish;
        }

        @Override
        public void onFailed(ClassifiedMngMyClassifiedDetailActivity activity, Request request, Exception error) {
            String message = error.getMessage();
            // A failure with no message throws here instead of falling through to the default
            // handling.
            Objects.requireNonNull(message);
            // Error code 1160 only sets the shared flag instead of the default failure handling
            if (message.contains("1160")) {
                setSharedFlag(Boolean.TRUE);
            } else {
                super.onFailed(activity, request, error);
            }
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, XClassifiedControlResult xClassifiedControlResult) {

            if (xClassifiedControlResult.getVerificationResult() != null && xClassifiedControlResult.getVerificationResult().requiresAction != null && xClassifiedControlResult.getVerificationResult().requiresAction) {
                if (xClassifiedControlResult.getVerificationResult().hasError()) {
                    showDialogMessage(activity, xClassifiedControlResult.getVerificationResult().getErrorTitle(), xClassifiedControlResult.getVerificationResult().getErrorMessage(), xClassifiedControlResult.getVerificationResult().getDetailInfoButtonUrl());
                } else {
                    startVerification(activity, null);
                }
            } else if (xClassifiedControlResult.getEidsValidationResult() != null && xClassifiedControlResult.getEidsValidationResult().requiresAction != null && xClassifiedControlResult.getEidsValidationResult().requiresAction) {
                activity.pendingRequest = request;
                activity.pendingCallback = this;
                EidsActivityStartRoute route;
                if (getClassified(activity).isLive()) {
                    route = EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED;
                } else {
                    route = EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED;
                }
                Intent intent = EidsActivity.buildIntent(activity, route, activity.getCurrency(), String.valueOf(getClassified(activity).getId()), (getClassified(activity).getCategoryBreadcrumbs() != null && getClassified(activity).getCategoryBreadcrumbs().get(0) != null) ? String.valueOf(((CategoryBreadcrumb) getClassified(activity).getCategoryBreadcrumbs().get(0)).getId()) : null);
                getActivityLauncher(activity).launch(intent);
            } else if (xClassifiedControlResult.getClassifiedImageMaxLimitResult() != null && xClassifiedControlResult.getClassifiedImageMaxLimitResult().getRequiresAction() != null && xClassifiedControlResult.getClassifiedImageMaxLimitResult().getRequiresAction() && !PublishClassifiedActivity.isPublishActive) {
                // Set before the prompt opens so a second control result arriving meanwhile takes
                // the other branches.
                PublishClassifiedActivity.isPublishActive = true;
                if (getClassified(activity).isLive()) {
                    showImageLimitForLive(activity);
                } else {
                    showImageLimitForPassive(activity);
                }
            } else {
                // Activation happens only when the caller asked for it and evaluateControlResult
                // accepts the result; otherwise the flag is cleared and the result is handled
                // directly.
                if (activity != null && activateOnSuccess && evaluateControlResult(activity, xClassifiedControlResult)) {
                    // Activation is a second request; the control result and fromPublish travel in
                    // the new callback so they can be handled after the update succeeds.
                    // fromPublish lands in its reload field.
                    activity.sendRequest(activity.getServices().classifiedManagement.updateClassified(String.valueOf(getClassified(activity).getId()), new UpdateClassifiedParams("active")), new MyClassifiedClassifiedActivityCallback(false, xClassifiedControlResult, fromPublish));
                } else {
                    // Cleared on every path that finishes the flow, so the image-limit branch can
                    // fire again on a later check.
                    PublishClassifiedActivity.isPublishActive = false;
                    handleControlResult(activity, xClassifiedControlResult, notifyOnSuccess, fromPublish);
                }
            }
        }
    }

    public static class MyClassifiedClassifiedActivityCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, Boolean> {

        public boolean forceRefresh;
        public XClassifiedControlResult controlResult;
        public boolean reload;

        /**
         * The control result is kept only to pass on to handleControlResult once the update call
         * succeeds.
         */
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
            // Cleared once the activation succeeds, matching the non-activating path in
            // XClassifiedControlCallBack.
            PublishClassifiedActivity.isPublishActive = false;
            handleControlResult(activity, controlResult, forceRefresh, reload);
        }
    }

    public static class CheckUpToDateCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, RalCheckUptodateResponse> {

        public CheckUpToDateCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, RalCheckUptodateResponse ralCheckUptodateResponse) {
            // Reset first so a classified missing from the eligible list ends up not eligible. An
            // empty list leaves it false.
            setUpToDateEligible(activity, false);
            for (Long id : ralCheckUptodateResponse.getEligibleClassifiedIds()) {
                // Long.equals is used because getId may be boxed; == would compare references for
                // large values.
                if (id.equals(getClassified(activity).getId())) {
                    setUpToDateEligible(activity, true);
                }
            }
            // When the pending flag is set, the remaining gift campaign count is fetched before
            // onUpToDateChecked runs; otherwise that step runs at once.
            if (isPendingFlagSet(activity)) {
                activity.sendRequest(activity.getServices().doping.malta.getGiftMaltaUptodateCampaignOfUser(), new GetGiftMaltaUptodateCampaignOfUserCallBack());
            } else {
                onUpToDateChecked(activity);
            }
        }
    }

    public static class GetGiftMaltaUptodateCampaignOfUserCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MaltaUpToDateCampaignRemainingInfo> {

        public GetGiftMaltaUptodateCampaignOfUserCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, MaltaUpToDateCampaignRemainingInfo maltaUpToDateCampaignRemainingInfo) {
            setUpToDateDiscountCount(activity, maltaUpToDateCampaignRemainingInfo.getRemainingCount());
            onUpToDateChecked(activity);
        }
    }

    public static class CheckDopingSuggestion extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, CheckDopingSuggestionResponse> {

        public CheckDopingSuggestion() {
            // OMIT_ERROR with false: a failed suggestion check shows nothing and leaves the screen
            // as it is.
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, CheckDopingSuggestionResponse checkDopingSuggestionResponse) {
            setDopingSuggestion(activity, checkDopingSuggestionResponse);
            refreshFromActivity(activity);
            // The doping bridge is skipped on the TOGG platform; the suggestion is still stored
            // and the view refreshed.
            if (!Platform.TOGG.equals(activity.getAppConfigProvider().getPlatform())) {
                showDopingBridge(activity);
            }
        }
    }

    public static final class LoadSsnVerificationCallback extends
            BaseCallback<ClassifiedMngMyClassifiedDetailActivity, LoadSsnVerificationInfo> {

        public final int requestCode;

        public LoadSsnVerificationCallback(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity pos, Request request,
                                LoadSsnVerificationInfo ssnVerificationInfo) {
            // Both the phone number and the operator must be present; either one missing throws
            // before the verification screen starts.
            final String phoneNumber = Objects.requireNonNull(ssnVerificationInfo
                    .getMobilePhoneNumber());
            final String operator = Objects.requireNonNull(ssnVerificationInfo
                    .getFlowDescription()
                    .getOperator());
            final Intent intent = SsnVerificationActivity.createIntent(pos, phoneNumber, operator,
                    BaseActivity.getDeviceIdentifier(), true);
            // requestCode comes from the constructor so the caller can tell this result apart in
            // onActivityResult.
            pos.startActivityForResult(new Intent(intent), requestCode);
        }
    }

    public static final class MyClassifiedCallback extends
            BaseCallback<ClassifiedMngMyClassifiedDetailActivity, MyClassifiedSearchResult> {

        public final OnClassifiedDetail detailListener;

        public MyClassifiedCallback(OnClassifiedDetail detailListener) {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
            this.detailListener = detailListener;
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity pos, Request request,
                                MyClassifiedSearchResult result) {
            // Only the first entity is used. A null result, an empty list, or a null first entry
            // skips the listener entirely with no error shown.
            if (result != null && !CollectionUtils.isCollectionNullOrEmpty(result.getEntityList()) &&
                    result.getEntityList().get(0) != null) {
                detailListener.onClassifiedLoaded((MyClassified) result.getEntityList().get(0));
            }
        }

        public interface OnClassifiedDetail {

            void onClassifiedLoaded(MyClassified myClassified);
        }
    }
}
