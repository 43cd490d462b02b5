/*
 * Shows a search form as a list and turns each user edit into search request parameters. A
 * SearchOptionsModel holds the search meta, the current value of every element, and builds the
 * parameter lists. rebuildList groups the elements through buildSections into typed rows for a
 * ComplexListItem adapter and counts the active filters. Row clicks open dialogs or activities,
 * and their listener callbacks or onActivityResult write a new ElementValue into the model.
 * refreshSearchParameters or dispatchParameters then hand the parameters to a ParametersListener
 * found with FragmentUtilities. pendingResponse is raised when a changed parameter set is
 * dispatched and cleared when the next search meta is applied; while it is raised the list is
 * disabled and refreshes are skipped.
 */
package com.jalvera.ui.browsing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.entity.CriteriaCategory;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.location.district.entity.DistrictSelectionObject;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.town.Town;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationActivity;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepActivity;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseListFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.browsing.brandselection.BrandSelectionActivity;
import com.jalvera.arch.util.model.KeyValuePair;
import com.warkiz.widget.IndicatorSeekBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.jalvera.base.BaseCallback;
import com.warkiz.widget.SeekParams;
import com.warkiz.widget.OnSeekChangeListener;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.arch.util.ValidationUtilities;

/**
 * Fragment for List of Search Options.
 */
public class SearchOptionsListFragment extends BaseListFragment<SearchOptionsListFragment> implements CategorySelectionDialogFragment.Listener, SearchKeywordSelectionDialogFragment.Listener, PriceRangeSelectionDialogFragment.Listener, EnumValueSelectionDialogFragment.Listener, MultiSelectionDialogFragment.Listener, LongRangeSelectionDialogFragment.Listener, DoubleRangeSelectionDialogFragment.Listener
{
    /**
     * Keys under which onSaveInstanceState writes state and onCreate reads it back, so each pair
     * must use the same constant. Only the model, the last compared parameters, the pending flag,
     * the list scroll state, the header flag and the category trees survive recreation; district
     * and town selections are recreated empty.
     */
    private static final String FRAGMENT_PARAM_SEARCH_OPTIONS_MODEL = "searchOptionsModel";
    private static final String FRAGMENT_PARAM_PENDING_RESPONSE = "pendingResponse";
    private static final String FRAGMENT_PARAM_LAST_SEARCH_PARAMETERS = "lastSearchMetaParameters";
    private static final String FRAGMENT_PARAM_LIST_STATE = "listState";
    private static final String FRAGMENT_PARAM_TRANSPARENT_HEADER_VISIBLE = "transparentHeaderVisible";
    private static final String FRAGMENT_PARAM_CATEGORY_TREE_OBJECTS = "category_tree_objects";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. The pre-step screen
     * answers under the FROM_APARTMENT_COMPLEX code, and that handler reopens address selection,
     * whose answer comes back under the plain address code.
     */
    private static final int REQUEST_CODE_ADDRESS_SELECTION = 1001;
    private static final int REQUEST_CODE_APARTMENT_COMPLEX_SELECTION = 1002;
    private static final int REQUEST_CODE_ADDRESS_SELECTION_FROM_APARTMENT_COMPLEX = 1003;
    private static final int REQUEST_CODE_BRAND_SELECTION = 6001;

    /**
     * rebuildList adds the transparent header row only when transparentHeaderVisible equals this
     * value. The value is also used as that row's stable-ids flag, and its negation as the flag of
     * section header rows.
     */
    private static final boolean CONTENT_TRANSPARENT_HEADER = true;

    /**
     * Element name that rebuildList renders as its own row: a radio group row in classifieds mode,
     * otherwise a highlighted or default row with the value text.
     */
    private static final String FILTER_ID_CONDITION = "condition";

    /**
     * Created in onCreate when nothing was restored, so it is non-null after onCreate; several
     * methods still return early on null because they can be called from outside.
     */
    @Nullable
    public SearchOptionsModel model;

    /**
     * Last search parameters that have been dispatched.
     */
    @Nullable
    public List<KeyValuePair> lastSearchParameters;

    /**
     * Set by refreshSearchParameters when it dispatches a changed parameter set, and cleared by
     * applySearchMetaAndRefresh and clearPendingResponse. While it is true,
     * refreshSearchParameters returns at once and rebuildList disables the list view, so no
     * further filter can be changed until a new search meta arrives.
     */
    public boolean pendingResponse;

    /**
     * Scroll state of the list view taken from the saved bundle. rebuildList applies it once after
     * the rows are set and then nulls it, so later rebuilds keep the current position.
     */
    @Nullable
    public Parcelable listState;

    /**
     * Created by the first rebuildList that finds a search meta; after that, rebuilds only pass it
     * new rows through setItems.
     */
    @Nullable
    public ComplexListItem.Adapter<Entity> adapter;

    /**
     * Row index of the transparent header: 0 when shown, since it is the first row added, and -1
     * when hidden. onListItemClick compares the clicked position against it before anything else.
     */
    public int transparentHeaderPosition;
    /**
     * The header appears only after a rebuild; setTransparentHeaderVisible triggers that rebuild
     * through refreshSearchParameters.
     */
    public boolean transparentHeaderVisible;

    /**
     * Address selection data.
     */
    public Map<String, List<Town>> townsByCity;
    /**
     * District choice returned by the address selection screen as JSON and passed back to it on
     * the next open. It is reset to an empty object in onCreate and whenever a positive distance
     * filter is applied.
     */
    @NonNull
    public DistrictSelectionObject districtSelection;
    /**
     * When true, isSpecialCategoryOrForced and isMultiBrandMode return true whatever the category
     * is, so loadCategoryTree requests a tree and category clicks open brand selection.
     */
    public boolean forceSecondaryCategory;

    /**
     * Count of active filters shown in the list.<br/>
     * Default: -1 so that the first count is always reported.
     *
     * @see SearchOptionsListFragment.SearchOptionsListener
     */
    public int filterCount = -1;

    /**
     * Whether the last confirmed category selection was empty; it starts true and is handed to the
     * category dialog. It is updated only when a SearchOptionsListener is found.
     */
    public boolean categoryListEmpty = true;
    /**
     * Set when address selection returns with the apartment-complex extra. The next
     * applySearchMeta consumes it by opening apartment complex selection against the new meta,
     * then clears it.
     */
    public boolean pendingApartmentComplex;

    /**
     * True only when the first category confirmed in the category dialog carries one fixed id; an
     * empty or null selection resets it to false.
     */
    public boolean specialCategorySelected;

    /**
     * Category tree from the last tree request. onCreate restores it or creates it empty,
     * setCategoryTree refills it in place, and brand selection and the brand button row receive
     * it.
     */
    @NonNull
    public ArrayList<CategoryTreeObject> categoryTrees;

    public boolean isSpecialCategorySelected()
    {
        return specialCategorySelected;
    }

    /**
     * Returns true when the first parameter of the value carries one of four fixed strings; a
     * value with no parameters gives false. openFilterDialog uses it to open neither the category
     * dialog nor brand selection for such values.
     */
    public final boolean isSpecialVcParameter(@NonNull final ElementValue value)
    {
        final List<String> specialVcParameters = new ArrayList<>();
        specialVcParameters.add("vc:HomepageShowcase");
        specialVcParameters.add("vc:Markdown");
        specialVcParameters.add("vc:FireSale");
        specialVcParameters.add("vc:Last48Hours");

        return !value.getParameters().isEmpty() && specialVcParameters.contains(value.getParameters().get(0).value);

    }

    /**
     * Forgets every value chosen in the form; the search meta stays.
     */
    public void clearSearchParameters()
    {
        // Every element is set to a null value, while the meta stays in the model.
        // lastSearchParameters is dropped so the next refreshSearchParameters sees a difference
        // and dispatches even an unchanged set. The list is rebuilt, but nothing is dispatched
        // here.
        for (final Section.Element element : model.getElements())
        {
            model.setValue(element, null);
        }
        lastSearchParameters = null;
        rebuildList();
    }

    /**
     * The rebuild is what re-enables the list view, because rebuildList derives the enabled state
     * from this flag.
     */
    public void clearPendingResponse()
    {
        this.pendingResponse = false;

        rebuildList();
    }

    /**
     * Only single-select elements are accepted; anything else is ignored. The value is dispatched
     * directly, bypassing refreshSearchParameters, so pendingResponse and lastSearchParameters
     * stay as they were. notifyFilterChanged then informs the listener if the element is an
     * external filter.
     */
    public void applyStringFilter(@NonNull final Section.Element element, @NonNull final String stringValue)
    {
        if (!SearchOptionsModel.isSingleSelectElement(element))
        {
            return;
        }

        final ElementValue value = model.createSingleSelectValue(element, stringValue, false);
        model.setValue(element, value);

        rebuildList();
        dispatchParameters(getSearchParameters());
        notifyFilterChanged(element);
    }

    /**
     * Unknown names and non-distance elements are ignored. For example, 10 stores a distance of
     * 10, resets districtSelection and sets every address element back to the default country. -1,
     * which NearMeState sends at the default progress, only stores the distance. The current
     * parameters are dispatched after the refresh even when the refresh already sent them.
     */
    public void applyDistanceFilter(@NonNull final String filtername, final float filterValue)
    {
        final Section.Element element = model.findElement(filtername);
        if (element == null)
        {
            return;
        }

        if (!SearchOptionsModel.isDistanceElement(element))
        {
            return;
        }

        final ElementValue value = model.createDistanceValue(element, filterValue, false);
        model.setValue(element, value);

        // A positive distance and a detailed address do not coexist: the address falls back to the
        // default country, and the old district choice is dropped.
        if(filterValue > 0){
            districtSelection = new DistrictSelectionObject();
            applyDefaultAddress();
        }

        refreshSearchParameters();
        dispatchParameters(getSearchParameters());

        // The tracking event is sent only for positive distances and only when the host extends
        // BaseActivity.
        final FragmentActivity activity = getActivity();
        if(activity instanceof BaseActivity && filterValue > 0) {
            ((BaseActivity)activity).trackEventWithTwoLabels("Arama Sonu\u00e7", "Yak\u0131n\u0131mda ara filtre uyguland\u0131", String.valueOf(filterValue));
        }
    }

