/*
 * Lets the user pick an address path of a country, one or more cities, towns and quarters, and
 * hands the chosen path back to the caller as an activity result. onCreate reads the extras and
 * asks for countries through fetchLocations. Each response reaches onLocationsLoaded through
 * AutoFetchLocationsCallback; it fills the matching spinner and, while loadingInitialSelection is
 * set, selects the item from the initial path and fetches that item's children, so the replay
 * moves down one level per response. User changes pass through onItemSelected,
 * onCitySelectionChanged, onTownsSelected and onTownIdsSelected, which keep currentSelectionPath,
 * selectedCities, selectedLocations, townsByCity and districtSelection in step. Town and quarter
 * picking happen in separate screens under request codes 1003 and 1002, and submitSelection builds
 * the final list that returnResult sends back.
 */
package com.jalvera.ui.browsing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.MultiSpinner;
import com.jalvera.arch.util.adapter.SelectQuarterAndDistrictActivity;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.district.entity.DistrictSelectionObject;
import com.jalvera.model.location.district.response.MultiDistrictsResponse;
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.quarter.QuarterResponse;
import com.jalvera.model.location.town.Town;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Single-choice spinners report to this class through OnItemSelectedListener. The two MultiSpinner
 * instances report instead through the callbacks given to setData, which are
 * onCitySelectionChanged and onTownIdsSelected.
 */
