/*
 * Drives a chain of address spinners (country, city, town, and a district spinner whose rows can
 * carry quarters) and keeps the chosen values in addressModel. Each selection is copied into the
 * model, every spinner below it is reset to a disabled placeholder adapter, and the children of
 * the chosen location are requested. AutoFetchLocationsCallback hands each response to
 * populateSpinner, which fills the matching spinner and preselects whatever the model already
 * holds. When the spinner reports that selection to onItemSelected, the next level is loaded, so a
 * stored address is rebuilt level by level. Placeholder adapters for city, town and quarter live
 * in static fields that onDestroyView clears.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.district.entity.DistrictWithQuarters;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.ui.publishing.CustomSpinner;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class AddressBasicFragment extends Hilt_AddressBasicFragment<AddressBasicFragment>
        implements AdapterView.OnItemSelectedListener,
        BasicAddressSpinnerAdapter.SubItemClickListener {

    /**
     * Static, so these are shared by every instance of the fragment. getCachedAdapter fills them
     * lazily and onDestroyView sets them back to null. Each holds only a placeholder row and is
     * used to blank a child spinner.
     */
    public static BasicAddressSpinnerAdapter cityAdapter;
    public static BasicAddressSpinnerAdapter townAdapter;
    public static BasicAddressSpinnerAdapter quarterAdapter;

    /**
     * Bound and disabled in onViewCreated. populateSpinner enables a spinner once it has real
     * items, and resetChildSpinners disables it again.
     */
    public Spinner countrySpinner;
    public Spinner citySpinner;
    public Spinner townSpinner;
    /**
     * Shows the district level. When its adapter is built for DISTRICT, it gets this fragment as
     * SubItemClickListener, so a quarter picked inside a row reaches onSubItemClick.
     */
    public CustomSpinner districtSpinner;

    /**
     * Current selection at every level. onCreate restores it from saved state or arguments under
     * the key "address_model", and storeSelectedLocation writes to it on each spinner selection.
     */
    public AddressBasicModel addressModel;

    /**
     * Builds an adapter whose only item is the placeholder for locationType, with that type's hint
     * as header. It stands for a level that is not loaded yet.
     */
    private BasicAddressSpinnerAdapter createSpinnerAdapter(AddressUtils.LocationType locationType) {
        ArrayList<Location> list = new ArrayList<>();
        list.add(createPlaceholderLocation(locationType));
        return new BasicAddressSpinnerAdapter.AdapterBuilder(getActivity())
                .addItems(list)
                .setLayoutResId(R.layout.item_basic_address_spinner)
                .setDropDownResId(R.layout.item_basic_address_spinner_dropdown)
                .setHeaderText(getTypeHintText(getActivity(), locationType))
                .build();
    }

    /**
     * CITY, TOWN and QUARTER adapters are built once and reused from the static fields until
     * onDestroyView clears them. COUNTRY, DISTRICT and any other type get a new adapter on every
     * call.
     */
    private BasicAddressSpinnerAdapter getCachedAdapter(AddressUtils.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                return createSpinnerAdapter(locationType);
            case CITY:
                if (cityAdapter == null) {
                    cityAdapter = createSpinnerAdapter(locationType);
                }
                return cityAdapter;
            case TOWN:
                if (townAdapter == null) {
                    townAdapter = createSpinnerAdapter(locationType);
                }
                return townAdapter;
            case DISTRICT:
                return createSpinnerAdapter(locationType);
            case QUARTER:
                if (quarterAdapter == null) {
                    quarterAdapter = createSpinnerAdapter(locationType);
                }
                return quarterAdapter;
            default:
                return createSpinnerAdapter(locationType);
        }
    }

    /**
     * Returns the position whose id equals the location's id. It returns 0 (the placeholder row,
     * or the first country) when there is nothing to match: a null or empty list, a null location,
     * an empty label, or no id match. Example: for a list [placeholder "", id "5", id "7"] and a
     * location with id "7", the result is 2.
     */
    private int findSelectedIndex(ArrayList<Location> locations, Location location) {
        if (locations == null || locations.size() == 0 || location == null
                || TextUtils.isEmpty(location.getLabel())) {
            return 0;
        }
        String id = location.getId();
        int size = locations.size();
        for (int i = 0; i < size; ++i) {
            if (id.equals(locations.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Maps a type to the spinner that shows it. DISTRICT uses the district spinner. QUARTER has no
     * spinner of its own and throws, as does any other type.
     */
    private Spinner getSpinnerForType(AddressUtils.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                return countrySpinner;
            case CITY:
                return citySpinner;
            case TOWN:
                return townSpinner;
            case DISTRICT:
                return districtSpinner;
            case QUARTER:
            default:
                throw new IllegalArgumentException("Undefined Location Type!");
        }
    }

    /**
     * QUARTER shares the district hint, as quarters are picked within the district spinner. An
     * unknown type yields an empty string.
     */
    public static String getTypeHintText(Context c, AddressUtils.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                return c.getString(R.string.address_basic_country_hint);
            case CITY:
                return c.getString(R.string.address_basic_city_hint);
            case TOWN:
                return c.getString(R.string.address_basic_town_hint);
            case DISTRICT:
                return c.getString(R.string.address_basic_district_hint);
            case QUARTER:
                return c.getString(R.string.address_basic_district_hint);
            default:
                return "";
        }
    }

    /**
     * Resolves a spinner by its view id. The district spinner resolves to QUARTER, not DISTRICT,
     * which onItemSelected treats as a last level with nothing more to load. An unknown id throws.
     */
    private AddressUtils.LocationType getLocationTypeOfSpinner(Spinner spinner) {
        if (spinner.getId() == R.id.address_basic_country_spinner) {
            return AddressUtils.LocationType.COUNTRY;
        } else if (spinner.getId() == R.id.address_basic_city_spinner) {
            return AddressUtils.LocationType.CITY;
        } else if (spinner.getId() == R.id.address_basic_town_spinner) {
            return AddressUtils.LocationType.TOWN;
        } else if (spinner.getId() == R.id.address_basic_district_spinner) {
            return AddressUtils.LocationType.QUARTER;
        } else {
            throw new IllegalArgumentException("Undefined Spinner Type!");
        }
    }

    /**
     * The cases have no break, so each type resets every level below it. COUNTRY resets city, town
     * and district; CITY resets town and district; TOWN and DISTRICT reset only the district
     * spinner. Each reset installs a placeholder adapter and disables the spinner.
     */
    private void resetChildSpinners(AddressUtils.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                citySpinner.setAdapter(getCachedAdapter(AddressUtils.LocationType.CITY));
                citySpinner.setEnabled(false);
            case CITY:
                townSpinner.setAdapter(getCachedAdapter(AddressUtils.LocationType.TOWN));
                townSpinner.setEnabled(false);
            case TOWN:
            case DISTRICT:
                districtSpinner.setAdapter(getCachedAdapter(AddressUtils.LocationType.QUARTER));
                districtSpinner.setEnabled(false);
            default:
                break;
        }
    }

    /**
     * Passes the model through the fragment arguments under "address_model". onCreate reads it
     * back with the same key, so the key must match in both places.
     */
    public static AddressBasicFragment newInstance(AddressBasicModel addressBasicModel) {
        AddressBasicFragment f = new AddressBasicFragment();
        Bundle args = new Bundle();
        args.putParcelable("address_model", addressBasicModel);
        f.setArguments(args);
        return f;
    }

    /**
     * Does nothing when isActive reports false. A null or empty result leaves this spinner as it
     * is and blanks the levels below it. Otherwise the result is copied into a mutable list, and
     * for every type but COUNTRY a placeholder is put first so nothing real is chosen by default.
     */
    private void populateSpinner(
            AddressUtils.LocationType locationType, ImmutableList<? extends Location> result) {
        if (!isActive()) {
            return;
        }

        // Looked up before the empty check, so a QUARTER or unknown type throws here even when the
        // result is empty.
        Spinner s = getSpinnerForType(locationType);
        if (result == null || result.size() <= 0) {
            resetChildSpinners(locationType);
        } else {
            // The copy into a new ArrayList means inserting the placeholder never changes the
            // caller's list.
            ArrayList<Location> list = new ArrayList<>(ImmutableList.copyOf(result).asList());
            if (locationType != AddressUtils.LocationType.COUNTRY) {
                list.add(0, createPlaceholderLocation(locationType));
            }

            BasicAddressSpinnerAdapter.AdapterBuilder b = new BasicAddressSpinnerAdapter.AdapterBuilder(getActivity())
                    .addItems(list)
                    .setLayoutResId(R.layout.item_basic_address_spinner)
                    .setDropDownResId(R.layout.item_basic_address_spinner_dropdown)
                    .setHeaderText(getTypeHintText(getActivity(), locationType));

            // Only the district adapter forwards quarter clicks to onSubItemClick.
            if (locationType == AddressUtils.LocationType.DISTRICT) {
                b.setListener(this);
            }
            s.setAdapter(b.build());
            s.setEnabled(true);
            // Set listener after adapter to avoid extra triggers
            s.setOnItemSelectedListener(this);
            // Preselects the location the model holds for this level. If that location is absent
            // or not in the list, position 0 is selected.
            s.setSelection(findSelectedIndex(list, AddressBasicModel.getLocationByType(addressModel, locationType)));
        }
    }

    /**
     * A null type or parent restarts from the country list. For any other parent, children are
     * requested and the callback is tagged with AddressUtils.getChildType(locationType), so the
     * response fills the level below the chosen one.
     */
    private void loadLocations(AddressUtils.LocationType locationType, String parentId) {
        if (locationType == null || parentId == null) {
            sendRequest(getModel().createCountriesRequest(),
                    new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
        } else {
            // The towns of these two cities come from the local configuration
            if (locationType == AddressUtils.LocationType.CITY &&
                    (parentId.equals("100001") || parentId.equals("100002"))) {
                // Both branches fill the town spinner directly, without a request.
                if (parentId.equals("100001")) {
                    populateSpinner(AddressUtils.LocationType.TOWN, Configuration.getAsianSideTowns());
                } else if (parentId.equals("100002")) {
                    populateSpinner(AddressUtils.LocationType.TOWN, Configuration.getEuropeanSideTowns());
                }
            } else {
                sendRequest(getModel().createLocationChildrenRequest(parentId, locationType),
                        new AutoFetchLocationsCallback(AddressUtils.getChildType(locationType)));
            }
        }
    }

    /**
     * Copies the selected item into addressModel according to its runtime class, building a new
     * object from its id and label (and parent for towns and quarters). A placeholder is stored
     * the same way, with its empty id. Items of any other class are ignored.
     */
    private void storeSelectedLocation(Location l) {
        if (l instanceof Country) {
            Country country = (Country) l;
            addressModel.setCountry(
                    new Country(country.getId(), country.getLabel()));
        } else if (l instanceof City) {
            City city = (City) l;
            addressModel.setCity(new City(city.getId(), city.getLabel()));
        } else if (l instanceof Town) {
            Town town = (Town) l;
            addressModel.setTown(new Town(town.getId(), town.getLabel(), town.getParent()));
        } else if (l instanceof DistrictWithQuarters) {
            DistrictWithQuarters districtWithQuarters = (DistrictWithQuarters) l;
            // Getting district from districtSpinner
            addressModel.setDistrict(
                    new District(districtWithQuarters.getId(), districtWithQuarters.getLabel()));
            // Getting quarter from the list that is embedded in districtSpinner
            if (districtWithQuarters.getQuarters() != null) {
                try {
                    // getPos gives the quarter chosen inside the district row. A position outside
                    // the quarter list clears the quarter instead of failing the selection.
                    Quarter quarter = districtWithQuarters.getQuarters().get(districtWithQuarters.getPos());
                    addressModel.setQuarter(new Quarter(quarter.getId(), quarter.getLabel(), quarter.getParent()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    addressModel.setQuarter(null);
                }
            } else {
                addressModel.setQuarter(null);
            }
        }
    }

    /**
     * Static entry point that AutoFetchLocationsCallback uses to deliver a response to its
     * fragment.
     */
    public static void onLocationsLoaded(AddressBasicFragment fragment, AddressUtils.LocationType locationType,
                                         ImmutableList<? extends Location> locations) {
        fragment.populateSpinner(locationType, locations);
    }

    /**
     * Placeholders carry an empty id and the placeholder string as label. onItemSelected checks
     * for that empty id and skips loading. DISTRICT and QUARTER share one placeholder with no
     * quarters.
     */
    public Location createPlaceholderLocation(AddressUtils.LocationType locationType) {
        Location l = null;
        final String text = getString(R.string.address_basic_select_placeholder);

        switch (locationType) {
            case COUNTRY:
                l = new Country();
                l.setId("");
                l.setLabel(text);
                break;
            case CITY:
                l = new City("", text);
                break;
            case TOWN:
                l = new Town("", text);
                break;
            case DISTRICT:
            case QUARTER:
                l = new DistrictWithQuarters("", text, null, null);
                break;
            default:
                throw new IllegalArgumentException("Undefined Location Type!");
        }
        return l;
    }

    public AddressBasicModel getAddressModel() {
        return addressModel;
    }

    /**
     * A null model is ignored. A new model restarts the chain from countries, and each level then
     * preselects from the new model as its list arrives.
     */
    public void setAddressModel(AddressBasicModel addressModel) {
        if (addressModel != null) {
            this.addressModel = addressModel;
            // reload the locations for the new model
            sendRequest(getModel().createCountriesRequest(),
                    new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
        }
    }

    /**
     * Receives a district row index from the district adapter's sub-item click and selects that
     * row in the district spinner.
     */
    @Override
    public void onSubItemClick(int index) {
        districtSpinner.setSelection(index);
        districtSpinner.onDetachedFromWindow();
    }

    /**
     * Saved state takes precedence over arguments, so a model edited before recreation is kept. If
     * neither holds a model, an empty one is created, so the rest of the class can rely on
     * addressModel being non-null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (savedInstanceState != null) {
            addressModel = savedInstanceState.getParcelable("address_model");
        } else if (args != null) {
            addressModel = args.getParcelable("address_model");
        }
        if (addressModel == null) {
            addressModel = new AddressBasicModel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_basic, container, false);
    }

    /**
     * Stores whatever was selected, placeholder included. For country, city and town it then
     * blanks the levels below and loads the children of the new choice.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Spinner spinner = (Spinner) adapterView;
        Location location = (Location) adapterView.getSelectedItem();

        storeSelectedLocation(location);

        AddressUtils.LocationType locationType = getLocationTypeOfSpinner(spinner);
        if (locationType == AddressUtils.LocationType.QUARTER
                || locationType == AddressUtils.LocationType.DISTRICT) {
            // quarter and district spinners have nothing to load
            return;
        }

        resetChildSpinners(locationType);
        // Loading happens only for a real item. The placeholder's empty id stops the chain here
        // and leaves the lower spinners disabled.
        location = (Location) adapterView.getSelectedItem();
        if (location != null && !"".equals(location.getId())) {
            loadLocations(locationType, location.getId());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached adapters hold the activity context, so they are rebuilt for the next view.
        cityAdapter = null;
        townAdapter = null;
        quarterAdapter = null;
    }

    /**
     * Writes the model under the key that onCreate checks first.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("address_model", addressModel);
    }

    /**
     * All four spinners start disabled until populateSpinner gives them items. The country request
     * then starts the cascade.
     */
    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) {
            return;
        }
        // Find spinners
        countrySpinner = view.findViewById(R.id.address_basic_country_spinner);
        countrySpinner.setEnabled(false);
        citySpinner = view.findViewById(R.id.address_basic_city_spinner);
        citySpinner.setEnabled(false);
        townSpinner = view.findViewById(R.id.address_basic_town_spinner);
        townSpinner.setEnabled(false);
        districtSpinner = view.findViewById(R.id.address_basic_district_spinner);
        districtSpinner.setEnabled(false);
        // Load countries
        sendRequest(getModel().createCountriesRequest(),
                new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
    }

    /**
     * Callback for one location request. It carries the level the result is meant for and routes
     * the response through onLocationsLoaded to populateSpinner on the component it is delivered
     * to.
     */
    public static final class AutoFetchLocationsCallback
            extends AutoRetryCallback<AddressBasicFragment, ImmutableList<? extends Location>> {
        public final AddressUtils.LocationType locationType;

        public AutoFetchLocationsCallback(AddressUtils.LocationType locationType) {
            this.locationType = locationType;
        }

        @Override
        public void onResponse(AddressBasicFragment component, Request request,
                               ImmutableList<? extends Location> locations) {
            AddressBasicFragment.onLocationsLoaded(component, locationType, locations);
        }
    }
}
