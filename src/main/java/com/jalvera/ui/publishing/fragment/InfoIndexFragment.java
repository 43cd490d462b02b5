/*
 * Shows the index screen for editing an existing classified: a list of editable sections, an
 * optional image-enhancement checkbox, a privacy text and a continue button. Setting an update id
 * sends a control check request. Its result either opens a card verification dialog or leads to a
 * metadata request, and the metadata builds a PublishClassifiedModel that fills the list and
 * applies image limit and vehicle warnings. The continue button either moves straight to the next
 * publishing step or sends an enhancement edit request and then polls on a Handler until all
 * images finish, a poll fails or a timeout fires. The static callback classes reach the fragment
 * only through the static bridge methods.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.publishing.florence.FlorenceLandingActivity;
import com.jalvera.arch.ui.publishing.verification.success.VerificationSuccessBottomSheetFragment;
import com.jalvera.arch.ui.services.searchwithphoto.UploadMediaDialogFragment;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseListFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.florence.response.FlorenceResponse;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.ClassifiedInputTypeEnum;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public class InfoIndexFragment extends BaseListFragment<InfoIndexFragment> implements PublishingManager.FragmentCallback, View.OnClickListener, PermissionUtils.PermissionGrantedListener {

    /**
     * Maps each unenhanced temporary image id to the base name returned in the polling response;
     * filled by handleFlorenceResponse and set back to null once applied to the images.
     */
    public HashMap florenceResults;
    public UploadMediaDialogFragment uploadMediaDialog;
    public TextView kvkkInfoTextView;
    /**
     * Guards the new vehicle price warning so applyControlResult redirects to the basic info step
     * only the first time it sees the warning.
     */
    public boolean newVehicleWarningRequired;
    public JalveraDialogFragment photoLimitDialog;
    public String photoLimitMessage;
    public PublishingManager publishingManager;
    public boolean forceUpToDate;
    public Button continueButton;
    public PublishClassifiedModel classifiedModel;
    public String updateClassifiedId;
    public String updateAndForceUptoDateClassifiedId;
    /**
     * Result of the control check; null until XClassifiedControlCallBack succeeds, after which
     * setUpdateClassifiedId reuses it instead of asking again.
     */
    public XClassifiedControlResult controlResult;
    public AlertDialog violatingClassifiedDialog;
    public CheckBox enhanceImagesCheckBox;
    public Toast enhanceImagesToast;
    public LinearLayout enhanceImagesLayout;
    /**
     * Request code that onActivityResult matches for the landing screen.
     */
    public final int florenceLandingRequestCode = 123;
    public final String florenceImageUploadFlag = "FlorenceImageUpload";
    /**
     * Cleared once the control check passes without card verification; saved and restored so a
     * recreated fragment skips the check.
     */
    public boolean xClassifiedControlRequired = true;
    /**
     * True once the card verification dialog has been shown; keeps it from opening twice and makes
     * the id setters hide the view.
     */
    public boolean ccVerificationDialogVisible = false;
    public boolean photoGalleryOpened = false;
    // temporary image id -> image id of images that may still be enhanced
    public HashMap enhanceableImageIds = new HashMap();
    public boolean enhanceImagesChecked = true;
    /**
     * Set when polling ends (all images done, a failed poll or the timeout); pollFlorenceAgain
     * sets it back to false when it sees it and stops rescheduling.
     */
    public boolean florencePollingCompleted = false;
    /**
     * Delay between polls; the enhancement timeout is also derived from it.
     */
    public int pollingIntervalMillis = 1000;
    /**
     * Created with the creating thread's looper; carries both the polling ticks and the timeout,
     * and is cleared in onDestroy.
     */
    private final Handler florenceHandler = new Handler();
    /**
     * Epoch seconds of the first enhancement request, sent with each poll; kept across repeated
     * continue clicks and reset to null once results are applied.
     */
    public Long florenceStartTimestamp = null;
    /**
     * Set when applyFlorenceImageResults runs past its completion check; late responses and the
     * timeout read it so results are not applied twice.
     */
    public boolean florenceResultsApplied = false;
    public boolean enhancedImagesApplied = false;
    public boolean florenceLandingSkipped = false;
    public String kvkkContent = null;
    public String kvkkUrl = null;
    /**
     * Holds "florence_check_none", "florence_check_active" or "florence_check_pasive"; the none
     * state lets the server default decide the checkbox.
     */
    public String florenceCheckState = "florence_check_none";

    /**
     * Turns a metadata response into the fragment's model, using only the first response.
     */
    public static class ClassifiedPostMetaDataResultCallBack extends BaseCallback<InfoIndexFragment, ClassifiedPostMetaDataResult> {
        public ClassifiedPostMetaDataResultCallBack()
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(InfoIndexFragment target, Request request, ClassifiedPostMetaDataResult response)
        {
            // A response arriving when a model already exists is dropped. Order matters:
            // setClassifiedModel builds the list and views before applyControlResult prepares
            // images and may redirect, and the checkbox default and car expertise parts are
            // applied last.
            if (InfoIndexFragment.getModelOfFragment(target) == null) {
                PublishClassifiedModel model = new PublishClassifiedModel();

                model.initialize(target.getActivity(), target.getModel());

                model.setClassifiedMetaData(response);

                target.setClassifiedModel(model);

                InfoIndexFragment.applyControlResultFromCallback(target);

                InfoIndexFragment.applyEnhancedCheckDefaultFromCallback(target, response);

                InfoIndexFragment.updateCarExpertisePartsFromCallback(target);
            }
        }
    }

    /**
     * Stores the control result before handling so handleXClassifiedControlResult and later clicks
     * can read it.
     */
    public static class XClassifiedControlCallBack extends BaseCallback<InfoIndexFragment, XClassifiedControlResult> {
        public XClassifiedControlCallBack()
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(InfoIndexFragment target, Request request, XClassifiedControlResult response)
        {
            target.setControlResult(response);
            InfoIndexFragment.handleXClassifiedControlFromCallback(target);
        }
    }

    /**
     * Polls the enhancement status of the images.
     */
    public static class FlorencePollingCallback extends BaseCallback<InfoIndexFragment, FlorenceResponse> {
        public FlorencePollingCallback()
        {
        }

        @Override
        public void onFailed(InfoIndexFragment target, Request request, Exception exception)
        {
            super.onFailed(target, request, exception);

            // Completion must be marked first, since applyFlorenceImageResults returns early
            // otherwise; a failed poll therefore moves the flow on with whatever results earlier
            // polls stored instead of waiting for the timeout.
            InfoIndexFragment.markFlorenceCompleted(target, true);

            InfoIndexFragment.applyFlorenceResultsFromCallback(target);
        }

        @Override
        public void onSucceeded(InfoIndexFragment target, Request request, FlorenceResponse response)
        {
            InfoIndexFragment.handleFlorenceResponseFromCallback(target, response);
        }
    }

    /**
     * Starts polling only after the enhancement edit request succeeds.
     */
    public static class FlorenceEditCallback extends BaseCallback<InfoIndexFragment, Boolean> {
        @Override
        public void onSucceeded(InfoIndexFragment target, Request request, Boolean response)
        {
            super.onSucceeded(target, request, response);

            InfoIndexFragment.startFlorencePollingFromCallback(target);
        }
    }

    /**
     * Renders the privacy text when its request returns.
     */
    public class KvkkInfoCallBack extends BaseCallback<InfoIndexFragment, KvkkInfoResponse> {
        public KvkkInfoCallBack()
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(InfoIndexFragment target, Request request, KvkkInfoResponse response)
        {
            InfoIndexFragment.handleKvkkInfoFromCallback(target, response);
        }
    }

    /**
     * These static bridges let the static callback classes call the fragment's instance methods on
     * their target.
     */
    public static void applyControlResultFromCallback(InfoIndexFragment fragment)
    {
        fragment.applyControlResult();
    }

    public static void startFlorencePollingFromCallback(InfoIndexFragment fragment)
    {
        fragment.startFlorencePolling();
    }

    public static void handleFlorenceResponseFromCallback(InfoIndexFragment fragment, FlorenceResponse response)
    {
        fragment.handleFlorenceResponse(response);
    }

    public static void handleXClassifiedControlFromCallback(InfoIndexFragment fragment)
    {
        fragment.handleXClassifiedControlResult();
    }

    public static void handleKvkkInfoFromCallback(InfoIndexFragment fragment, KvkkInfoResponse response)
    {
        fragment.showKvkkInfo(response);
    }

    public static void updateCarExpertisePartsFromCallback(InfoIndexFragment fragment)
    {
        fragment.updateCarExpertiseParts();
    }

    public static void markFlorenceCompleted(InfoIndexFragment fragment, boolean completed)
    {
        fragment.florencePollingCompleted = completed;
    }

    public static void applyFlorenceResultsFromCallback(InfoIndexFragment fragment)
    {
        fragment.applyFlorenceImageResults();
    }

    public static void applyEnhancedCheckDefaultFromCallback(InfoIndexFragment fragment, ClassifiedPostMetaDataResult result)
    {
        fragment.applyEnhancedCheckDefault(result);
    }

    /**
     * Picks the id to send in requests: the update id first, then the update-and-force id, then
     * the id in the loaded metadata, falling back to an empty string when none is known.
     */
    private String resolveClassifiedId()
    {
        String result;
        if (this.updateClassifiedId != null) {
            result = this.updateClassifiedId;
        } else if (this.updateAndForceUptoDateClassifiedId != null) {
            result = this.updateAndForceUptoDateClassifiedId;
        } else {
            PublishClassifiedModel model = this.classifiedModel;
            if ((model != null) && (model.getClassifiedMetaData() != null) && (this.classifiedModel.getClassifiedMetaData().getClassifiedId() != null)) {
                result = this.classifiedModel.getClassifiedMetaData().getClassifiedId();
            } else {
                result = "";
            }
        }

        return result;
    }

    /**
     * Builds a warning dialog whose single button text also serves as its action id;
     * onInputsConfirmed matches the "PhotoLimitDialog" tag and that text to open the photo gallery
     * step.
     */
    public final void showPhotoLimitDialog(String message)
    {
        this.photoLimitDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("PhotoLimitDialog", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.FF), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false).setDescription(message).setGoBackOnCancel(false).setTitle("Uyarı", JalveraDialogFragment.DialogTitleColor.BLACK).build();

        this.photoLimitDialog.setDialogListener(this);

        this.photoLimitDialog.show(getDialogFragmentManager(), "PhotoLimitDialog");
    }

    /**
     * Chooses the step after this index: basic info when any element has a warning, the time
     * extend offer when the metadata carries one (handed to the activity first so that step can
     * read it), the activity's step name when the new payment method is available and that name is
     * set, otherwise a reload. The step name is read before the null check, so the activity must
     * be a PublishClassifiedActivity.
     */
    public final void proceedPublishingStep()
    {
        String stepName = ((PublishClassifiedActivity) getActivity()).getStepName();

        if (this.classifiedModel == null) return;

        boolean hasValidationWarning = this.classifiedModel.elementsContainWarning(getActivity());
        if (hasValidationWarning) goToBasicInfoStep();
        else if (this.classifiedModel.getClassifiedMetaData().getTimeExtendOffer() != null) {
            PublishClassifiedActivity activity = this.getPublishActivity();
            activity.timeExtendOffer = this.classifiedModel.getClassifiedMetaData().getTimeExtendOffer();
            this.publishingManager.replaceTop("step_classified_time_extend_offer");
        } else if ((this.classifiedModel.isNewPaymentMethodAvailable()) && (!TextUtils.isEmpty(stepName))) {
            this.publishingManager.replaceTop(stepName);
        } else this.publishingManager.reload();
    }

    public final void goToBasicInfoStep()
    {
        this.publishingManager.replaceTop("step_classified_basic_info");
    }

    /**
     * Resets the applied flag, sends the first poll and arms a timeout of ten intervals per image
     * still to enhance; for example 3 images at 1000 ms give 30000 ms. registerEnhanceableImages
     * rebuilds the image map here, so the count reflects images unenhanced at this moment. It then
     * schedules the next polling tick.
     */
    public final void startFlorencePolling()
    {
        this.florenceResultsApplied = false;
        sendRequest(getModel().publishing.createFlorenceRequest(this.resolveClassifiedId(), this.florenceStartTimestamp), new FlorencePollingCallback());

        long timeout = this.pollingIntervalMillis * 10 * this.registerEnhanceableImages();
        final InfoIndexFragment self = this;
        // The timeout stays posted after polling completes; onFlorenceTimeout ignores it once
        // results are applied.
        this.florenceHandler.postDelayed(() -> self.onFlorenceTimeout(), timeout);

        this.schedulePollingRetry();
    }

    /**
     * Each tick sends another poll and reschedules while polling is incomplete. Once complete it
     * only sets the flag back to false, which ends the loop.
     */
    public final void pollFlorenceAgain()
    {
        if (!this.florencePollingCompleted) {
            sendRequest(getModel().publishing.createFlorenceRequest(this.resolveClassifiedId(), this.florenceStartTimestamp), new FlorencePollingCallback());
            schedulePollingRetry();
        } else {
            this.florencePollingCompleted = false;
        }
    }

    /**
     * Posts the next polling tick to the main thread after one pollingIntervalMillis. Pending
     * callbacks are removed in onDestroy.
     */
    public final void schedulePollingRetry()
    {
        final InfoIndexFragment self = this;
        this.florenceHandler.postDelayed(() -> self.pollFlorenceAgain(), this.pollingIntervalMillis);
    }

    /**
     * Forces completion when the timeout fires before results were applied, so the flow moves on
     * with any partial results; does nothing if results were already applied.
     */
    public final void onFlorenceTimeout()
    {
        if (!this.florenceResultsApplied) {
            this.florencePollingCompleted = true;
            applyFlorenceImageResults();
        }
    }

    public final void handleFlorenceResponse(FlorenceResponse response)
    {
        // A status that arrives after the results were applied, for example after the timeout,
        // is ignored, so it cannot reopen polling.
        if (this.florenceResultsApplied) return;

        int totalCount = response.getTotalCount();
        int completedCount = response.getCompletedCount();
        this.florenceResults = response.getResults();
        // Complete only when the total is non-zero and every image is done; e.g. total 3 with 3
        // completed finishes, while total 0 keeps polling.
        boolean allComplete = (totalCount != 0) && (totalCount == completedCount);
        this.florencePollingCompleted = allComplete;
        // Shows one past the completed count, so 1 of 3 done reads as progress 2 of 3; the dialog
        // is dismissed once polling is complete.
        this.updateUploadProgressDialog(totalCount, completedCount + 1, !this.florencePollingCompleted, R.string.Vg);
        // Has no effect unless this response just completed polling.
        applyFlorenceImageResults();
    }

    /**
     * Shows or updates the progress dialog only while the fragment is resumed and still uploading;
     * in any other case an attached dialog is dismissed, allowing state loss because this runs
     * from network callbacks.
     */
    public final void updateUploadProgressDialog(int total, int progress, boolean isUploading, int message)
    {
        if (this.isResumed() && isUploading) {
            String formattedMessage = getString(message, progress, total);

            if ((this.uploadMediaDialog != null) && (this.uploadMediaDialog.isAdded())) {
                this.uploadMediaDialog.setMessage(formattedMessage);
            } else {
                this.uploadMediaDialog = UploadMediaDialogFragment.newInstance(formattedMessage);

                this.uploadMediaDialog.show(this.getChildFragmentManager(), "UploadPhotoDialogFragment");
            }
        } else {
            if ((this.uploadMediaDialog != null) && (this.uploadMediaDialog.isAdded())) {
                this.uploadMediaDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Keeps the text and url, then renders the HTML into the text view with link taps routed to
     * onKvkkLinkClicked.
     */
    public final void showKvkkInfo(KvkkInfoResponse response)
    {
        this.kvkkContent = response.getContent();
        this.kvkkUrl = response.getUrl();

        final InfoIndexFragment self = this;
        SpannableUtils.setHtmlWithLinks(this.kvkkContent, this.kvkkInfoTextView, (url, content) -> self.onKvkkLinkClicked(url, content), false, R.color.u2);
    }

    /**
     * Returns null as the Unit result required by the link listener's Kotlin function type.
     */
    public final Unit onKvkkLinkClicked(String url, String content)
    {
        getNavigator().openUrl(requireContext(), url);
        return null;
    }

    /**
     * Requests metadata only when no model is loaded, preferring the update id over the
     * update-and-force id; the view stays hidden until the response builds the model. With neither
     * id set it only hides the view.
     */
    public final void loadClassifiedMetaData()
    {
        if (this.classifiedModel == null) {
            getView().setVisibility(View.GONE);
            if (this.updateClassifiedId != null) {
                sendRequest(getModel().publishing.getClassifiedPostMetaData(this.updateClassifiedId), new InfoIndexFragment.ClassifiedPostMetaDataResultCallBack());
            } else if (updateAndForceUptoDateClassifiedId != null) {
                sendRequest(getModel().publishing.getClassifiedPostMetaData(this.updateAndForceUptoDateClassifiedId), new InfoIndexFragment.ClassifiedPostMetaDataResultCallBack());
            }
        }
    }

    /**
     * Reveals the view, then either asks for card verification and stops there, or clears the
     * control flag and loads metadata, so metadata is requested only after the control check
     * passes.
     */
    public final void handleXClassifiedControlResult()
    {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }

        if (this.controlResult.getCcVerification().getRequiresAction()) {
            showCcVerificationDialog(true);
        } else {
            this.xClassifiedControlRequired = false;
            loadClassifiedMetaData();
        }
    }

    /**
     * Redirects to basic info only when the model asks for it and an element actually carries a
     * warning.
     */
    public final void checkBasicInfoWarning(PublishClassifiedModel model)
    {
        if (model.navigateBasicInfo() && model.elementsContainWarning(getActivity())) {
            this.goToBasicInfoStep();
        }
    }

    /**
     * Goes to basic info when the activity's classifiedId field equals, ignoring case, the name of
     * the description or price input type.
     */
    public final void goToBasicInfoIfDescriptionOrPrice()
    {
        if ((ClassifiedInputTypeEnum.CLASSIFIED_DESCRIPTION.toString().equalsIgnoreCase(this.getPublishActivity().classifiedId)) || (ClassifiedInputTypeEnum.CLASSIFIED_PRICE.toString().equalsIgnoreCase(this.getPublishActivity().classifiedId))) {
            this.goToBasicInfoStep();
        }
    }

    /**
     * Runs only once polling is complete. For each returned entry it finds the image through the
     * map filled by registerEnhanceableImages, stores the returned base name as both base name and
     * temporary id, keeps the key as the unenhanced name and marks the image enhanced. It proceeds
     * to the next step even with no results, as after a failed or timed-out poll.
     */
    public final void applyFlorenceImageResults()
    {
        if (!this.florencePollingCompleted) return;

        // Set before the loop so a late response or the timeout cannot apply results a second
        // time.
        this.florenceResultsApplied = true;
        this.florenceStartTimestamp = null;

        if (florenceResults != null) {
            Set<String> keys = florenceResults.keySet();
            for (String key : keys) {
                String baseName = (String) this.florenceResults.get(key);
                Long activeId = (Long) this.enhanceableImageIds.get(key);

                UploadImageResult imageResult = ((PublishClassifiedActivity) this.getActivity()).imagesModel.getImage(activeId);
                imageResult.setBaseName(baseName);
                imageResult.setTemporaryId(baseName);
                imageResult.setUnenhancedName(key);
                imageResult.setEnhanced(true);

                ((PublishClassifiedActivity) this.getActivity()).imagesModel.putImage(activeId, imageResult);
            }

            enhancedImagesApplied = true;
            this.florenceResults = null;
        }

        this.proceedPublishingStep();
    }

    public boolean areEnhancedImagesApplied()
    {
        return this.enhancedImagesApplied;
    }

    public String getFlorenceCheckState()
    {
        return this.florenceCheckState;
    }

    public void setFlorenceCheckState(String state)
    {
        this.florenceCheckState = state;
    }

    /**
     * True only when the metadata flags include "FlorenceImageUpload"; a missing model, metadata
     * or flag list gives false.
     */
    public final boolean isFlorenceImageUploadEnabled()
    {
        return (this.classifiedModel != null) && (this.classifiedModel.getClassifiedMetaData() != null) && (this.classifiedModel.getClassifiedMetaData().getFlags() != null) && this.classifiedModel.getClassifiedMetaData().getFlags().contains("FlorenceImageUpload");
    }

    /**
     * Opens the landing screen for a result; skipped when the fragment has no context, in which
     * case analytics are not sent.
     */
    public final void openFlorenceLanding()
    {
        if (this.getContext() != null) {
            this.startActivityForResult(FlorenceLandingActivity.newInstance(true, this.getContext()), this.florenceLandingRequestCode);
        }
    }

    /**
     * Blocks address editing when the address element is read-only and its meta has
     * timeLimitInDays; e.g. a read-only address with value 30 shows a toast formatted with "30"
     * and returns false. Without that meta value it returns true even when read-only.
     */
    public final boolean validateAddressTimeLimit()
    {
        Section.Element addressElement = this.classifiedModel.getElement("address");

        boolean isAddrReadOnly = PublishClassifiedModel.isReadOnly(addressElement);

        String timeLimit = null;
        if ((addressElement != null) && (addressElement.getElementMeta() != null) && (addressElement.getElementMeta().getAsJsonObject() != null)) {
            JsonElement timeLimitElement = addressElement.getElementMeta().getAsJsonObject().get("timeLimitInDays");
            if (timeLimitElement != null) {
                timeLimit = timeLimitElement.getAsString();
            }
        }

        if ((isAddrReadOnly) && (timeLimit != null)) {
            Toast.makeText(getActivity(), getString(R.string.fi, timeLimit), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Dialog listener that moves to the address map step.
     */
    public final void openAddressMap(DialogInterface dialog, int which)
    {
        this.publishingManager.replaceTop("step_classified_address_info_map");
    }

    /**
     * Dialog listener that closes the whole publishing activity.
     */
    public final void finishActivityOnCancel(DialogInterface dialog, int which)
    {
        getActivity().finish();
    }

    /**
     * The landing shows only when enhancement is enabled, the stored preference says it was not
     * shown and it was not skipped in this fragment.
     */
    public final boolean shouldShowFlorenceLanding()
    {
        boolean hasShownLanding = SharedPreferencesProvider.getFlorencePreferences(getContext()).getBoolean("FLORENCE_LANDING_ON_EDIT_SHOWN", false);

        return this.isFlorenceImageUploadEnabled() && !hasShownLanding && !this.florenceLandingSkipped;
    }

    /**
     * Sends two analytics events: a simple one and one indexed with the last category id.
     */
    public final void sendEditInfoAnalytics()
    {
        getBaseActivity().trackEventSimple("İlan düzenleme", "Düzenleye basıldı");

        getBaseActivity().trackEventWithIndex(GAHelper.Events.PUBLISH_EDIT_CLASSIFIED_INFO, 15, getLastCategoryId());
    }

    /**
     * Records, as temporary id → image id, every image not already enhanced, whether by its own
     * flag or its meta. The map is rebuilt on each call, so the returned size counts only images
     * that still need enhancing.
     */
    public final int registerEnhanceableImages()
    {
        // Rebuilt from scratch so images enhanced since the last call drop out; two images sharing
        // a temporary id keep one entry, the later one winning, and count once.
        this.enhanceableImageIds.clear();
        Set<Long> possibleIds = ((PublishClassifiedActivity) this.getActivity()).imagesModel.getImageIds();
        for (Long id : possibleIds) {
            UploadImageResult image = ((PublishClassifiedActivity) this.getActivity()).imagesModel.getImage(id);
            if ((image.getEnhanced()) || ((image.getImageMeta() != null) && (image.getImageMeta().getEnhanced()))) {
                continue;
            }
            this.enhanceableImageIds.put(image.getTemporaryId(), id);
        }

        return this.enhanceableImageIds.size();
    }

    /**
     * Builds one path per registered image still unenhanced by joining its path and temporary id
     * with no separator, e.g. "/x/" and "a.jpg" give "/x/a.jpg". It reads only the map from the
     * last registerEnhanceableImages call, in HashMap iteration order.
     */
    public final List collectUnenhancedImagePaths()
    {
        List paths = new ArrayList();

        Collection allImageIds = this.enhanceableImageIds.values();
        for (Long id : (Iterable<Long>) allImageIds) {
            UploadImageResult image = ((PublishClassifiedActivity) this.getActivity()).imagesModel.getImage(id);

            boolean alreadyEnhanced = (image.getEnhanced()) || ((image.getImageMeta() != null) && (image.getImageMeta().getEnhanced()));
            if (!alreadyEnhanced) {
                paths.add(image.getPath() + image.getTemporaryId());
            }
        }

        return paths;
    }

    /**
     * Copies the server-side enhanced state and unenhanced name from each image's meta onto each
     * image not already enhanced locally. Run this before registering, so images the server already enhanced are left out of
     * the request.
     */
    public final void syncEnhancedImageFlags()
    {
        Set<Long> allImageIds = ((PublishClassifiedActivity) this.getActivity()).imagesModel.getImageIds();

        for (Long id : allImageIds) {
            UploadImageResult image = ((PublishClassifiedActivity) this.getActivity()).imagesModel.getImage(id);

            // Images without meta keep their local state, and a local enhanced flag is never
            // overwritten by the meta.
            if ((image.getImageMeta() == null) || (image.getEnhanced())) {
                continue;
            }

            image.setUnenhancedName(image.getImageMeta().getUnenhancedName());
            image.setEnhanced(image.getImageMeta().getEnhanced());

            ((PublishClassifiedActivity) this.getActivity()).imagesModel.putImage(id, image);
        }
    }

    public boolean isNewVehicleWarningRequired()
    {
        return newVehicleWarningRequired;
    }

    public void setNewVehicleWarningRequired(boolean newVehicleWarningRequired)
    {
        this.newVehicleWarningRequired = newVehicleWarningRequired;
    }

    /**
     * Shows the dialog at most once; since the visible flag is saved and restored, a recreated
     * fragment does not show it again. Passing false does nothing.
     */
    public final void showCcVerificationDialog(boolean show)
    {
        if (show && !this.ccVerificationDialogVisible) {
            this.ccVerificationDialogVisible = true;
            MessageDialogFragment.showDialogFromResourcesWithFlags(this, "xClassifiedCcVerification", 0, R.string.Av, R.string.ow, R.string.ap, 0, 0, false, false);
        }
    }

    /**
     * Shows the dialog only when the host activity carries a violating classified and no dialog
     * was built before; the location fills two placeholders of the message. One listener opens the
     * address map step and the other finishes the activity.
     */
    public final void showViolatingClassifiedDialog()
    {
        if ((getActivity() != null) && (getActivity() instanceof PublishClassifiedActivity) && (getPublishActivity().violatingClassified != null) && (this.violatingClassifiedDialog == null)) {
            XClassifiedControlResult.ViolatingClassified violatingClassified = getPublishActivity().violatingClassified;

            String messageHtml = getString(R.string.zj, violatingClassified.getClassifiedId(), violatingClassified.getLocation(), violatingClassified.getLocation());
            String cancelBtn = getString(R.string.ub);
            String continueBtn = getString(R.string.rb);

            this.violatingClassifiedDialog = AlertUtil.createAlertDialog(getActivity(), getString(R.string.qL), messageHtml, false, cancelBtn, continueBtn, (dialog, which) -> openAddressMap(dialog, which), (dialog, which) -> finishActivityOnCancel(dialog, which));
            this.violatingClassifiedDialog.show();
        }
    }

    public final PublishClassifiedActivity getPublishActivity()
    {
        return (PublishClassifiedActivity) getActivity();
    }

    /**
     * Hands the model to the activity's getImagesModel first, then applies the control result in
     * priority: an image limit issue sets the static publish flag and shows the limit dialog;
     * otherwise a new vehicle price warning redirects once to basic info; otherwise the flag is
     * cleared and basic info opens if the activity targets description or price. The static flag
     * is read by shouldShowImageLimitToast.
     */
    public final void applyControlResult()
    {
        PublishClassifiedActivity activity = this.getPublishActivity();
        activity.getImagesModel(classifiedModel);

        XClassifiedControlResult control = this.controlResult;
        boolean hasImageLimitIssue = (control != null) && (control.getClassifiedImageMaxLimitResult() != null) && (control.getClassifiedImageMaxLimitResult().getRequiresAction() != null) && (control.getClassifiedImageMaxLimitResult().getRequiresAction());

        if (hasImageLimitIssue) {
            PublishClassifiedActivity.isPublishActive = true;
            this.photoLimitMessage = this.controlResult.getClassifiedImageMaxLimitResult().getMessage();
            this.showPhotoLimitDialog(photoLimitMessage);
        } else {
            XClassifiedControlResult control2 = this.controlResult;
            boolean hasNewVehicleWarning = (control2 != null) && (control2.getNewVehicleWarningPrice() != null) && Boolean.TRUE.equals(control2.getNewVehicleWarningPrice().isRequiresAction());

            if (hasNewVehicleWarning && !this.isNewVehicleWarningRequired()) {
                setNewVehicleWarningRequired(true);
                goToBasicInfoStep();
            } else {
                PublishClassifiedActivity.isPublishActive = false;
                goToBasicInfoIfDescriptionOrPrice();
            }
        }
    }

    /**
     * With no stored choice the checkbox follows the "EnhancedImageUploadDefaultValue" config, and
     * stays unchecked when the config or key is absent or parsing throws; otherwise it is checked
     * only for "florence_check_active". onResume calls this, so the choice survives returning to
     * the screen. The checkbox view must exist.
     */
    public final void applyEnhancedCheckDefault(ClassifiedPostMetaDataResult metaData)
    {
        if (metaData == null) {
            return;
        }

        boolean checkboxChecked = false;

        if (this.florenceCheckState.equals("florence_check_none")) {
            try {
                if (metaData.getConfigs() != null) {
                    JsonObject configsJson = metaData.getConfigs().getAsJsonObject();
                    if (configsJson != null) {
                        JsonElement defaultValueElement = configsJson.get("EnhancedImageUploadDefaultValue");

                        if (defaultValueElement != null) {
                            checkboxChecked = defaultValueElement.getAsBoolean();
                        }
                    }
                }
            } catch (Exception exception) {
                // swallow – keep default
            }
        } else {
            checkboxChecked = this.florenceCheckState.equals("florence_check_active");
        }

        this.enhanceImagesCheckBox.setChecked(checkboxChecked);
    }

    public final void loadKvkkInfo()
    {
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC_SHORT), new InfoIndexFragment.KvkkInfoCallBack());
    }

    /**
     * Returns true, after a long toast with the limit message, when a control result exists, the
     * static publish flag is set and the tapped item is not the photo item, so photos stay
     * reachable while other items are blocked.
     */
    public final boolean shouldShowImageLimitToast(String selectedItem)
    {
        boolean result = false;
        if ((this.controlResult != null) && (PublishClassifiedActivity.isPublishActive) && (!getString(R.string.Eu).equals(selectedItem))) {
            Toast.makeText(getActivity(), controlResult.getClassifiedImageMaxLimitResult().getMessage(), Toast.LENGTH_LONG).show();
            result = true;
        }

        return result;
    }

    /**
     * Only the photo limit dialog's button opens the gallery step; other tags or actions are
     * ignored.
     */
    @Override
    public void onInputsConfirmed(String actionId, ArrayList field, String tag)
    {
        boolean isPhotoLimitDialogConfirmed = tag.equals("PhotoLimitDialog") && (TextUtils.equals(actionId, getString(R.string.FF)));
        if (isPhotoLimitDialogConfirmed) {
            this.photoGalleryOpened = true;
            publishingManager.replaceTop("step_classified_photo_info_gallery");
        }
    }

    /**
     * Any result code from the landing screen sends the analytics that setClassifiedModel skipped
     * when it opened the landing.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data)
    {
        super.onActivityResult(requestCode, responseCode, data);

        if (requestCode != this.florenceLandingRequestCode) return;

        this.sendEditInfoAnalytics();
    }

    /**
     * A positive click on the card verification dialog opens the verification page for the
     * resolved classified id, and cancelling it closes the activity; other tags and results only
     * reach super.
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result dialogResult)
    {
        super.onResult(tag, dialogResult);

        switch (dialogResult) {
            default:
                break;

            case POSITIVE_BUTTON_CLICKED:
                if (tag.equals("xClassifiedCcVerification")) {
                    String redirectUrl = "https://www.classifieds.example/kredi-karti-uyelik-dogrulama/?classifiedId=" + this.resolveClassifiedId();

                    executeAction(getModel().actions.openUrlAction(redirectUrl));
                }
                break;

            case CANCELLED:
                if (tag.equals("xClassifiedCcVerification"))
                    this.getActivity().finish();
                break;
        }
    }

    /**
     * While an image limit issue exists outside the edit flow, every click reopens the limit
     * dialog. The continue button syncs server flags, reads the checkbox and, if enhancement is
     * enabled, checked and at least one image is unenhanced, sends the edit request, with polling
     * started by FlorenceEditCallback; otherwise it proceeds directly. A checkbox click records
     * the choice and shows or cancels the reminder toast.
     */
    @Override
    public void onClick(View view)
    {
        XClassifiedControlResult control = this.controlResult;
        boolean hasImageLimitIssue = (control != null) && (control.getClassifiedImageMaxLimitResult() != null) && (control.getClassifiedImageMaxLimitResult().getRequiresAction() != null) && (control.getClassifiedImageMaxLimitResult().getRequiresAction());

        if ((hasImageLimitIssue) && (!PublishClassifiedActivity.isEditFlowActive)) {
            this.showPhotoLimitDialog(controlResult.getClassifiedImageMaxLimitResult().getMessage());
        } else if (view.getId() == R.id.eH) {
            this.syncEnhancedImageFlags();
            this.enhanceImagesChecked = this.enhanceImagesCheckBox.isChecked();
            if (this.isFlorenceImageUploadEnabled() && (this.enhanceImagesChecked) && (this.registerEnhanceableImages() > 0)) {
                // Set only once per run, so repeated clicks before results are applied reuse the
                // same start time; applyFlorenceImageResults resets it.
                if (this.florenceStartTimestamp == null) {
                    this.florenceStartTimestamp = System.currentTimeMillis() / 1000L;
                }
                List imagePaths = this.collectUnenhancedImagePaths();
                sendRequest(this.getModel().publishing.createFlorenceEditRequest(this.resolveClassifiedId(), imagePaths), new FlorenceEditCallback());
            } else {
                this.proceedPublishingStep();
            }

        }
        else if (view.getId() == R.id.d9) {
            if (this.enhanceImagesCheckBox.isChecked()) {
                this.florenceCheckState = "florence_check_active";
            } else {
                this.florenceCheckState = "florence_check_pasive";
            }

            if (!this.enhanceImagesCheckBox.isChecked()) {
                // The toast is created once and reused, so the cancel in the checked branch
                // reaches the same instance.
                if (this.enhanceImagesToast == null) {
                    this.enhanceImagesToast = Toast.makeText(this.getContext(), Html.fromHtml(this.getString(R.string.Ug)), Toast.LENGTH_LONG);
                }
                this.enhanceImagesToast.show();
            } else {
                Toast prevToast = this.enhanceImagesToast;
                if (prevToast != null) {
                    prevToast.cancel();
                }
            }
        }
    }

    /**
     * Restores the model, ids and flags after recreation and reinitializes the model with the
     * activity and base model. Analytics fire here only for a restored model that will not show
     * the landing; for a fresh model setClassifiedModel sends them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // This key must match the one written in onSaveInstanceState.
            PublishClassifiedModel restored = savedInstanceState.getParcelable("publichClassifiedModel");
            this.classifiedModel = restored;

            if (restored != null) {
                restored.initialize(this.getActivity(), this.getModel());
            }

            this.updateClassifiedId = savedInstanceState.getString("updateClassifiedId");
            this.updateAndForceUptoDateClassifiedId = savedInstanceState.getString("updateAndForceUptoDateClassifiedId");
            this.xClassifiedControlRequired = savedInstanceState.getBoolean("xClassifiedControlRequired");
            this.ccVerificationDialogVisible = savedInstanceState.getBoolean("ccVerificationDialogVisible");
        }

        if ((this.classifiedModel != null) && !this.shouldShowFlorenceLanding()) {
            this.sendEditInfoAnalytics();
        }
    }

    /**
     * Binds the views used later; the checkbox listener is attached only in setClassifiedModel
     * when enhancement is enabled. A pending static step reset flag is consumed here, so the
     * verification success sheet shows once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.Hg, container, false);

        this.continueButton = (Button) view.findViewById(R.id.eH);
        this.enhanceImagesCheckBox = (CheckBox) view.findViewById(R.id.d9);
        this.enhanceImagesLayout = (LinearLayout) view.findViewById(R.id.Tv);
        this.kvkkInfoTextView = (TextView) view.findViewById(R.id.Vs);

        this.continueButton.setOnClickListener(this);

        boolean showVerificationSheet = PublishClassifiedActivity.isStepReset;
        if (showVerificationSheet) {
            PublishClassifiedActivity.isStepReset = false;

            VerificationSuccessBottomSheetFragment.newInstance().show(getActivity().getSupportFragmentManager(), "VerificationSuccessBottomSheetFragment");
        }

        return view;
    }

    /**
     * Removes every pending poll and timeout so no polling callback runs against a destroyed
     * fragment.
     */
    @Override
    public void onDestroy()
    {
        this.florenceHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Dismisses the progress dialog along with the view, allowing state loss.
     */
    @Override
    public void onDestroyView()
    {
        Fragment uploadDialog = uploadMediaDialog;
        if ((uploadDialog != null) && (uploadDialog.isAdded())) {
            uploadMediaDialog.dismissAllowingStateLoss();
        }

        super.onDestroyView();
    }

    /**
     * Routes by the first text of the tapped item, compared with the same localized strings used
     * to build the list; items that are not ComplexListItem or have no definitions are ignored,
     * and the image limit check runs before any routing.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);

        Object item = l.getItemAtPosition(position);
        if (!(item instanceof ComplexListItem)) return;

        ComplexListItem clickedItem = (ComplexListItem) item;
        if (clickedItem.getDefinitions().length <= 0) return;

        ComplexListItem.PropertyDefinition firstDefinition = clickedItem.getDefinitions()[0];
        String itemTitle = firstDefinition.getValue().toString();

        boolean isPropertyValidationEnabled = (classifiedModel != null) && (classifiedModel.getPropertyValidation() != null) && classifiedModel.getPropertyValidation().isUpdate();

        boolean interceptedByLimit = this.shouldShowImageLimitToast(itemTitle);
        if (interceptedByLimit) return;

        if (this.getString(R.string.Au).equals(itemTitle)) {
            goToBasicInfoStep();
        } else if (this.getString(R.string.Bu).equals(itemTitle)) {
            publishingManager.replaceTop("step_classified_cargo_info");
        } else if (this.getString(R.string.zu).equals(itemTitle)) {
            // Address opens the input step when property validation is in update mode, otherwise
            // the index step, and only after the time limit check passes.
            boolean timeLimitValid = validateAddressTimeLimit();
            boolean shouldAdvance = timeLimitValid;
            if (shouldAdvance) {
                if (isPropertyValidationEnabled) {
                    publishingManager.replaceTop("step_classified_address_info_input");
                } else
                    publishingManager.replaceTop("step_classified_address_info_index");
            }
        } else if (this.getString(R.string.Eu).equals(itemTitle)) {
            // Photos wait for storage permission; onPermissionGranted then opens the gallery.
            PermissionUtils.requestStoragePermission(this.getActivity(), this);
        } else if (this.getString(R.string.Cu).equals(itemTitle)) {
            publishingManager.replaceTop("step_classified_contact_info");
        } else if (this.getString(R.string.Du).equals(itemTitle)) {
            publishingManager.replaceTop("step_classified_detailed_info");
        }
    }

    /**
     * Only storage permission is handled; it marks the gallery as opened and moves to the gallery
     * step.
     */
    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType type)
    {
        switch (type) {
            default:
                break;

            case READ_WRITE_EXTERNAL_STORAGE:
                this.photoGalleryOpened = true;
                publishingManager.replaceTop("step_classified_photo_info_gallery");
                break;
        }
    }

    /**
     * Tells the manager before super, then reapplies the checkbox state when a model exists.
     */
    @Override
    public void onResume()
    {
        PublishingManager manager = publishingManager;
        if (manager != null) {
            manager.onFragmentResumed(this);
        }

        PublishClassifiedModel currentModel = classifiedModel;
        if (currentModel != null) {
            applyEnhancedCheckDefault(currentModel.getClassifiedMetaData());
        }

        super.onResume();
    }

    /**
     * Notifies the manager of the pause, then saves the model, both ids and both flags for
     * onCreate to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        PublishingManager manager = publishingManager;
        if (manager != null) {
            manager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);

        outState.putParcelable("publichClassifiedModel", classifiedModel);
        outState.putString("updateClassifiedId", updateClassifiedId);
        outState.putString("updateAndForceUptoDateClassifiedId", updateAndForceUptoDateClassifiedId);
        outState.putBoolean("xClassifiedControlRequired", xClassifiedControlRequired);
        outState.putBoolean("ccVerificationDialogVisible", ccVerificationDialogVisible);
    }

    @Override
    public void onStepManagerSet(PublishingManager manager)
    {
        publishingManager = manager;
    }

    /**
     * Returns "0" without a model; otherwise the id of the last entry in the category element's
     * default array, e.g. [{id:3},{id:15}] gives "15".
     */
    public String getLastCategoryId()
    {
        PublishClassifiedModel model = classifiedModel;
        if (model == null) return "0";

        JsonArray categoryArray = model.getElement("category").getDefaultValue().getAsJsonArray();

        return categoryArray.get(categoryArray.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    public PublishClassifiedModel getClassifiedModel()
    {
        return classifiedModel;
    }

    public void setFlorenceLandingSkipped(boolean florenceLandingSkipped)
    {
        this.florenceLandingSkipped = florenceLandingSkipped;
    }

    /**
     * A null model, or one without metadata, clears the current model and nothing else runs.
     * Otherwise it initializes the model, shows or hides the enhancement area, loads the privacy
     * text, reveals the view and builds the section list. Finally it shows the violating
     * classified dialog, checks basic info warnings and either opens the landing after 300 ms or
     * sends analytics.
     */
    public void setClassifiedModel(PublishClassifiedModel model)
    {
        ClassifiedPostMetaDataResult metaData = null;

        if (model != null) {
            classifiedModel = model;
            metaData = model.getClassifiedMetaData();
        }
        if (metaData == null) {
            classifiedModel = null;
        }

        if (classifiedModel != null) {
            classifiedModel.initialize(getActivity(), getModel());
        }
        if (classifiedModel != null) {
            if (isFlorenceImageUploadEnabled()) {
                enhanceImagesLayout.setVisibility(View.VISIBLE);
                enhanceImagesCheckBox.setOnClickListener(this);
            } else {
                enhanceImagesLayout.setVisibility(View.GONE);
            }

            loadKvkkInfo();

            getView().setVisibility(View.VISIBLE);

            List<String> menuOptions = new ArrayList();
            menuOptions.add(getString(R.string.Au));

            if (classifiedModel.isSecureTrade()) {
                menuOptions.add(getString(R.string.Bu));
            }

            menuOptions.add(getString(R.string.zu));

            // The photo item is added when the first category in the selection path has an id
            // other than "9".
            boolean hasVehicleCategory = (classifiedModel.getCurrentCategorySelectionPath() != null) && (classifiedModel.getCurrentCategorySelectionPath().get(0) != null) && (!classifiedModel.getCurrentCategorySelectionPath().get(0).getCategoryId().equals(String.valueOf(9L)));

            if (hasVehicleCategory) {
                menuOptions.add(getString(R.string.Eu));
            }

            menuOptions.add(getString(R.string.Cu));

            boolean hasDetailedSection = hasDetailedSection(metaData);
            if (hasDetailedSection) {
                menuOptions.add(getString(R.string.Du));
            }

            List<ComplexListItem> listItems = new ArrayList();
            ComplexListItem.Builder builder = new ComplexListItem.Builder();
            int itemIndex = 0;
            // Cargo always gets id 5 while the others count up from 0 skipping it, e.g. basic info
            // 0, cargo 5, address 1, photos 2, contact 3, details 4, so with at most five other
            // items the ids stay unique.
            for (String option : menuOptions) {
                if (option.equals(getString(R.string.Bu))) {
                    builder.setType(0);

                    builder.addText(R.id.fH, option);
                    builder.setStableIds(true);
                    builder.setItemId(5L);

                    listItems.add(builder.build());
                } else {
                    builder.setType(0);

                    builder.addText(R.id.fH, option);
                    builder.setStableIds(true);
                    builder.setItemId(itemIndex);

                    listItems.add(builder.build());

                    itemIndex++;
                }
            }
            int[] itemLayout = { R.layout.Qg };

            ComplexListItem.Adapter adapter = new ComplexListItem.Adapter(getActivity(), listItems, itemLayout, false);

            setListAdapter(adapter);

            showViolatingClassifiedDialog();
            checkBasicInfoWarning(model);

            if (shouldShowFlorenceLanding()) {
                InfoIndexFragment self = this;

                new Handler().postDelayed(() -> self.openFlorenceLanding(), 300L);
            } else {
                sendEditInfoAnalytics();
            }
        }
    }

    public void setForceUpToDate(boolean forceUpToDate)
    {
        this.forceUpToDate = forceUpToDate;
    }

    /**
     * Stores the id, then reuses an existing control result, or hides the view and asks for a
     * control check when one is still required and no verification dialog was shown, or else loads
     * metadata directly.
     */
    public void setUpdateClassifiedId(String classifiedId)
    {
        updateClassifiedId = classifiedId;

        if (ccVerificationDialogVisible) {
            getView().setVisibility(View.GONE);
        }

        if (controlResult != null) {
            handleXClassifiedControlResult();
        } else if (xClassifiedControlRequired && !ccVerificationDialogVisible) {
            getView().setVisibility(View.GONE);

            sendRequest(getModel().publishing.checkXClassified(updateClassifiedId, forceUpToDate), new XClassifiedControlCallBack());
        } else {
            loadClassifiedMetaData();
        }
    }

    /**
     * Unlike setUpdateClassifiedId it does not reuse a stored control result, so each call with
     * the check still required sends a new control request.
     */
    public void setUpdateAndForceUptoDateClassifiedId(String classifiedId)
    {
        updateAndForceUptoDateClassifiedId = classifiedId;

        if (ccVerificationDialogVisible) {
            getView().setVisibility(View.GONE);
        }

        if ((xClassifiedControlRequired) && (!ccVerificationDialogVisible)) {
            getView().setVisibility(View.GONE);

            sendRequest(getModel().publishing.checkXClassified(updateAndForceUptoDateClassifiedId, forceUpToDate), new XClassifiedControlCallBack());
        } else {
            loadClassifiedMetaData();
        }
    }

    /**
     * Sets the car expertise checkboxes from all parts only when the model has that view and both
     * painting-and-changing switches are on.
     */
    public final void updateCarExpertiseParts()
    {
        boolean hasExpertiseView = (classifiedModel != null) && (classifiedModel.hasCarExpertiseView()) && (classifiedModel.isClassifiedPaintingAndChangingEnabled()) && (classifiedModel.isClassifiedPaintingAndChangingDesignB());

        if (hasExpertiseView) {
            classifiedModel.setCheckboxValuesForCarExpertiseView(classifiedModel.getCarExpertiseAllParts());
        }
    }

    /**
     * Static access for the callback classes, which hold only the target fragment.
     */
    public static PublishClassifiedModel getModelOfFragment(InfoIndexFragment fragment)
    {
        return fragment.classifiedModel;
    }

    public void setControlResult(XClassifiedControlResult result)
    {
        controlResult = result;
    }

    /**
     * True as soon as any section counts as detailed; the section list must be non-null.
     */
    public boolean hasDetailedSection(ClassifiedPostMetaDataResult classifiedPostMetaDataResult)
    {
        List<Section> sections = classifiedPostMetaDataResult.getSections();

        boolean result = false;

        for (Section section : sections) {
            if (PublishClassifiedModel.isSectionDetailedSection(section)){
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns 0 when the model, metadata or sections are missing or no section is named
     * "classifiedDetails"; otherwise the id of the first entry in the first element's default
     * value array.
     */
    public long getClassifiedDetailsId()
    {
        long result = 0L;
        if ((classifiedModel == null) || (classifiedModel.getClassifiedMetaData() == null) || (classifiedModel.getClassifiedMetaData().getSections() == null)) {
            return result;
        }

        List<Section> sections = classifiedModel.getClassifiedMetaData().getSections();

        for (Section section : sections) {
            if (section.getName().equals("classifiedDetails")) {
                List<Section.Element> elements = section.getElements();

                Section.Element classifiedDetailsElement = elements.get(0);
                result = classifiedDetailsElement.getDefaultValue().getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();

                break;
            }
        }

        return result;
    }
}