    /**
     * A null or empty list is ignored, as is a meta without a category element. The value is built
     * from the element name, the categories and the label. refreshSearchParameters then dispatches
     * only if the parameter set changed.
     */
    public void applyCategoryFilter(@Nullable final ArrayList<CategoryObject> categories, @NonNull final String label)
    {
        if (ValidationUtilities.isEmpty(categories))
        {
            return;
        }

        final Section.Element element = model.findElement("category");
        if (element != null && SearchOptionsModel.isCategoryElement(element))
        {
            final ElementValue value = model.createCategoryFilterValue(element.getName(), categories, label, true);
            model.setValue(element, value);

            refreshSearchParameters();
        }
    }

    /**
     * A null meta is ignored. Otherwise the model is cleared first, so no value from the previous
     * meta survives. The ordering matters: the tree request reads parameters from the new meta,
     * and the pending apartment complex looks up its element in the new meta.
     */
    public void applySearchMeta(@Nullable final SearchMetaObject searchMetaObject, final String label)
    {
        if (searchMetaObject == null)
        {
            return;
        }

        if (null != model)
        {
            model.clear();
        }
        // The host activity receives the meta wrapped as a favourite search, unless the label is
        // the nearby featured-category label.
        if (getActivity() instanceof BrowsingCategorySearchActivityAlt &&
                !getString(R.string.featured_category_nearby).equalsIgnoreCase(label))
        {
            FavoriteSearchDetailObject savedSearch = new FavoriteSearchDetailObject();
            savedSearch.setSearchMeta(searchMetaObject);
            ((BrowsingCategorySearchActivityAlt) getActivity()).setFavoriteSearch(savedSearch);
            ((BrowsingCategorySearchActivityAlt) getActivity()).setSearchMeta(searchMetaObject);
        }
        applySearchMetaAndRefresh(searchMetaObject, true);

        loadCategoryTree();
        if (pendingApartmentComplex)
        {
            openApartmentComplexSelection(model.getValue(model.findElement("address_apartmentComplex")));
            pendingApartmentComplex = false;
        }
    }

    /**
     * The listener is told before pendingResponse is cleared. With shouldBuildList the list is
     * only rebuilt and nothing is dispatched. Otherwise refreshSearchParameters compares against
     * lastSearchParameters and may dispatch; clearing the flag first keeps that refresh from being
     * skipped.
     */
    public void applySearchMetaAndRefresh(final SearchMetaObject searchMetaObject, final boolean shouldBuildList)
    {
        model.setSearchMetaObject(searchMetaObject);

        final SearchOptionsListener listener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        if (listener != null)
        {
            listener.onSearchMetaApplied(searchMetaObject);
        }

        pendingResponse = false;

        if (shouldBuildList)
        {
            rebuildList();
        }
        else
        {
            refreshSearchParameters();
        }
    }

    /**
     * @see #setCategoryTree(List)
     */
    public final void loadCategoryTree()
    {
        // A tree is requested only for the special or forced category, or when
        // shouldShowCategoryTree holds; otherwise any old tree is dropped. CategoryTreeCallback
        // reads only the category tree from the result and hands it to setCategoryTree.
        if (isSpecialCategoryOrForced() ||
                shouldShowCategoryTree())
        {
            final ArrayList<KeyValuePair> parameters = model.getParameters(false);
            final PagingParameters pagingParameters = new PagingParameters(0, 0);

            sendRequest(getModel().browsing.searchClassifiedsPlain(parameters,
                    pagingParameters,
                    false), new CategoryTreeCallback());
        }
        else
        {
            clearCategoryTrees();
        }
    }

    /**
     * @see #getSelectedCategories()
     */
    public void setSelectedCategories(List<CategoryObject> selectedCategories)
    {
        // update model
        model.setSelectedCategories(selectedCategories);
    }

    /**
     * Both model changes are made before a single refresh, so at most one dispatch covers the
     * reset address and the removed distance.
     */
    public void refreshDefaults()
    {
        applyDefaultAddress();
        resetDistanceFilters();
        refreshSearchParameters();
    }

    /**
     * The list is rebuilt with the new keyword, but nothing is dispatched.
     */
    public void applyKeyword(String term)
    {
        model.setKeyword(term);
        rebuildList();
    }
    /**
     * @param category - the category to be selected for the search form.
     */
    public void applyCategory(CategoryObject category)
    {
        // Only the model changes here; the caller must rebuild or refresh to show or send the
        // category.
        model.setCategory(category);
    }

    /**
     * Unlike applySearchMetaAndRefresh, this neither notifies the listener nor clears
     * pendingResponse. A meta without form data stops after being set. For example, form data
     * {"category": ["12", "34"]} becomes two CategoryObjects applied through applyCategoryFilter,
     * which refreshes.
     */
    public void applyFavoriteSearch(@NonNull final SearchMetaObject searchObject)
    {
        model.setSearchMetaObject(searchObject);

        if (searchObject.getFormData() == null)
        {
            return;
        }

        final List<String> selectedCategoryIds = searchObject.getFormData().get("category");

        if (!ValidationUtilities.isEmpty(selectedCategoryIds))
        {
            final ArrayList<CategoryObject> selectedCategories = new ArrayList<>();

            for (final String categoryId : selectedCategoryIds)
            {
                selectedCategories.add(new CategoryObject(categoryId));
            }

            applyCategoryFilter(selectedCategories, getString(R.string.label_multiple_selection_category_from_favorite));
        }
    }

    /**
     * Applies the current device location to the Search Meta form unless a device
     * location has already been set.
     *
     * @param location Current device location.
     */
    public void applyCurrentLocation(final android.location.Location location)
    {
        // The first location stored in the model wins; later fixes are ignored while the model
        // holds one.
        if (model == null)
        {
            return;
        }

        if (getDeviceLocation() != null)
        {
            return;
        }

        model.setDeviceLocation(location);

        refreshSearchParameters();
    }

    public android.location.Location getDeviceLocation()
    {
        if (model == null)
        {
            return null;
        }

        return model.getDeviceLocation();
    }

    /**
     * A call with the current state does nothing. Otherwise the refresh rebuilds the list, which
     * adds or removes the header row, and it may also dispatch.
     */
    public void setTransparentHeaderVisible(final boolean visible)
    {
        if (transparentHeaderVisible == visible)
        {
            return;
        }

        this.transparentHeaderVisible = visible;

        refreshSearchParameters();
    }

    public void setForceSecondaryCategory(final boolean forceSecondaryCategory)
    {
        this.forceSecondaryCategory = forceSecondaryCategory;
    }

    public boolean categoryRoot;
    public boolean allowCustomRenderers;
    public boolean restoredState;
    public boolean shoppingQuickFilterEnabled;

    public void setCategoryRoot(final boolean categoryRoot)
    {
        this.categoryRoot = categoryRoot;
    }

    public void setAllowCustomRenderers(final boolean allowCustomRenderers)
    {
        this.allowCustomRenderers = allowCustomRenderers;
    }

    public void setRestoredState(final boolean restoredState)
    {
        this.restoredState = restoredState;
    }

    public void setShoppingQuickFilterEnabled(final boolean shoppingQuickFilterEnabled)
    {
        this.shoppingQuickFilterEnabled = shoppingQuickFilterEnabled;
    }

    /**
     * @return whether the current meta is of a shopping (classifieds) category, told by its secure-trade element.
     */
    public boolean hasShoppingCategory()
    {
        // Returns true at the first element the model reports as a classifieds marker. Unlike
        // buildSections and rebuildList, it does not check whether that marker sits in the form
        // section.
        if (model == null)
        {
            return false;
        }
        for (final Section.Element element : model.getElements())
        {
            if (SearchOptionsModel.isClassifiedsMarker(element))
            {
                return true;
            }
        }
        return false;
    }

    public boolean shouldShowNearMe()
    {
        return model != null && model.isNearMeEnabled();
    }

    /**
     * @return Currently selected locations as in service-readable form. <b>NULL</b> when address selection
     * not applicable to requesting service.
     */
    @Nullable
    public List<Location> getSelectedLocations()
    {
        // Null is returned when there is no model, no address element or no value for it;
        // otherwise the model turns the value into locations.
        if (model == null)
        {
            return null;
        }

        final Section.Element element = model.findElement("address");
        if (element == null)
        {
            return null;
        }

        final ElementValue value = model.getValue(element);
        if (value == null)
        {
            return null;
        }

        return SearchOptionsModel.getLocations(value);
    }

    /**
     * Returns the model's category, if any, followed by the categories in the category element's
     * value. For example, category A with values B and C gives [A, B, C]; shouldShowCategoryTree
     * needs more than two entries.
     */
    @Nullable
    public List<CategoryObject> getSelectedCategories()
    {
        if (model == null)
        {
            return null;
        }

        final Section.Element element = model.findElement("category");
        if (element == null)
        {
            return null;
        }

        final ElementValue value = model.getValue(element);
        if (value == null)
        {
            return null;
        }

        final ArrayList<CategoryObject> selectedCategory = new ArrayList<>();

        final CategoryObject category = model.getCategory();
        if (category != null)
        {
            selectedCategory.add(category);
        }

        final ArrayList<CategoryObject> selectedSubCategories = SearchOptionsModel.getCategories(value);
        if (selectedSubCategories != null)
        {
            selectedCategory.addAll(selectedSubCategories);
        }

        return selectedCategory;
    }

    /**
     * @return Raw parameters to be send to the proper service.
     */
    public ArrayList<KeyValuePair> getSearchParameters()
    {
        // Built with the same false flag as the sent requests; refreshSearchParameters compares a
        // list built with true instead.
        return model.getParameters(false);
    }

