/*
 * Lets the user view and save one central office address. Name and mobile phone come from the
 * account's own info, while identity number, address text and a five-level location choice
 * (country, city, town, district, quarter) are edited and sent in one save request. Startup runs
 * as a chain of requests: account info if no user is held, then the stored address if none is
 * held, then the country list. Each location list arrives through AutoFetchLocationsCallback into
 * showLocations. While selectionPath is being replayed, each matched level triggers the fetch of
 * the next; after that, user selections in onItemSelected empty the deeper spinners and fetch the
 * children. The flags requestInProgress and loadingSelectionPath are shared by these steps and
 * drive spinner visibility, enablement and the progress bar, and both survive recreation through
 * the saved instance state together with selectionPath.
 */
package com.jalvera.ui.accountmng.get;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.MyStatUtilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.location.address.response.CentralAddressInfo;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

/**
 * Acts as the selection listener for all five spinners and the click listener for the save button.
 * The nested callback classes reach it only through the static forwarding methods below.
 */
@AndroidEntryPoint
public class CentralAddressMgnActivity extends Hilt_CentralAddressMgnActivity<CentralAddressMgnActivity> implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    public EditText nameInput;
    public EditText identityNumberInput;
    public EditText mobilePhoneInput;

    public TextView nameLabel;
    public TextView nameError;

    public TextView addressLabel;
    public TextView addressError;
    public EditText addressInput;

    public TextView countryError;
    public TextView cityError;
    public TextView townError;
    public TextView districtError;
    public TextView quarterError;

    public TextView countryLabel;
    public TextView cityLabel;
    public TextView townLabel;
    public TextView districtLabel;
    public TextView quarterLabel;

    public LinearLayout countryLayout;
    public LinearLayout cityLayout;
    public LinearLayout townLayout;
    public LinearLayout districtLayout;
    public LinearLayout quarterLayout;

    public Spinner countrySpinner;
    public Spinner citySpinner;
    public Spinner townSpinner;
    public Spinner districtSpinner;
    public Spinner quarterSpinner;

    public ProgressBar progressBar;
    public Button saveButton;
    /**
     * Account data from the my-info request. It must be non-null before loadUserData runs, and it
     * is restored from state so that recreation skips that request.
     */
    public MyUserMeta user;
    /**
     * Address last loaded from the server; null means none has been loaded. In that case
     * loadUserData requests it, and submit sends id and user id 0.
     */
    public CentralAddressInfo addressInfo;

    /**
     * Locations to replay into the spinners, indexed by LocationType ordinal; populateFromAddress
     * builds it from country down to quarter. An id of "0" marks a level with no value. It is set
     * to null once a user selection passes the checks in onItemSelected.
     */
    public ArrayList selectionPath;
    /**
     * Set by fetchLocations and cleared by showLocations; while it is set, spinners are disabled
     * and the progress bar shows. During a replay it stays true across the chained fetches,
     * because showLocations returns before clearing it.
     */
    public boolean requestInProgress;
    /**
     * True while selectionPath is being replayed into the spinners. While set, onItemSelected
     * ignores events, all level spinners stay hidden and the progress bar shows.
     */
    public boolean loadingSelectionPath;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CentralAddressMgnActivity.class);
        return intent;
    }

    /**
     * The track id is stored under the extra key EXTRA_TRACK_ID.
     */
    public static Intent createIntentWithTrackId(Context context, String trackId) {
        Intent intent = new Intent(context, CentralAddressMgnActivity.class);
        intent.putExtra("EXTRA_TRACK_ID", trackId);
        return intent;
    }

    /**
     * Installs a fetched list into the spinner for the given level and, during a replay, advances
     * it. The path entry at index locationType.ordinal() is looked up by id in the new adapter and
     * selected, and its children are fetched; the method then returns early, so requestInProgress
     * stays true for the next step. Example: path ids [90, 34, 0, 0, 0] selects 90, fetches
     * cities, selects 34, fetches towns, then stops at town unless the town list holds an item
     * with id "0".
     */
    private void showLocations(AddressUtils.LocationType locationType, ImmutableList immutableList) {
        Location location;
        SpinnerAdapter createLocationAdapter = AccountMngAddAddressActivity.createLocationAdapter(this, locationType, immutableList);
        Spinner spinner = getSpinner(locationType);
        spinner.setAdapter(createLocationAdapter);
        if (this.loadingSelectionPath) {
            // An ordinal equal to the path size means the path has no entry for this level, so it
            // ends the replay the same way as an unmatched id. Larger ordinals skip the lookup
            // entirely.
            if (this.selectionPath != null && locationType.ordinal() <= this.selectionPath.size()) {
                if (locationType.ordinal() == this.selectionPath.size()) {
                    location = null;
                } else {
                    location = (Location) this.selectionPath.get(locationType.ordinal());
                }
                if (location != null) {
                    for (int i = 0; i < createLocationAdapter.getCount(); i++) {
                        Object item = createLocationAdapter.getItem(i);
                        if (item instanceof SimpleListItem) {
                            Object listItem = ((SimpleListItem) item).tag;
                            if (listItem instanceof Location) {
                                Location candidate = (Location) listItem;
                                // Ids are compared as strings because the path entries may be
                                // freshly built Country, City and similar objects, never the
                                // adapter's own instances.
                                if (location.getId().equals(candidate.getId())) {
                                    spinner.setSelection(i);
                                    // A level with no child type keeps looping after a match and
                                    // then ends the replay below.
                                    if (AddressUtils.getChildType(locationType) != null) {
                                        fetchLocations(locationType, candidate.getId());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever the replay cannot go deeper. From here on, user selections are
            // handled by onItemSelected.
            this.loadingSelectionPath = false;
            setSpinnerListeners();
        }
        this.requestInProgress = false;
        updateSpinnerVisibility();
    }

    /**
     * A null type or parent id restarts from the country list. Otherwise the children of parentId
     * are requested, and the callback is tagged with AddressUtils.getChildType(locationType),
     * which showLocations uses to pick the spinner to fill.
     */
    private void fetchLocations(AddressUtils.LocationType locationType, String parentId) {
        this.requestInProgress = true;
        if (locationType == null || parentId == null) {
            sendRequest(getModel().createCountriesRequest(), new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
        } else {
            sendRequest(getModel().createLocationChildrenRequest(parentId, locationType), new AutoFetchLocationsCallback(AddressUtils.getChildType(locationType)));
        }
    }

    /**
     * Static forwarders that the nested callback classes use to reach the activity instance handed
     * to them.
     */
    public static void handleAddressLoaded(CentralAddressMgnActivity centralAddressMgnActivity, CentralAddressInfo centralAddressInfo) {
        centralAddressMgnActivity.setAddressInfo(centralAddressInfo);
    }

    public static void onSaveSucceeded(CentralAddressMgnActivity centralAddressMgnActivity) {
        centralAddressMgnActivity.onAddressSaved();
    }

    public static void onLoadFailed(CentralAddressMgnActivity centralAddressMgnActivity) {
        centralAddressMgnActivity.cancelAndFinish();
    }

    public static void onMyInfoLoaded(CentralAddressMgnActivity centralAddressMgnActivity, MyInfoWrapper myInfoWrapper) {
        centralAddressMgnActivity.onMyInfoReceived(myInfoWrapper);
    }

    public static void onLocationsLoaded(CentralAddressMgnActivity centralAddressMgnActivity, AddressUtils.LocationType locationType, ImmutableList immutableList) {
        centralAddressMgnActivity.showLocations(locationType, immutableList);
    }

    /**
     * Finds the last meaningful entry of the selection path.
     *
     * @return the index before the first entry with id "0", or the last index if there is none.
     */
    private int findRootIndex() {
        int size = this.selectionPath.size();
        // Index 0 is never tested, so a path whose second entry has id "0" returns 0. Example: ids
        // [90, 34, 0, 0, 0] give 1, and [90, 34, 6, 7, 8] give 4. An empty path would give -1,
        // which onItemSelected avoids by checking the size first.
        for (int i = 1; i < size; i++) {
            if (TextUtils.equals(((Location) this.selectionPath.get(i)).getId(), "0")) {
                return i - 1;
            }
        }
        return size - 1;
    }

    /**
     * Returns null when the spinner has no adapter or no selection, or when the selected item is
     * not a SimpleListItem whose tag is a Location. validateForm and submit treat null as "not
     * chosen".
     */
    private Location getSelectedLocation(AddressUtils.LocationType locationType) {
        Object selectedItem = getSpinner(locationType).getSelectedItem();
        if (selectedItem instanceof SimpleListItem) {
            SimpleListItem simpleListItem = (SimpleListItem) selectedItem;
            if (simpleListItem.tag instanceof Location) {
                return (Location) simpleListItem.tag;
            }
        }
        return null;
    }

    /**
     * Collects the currently selected location of every spinner into the selection path.
     */
    private void saveSelectionPath() {
        this.selectionPath = new ArrayList();
        // Levels with no selected Location are skipped. Indexes therefore match type ordinals only
        // while the selected levels form an unbroken run from the country down.
        for (AddressUtils.LocationType next : AddressUtils.LocationType.getValues()) {
            Location selectedLocation = getSelectedLocation(next);
            if (selectedLocation != null) {
                this.selectionPath.add(selectedLocation);
            }
        }
    }

    /**
     * Maps each level to its spinner; getLayout and getLocationType must stay in step with it when
     * a level is added. A null type fails with a NullPointerException at the switch.
     */
    private Spinner getSpinner(AddressUtils.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                return this.countrySpinner;
            case CITY:
                return this.citySpinner;
            case TOWN:
                return this.townSpinner;
            case DISTRICT:
                return this.districtSpinner;
            case QUARTER:
                return this.quarterSpinner;
            default:
                throw new IllegalArgumentException("type");
        }
    }

    private LinearLayout getLayout(AddressUtils.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                return this.countryLayout;
            case CITY:
                return this.cityLayout;
            case TOWN:
                return this.townLayout;
            case DISTRICT:
                return this.districtLayout;
            case QUARTER:
                return this.quarterLayout;
            default:
                throw new IllegalArgumentException("type");
        }
    }

    /**
     * Matches by reference, so only the five spinner fields are accepted; any other view throws.
     */
    private AddressUtils.LocationType getLocationType(Spinner spinner) {
        if (spinner == this.countrySpinner) {
            return AddressUtils.LocationType.COUNTRY;
        }
        if (spinner == this.citySpinner) {
            return AddressUtils.LocationType.CITY;
        }
        if (spinner == this.townSpinner) {
            return AddressUtils.LocationType.TOWN;
        }
        if (spinner == this.districtSpinner) {
            return AddressUtils.LocationType.DISTRICT;
        }
        if (spinner == this.quarterSpinner) {
            return AddressUtils.LocationType.QUARTER;
        }
        throw new IllegalArgumentException("type");
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Spinner spinner = (Spinner) adapterView;
        AddressUtils.LocationType locationType = getLocationType(spinner);
        Location selectedLocation = getSelectedLocation(locationType);
        ArrayList savedPath = this.selectionPath;
        // Nothing happens during a replay. While a non-empty path is held, only a selection whose
        // id equals the path's deepest meaningful entry (findRootIndex) passes, and that event
        // clears the path so every later change passes. Example: with ids [90, 34, 0, 0, 0], a
        // country event for 90 is ignored, while a city event for 34 passes, empties the deeper
        // spinners and refetches towns.
        if ((savedPath == null || selectedLocation == null || savedPath.size() <= 0 || ((Location) this.selectionPath.get(findRootIndex())).getId().equals(selectedLocation.getId())) && !this.loadingSelectionPath) {
            // Clear every level below the changed one.
            switch (locationType) {
                // Each case falls through to the ones after it. A country change therefore empties
                // city, town, district and quarter, while a quarter change empties nothing.
                case COUNTRY:
                    this.citySpinner.setAdapter(null);
                case CITY:
                    this.townSpinner.setAdapter(null);
                case TOWN:
                    this.districtSpinner.setAdapter(null);
                case DISTRICT:
                    this.quarterSpinner.setAdapter(null);
                    break;
            }
            this.selectionPath = null;
            // Quarter is the deepest level, so it has no children to fetch.
            if (!(selectedLocation == null || locationType == AddressUtils.LocationType.QUARTER)) {
                fetchLocations(locationType, selectedLocation.getId());
            }
            updateSpinnerVisibility();
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a0);
        setTitleResId(R.string.eG);
        findViews();
        this.saveButton.setOnClickListener(this);
        this.saveButton.setText(getString(com.jalvera.common.feature.R.string.c3));
        if (bundle != null) {
            restoreState(bundle);
        }
        loadInitialData();
    }

    /**
     * Looks up every view the screen uses. Each field is null if the layout has no view with that
     * id.
     */
    private void findViews() {
        this.nameInput = (EditText) findViewById(R.id.fF);
        this.identityNumberInput = (EditText) findViewById(R.id.vF);
        this.mobilePhoneInput = (EditText) findViewById(R.id.bF);
        this.nameError = (TextView) findViewById(R.id.xF);
        this.nameLabel = (TextView) findViewById(R.id.wF);
        this.addressInput = (EditText) findViewById(R.id.IE);
        this.countryLabel = (TextView) findViewById(R.id.WE);
        this.countryError = (TextView) findViewById(R.id.XE);
        this.cityLabel = (TextView) findViewById(R.id.PE);
        this.cityError = (TextView) findViewById(R.id.QE);
        this.townLabel = (TextView) findViewById(R.id.zF);
        this.townError = (TextView) findViewById(R.id.AF);
        this.districtLabel = (TextView) findViewById(R.id.ZE);
        this.districtError = (TextView) findViewById(R.id.aF);
        this.quarterLabel = (TextView) findViewById(R.id.mF);
        this.quarterError = (TextView) findViewById(R.id.nF);
        this.addressLabel = (TextView) findViewById(R.id.ME);
        this.addressError = (TextView) findViewById(R.id.NE);
        this.countryLayout = (LinearLayout) findViewById(R.id.VE);
        this.cityLayout = (LinearLayout) findViewById(R.id.OE);
        this.townLayout = (LinearLayout) findViewById(R.id.yF);
        this.districtLayout = (LinearLayout) findViewById(R.id.YE);
        this.quarterLayout = (LinearLayout) findViewById(R.id.lF);
        this.countrySpinner = (Spinner) findViewById(R.id.Yc);
        this.citySpinner = (Spinner) findViewById(R.id.T9);
        this.townSpinner = (Spinner) findViewById(R.id.TW);
        this.districtSpinner = (Spinner) findViewById(R.id.Wf);
        this.quarterSpinner = (Spinner) findViewById(R.id.EH);
        this.progressBar = (ProgressBar) findViewById(R.id.iE);
        this.saveButton = (Button) findViewById(R.id.oF);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        saveSelectionPath();
        bundle.putParcelable("user_meta", this.user);
        bundle.putParcelable("central_address", this.addressInfo);
        bundle.putParcelableArrayList("selection_path", this.selectionPath);
        bundle.putBoolean("request_progress", this.requestInProgress);
        bundle.putBoolean("loading_selection_path", this.loadingSelectionPath);
        bundle.putParcelable("spinner_state_country", new AccountMngAddAddressActivity.LocationSpinnerState(AddressUtils.LocationType.COUNTRY, this.countrySpinner));
        bundle.putParcelable("spinner_state_city", new AccountMngAddAddressActivity.LocationSpinnerState(AddressUtils.LocationType.CITY, this.citySpinner));
        bundle.putParcelable("spinner_state_town", new AccountMngAddAddressActivity.LocationSpinnerState(AddressUtils.LocationType.TOWN, this.townSpinner));
        bundle.putParcelable("spinner_state_distinct", new AccountMngAddAddressActivity.LocationSpinnerState(AddressUtils.LocationType.DISTRICT, this.districtSpinner));
        bundle.putParcelable("spinner_state_quarter", new AccountMngAddAddressActivity.LocationSpinnerState(AddressUtils.LocationType.QUARTER, this.quarterSpinner));
        // Each error view's visibility is stored so that restoreState can recolour the labels and
        // show the same required-field errors.
        bundle.putBoolean("required_name", this.nameError.getVisibility() == View.VISIBLE);
        bundle.putBoolean("required_country", this.countryError.getVisibility() == View.VISIBLE);
        bundle.putBoolean("required_city", this.cityError.getVisibility() == View.VISIBLE);
        bundle.putBoolean("required_town", this.townError.getVisibility() == View.VISIBLE);
        bundle.putBoolean("required_distinct", this.districtError.getVisibility() == View.VISIBLE);
        bundle.putBoolean("required_quarter", this.quarterError.getVisibility() == View.VISIBLE);
        bundle.putBoolean("required_address", this.addressError.getVisibility() == View.VISIBLE);
    }

    /**
     * Restores data and flags before loadInitialData runs. A held user and address skip their
     * requests, and a held non-empty path is replayed again starting from the countries. Labels
     * take colour p when their error is shown and a2 otherwise, as in setRequiredErrors.
     */
    private void restoreState(Bundle bundle) {
        this.user = (MyUserMeta) bundle.getParcelable("user_meta");
        this.addressInfo = (CentralAddressInfo) bundle.getParcelable("central_address");
        this.selectionPath = bundle.getParcelableArrayList("selection_path");
        this.requestInProgress = bundle.getBoolean("request_progress");
        this.loadingSelectionPath = bundle.getBoolean("loading_selection_path");
        this.nameLabel.setTextColor(bundle.getBoolean("required_name") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.nameError.setVisibility(bundle.getBoolean("required_name") ? View.VISIBLE : View.GONE);

        this.countryLabel.setTextColor(bundle.getBoolean("required_country") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.countryError.setVisibility(bundle.getBoolean("required_country") ? View.VISIBLE : View.GONE);

        this.cityLabel.setTextColor(bundle.getBoolean("required_city") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.cityError.setVisibility(bundle.getBoolean("required_city") ? View.VISIBLE : View.GONE);

        this.townLabel.setTextColor(bundle.getBoolean("required_town") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.townError.setVisibility(bundle.getBoolean("required_town") ? View.VISIBLE : View.GONE);

        this.districtLabel.setTextColor(bundle.getBoolean("required_distinct") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.districtError.setVisibility(bundle.getBoolean("required_distinct") ? View.VISIBLE : View.GONE);

        this.quarterLabel.setTextColor(bundle.getBoolean("required_quarter") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.quarterError.setVisibility(bundle.getBoolean("required_quarter") ? View.VISIBLE : View.GONE);

        this.addressLabel.setTextColor(bundle.getBoolean("required_address") ? ContextCompat.getColor(this, R.color.p) : getResources().getColor(R.color.a2));
        this.addressError.setVisibility(bundle.getBoolean("required_address") ? View.VISIBLE : View.GONE);


        ((AccountMngAddAddressActivity.LocationSpinnerState) bundle.getParcelable("spinner_state_country")).restoreSpinner(this, this.countrySpinner);
        ((AccountMngAddAddressActivity.LocationSpinnerState) bundle.getParcelable("spinner_state_city")).restoreSpinner(this, this.citySpinner);
        ((AccountMngAddAddressActivity.LocationSpinnerState) bundle.getParcelable("spinner_state_town")).restoreSpinner(this, this.townSpinner);
        ((AccountMngAddAddressActivity.LocationSpinnerState) bundle.getParcelable("spinner_state_distinct")).restoreSpinner(this, this.districtSpinner);
        ((AccountMngAddAddressActivity.LocationSpinnerState) bundle.getParcelable("spinner_state_quarter")).restoreSpinner(this, this.quarterSpinner);


    }


    /**
     * A level's spinner and layout are shown only when the spinner has an adapter with more than
     * one item and no replay is running; 8 and 0 are View.GONE and View.VISIBLE. Spinners are
     * disabled while a request is pending, and the progress bar shows while either flag is set.
     */
    private void updateSpinnerVisibility() {
        for (AddressUtils.LocationType locationType : AddressUtils.LocationType.getValues()) {
            Spinner spinner = getSpinner(locationType);
            if (spinner != null) {
                boolean visible = false;
                int visibility = 8;
                if (spinner.getAdapter() != null && spinner.getCount() > 1 && !this.loadingSelectionPath) {
                    visible = true;
                }
                if (visible) {
                    visibility = 0;
                }
                spinner.setVisibility(visibility);
                getLayout(locationType).setVisibility(visibility);
                spinner.setEnabled(!this.requestInProgress);
                // If the country spinner rests at position 0 while it holds more items, position 1
                // is selected. Once listeners are attached and no path is held, that selection
                // leads onItemSelected to fetch its children.
                if (locationType == AddressUtils.LocationType.COUNTRY && spinner.getSelectedItemPosition() == 0 && spinner.getAdapter().getCount() > 1) {
                    spinner.setVisibility(View.VISIBLE);
                    spinner.setSelection(1);
                }
            }
        }
        if (this.progressBar != null) {
            this.progressBar.setVisibility((this.requestInProgress || this.loadingSelectionPath) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called from populateFromAddress and again when a replay ends. Repeated calls just assign the
     * same listener again.
     */
    private void setSpinnerListeners() {
        for (AddressUtils.LocationType next : AddressUtils.LocationType.getValues()) {
            getSpinner(next).setOnItemSelectedListener(this);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the save button is registered with this listener, in onCreate.
        if (view.getId() == R.id.oF) {
            submit();
        }
    }

    /**
     * Marks or clears the required state of all seven fields together. validateForm calls it with
     * false first, so only the current failures remain shown.
     */
    private void setRequiredErrors(boolean show) {
        this.nameLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.nameError.setVisibility(show ? View.VISIBLE : View.GONE);

        this.addressLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.addressError.setVisibility(show ? View.VISIBLE : View.GONE);

        this.countryLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.countryError.setVisibility(show ? View.VISIBLE : View.GONE);

        this.cityLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.cityError.setVisibility(show ? View.VISIBLE : View.GONE);

        this.townLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.townError.setVisibility(show ? View.VISIBLE : View.GONE);

        this.districtLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.districtError.setVisibility(show ? View.VISIBLE : View.GONE);

        this.quarterLabel.setTextColor(show ? getResources().getColor(R.color.p) : ContextCompat.getColor(this, R.color.a2));
        this.quarterError.setVisibility(show ? View.VISIBLE : View.GONE);

    }



    /**
     * Each check runs so that all failures show at once. The identity check comes last and returns
     * false directly.
     */
    private boolean validateForm() {
        boolean valid = true;
        setRequiredErrors(false);
        int color = ContextCompat.getColor(this, R.color.p);
        Location selectedCountry = getSelectedLocation(AddressUtils.LocationType.COUNTRY);
        if (selectedCountry == null) {
            this.countryLabel.setTextColor(color);
            this.countryError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.CITY) == null) {
            this.cityLabel.setTextColor(color);
            this.cityError.setVisibility(View.VISIBLE);
            valid = false;
        }
        // Town, district and quarter are required only when AddressUtils.isTurkey accepts the
        // selected country. For other countries they may stay empty, and submit then sends id 0
        // and an empty name for them.
        if (getSelectedLocation(AddressUtils.LocationType.TOWN) == null && AddressUtils.isTurkey(selectedCountry)) {
            this.townLabel.setTextColor(color);
            this.townError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.DISTRICT) == null && AddressUtils.isTurkey(selectedCountry)) {
            this.districtLabel.setTextColor(color);
            this.districtError.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.QUARTER) == null && AddressUtils.isTurkey(selectedCountry)) {
            this.quarterLabel.setTextColor(color);
            this.quarterError.setVisibility(View.VISIBLE);
            valid = false;
        }
        // The trimmed address must be non-empty and at least as long as the value of the integer
        // resource b.
        if (TextUtils.isEmpty(this.addressInput.getText().toString().trim()) || this.addressInput.getText().toString().trim().length() < getResources().getInteger(R.integer.b)) {
            this.addressLabel.setTextColor(color);
            this.addressError.setVisibility(View.VISIBLE);
            valid = false;
        }

        // A trimmed identity number of any length other than 11 marks the name label and name
        // error, not a separate identity error, and fails validation.
        if (this.identityNumberInput.getText().toString().trim().length() !=11)
        {
            this.nameLabel.setTextColor(color);
            this.nameError.setVisibility(View.VISIBLE);

            return false;
        }

        return valid;
    }

    /**
     * Sends the form as one CentralAddressInfo, or shows the fill-required-fields dialog when
     * validation fails. Id and user id carry over from the loaded address; with none loaded, both
     * are 0.
     */
    public final void submit() {
        if (validateForm()) {
            long id = 0;
            long userId = 0;
            long townId = 0;
            long districtId = 0;
            long quarterId = 0;
            if (this.addressInfo != null) {
                userId = this.addressInfo.getUserId();
                id = this.addressInfo.getId();
            }
            // Both texts are trimmed the same way validateForm measured them.
            String address = this.addressInput.getText().toString().trim();
            String identityNumber = this.identityNumberInput.getText().toString().trim();
            Location selectedCountry = getSelectedLocation(AddressUtils.LocationType.COUNTRY);
            Location selectedCity = getSelectedLocation(AddressUtils.LocationType.CITY);
            Location selectedTown = getSelectedLocation(AddressUtils.LocationType.TOWN);
            Location selectedDistrict = getSelectedLocation(AddressUtils.LocationType.DISTRICT);
            Location selectedQuarter = getSelectedLocation(AddressUtils.LocationType.QUARTER);
            // validateForm has ensured that country and city are selected, so they are used
            // without null checks. The lower levels default to id 0 and an empty name.
            long countryId = AddressUtils.parseLongOrZero(selectedCountry.getId());
            String countryName = selectedCountry.getLabel();

            long cityId = AddressUtils.parseLongOrZero(selectedCity.getId());
            String cityName = selectedCity.getLabel();
            String townName = "";
            if (selectedTown != null) {
                townId = AddressUtils.parseLongOrZero(selectedTown.getId());
                townName = selectedTown.getLabel();
            }
            String districtName = "";
            if (selectedDistrict != null) {
                districtId = AddressUtils.parseLongOrZero(selectedDistrict.getId());
                districtName = selectedDistrict.getLabel();
            }

            String quarterName = "";
            if (selectedQuarter != null) {
                quarterId = AddressUtils.parseLongOrZero(selectedQuarter.getId());
                quarterName = selectedQuarter.getLabel();
            }

            // The constructor takes the names in the order city, town, country, district, then
            // identity number, quarter and address, which differs from the id order. Keep this
            // order aligned when editing.
            CentralAddressInfo centralAddressInfo = new CentralAddressInfo(id, userId, countryId, cityId, townId, districtId, quarterId, cityName, townName, countryName, districtName, identityNumber, quarterName, address);
            sendRequest(getModel().accountMngModel.saveCentralOfficeAddress(centralAddressInfo), new SaveCentralAddressCallback());
            return;
        }
        MessageDialogFragment.showDialogFromResources(this, "editAdddressFillRequiredFields", 0, R.string.bv, R.string.Zu, R.string.rw, 0, 0);
    }

    /**
     * Fills the form from addressInfo and starts loading locations from the countries. Text fields
     * are overwritten only with non-empty values.
     */
    public final void populateFromAddress() {
        CentralAddressInfo centralAddressInfo = this.addressInfo;
        if (centralAddressInfo != null) {
            if (!TextUtils.isEmpty(centralAddressInfo.getIdentityNumber())) {
                this.identityNumberInput.setText(this.addressInfo.getIdentityNumber());
            }

            if (!TextUtils.isEmpty(this.addressInfo.getAddress())) {
                this.addressInput.setText(this.addressInfo.getAddress());
            }

        }
        // Listeners are attached before loadingSelectionPath is set below. Selection events raised
        // during the replay are then ignored through that flag in onItemSelected.
        setSpinnerListeners();
        updateSpinnerVisibility();
        ArrayList savedPath = this.selectionPath;
        // A path already held from restored state takes precedence over the stored address.
        // Otherwise the path is built from addressInfo in country-to-quarter order, so a level
        // stored as id 0 becomes the id "0" that findRootIndex treats as the end.
        if ((savedPath == null || savedPath.size() == 0) && this.addressInfo != null) {

            Country country = new Country(String.valueOf(this.addressInfo.getCountryId()), this.addressInfo.getCountryName());
            City city = new City(String.valueOf(this.addressInfo.getCityId()), this.addressInfo.getCityName());
            Town town = new Town(String.valueOf(this.addressInfo.getTownId()), this.addressInfo.getTownName());
            District district = new District(String.valueOf(this.addressInfo.getDistrictId()), this.addressInfo.getDistrictName());
            Quarter quarter = new Quarter(String.valueOf(this.addressInfo.getQuarterId()), this.addressInfo.getQuarterName());
            this.selectionPath = new ArrayList();
            this.selectionPath.add(country);
            this.selectionPath.add(city);
            this.selectionPath.add(town);
            this.selectionPath.add(district);
            this.selectionPath.add(quarter);
        }
        // An empty or null path leaves the flag false, so the countries load and the user chooses
        // from scratch.
        if (!ValidationUtilities.isNullOrEmpty(this.selectionPath)) {
            this.loadingSelectionPath = true;
        }
        fetchLocations(null, null);
    }

    /**
     * Requires user to be set. When no address is held yet, the central office address is
     * requested with the argument "tr", and CentralAddressCallback continues into
     * populateFromAddress through setAddressInfo.
     */
    public final void loadUserData() {
        this.nameInput.setText(MyStatUtilities.getFullName(this.user));
        this.mobilePhoneInput.setText(this.user.getAuthenticatedMobilePhone());
        if (this.addressInfo != null) {
            populateFromAddress();
        } else {
            sendRequest(getModel().accountMngModel.getCentralOfficeAddress("tr"), new CentralAddressCallback());
        }
    }

    /**
     * Start of the startup chain. A user restored from state skips the my-info request.
     */
    public final void loadInitialData() {
        if (this.user != null) {
            loadUserData();
        } else {
            sendRequest(getModel().createMyInfoRequest(false), new GetMyInfoCallBack());
        }
    }

    /**
     * Runs when the address response arrives. A null response still calls populateFromAddress,
     * which then loads the countries with no path to replay.
     */
    public final void setAddressInfo(CentralAddressInfo centralAddressInfo) {
        this.addressInfo = centralAddressInfo;
        populateFromAddress();
    }

    /**
     * Confirms the save with a long toast before returning RESULT_OK and closing.
     */
    public final void onAddressSaved() {
        Toast makeText = Toast.makeText(getApplicationContext(), getString(R.string.YD), Toast.LENGTH_LONG);
        makeText.show();
        // The launching intent is returned with the result.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Used when account info or the address cannot be loaded: the screen closes with
     * RESULT_CANCELED.
     */
    public final void cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    /**
     * A response without a user is ignored, which leaves the form unfilled and sends no further
     * requests.
     */
    public final void onMyInfoReceived(MyInfoWrapper myInfoWrapper) {
        if (!(myInfoWrapper == null || myInfoWrapper.meta == null || myInfoWrapper.meta.getUser() == null)) {
            this.user = myInfoWrapper.meta.getUser();
            loadUserData();
        }
    }

    /**
     * On failure the error is shown and the screen closes. On success the base handling runs
     * before the user is taken over.
     */
    public static class GetMyInfoCallBack extends BaseCallback<CentralAddressMgnActivity, MyInfoWrapper> {
        public GetMyInfoCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, true);
        }


        @Override // com.jalvera.base.BaseCallback
        public void onFailed(CentralAddressMgnActivity targetActivity, Request request, Exception exc) {
            onLoadFailed(targetActivity);
        }

        @Override // com.jalvera.base.BaseCallback
        public void onSucceeded(CentralAddressMgnActivity targetActivity, Request request, MyInfoWrapper myInfoWrapper) {
            super.onSucceeded(targetActivity, request, myInfoWrapper);
            onMyInfoLoaded(targetActivity, myInfoWrapper);
        }
    }

    /**
     * Unlike GetMyInfoCallBack, success here does not call the base onSucceeded; failure closes
     * the screen.
     */
    public static final class CentralAddressCallback extends BaseCallback<CentralAddressMgnActivity, CentralAddressInfo> {
        public CentralAddressCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }


        @Override // com.jalvera.base.BaseCallback
        public void onFailed(CentralAddressMgnActivity targetActivity, Request request, Exception exc) {
            onLoadFailed(targetActivity);
        }

        @Override // com.jalvera.base.BaseCallback
        public void onSucceeded(CentralAddressMgnActivity address, Request request, CentralAddressInfo centralAddressInfo) {
            handleAddressLoaded(address, centralAddressInfo);
        }
    }

    /**
     * Carries the level the fetched list is for, which showLocations uses to choose the spinner.
     * Retries are left to AutoRetryCallback.
     */
    public static final class AutoFetchLocationsCallback extends AutoRetryCallback<CentralAddressMgnActivity, ImmutableList<? extends Location>> {
        public final AddressUtils.LocationType locationType;

        public AutoFetchLocationsCallback(AddressUtils.LocationType locationType) {
            this.locationType = locationType;
        }

        @Override // com.jalvera.base.AutoRetryCallback
        public void onResponse(CentralAddressMgnActivity targetActivity, Request request, ImmutableList immutableList) {
            onLocationsLoaded(targetActivity, this.locationType, immutableList);
        }
    }

    /**
     * Any successful response finishes the screen, whatever its Boolean value. Failures use
     * SHOW_ERROR_AND_OMIT_ERROR, and this class has no onFailed override, so it does not close the
     * screen on failure.
     */
    public static final class SaveCentralAddressCallback extends BaseCallback<CentralAddressMgnActivity, Boolean> {
        public SaveCentralAddressCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override // com.jalvera.base.BaseCallback
        public void onSucceeded(CentralAddressMgnActivity centralAddressMgnActivity, Request request, Boolean bool) {
            onSaveSucceeded(centralAddressMgnActivity);
        }
    }
}
