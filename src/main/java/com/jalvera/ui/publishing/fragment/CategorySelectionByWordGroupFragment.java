/*
 * Lets the user pick a value from a grouped-category suggestion and then moves the publishing
 * wizard forward from that pick. The host sets a suggestion and a search text, which fill the list
 * and the breadcrumb line. A list click adds the chosen attribute and id to the wizard request's
 * element values and posts the request. WizardCallback passes the metadata to applyMetaDataResult,
 * which stores it, derives flags and asks for a draft; DraftCallback then stores the draft on the
 * activity and tells the PublishingManager which step to show. The wizard request, suggestion,
 * model and search text are carried across recreation in the saved-state bundle.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.jalvera.R;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.databinding.PublishingFragmentCategoryByWordGroupBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.publishing.request.DraftRequest;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.search.suggestion.entity.SuggestionForGroupedCategory;
import com.jalvera.model.search.suggestion.entity.SuggestionNameParam;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class CategorySelectionByWordGroupFragment extends Hilt_CategorySelectionByWordGroupFragment<CategorySelectionByWordGroupFragment> implements PublishingManager.FragmentCallback {

    private static final String STATE_KEY_WIZARD_REQUEST = "STATE_KEY_WIZARD_REQUEST";
    private static final String STATE_KEY_SELECTED_SUGGESTION = "STATE_KEY_SELECTED_SUGGESTION";
    private static final String STATE_KEY_PUBLISH_CLASSIFIED_MODEL = "STATE_KEY_PUBLISH_CLASSIFIED_MODEL";
    private static final String STATE_KEY_SEARCH_TEXT = "STATE_KEY_SEARCH_TEXT";
    /**
     * Set in onCreateView; breadcrumbText and suggestionList are reached through it, so
     * updateBreadcrumbText must not run before the view exists.
     */
    public PublishingFragmentCategoryByWordGroupBinding binding;
    public WizardRequest wizardRequest;
    public SuggestionForGroupedCategory selectedSuggestion;
    public String searchText = "";
    public PublishClassifiedModel publishClassifiedModel;
    /**
     * Both flags are recomputed by updateFlags after each wizard response and exposed through the
     * getters; they stay false until the first response arrives.
     */
    public boolean postEasyClassified;
    public boolean secureTradeEnabled;
    /**
     * Created in onViewCreated; populateSuggestions writes to it, so setSelectedSuggestion only
     * works once the view has been created.
     */
    public ComplexListItem.Adapter adapter;
    /**
     * Null until onStepManagerSet runs; the lifecycle hooks check for null, while
     * navigateAfterDraft expects it to be set.
     */
    public PublishingManager publishingManager;

    /**
     * Each breadcrumb entry is followed by " > ", then the search text and a fixed suffix are
     * appended; for ["Cars", "Sedan"] and "red" the result starts "Cars > Sedan > red". An empty
     * list gives only the search text plus suffix, and a null search text is appended by
     * StringBuilder as the word "null".
     */
    public final String buildBreadcrumbTitle(List<String> breadcrumb, String searchText1) {
        StringBuilder stringBuilder1 = new StringBuilder();

        for (int i = 0; i < breadcrumb.size(); i++) {
            stringBuilder1.append(breadcrumb.get(i));
            stringBuilder1.append(" > ");
        }

        stringBuilder1.append(searchText1);
        stringBuilder1.append(" içeren sonuçlar");
        return stringBuilder1.toString();
    }

    public WizardRequest getWizardRequest() {
        return this.wizardRequest;
    }

    public boolean isPostEasyClassified() {
        return this.postEasyClassified;
    }

    public boolean isSecureTradeEnabled() {
        return this.secureTradeEnabled;
    }

    /**
     * Clicks on rows that are not a ComplexListItem, or whose data is not a SuggestionNameParam,
     * are ignored.
     */
    public final void onSuggestionClicked(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        if (!(item instanceof ComplexListItem)) {
            return;
        }
        item = ((ComplexListItem) item).getData();
        if (!(item instanceof SuggestionNameParam)) {
            return;
        }
        SuggestionNameParam suggestionNameParam = (SuggestionNameParam) item;
        // The values are copied into a new map before the put; an attribute already present is
        // replaced by the clicked id.
        Map<String, String> elementValues = new HashMap<String, String>(this.wizardRequest.getElementValues());
        elementValues.put(suggestionNameParam.getAttribute(), String.valueOf(suggestionNameParam.getId()));
        this.wizardRequest.setElementValues(elementValues);
        // The new request keeps the specialized-flow setting and the merged values, and takes the
        // classified id from the activity's getClassifiedId3 (0L as the default argument) and the
        // stay-on-gallery flag from the activity; the last two arguments are null. The host must
        // be a PublishClassifiedActivity or the cast throws ClassCastException.
        setWizardRequest(new WizardRequest(
                this.wizardRequest.getCategorySpecializedFlowEnabled(),
                elementValues, Long.valueOf(ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId3(), 0L)),
                ((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag(),
                null, null));
        loadWizardStep();
    }

    public final void updateBreadcrumbText() {
        // Requires selectedSuggestion to be set, since its breadcrumb is read here.
        this.binding.breadcrumbText.setText(buildBreadcrumbTitle(this.selectedSuggestion.getBreadcrumb(), this.searchText));
    }

    /**
     * One row per name param, in iteration order, each carrying the param as its data so
     * onSuggestionClicked can read it back; one builder is reused for every row.
     */
    public final void populateSuggestions() {
        List<ComplexListItem> complexListItems = new ArrayList<ComplexListItem>();
        ComplexListItem.Builder builder = new ComplexListItem.Builder();
        Iterator<SuggestionNameParam> iterator = this.selectedSuggestion.getNameParams().iterator();
        while (iterator.hasNext()) {
            SuggestionNameParam suggestionNameParam = iterator.next();
            complexListItems.add(builder.setData(suggestionNameParam)
                    .addText(R.id.LG, suggestionNameParam.getName()).build());
        }
        adapter.setItems(complexListItems);
    }

    public void loadWizardStep() {
        // The response comes back through WizardCallback into applyMetaDataResult.
        sendRequest(getModel().publishing
                .postWizard(getWizardRequest()), new WizardCallback());
    }

    private void applyMetaDataResult(ClassifiedPostMetaDataResult result) {
        // The model is created and initialized on the first response unless one was restored in
        // onCreate.
        if (this.publishClassifiedModel == null) {
            this.publishClassifiedModel = new PublishClassifiedModel();
            this.publishClassifiedModel.initialize(
                    getActivity(), getModel());
        }

        this.publishClassifiedModel.setClassifiedMetaData(result);
        updateFlags();

        // The draft lookup uses the current request's element values, including the value picked
        // in onSuggestionClicked.
        DraftRequest draftRequest = new DraftRequest(this.wizardRequest.getElementValues());
        sendRequest(getModel().publishing.getDraft(draftRequest), new DraftCallback());
    }

    private void updateFlags() {
        PublishClassifiedActivity activity = (PublishClassifiedActivity) getActivity();
        // A null flag list is treated as empty, which leaves all three flags false.
        List<String> flags = this.publishClassifiedModel.getClassifiedMetaData().getFlags() != null ? this.publishClassifiedModel.getClassifiedMetaData().getFlags() : new ArrayList<>();
        this.postEasyClassified = flags.contains("PostEasyClassified");
        this.secureTradeEnabled = flags.contains("SecureTradeEnabledClassifiedInSelectedMonth");
        // The activity's step-by-step mode is on only when the metadata carries the DraftAutoSave
        // flag.
        activity.isStepByStepMode = flags.contains("DraftAutoSave");
    }

    private void navigateAfterDraft(DraftResponse draftResponse) {
        // Checked in order: a draft with a non-empty title goes to the draft step; otherwise a
        // next step of "ClassifiedType" goes to the publish-type step; anything else, a null
        // response included, makes the manager reload. TextUtils.equals tolerates a null next
        // step.
        if (draftResponse != null && !TextUtils.isEmpty(draftResponse.getTitle())) {
            this.publishingManager.replaceTop("step_draft_classified");
            return;
        }

        if (TextUtils.equals(this.publishClassifiedModel.getClassifiedMetaData().getWizardNextStep(), "ClassifiedType")) {
            this.publishingManager.replaceTop("step_select_publish_type");
            return;
        }

        this.publishingManager.reload();
    }

    private void onDraftResponse(DraftResponse draftResponse) {
        ((PublishClassifiedActivity) getActivity()).draftResponse = draftResponse;
        navigateAfterDraft(draftResponse);
    }

    /**
     * Receives the fragment as an argument instead of holding a reference to it, and forwards the
     * draft to onDraftResponse.
     */
    public static final class DraftCallback extends AutoRetryCallback<CategorySelectionByWordGroupFragment, DraftResponse> {

        @Override
        public void onResponse(CategorySelectionByWordGroupFragment fragment, Request request, DraftResponse response) {
            fragment.onDraftResponse(response);
        }
    }

    /**
     * Forwards the wizard metadata to applyMetaDataResult, which in turn issues the draft request.
     */
    public static final class WizardCallback extends AutoRetryCallback<CategorySelectionByWordGroupFragment, ClassifiedPostMetaDataResult> {

        @Override
        public void onResponse(CategorySelectionByWordGroupFragment fragment, Request request, ClassifiedPostMetaDataResult response) {
            fragment.applyMetaDataResult(response);
        }
    }

    /**
     * Call only after the view exists and after setSelectedSuggestion, because the breadcrumb
     * refresh reads both.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        updateBreadcrumbText();
    }

    public void setSelectedSuggestion(SuggestionForGroupedCategory selectedSuggestion) {
        this.selectedSuggestion = selectedSuggestion;
        populateSuggestions();
    }

    public void setWizardRequest(WizardRequest wizardRequest) {
        this.wizardRequest = wizardRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start nothing is restored, so the fields keep their defaults and searchText
        // stays "".
        if (savedInstanceState != null) {
            this.wizardRequest = savedInstanceState.getParcelable(STATE_KEY_WIZARD_REQUEST);
            this.selectedSuggestion = savedInstanceState.getParcelable(STATE_KEY_SELECTED_SUGGESTION);
            this.publishClassifiedModel = savedInstanceState.getParcelable(STATE_KEY_PUBLISH_CLASSIFIED_MODEL);
            this.searchText = savedInstanceState.getString(STATE_KEY_SEARCH_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (this.binding = DataBindingUtil.inflate(inflater, R.layout.zg, container, false)).getRoot();
    }

    @Override
    public void onResume() {
        // Tells the manager this step is active before the superclass resume; skipped until
        // onStepManagerSet has run.
        if (this.publishingManager != null) {
            this.publishingManager.onFragmentResumed(this);
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reports the step as paused whenever state is saved, then writes the four fields that
        // onCreate reads back.
        if (this.publishingManager != null) {
            this.publishingManager.onFragmentPaused(this);
        }

        outState.putParcelable(STATE_KEY_WIZARD_REQUEST, this.wizardRequest);
        outState.putParcelable(STATE_KEY_SELECTED_SUGGESTION, this.selectedSuggestion);
        outState.putParcelable(STATE_KEY_PUBLISH_CLASSIFIED_MODEL, this.publishClassifiedModel);
        outState.putString(STATE_KEY_SEARCH_TEXT, this.searchText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setSelectedSuggestion depends on this adapter, so it must be called after this method.
        this.adapter = new ComplexListItem.Adapter(getActivity(), new int[]{R.layout.Gg}, false);
        this.binding.suggestionList.setAdapter(this.adapter);
        this.binding.suggestionList.setOnItemClickListener(
                (parent, itemView, position, id) -> onSuggestionClicked(parent, itemView, position, id)
        );
    }

    /**
     * The manager hands itself over here; later navigation and the resume and pause reporting
     * depend on it.
     */
    @Override
    public void onStepManagerSet(PublishingManager stepManager) {
        this.publishingManager = stepManager;
    }
}