    /**
     * Rebuilds/refreshes current data column list without querying search service.
     */
    public void refreshList()
    {
        rebuildList();
    }

    /**
     * Opens the filter dialog of the model's initial element, if there is one.
     */
    public void openInitialFilter()
    {
        // The model must already exist, since it is not null-checked here.
        Section.Element element = model.getInitialElement();
        if (element != null)
        {
            openFilterDialog(element);
        }
    }

    /**
     * findElement tolerates an empty name and a missing model, so nothing opens in those cases.
     */
    public void openFilterByName(@Nullable String filterName)
    {
        Section.Element element = findElement(filterName);

        if (element == null)
        {
            return;
        }
        openFilterDialog(element);

    }


    /**
     * Non-OK results are ignored. element and value are declared once because all switch cases
     * share one scope.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }

        final Section.Element element;
        final ElementValue value;

        switch (requestCode)
        {
            // Brand selection returns category ids and a label. Each id is wrapped in a
            // CategoryObject and applied as the category filter, which refreshes.
            case REQUEST_CODE_BRAND_SELECTION:
                if (data == null || data.getExtras() == null) {
                    break;
                }
                final ArrayList<String> categoryIds = data.getExtras().getStringArrayList("selected_ids");
                final String categoryLabel = data.getExtras().getString("label");
                final ArrayList<CategoryObject> categories = new ArrayList<>();

                for (String categoryId : categoryIds) {
                    categories.add(new CategoryObject(categoryId));
                }
                applyCategoryFilter(categories, categoryLabel);
                break;

            // The old apartment complex is cleared before the new locations are applied, so the
            // parameters dispatched by applyAddressLocations no longer contain it.
            case REQUEST_CODE_ADDRESS_SELECTION:

                if (data == null)
                {
                    break;
                }

                final ArrayList<Location> selectionPath = data.getExtras().getParcelableArrayList("bundle_selection_path");

                final String districtSelectionJson = data.getExtras().getString("bundle_district_object");
                // The district and the towns-by-city map are kept and passed back to the screen
                // the next time it opens.
                districtSelection = new Gson().fromJson(districtSelectionJson, DistrictSelectionObject.class);

                townsByCity = (Map<String, List<Town>>) data.getSerializableExtra("bundle_multiple_town_with_city_map");


                clearApartmentComplex();

                applyAddressLocations(selectionPath);

                // Consumed by applySearchMeta once a new meta has been applied.
                if (data.getBooleanExtra("BUNDLE_FROM_APARTMENT_COMPLEX", false))
                {
                    pendingApartmentComplex = true;
                }

                break;

            // An empty or missing path falls back to a single default country location. After
            // applying it, address selection opens again with fromApartmentComplex set, and that
            // result arrives under the plain address code.
            case REQUEST_CODE_ADDRESS_SELECTION_FROM_APARTMENT_COMPLEX:
                if (data == null)
                {
                    break;
                }
                final List<Location> selectionPathFromApartmentComplex;
                ArrayList<Location> resultLocationList = data.getParcelableArrayListExtra("bundle_selection_path");
                if(ValidationUtilities.isEmpty(resultLocationList)){
                    resultLocationList = new ArrayList<>();
                    resultLocationList.add(AddressUtils.createTurkeyCountry());
                }
                selectionPathFromApartmentComplex = resultLocationList;
                applyAddressLocations(selectionPathFromApartmentComplex);

                element = model.findElement("address");
                openAddressSelectionActivity(element, model.getValue(element), true);

                break;
            // A returned list is stored as the apartment complex value, if the meta has that
            // element; no list clears the value. Either way the parameters are dispatched
            // directly, leaving pendingResponse and lastSearchParameters unchanged.
            case REQUEST_CODE_APARTMENT_COMPLEX_SELECTION:
                if (data == null)
                {
                    break;
                }

                final Bundle extras = data.getExtras();
                if (extras == null)
                {
                    break;
                }

                final ArrayList apartmentComplexes = extras.getParcelableArrayList("SELECTED_APARTMENT_COMPLEXES");
                if (apartmentComplexes != null)
                {
                    element = model.findElement("address_apartmentComplex");
                    if (element != null)
                    {
                        value = model.createApartmentComplexValue(apartmentComplexes);
                        model.setValue(element, value);
                    }
                }
                else
                {
                    clearApartmentComplex();
                }


                dispatchParameters(getSearchParameters());
                break;

        }
    }

    /**
     * A fresh start resets the saved fields, while a restore reads them back. A missing model or
     * tree list is created empty. District and town selections are always reset, and model.init
     * runs on every creation with a null locale when getModel() returns null.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null)
        {
            lastSearchParameters = null;
            pendingResponse = false;
            listState = null;
            transparentHeaderVisible = false;
        }
        else
        {
            model = savedInstanceState.getParcelable(FRAGMENT_PARAM_SEARCH_OPTIONS_MODEL);
            lastSearchParameters = savedInstanceState.getParcelableArrayList(FRAGMENT_PARAM_LAST_SEARCH_PARAMETERS);
            pendingResponse = savedInstanceState.getBoolean(FRAGMENT_PARAM_PENDING_RESPONSE);
            listState = savedInstanceState.getParcelable(FRAGMENT_PARAM_LIST_STATE);
            transparentHeaderVisible = savedInstanceState.getBoolean(FRAGMENT_PARAM_TRANSPARENT_HEADER_VISIBLE);
            categoryTrees = savedInstanceState.getParcelableArrayList(FRAGMENT_PARAM_CATEGORY_TREE_OBJECTS);
        }

        if (model == null)
        {
            model = new SearchOptionsModel();
        }

        if(categoryTrees == null)
        {
            categoryTrees = new ArrayList<>();
        }

        districtSelection = new DistrictSelectionObject();
        townsByCity = new HashMap<>();

        model.init(getActivity(), getModel() == null ? null : getModel().locale);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.browsing_fragment_search_options_list, container, false);
    }

    /**
     * Clicks take one of three paths. The header row goes to the listener. Rows whose view tag is
     * a Bundle carry "id" and "element" extras. All other rows are handled by the type of their
     * row data.
     */
    @Override
    @CallSuper
    public void onListItemClick(@NonNull final ListView l, final View v, final int position, final long id)
    {
        super.onListItemClick(l, v, position, id);

        if (position == transparentHeaderPosition)
        {
            final SearchOptionsListener listener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
            if (listener != null)
            {
                listener.onTransparentHeaderClicked();
            }

            return;
        }

        final Object viewTag = v.getTag();
        if (viewTag instanceof Bundle)
        {
            final Bundle extras = (Bundle) viewTag;
            final String sectionName = extras.getString("id");
            final Section.Element element = extras.getParcelable("element");
            if (element != null)
            {
                // A checkbox element is toggled, and a single-select element takes the tag's "id"
                // string as its selected value.
                if (SearchOptionsModel.isCheckboxElement(element))
                {
                    setCheckboxValue(element, !isElementChecked(element));

                    refreshSearchParameters();
                    dispatchParameters(getSearchParameters());
                }
                else if (SearchOptionsModel.isSingleSelectElement(element))
                {
                    applyStringFilter(element, sectionName);
                }

            }

            return;
        }

        // Items that are not ComplexListItem rows are ignored.
        final Object item = l.getItemAtPosition(position);
        if (!(item instanceof ComplexListItem))
        {
            return;
        }

        final ComplexListItem listRow = (ComplexListItem) item;
        final Object listItem = listRow.getData();
        // Section rows open the multi-selection dialog through openSection; checkbox elements
        // toggle in place; other elements open their dialog.
        if (listItem instanceof Section)
        {
            final Section section = (Section) listItem;
            openSection(section);
        }
        else if (listItem instanceof Section.Element)
        {
            final Section.Element element = (Section.Element) listItem;

            if (SearchOptionsModel.isCheckboxElement(element))
            {
                setCheckboxValue(element, !isElementChecked(element));

                refreshSearchParameters();
                dispatchParameters(getSearchParameters());
            }
            else
            {
                openFilterDialog(element);
            }
        }
        else if (listItem instanceof Section.Element.EnumValue)
        {
            // No value is written here; the current parameters are only refreshed and dispatched.
            refreshSearchParameters();
            dispatchParameters(getSearchParameters());
        }
    }

    /**
     * The list view's own state is saved, so this needs the view to exist; the parameter list is
     * stored as a copy.
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putParcelable(FRAGMENT_PARAM_SEARCH_OPTIONS_MODEL, model);
        outState.putParcelableArrayList(FRAGMENT_PARAM_LAST_SEARCH_PARAMETERS, CollectionUtils.copyToArrayList(lastSearchParameters));
        outState.putBoolean(FRAGMENT_PARAM_PENDING_RESPONSE, pendingResponse);
        outState.putParcelable(FRAGMENT_PARAM_LIST_STATE, getListView().onSaveInstanceState());
        outState.putBoolean(FRAGMENT_PARAM_TRANSPARENT_HEADER_VISIBLE, transparentHeaderVisible);
        outState.putParcelableArrayList(FRAGMENT_PARAM_CATEGORY_TREE_OBJECTS, categoryTrees);
    }

    /**
     * Called when the category selection changes.
     */
    @Override
    public void onSelectionConfirmed(@NonNull final String filterId, @Nullable final ArrayList<CategoryObject> value)
    {
        final Section.Element element = model.findElement(filterId);
        if (element == null || !SearchOptionsModel.isCategoryElement(element))
        {
            return;
        }

        if(!ValidationUtilities.isEmpty(value)) {
            final CategoryObject selectedCategory = value.get(0);
            specialCategorySelected = selectedCategory != null && "3518".equals(selectedCategory.getCategoryId());
        } else {
            specialCategorySelected = false;
        }

        final ElementValue elementValue = model.createCategoryValue(element, value, false);
        model.setValue(element, elementValue);

        final SearchOptionsListener listener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        if (listener == null)
        {
            return;
        }

        // An empty selection enables the dialog's empty-list mode the next time it opens.
        categoryListEmpty = ValidationUtilities.isEmpty(value);

        listener.onCategoryChanged();

        refreshSearchParameters();
    }

