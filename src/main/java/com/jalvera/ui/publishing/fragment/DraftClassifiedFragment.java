/*
 * Shows a popup describing an existing draft ad, with its thumbnail, title, category path and date
 * taken from the host PublishClassifiedActivity's draftResponse, and lets the user resume that
 * draft or start a new ad. Resuming sends either a Sicily wizard request or a plain draft wizard
 * request, depending on the draft. The callback for that request stores the returned metadata in
 * classifiedModel and tells the PublishingManager which step to open. Starting a new ad reads the
 * wizard next step already held by the activity's model and, from it, navigates, replaces the top
 * step or reloads. The popup view and each button press are sent as trace events. The code casts
 * getActivity() to PublishClassifiedActivity throughout, and it expects onStepManagerSet to have
 * supplied publishingManager before any navigation.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.publishing.entity.CategoryBreadCrumbObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.SicilyDraftWizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.List;

@AndroidEntryPoint
public class DraftClassifiedFragment extends Hilt_DraftClassifiedFragment<DraftClassifiedFragment> implements PublishingManager.FragmentCallback, View.OnClickListener
{
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView breadcrumbView;
    public TextView dateView;
    /**
     * Null until it is first needed. It is then either created and initialized here or taken from
     * the activity's own model.
     */
    public PublishClassifiedModel classifiedModel;

    /**
     * Supplied through onStepManagerSet. The navigation paths use it without a null check, so it
     * must be set before a button or a callback fires.
     */
    public PublishingManager publishingManager;
    /**
     * Starts false and is read only in onMetaDataLoaded, where true adds a post-ad trace before
     * the metadata is applied.
     */
    public Boolean postAdTracked = Boolean.FALSE;

    /**
     * Static bridges used by the nested callbacks. Draft results go through onMetaDataLoaded,
     * which also copies flags onto the activity. Sicily results go through applyWizardResult,
     * which navigates straight to the returned step.
     */
    public static void handleDraftWizardResult(DraftClassifiedFragment fragment, ClassifiedPostMetaDataResult result)
    {
        fragment.onMetaDataLoaded(result);
    }

    public static void handleWizardResult(DraftClassifiedFragment fragment, ClassifiedPostMetaDataResult result)
    {
        fragment.applyWizardResult(result);
    }

    @Override
    public void onClick(View v)
    {
        // Only these two view ids are handled; a click from any other view does nothing.
        if (v.getId() == R.id.hl)
        {
            onUseExistingDraftClick();
        }
        else if (v.getId() == R.id.il)
        {
            onNewAdClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View fragment = inflater.inflate(R.layout.i8, container, false);
        thumbnailView = (ImageView) fragment.findViewById(R.id.jl);
        titleView = (TextView) fragment.findViewById(R.id.ml);
        breadcrumbView = (TextView) fragment.findViewById(R.id.ll);
        dateView = (TextView) fragment.findViewById(R.id.kl);
        fragment.findViewById(R.id.hl).setOnClickListener(this);
        fragment.findViewById(R.id.il).setOnClickListener(this);
        // Runs after the four findViewById calls because it writes into those views.
        bindDraftInfo();
        // Sent on every onCreateView, so each recreation of the view sends another popup-view
        // trace.
        sendTrace(PublishAdEdr.PublishingPages.CategorySelectStep.name(), PublishAdEdr.PublishingActions.DraftPopupView.name(), null);
        return fragment;
    }

    public final void bindDraftInfo()
    {
        // Picasso loads the image asynchronously, and the ImageView is filled once the load
        // finishes.
        Picasso.get().load(((PublishClassifiedActivity) getActivity()).draftResponse.getThumbUrl()).into(thumbnailView);
        titleView.setText(((PublishClassifiedActivity) getActivity()).draftResponse.getTitle());
        breadcrumbView.setText(getBreadcrumbText());
        // The formatted date is inserted as the single argument of the string resource's format
        // template.
        dateView.setText(getString(R.string.xd, getFormattedDate()));
    }

    public final String getFormattedDate()
    {
        return DateUtils.formatIsoToDateTime(((PublishClassifiedActivity) getActivity()).draftResponse.getDate());
    }

    /**
     * Joins the breadcrumb names with " > ", writing no separator after the last one. For example,
     * names A, B and C give "A > B > C", because the separator is appended only while i < size -
     * 1. A null or empty list gives "".
     */
    public final String getBreadcrumbText()
    {
        if (CollectionUtils.isCollectionNullOrEmpty(((PublishClassifiedActivity) getActivity()).draftResponse.getBreadcrumbSummary()))
        {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int size = ((PublishClassifiedActivity) getActivity()).draftResponse.getBreadcrumbSummary().size();

        for (int i = 0; i < size; i++)
        {
            CategoryBreadCrumbObject object = ((PublishClassifiedActivity) getActivity()).draftResponse.getBreadcrumbSummary().get(i);
            result.append(object.getName());
            if (i < (size - 1))
            {
                result.append(" > ");
            }
        }

        return result.toString();
    }

    public final void onUseExistingDraftClick()
    {
        sendTrace(PublishAdEdr.PublishingPages.CategorySelectStep.name(), PublishAdEdr.PublishingActions.DraftPopupUseExisting.name(), null);
        // Sicily drafts also send the owner id and are answered through WizardCallback. Other
        // drafts send only the id and are answered through DraftWizardCallback.
        if (((PublishClassifiedActivity) getActivity()).draftResponse.isInSicilyWorkflow())
        {
            SicilyDraftWizardRequest request = new SicilyDraftWizardRequest();
            request.setId(String.valueOf(((PublishClassifiedActivity) getActivity()).draftResponse.getId()));
            request.setOwnerId(getModel().getUserInformation().getId());
            sendRequest(getModel().publishing.getSicilyDraftWizard(request), new DraftClassifiedFragment.WizardCallback());
        }
        else
        {
            sendRequest(getModel().publishing.getDraftWizard(String.valueOf(((PublishClassifiedActivity) getActivity()).draftResponse.getId())), new DraftClassifiedFragment.DraftWizardCallback());
        }
    }

    public final void onNewAdClick()
    {
        // Auto-save is switched off before leaving the draft popup for a new ad.
        sendTrace(PublishAdEdr.PublishingPages.CategorySelectStep.name(), PublishAdEdr.PublishingActions.DraftPopupNewAdClick.name(), null);
        ((PublishClassifiedActivity) getActivity()).isAutoSaveEnabled = false;
        // Reuses the next step already present in the activity's metadata, with no new request,
        // and the same value becomes the publish mode.
        final String metaDataAction = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getWizardNextStep();
        ((PublishClassifiedActivity) getActivity()).setPublishMode(metaDataAction);

        if (TextUtils.equals(metaDataAction, "ClassifiedType"))
        {
            // This step uses replaceTop, whereas onMetaDataLoaded uses navigate for the same step.
            publishingManager.replaceTop("step_select_publish_type");
        }
        else if (TextUtils.equals(metaDataAction, "PostClassified"))
        {
            // Falls back to the activity's model when classifiedModel is not set yet.
            if (classifiedModel == null)
            {
                classifiedModel = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel();
            }
            // Payment-method availability decides which of the two step keys is opened.
            final boolean isNewPaymentMethodAvailable = classifiedModel.isNewPaymentMethodAvailable();
            if (isNewPaymentMethodAvailable)
            {
                publishingManager.navigate("step_classified_basic_info");
            }
            else
            {
                publishingManager.navigate("step_x_classified");
            }
        }
        else if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().isSicilyEnabled())
        {
            //Initialize new model for new Classified
            if (classifiedModel == null)
            {
                classifiedModel = new PublishClassifiedModel();
                classifiedModel.initialize(getActivity(), getModel());
            }
            ((PublishClassifiedActivity) getActivity()).setGallerySavedFlag(false);
            // From here on, classifiedModel points to the activity's model, and metaDataAction is
            // used as the step name unchanged.
            classifiedModel = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel();
            publishingManager.navigate(metaDataAction);
        }
        else
        {
            // Reached when the next step is neither of the two known values and Sicily is
            // disabled.
            publishingManager.reload();
        }
    }

    /**
     * Marks the contact address as loaded and the gallery as saved, stores the metadata, then
     * navigates to the returned next step as given. Unlike onMetaDataLoaded, it does not map the
     * step and does not copy flags onto the activity.
     */
    private void applyWizardResult(ClassifiedPostMetaDataResult metaDataResult)
    {
        if (classifiedModel == null)
        {
            classifiedModel = new PublishClassifiedModel();
            classifiedModel.initialize(getActivity(), getModel());
        }
        ((PublishClassifiedActivity) getActivity()).isContactAddressLoaded = true;
        ((PublishClassifiedActivity) getActivity()).setGallerySavedFlag(true);
        classifiedModel.setClassifiedMetaData(metaDataResult);
        publishingManager.navigate(metaDataResult.getWizardNextStep());
    }

    private void updateFlags()
    {
        // A null flag list is treated as empty, which sets all three booleans below to false. For
        // example, flags ["DraftAutoSave"] give fromPaymentFlow false, isCategoryLocked false and
        // isStepByStepMode true.
        List<String> flags = classifiedModel.getClassifiedMetaData().getFlags() != null ? classifiedModel.getClassifiedMetaData().getFlags() : Collections.emptyList();
        PublishClassifiedActivity publishClassifiedActivity = (PublishClassifiedActivity) getActivity();
        // Returns without writing any flags when the fragment is no longer attached to an
        // activity.
        if (publishClassifiedActivity == null)
        {
            return;
        }
        publishClassifiedActivity.fromPaymentFlow = flags.contains("PostEasyClassified");
        publishClassifiedActivity.isCategoryLocked = flags.contains("SecureTradeEnabledClassifiedInSelectedMonth");
        publishClassifiedActivity.isStepByStepMode = flags.contains("DraftAutoSave");
        publishClassifiedActivity.setGallerySavedFlag(true);
    }

    public final void onMetaDataLoaded(ClassifiedPostMetaDataResult result)
    {
        // The post-ad trace, when enabled, is sent before the model or navigation changes.
        if (postAdTracked)
        {
            sendPostAdTrace();
        }

        if (classifiedModel == null)
        {
            classifiedModel = new PublishClassifiedModel();
            classifiedModel.initialize(getActivity(), getModel());
        }

        classifiedModel.setClassifiedMetaData(result);
        // Must follow setClassifiedMetaData, because updateFlags reads the flags from the model.
        updateFlags();

        final String action = classifiedModel.getClassifiedMetaData().getWizardNextStep();
        // Only these two next steps are handled here; any other value stores the metadata and
        // flags but navigates nowhere.
        if (TextUtils.equals(action, "ClassifiedType"))
        {
            publishingManager.navigate("step_select_publish_type");
        }
        else if (TextUtils.equals(action, "PostClassified"))
        {
            ((PublishClassifiedActivity) getActivity()).setPublishMode("PostClassified");
            // updateFlags has just set the gallery flag to true, so the PostEasyClassified flag is
            // what decides between the easy step and the payment-based steps.
            if (((PublishClassifiedActivity) getActivity()).isGallerySavedFlag() && classifiedModel.getClassifiedMetaData().getFlags() != null && classifiedModel.getClassifiedMetaData().getFlags().contains("PostEasyClassified"))
            {
                publishingManager.navigate("step_easy_classified");
            }
            else
            {
                final boolean isNewPaymentMethodAvailable = classifiedModel.isNewPaymentMethodAvailable();
                if (isNewPaymentMethodAvailable)
                {
                    publishingManager.navigate("step_classified_basic_info");
                }
                else
                {
                    publishingManager.navigate("step_x_classified");
                }
            }
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager stepManager)
    {
        publishingManager = stepManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Null check because the manager may not be set yet. The pause is reported before super
        // saves state.
        if (publishingManager != null)
        {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume()
    {
        // Same null guard as above; the resume is reported before super.onResume runs.
        if (publishingManager != null)
        {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    public PublishClassifiedModel getClassifiedModel()
    {
        return classifiedModel;
    }

    /**
     * Static, so it holds no reference to an enclosing fragment. The fragment arrives as target in
     * onResponse.
     */
    public static final class DraftWizardCallback extends AutoRetryCallback<DraftClassifiedFragment, ClassifiedPostMetaDataResult>
    {
        @Override
        public void onResponse(DraftClassifiedFragment target, Request request, ClassifiedPostMetaDataResult draftClassifiedModelResponse)
        {
            // Null responses are dropped, so no navigation happens for them.
            if (draftClassifiedModelResponse != null)
            {
                DraftClassifiedFragment.handleDraftWizardResult(target, draftClassifiedModelResponse);
            }
        }
    }

    public static final class WizardCallback extends AutoRetryCallback<DraftClassifiedFragment, ClassifiedPostMetaDataResult>
    {
        @Override
        public void onResponse(DraftClassifiedFragment target, Request request, ClassifiedPostMetaDataResult metaDataResult)
        {
            // Forwards the response to applyWizardResult.
            DraftClassifiedFragment.handleWizardResult(target, metaDataResult);
        }
    }

    /**
     * Sends a PostAdClick trace for the DraftMailStep page. It passes a null callback, so the
     * response is not handled.
     */
    public final void sendPostAdTrace()
    {
        final PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(PublishAdEdr.PublishingPages.DraftMailStep.name());
        request.setAction(PublishAdEdr.PublishingActions.PostAdClick.name());
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        request.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    /**
     * Builds the trace request from the activity's track id and classified id. A funnel type is
     * added only when the argument is non-empty, and every call in this class passes null, so none
     * is set.
     */
    private void sendTrace(String step, String action, String funnelType)
    {
        final PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(step);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        request.setClientRepo("mobil");

        if (!TextUtils.isEmpty(funnelType))
        {
            request.setFunnelType(funnelType);
        }

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

}