@AndroidEntryPoint
public class AddressSelectionActivity extends Hilt_AddressSelectionActivity<AddressSelectionActivity> implements
        AdapterView.OnItemSelectedListener {

    /**
     * Holds three slots: index 0 is the country, 1 the city and 2 the town, as read by
     * getLocationForType and written by setSelectedLocation. A fresh start creates it in onCreate
     * and restoreState copies it back after recreation. While it is null, getLocationForType
     * returns an empty Location and setSelectedLocation finishes the activity.
     */
    public Location[] currentSelectionPath;
    /**
     * JSON of the DistrictSelectionObject returned by the quarter screen. Once it is non-empty,
     * collectQuarterIds stops reading quarter ids from the initial path.
     */
    public String districtResultString;

    public Spinner countrySpinner;
    public Spinner citySingleSpinner;
    public MultiSpinner citySpinner;
    public MultiSpinner townSpinner;
    public LinearLayout districtButtonLayout;
    public TextView townLabelView;
    public TextView cityLabelView;
    public TextView selectionSummaryLabel;
    /**
     * Starts as the path passed in by the caller. onTownsSelected and onTownIdsSelected later
     * replace it with the selected towns, so code that reads it after a town change sees towns,
     * not the original path.
     */
    public List initialSelectionPath;
    public Button confirmButton;
    public Section.Element element;
    public ProgressBar progressBar;
    /**
     * True while the initial path is replayed level by level. onItemSelected ignores events during
     * this phase, and updateSpinnerVisibility hides the spinners and shows the progress bar.
     */
    public boolean loadingInitialSelection;
    /**
     * Set by fetchLocations and cleared at the end of onLocationsLoaded. While it is set, the
     * spinners are disabled and the progress bar is shown.
     */
    public boolean requestInProgress;
    /**
     * Ids of the selected quarters, rebuilt by collectSelectedQuarters. refreshQuarterSelection
     * may fill it from savedQuarterIds.
     */
    public Set quarterIds;
    public List selectedCities;
    public Set selectedQuarterIds;
    public Set selectedQuarterLabels;
    /**
     * Maps a city id to the list of towns chosen in that city. It goes to the town picker, comes
     * back through onTownsSelected, and is stored in the saved state and in the result.
     */
    public Map townsByCity;
    public ElementValue elementValue;
    /**
     * Set by collectSelectedQuarters and cleared when DISTRICT data loads with quarter ids.
     * refreshQuarterSelection falls back to savedQuarterIds only while it is true.
     */
    public boolean quarterSelectionActive;
    public ArrayList selectedLocations;
    public DistrictSelectionObject districtSelection;
    public ArrayList townSelectionList;
    /**
     * True when the latest town change left no town ids. addPreselectedTowns then discards the
     * towns preset through the element parameters.
     */
    public boolean selectionEmpty;
    public TextView selectionSummaryText;
    /**
     * Towns copied from the initial path. filterSelectedLocations prunes this list against the
     * current town selection.
     */
    public ArrayList initialTownList;
    /**
     * comingFromSearchOptions and keepDistrictSelection are both read from the same extra in
     * onCreate. The first is cleared after a single use in populateCityMap or populateTownMap. The
     * second is cleared in openQuarterSelection.
     */
    public boolean comingFromSearchOptions = false;
    public boolean keepDistrictSelection = false;
    public String districtObjectJson;
    public ArrayList selectionPath;
    public Set savedQuarterIds;
    public ImageView arrowImage;
    public RelativeLayout townContainer;
    public LinearLayout spinnerContainer;
    public LinearLayout townPickerButtonLayout;
    /**
     * The code compares this against "3518" to choose between two modes. In that mode a
     * single-choice city spinner is used with a multi-choice town spinner. Otherwise the city
     * spinner is multi-choice and towns are picked on a separate screen.
     */
    public String rootCategoryId = "";
    private ColorStateList summaryLabelColors;

    /**
     * Maps each Location to its checked flag for citySpinner. The LinkedHashMap keeps the order of
     * the server response.
     */
    public LinkedHashMap cityCheckedMap;
    public LinkedHashMap townCheckedMap;
    /**
     * Maps a city id to its Location, including the three Istanbul entries. onCitySelectionChanged
     * uses it to turn ids back into cities, and ids missing from it are dropped.
     */
    public LinkedHashMap cityById;
    public Set addressTownIds;
    public boolean fromApartmentComplex;

    /**
     * These keys are shared by the launch intent, the saved instance state and the result intent,
     * so renaming one breaks the round trip.
     */
    private static final String BUNDLE_MULTIPLE_TOWN_WITH_CITY_MAP = "bundle_multiple_town_with_city_map";
    private static final String BUNDLE_FROM_APARTMENT_COMPLEX = "BUNDLE_FROM_APARTMENT_COMPLEX";

    public AddressSelectionActivity() {
        // Created here so that filterSelectedLocations and addTownsTo have a list to fill even
        // before onCreate runs.
        initialTownList = new ArrayList<>();
    }

    /**
     * Create an intent of this activity to get a current selection
     *
     * @param element the current element if presents
     * @return an intent
     */
    public static Intent createIntent(Context context, Section.Element element, ElementValue value, ArrayList selection,
                                      DistrictSelectionObject districtObject, ArrayList path,
                                      Map map, boolean comingFromSearchOptionsFragment,
                                      String searchCriteriaRootCategory, boolean isFromApartmentComplex) {
        Intent intent = new Intent(context, AddressSelectionActivity.class);
        Bundle bundle = new Bundle();
        // The district selection travels as a JSON string instead of a Parcelable. onCreate parses
        // it back under the same key "bundle_district_object".
        String districtObjectJson = new Gson().toJson(districtObject);
        bundle.putParcelable("bundle_element", element);
        bundle.putParcelable("bundle_element_value", value);
        bundle.putParcelableArrayList("bundle_initial_selection_path", selection);
        bundle.putString("bundle_district_object", districtObjectJson);
        bundle.putParcelableArrayList("selectionPath", path);
        bundle.putBoolean("comingFromSearchOptionsFragment", comingFromSearchOptionsFragment);
        bundle.putString("bundle_root_category_id", searchCriteriaRootCategory);
        // The map is cast to Serializable, so a map type that does not implement it fails here
        // with ClassCastException.
        bundle.putSerializable(BUNDLE_MULTIPLE_TOWN_WITH_CITY_MAP, (Serializable) map);
        bundle.putBoolean(BUNDLE_FROM_APARTMENT_COMPLEX, isFromApartmentComplex);
        intent.putExtras(bundle);
        return intent;
    }

    private void fetchLocations(AddressUtils.LocationType type, final String locationId) {
        // The confirm button stays disabled until onLocationsLoaded runs for this request, so the
        // user cannot submit a half-loaded path.
        confirmButton.setEnabled(false);
        requestInProgress = true;
        // Changing the country or the city invalidates any towns, so the quarter button is hidden
        // until a town list exists again.
        if (type == AddressUtils.LocationType.COUNTRY || type == AddressUtils.LocationType.CITY) {
            districtButtonLayout.setVisibility(View.GONE);
        }
        // A null type or id means loading starts from the root, so the countries are requested and
        // the callback tags the response as COUNTRY.
        if (type == null || locationId == null) {
            sendRequest(
                    getModel().createCountriesRequest(),
                    new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
        } else {
            // Istanbul and its two sides use locally defined town lists
            if (type == AddressUtils.LocationType.CITY && (locationId.equals("100001") || locationId.equals("100002") || locationId.equals("34"))) {
                // The local Istanbul lists skip the network but still enter onLocationsLoaded as
                // TOWN data, so the same UI path runs as for a server response. The id 100001 maps
                // to the Asian side list, 100002 to the European side list and 34 to all towns.
                if (locationId.equals("100001")) {
                    onLocationsLoaded(AddressUtils.LocationType.TOWN, Configuration.getAsianSideTowns());
                } else if (locationId.equals("100002")) {
                    onLocationsLoaded(AddressUtils.LocationType.TOWN, Configuration.getEuropeanSideTowns());
                } else if (locationId.equals("34")) {
                    onLocationsLoaded(AddressUtils.LocationType.TOWN, Configuration.getAllTowns());
                }

            } else {
                // The callback is tagged with the child type of the requested level. For example,
                // a CITY id produces a response handled as TOWN data.
                sendRequest(
                        getModel().createLocationChildrenRequest(locationId, type),
                        new AutoFetchLocationsCallback(AddressUtils.getChildType(type)));
            }
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // Reads back the array written by onSaveInstanceState under "mCurrentSelectionPath".
        Parcelable[] savedSelectionPath = savedInstanceState.getParcelableArray("mCurrentSelectionPath");
        // The saved array is copied into a Location[], as it may come back typed only as
        // Parcelable[]; when it is missing the field keeps its previous value.
        if (savedSelectionPath != null) {
            currentSelectionPath = Arrays.copyOf(savedSelectionPath, savedSelectionPath.length, Location[].class);
        }
        ((LocationSpinnerState) savedInstanceState.getParcelable("countrySpinnerState")).restore(
                this,
                countrySpinner);
        ((LocationSpinnerState) savedInstanceState.getParcelable("citySpinnerState")).restore(
                this,
                citySingleSpinner);

        requestInProgress = savedInstanceState.getBoolean("mRequestInProgress");
        loadingInitialSelection = savedInstanceState.getBoolean("mLoadingInitialSelection");
        districtResultString = savedInstanceState.getString("mDistrictResultString");

        elementValue = savedInstanceState.getParcelable("elementValue");
        // Restores the path as it was at save time, which may already be the town list set by a
        // town change rather than the caller's original path.
        initialSelectionPath = savedInstanceState.getParcelableArrayList("mInitialSelectionPathArrayList");

        fromApartmentComplex = savedInstanceState.getBoolean(BUNDLE_FROM_APARTMENT_COMPLEX, false);
    }

    private void bindClickListeners() {
        // Each button delegates to a method that can also be called directly, so the click logic
        // stays out of the lambdas.
        confirmButton.setOnClickListener(this::onConfirmClicked);
        districtButtonLayout.setOnClickListener(this::onQuarterButtonClicked);
        townPickerButtonLayout.setOnClickListener(this::onTownButtonClicked);
    }

    public static SpinnerAdapter createLocationAdapter(Context context, AddressUtils.LocationType type, List source) {
        // Public entry point to buildLocationAdapter. LocationSpinnerState.restore uses it to
        // rebuild adapters.
        return buildLocationAdapter(context, type, source);
    }

    /**
     * Show only the spinner enabled for the current selection
     */
    private void updateSpinnerVisibility() {
        AddressUtils.LocationType[] defaultTypes = AddressUtils.LocationType.getValues();
        // Walks the location types in getValues order and stops at the first QUARTER or DISTRICT.
        // Only the types before it get a spinner update.
        for (AddressUtils.LocationType type : defaultTypes) {
            if (type == AddressUtils.LocationType.QUARTER || type == AddressUtils.LocationType.DISTRICT) {
                progressBar.setVisibility(View.GONE);
                // Leaving the loop here still runs the final progress bar update below.
                break;
            }
            Spinner s = getSpinnerForType(type);
            // getSpinnerForType returns null for TOWN outside the "3518" mode, because towns are
            // then picked on their own screen.
            if (s == null) {
                continue;
            }
            // A spinner appears only once it has an adapter and the initial replay is over. This
            // stops half-built levels from flashing up during the replay.
            boolean hasData = s.getAdapter() != null && !loadingInitialSelection;
            int visibility = hasData
                    ? View.VISIBLE
                    : View.GONE;
            s.setVisibility(visibility);
            s.setEnabled(!requestInProgress);
            setLabelVisibility(type, visibility);

            // The town container is made visible here but never hidden here. Hiding it is left to
            // onCitySelectionChanged.
            if (type == AddressUtils.LocationType.TOWN && hasData) {
                townContainer.setVisibility(View.VISIBLE);
            }
        }

        if (progressBar != null) {
            // The progress bar shows while a request is pending or the initial replay is running.
            // Example: requestInProgress false with loadingInitialSelection true keeps it VISIBLE.
            progressBar.setVisibility(!requestInProgress && !loadingInitialSelection
                    ? View.GONE
                    : View.VISIBLE);
        }
    }

    /**
     * filters towns from all towns and puts them in initialTownsList to apply while user isn't limited with address title directly
     */
    public static void filterSelectedLocations(DistrictSelectionObject districtSelection,
                                               boolean keepDistrictSelection, ArrayList locList,
                                               ArrayList selectedLocList, Set selectedIds, List initialSelectionPath) {
        // When district choices are not being kept, or locList is empty, the initial path's towns
        // are appended to the caller's list and the pruning below runs over selectedLocList
        // instead. Both lists and districtSelection are changed in place.
        if (!keepDistrictSelection || ValidationUtilities.isEmpty(locList)) {
            addTownsTo(initialSelectionPath, locList);
            locList = selectedLocList;
        }
        // With no district data there are no quarter selections to clear, so the lists are left as
        // they are. The towns may still have been appended above.
        if (districtSelection.getResponseLinkedHashMap().size() == 0) {
            return;
        }
        // Every town whose id is missing from selectedIds is removed from the list, and its
        // district entry is dropped after its quarters are unselected. Example: selectedIds {A},
        // list [A, B], map holds B → the list becomes [A], B's quarters are cleared and B is
        // removed from the map.
        Iterator iterator = locList.iterator();
        while (iterator.hasNext()) {
            Location town = (Location) iterator.next();
            if (selectedIds.contains(town.getId())) {
                continue;
            }
            iterator.remove();
            if (!districtSelection.getResponseLinkedHashMap().containsKey(town.getId())) {
                continue;
            }
            List dList = districtSelection.getResponseLinkedHashMap().get(town.getId()).getDistricts();
            for (int i = 0, a = dList.size(); i < a; i++) {
                for (int x = 0, b = ((MultiDistrictsResponse) dList.get(i)).getQuarters().size(); x < b; x++) {
                    ((MultiDistrictsResponse) dList.get(i)).getQuarters().get(x).setSelected(false);
                }
            }
            districtSelection.getResponseLinkedHashMap().remove(town.getId());
        }
    }

    public static void addQuarterToList(QuarterResponse response, ArrayList quarters) {
        // Only id and label are copied into the new Quarter.
        quarters.add(new Quarter(response.getId(), response.getLabel()));
    }

    private static SpinnerAdapter buildLocationAdapter(Context context, AddressUtils.LocationType type, List source) {
        // A null source gives a null adapter. LocationSpinnerState relies on this to restore a
        // spinner that had no adapter.
        if (source == null) {
            return null;
        }
        final List items = new ArrayList<>();
        final SimpleListItem.Builder builder = new SimpleListItem.Builder<>();
        final String defaultLabel;
        switch (type) {
            case COUNTRY:
                defaultLabel = context.getString(R.string.B2);
                break;
            case CITY:
                defaultLabel = context.getString(R.string.A2);
                break;
            case TOWN:
                defaultLabel = context.getString(R.string.D2);
                break;
            case DISTRICT:
                defaultLabel = "";
                break;
            default:
                // Only COUNTRY, CITY, TOWN and DISTRICT have a placeholder label; any other type
                // throws.
                throw new IllegalArgumentException("type");
        }
        // The first item is a placeholder with a null tag, so real locations start at position 1.
        // getSelectedLocation returns null while the placeholder is chosen.
        builder.setTitle(defaultLabel).setTag(null);
        items.add(builder.build());
        for (final Object rawLoc : source) {
            Location loc = (Location) rawLoc;
            builder.setTitle(loc.getLabel()).setTag(loc);
            items.add(builder.build());
        }
        // COUNTRY shows its closed spinner with the drop-down layout. The other types use their
        // own closed-view layout.
        int resLayout = type == AddressUtils.LocationType.COUNTRY ? R.layout.Wi : R.layout.H5;
        int dropdownLayout = R.layout.Wi;

        return new SimpleListItem.Adapter<>(context, items, new int[]{resLayout}, new int[]{dropdownLayout}, false);
    }

    private Location getLocationForType(AddressUtils.LocationType type) {
        // With no path yet, a non-null empty Location is returned. Callers therefore treat the
        // level as already filled, so onTownsSelected and onTownIdsSelected skip their town-list
        // update.
        if (currentSelectionPath == null) {
            return new Location("", "") {
            };
        }
        switch (type) {
            case COUNTRY:
                // Returns a new object of the level's type, built from id and label, so callers
                // cannot change the stored slot. An empty slot gives null.
                return currentSelectionPath[0] != null
                        ? new Country(currentSelectionPath[0].getId(), currentSelectionPath[0].getLabel())
                        : null;
            case CITY:
                return currentSelectionPath[1] != null
                        ? new City(currentSelectionPath[1].getId(), currentSelectionPath[1].getLabel())
                        : null;
            case TOWN:
                return currentSelectionPath[2] != null
                        ? new Town(currentSelectionPath[2].getId(), currentSelectionPath[2].getLabel())
                        : null;
        }
        // QUARTER and DISTRICT have no slot and throw here.
        throw new IllegalArgumentException("type");
    }

    /**
     * Retrieves all towns from initial path
     *
     * @param selectionPath : list to retrieve
     * @param townLocList   : town list to be populated
     */
    public static void addTownsTo(List selectionPath, List townLocList) {
        // Only Town entries are copied, rebuilt from id and label. Entries of other types in the
        // path are skipped.
        for (Location l : (List<Location>) selectionPath) {
            if (l instanceof Town) {
                townLocList.add(new Town(l.getId(), l.getLabel()));
            }
        }
    }

    private Spinner getSpinnerForType(AddressUtils.LocationType type) {
        switch (type) {
            case COUNTRY:
                return countrySpinner;
            case CITY:
                // In the "3518" mode the city level uses the single-choice spinner and the town
                // level the multi-choice one. Otherwise the city level is multi-choice and there
                // is no town spinner.
                if (String.valueOf(3518).equals(rootCategoryId)) {
                    return citySingleSpinner;
                }
                return citySpinner;
            case TOWN:
                if (String.valueOf(3518).equals(rootCategoryId)) {
                    return townSpinner;
                }
                return null;
        }
        // Types other than COUNTRY, CITY and TOWN throw.
        throw new IllegalArgumentException("type");
    }

    private AddressUtils.LocationType getTypeForSpinner(Spinner spinner) {
        // The spinner is matched by reference against the four fields. A spinner that is not one
        // of them throws.
        if (spinner == countrySpinner) {
            return AddressUtils.LocationType.COUNTRY;
        }
        if (spinner == citySingleSpinner) {
            return AddressUtils.LocationType.CITY;
        }
        if (spinner == citySpinner) {
            return AddressUtils.LocationType.CITY;
        }
        if (spinner == townSpinner) {
            return AddressUtils.LocationType.TOWN;
        }
        throw new IllegalArgumentException("type");
    }

    private void initViews() {
        // The collections are created before the views are looked up, so callbacks fired during
        // setup find non-null sets.
        selectedQuarterLabels = new HashSet<>();
        quarterIds = new HashSet<>();
        districtSelection = new DistrictSelectionObject();
        selectedQuarterIds = new LinkedHashSet<>();
        addressTownIds = new LinkedHashSet<>();
        selectedLocations = new ArrayList<>();
        selectedCities = new ArrayList<>();

        townLabelView = (TextView) findViewById(R.id.Sk);
        cityLabelView = (TextView) findViewById(R.id.Rk);
        selectionSummaryLabel = (TextView) findViewById(R.id.Qk);
        // The label's original colours are kept so updateSelectionText can undo the highlight
        // colour it applies for long selections.
        summaryLabelColors = selectionSummaryLabel.getTextColors();
        confirmButton = (Button) findViewById(R.id.Jk);
        countrySpinner = (Spinner) findViewById(R.id.Pk);
        citySingleSpinner = (Spinner) findViewById(R.id.Ok);
        citySpinner = (MultiSpinner) findViewById(R.id.Mk);
        citySpinner.setLocationType(AddressUtils.LocationType.CITY);
        townSpinner = (MultiSpinner) findViewById(R.id.Nk);
        townSpinner.setLocationType(AddressUtils.LocationType.TOWN);
        selectionSummaryText = (TextView) findViewById(R.id.ZU);
        districtButtonLayout = (LinearLayout) findViewById(R.id.Lk);
        progressBar = (ProgressBar) findViewById(R.id.iE);
        arrowImage = (ImageView) findViewById(R.id.Kk);
        townContainer = (RelativeLayout) findViewById(R.id.Ht);
        spinnerContainer = (LinearLayout) findViewById(R.id.tt);
        townPickerButtonLayout = (LinearLayout) findViewById(R.id.st);

        // Below Android M the town spinner gets a different background and the arrow icon gets a
        // right margin with vertical centring.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            townSpinner.setBackgroundResource(R.drawable.Q6);
            final ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    arrowImage.getLayoutParams());
            marginLayoutParams.setMargins(0, 0, 10, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginLayoutParams);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            arrowImage.setLayoutParams(layoutParams);
        }
    }

    private void setSpinnerListeners() {
        AddressUtils.LocationType[] defaultTypes = AddressUtils.LocationType.getValues();
        for (AddressUtils.LocationType type : defaultTypes) {
            // Unlike updateSpinnerVisibility, this returns at the first QUARTER or DISTRICT type,
            // so no later type gets a listener.
            if (type == AddressUtils.LocationType.QUARTER || type == AddressUtils.LocationType.DISTRICT) {
                return;
            }

            Spinner s = getSpinnerForType(type);
            // TOWN is skipped because its MultiSpinner reports through onTownIdsSelected. CITY
            // still gets this listener, on whichever city spinner getSpinnerForType returns.
            if (type != AddressUtils.LocationType.TOWN) {
                s.setOnItemSelectedListener(this);
            }
        }
    }

    public void onCitySelectionChanged(Set selectedIds) {
        final Set<String> resolvedCityIds = new HashSet<>();

        for (String cityId : (Set<String>) selectedIds) {
            // The id "34" may stand for one of three Istanbul entries. The label of the matching
            // entry in the initial path decides which one. Example: a path entry "34" labelled
            // "İstanbul Avrupa" resolves to "100002". A "34" entry with none of the three labels
            // adds nothing.
            if ("34".equals(cityId)) {

                // Istanbul is resolved to the whole city or one of its sides by the initial selection label
                if (initialSelectionPath.size() != 0 && AddressUtils.containsId(initialSelectionPath, cityId)) {
                    for (int i = 0; i < initialSelectionPath.size(); i++) {
                        Location location = (Location) initialSelectionPath.get(i);
                        if ("34".equals(location.getId())) {
                            if (("İstanbul Tümü").equals(location.getLabel())) {
                                resolvedCityIds.add(location.getId());
                            } else if (("İstanbul Avrupa").equals(location.getLabel())) {
                                resolvedCityIds.add("100002");
                            } else if (("İstanbul Anadolu").equals(location.getLabel())) {
                                resolvedCityIds.add("100001");
                            }

                        }
                    }
                } else {
                    resolvedCityIds.add(cityId);
                }
            } else {
                resolvedCityIds.add(cityId);
            }
        }

        // selectedCities is rebuilt from cityById, so resolved ids with no entry there are
        // silently dropped.
        selectedCities.clear();

        for (String cityId : resolvedCityIds) {
            Location city = (Location) cityById.get(cityId);
            if (city != null) {
                selectedCities.add(new City(city.getId(), city.getLabel()));
            }
        }

        // This local map shadows the field. It keeps the towns already chosen for cities that are
        // still selected, starts an empty list for newly selected ones and drops deselected
        // cities. onTownsSelected then stores it in the field.
        final Map townsByCity = new HashMap<>();

        for (Location city : (List<Location>) selectedCities) {
            if (this.townsByCity.containsKey(city.getId())) {
                townsByCity.put(city.getId(), this.townsByCity.get(city.getId()));
            } else {
                townsByCity.put(city.getId(), new ArrayList());
            }
        }

        onTownsSelected(townsByCity);

        // The town picker is offered only when at least one city is selected. The spinner
        // container becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        townContainer.setVisibility(selectedCities.size() != 0 ? View.VISIBLE : View.GONE);
        townPickerButtonLayout.setVisibility(selectedCities.size() == 0 ? View.GONE : View.VISIBLE);
        spinnerContainer.setVisibility(View.INVISIBLE);
    }

    public void onTownsSelected(Map selectedTownswithParent) {
        final List<Location> selectedTowns = new ArrayList<>();
        final Set<String> townIds = new HashSet<>();
        // The towns of all cities are flattened into one list. Its order follows the iteration
        // order of the given map.
        for (Map.Entry<Object, Object> town : (Set<Map.Entry<Object, Object>>) selectedTownswithParent.entrySet()) {
            List<Location> valueList = (List<Location>) town.getValue();
            selectedTowns.addAll(valueList);
        }
        // The cast holds because selectedTowns was created as an ArrayList.
        final ArrayList<Location> locationArrayList = (ArrayList<Location>) selectedTowns;
        selectionSummaryText.setText(buildSummaryText(locationArrayList));
        for (Location l : locationArrayList) {
            townIds.add(l.getId());
        }
        final AddressUtils.LocationType type = AddressUtils.LocationType.TOWN;
        // With no towns left, the quarter choices no longer apply, so the district selection
        // starts over.
        if (ValidationUtilities.isEmpty(townIds)) {
            districtSelection = new DistrictSelectionObject();
        }
        selectionEmpty = ValidationUtilities.isEmpty(townIds);
        // On first use there are no previous towns, so the new list serves as the one to prune.
        if (ValidationUtilities.isEmpty(selectedLocations)) {
            selectedLocations = locationArrayList;
        }
        // Passes the previous town list, so towns that were dropped lose their quarter selections
        // before selectedLocations moves to the new list.
        filterSelectedLocations(districtSelection,
                keepDistrictSelection,
                initialTownList,
                selectedLocations,
                townIds, initialSelectionPath);
        selectedLocations = locationArrayList;
        townsByCity = selectedTownswithParent;

        // This branch runs when the town slot is empty, which is the case when towns come from the
        // picker. The selected towns then become townSelectionList and initialSelectionPath,
        // quarters are recounted and the quarter button appears if any towns exist.
        if (getLocationForType(type) == null || selectedLocations == null) {
            buildTownList(selectedLocations);
            initialSelectionPath = (List) selectedLocations;
            refreshDistricts(districtSelection);
            updateDistrictButton((ArrayList<Location>) selectedLocations);
        }
    }

    public void onLocationsLoaded(final AddressUtils.LocationType type, ImmutableList loc) {
        confirmButton.setEnabled(true);
        // Fresh city or town data clears the quarter and town state. An open from search options
        // keeps it for the first load only, because the populate methods then clear
        // comingFromSearchOptions.
        if (type == AddressUtils.LocationType.CITY || type == AddressUtils.LocationType.TOWN) {
            if (!comingFromSearchOptions) {
                districtSelection = new DistrictSelectionObject();
                refreshDistricts(districtSelection);
                selectedLocations = new ArrayList<>();
                townSelectionList = new ArrayList<>();
                initialTownList = new ArrayList<>();
            }
        }

        // DISTRICT data only shows the quarter button and takes quarter ids from the initial path.
        // No spinner is filled for this level.
        if (type == AddressUtils.LocationType.DISTRICT) {
            districtButtonLayout.setVisibility(View.VISIBLE);
            Set<String> quarters = collectQuarterIds();
            if (!ValidationUtilities.isEmpty(quarters)) {
                this.quarterSelectionActive = false;
                savedQuarterIds = quarters;
                updateSelectionText(quarters);
            }
            return;
        }
        else if (!String.valueOf(3518).equals(rootCategoryId) && type == AddressUtils.LocationType.TOWN) {
            townContainer.setVisibility(View.VISIBLE);
            spinnerContainer.setVisibility(View.INVISIBLE);
            townPickerButtonLayout.setVisibility(View.VISIBLE);
            onTownsSelected(townsByCity);
            return;
        }

        if (type == AddressUtils.LocationType.CITY) {
            if (String.valueOf(3518).equals(rootCategoryId)) {
                citySpinner.setVisibility(View.GONE);
                citySingleSpinner.setVisibility(View.VISIBLE);
            } else {
                citySpinner.setVisibility(View.VISIBLE);
                citySingleSpinner.setVisibility(View.GONE);
            }
        }

        final Spinner s = getSpinnerForType(type);
        SpinnerAdapter adapter = null;

        if (type == AddressUtils.LocationType.CITY) {
            // Copied into a mutable ArrayList because an ImmutableList cannot have entries
            // removed.
            final List<Location> returnedCityList = new ArrayList(ImmutableList.copyOf(loc).asList());
            List orderedCityList = new ArrayList(returnedCityList);

            // Istanbul is replaced by its whole-city, European and Anatolian entries at the same position
            synchronized (returnedCityList) {
                int istanbulIndex = -1;
                for (int i = 0, size = returnedCityList.size(); i < size; i++) {
                    if (Iterables.get(returnedCityList, i).getId().equals("34")) {
                        istanbulIndex = i;
                        break;
                    }
                }

                if (istanbulIndex > -1) {
                    returnedCityList.remove(istanbulIndex);

                    orderedCityList = new ArrayList(returnedCityList);

                    orderedCityList.add(istanbulIndex, AddressUtils.createIstanbulAllCity());
                    orderedCityList.add(istanbulIndex + 1, AddressUtils.createIstanbulAvrupaCity());
                    orderedCityList.add(istanbulIndex + 2, AddressUtils.createIstanbulAnadoluCity());
                }
            }


            // Only the single-choice spinner gets the Istanbul-expanded list. The multi-choice
            // path builds its own map from the raw response in populateCityMap.
            if (String.valueOf(3518).equals(rootCategoryId)) {
                adapter = createLocationAdapter(s.getContext(), type,
                        orderedCityList);
                s.setAdapter(adapter);
                s.setOnItemSelectedListener(this);
            } else {
                populateCityMap(loc);
                adapter = citySpinner.setData(cityCheckedMap, this::onCitySelectionChanged);
                citySpinner.setAdapter(adapter);
            }
        }
        else if (type == AddressUtils.LocationType.TOWN) {
            populateTownMap(loc);
            adapter = townSpinner.setData(townCheckedMap, this::onTownIdsSelected);
            townSpinner.setAdapter(adapter);
        } else {
            adapter = createLocationAdapter(s.getContext(), type,
                    loc);
            s.setAdapter(adapter);
            s.setOnItemSelectedListener(this);
        }
        if (loadingInitialSelection) {
            Location initialLocation;
            // The initial path is read by type.ordinal(), which assumes the path holds country,
            // city and town in ordinal order. Example: CITY with ordinal 1 reads
            // initialSelectionPath.get(1). An ordinal equal to the path size means there is
            // nothing left to select.
            if (initialSelectionPath != null && type.ordinal() <= initialSelectionPath.size()) {
                if (type.ordinal() == initialSelectionPath.size()) {
                    initialLocation = null;
                } else {
                    initialLocation = (Location) initialSelectionPath.get(type.ordinal());
                }
                if (initialLocation != null) {
                    // Scans the adapter for the initial location. Istanbul entries match by
                    // subregion, all others by id. On a match the item is selected and its
                    // children fetched, and the early return keeps loadingInitialSelection true
                    // for the next level.
                    for (int i = 0, itemCount = adapter.getCount(); i < itemCount; i++) {
                        final Object item = adapter.getItem(i);
                        if (item instanceof SimpleListItem) {
                            final Object tag = ((SimpleListItem) item).tag;
                            if (tag instanceof Location) {
                                final Location itemLocation = (Location) tag;
                                if (AddressUtils.isIstanbulCity(itemLocation, type)) {
                                    if (AddressUtils.matchesIstanbulSubregion(initialLocation, itemLocation)) {
                                        setSelectedLocation(type, itemLocation);
                                        s.setSelection(i);
                                        // A level with no child type cannot continue the chain, so
                                        // the scan goes on and the replay ends below.
                                        if (AddressUtils.getChildType(type) == null) {
                                            continue;
                                        }
                                        fetchLocations(type, itemLocation.getId());
                                        return;
                                    }
                                } else if (initialLocation.getId().equals(itemLocation.getId())) {
                                    setSelectedLocation(type, itemLocation);
                                    s.setSelection(i);
                                    if (AddressUtils.getChildType(type) == null) {
                                        continue;
                                    }
                                    fetchLocations(type, itemLocation.getId());
                                    return;
                                }
                            }
                        } else if (String.valueOf(3518).equals(rootCategoryId)) {
                            fetchLocations(AddressUtils.LocationType.TOWN, initialLocation.getId());
                            return;
                        } else if (initialLocation instanceof City) {
                            fetchLocations(AddressUtils.LocationType.CITY, initialLocation.getId());
                            return;
                        }
                    }
                }
            }
            // Reaching here means no match was found or the path ran out, so the replay ends and
            // the spinners can appear.
            loadingInitialSelection = false;
        }
        requestInProgress = false;
        updateSpinnerVisibility();
    }


    public void returnResult(ArrayList selectedPath) {
        final Intent intent = new Intent();
        // The district selection is serialized again under the same key used by createIntent, so
        // the caller reads it the same way it wrote it.
        String districtSelectionObject = new Gson().toJson(districtSelection);
        final Bundle bundle = new Bundle();

        bundle.putString("bundle_district_object", districtSelectionObject);

        intent.putExtra("bundle_element_value", elementValue);
        intent.putExtra("bundle_element", element);
        intent.putParcelableArrayListExtra("bundle_selection_path", selectedPath);

        // The town-by-city map goes back with the path, so reopening this screen with it restores
        // the multi-city towns.
        intent.putExtra(BUNDLE_MULTIPLE_TOWN_WITH_CITY_MAP, (Serializable) townsByCity);
        intent.putExtra(BUNDLE_FROM_APARTMENT_COMPLEX, fromApartmentComplex);
        intent.putExtra("adressSelectionAdRequests", true);

        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void refreshQuarterSelection() {
        // When quarters were collected but none were selected, the ids saved from the initial path
        // are used. This shows the preset quarters until the user changes them.
        if (quarterSelectionActive && ValidationUtilities.isEmpty(quarterIds)
                && !ValidationUtilities.isEmpty(savedQuarterIds)) {
            quarterIds = new HashSet<>(savedQuarterIds);
        }
        updateSelectionText(quarterIds);

    }

    public final void updateSelectionText(Set ids) {
        if (ids == null) {
            return;
        }
        // The label set's toString is stripped of brackets. Example: {A, B} becomes "A, B".
        String labels = selectedQuarterLabels.toString()
                .replace("[", "")
                .replace("]", "");

        // More than three ids with labels show a count string in the highlight colour, and zero
        // ids show the default text. Example: five ids and no labels fall to the last branch and
        // show empty text.
        if (ids.size() > 3 && !TextUtils.isEmpty(labels)) {

            selectionSummaryLabel.setText(
                    getString(R.string.M2, ids.size()));
            selectionSummaryLabel.setTextColor(getResources().getColor(R.color.m1));
        } else if (ids.size() == 0) {
            selectionSummaryLabel.setText(getString(R.string.C2));
            selectionSummaryLabel.setTextColor(summaryLabelColors);
        } else {
            selectionSummaryLabel.setText(labels);
            selectionSummaryLabel.setTextColor(summaryLabelColors);
        }
    }

    public final void refreshDistricts(DistrictSelectionObject districtSelectionObject) {
        // A null quarter list means the selected quarters only refill the label and id sets and
        // are not added to any path.
        collectSelectedQuarters(selectedQuarterLabels, null, districtSelectionObject, quarterIds);
        refreshQuarterSelection();
    }

    public final void setSelectedLocation(AddressUtils.LocationType type, Location location) {
        // Without a path the screen cannot record a choice, so it closes.
        if (currentSelectionPath == null) {
            finish();
            return;
        }
        // The cases fall through on purpose. Setting the country clears the city and town slots
        // and the city spinner, and setting the city clears the town slot and the town spinner.
        // Example: COUNTRY X gives [X, null, null]. QUARTER and DISTRICT change nothing.
        switch (type) {
            case COUNTRY:
                currentSelectionPath[0] = location != null
                        ? new Country(location.getId(), location.getLabel())
                        : null;
                citySingleSpinner.setAdapter(null);
                location = null;
                // Fall through.
            case CITY:
                currentSelectionPath[1] = location != null
                        ? new City(location.getId(), location.getLabel())
                        : null;
                townSpinner.setAdapter(null);
                location = null;
                // Fall through.
            case TOWN:
                currentSelectionPath[2] = location != null
                        ? new Town(location.getId(), location.getLabel())
                        : null;
        }
    }

    public final void updateDistrictButton(ArrayList selectionList) {
        if (!ValidationUtilities.isEmpty(selectionList)) {
            districtButtonLayout.setVisibility(View.VISIBLE);
        } else {
            districtButtonLayout.setVisibility(View.GONE);
        }
    }

    public final void updateDistrictButtonState() {
        // The button is shown only when the initial path ends with a Town and quarter ids are
        // already selected.
        if (!ValidationUtilities.isEmpty(initialSelectionPath)
                && initialSelectionPath.get(initialSelectionPath.size() - 1) instanceof Town
                && !ValidationUtilities.isEmpty(selectedQuarterIds)) {
            districtButtonLayout.setVisibility(View.VISIBLE);
        } else {
            districtButtonLayout.setVisibility(View.GONE);
        }
    }

    public final void buildTownList(ArrayList list) {
        // Replaces the list instead of appending, and copies each entry as a Town built from id
        // and label. addCityTownsToList adds this list to the result.
        townSelectionList = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            townSelectionList.add(new Town(((Location) list.get(i)).getId(), ((Location) list.get(i)).getLabel()));
        }
    }

    public final void populateTownMap(ImmutableList data) {
        townCheckedMap = new LinkedHashMap<>();
        List addressTowns = new ArrayList<>();
        // When opened from search options, a town is checked if its id appears among the element's
        // "address_town" parameter values. The flag is then cleared, so later loads start
        // unchecked.
        if (comingFromSearchOptions) {
            int parameterSize = elementValue.getParameters().size();

            for (int i = 0; i < parameterSize; i++) {
                if (elementValue.getParameters().get(i).getKey()
                        .equalsIgnoreCase("address_town")) {
                    addressTowns.add(elementValue.getParameters().get(i).value);
                }
            }

            for (Location t : (List<Location>) data) {
                townCheckedMap.put(t, addressTowns.contains(t.getId()) ? true : false);
            }
            refreshDistricts(districtSelection);
            comingFromSearchOptions = false;
        } else {
            for (Location t : (List<Location>) data) {
                townCheckedMap.put(t, false);
            }
        }
    }

    /**
     * Returns true for an empty list too. onCreate then closes the screen.
     */
    public final boolean hasNoCountry(List selectionPath) {
        boolean hasCountry = false;
        for (Object item : selectionPath) {
            if (item instanceof Country) {
                hasCountry = true;
                break;
            }
        }
        return !hasCountry;
    }

    public final void populateCityMap(ImmutableList data) {
        cityCheckedMap = new LinkedHashMap<>();
        cityById = new LinkedHashMap<>();
        List addressTowns = new ArrayList<>();
        // Collects the element's "address_city" parameter values and checks each city whose id is
        // among them.
        if (comingFromSearchOptions) {
            int parameterSize = elementValue.getParameters().size();

            for (int i = 0; i < parameterSize; i++) {
                if (elementValue.getParameters().get(i).getKey()
                        .equalsIgnoreCase("address_city")) {
                    addressTowns.add(elementValue.getParameters().get(i).value);
                }
            }

            for (Location city : (List<Location>) data) {
                boolean value = addressTowns.contains(city.getId());

                // A response entry "34" is replaced by the whole-city, European and Anatolian
                // entries. Each is checked only if the initial path holds its label, and each is
                // registered in cityById.
                if ("34".equals(city.getId())) {
                    final Location istanbulCity = AddressUtils.createIstanbulAllCity();
                    final Location istanbulAnadolu = AddressUtils.createIstanbulAnadoluCity();
                    final Location istanbulAvrupa = AddressUtils.createIstanbulAvrupaCity();

                    cityCheckedMap.put(istanbulCity, AddressUtils.containsLabel(initialSelectionPath, "İstanbul Tümü"));
                    cityCheckedMap.put(istanbulAvrupa, AddressUtils.containsLabel(initialSelectionPath, "İstanbul Avrupa"));
                    cityCheckedMap.put(istanbulAnadolu, AddressUtils.containsLabel(initialSelectionPath, "İstanbul Anadolu"));

                    cityById.put(istanbulCity.getId(), istanbulCity);
                    cityById.put(istanbulAvrupa.getId(), istanbulAvrupa);
                    cityById.put(istanbulAnadolu.getId(), istanbulAnadolu);
                } else {
                    cityCheckedMap.put(city, value);
                    cityById.put(city.getId(), city);
                }
            }

            refreshDistricts(districtSelection);
            comingFromSearchOptions = false;
        } else {
            for (Location city : (List<Location>) data) {
                cityCheckedMap.put(city, false);
                cityById.put(city.getId(), city);
            }
        }

        // Always reports the collected ids. Outside the search-options case the set is empty,
        // which clears selectedCities and the towns map.
        onCitySelectionChanged(new HashSet<>(addressTowns));
    }

    public final Set collectQuarterIds() {
        final Set ids = new HashSet<>();
        // Once the quarter screen has returned a result, the ids from the initial path are ignored
        // and an empty set is returned.
        if (!TextUtils.isEmpty(districtResultString)) {
            return ids;
        }
        for (Object item : initialSelectionPath) {
            final Location loc = (Location) item;
            if (loc instanceof Quarter) {
                ids.add(loc.getId());
            }
        }
        return ids;
    }

    public final void submitSelection() {
        final ArrayList selectedPath = new ArrayList();
        final AddressUtils.LocationType[] defaultTypes = AddressUtils.LocationType.getValues();

        Location location;

        // Builds the result by walking the levels in order. A filled slot is added (Istanbul
        // entries are swapped in by AddressUtils) and followed by its towns. Example outside the
        // "3518" mode: [TR, null, null] with selectedCities [Ankara] gives [TR, Ankara, towns…],
        // and the empty TOWN slot then adds the selected quarters before the loop stops.
        for (AddressUtils.LocationType type : defaultTypes) {
            location = getLocationForType(type);
            if (location != null) {
                location = AddressUtils.replaceWithIstanbulCity(type, location);
            }

            if (location == null) {
                // At the town level, selected quarters are appended only when district data
                // exists. collectSelectedQuarters adds them only because the path is already
                // non-empty here.
                if (type == AddressUtils.LocationType.TOWN && districtSelection.getResponseLinkedHashMap().size() != 0) {
                    collectSelectedQuarters(selectedQuarterLabels, selectedPath, districtSelection, quarterIds);
                }
                // In the "3518" mode the first empty slot ends the path.
                if (String.valueOf(3518).equals(rootCategoryId)) {
                    break;
                } else if (type == AddressUtils.LocationType.CITY && selectedCities.size() != 0) {

                    selectedCities = AddressUtils.replaceIstanbulEntries(type, selectedCities);
                    selectedPath.addAll(selectedCities);

                    addCityTownsToList(type, selectedPath);
                    continue;
                }
            }
            if (location == null) {
                break;
            }
            selectedPath.add(location);
            addCityTownsToList(type, selectedPath);
        }
        // Istanbul side towns or missing Istanbul parts are added after the walk, based on the
        // finished list.
        addSpecialCityTowns(selectedPath);
        returnResult(selectedPath);
        selectedPath.clear();
    }

    public final void addCityTownsToList(AddressUtils.LocationType type, ArrayList selectedPath) {
        // Towns follow only a city level. Towns chosen in this session win, and otherwise the
        // towns preset through the element parameters are used.
        if (type == AddressUtils.LocationType.CITY) {
            if (!ValidationUtilities.isEmpty(townSelectionList)) {
                selectedPath.addAll(townSelectionList);
            } else {
                addPreselectedTowns(selectedPath, townSpinner, elementValue, selectionEmpty);
            }
        }
    }

    public final void setLabelVisibility(AddressUtils.LocationType type, int visibility) {
        if (type == AddressUtils.LocationType.CITY) {
            cityLabelView.setVisibility(visibility);
        } else if (type == AddressUtils.LocationType.TOWN) {
            townLabelView.setVisibility(visibility);
        }
    }

    /*
    * Collects the selected towns and opens the quarter selection for them.
    * If no towns are selected yet, the checked towns of the town spinner are used. */
    public final void openQuarterSelection() {
        // Both flags are cleared, so later town changes prune the district selection against the
        // initial towns.
        keepDistrictSelection = false;
        comingFromSearchOptions = false;
        ArrayList townList;

        // With no town list yet, the checked entries of the town map are used. This requires
        // populateTownMap to have run. If there are still no towns, the quarter screen does not
        // open.
        selectedLocations = ValidationUtilities.isEmpty(selectedLocations)
                ? getCheckedTowns()
                : selectedLocations;
        if (ValidationUtilities.isEmpty(selectedLocations)) {
            return;
        } else {
            townList = new ArrayList();
            for (Location loc : (ArrayList<Location>) selectedLocations
            ) {
                townList.add(new Town(loc.getId(), loc.getLabel()));
            }
        }

        // Request code 1002 must match the quarter branch of onActivityResult.
        startActivityForResult(
                SelectQuarterAndDistrictActivity.createIntent(this, districtSelection, townList, selectionPath),
                1002);
    }

    /**
     * Filter province spinner selection
     */
    public final ArrayList filterSpinnerSelection(Spinner spinner, ArrayList allLocationList) {
        ArrayList selectedItems = new ArrayList();
        selectedItems.clear();
        for (int i = 0, a = allLocationList.size(); i < a; i++) {
            // Keeps the entries whose id is among the MultiSpinner's selected ids. The spinner
            // must be a MultiSpinner and the list must hold Town objects.
            if (((MultiSpinner) spinner).getSelectedItemIds().contains(((Town) allLocationList.get(i)).getId())) {
                selectedItems.add((Location) allLocationList.get(i));
            }
        }

        return selectedItems;
    }

    public final String buildSummaryText(ArrayList selectedLocations) {
        StringBuilder selectedLocationsSummary = new StringBuilder();
        // Over four towns show a count string, one to four show their labels joined. Example: [A,
        // B] becomes "A, B". An empty list shows the default text.
        if (selectedLocations.size() > 4) {
            selectedLocationsSummary = new StringBuilder(getString(R.string.LF, selectedLocations.size()));
        } else if (selectedLocations.size() > 0 && selectedLocations.size() <= 4) {
            for (int i = 0; i < selectedLocations.size(); i++) {
                selectedLocationsSummary.append(((Location) selectedLocations.get(i)).getLabel())
                        .append(i == selectedLocations.size() - 1 ? "" : ", ");
            }
        } else {
            selectedLocationsSummary = new StringBuilder(getString(R.string.KF));
        }
        return selectedLocationsSummary.toString();
    }

    public void collectSelectedQuarters(Set labels, ArrayList selectedQuarters, DistrictSelectionObject selection,
                                        Set ids) {
        // Both sets are cleared first, so they hold only what is selected now. Labels are kept in
        // a Set, so two quarters with the same label show once.
        labels.clear();
        ids.clear();
        quarterSelectionActive = true;
        for (MultiDistrictsWithQuartersResponse i : selection.getResponseLinkedHashMap().values()) {
            List mDistrictsList = i.getDistricts();
            for (int x = 0, a = mDistrictsList.size(); x < a; x++) {
                List<QuarterResponse> list = ((MultiDistrictsResponse) mDistrictsList.get(x)).getQuarters();
                for (QuarterResponse q : list
                ) {
                    if (q.isSelected()) {
                        // Quarters are added to the list only when it is non-null and already
                        // non-empty, so a null or empty list gets only the label and id sets
                        // filled.
                        if (!ValidationUtilities.isEmpty(selectedQuarters)) {
                            addQuarterToList(q, selectedQuarters);
                        }
                        labels.add(q.getLabel());
                        ids.add(q.getId());
                    }
                }
            }
        }
    }

    public final Location getSelectedLocation(AddressUtils.LocationType type) {
        // The tag of the chosen item is copied into a new object of the same level type. The
        // placeholder item with its null tag gives null.
        final Object item = getSpinnerForType(type).getSelectedItem();
        if (item instanceof SimpleListItem) {
            Object tag = ((SimpleListItem) item).tag;
            if (tag instanceof Location) {
                Location location = (Location) tag;

                if (tag instanceof City) {
                    return new City(location.getId(), location.getLabel());
                } else if (tag instanceof Town) {
                    return new Town(location.getId(), location.getLabel());
                } else if (tag instanceof District) {
                    return new District(location.getId(), location.getLabel());
                } else if (tag instanceof Quarter) {
                    return new Quarter(location.getId(), location.getLabel());
                }

                return location;
            }
        }
        return null;
    }

    public final ArrayList getSelectedTowns(AddressUtils.LocationType type) {
        final Spinner spinner = getSpinnerForType(type);
        ArrayList<Location> itemList;
        final ArrayList<Location> allCityTowns = new ArrayList<>();
        // Only TOWN fills the candidate list, so other types always give an empty result. As a
        // side effect, the town ids from the element parameters are loaded and become
        // selectedQuarterIds.
        if (type == AddressUtils.LocationType.TOWN) {
            loadAddressTownIds();
            selectedQuarterIds = addressTownIds;
            itemList = ((MultiSpinner) spinner).getItems();
            for (Location s : itemList) {
                allCityTowns.add(new Town(s.getId(), s.getLabel()));
            }
        }

        final ArrayList selectedTowns = filterSpinnerSelection(spinner, allCityTowns);

        return selectedTowns;
    }

    public final ArrayList getCheckedTowns() {
        final ArrayList citySelectedTowns = new ArrayList();

        // Returns the checked towns of townCheckedMap, so populateTownMap must have run first.
        for (Map.Entry e : (Set<Map.Entry>) townCheckedMap.entrySet()) {
            if ((boolean) e.getValue()) {
                Location town = (Location) e.getKey();
                citySelectedTowns.add(new Town(town.getId(), town.getLabel()));
            }
        }

        return citySelectedTowns;
    }

    public final void loadAddressTownIds() {
        int parameterSize = elementValue.getParameters().size();
        // Adds to the existing set without clearing it. The LinkedHashSet merges duplicate ids
        // from repeated calls.
        for (int i = 0; i < parameterSize; i++) {
            if (elementValue.getParameters().get(i).getKey()
                    .equalsIgnoreCase("address_town")) {
                addressTownIds.add(elementValue.getParameters().get(i).value);
            }
        }
    }

    public void addPreselectedTowns(ArrayList locationList, MultiSpinner s, ElementValue element, boolean isEmpty) {
        List<String> addressTownIdList = new ArrayList<>();
        final ArrayList preSelectedTowns = new ArrayList<>();
        final ArrayList<Location> availableTownListSpinner = s.getItems();
        int parameterSize = element.getParameters().size();

        for (int i = 0; i < parameterSize; i++) {
            if (element.getParameters().get(i).getKey()
                    .equalsIgnoreCase("address_town")) {
                addressTownIdList.add(element.getParameters().get(i).value);
            }
        }
        // An empty town spinner means no preset towns can be matched, so the district selection is
        // reset and nothing is added.
        if (ValidationUtilities.isEmpty(availableTownListSpinner)) {
            districtSelection = new DistrictSelectionObject();
            return;
        }

        for (int j = 0, b = availableTownListSpinner.size(); j < b; j++) {
            if (addressTownIdList.contains(availableTownListSpinner.get(j).getId())) {
                preSelectedTowns.add(new Town(availableTownListSpinner.get(j).getId(), availableTownListSpinner.get(j).getLabel()));
            }
        }

        // After the user has cleared all towns, the presets are dropped, though the Istanbul check
        // below still runs.
        if (isEmpty) {
            preSelectedTowns.clear();
        }

        ArrayList selectedCityTowns = new ArrayList();

        Location cityIstanbul = null;
        Location path = null;
        // The first "34" entry in the current path is compared below with the last "34" entry in
        // the initial path.
        for (int i = 0, a = locationList.size(); i < a; i++) {
            final Location valuePath = (Location) locationList.get(i);
            if ("34".equals(valuePath.getId())) {
                cityIstanbul = valuePath;
                break;
            }
        }

        for (int i = 0, size = initialSelectionPath.size(); i < size; i++) {
            final Location location = (Location) initialSelectionPath.get(i);
            if ("34".equals(location.getId())) {
                path = location;
            }
        }

        // Preselected towns are kept only while the same Istanbul entry is selected
        if (path != null && cityIstanbul != null && !cityIstanbul.getLabel().equals(path.getLabel())) {
            return;
        }

        selectedCityTowns.addAll(preSelectedTowns);
        locationList.addAll(selectedCityTowns);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The quarter screen returns its selection as JSON. Storing the string also stops
        // collectQuarterIds from using the initial path's quarters.
        if (requestCode == 1002 && data != null
                && resultCode == RESULT_OK) {
            String resultString = data.getExtras().getString("bundle_district_selection_object");
            districtResultString = resultString;
            districtSelection = new Gson().fromJson(districtResultString, DistrictSelectionObject.class);
            refreshDistricts(districtSelection);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            final String serializedTownsOnMap = data.getStringExtra("BUNDLE_SELECTED_TOWNS");

            // The town picker returns JSON of city id mapped to towns. Each town is rebuilt as a
            // Town from id and label before onTownsSelected applies the map.
            final Type type = new TypeToken<HashMap<String, List<Town>>>() {
            }.getType();

            Map mapTowns = new Gson().fromJson(serializedTownsOnMap, type);

            final Map map = new HashMap();

            for (final Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) mapTowns.entrySet()) {
                final List<Town> result = new ArrayList<>();
                final List<Location> ldl = (List<Location>) entry.getValue();
                for (final Location l : ldl) {
                    result.add(new Town(l.getId(), l.getLabel()));
                }

                map.put(entry.getKey(), result);
            }

            onTownsSelected(map);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The navigation drawer is turned off before super.onCreate, which runs with this setting.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setContentView(R.layout.d7);
        initViews();
        setTitleResId(R.string.i3);

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            element = bundle.getParcelable("bundle_element");
            elementValue = bundle.getParcelable("bundle_element_value");
            initialSelectionPath = bundle.getParcelableArrayList(
                    "bundle_initial_selection_path");
            districtObjectJson = bundle.getString("bundle_district_object");
            selectionPath = bundle.getParcelableArrayList("selectionPath");
            comingFromSearchOptions = bundle.getBoolean("comingFromSearchOptionsFragment");
            // Both flags take the same extra, so a search-options open both keeps preselection and
            // keeps district choices.
            keepDistrictSelection = bundle.getBoolean("comingFromSearchOptionsFragment");
            rootCategoryId = bundle.getString("bundle_root_category_id");
            townsByCity = (Map) bundle.getSerializable(BUNDLE_MULTIPLE_TOWN_WITH_CITY_MAP);
            districtSelection = new Gson().fromJson(districtObjectJson, DistrictSelectionObject.class);
            fromApartmentComplex = bundle.getBoolean(BUNDLE_FROM_APARTMENT_COMPLEX, false);
        }

        // A path without a Country cannot be replayed, so the screen closes at once.
        if (hasNoCountry(
                initialSelectionPath)) {
            finish();
            return;
        }

        if (comingFromSearchOptions && !ValidationUtilities.isEmpty(initialSelectionPath)) {
            addTownsTo(initialSelectionPath, initialTownList);
        }

        // On a fresh start, the towns map is derived from the path when none was passed. Three
        // empty slots are created, the replay is armed if there is a path, and countries are
        // requested. After recreation the saved state is used instead.
        if (savedInstanceState == null) {
            if (ValidationUtilities.isMapEmpty(townsByCity)) {
                townsByCity = buildTownsByCity(initialSelectionPath);
            }
            currentSelectionPath = new Location[3];
            townSelectionList = new ArrayList<>();
            if (initialSelectionPath != null && initialSelectionPath.size() > 0) {
                loadingInitialSelection = true;
            }
            fetchLocations(null, null);
        } else {
            restoreState(savedInstanceState);
        }

        updateSpinnerVisibility();
        updateDistrictButtonState();
        setSpinnerListeners();
        bindClickListeners();
    }

    @Override
    public void onItemSelected(AdapterView spinner, View v, int i, long id) {
        // Programmatic setSelection calls during the replay also fire this listener, so they are
        // ignored here.
        if (loadingInitialSelection) {
            return;
        }
        selectionEmpty = ValidationUtilities.isEmpty(initialTownList);
        selectedQuarterIds = null;
        final Spinner s = (Spinner) spinner;
        final AddressUtils.LocationType type = getTypeForSpinner(s);
        Location selectedLocation = getSelectedLocation(type);
        Location currentLocation = getLocationForType(type);
        // Picking the item that is already stored does nothing, so no refetch happens.
        if (currentLocation != null && selectedLocation != null
                && currentLocation.getId().equals(selectedLocation.getId())) {
            return;
        }
        // In the "3518" mode, picking the placeholder for country or city clears the quarter
        // selection and its summary.
        if ((type == AddressUtils.LocationType.COUNTRY
                || type == AddressUtils.LocationType.CITY)
                && selectedLocation == null
                && String.valueOf(3518).equals(rootCategoryId)) {
            districtSelection = new DistrictSelectionObject();
            districtButtonLayout.setVisibility(View.GONE);
            selectionSummaryLabel.setText(R.string.C2);
            selectedQuarterLabels = new HashSet<>();
        }
        // Storing the choice clears the lower slots. Its children are then fetched, so the next
        // spinner fills in turn.
        setSelectedLocation(type, selectedLocation);
        if (selectedLocation != null && type != AddressUtils.LocationType.QUARTER) {
            fetchLocations(type, selectedLocation.getId());
        }

        updateSpinnerVisibility();
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mDistrictResultString", districtResultString);
        // The keys must match those read in restoreState. Only the country and the single-choice
        // city spinner have their states saved.
        outState.putParcelableArray("mCurrentSelectionPath", currentSelectionPath);
        outState.putParcelableArrayList("mArrayListCurrentSelectionPathForTown", townSelectionList);
        outState.putParcelable(
                "countrySpinnerState",
                new LocationSpinnerState(AddressUtils.LocationType.COUNTRY, countrySpinner));
        outState.putParcelable(
                "citySpinnerState",
                new LocationSpinnerState(AddressUtils.LocationType.CITY, citySingleSpinner));
        outState.putBoolean("mRequestInProgress", requestInProgress);
        outState.putBoolean("mLoadingInitialSelection", loadingInitialSelection);
        outState.putParcelable("elementValue", elementValue);
        outState.putParcelableArrayList("mInitialSelectionPathArrayList",
                (ArrayList) initialSelectionPath);
        outState.putSerializable(BUNDLE_MULTIPLE_TOWN_WITH_CITY_MAP, (Serializable) townsByCity);
        outState.putBoolean(BUNDLE_FROM_APARTMENT_COMPLEX, fromApartmentComplex);
    }

    public final Map buildTownsByCity(List selectionPath) {
        Map townsByCity = new HashMap();
        // Towns are grouped only when the path names at least two cities. The count stops at two,
        // and a town without a parent id is skipped. Example: [TR, Ankara, İzmir, Çankaya with
        // parent Ankara] gives {Ankara's id: [Çankaya]}.
        if (ValidationUtilities.isEmpty(selectionPath)) {
            return townsByCity;
        }
        // Towns are grouped by city only when the path holds at least two cities
        Iterator iterator = selectionPath.iterator();
        int cityCount = 0;
        while (iterator.hasNext() && cityCount < 2) {
            Object object = iterator.next();
            if (!(object instanceof City)) {
                continue;
            }
            ++cityCount;
        }
        if (cityCount < 2) {
            return townsByCity;
        }
        Iterator iterator2 = selectionPath.iterator();
        while (iterator2.hasNext()) {
            Object object = iterator2.next();
            if (!(object instanceof Town)) continue;
            Town town = new Town(((Location) object).getId(), ((Location) object).getLabel(), ((Town) object).getParent());
            Location parent = town.getParent();
            if (parent == null || TextUtils.isEmpty(parent.getId())) continue;
            List townsInCity = (List) townsByCity.get(parent.getId());
            if (townsInCity == null) {
                townsInCity = new ArrayList();
                townsByCity.put(parent.getId(), townsInCity);
            }
            townsInCity.add(town);
        }
        return townsByCity;
    }

    public void addSpecialCityTowns(ArrayList list) {
        if (String.valueOf(3518).equals(rootCategoryId)) {
            // In the "3518" mode, a path of exactly country plus one Istanbul side gets that
            // side's towns from the local lists. Any other length is left as it is.
            if (list.size() == 2) {
                if ("İstanbul Anadolu".equals(((Location) list.get(1)).getLabel())) {
                    list.addAll(Configuration.getAsianSideTowns());
                } else if ("İstanbul Avrupa".equals(((Location) list.get(1)).getLabel())) {
                    list.addAll(Configuration.getEuropeanSideTowns());
                }
            }
        } else {
            AddressUtils.addMissingIstanbulParts(list);
        }
    }

    public final void onTownIdsSelected(Set selectedIds) {
        final AddressUtils.LocationType type = AddressUtils.LocationType.TOWN;


        // Called by the town MultiSpinner. It follows the same steps as onTownsSelected but reads
        // the towns back from the spinner.
        if (ValidationUtilities.isEmpty(selectedIds)) {
            districtSelection = new DistrictSelectionObject();
        }
        selectionEmpty = ValidationUtilities.isEmpty(selectedIds);

        if (ValidationUtilities.isEmpty(selectedLocations)) {
            selectedLocations = getSelectedTowns(type);
        }

        // The previous selectedLocations is pruned against the new ids before it is replaced by
        // the spinner's current selection.
        filterSelectedLocations(districtSelection,
                keepDistrictSelection,
                initialTownList,
                selectedLocations,
                selectedIds, initialSelectionPath);

        selectedLocations = getSelectedTowns(type);
        // During the replay the town list is updated but the path and quarter state are left
        // alone.
        if (loadingInitialSelection) {
            return;
        }

        if (getLocationForType(type) == null || selectedLocations == null) {
            buildTownList(selectedLocations);
            initialSelectionPath = (List) selectedLocations;
            refreshDistricts(districtSelection);
            updateDistrictButton((ArrayList<Location>) selectedLocations);
        }
    }

    public final void onConfirmClicked(View view) {
        submitSelection();
    }

    public final void onQuarterButtonClicked(View view) {
        openQuarterSelection();
    }

    public final void onTownButtonClicked(View view) {
        openTownPicker();
    }

    public final void openTownPicker() {
        // The current cities are copied as City objects. Request code 1003 must match the town
        // branch of onActivityResult.
        final List selectedCities = new ArrayList();
        for (final Location city : (List<Location>) this.selectedCities) {
            selectedCities.add(new City(city.getId(), city.getLabel()));
        }
        getAppNavigatorProvider().startTownSelection(this, 1003, selectedCities, townsByCity);
    }

    /**
     * Holds only the level type. The activity arrives as the context argument when the response
     * comes in, and the list is passed to onLocationsLoaded under that type.
     */
    public static final class AutoFetchLocationsCallback
            extends AutoRetryCallback<AddressSelectionActivity, ImmutableList<? extends Location>> {

        public final AddressUtils.LocationType locationType;

        public AutoFetchLocationsCallback(AddressUtils.LocationType locationType) {
            super();
            this.locationType = locationType;
        }

        @Override
        public void onResponse(AddressSelectionActivity context, Request request,
                               ImmutableList<? extends Location> response) {
            context.onLocationsLoaded(locationType, response);
        }
    }

    /**
     * Records a single-choice spinner's location tags and selected position, so the adapter can be
     * rebuilt after recreation.
     */
    public static class LocationSpinnerState
            extends ArrayList<String>
            implements Parcelable {

        public static final Creator<LocationSpinnerState> CREATOR = new Creator<LocationSpinnerState>() {
            @Override
            public LocationSpinnerState createFromParcel(Parcel parcel) {
                return new LocationSpinnerState(parcel);
            }

            @Override
            public LocationSpinnerState[] newArray(int size) {
                return new LocationSpinnerState[size];
            }
        };

        private final AddressUtils.LocationType type;
        private final int selectedItemPosition;
        private final ArrayList<Location> locations;

        public LocationSpinnerState(AddressUtils.LocationType type, Spinner spinner) {
            super();
            this.type = type;
            final Adapter adapter = spinner.getAdapter();
            // With no adapter, locations stays null, and restore then sets a null adapter because
            // buildLocationAdapter returns null for a null source.
            if (adapter == null) {
                this.locations = null;
            } else {
                this.locations = new ArrayList<>(adapter.getCount());
                for (int i = 0, c = adapter.getCount(); i < c; i++) {
                    final Object tag = ((SimpleListItem) adapter.getItem(i)).tag;
                    // The placeholder's null tag is skipped. createLocationAdapter adds it again
                    // on restore, so the saved position still points to the same item.
                    if (tag != null) {
                        locations.add((Location) tag);
                    }
                }
            }
            this.selectedItemPosition = spinner.getSelectedItemPosition();
        }

        public void restore(Context context, Spinner spinner) {
            spinner.setAdapter(createLocationAdapter(spinner.getContext(), type, locations));
            // -1 means nothing was selected, so the spinner keeps its default item.
            if (selectedItemPosition != -1) {
                spinner.setSelection(selectedItemPosition);
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The fields are written in this order: type name, locations, position. The parcel
            // constructor must read them back in the same order.
            parcel.writeString(this.type.name());
            parcel.writeList(this.locations);
            parcel.writeInt(this.selectedItemPosition);
        }

        public LocationSpinnerState(Parcel parcel) {
            // The type is restored by its enum name, so renaming a LocationType constant breaks
            // state saved under the old name.
            this.type = Enum.valueOf(AddressUtils.LocationType.class, parcel.readString());
            this.locations = ParcelUtilities.readArrayList(parcel);
            this.selectedItemPosition = parcel.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