    @Override
    public void onSelectionCancelled(@NonNull final String filterId)
    {

    }

    @Override
    public void onDismissed(@NonNull final String filterId)
    {

    }

    //<editor-fold defaultstate="collapsed" desc="Property Value Selection Overrides">

    @Override
    public void onKeywordSelected(final String filterId, final String value, final boolean is)
    {
        final Section.Element element = model.findElement(filterId);
        if (element == null)
        {
            return;
        }

        if (!SearchOptionsModel.isKeywordElement(element))
        {
            return;
        }

        final ElementValue elementValue = model.createKeywordValue(element, value, is, false);
        model.setValue(element, elementValue);

        refreshSearchParameters();
        dispatchParameters(getSearchParameters());
    }

    @Override
    public void onKeywordCancelled(final String filterId)
    {

    }

    /**
     * Like the other range callbacks, this looks up the element, checks its type and stores a new
     * value. It then refreshes, which may set pendingResponse, and dispatches the current
     * parameters in any case.
     */
    @Override
    public void onRangeSelected(@NonNull final String filterId, final Double minValue, final Double maxValue)
    {
        final Section.Element element = model.findElement(filterId);
        if (element == null)
        {
            return;
        }

        if (!SearchOptionsModel.isDoubleRangeElement(element))
        {
            return;
        }

        final ElementValue elementValue = model.createDoubleRangeValue(element, minValue, maxValue, false);
        model.setValue(element, elementValue);

        refreshSearchParameters();
        dispatchParameters(getSearchParameters());
    }

    @Override
    public void onRangeCancelled(@NonNull final String filterId)
    {

    }

    /**
     * The chosen currency is stored with both price bounds; either bound may be null.
     */
    @Override
    public void onRangeSelected(@NonNull final String filterId, @Nullable final BigDecimal minValue, @Nullable final BigDecimal maxValue, final CurrencyType currencyObject)
    {
        final Section.Element element = model.findElement(filterId);
        if (element == null)
        {
            return;
        }

        if (!SearchOptionsModel.isPriceElement(element))
        {
            return;
        }

        final ElementValue elementValue = model.createPriceValue(element, minValue, maxValue, currencyObject, false);
        model.setValue(element, elementValue);

        refreshSearchParameters();
        dispatchParameters(getSearchParameters());
    }

    /**
     * The apartment complex is cleared before the element lookup, so even an unknown id clears it.
     * "sorting" is accepted even when it is not single-select. Only a rebuild and a direct
     * dispatch follow, so pendingResponse stays unchanged.
     */
    @Override
    public void onOptionSelected(@NonNull final String filterId, @NonNull final String value)
    {
        final Section.Element element = model.findElement(filterId);
        clearApartmentComplex();
        if (element == null)
        {
            return;
        }

        if (!SearchOptionsModel.isSingleSelectElement(element) && !filterId.equalsIgnoreCase("sorting"))
        {
            return;
        }

        final ElementValue elementValue = model.createSingleSelectValue(element, value, false);
        model.setValue(element, elementValue);

        rebuildList();
        dispatchParameters(getSearchParameters());
        notifyFilterChanged(element);
    }

    /**
     * Accepts only long-range elements; the bounds are stored as given, including nulls.
     */
    @Override
    public void onRangeSelected(final String filterId, final Long minValue, final Long maxValue)
    {
        final Section.Element element = model.findElement(filterId);
        if (element == null)
        {
            return;
        }

        if (!SearchOptionsModel.isLongRangeElement(element))
        {
            return;
        }

        final ElementValue elementValue = model.createLongRangeValue(element, minValue, maxValue, false);
        model.setValue(element, elementValue);

        refreshSearchParameters();
        dispatchParameters(getSearchParameters());
    }

    public void onAddressCleared(final String filterId)
    {

    }

    public void onValueCleared(@NonNull final String filterId)
    {

    }


    /**
     * The id is first looked up as a section name, which openMultiSelectionDialog uses as the
     * dialog tag, and then as an element name, which openMultiSelectionForElement uses. Unknown
     * ids, non-multi-select elements and non-checkbox sections are ignored.
     */
    @Override
    public void onSelectionConfirmed(@NonNull final String filterId, @NonNull final Set<String> selected)
    {
        final Section section = model.findSection(filterId);
        if (section == null)
        {

            final Section.Element element = model.findElement(filterId);
            if (element == null)
            {
                return;
            }

            if (!SearchOptionsModel.isMultiSelectElement(element))
            {
                return;
            }

            final ElementValue elementValue = model.createMultiSelectValue(element, selected, false);
            model.setValue(element, elementValue);

            refreshSearchParameters();
            dispatchParameters(getSearchParameters());
        }
        else
        {
            if (!isCheckboxSection(section))
            {
                return;
            }

            // Every element in the section is set explicitly. For example, elements a, b, c, d
            // with {b, d} selected give a=false, b=true, c=false, d=true.
            for (final Section.Element element : section.getElements())
            {
                final boolean state = selected.contains(element.getName());

                setCheckboxValue(element, state);
            }

            refreshSearchParameters();
            dispatchParameters(getSearchParameters());
        }
    }

