/*
 * Lets the seller pick an ad category by typing or speaking a word, then hands the choice on to
 * the publishing wizard. Each edit is debounced by 350 ms before searchRunnable asks for grouped
 * category suggestions. buildListItems flattens the result into sectioned rows. A tapped row
 * records the category id, turns its wizard parameters into a WizardRequest, and then goes one of
 * two ways. It either replaces the step with the group step or posts the wizard; the wizard
 * metadata response triggers a draft request, and the draft response decides the next step. The
 * static searchText, wizardRequest and publishClassifiedModel carry state between these callbacks
 * and are kept across recreation through the saved instance state.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.arch.util.StringUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.PublishingFragmentCategoryByWordBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.DraftRequest;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.search.suggestion.entity.AttributeParam;
import com.jalvera.model.search.suggestion.entity.GroupedCategorySuggestion;
import com.jalvera.model.search.suggestion.entity.GroupedSubCategorySuggestion;
import com.jalvera.model.search.suggestion.entity.SuggestionForGroupedCategory;
import com.jalvera.model.search.suggestion.entity.SuggestionNameParam;
import com.jalvera.model.search.suggestion.response.GroupedCategorySuggestionResult;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class CategorySelectionByWordFragment extends Hilt_CategorySelectionByWordFragment<CategorySelectionByWordFragment> implements PublishingManager.FragmentCallback, AdapterView.OnItemClickListener {

    /**
     * Set only through onStepManagerSet; onResume and onSaveInstanceState check it for null, but
     * item clicks and navigateAfterDraft use it directly, so it must be set before the user can
     * tap a row.
     */
    public PublishingManager publishingManager;
    /**
     * Set true when searchRunnable fires and false only when a suggestion response succeeds; saved
     * and restored with the instance state.
     */
    public boolean searchInProgress = false;

    /**
     * Filled from the metadata flags by readMetaDataFlags, so both stay false until the first
     * wizard response arrives.
     */
    public boolean postEasyClassified;
    public boolean secureTradeEnabled;

    /**
     * Created lazily on the first wizard response unless it was restored from the saved state.
     */
    public PublishClassifiedModel publishClassifiedModel;

    public long categoryId;
    /**
     * First non-null attribute param among the tapped row's name params; a tap whose params have
     * none keeps the earlier value.
     */
    public AttributeParam attributeParam;
    /**
     * Built on every row tap; requestWizard posts it and onWizardMetaDataReceived reuses its
     * element values for the draft request.
     */
    public WizardRequest wizardRequest;

    public PublishingFragmentCategoryByWordBinding binding;
    /**
     * Only the single-suggestion branch of onItemClick sets this; sub-category taps leave the
     * previous value.
     */
    public SuggestionForGroupedCategory selectedCategory;

    /**
     * Posted by the text watcher. It reads the text at run time rather than at post time, so only
     * the latest text is searched; empty text sends nothing but still sets searchInProgress.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchInProgress = true;
            searchText = binding.searchEditText.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                sendRequest(getModel().publishing.getCategorySuggestions(searchText), new GetPublishClassifiedWordSuggestionCallBack());
            }
        }
    };

    public CategorySelectionByWordFragment() {

    }

    /**
     * Handles the suggestion search: errors are omitted rather than shown, and success clears the
     * in-progress flag and rebuilds the list.
     */
    public static class GetPublishClassifiedWordSuggestionCallBack extends BaseCallback<CategorySelectionByWordFragment, GroupedCategorySuggestionResult> {

        public GetPublishClassifiedWordSuggestionCallBack() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(CategorySelectionByWordFragment fragment, Request request,
                                GroupedCategorySuggestionResult result) {
            fragment.searchInProgress = false;
            fragment.updateSuggestionList(result);
        }

        @Override
        public void onFailed(CategorySelectionByWordFragment fragment, Request request, Exception e) {
            super.onFailed(fragment, request, e);
            // Reports the failure with the static searchText as its label, since this static class
            // reaches no instance state except through the fragment argument.
            fragment.getBaseActivity().trackEventWithIntLabel(GAHelper.Events.PUBLISH_CATEGORY_SELECT_FAIL, 0, searchText);
        }
    }

    /**
     * Second step of the chain started by a row tap: the draft response after the wizard metadata.
     */
    public static final class DraftCallback extends AutoRetryCallback<CategorySelectionByWordFragment, DraftResponse> {

        @Override
        public void onResponse(CategorySelectionByWordFragment fragment, Request request, DraftResponse response) {
            fragment.onDraftResponse(response);
        }
    }

    /**
     * First step of the chain: the wizard metadata response, which in turn sends the draft
     * request.
     */
    public static final class WizardCallback extends AutoRetryCallback<CategorySelectionByWordFragment, ClassifiedPostMetaDataResult> {

        @Override
        public void onResponse(CategorySelectionByWordFragment fragment, Request request,
                               ClassifiedPostMetaDataResult response) {
            fragment.onWizardMetaDataReceived(response);
        }
    }

    /**
     * The flags are read before the draft request goes out, because readMetaDataFlags sets the
     * activity's step-by-step mode that later steps rely on. The draft request needs
     * wizardRequest, which the row tap built earlier.
     */
    private void onWizardMetaDataReceived(ClassifiedPostMetaDataResult response) {
        if (publishClassifiedModel == null) {
            publishClassifiedModel = new PublishClassifiedModel();
            publishClassifiedModel.initialize(getActivity(), getModel());
        }
        publishClassifiedModel.setClassifiedMetaData(response);
        readMetaDataFlags();
        DraftRequest draftRequest = new DraftRequest(wizardRequest.getElementValues());
        sendRequest(getModel().publishing.getDraft(draftRequest), new DraftCallback());
    }

    /**
     * Stores the draft on the host activity before navigating, so it is already in place when the
     * next step is shown.
     */
    private void onDraftResponse(DraftResponse response) {
        ((PublishClassifiedActivity) getActivity()).draftResponse = response;
        navigateAfterDraft(response);
    }

    @Override
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.categoryId = savedInstanceState.getLong("categoryId");
            this.searchInProgress = savedInstanceState.getBoolean("mSearchInProgress");
            this.publishClassifiedModel = savedInstanceState.getParcelable("mPublishClassifiedModel");
            this.searchText = savedInstanceState.getString("sSearchText");
            this.wizardRequest = savedInstanceState.getParcelable("mWizardRequest");
        }

        // The cast and the action bar lookup may throw, for example with another host activity or
        // no action bar; any exception is swallowed and only the elevation change is skipped.
        try {
            ActionBar actionBar = ((PublishClassifiedActivity) getActivity()).getSupportActionBar();
            actionBar.setElevation(0);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yg, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Tells the manager this step is showing before the superclass resume runs.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager is told of the pause here and not in onPause. The keys written below must
        // match the ones read in onCreate.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
        outState.putLong("categoryId", this.categoryId);
        outState.putBoolean("mSearchInProgress", this.searchInProgress);
        outState.putParcelable("mPublishClassifiedModel", this.publishClassifiedModel);
        outState.putString("sSearchText", searchText);
        outState.putParcelable("mWizardRequest", this.wizardRequest);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.suggestionListView.setOnItemClickListener(this);
        // Swaps the clear and voice buttons on empty or non-empty text, and debounces searching:
        // each non-empty edit cancels the pending runnable and reposts it 350 ms later. Typing
        // "car" within 350 ms therefore sends one request, for "car".
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().length() <= 0) {
                    binding.clearButton.setVisibility(View.GONE);
                    binding.voiceSearchButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    binding.voiceSearchButton.setVisibility(View.GONE);
                }

                // No search is scheduled while the static draft-editing flag is set; onViewCreated
                // clears that flag after starting voice search, so the spoken result does trigger
                // a search.
                if (!PublishClassifiedActivity.isDraftEditing && charSequence.toString().length() > 0) {
                    binding.searchEditText.removeCallbacks(searchRunnable);
                    binding.searchEditText.postDelayed(searchRunnable, 350);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The voice button is hidden when the activity exists and the factory's device check
        // returns false; otherwise it is shown. The text watcher can show it again once the field
        // is empty.
        if (getActivity() != null && !JalveraServicesFactory.isDeviceHuawei(getActivity())) {
            binding.voiceSearchButton.setVisibility(View.GONE);
        } else {
            binding.voiceSearchButton.setVisibility(View.VISIBLE);
        }

        binding.clearButton.setOnClickListener(this::onClearClick);

        binding.voiceSearchButton.setOnClickListener(this::onVoiceSearchClick);

        UiUtilities.showKeyboardDelayed(getActivity(), binding.searchEditText);
        sendEdrTrace(PublishAdEdr.PublishingActions.CategoryTextSearchView.name());

        // Draft editing opens voice search once; clearing the static flag stops later view
        // creations from opening it again.
        if (PublishClassifiedActivity.isDraftEditing) {
            startVoiceSearch();
            PublishClassifiedActivity.isDraftEditing = false;
        }
    }

    private void onVoiceSearchClick(View view) {
        startVoiceSearch();
    }

    private void onClearClick(View view) {
        binding.searchEditText.setText("");
    }

    /**
     * Ignores rows that are not ComplexListItem or whose data is neither a sub-category nor a
     * suggestion.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UiUtilities.hideKeyboard(getActivity());

        Object itemAtPosition = parent.getAdapter().getItem(position);
        if (!(itemAtPosition instanceof ComplexListItem)) {
            return;
        }

        // 1: sub category row, 0: single suggestion row
        int type;
        Object item = ((ComplexListItem) itemAtPosition).getData();
        if (item instanceof GroupedSubCategorySuggestion) {
            type = 1;
        } else if (item instanceof SuggestionForGroupedCategory) {
            type = 0;
        } else {
            return;
        }

        getBaseActivity().trackEventWithIntLabel(GAHelper.Events.PUBLISH_CATEGORY_SELECT_SUGGESTION, 0, searchText);
        sendEdrTrace(PublishAdEdr.PublishingActions.CategoryTextSearchClick.name());

        // Both branches set the category id, build the wizard request and store the attribute
        // param. More than two name params go to the group step, and fewer go straight to the
        // wizard post: three params open the group screen, two post the wizard.
        if (type == 1) {
            GroupedSubCategorySuggestion suggestion = (GroupedSubCategorySuggestion) item;

            setCategoryId(suggestion.getCategoryId());

            Map<String, String> elementValues = parseWizardParameters(suggestion.getWizardParameters().getAsJsonArray());
            buildWizardRequest(elementValues, false);

            storeAttributeParam(suggestion.getNameParams());

            if (suggestion.getNameParams().size() > 2) {
                publishingManager.replaceTop("step_select_category_by_word_group");
            } else {
                requestWizard();
            }

        } else {
            SuggestionForGroupedCategory suggestion = (SuggestionForGroupedCategory) item;

            setSelectedCategory(suggestion);

            setCategoryId(suggestion.getCategoryId());

            Map<String, String> elementValues = parseWizardParameters(suggestion.getWizardParameters().getAsJsonArray());
            // Only single suggestions pass their own eurotax flag; sub-category taps always build
            // the request with false.
            buildWizardRequest(elementValues, suggestion.getEurotax());

            storeAttributeParam(suggestion.getNameParams());

            if (suggestion.getNameParams().size() > 2) {
                publishingManager.replaceTop("step_select_category_by_word_group");
            } else {
                requestWizard();
            }
        }
    }

    private void setSelectedCategory(SuggestionForGroupedCategory suggestion) {
        selectedCategory = suggestion;
    }

    private void readMetaDataFlags() {
        // A null flag list counts as empty, so all three flags come out false.
        List<String> flags = publishClassifiedModel.getClassifiedMetaData().getFlags() != null ? publishClassifiedModel.getClassifiedMetaData().getFlags() : new ArrayList<>();
        postEasyClassified = flags.contains("PostEasyClassified");
        secureTradeEnabled = flags.contains("SecureTradeEnabledClassifiedInSelectedMonth");
        ((PublishClassifiedActivity) getActivity()).isStepByStepMode = flags.contains("DraftAutoSave");
    }

    /**
     * Takes the classified id from the loaded metadata first, then from the id stored on the
     * activity, else sends an empty id. No callback is given, so the response is not handled here.
     */
    private void sendEdrTrace(String action) {
        PublishAdEdr.PublishAdEdrRequest edrRequest = new PublishAdEdr.PublishAdEdrRequest();
        edrRequest.setPage(PublishAdEdr.PublishingPages.CategorySelectStep.name());
        edrRequest.setAction(action);
        edrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null) {
            edrRequest.setClassifiedId(publishClassifiedModel.getClassifiedMetaData().getClassifiedId());
        } else if ((PublishClassifiedActivity) getActivity() != null && ((PublishClassifiedActivity) getActivity()).loadClassifiedId() != null) {
            edrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).loadClassifiedId());
        } else {
            edrRequest.setClassifiedId("");
        }
        edrRequest.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), edrRequest), null);
    }

    private void requestWizard() {
        // Posts whatever wizardRequest holds, so a row tap must have built it first.
        sendRequest(getModel().publishing.postWizard(getWizardRequest()), new WizardCallback());
    }

    public final int getAttributeVisibility(SuggestionNameParam nameParam) {
        return nameParam.getAttributeParam() == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Returns an empty text when the name param has no attribute; otherwise it wraps the formatted
     * name and value in parentheses and highlights the current search text inside it.
     */
    public final SpannableString buildAttributeLabel(SuggestionNameParam nameParam) {
        if (nameParam.getAttributeParam() == null) {
            return new SpannableString("");
        }

        AttributeParam attributeParam = nameParam.getAttributeParam();
        String text = "(" + getString(R.string.kt, attributeParam.getName(), attributeParam.getValue()) + ")";

        return StringUtils.highlightText(getActivity(), text, getCurrentSearchText(),
                R.color.h0);
    }

    /**
     * Eurotax groups come before category groups. Every sub-group gets a type 3 header, carrying
     * the top-level name repeated for each sub-group, then a type 0 sub-category row, its type 1
     * suggestion rows and a type 2 closing row; the adapter is given four layouts for these types.
     * A sub-group holding one suggestion with two name params gives five rows: header,
     * sub-category, two suggestions, closing row.
     */
    @NonNull
    public final List buildListItems(List newGroupedCategorySuggestions, ImmutableList newGroupedEurotaxSuggestions) {
        List listItems = new ArrayList<ComplexListItem>();
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        String sectionName;
        String subSectionName;

        List allCategoryGroups = new ArrayList();
        allCategoryGroups.addAll(newGroupedEurotaxSuggestions);
        allCategoryGroups.addAll(newGroupedCategorySuggestions);

        for (GroupedCategorySuggestion categoryGroup : (List<GroupedCategorySuggestion>) allCategoryGroups) {
            sectionName = categoryGroup.getTopLevelCategory();
            for (GroupedSubCategorySuggestion subGroup : categoryGroup.getGroupedSuggestions()) {
                subSectionName = subGroup.getSubCategory();

                listItems.add(builder.setType(3).addText(R.id.MG, sectionName).build());

                // The sub-category text style depends on whether the sub-group is a link.
                if (subGroup.getSubCategoryLink()) {
                    listItems.add(builder.setType(0).addText(R.id.LG, subSectionName).addTextRes(R.id.LG, R.style.i)
                            .setData(subGroup).build());
                } else {
                    listItems.add(builder.setType(0).addText(R.id.LG, subSectionName).addTextRes(R.id.LG, R.style.h)
                            .setData(subGroup).build());
                }

                for (SuggestionForGroupedCategory suggestion : subGroup.getSuggestions()) {

                    List<SuggestionNameParam> nameParams = suggestion.getNameParams();
                    // Type and data are preset for the first two branches; the per-name-param
                    // branch overrides the data with a copy carrying that param's category id.
                    builder.setType(1).setData(suggestion);

                    // No name params gives one breadcrumb row with the attribute label hidden.
                    // More than two give one summary row with the count, labelled by the first
                    // param. One or two give a row per param.
                    if (nameParams.size() == 0) {
                        listItems.add(builder.addSpannableText(R.id.KG, buildBreadcrumbText(suggestion.getBreadcrumb(), null, subGroup.getSubCategoryLink()))
                                .addVisibility(R.id.zV, View.GONE).build());
                    } else if (nameParams.size() > 2) {
                        listItems.add(builder.addSpannableText(R.id.KG, buildBreadcrumbWithCount(suggestion))
                                .addSpannableText(R.id.zV, buildAttributeLabel(nameParams.get(0)))
                                .addVisibility(R.id.zV, getAttributeVisibility(nameParams.get(0))).build());
                    } else {
                        for (SuggestionNameParam nameParam : nameParams) {

                            SuggestionForGroupedCategory suggestionWithCorrectCategoryId = applyNameParam(suggestion, nameParam);

                            listItems.add(builder.setType(1).setData(suggestionWithCorrectCategoryId)
                                    .addSpannableText(R.id.KG, buildBreadcrumbText(suggestionWithCorrectCategoryId.getBreadcrumb(), nameParam, subGroup.getSubCategoryLink()))
                                    .addSpannableText(R.id.zV, buildAttributeLabel(nameParam)).addVisibility(R.id.zV, getAttributeVisibility(nameParam))
                                    .build());
                        }
                    }
                }

                listItems.add(builder.setType(2).build());
            }
        }
        return listItems;
    }

    /**
     * When the ids already match, the same object comes back. Otherwise a Gson round trip makes an
     * independent copy, so the shared suggestion is left as it is; every wizard parameter object
     * that has the param's attribute key gets that key set to the param id, and the copy takes
     * that id as its category. For a suggestion in category 100 with a param whose id is 200, the
     * copy has category 200 and each matching key is set to 200.
     */
    public final SuggestionForGroupedCategory applyNameParam(SuggestionForGroupedCategory suggestion, SuggestionNameParam suggestionNameParam) {
        if (suggestion.getCategoryId() == suggestionNameParam.getId()) {
            return suggestion;
        } else {
            Gson clientGson = new Gson();
            SuggestionForGroupedCategory suggestionWithCorrectCategoryId = clientGson.fromJson(clientGson.toJson(suggestion),
                    SuggestionForGroupedCategory.class);
            JsonArray wizardParameters = suggestionWithCorrectCategoryId.getWizardParameters().getAsJsonArray();
            for (JsonElement wizardParam : wizardParameters) {
                if (!ConversionUtilities.isNullOrEmptyJson(wizardParam)) {
                    JsonObject paramObject = wizardParam.getAsJsonObject();
                    if (paramObject.has(suggestionNameParam.getAttribute())) {
                        paramObject.addProperty(suggestionNameParam.getAttribute(), suggestionNameParam.getId());
                    }
                }
            }
            suggestionWithCorrectCategoryId.setWizardParameters(wizardParameters);
            suggestionWithCorrectCategoryId.setCategoryId(suggestionNameParam.getId());
            return suggestionWithCorrectCategoryId;
        }
    }

    /**
     * Drops the first two breadcrumb entries and joins the rest with " > ", then appends the param
     * name. ["A","B","C","D"] with name "E" gives "C > D > E"; a breadcrumb of two entries gives
     * just "E".
     */
    public final SpannableString buildBreadcrumbText(List<String> breadcrumb, SuggestionNameParam nameParam, boolean subLink) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 2; i < breadcrumb.size(); i++) {
            if (i != 2) {
                stringBuilder.append(" > ");
            }
            stringBuilder.append(breadcrumb.get(i));
        }

        if (nameParam != null) {
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append(" > ");
            }
            stringBuilder.append(nameParam.getName());
        }

        return StringUtils.highlightText(getActivity(), stringBuilder.toString(), getCurrentSearchText(),
                R.color.h0);
    }

    /**
     * Same breadcrumb join, then the formatted suffix with the search text and the number of name
     * params, all highlighted with the search text.
     */
    public final SpannableString buildBreadcrumbWithCount(SuggestionForGroupedCategory suggestion) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 2; i < suggestion.getBreadcrumb().size(); i++) {
            if (i != 2) {
                stringBuilder.append(" > ");
            }
            stringBuilder.append(suggestion.getBreadcrumb().get(i));
        }
        stringBuilder.append(getString(R.string.ct, getCurrentSearchText(), suggestion.getNameParams().size()));

        return StringUtils.highlightText(getActivity(), stringBuilder.toString(), getCurrentSearchText(),
                R.color.h0);
    }

    /**
     * An existing list adapter gets its rows replaced, and only the first response creates a new
     * one.
     */
    public final void updateSuggestionList(@NonNull GroupedCategorySuggestionResult result) {
        getBaseActivity().trackEventWithIntLabel(GAHelper.Events.PUBLISH_CATEGORY_SELECT_SUCCESS, 0, searchText);

        ListAdapter adapter = binding.suggestionListView.getAdapter();
        if (adapter instanceof ComplexListItem.Adapter) {
            ((ComplexListItem.Adapter) adapter).updateItems(buildListItems(result.getNewGroupedCategorySuggestions(), result.getNewGroupedEurotaxSuggestions()));
        } else {
            SpinnerAdapter spinnerAdapter = createAdapter(getActivity(), result);
            binding.suggestionListView.setAdapter((ListAdapter) spinnerAdapter);
        }
    }

    public final SpinnerAdapter createAdapter(final Context context, final GroupedCategorySuggestionResult result) {
        // A null result gives a null adapter, which clears the list.
        if (result == null) {
            return null;
        } else {
            int[] layouts = {R.layout.Ag,
                    R.layout.Cg, R.layout.Bg, R.layout.Dg};

            return new ComplexListItem.Adapter<>(context, buildListItems(result.getNewGroupedCategorySuggestions(), result.getNewGroupedEurotaxSuggestions()), layouts, false);
        }
    }

    /**
     * Stops at the first name param carrying an attribute param; a null or empty list, or none
     * found, leaves the field unchanged.
     */
    public final void storeAttributeParam(List<SuggestionNameParam> nameParams) {
        if (!ValidationUtilities.isNullOrEmpty(nameParams)) {
            for (SuggestionNameParam nameParam : nameParams) {
                if (!ValidationUtilities.isNull(nameParam.getAttributeParam())) {
                    this.attributeParam = nameParam.getAttributeParam();
                    break;
                }
            }
        }
    }

    /**
     * Flattens all the parameter objects into one map, where a later object overwrites an earlier
     * key and null or empty values are skipped. Values are stored as JSON text, so {"a":"5"} maps
     * a to "\"5\"" with the quotes kept, and {"b":7} maps b to "7".
     */
    public final Map parseWizardParameters(JsonArray wizardParameterArray) {
        HashMap<String, String> params = new HashMap<>();
        for (JsonElement jsonElement : wizardParameterArray) {
            if (!ConversionUtilities.isNullOrEmptyJson(jsonElement)) {
                JsonObject jsonParam = jsonElement.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : jsonParam.entrySet()) {
                    JsonElement paramValue = jsonParam.get(entry.getKey());
                    if (!ConversionUtilities.isNullOrEmptyJson(paramValue)) {
                        params.put(entry.getKey(), paramValue.toString());
                    }
                }
            }
        }
        return params;
    }

    public final void buildWizardRequest(Map elementValues, boolean eurotaxEnabled) {
        // An unparsable classified id from the activity becomes 0; the last two request fields are
        // left null.
        wizardRequest = new WizardRequest(Boolean.valueOf(eurotaxEnabled), elementValues, ConversionUtilities.parseLongOrDefault(((PublishClassifiedActivity) getActivity()).getClassifiedId(), 0L), Boolean.valueOf(((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag()), null, null);
    }

    /**
     * Static, so it outlives the fragment and is shared by every instance. The runnable,
     * updateSearchText and the restored state write it, and the static callback reads it for
     * tracking labels.
     */
    public static String searchText = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001 is the request code used by startVoiceSearch. Only the first recognised phrase is
        // used; setting it as text fires the text watcher, which schedules the search, and the
        // cursor then moves to its end.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            List<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results.isEmpty()) {
                return;
            }
            String spokenText = results.get(0);

            binding.searchEditText.clearFocus();
            binding.searchEditText.setText(spokenText);
            binding.searchEditText.setSelection(spokenText.length());
        }
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * With no draft or an untitled draft, "ClassifiedType" as the wizard's next step leads to the
     * publish type step and anything else reloads the manager; a titled draft opens the draft
     * step. It reads publishClassifiedModel, which onWizardMetaDataReceived fills before the draft
     * is requested.
     */
    public final void navigateAfterDraft(DraftResponse draftResponse) {
        if (draftResponse == null || TextUtils.isEmpty(draftResponse.getTitle())) {
            if (TextUtils.equals(publishClassifiedModel.getClassifiedMetaData().getWizardNextStep(), "ClassifiedType")) {
                publishingManager.replaceTop("step_select_publish_type");
            } else {
                publishingManager.reload();
            }
        } else {
            publishingManager.replaceTop("step_draft_classified");
        }
    }

    public void restoreSearchText(boolean isBackFromCategoryGroup) {
        // Coming back from the group step puts the last search text back, so the watcher searches
        // it again; any other return empties the field.
        if (isBackFromCategoryGroup) {
            binding.searchEditText.setText(getCurrentSearchText());
            binding.searchEditText.setSelection(binding.searchEditText.getText().length());
        } else {
            binding.searchEditText.setText("");
        }
    }

    public void updateSearchText(String text) {
        searchText = text;
    }

    /**
     * Asks for free-form recognition in Turkish with a prompt; the result comes back in
     * onActivityResult under code 3001. Without a recognizer the exception is swallowed and
     * nothing happens.
     */
    private void startVoiceSearch() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                    getClass().getPackage().getName());
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1000);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");

            // Display a hint to the user about what he should say.
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.cy));
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);

            startActivityForResult(intent, 3001);
        } catch (final ActivityNotFoundException e) {
            // Stay
        }
    }

    /**
     * @return true if the classified metadata flags contain SecureTradeEnabledClassifiedInSelectedMonth
     */
    public boolean isSecureTradeEnabled() {
        return secureTradeEnabled;
    }

    /**
     * @return true if the classified metadata flags contain PostEasyClassified
     */
    public boolean isPostEasyClassified() {
        return postEasyClassified;
    }

    public WizardRequest getWizardRequest() {
        return wizardRequest;
    }

    /**
     * The static searchText wins over the field's current text whenever it is set.
     */
    public String getCurrentSearchText() {
        if (searchText != null) {
            return searchText;
        }
        return binding.searchEditText.getText().toString();
    }

    public AttributeParam getAttributeParam() {
        return attributeParam;
    }

    public String getCategoryIdText() {
        // String.valueOf of a long is never empty, so this always returns the digits, for example
        // "0" before any row is tapped.
        if (!TextUtils.isEmpty(String.valueOf(categoryId))) {
            return String.valueOf(categoryId);
        } else {
            return "";
        }
    }

    public PublishClassifiedModel getPublishClassifiedModel() {
        return publishClassifiedModel;
    }

    public SuggestionForGroupedCategory getSelectedCategory() {
        return selectedCategory;
    }
}
