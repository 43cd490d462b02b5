/*
 * Runs the category selection step of the publishing wizard. It lists the enum values of the first
 * element of a category section. When the user taps one, it sends a trace event, stores the chosen
 * id, rebuilds a WizardRequest and saves the step with that id as "predictedCategory". The save
 * result then selects the next wizard step through the PublishingManager. setClassifiedModel must
 * run before showCategoryDetails or any selection, since both read the model.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class SicilyCategorySelectionFragment extends Hilt_SicilyCategorySelectionFragment<SicilyCategorySelectionFragment> implements PublishingManager.FragmentCallback
{
    public PublishingManager publishingManager;
    public PublishClassifiedModel classifiedModel;
    public Section categorySection;
    /**
     * Rebuilt on every selection. It stays null until the first selection and is only exposed
     * through getWizardRequest, not sent from here.
     */
    public WizardRequest wizardRequest;
    public SicilyCategorySelectionListAdapter categoryListAdapter;
    /**
     * Holds the id of the last tapped enum value. It goes into both the saved JSON and the wizard
     * request.
     */
    public String selectedCategoryId;

    @Override
    public void onStepManagerSet(final PublishingManager publishingManager)
    {
        this.publishingManager = publishingManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.za, container, false);

        // A vertical linear layout for the category list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView listView = view.findViewById(R.id.oI);
        listView.setLayoutManager(linearLayoutManager);
        listView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
            {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // Each item gets 8 dp of offset on the left and right and 4 dp on the top and
                // bottom, converted by dpToPx. Two neighboring items are therefore 8 dp apart.
                final int marginHorizontal = ConversionUtilities.dpToPx(8, getContext());
                final int marginVertical = ConversionUtilities.dpToPx(4, getContext());
                outRect.set(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            }
        });

        categoryListAdapter = new SicilyCategorySelectionListAdapter();
        // Forwards the adapter's position, enum value and other-category flag to
        // onCategorySelected.
        categoryListAdapter.setListener((position, enumValue, isOtherCategory) -> onCategorySelected(position, enumValue, isOtherCategory));
        listView.setAdapter(categoryListAdapter);

        return view;
    }

    @Override
    public void onResume()
    {
        if (publishingManager != null)
        {
            // Here the manager is told before super.onResume runs.
            publishingManager.onFragmentResumed(SicilyCategorySelectionFragment.this);
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        if (publishingManager != null)
        {
            publishingManager.onFragmentPaused(SicilyCategorySelectionFragment.this);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Tracks the selection, stores the selected category id and saves the step
     */
    public final void onCategorySelected(int position, Section.Element.EnumValue enumValue, boolean isOtherCategory)
    {
        // The label is the position plus one, so position 0 is sent as "1". The action depends on
        // whether the "other" category entry was chosen.
        sendCategoryEvent(PublishAdEdr.PublishingPages.CategoryPredictionStep.name(), isOtherCategory ? PublishAdEdr.PublishingActions.CategoryChangeOther.name() : PublishAdEdr.PublishingActions.CategoryPredictionSelected.name(), String.valueOf(position + 1));

        selectedCategoryId = enumValue.getId();
        // Runs before the save, so getWizardRequest reflects this selection.
        buildWizardRequest();
        // create filtered json object
        JsonObject classifiedJson = SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(), "SicilyCategorySelection", ((PublishClassifiedActivity) getActivity()).getImagesModel(), ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag());
        // The filtered JSON gets the selected id as "predictedCategory". The save request's
        // category argument still comes from the model's last category id.
        classifiedJson.addProperty("predictedCategory", selectedCategoryId);

        // build the request
        SaveClassifiedObject request = new SaveClassifiedObject(classifiedModel.getClassifiedTypeAsString(), classifiedModel.getClassifiedMetaData().getClassifiedId(), classifiedModel.getLastCategoryId(), "0", 1, getModel().getUserInformation().getId(), classifiedJson, ((PublishClassifiedActivity) getActivity()).promotionBundleId, classifiedModel.getDraftExpertiseObject());
        request.setStep("SicilyCategorySelection");
        request.setStepOrder(classifiedModel.getClassifiedMetaData().getStepOrder());
        // send the request
        sendRequest(getModel().publishing.saveClassified(request), new WizardCallback(true));
    }

    /**
     * Shows the enum values of the category details section in the list
     *
     * @param category the section to show, or null to use the model's "categoryDetails" section
     */
    public void showCategoryDetails(Section category)
    {
        // A null argument falls back to the model's "categoryDetails" section. If that is also
        // missing, nothing is shown and no event is sent.
        if (category != null)
        {
            categorySection = category;
        }
        else
        {
            categorySection = classifiedModel.getSection("categoryDetails");
        }

        if (categorySection == null)
        {
            return;
        }

        // Only the first element's enum values are listed.
        List<Section.Element.EnumValue> enumValueList = categorySection.getElements().get(0).getEnumValues();
        categoryListAdapter.setItems(enumValueList);

        String labelText = "";
        for (Section.Element.EnumValue enumValue : enumValueList)
        {
            // Each id is followed by a comma, so ids 12 and 34 give "12,34,". An empty list gives
            // an empty string, and the event is then sent without a label.
            labelText = labelText + enumValue.getId() + ",";
        }

        sendCategoryEvent(PublishAdEdr.PublishingPages.CategoryPredictionStep.name(), PublishAdEdr.PublishingActions.CategorySelectionView.name(), labelText);
    }

    public final void buildWizardRequest()
    {
        Map<String, String> photoMap = SicilyClassifiedPublishingUtil.buildFilteredMap(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(), "SicilyCategorySelection", ((PublishClassifiedActivity) getActivity()).getImagesModel(), ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag());
        Map<String, String> parameterMap = new HashMap<>();
        // The filtered map is copied first, so the selected id overwrites any "predictedCategory"
        // entry already in it.
        parameterMap.putAll(photoMap);
        parameterMap.put("predictedCategory", selectedCategoryId);

        // A classified id that cannot be parsed becomes 0.
        wizardRequest = new WizardRequest(false, parameterMap, ConversionUtilities.parseLongOrDefault(classifiedModel.getClassifiedMetaData().getClassifiedId(), 0L), ((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag(), "SicilyCategorySelection", classifiedModel.getClassifiedMetaData().getStepOrder());
    }

    public WizardRequest getWizardRequest()
    {
        return wizardRequest;
    }

    public String getSelectedCategoryId()
    {
        return selectedCategoryId;
    }

    public static final class WizardCallback extends BaseCallback<SicilyCategorySelectionFragment, ClassifiedPostMetaDataResult>
    {
        /**
         * Shows progress if asked. Only success is handled here, and failures are left to the base
         * class.
         */
        public WizardCallback(boolean showProgress)
        {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onSucceeded(SicilyCategorySelectionFragment fragment, Request request, ClassifiedPostMetaDataResult response)
        {
            fragment.navigateToNextStep(response);
        }
    }

    /**
     * Stores the wizard result and navigates to its next step.
     *
     * @param classifiedPostMetaDataResult the result of the saved step
     */
    private void navigateToNextStep(ClassifiedPostMetaDataResult classifiedPostMetaDataResult)
    {
        // The model takes the new metadata before navigation, so the next step reads it.
        classifiedModel.setClassifiedMetaData(classifiedPostMetaDataResult);

        // "CategoryLevel1" is mapped to a fixed step name. Every other next step is passed through
        // as it is.
        if (TextUtils.equals("CategoryLevel1", classifiedPostMetaDataResult.getWizardNextStep()))
        {
            publishingManager.replaceTop("step_publish_category_step_by_step2");
        }
        else
        {
            publishingManager.replaceTop(classifiedPostMetaDataResult.getWizardNextStep());
        }
    }

    /**
     * The third parameter becomes the event label. The event's category id always comes from the
     * model's last category id.
     */
    private void sendCategoryEvent(String page, String action, String categoryId)
    {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(page);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        request.setCategoryId(classifiedModel.getLastCategoryId());
        request.setClientRepo("mobil");
        if (!TextUtils.isEmpty(categoryId))
        {
            request.setLabel(categoryId);
        }
        request.setFunnelType("NEW");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    public PublishClassifiedModel getClassifiedModel()
    {
        return classifiedModel;
    }

    public void setClassifiedModel(PublishClassifiedModel classifiedModel)
    {
        this.classifiedModel = classifiedModel;

        // A null model is replaced by a new one that is initialized with the activity and the app
        // model, so the field is never left null.
        if (this.classifiedModel == null)
        {
            this.classifiedModel = new PublishClassifiedModel();
            this.classifiedModel.initialize(getActivity(), getModel());
        }
    }
}