    @Override
    public void onInfoRequested()
    {

    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Threading Implementations">

    public static final class CategoryTreeCallback extends BaseCallback<SearchOptionsListFragment, SearchClassifiedsResult>
    {
        /**
         * CALL_ON_FAILED routes failed requests to onFailed below.
         */
        public CategoryTreeCallback()
        {
            super(FailBehavior.CALL_ON_FAILED, false);
        }

        /**
         * A null result leaves the current tree in place; otherwise the tree, even an empty one,
         * replaces it.
         */
        @Override
        public void onSuccess(final SearchOptionsListFragment target, final Request result, final SearchClassifiedsResult data)
        {
            if (data == null)
            {
                return;
            }

            target.setCategoryTree(data.getCategoryTree());
        }

        /**
         * The previous tree and list stay as they were.
         */
        @Override
        public void onFailed(final SearchOptionsListFragment target, final Request result, final Exception error)
        {
            // Failures are ignored.
        }
    }

    //</editor-fold>

    public void setCategoryTree(@Nullable List<CategoryTreeObject> tree)
    {
        // The contents are replaced in place, so any holder of this list object sees the new tree;
        // a null or empty tree leaves it empty. The rebuild lets multi-brand mode and the brand
        // button row follow the new tree.
        if(categoryTrees == null)
        {
            categoryTrees = new ArrayList<>();
        }
        else
        {
            categoryTrees.clear();
        }

        if(!ValidationUtilities.isEmpty(tree))
        {
            categoryTrees.addAll(tree);
        }

        rebuildList();
    }

    /**
     * The list is rebuilt only when there was something to remove.
     */
    public final void clearCategoryTrees()
    {
        if(!ValidationUtilities.isEmpty(categoryTrees))
        {
            categoryTrees.clear();
            rebuildList();
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Listener Dispatch">

    public final void dispatchParameters(final List<KeyValuePair> parameters)
    {
        // Does nothing while the fragment is detached or no ParametersListener is found. Unlike
        // refreshSearchParameters, it neither compares nor sets pendingResponse.
        if (isAdded())
        {
            final ParametersListener listener = FragmentUtilities.findListener(this, ParametersListener.class, true);
            if (listener != null)
            {
                listener.onParametersChanged(parameters);
            }
        }
    }

    //</editor-fold>

    /**
     * Applies the default location to every address element.
     */
    public final void applyDefaultAddress()
    {
        // Each address element gets a value holding only the default country location. Nothing is
        // refreshed or dispatched here, so callers follow up themselves.
        if (model == null)
        {
            return;
        }

        final List<Section.Element> elements = model.getElements();
        if (elements == null)
        {
            return;
        }

        for (final Section.Element element : elements)
        {
            if (SearchOptionsModel.isAddressElement(element))
            {
                ArrayList<Location> selectedLocations = new ArrayList<>();
                selectedLocations.add(AddressUtils.createTurkeyCountry());
                ElementValue value = model.createAddressValue(element, selectedLocations, false);
                model.setValue(element, value);
            }
        }
    }

    /**
     * Each distance element gets -1, the same value NearMeState sends to remove the distance. As
     * with applyDefaultAddress, callers refresh afterwards.
     */
    public final void resetDistanceFilters()
    {
        if (model == null)
        {
            return;
        }

        final List<Section.Element> elements = model.getElements();
        if (elements == null)
        {
            return;
        }

        for (final Section.Element element : elements)
        {
            if (SearchOptionsModel.isDistanceElement(element))
            {
                ElementValue value = model.createDistanceValue(element, -1, false);
                model.setValue(element, value);
            }
        }
    }

    /**
     * @param filterId The name of the element to be found.
     * @return The element if found; otherwise null.
     */
    @Nullable
    public final Section.Element findElement(@Nullable final String filterId)
    {
        // Null is returned for an empty or null name and before a model exists.
        if (TextUtils.isEmpty(filterId) || model == null)
        {
            return null;
        }

        return model.findElement(filterId);
    }

    /**
     * Updates filter count if a change applies.
     *
     * @param newFilterCount New filter count.
     */
    public final void updateFilterCount(final int newFilterCount)
    {
        // filterCount starts at -1, so the first rebuild always reports, even a count of 0; later
        // equal counts are not reported.
        if (filterCount == newFilterCount)
        {
            return;
        }

        filterCount = newFilterCount;

        // fire filter count event/update
        final SearchOptionsListener listener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        if (listener != null)
        {
            listener.onFilterCountChanged(filterCount);
        }
    }

    /**
     * Applies location list selected in address selection.
     */
    public final void applyAddressLocations(@Nullable final List<Location> selectionPath)
    {
        // Nothing happens without an address element. A non-empty path also removes any distance
        // filter, so address and distance do not both filter. A null or empty path is stored as
        // given, without touching the distance.
        final Section.Element element = model.findElement("address");
        if (element == null || !SearchOptionsModel.isAddressElement(element))
        {
            return;
        }

        final ElementValue value = model.createAddressValue(element, selectionPath, false);

        // update model with form data
        model.setValue(element, value);

        if (!ValidationUtilities.isEmpty(selectionPath))
        {
            resetDistanceFilters();
        }

        refreshSearchParameters();
        dispatchParameters(getSearchParameters());
    }

    /**
     * Only the model is changed; no rebuild or dispatch happens here.
     */
    public final void clearApartmentComplex()
    {
        final Section.Element element = model.findElement("address_apartmentComplex");
        if(element == null){
            return;
        }
        model.setValue(element, null);
    }


    /**
     * Dispatches the search parameters if they changed and rebuilds the list.
     */
    public final void refreshSearchParameters()
    {

        // Returning here also skips the rebuild, so the list stays disabled until the pending
        // response is cleared.
        if (pendingResponse)
        {
            // no need to refresh a search parameter call & we shouldn't for pending responses.
            return;
        }

        // The list built with true is what gets compared and remembered, while the list built with
        // false is what gets sent. For example, a new price range changes the list: it is stored,
        // the flag is raised and the parameters are dispatched. The rebuild then disables the
        // list.
        final ArrayList<KeyValuePair> parameters = this.model.getParameters(true);
        if (!ValidationUtilities.areEqual(parameters, lastSearchParameters))
        {
            lastSearchParameters = parameters;
            final ArrayList<KeyValuePair> validRequestParameters = this.model.getParameters(false);

            pendingResponse = true;
            dispatchParameters(validRequestParameters);
        }

        rebuildList();
    }

    /**
     * Groups the form elements into the sections shown in the list.
     */
    @NonNull
    public final List<Section> buildSections()
    {
        // Classifieds mode means a marker element exists in the model but not in the form section.
        // In that mode the meta's own sections are returned unchanged. Otherwise each form-section
        // element goes into one of five groups, wrapped in sections built here.
        final ArrayList<Section.Element> mainFilters = new ArrayList<>();
        final ArrayList<Section.Element> optionFilterslist = new ArrayList<>();
        final ArrayList<Section.Element> infoFilterslist = new ArrayList<>();
        final ArrayList<Section.Element> otherFilterslist = new ArrayList<>();
        final ArrayList<Section.Element> listingFilterslist = new ArrayList<>();

        final List<Section.Element> formSectionElements = model.getFormSection().getElements();

        boolean isClassifiedsCategory = false;

        for (final Section.Element element : model.getElements())
        {
            if(SearchOptionsModel.isClassifiedsMarker(element))
            {
                isClassifiedsCategory = true;
            }
        }

        for (final Section.Element element : formSectionElements)
        {
            if(SearchOptionsModel.isClassifiedsMarker(element))
            {
                isClassifiedsCategory = false;
            }
        }

        if (isClassifiedsCategory)
        {
            return model.getSearchMetaObject().getSections();
        }

        // The first matching test decides the group, so the order of the tests below sets which
        // group an element joins.
        for (final Section.Element element : formSectionElements)
        {
            if (element == null )
            {
                continue;
            }
            if (SearchOptionsModel.isCategoryElement(element))
            {
                mainFilters.add(element);
            }
            else if (SearchOptionsModel.isAddressElement(element))
            {
                optionFilterslist.add(element);
            }
            else if (SearchOptionsModel.isDistanceElement(element))
            {
                optionFilterslist.add(element);
            }
            else if (SearchOptionsModel.isPriceElement(element))
            {
                optionFilterslist.add(element);
            }
            else if (SearchOptionsModel.isInfoElement(element))
            {
                infoFilterslist.add(element);
            }
            else if (SearchOptionsModel.isConditionElement(element) && isClassifiedsCategory)
            {
                element.setLabel(getString(R.string.search_options_e_commerce_text));
                for (Section.Element.EnumValue enumValue : element.getEnumValues())
                {
                    if (enumValue.getId().toLowerCase().contains("any"))
                    {
                        enumValue.setLabel(getString(R.string.search_options_text_all));
                    }
                    else if (enumValue.getId().toLowerCase().contains("unused"))
                    {
                        enumValue.setLabel(getString(R.string.search_options_text_new_items));
                    }
                    else if (enumValue.getId().toLowerCase().contains("used"))
                    {
                        enumValue.setLabel(getString(R.string.search_options_text_second_hand_items));
                    }
                }
                listingFilterslist.add(element);
            }
            else if (SearchOptionsModel.isListingElement(element))
            {
                listingFilterslist.add(element);
            }
            else
            {

                otherFilterslist.add(element);
            }
        }

        // Order: main, listing, options and info, then the meta's non-hidden sections, and "other"
        // last. Groups may be empty. The main section has an empty label, so rebuildList gives it
        // no header but still renders its elements.
        final ImmutableList.Builder<Section> overriddenSections = ImmutableList.builder();
        final List<Section> sections = model.getSearchMetaObject().getSections();


        overriddenSections.add(new Section("main", "", "table", mainFilters));
        overriddenSections.add(new Section("x-listing", getString(R.string.search_options_text_listing_options), "table", listingFilterslist));
        overriddenSections.add(new Section("x-options", getString(R.string.search_options_text_options), "table", optionFilterslist));
        overriddenSections.add(new Section("x-info", getString(R.string.search_options_text_classified_info), "table", infoFilterslist));

        for (final Section section : sections)
        {
            if (section == null || SearchOptionsModel.isHiddenSection(section))
            {
                continue;
            }

            overriddenSections.add(section);
        }

        overriddenSections.add(new Section("x-other", getString(R.string.search_options_text_other), "table", otherFilterslist));

        return overriddenSections.build();
    }

    /**
     * An empty string is returned when the meta, its criteria category or the breadcrumb is
     * missing; otherwise the first breadcrumb id. For example, a breadcrumb of [5, 12, 40] gives
     * "5".
     */
    @NonNull
    public final String getCriteriaCategoryId()
    {
        SearchMetaObject searchMetaObject = model.getSearchMetaObject();
        if(searchMetaObject == null)
        {
            return "";
        }
        else
        {
            CriteriaCategory criteriaCategory = searchMetaObject.getCriteriaCategory();
            if(criteriaCategory == null)
            {
                return "";
            }
            else
            {
                List<Long> categoryIds = criteriaCategory.getCategoryIdBreadcrumb();
                if(ValidationUtilities.isEmpty(categoryIds))
                {
                    return "";
                }
                else
                {
                    return String.valueOf(categoryIds.get(0));
                }
            }
        }
    }

    /**
     * Rebuilds list and prepares a new set of rows for display.
     */
    public final void rebuildList()
    {
        // The enabled state is applied before the meta check, so a pending response disables the
        // list even when no rows can be built.
        boolean viewEnabled = !pendingResponse;
        getListView().setEnabled(viewEnabled);

        if (model == null || model.getSearchMetaObject() == null)
        {
            return;
        }

        List<Section> sections;
        final Locale locale = getModel().locale;
        final List<ComplexListItem<Entity>> rows = new ArrayList<>();
        final ComplexListItem.Builder<Entity> rowBuilder = new ComplexListItem.Builder<>();

        final CategoryObject category = model.getCategory();

        // The header row is always the first row, so its position is 0.
        if (CONTENT_TRANSPARENT_HEADER == transparentHeaderVisible)
        {

            transparentHeaderPosition = rows.size();
            // Each row type indexes the layout array given to the adapter below; a type without a
            // layout there cannot be rendered.
            rowBuilder.setType(10);
            rowBuilder.setStableIds(CONTENT_TRANSPARENT_HEADER);
            rows.add(rowBuilder.build());
        }
        else
        {
            transparentHeaderPosition = -1;
        }

        sections = buildSections();


        // Classifieds mode is worked out the same way as in buildSections, where it means the
        // sections came straight from the meta.
        boolean isClassifiedsCategory = false;

        for (final Section.Element element : model.getElements())
        {
            if (SearchOptionsModel.isClassifiedsMarker(element))
            {
                isClassifiedsCategory = true;
            }
        }
        for (final Section.Element element : model.getFormSection().getElements())
        {
            if (SearchOptionsModel.isClassifiedsMarker(element))
            {
                isClassifiedsCategory = false;
            }
        }

        int activeFilterCount = 0;

        for (final Section section : sections)
        {
            // A header row is added only for valid sections, but the element loop below runs for
            // every section, including the untitled main section.
            if (isValidSection(section))
            {
                final String sectionLabel = section.getLabel();

                // A checkbox section becomes one summary row of its checked labels. The section
                // counts as one filter however many boxes are checked, and its elements get no
                // rows of their own.
                if (isCheckboxSection(section))
                {
                    final boolean activeSelection = hasSelectedElement(section);

                    if (activeSelection)
                    {
                        ++activeFilterCount;
                    }
                    if (!isClassifiedsCategory)
                    {
                        rowBuilder.setType(activeSelection ? 6 : 0);
                    }
                    else
                    {
                        rowBuilder.setType(activeSelection ? 15 : 14);
                    }
                    rowBuilder.addText(R.id.util_primary_text, section.getLabel());
                    rowBuilder.addText(R.id.util_secondary_text, buildSectionSummary(section));
                    rowBuilder.setData(section);
                    rows.add(rowBuilder.build());
                    continue;
                }
                else if (section.getName().equals("x-listing"))
                {
                    String labelUpper = sectionLabel.toUpperCase(locale);
                    rowBuilder.setType(11);
                    rowBuilder.addText(0, labelUpper);
                    rowBuilder.setStableIds(!CONTENT_TRANSPARENT_HEADER);
                    rows.add(rowBuilder.build());
                }
                else if (section.getName().equals("photoVideoOptions"))
                {
                    final String optionsLabel = section.getLabel();

                    rowBuilder.setType(0);
                    rowBuilder.addText(R.id.util_primary_text, optionsLabel);
                    rowBuilder.addText(R.id.util_secondary_text, buildSectionSummary(section));
                    rowBuilder.setData(section);
                    rows.add(rowBuilder.build());
                    continue;
                }
                else
                {
                    String labelUpper = sectionLabel.toUpperCase(locale);
                    rowBuilder.setType(1);
                    rowBuilder.addText(0, labelUpper);
                    rowBuilder.setStableIds(!CONTENT_TRANSPARENT_HEADER);
                    rows.add(rowBuilder.build());
                }
            }

            for (final Section.Element element : section.getElements())
            {
                if (SearchOptionsModel.isHiddenElement(element))
                {
                    continue;
                }

                final ElementValue value = model.getValue(element);
                String label = element.getLabel();
                // The condition element counts as one filter whenever its value filters. In
                // classifieds mode the row carries no text.
                if (element.getName().equals(FILTER_ID_CONDITION))
                {
                    rowBuilder.setData(element);
                    if (!isClassifiedsCategory)
                    {
                        rowBuilder.setType(value.isFilter() ? 6 : 0);
                        rowBuilder.addText(R.id.util_primary_text, label);
                        rowBuilder.addText(R.id.util_secondary_text, value.getTextRepresentation());
                    }
                    else
                    {
                        rowBuilder.setType(13);
                    }
                    rows.add(rowBuilder.build());
                    if (value.isFilter())
                    {
                        ++activeFilterCount;
                    }
                    continue;
                }

                // In classifieds mode this element yields one default row carrying the whole
                // section. The break skips the section's remaining elements, and clicking the row
                // opens the section through openSection.
                if (element.getName().equals("hasSecureTrade") && isClassifiedsCategory)
                {
                    rowBuilder.setData(section);
                    rowBuilder.setType(0);
                    rows.add(rowBuilder.build());
                    if (value.isFilter())
                    {
                        ++activeFilterCount;
                    }
                    break;
                }

                // Select elements without choices, or whose only choice is the "all" value, get no
                // row. For example, [all] is skipped, while [all, red] is shown.
                if (SearchOptionsModel.isMultiSelectElement(element) || SearchOptionsModel.isSingleSelectElement(element))
                {
                    List<Section.Element.EnumValue> enumValueList = element.getEnumValues();

                    if (enumValueList == null)
                    {
                        continue;
                    }
                    final int ALL_FILTER = 1;

                    if (enumValueList.size() < ALL_FILTER)
                    {
                        continue;
                    }
                    else if (enumValueList.size() == ALL_FILTER && SearchOptionsModel.isAllValue(enumValueList.get(0)))
                    {
                        continue;
                    }
                }

                // With near-me enabled, the distance element is replaced by a seek bar row.
                // Otherwise it is a normal row under the near-search label.
                if (SearchOptionsModel.isDistanceElement(element))
                {
                    if(shouldShowNearMe()){
                        final ComplexListItem<Entity> seekBarRow = createNearMeSeekBarItem(element);

                        if (seekBarRow != null)
                        {
                            rows.add(seekBarRow);
                        }
                        continue;
                    }
                    else
                    {
                        label = getString(R.string.label_search_by_near);
                    }
                }


                // Checkbox elements use the highlighted checkbox layout while they filter.
                if (SearchOptionsModel.isCheckboxElement(element))
                {
                    boolean filtered = value.isFilter();

                    if (filtered)
                    {
                        ++activeFilterCount;
                    }

                    rowBuilder.setType(filtered ? 7 : 2);

                    rowBuilder.addText(0, label);
                    rowBuilder.addChecked(0, SearchOptionsModel.isChecked(value));
                }
                else
                {

                    boolean filtered = value.isFilter();

                    // External filter elements never get a row in this list.
                    if (SearchOptionsModel.isExternalFilterElement(element))
                    {
                        continue;
                    }

                    // The model's filter flag is narrowed for two element types. A category
                    // element whose model category has no children gets no row at all; otherwise
                    // it filters only with at least one category. An address filters only with two
                    // or more locations, so the default single country location does not count.
                    if (filtered)
                    {
                        if (SearchOptionsModel.isCategoryElement(element))
                        {
                            if (category != null && !category.hasChildren())
                            {
                                continue;
                            }

                            ArrayList<CategoryObject> selectedCategories = SearchOptionsModel.getCategories(value);
                            filtered = selectedCategories.size() >= 1;

                        }
                        else if (SearchOptionsModel.isAddressElement(element))
                        {
                            filtered = SearchOptionsModel.getLocations(value).size() >= 2;
                        }
                    }

                    if (filtered)
                    {
                        ++activeFilterCount;
                    }

                    // Listing rows use the green highlight, and classifieds rows use the get
                    // layouts.
                    if (section.getName().equals("x-listing"))
                    {
                        rowBuilder.setType(filtered ? 12 : 0);
                    }
                    else if (!isClassifiedsCategory)
                    {
                        rowBuilder.setType(filtered ? 6 : 0);
                    }
                    else
                    {
                        rowBuilder.setType(filtered ? 15 : 14);
                    }
                    rowBuilder.addText(R.id.util_primary_text, label);
                    rowBuilder.addText(R.id.util_secondary_text, value.getTextRepresentation());
                    if (SearchOptionsModel.isCategoryElement(element) && isMultiBrandMode())
                    {
                        rowBuilder.addColorRes(R.id.util_secondary_text, -1);
                    }

                }
                rowBuilder.setData(element);
                rows.add(rowBuilder.build());
                // In multi-brand mode a button row carrying the category trees and the current
                // parameters follows the category row.
                if (SearchOptionsModel.isCategoryElement(element) && isMultiBrandMode()) {
                    rowBuilder.setData(new Section.MultipleBrandSelectionButton(categoryTrees, model.getParameters(false)));
                    rowBuilder.setType(16);
                    rows.add(rowBuilder.build());
                }
            }
        }

        // The adapter and its type-to-layout table are created only once. Later rebuilds only swap
        // the rows, so a new row type needs an entry in this table.
        if (adapter == null)
        {
            final int[] contentRowResources = {
                    /*  0: DEFAULT               */R.layout.browsing_fragment_search_options_list_item,
                    /*  1: HEADER                */R.layout.browsing_fragment_search_options_list_header,
                    /*  2: CHECKBOX              */R.layout.browsing_fragment_search_options_list_selectable_item,
                    /*  3: unused                */0,
                    /*  4: unused                */0,
                    /*  5: HIGHLIGHTED           */R.layout.browsing_fragment_search_options_list_selectable_highlighted_item,
                    /*  6: HIGHLIGHTED_EDIT_MODE */R.layout.browsing_fragment_search_options_list_highlighted_edit_mode_item,
                    /*  7: HIGHLIGHTED_CHECKBOX  */R.layout.browsing_fragment_search_options_list_selectable_highlighted_item_edit_mode,
                    /*  8: unused                */0,
                    /*  9: unused                */0,
                    /* 10: TRANSPARENT_HEADER    */R.layout.browsing_fragment_search_options_list_transparent_header,
                    /* 11: HEADER_GREEN          */R.layout.browsing_fragment_search_options_list_header_green,
                    /* 12: HIGHLIGHTED_EDIT_MODE_GREEN  */R.layout.browsing_fragment_search_options_list_highlighted_edit_mode_item_green,
                    /* 13: RADIO_GROUP           */R.layout.browsing_fragment_search_options_list_item_radiogroup,
                    /* 14: GET_DEFAULT           */R.layout.browsing_fragment_search_options_list_get_item,
                    /* 15: GET_HIGHLIGHTED       */R.layout.browsing_fragment_search_options_list_get_selectable_item,
                    /* 16: BUTTON                */R.layout.layout_button_brand_selection,
                    /* 17: NEAR_ME               */R.layout.item_browsing_search_near_by
            };

            adapter = new ComplexListItem.Adapter<>(getActivity(), rows, contentRowResources, false);

            setListAdapter(adapter);
        }
        else
        {
            adapter.setItems(rows);
        }

        // restore the saved list state once
        if (listState != null)
        {
            getListView().onRestoreInstanceState(listState);
            listState = null;
        }

        // Reported after the rows are set; the listener hears about it only when the count differs
        // from the last one.
        updateFilterCount(activeFilterCount);
    }

    /**
     * @param section The section to be added to the form.
     * @return Whether this section will be added as checkbox list; otherwise as simple form (custom) element.
     */
    public final boolean isCheckboxSection(final Section section)
    {
        // don't ever add untitled sections
        if (ValidationUtilities.isTextEmpty(section.getLabel()))
        {
            return false;
        }

        if (section.getName().equals("photoVideoOptions"))
        {
            return true;
        }

        // at least four elements, all of them checkboxes
        final List<Section.Element> elements = section.getElements();
        // For example, a titled section with three checkboxes is not a checkbox section, so its
        // elements get individual rows.
        if (elements.size() < 4)
        {
            return false;
        }

        for (final Section.Element element : elements)
        {
            if (!SearchOptionsModel.isCheckboxElement(element))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Invalid sections get no header row in rebuildList.
     */
    public final boolean isValidSection(@Nullable final Section section)
    {
        return section != null && !ValidationUtilities.isTextEmpty(section.getLabel()) && !ValidationUtilities.isEmpty(section.getElements());
    }

    /**
     * Stops at the first checked element; a section with no checked element gives false.
     */
    public final boolean hasSelectedElement(final Section section)
    {
        for (final Section.Element element : section.getElements())
        {
            final ElementValue value = model.getValue(element);
            final boolean selected = SearchOptionsModel.isChecked(value);
            if (selected)
            {
                return true;
            }
        }

        return false;
    }

    public final boolean isElementChecked(final Section.Element element)
    {
        final ElementValue value = model.getValue(element);
        return SearchOptionsModel.isChecked(value);
    }

    /**
     * Writes only the model; callers refresh and dispatch afterwards.
     */
    public final void setCheckboxValue(final Section.Element element, final boolean value)
    {
        final ElementValue elementValue = model.createCheckboxValue(element, value, false);
        model.setValue(element, elementValue);
    }

    /**
     * The labels of checked elements are joined with ", " in section order. For example, checked A
     * and C give "A, C". With nothing checked the summary is the "all" text, which needs an
     * attached activity.
     */
    public final String buildSectionSummary(final Section section)
    {
        final List<Section.Element> elements = section.getElements();
        final StringBuilder builder = new StringBuilder();

        for (final Section.Element element : elements)
        {
            final ElementValue value = model.getValue(element);
            final boolean checked = SearchOptionsModel.isChecked(value);

            if (checked)
            {
                if (builder.length() > 0)
                {
                    builder.append(", ");
                }
                builder.append(element.getLabel());
            }
        }

        if (builder.length() < 1)
        {
            builder.append(getActivity().getText(R.string.browsing_all));
        }

        return builder.toString();
    }

    /**
     * Only photo-video sections and checkbox sections open anything; other sections do nothing on
     * click.
     */
    public final void openSection(@NonNull final Section s)
    {
        if ("photoVideoOptions".equals(s.getName()))
        {
            openMultiSelectionDialog(s);
        }
        else if (isCheckboxSection(s))
        {
            openMultiSelectionDialog(s);
        }
    }

    /**
     * Nothing opens without a model or a value for the element. The category branch does not
     * return, so a category element then also goes through the input-type chain below.
     */
    public final void openFilterDialog(@NonNull final Section.Element element)
    {
        if (model == null)
        {
            return;
        }

        final ElementValue value = model.getValue(element);
        if (value == null)
        {
            return;
        }

        if (SearchOptionsModel.isCategoryElement(element))
        {
            if (!isSpecialVcParameter(value))
            {
                if (!isMultiBrandMode()) {
                    openCategorySelectionDialog(element, value);
                } else {
                    openBrandSelection();
                }
            }
        }

        final String inputType = element.getInputType();

        // Without an input type, no other dialog opens.
        if (TextUtils.isEmpty(inputType))
        {
            return;
        }

        // The first matching test wins. External filters reuse the enum dialog, and apartment
        // complex filters are tested last.
        if (SearchOptionsModel.isDistanceElement(element))
        {
            openLocationRangeDialog(element, value);
        }
        else if (SearchOptionsModel.isKeywordElement(element))
        {
            openKeywordDialog(element, value);
        }
        else if (SearchOptionsModel.isAddressElement(element))
        {
            openAddressSelection(element, value);
        }
        else if (SearchOptionsModel.isPriceElement(element))
        {
            openPriceRangeDialog(element, value);
        }
        else if (SearchOptionsModel.isSingleSelectElement(element))
        {
            openEnumValueDialog(element, value);
        }
        else if (SearchOptionsModel.isLongRangeElement(element))
        {
            openLongRangeDialog(element, value);
        }
        else if (SearchOptionsModel.isDoubleRangeElement(element))
        {
            openDoubleRangeDialog(element, value);
        }
        else if (SearchOptionsModel.isMultiSelectElement(element))
        {
            openMultiSelectionForElement(element, value);
        }
        else if (SearchOptionsModel.isExternalFilterElement(element))
        {
            openEnumValueDialog(element, value);
        }

        else if (SearchOptionsModel.isApartmentComplexFilter(element))
        {
            openApartmentComplexIfSet(element, value);
        }
    }

    /**
     * True when the model's category has one fixed id, or when forceSecondaryCategory is set; a
     * null category counts only through the force flag.
     */
    public final boolean isSpecialCategoryOrForced()
    {
        final CategoryObject category = model.getCategory();

        return category != null && "3517".equals(category.getCategoryId())
                || forceSecondaryCategory;
    }

    /**
     * Only the first child is followed at each level. For example, A containing B containing C
     * gives 3: the call moves from depth 0 to 1 at [A], to 2 at [B], to 3 at [C], and stops at C's
     * empty list.
     */
    public final int countCategoryDepth(@NonNull final List<CategoryTreeObject> categories, final int depth)
    {
        if (ValidationUtilities.isEmpty(categories))
        {
            return depth;
        }

        return countCategoryDepth(categories.get(0).getCategoryObjectList(), depth + 1);
    }

    /**
     * Drives the distance filter from a seek bar, used both by the near-me row and by the location
     * range dialog. It is an inner class, so it can refer to the fragment's refreshList.
     */
    public final class SeekBarListener implements OnSeekChangeListener
    {
        @NonNull
        public final NearMeState nearMeState;
        @Nullable
        public final SearchOptionsListener listener;
        @NonNull
        public final Section.Element element;

        public SeekBarListener(@NonNull final NearMeState nearMeState, @Nullable final SearchOptionsListener listener, @NonNull final Section.Element element)
        {

            this.nearMeState = nearMeState;
            this.listener = listener;
            this.element = element;
        }

        @Override
        public void onSeeking(SeekParams indicatorSeekBarEvent)
        {
            //noop
        }

        @Override
        public void a(IndicatorSeekBar seekBar)
        {
            // The listener decides whether the distance may change and receives refreshList as its
            // callback. Without a listener, changes stay disabled.
            boolean value = listener != null ? listener.requestRefresh(SearchOptionsListFragment.this::refreshList) : false;
            nearMeState.setEnabled(value);
        }

        @Override
        public void c(IndicatorSeekBar seekBar)
        {
            // When changes are allowed the bar's progress is applied. Otherwise the bar is set
            // back to 25, the default progress both creators pass to NearMeState.
            if (nearMeState.enabled)
            {
                nearMeState.applyValue(element.getName(), seekBar.getProgressFloat());
            }
            else
            {
                seekBar.setProgress(25);
            }
        }
    }

    /**
     * Only external filter elements notify the listener; all other elements return at once.
     */
    public final void notifyFilterChanged(Section.Element element)
    {
        if (!SearchOptionsModel.isExternalFilterElement(element))
        {
            return;
        }
        final SearchOptionsListener searchOptionsListener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        if (searchOptionsListener != null)
        {
            searchOptionsListener.onExternalFilterChanged();
        }
    }

    /**
     * Remembers the last applied progress so repeated values are not applied again. A new state is
     * created for each row build and each dialog, seeded with the element's current distance.
     */
    public final class NearMeState
    {
        public final int defaultProgress;
        public boolean enabled = true;
        public float currentProgress;

        public NearMeState(final int defaultProgress, final float progress)
        {
            this.defaultProgress = defaultProgress;
            this.currentProgress = progress;
        }

        public final void setEnabled(final boolean value)
        {
            this.enabled = value;
        }

        /**
         * With a default of 25 and a current progress of 10, releasing at 25 removes the filter
         * with -1, while releasing at 40 applies 40. The float progress is compared directly with
         * the int default.
         */
        public final void applyValue(@Nullable final String filterId, final float progressChangedValue)
        {
            if (currentProgress == progressChangedValue)
            {
                return; // no change detected.
            }
            currentProgress = progressChangedValue;
            if (currentProgress == defaultProgress)
            {
                // the default progress removes the distance filter
                applyDistanceFilter(filterId, -1);
            } else
            {
                applyDistanceFilter(filterId, progressChangedValue);
            }
        }

    }

    /**
     * Host callbacks looked up with FragmentUtilities.findListener each time they are needed;
     * every call site does nothing when no listener is found.
     */
    public interface SearchOptionsListener
    {
        /**
         * Called after a confirmed category value is stored and before parameters are refreshed.
         */
        void onCategoryChanged();

        /**
         * Asks whether the near-me distance may be changed.
         *
         * @see SearchOptionsListFragment.RefreshCallback
         * @return {@code true} if the distance may be changed; otherwise {@code false}.
         */
        boolean requestRefresh(RefreshCallback callback);
        /**
         * @return <b>true</b> if category tree shown by default
         */
        boolean isCategoryTreeShownByDefault();

        /**
         * Consulted by shouldShowCategoryTree only when the tree is shown by default.
         */
        boolean isCategoryTreeEnabled();

        /**
         * Called with every meta applied through applySearchMetaAndRefresh, before pendingResponse
         * is cleared.
         */
        void onSearchMetaApplied(@Nullable SearchMetaObject searchMetaObject);

        void onTransparentHeaderClicked();

        /**
         * Called only when the active filter count differs from the last reported one.
         */
        void onFilterCountChanged(int filterCount);

        /**
         * Called after a single-select change to an external filter element.
         */
        void onExternalFilterChanged();
    }

    /**
     * SeekBarListener passes the fragment's refreshList as this callback.
     */
    public interface RefreshCallback {

        void onRefresh();

    }

    /**
     * Receives every dispatched parameter list, whether or not it changed.
     */
    public interface ParametersListener
    {
        void onParametersChanged(List<KeyValuePair> formParams);
    }

    /**
     * True whenever the category tree should be shown or the mode is forced. Otherwise it needs
     * the special category and a tree at least three levels deep, and it checks the first child of
     * the first root against two fixed ids.
     */
    public final boolean isMultiBrandMode() {
        boolean shouldShowCategoryTree = shouldShowCategoryTree();
        if(!shouldShowCategoryTree && !forceSecondaryCategory) {
            if (!isSpecialCategoryOrForced()) {
                return false;
            }

            if (countCategoryDepth(categoryTrees, 0) < 3) {
                return false;
            }
            final CategoryTreeObject tree = categoryTrees.get(0).getCategoryObjectList().get(0);
            final String selectedCategoryId = String.valueOf(tree.getId());
            return "3530".equals(selectedCategoryId) || "3531".equals(selectedCategoryId);
        } else {
            return true;
        }
    }

    /**
     * Without a listener, or when the tree is not shown by default, the result is false. Otherwise
     * the tree must be enabled and more than two categories selected; for example, [A, B, C]
     * qualifies and [A, B] does not.
     */
    public final boolean shouldShowCategoryTree()
    {
        final SearchOptionsListener listener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        if (listener == null)
        {
            return false;
        }

        if (listener.isCategoryTreeShownByDefault())
        {
            final List<CategoryObject> selectedCategories = getSelectedCategories();
            return listener.isCategoryTreeEnabled() && selectedCategories != null && selectedCategories.size() > 2;
        }
        else
        {
            return false;
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Filter Value Methods">

    @Nullable
    public final ComplexListItem<Entity> createNearMeSeekBarItem(@NonNull final Section.Element element)
    {
        // Builds a standalone near-me row with its own builder. The seek bar listener is attached
        // by the view id of the bar, and the NearMeState is seeded with the element's current
        // distance and a default of 25.
        if (model == null)
        {
            return null;
        }

        final ElementValue elementValue = model.getValue(element);


        final NearMeState nearMeState = new NearMeState(25, SearchOptionsModel.getDistance(elementValue));
        final ComplexListItem.Builder<Entity> rowBuilder = new ComplexListItem.Builder<>();
        final SearchOptionsListener searchOptionsListener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        rowBuilder.setType(17);
        rowBuilder.setData(elementValue);
        rowBuilder.addSeekChangeListener(R.id.searchNearMeSeekBar, new SeekBarListener(nearMeState, searchOptionsListener, element));
        return rowBuilder.build();
    }


    /**
     * Search parameters come from the host activity when there is one, and from this fragment
     * otherwise. Like the other dialogs, it is shown with the element name as its tag, and the
     * result callbacks find the element by the filterId they receive.
     */
    public final void openCategorySelectionDialog(@NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final ArrayList<CategoryObject> categories = SearchOptionsModel.getCategories(value);
        final BrowsingCategorySearchActivityAlt activity = (BrowsingCategorySearchActivityAlt) getActivity();
        final List<KeyValuePair> searchParameters = activity != null ? activity.getSearchParameters() : getSearchParameters();

        CategorySelectionDialogFragment.newInstance(element.getLabel(), categoryListEmpty, true, model.getCategory(), categories, searchParameters).show(
                getChildFragmentManager(), element.getName());
    }

    /**
     * The current keyword and title-only flag are read from the value so the dialog opens with
     * them.
     */
    public final void openKeywordDialog(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final String searchTerm = SearchOptionsModel.getKeyword(value);
        final boolean searchTitleOnly = SearchOptionsModel.isTitleOnly(value);

        SearchKeywordSelectionDialogFragment.newInstance(element.getLabel(), searchTerm, searchTitleOnly).show(getChildFragmentManager(), element.getName());
    }

    public final void openAddressSelection(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        openAddressSelectionActivity(element, value, false);

    }

    /**
     * Nothing opens when the value holds no locations. The "selectionPath" extra is cloned, so the
     * screen gets its own list. The category id comes from the model's category or else the
     * criteria breadcrumb. The answer always comes back under the plain address request code.
     */
    public final void openAddressSelectionActivity(@NonNull Section.Element element, @NonNull ElementValue value, boolean fromApartmentComplex)
    {
        final ArrayList<Location> selectedLocations = SearchOptionsModel.getLocations(value);
        if (selectedLocations == null)
        {
            return;
        }

        ArrayList selectionPath = (ArrayList) value.getExtras().getParcelableArrayList("selectionPath").clone();

        String categoryId = model.getCategory() != null ? model.getCategory().getCategoryId() : getCriteriaCategoryId();

        startActivityForResult(AddressSelectionActivity.createIntent(getActivity(), element, value, selectedLocations, districtSelection, selectionPath, townsByCity, true, categoryId, fromApartmentComplex), REQUEST_CODE_ADDRESS_SELECTION);
    }

    /**
     * With a location finer than a city, the complex list opens directly. Otherwise the pre-step
     * screen opens, and its answer reopens address selection.
     */
    public final void openApartmentComplexSelection(@NonNull ElementValue value)
    {
        if (needsApartmentComplexSelection())
        {
            startApartmentComplexSelection(value);
        }
        else
        {
            startActivityForResult(ApartmentComplexByLocationPreStepActivity.newIntent(getActivity(), getSelectedLocations()), REQUEST_CODE_ADDRESS_SELECTION_FROM_APARTMENT_COMPLEX);
        }
    }

    /**
     * @return Whether any selected location is more specific than a city.
     */
    public final boolean needsApartmentComplexSelection()
    {
        // Returns true at the first selected location whose type depth exceeds the depth of CITY;
        // a selection of only a country and a city gives false.
        for (Location location : getSelectedLocations())
        {
            if (AddressUtils.getLocationType(location).getDepth() > AddressUtils.LocationType.CITY.getDepth())
            {
                return true;
            }
        }
        return false;
    }

    public final void startApartmentComplexSelection(@NonNull ElementValue value)
    {
        startActivityForResult(ApartmentComplexByLocationActivity.newIntent(getActivity(), getSelectedLocations(),
                getSelectedApartmentIds(value)), REQUEST_CODE_APARTMENT_COMPLEX_SELECTION);
    }

    /**
     * Null is returned when the model, the value or its extras are missing; otherwise the
     * "selectionIds" list from the extras.
     */
    @Nullable
    public final List<String> getSelectedApartmentIds(@Nullable ElementValue value)
    {
        if (model == null)
        {
            return null;
        }

        if (value == null)
        {
            return null;
        }
        if (value.getExtras() == null)
        {
            return null;
        }
        return value.getExtras().getStringArrayList("selectionIds");
    }

    /**
     * Opens the apartment complex selection only when the model identifies the element as an
     * apartment complex element.
     */
    public final void openApartmentComplexIfSet(@NonNull Section.Element element, @NonNull ElementValue value)
    {
        if (SearchOptionsModel.isApartmentComplexElement(element))
        {
            openApartmentComplexSelection(value);
        }
    }


    /**
     * The element's type id is passed along with the current bounds.
     */
    public final void openLongRangeDialog(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final Long minVal = SearchOptionsModel.getLongMin(value);
        final Long maxVal = SearchOptionsModel.getLongMax(value);

        LongRangeSelectionDialogFragment.newInstance(element.getLabel(), minVal, maxVal, element.getTypeId()).show(getChildFragmentManager(), element.getName());
    }

    /**
     * The dialog gets its own SeekBarListener and NearMeState, so moving its bar applies the
     * distance through applyDistanceFilter just as the list row does.
     */
    public final void openLocationRangeDialog(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final float progress = SearchOptionsModel.getDistance(value);

        final LocationRangeSelectionDialogFragment rangeSelectionDialogFragment = LocationRangeSelectionDialogFragment.newInstance(element.getLabel(), progress);

        final NearMeState nearMeState = new NearMeState(25, SearchOptionsModel.getDistance(value));
        final SearchOptionsListener searchOptionsListener = FragmentUtilities.findListener(this, SearchOptionsListener.class, true);
        rangeSelectionDialogFragment.setSeekBarListener(new SeekBarListener(nearMeState, searchOptionsListener, element));

        rangeSelectionDialogFragment.show(getChildFragmentManager(), element.getName());
    }

    /**
     * The current trees and request parameters go to brand selection; its result returns under the
     * brand request code as category ids.
     */
    public final void openBrandSelection() {
        startActivityForResult(BrandSelectionActivity.createIntent(getActivity(), categoryTrees, model.getParameters(false)), REQUEST_CODE_BRAND_SELECTION);
    }

    public final void openDoubleRangeDialog(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final Double minVal = SearchOptionsModel.getDoubleMin(value);
        final Double maxVal = SearchOptionsModel.getDoubleMax(value);

        DoubleRangeSelectionDialogFragment.newInstance(element.getLabel(), minVal, maxVal).show(getChildFragmentManager(), element.getName());
    }

    /**
     * The currently selected enum id and the element's choices preset the dialog.
     */
    public final void openEnumValueDialog(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final String inputType = SearchOptionsModel.getSelectedEnumId(value);
        final List<Section.Element.EnumValue> list = element.getEnumValues();

        EnumValueSelectionDialogFragment.newInstance(element.getLabel(), inputType, list, false).show(getChildFragmentManager(), element.getName());
    }

    /**
     * The choices are converted by the model, and the currently selected ids are preselected.
     */
    public final void openMultiSelectionForElement(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final Set<String> selections = SearchOptionsModel.getSelectedIds(value);
        final ImmutableList<Section.Element.EnumValue> list = SearchOptionsModel.toEnumValueList(element.getEnumValues());

        MultiSelectionDialogFragment.newInstance(element.getLabel(), list, selections, false).show(getChildFragmentManager(), element.getName());
    }

    /**
     * Each element becomes a choice whose id is the element name, and checked elements are
     * preselected. The dialog's tag is the section name, so the result reaches the section branch
     * of the set-based onSelectionConfirmed.
     */
    public final void openMultiSelectionDialog(@NonNull final Section section)
    {
        final List<Section.Element> elements = section.getElements();
        final Set<String> checkedFilters = new HashSet<>();
        final List<Section.Element.EnumValue> list = new ArrayList<>();
        final String label = section.getLabel();

        for (final Section.Element element : elements)
        {
            final String filterId = element.getName();

            list.add(new Section.Element.EnumValue(filterId, element.getLabel()));

            if (isElementChecked(element))
            {
                checkedFilters.add(filterId);
            }
        }

        MultiSelectionDialogFragment.newInstance(label, list, checkedFilters, false).show(getChildFragmentManager(), section.getName());
    }

    /**
     * Both price bounds, the chosen currency and the currencies the model allows for the element
     * preset the dialog.
     */
    public final void openPriceRangeDialog(
            @NonNull final Section.Element element, @NonNull final ElementValue value)
    {
        final BigDecimal minVal = SearchOptionsModel.getPriceMin(value);
        final BigDecimal maxVal = SearchOptionsModel.getPriceMax(value);
        final CurrencyType unit = SearchOptionsModel.getCurrency(value);
        final ArrayList<CurrencyType> currencies = model.getCurrencies(element);


        PriceRangeSelectionDialogFragment.newInstance(element.getLabel(), minVal, maxVal, unit, currencies).show(getChildFragmentManager(), element.getName());
    }

    // </editor-fold>
}
