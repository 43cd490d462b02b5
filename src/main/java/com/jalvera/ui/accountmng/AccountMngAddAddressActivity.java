/*
 * Collects a postal address for an account and submits it, either as a new address or as an edit
 * of one passed in the launching intent, then returns the saved address id to the caller. The five
 * location spinners form a chain: picking a level fetches the next level's list from the model,
 * and LocationCallback hands each list to showLocations. When editing, or after a state restore,
 * selectionPath holds the chosen ids, and loadingSelectionPath drives a replay that reloads each
 * level from the countries down and reselects the stored id. The tax-office list is fetched once,
 * and its arrival sets up the tax-office, account-type and primary-type spinners in that order.
 * onClick validates the form, builds an address object and sends it, and SaveAddressCallback
 * finishes the activity with the result.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.api.LocationUtilities;
import com.jalvera.api.entities.location.Location;
import com.jalvera.api.entities.publishing.MyAddressesResult;
import com.jalvera.api.entities.publishing.TaxOfficeObject;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.util.MessageDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallbackTarget;
import unnamed.ParcelUtils;
import unnamed.Request;
import unnamed.RequestCallback;
import unnamed.SpinnerItem;
import unnamed.TypedRequestCallback;

public class AccountMngAddAddressActivity extends BaseActivity<AccountMngAddAddressActivity> implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * The address being edited, taken from the intent or the saved state, or null when adding.
     * onClick replaces it with the object it sends, so a state save before the reply stores the
     * form's values.
     */
    private MyAddressesResult.Address address;

    /**
     * Bundle keys for the saved instance state. DATA_ADDRESS is also the intent extra that carries
     * the address to edit.
     */
    private static final String DATA_ADDRESS = "address";
    private static final String DATA_SELECTION_PATH = "selectionPath";
    private static final String DATA_TAX_OFFICES = "taxOffices";
    private static final String DATA_EDITABLE = "editable";
    private static final String DATA_REQUEST_IN_PROGRESS = "requestInProgress";
    private static final String DATA_LOADING_SELECTION_PATH = "loadingSelectionPath";

    /**
     * Keys for the LocationSpinnerState of each location level. restoreState reads and casts all
     * five without a null check, so onSaveInstanceState must write every one of them.
     */
    private static final String DATA_COUNTRY_STATE = "countrySpinnerState";
    private static final String DATA_CITY_STATE = "citySpinnerState";
    private static final String DATA_TOWN_STATE = "townSpinnerState";
    private static final String DATA_DISTRICT_STATE = "districtSpinnerState";
    private static final String DATA_QUARTER_STATE = "quarterSpinnerState";

    /**
     * Keys recording whether each required-field marker was visible, restored as VISIBLE or GONE.
     */
    private static final String DATA_REQUIRED_ADDRESS_NAME = "requiredAddressName";
    private static final String DATA_REQUIRED_NAME = "requiredName";
    private static final String DATA_REQUIRED_SURNAME = "requiredSurname";
    private static final String DATA_REQUIRED_TC_NO = "requiredTcNo";
    private static final String DATA_REQUIRED_COUNTRY = "requiredCountry";
    private static final String DATA_REQUIRED_CITY = "requiredCity";
    private static final String DATA_REQUIRED_TOWN = "requiredTown";
    private static final String DATA_REQUIRED_DISTINCT = "requiredDistinct";
    private static final String DATA_REQUIRED_QUARTER = "requiredQuarter";
    private static final String DATA_REQUIRED_ADDRESS = "requiredAddress";
    private static final String DATA_REQUIRED_TAX_NUMBER = "requiredTaxNo";
    private static final String DATA_REQUIRED_TAX_OFFICE = "requiredTaxOffice";

    /**
     * Keys for the selected positions of the tax-office, account-type and primary-type spinners.
     * These positions are applied only when those spinners get their adapters, after the tax
     * offices have loaded.
     */
    private static final String DATA_TAX_OFFICE_SPINNER_SELECTED_POSITION = "taxOfficeSpinnerSelectedPosition";
    private static final String DATA_ACCOUNTTYPE_SPINNER_SELECTED_POSITION = "accountTypeSpinnerSelectedPosition";
    private static final String DATA_MODERATIONTYPE_SPINNER_SELECTED_POSITION = "moderationSpinnerSelectedPosition";

    private EditText addressNameEditText;
    private EditText nameEditText;
    private EditText companyNameEditText;
    private EditText surnameEditText;
    private EditText tcNoEditText;
    private EditText homePhoneEditText;
    private EditText workPhoneEditText;
    private EditText mobilePhoneEditText;
    private EditText addressEditText;
    private EditText taxNumberEditText;

    private TextView addressNameRequired;
    private TextView nameRequired;
    private TextView companyNameRequired;
    private TextView surnameRequired;
    private TextView tcNoRequired;
    private TextView countryRequired;
    private TextView cityRequired;
    private TextView townRequired;
    private TextView districtRequired;
    private TextView quarterRequired;
    private TextView addressRequired;
    private TextView taxNumberRequired;
    private TextView taxOfficeRequired;

    private LinearLayout countryLayout;
    private LinearLayout cityLayout;
    private LinearLayout townLayout;
    private LinearLayout districtLayout;
    private LinearLayout quarterLayout;
    private LinearLayout corporateLayout;
    private LinearLayout personalNameAndSurnameLayout;
    private LinearLayout personalCompanyNameLayout;
    private LinearLayout personalNameLayout;
    private LinearLayout taxNumberLayout;
    private LinearLayout accountTypePrimaryLayout;


    private Spinner countrySpinner;
    private Spinner citySpinner;
    private Spinner townSpinner;
    private Spinner districtSpinner;
    private Spinner quarterSpinner;
    private Spinner homePhoneAreaCodeSpinner;
    private Spinner workPhoneAreaCodeSpinner;
    private Spinner mobilePhoneAreaCodeSpinner;
    private Spinner taxOfficeSpinner;
    private Spinner accountTypeSpinner;
    private Spinner accountTypePrimarySpinner;

    private ProgressBar progressBar;

    private Button saveButton;

    /**
     * The chosen location per level, indexed by the level's ordinal in LocationType.values()
     * order; null or empty means there is nothing to replay. An id of "0" marks a level with no
     * choice, which is the same value onClick sends for an empty lower level.
     */
    private ArrayList<Location> selectionPath;
    /**
     * Tax offices in the order shown in taxOfficeSpinner, so a spinner position is also an index
     * into this list. It stays null until TaxOfficesCallback stores it or the saved state restores
     * it.
     */
    private ListEntry<TaxOfficeObject> taxOffices;

    /**
     * Positions to select once the matching spinner gets its adapter. They are set from the edited
     * address, the loaded tax offices or the saved state.
     */
    private int taxOfficeSpinnerSelectedPosition;
    private int accountTypeSpinnerSelectedPosition;
    private int moderationSpinnerSelectedPosition;

    private boolean editable;
    /**
     * True while a location request is outstanding; it disables the location spinners and shows
     * the progress bar.
     */
    private boolean requestInProgress;
    /**
     * True while the stored selectionPath is being replayed level by level. It hides the location
     * spinners and stops onItemSelected from clearing and reloading levels.
     */
    private boolean loadingSelectionPath;

    /**
     * Binds every view field from the publishing_fragment_address layout. It must run after
     * setContentView and before any other setup method, since they all use these fields.
     */
    private void findViews() {
        addressNameEditText = (EditText) findViewById(R.id.publishing_address_address_name_edittext);
        nameEditText = (EditText) findViewById(R.id.publishing_address_name_edittext);
        companyNameEditText = (EditText) findViewById(R.id.publishing_address_company_name_edittext);
        surnameEditText = (EditText) findViewById(R.id.publishing_address_surname_edittext);
        tcNoEditText = (EditText) findViewById(R.id.publishing_address_tc_no_edittext);
        homePhoneEditText = (EditText) findViewById(R.id.publishing_address_home_phone_edittext);
        workPhoneEditText = (EditText) findViewById(R.id.publishing_address_work_phone_edittext);
        mobilePhoneEditText = (EditText) findViewById(R.id.publishing_address_mobile_phone_edittext);
        addressEditText = (EditText) findViewById(R.id.publishing_address_address_edittext);
        taxNumberEditText = (EditText) findViewById(R.id.publishing_address_tax_number_edittext);

        addressNameRequired = (TextView) findViewById(R.id.publishing_address_address_name_required);
        nameRequired = (TextView) findViewById(R.id.publishing_address_name_required);
        companyNameRequired = (TextView) findViewById(R.id.publishing_address_company_name_required);
        surnameRequired = (TextView) findViewById(R.id.publishing_address_surname_required);
        tcNoRequired = (TextView) findViewById(R.id.publishing_address_tc_no_required);
        countryRequired = (TextView) findViewById(R.id.publishing_address_country_required);
        cityRequired = (TextView) findViewById(R.id.publishing_address_city_required);
        townRequired = (TextView) findViewById(R.id.publishing_address_town_required);
        districtRequired = (TextView) findViewById(R.id.publishing_address_distinct_required);
        quarterRequired = (TextView) findViewById(R.id.publishing_address_quarter_required);
        addressRequired = (TextView) findViewById(R.id.publishing_address_address_required);
        taxNumberRequired = (TextView) findViewById(R.id.publishing_address_tax_number_required);
        taxOfficeRequired = (TextView) findViewById(R.id.publishing_address_tax_office_required);

        countryLayout = (LinearLayout) findViewById(R.id.publishing_address_country_ll);
        cityLayout = (LinearLayout) findViewById(R.id.publishing_address_city_ll);
        townLayout = (LinearLayout) findViewById(R.id.publishing_address_town_ll);
        districtLayout = (LinearLayout) findViewById(R.id.publishing_address_distinct_ll);
        quarterLayout = (LinearLayout) findViewById(R.id.publishing_address_quarter_ll);
        corporateLayout = (LinearLayout) findViewById(R.id.publishing_address_corporate);
        personalNameAndSurnameLayout = (LinearLayout) findViewById(R.id.publishing_address_personal_name_and_surname_linearlayout);
        personalCompanyNameLayout = (LinearLayout) findViewById(R.id.publishing_address_personal_company_name_linearlayout);
        personalNameLayout = (LinearLayout) findViewById(R.id.publishing_address_personal_name_linearlayout);
        taxNumberLayout = (LinearLayout) findViewById(R.id.publish_address_tax_number_ll);
        accountTypePrimaryLayout = (LinearLayout) findViewById(R.id.account_type_primary_ll);

        countrySpinner = (Spinner) findViewById(R.id.countrySpinner);
        citySpinner = (Spinner) findViewById(R.id.citySpinner);
        townSpinner = (Spinner) findViewById(R.id.townSpinner);
        districtSpinner = (Spinner) findViewById(R.id.districtSpinner);
        quarterSpinner = (Spinner) findViewById(R.id.quarterSpinner);
        homePhoneAreaCodeSpinner = (Spinner) findViewById(R.id.publishing_address_homephone_area_code);
        workPhoneAreaCodeSpinner = (Spinner) findViewById(R.id.publishing_address_workphone_area_code);
        mobilePhoneAreaCodeSpinner = (Spinner) findViewById(R.id.publishing_address_mobilephone_area_code);
        taxOfficeSpinner = (Spinner) findViewById(R.id.taxOfficeSpinner);
        accountTypeSpinner = (Spinner) findViewById(R.id.accountTypeSpinner);
        accountTypePrimarySpinner = (Spinner) findViewById(R.id.accountTypePrimarySpinner);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        saveButton = (Button) findViewById(R.id.publishing_address_save_button);
    }

    /**
     * Empties the three phone fields and attaches a formatter that reformats the number as the
     * user types. formatPhoneNumber later strips the spaces, brackets and dashes this formatter
     * adds.
     */
    private void setupPhoneFields() {
        homePhoneEditText.setText(null);
        workPhoneEditText.setText(null);
        mobilePhoneEditText.setText(null);

        homePhoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        workPhoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mobilePhoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    /**
     * One adapter over the country_codes array is shared by the three area-code spinners, so a
     * spinner position is an index into that array. Both onClick and populateForm rely on this.
     */
    private void setupPhoneAreaCodes() {
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
            R.layout.simple_spinner_item_jalvera,
            getResources().getStringArray(R.array.country_codes));

        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_jalvera);

        homePhoneAreaCodeSpinner.setAdapter(arrayAdapter);
        workPhoneAreaCodeSpinner.setAdapter(arrayAdapter);
        mobilePhoneAreaCodeSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Position 0 of the primary-type spinner means personal, and any other position means
     * corporate, including the invalid position of a spinner that has no adapter yet. For
     * corporate, the account-type spinner decides further: position 0 shows personalNameLayout and
     * hides the tax number, and any other position does the reverse. It is called at start and
     * from both type spinners' listeners.
     */
    private void updatePersonalCorporateViews() {
        String type;
        if (accountTypePrimarySpinner.getSelectedItemPosition() == 0) {
            type = "PERSONAL";

        } else {
            type = "CORPORATE";

        }
        if (type.equals("CORPORATE")) {
            personalNameAndSurnameLayout.setVisibility(View.GONE);
            corporateLayout.setVisibility(View.VISIBLE);
            personalCompanyNameLayout.setVisibility(View.VISIBLE);

            if (accountTypeSpinner.getSelectedItemPosition() == 0) {
                personalNameLayout.setVisibility(View.VISIBLE);
                taxNumberLayout.setVisibility(View.GONE);
            } else {
                personalNameLayout.setVisibility(View.GONE);
                taxNumberLayout.setVisibility(View.VISIBLE);
            }
        } else {
            personalNameAndSurnameLayout.setVisibility(View.VISIBLE);
            corporateLayout.setVisibility(View.GONE);
            personalCompanyNameLayout.setVisibility(View.GONE);
            personalNameLayout.setVisibility(View.VISIBLE);
            taxNumberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the location chain, copies an edited address into the form, and starts two loads:
     * the countries request that begins the location chain and, unless the list was already
     * restored, the tax-office request.
     */
    private void populateForm() {
        // Listeners are attached before loadLocations so that later selections reach
        // onItemSelected.
        setSpinnerListeners();
        // Hides every location spinner that has no list yet.
        updateSpinnerVisibility();

        if (address != null) {

            // A stored tax number means the account-type spinner should open on position 1, the
            // tax-number variant; setupAccountTypeSpinner applies the value.
            if (!TextUtils.isEmpty(address.getTaxNumber())) {
                accountTypeSpinnerSelectedPosition = 1;
            }

            // Position 1 of the primary-type spinner is corporate, matching
            // updatePersonalCorporateViews and onClick.
            if (address.getType().equals("CORPORATE")) {
                moderationSpinnerSelectedPosition = 1;
            }

            // Text fields are filled straight from the address; a null value leaves its field
            // empty.
            addressNameEditText.setText(address.getName());
            nameEditText.setText(address.getFirstname());
            companyNameEditText.setText(address.getCompanyName());
            surnameEditText.setText(address.getLastname());
            tcNoEditText.setText(address.getIdNumber());

            // Stored phones hold the country code before the first dash. For "12-3456789" this
            // gives "12", and extractPhoneNumber gives "3456789".
            String homeCode = extractCountryCode(address.getHomePhone());
            String workCode = extractCountryCode(address.getWorkPhone());
            String mobileCode = extractCountryCode(address.getMobilePhone());

            String[] codeArray = getResources().getStringArray(R.array.country_codes);

            // Each loop selects the area-code position whose entry equals the stored code; if
            // nothing matches, the spinner stays on its default.
            for (String code : codeArray) {
                if (homeCode.equals(code)) {
                    homePhoneAreaCodeSpinner.setSelection(Arrays.asList(codeArray).indexOf(code));
                }
            }

            for (String code : codeArray) {
                if (workCode.equals(code)) {
                    workPhoneAreaCodeSpinner.setSelection(Arrays.asList(codeArray).indexOf(code));
                }
            }

            for (String code : codeArray) {
                if (mobileCode.equals(code)) {
                    mobilePhoneAreaCodeSpinner.setSelection(Arrays.asList(codeArray).indexOf(code));
                }
            }

            // The local part of each stored phone goes into its field, where the attached
            // formatter reformats it.
            homePhoneEditText.setText(extractPhoneNumber(address.getHomePhone()));
            workPhoneEditText.setText(extractPhoneNumber(address.getWorkPhone()));
            mobilePhoneEditText.setText(extractPhoneNumber(address.getMobilePhone()));

            addressEditText.setText(address.getAddress());
            taxNumberEditText.setText(address.getTaxNumber());


            // The path is built from the address only when nothing was restored, so a path
            // restored after a configuration change wins over the original address ids.
            if (selectionPath == null || selectionPath.size() == 0) {
                // Placeholder locations that carry only the stored ids, with empty labels;
                // showLocations matches them by id, so the label is never shown. showLocations
                // reads entry N for the level whose ordinal is N, so this country-to-quarter order
                // must match LocationType's order.
                Location country = new Location(address.getCountryId(), "") {
                };
                Location city = new Location(address.getCityId(), "") {
                };
                Location town = new Location(address.getTownId(), "") {
                };
                Location district = new Location(address.getDistrictId(), "") {
                };
                Location quarter = new Location(address.getQuarterId(), "") {
                };

                selectionPath = new ArrayList<>();
                selectionPath.add(country);
                selectionPath.add(city);
                selectionPath.add(town);
                selectionPath.add(district);
                selectionPath.add(quarter);
            }

        }

        // Any stored path, whether from the address or from the saved state, turns on replay mode
        // before the countries request goes out.
        if (selectionPath != null && selectionPath.size() > 0) {
            loadingSelectionPath = true;
        }


        // Loading always starts from the country list; in replay mode, showLocations then walks
        // down the path.
        loadLocations(null, null);

        updatePersonalCorporateViews();
        // Restored tax offices skip the network and go straight to spinner setup, which also sets
        // up the two type spinners.
        if (taxOffices == null) {
            sendRequest(getModel().addresses.getTaxOffices(), new TaxOfficesCallback());
        } else {
            setupTaxOfficeSpinner();
        }
    }

    /**
     * Registers this activity as the item listener on all five location spinners; showLocations
     * calls this again when a replay ends.
     */
    private void setSpinnerListeners() {
        for (LocationUtilities.LocationType locationType : LocationUtilities.LocationType.values()) {
            getSpinner(locationType).setOnItemSelectedListener(this);
        }
    }

    /**
     * A location spinner is shown only when its adapter holds more than the default item and no
     * replay is running. A spinner with a null adapter stays hidden, which is how onItemSelected
     * hides cleared levels. Every spinner is disabled during a request, and the progress bar shows
     * while a request or a replay is in progress.
     */
    private void updateSpinnerVisibility() {
        for (LocationUtilities.LocationType locationType : LocationUtilities.LocationType.values()) {
            Spinner spinner = getSpinner(locationType);

            if (spinner != null) {
                boolean spinnerHasLocations = spinner.getAdapter() != null && spinner.getCount() > 1;
                boolean show = spinnerHasLocations && !loadingSelectionPath;
                int visibility = show ? View.VISIBLE : View.GONE;

                spinner.setVisibility(visibility);
                getSpinnerLayout(locationType).setVisibility(visibility);
                spinner.setEnabled(!requestInProgress);
            }
        }

        if (progressBar != null) {
            boolean showProgressBar = requestInProgress || loadingSelectionPath;
            progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds selectionPath from what each spinner currently shows, in values() order, skipping
     * levels with nothing chosen. With country and city chosen and the rest on the default item,
     * the path has two entries, and a later replay stops after the city level.
     */
    private void saveSelectionPath() {
        selectionPath = new ArrayList<>();

        for (LocationUtilities.LocationType locationType : LocationUtilities.LocationType.values()) {
            Location location = getSelectedLocation(locationType);

            if (location != null) {
                selectionPath.add(location);
            }
        }
    }

    /**
     * Hides every marker, then shows one for each failed rule and returns false if any rule
     * failed. Address name, address text, country and city are always required; town, district and
     * quarter are required only when the chosen country is Turkey. Personal entries need a name, a
     * surname and a TC number. Corporate entries need a company name plus a tax number at
     * account-type position 1, or a TC number at position 0.
     */
    private boolean validateForm() {
        boolean valid = true;
        setRequiredFieldsVisible(false);


        String type;
        if (accountTypePrimarySpinner.getSelectedItemPosition() == 0) {
            type = "PERSONAL";

        } else {
            type = "CORPORATE";
        }

        if (TextUtils.isEmpty(addressNameEditText.getText().toString())) {
            valid = false;
            addressNameRequired.setVisibility(View.VISIBLE);
        }

        if (type.equals("PERSONAL") && TextUtils.isEmpty(nameEditText.getText().toString())) {
            valid = false;
            nameRequired.setVisibility(View.VISIBLE);
        }

        if (type.equals("PERSONAL") && TextUtils.isEmpty(surnameEditText.getText().toString())) {
            valid = false;
            surnameRequired.setVisibility(View.VISIBLE);
        }

        if (type.equals("CORPORATE") && TextUtils.isEmpty(companyNameEditText.getText().toString())) {
            valid = false;
            companyNameRequired.setVisibility(View.VISIBLE);
        }

        if (type.equals("PERSONAL") && TextUtils.isEmpty(tcNoEditText.getText().toString())) {
            valid = false;
            tcNoRequired.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(LocationUtilities.LocationType.COUNTRY) == null) {
            valid = false;
            countryRequired.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(LocationUtilities.LocationType.CITY) == null) {
            valid = false;
            cityRequired.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(LocationUtilities.LocationType.TOWN) == null && isTurkeySelected()) {
            valid = false;
            townRequired.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(LocationUtilities.LocationType.DISTRICT) == null && isTurkeySelected()) {
            valid = false;
            districtRequired.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(LocationUtilities.LocationType.QUARTER) == null && isTurkeySelected()) {
            valid = false;
            quarterRequired.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(addressEditText.getText().toString())) {
            valid = false;
            addressRequired.setVisibility(View.VISIBLE);
        }

        if (type.equals("CORPORATE") && accountTypeSpinner.getSelectedItemPosition() == 1 && TextUtils.isEmpty(taxNumberEditText.getText().toString())) {
            valid = false;
            taxNumberRequired.setVisibility(View.VISIBLE);
        }
        if (type.equals("CORPORATE") && accountTypeSpinner.getSelectedItemPosition() == 0 && TextUtils.isEmpty(tcNoEditText.getText().toString())) {
            valid = false;
            tcNoRequired.setVisibility(View.VISIBLE);
        }

        return valid;
    }

    /**
     * Compares the selected country's label, as sent by the server, with both its English and
     * Turkish names; it returns false when no country is chosen.
     */
    private boolean isTurkeySelected() {
        boolean isTurkeySelected = false;
        Location selectedLocation = getSelectedLocation(LocationUtilities.LocationType.COUNTRY);
        if (selectedLocation != null) {
            final String label = selectedLocation.getLabel();
            isTurkeySelected = TextUtils.equals(label, "Turkey") || TextUtils.equals(label, "Türkiye");
        }
        return isTurkeySelected;
    }

    /**
     * Fills taxOfficeSpinner with the office names, each at its list index, then applies the
     * stored position. It then calls setupAccountTypeSpinner, which calls setupModerationSpinner,
     * so neither type spinner has an adapter until the tax offices are present.
     */
    private void setupTaxOfficeSpinner() {
        // Requires taxOffices to be non-null; both callers run only after it is set.
        String[] taxOfficeNames = new String[taxOffices.size()];

        for (TaxOfficeObject taxOfficeObj : taxOffices) {
            taxOfficeNames[taxOffices.indexOf(taxOfficeObj)] = taxOfficeObj.getName();
        }

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
            R.layout.simple_spinner_item_jalvera, taxOfficeNames);

        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_jalvera);
        taxOfficeSpinner.setAdapter(arrayAdapter);
        taxOfficeSpinner.setSelection(taxOfficeSpinnerSelectedPosition);
        setupAccountTypeSpinner();
    }

    /**
     * Returns the index of the deepest chosen level in selectionPath: the entry before the first
     * "0" id at index 1 or later, or the last index if no such id exists. For ids "5", "12", "0",
     * "0", "0" the result is 1, and for a single entry it is 0. Index 0 is never tested, so a "0"
     * country still counts.
     */
    private int findLastValidSelectionIndex() {
        int selectionPathSize = selectionPath.size();

        for (int i = 1; i < selectionPathSize; ++i) {
            if (TextUtils.equals(selectionPath.get(i).getId(), "0")) {
                return i - 1;
            }
        }

        return selectionPathSize - 1;
    }

    /**
     * The reverse of getSpinner. Only the five location spinners use this activity as their
     * listener, so any other spinner throws.
     */
    private LocationUtilities.LocationType getLocationType(Spinner spinner) {
        if (spinner == countrySpinner) {
            return LocationUtilities.LocationType.COUNTRY;
        } else if (spinner == citySpinner) {
            return LocationUtilities.LocationType.CITY;
        } else if (spinner == townSpinner) {
            return LocationUtilities.LocationType.TOWN;
        } else if (spinner == districtSpinner) {
            return LocationUtilities.LocationType.DISTRICT;
        } else if (spinner == quarterSpinner) {
            return LocationUtilities.LocationType.QUARTER;
        } else {
            throw new IllegalArgumentException("type");
        }
    }

    /**
     * Returns null when the spinner has no adapter or shows the default item, whose value is null;
     * otherwise it returns the location behind the selection.
     */
    private Location getSelectedLocation(LocationUtilities.LocationType locationType) {
        Object selectedItem = getSpinner(locationType).getSelectedItem();

        return selectedItem instanceof SpinnerItem
            && ((SpinnerItem) selectedItem).value instanceof Location
            ? (Location) ((SpinnerItem) selectedItem).value
            : null;
    }

    /**
     * Reads back everything onSaveInstanceState wrote. It must run after findViews, because it
     * sets marker visibility and spinner adapters, and before populateForm, which uses the
     * restored selectionPath, taxOffices and positions.
     */
    private void restoreState(Bundle extras) {
        // The saved address replaces the one read from the intent in onCreate.
        address = extras.getParcelable(DATA_ADDRESS);
        selectionPath = extras.getParcelableArrayList(DATA_SELECTION_PATH);
        taxOffices = extras.getParcelable(DATA_TAX_OFFICES);
        editable = extras.getBoolean(DATA_EDITABLE);
        requestInProgress = extras.getBoolean(DATA_REQUEST_IN_PROGRESS);
        loadingSelectionPath = extras.getBoolean(DATA_LOADING_SELECTION_PATH);

        addressNameRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_ADDRESS_NAME) ? View.VISIBLE : View.GONE);
        nameRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_NAME) ? View.VISIBLE : View.GONE);
        surnameRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_SURNAME) ? View.VISIBLE : View.GONE);
        tcNoRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_TC_NO) ? View.VISIBLE : View.GONE);
        countryRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_COUNTRY) ? View.VISIBLE : View.GONE);
        cityRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_CITY) ? View.VISIBLE : View.GONE);
        townRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_TOWN) ? View.VISIBLE : View.GONE);
        districtRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_DISTINCT) ? View.VISIBLE : View.GONE);
        quarterRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_QUARTER) ? View.VISIBLE : View.GONE);
        addressRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_ADDRESS) ? View.VISIBLE : View.GONE);
        taxNumberRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_TAX_NUMBER) ? View.VISIBLE : View.GONE);
        taxOfficeRequired.setVisibility(extras.getBoolean(DATA_REQUIRED_TAX_OFFICE) ? View.VISIBLE : View.GONE);

        // These positions are only stored here; the spinners receive them in setupTaxOfficeSpinner
        // and the two type-spinner setups.
        taxOfficeSpinnerSelectedPosition = extras.getInt(DATA_TAX_OFFICE_SPINNER_SELECTED_POSITION);
        accountTypeSpinnerSelectedPosition = extras.getInt(DATA_ACCOUNTTYPE_SPINNER_SELECTED_POSITION);
        moderationSpinnerSelectedPosition = extras.getInt(DATA_MODERATIONTYPE_SPINNER_SELECTED_POSITION);

        ((LocationSpinnerState) extras.getParcelable(DATA_COUNTRY_STATE)).applyTo(this, countrySpinner);
        ((LocationSpinnerState) extras.getParcelable(DATA_CITY_STATE)).applyTo(this, citySpinner);
        ((LocationSpinnerState) extras.getParcelable(DATA_TOWN_STATE)).applyTo(this, townSpinner);
        ((LocationSpinnerState) extras.getParcelable(DATA_DISTRICT_STATE)).applyTo(this, districtSpinner);
        ((LocationSpinnerState) extras.getParcelable(DATA_QUARTER_STATE)).applyTo(this, quarterSpinner);
    }

    /**
     * Puts a freshly loaded list into the level's spinner. In replay mode it looks up the stored
     * entry for this level and selects the adapter item with the same id. If that level has a
     * child, it requests the child list and returns, leaving replay mode on. The replay ends when
     * the path has no entry for this level, no item matches, or the level has no child; listeners
     * are then registered again. For a path of country 5 and city 12, the country list selects 5
     * and loads cities, the city list selects 12 and loads towns, and the town list finds no entry
     * and ends the replay.
     */
    private void showLocations(LocationUtilities.LocationType locationType, ImmutableList<? extends Location> locations) {
        SpinnerAdapter adapter = createLocationAdapter(this, locationType, locations);
        Spinner spinner = getSpinner(locationType);
        spinner.setAdapter(adapter);

        if (loadingSelectionPath) {
            // An ordinal equal to the path size means the path ended one level above; a larger
            // ordinal skips the lookup entirely.
            if (selectionPath != null && locationType.ordinal() <= selectionPath.size()) {
                Location selectedLocation = locationType.ordinal() == selectionPath.size() ? null : selectionPath
                    .get(locationType.ordinal());

                if (selectedLocation != null) {
                    for (int i = 0; i < adapter.getCount(); ++i) {
                        Object item = adapter.getItem(i);

                        if (item instanceof SpinnerItem) {
                            SpinnerItem spinnerItem = (SpinnerItem) item;

                            if (spinnerItem.value instanceof Location) {
                                Location location = (Location) ((SpinnerItem) item).value;

                                if (selectedLocation.getId().equals(location.getId())) {
                                    spinner.setSelection(i);
                                    if (LocationUtilities.getChildType(locationType) != null) {
                                        loadLocations(locationType, location.getId());
                                        // Returning here leaves requestInProgress true, which
                                        // loadLocations has just set again for the child request.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            loadingSelectionPath = false;
            setSpinnerListeners();
        }

        // This is reached only when no further request was made, so the spinners are enabled
        // again.
        requestInProgress = false;
        updateSpinnerVisibility();
    }

    /**
     * With a level and an id, it requests the children of that location and tags the callback with
     * the child level; if either is missing, it requests the country list. It sets
     * requestInProgress before sending, so the spinners stay disabled until showLocations clears
     * the flag.
     */
    private void loadLocations(LocationUtilities.LocationType locationType, String id) {
        requestInProgress = true;
        if (locationType != null && id != null) {
            sendRequest(getModel().getLocations(id, locationType), new LocationCallback(LocationUtilities.getChildType(locationType)));
        } else {
            sendRequest(getModel().createCountriesRequest(), new LocationCallback(LocationUtilities.LocationType.COUNTRY));
        }

    }

    /**
     * Maps each level to its spinner; every per-level loop in this class goes through here.
     */
    private Spinner getSpinner(LocationUtilities.LocationType locationType) {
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
                return quarterSpinner;
            default:
                throw new IllegalArgumentException("type");
        }
    }

    /**
     * Builds a spinner adapter whose position 0 is a default entry with no value, followed by one
     * entry per location in list order, so location i sits at position i + 1. A null list gives a
     * null adapter, which empties and hides the spinner. An empty list gives only the default
     * entry, which updateSpinnerVisibility also hides.
     */
    private static SpinnerAdapter createLocationAdapter(Context context, LocationUtilities.LocationType locationType, List<? extends Location> locations) {
        if (locations == null) {
            return null;
        }

        List<SpinnerItem> items = new ArrayList<>();
        SpinnerItem.Builder builder = new SpinnerItem.Builder<>();
        String defaultItemLabel;

        // All five levels use the same default label; any other type is rejected.
        switch (locationType) {
            case COUNTRY:
                defaultItemLabel = context.getString(R.string.publishing_default_location);
                break;
            case CITY:
                defaultItemLabel = context.getString(R.string.publishing_default_location);
                break;
            case TOWN:
                defaultItemLabel = context.getString(R.string.publishing_default_location);
                break;
            case DISTRICT:
                defaultItemLabel = context.getString(R.string.publishing_default_location);
                break;
            case QUARTER:
                defaultItemLabel = context.getString(R.string.publishing_default_location);
                break;
            default:
                throw new IllegalArgumentException("type");
        }

        // first entry carries no location and acts as the "nothing selected" item
        builder
            .label(defaultItemLabel)
            .value((Object) null);
        items.add(builder.build());

        for (Location location : locations) {
            builder
                .label(location.getLabel())
                .value(location);
            items.add(builder.build());
        }

        int[] layoutIds = {
            R.layout.simple_spinner_item_jalvera
        };

        int[] dropDownLayoutIds = {
            R.layout.simple_spinner_dropdown_item_jalvera
        };

        return new SpinnerItem.Adapter<>(context, items, layoutIds, dropDownLayoutIds, false);
    }

    private LinearLayout getSpinnerLayout(LocationUtilities.LocationType locationType) {
        switch (locationType) {
            case COUNTRY:
                return countryLayout;
            case CITY:
                return cityLayout;
            case TOWN:
                return townLayout;
            case DISTRICT:
                return districtLayout;
            case QUARTER:
                return quarterLayout;
            default:
                throw new IllegalArgumentException("type");
        }
    }

    /**
     * Returns the text before the first dash, or an empty string for null or empty input;
     * "12-3456789" gives "12".
     */
    private static String extractCountryCode(String s) {
        return (TextUtils.isEmpty(s)) ? ""
            : s.substring(0, s.indexOf("-"));
    }

    /**
     * Returns the text after the first dash with any further dashes removed, or an empty string
     * for null or empty input; "12-345-6789" gives "3456789".
     */
    private static String extractPhoneNumber(String s) {
        return (TextUtils.isEmpty(s)) ? ""
            : s.substring(s.indexOf("-")).trim().replace("-", "");
    }

    /**
     * Strips spaces, brackets and dashes, then inserts one dash after the first three characters.
     * "(555) 123 45 67" becomes "5551234567" and then "555-1234567", which onClick prefixes with
     * the area code and another dash.
     */
    private static String formatPhoneNumber(String s) {
        String formattedPhoneNumber = "";

        if (!TextUtils.isEmpty(s)) {
            s = s.trim().replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
            if (s.length() > 3) {
                formattedPhoneNumber += s.substring(0, 3);
            }
            formattedPhoneNumber += "-";
            if (s.length() > 4) {
                formattedPhoneNumber += s.substring(3, s.length());
            }
        }

        return formattedPhoneNumber;
    }

    /**
     * Shows or hides the listed required markers together. validateForm calls it with false before
     * checking again, and both type spinners call it with false when the type changes.
     */
    private void setRequiredFieldsVisible(boolean show) {
        addressNameRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        nameRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        surnameRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        tcNoRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        addressRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        countryRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        cityRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        townRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        districtRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        quarterRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        taxNumberRequired.setVisibility(show ? View.VISIBLE : View.GONE);
        companyNameRequired.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the account-type spinner from account_type_array and applies the stored position, then
     * sets up the primary-type spinner. A selection change reaches the listener set in onCreate,
     * which refreshes the personal and corporate sections.
     */
    public void setupAccountTypeSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
            this, R.array.account_type_array, R.layout.simple_spinner_item_jalvera);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_jalvera);

        accountTypeSpinner.setAdapter(adapter);
        accountTypeSpinner.setSelection(accountTypeSpinnerSelectedPosition);
        setupModerationSpinner();
    }

    /**
     * The primary-type spinner, which decides between personal and corporate, is filled from
     * moderation_array; a stored position of 1 selects corporate.
     */
    public void setupModerationSpinner() {
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
            this, R.array.moderation_array, R.layout.simple_spinner_item_jalvera);

        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_jalvera);

        accountTypePrimarySpinner.setAdapter(adapter2);
        accountTypePrimarySpinner.setSelection(moderationSpinnerSelectedPosition);
    }

    /**
     * Only the save button is handled. If the form is valid, it gathers the values for the chosen
     * type, builds an address and sends it; otherwise it shows a dialog asking for the required
     * fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publishing_address_save_button:

                if (validateForm()) {

                    String tcNo = null;
                    String taxNumber = null;
                    String companyName = null;
                    String name = null;
                    String surname = null;
                    String addressType = null;
                    // The default operator for new addresses; edits keep the stored operator when
                    // it is non-empty.
                    String operator = "UNKNOWN";
                    String taxOfficeId = null;
                    boolean defaultAddress = false;
                    String id = null;
                    String homePhone = "";
                    String workPhone = "";


                    // Uses the same position rule as updatePersonalCorporateViews: 0 is personal
                    // and 1 is corporate.
                    switch (accountTypePrimarySpinner.getSelectedItemPosition()) {
                        case 0:
                            addressType = "PERSONAL";
                            break;
                        case 1:
                            addressType = "CORPORATE";
                            break;
                    }

                    // For a new address, only the fields of the chosen type are filled and the
                    // rest stay null.
                    if (address == null) {

                        switch (accountTypePrimarySpinner.getSelectedItemPosition()) {
                            case 0:
                                tcNo = tcNoEditText.getText().toString();
                                name = nameEditText.getText().toString();
                                surname = surnameEditText.getText().toString();
                                break;
                            case 1:
                                companyName = companyNameEditText.getText().toString();
                                // The tax-office position indexes taxOffices directly, which the
                                // ordering in setupTaxOfficeSpinner guarantees. This requires the
                                // tax offices to have loaded.
                                taxOfficeId = String.valueOf(taxOffices.get(taxOfficeSpinner.getSelectedItemPosition()).getId());
                                // Corporate entries send an empty name and surname rather than
                                // null.
                                name = "";
                                surname = "";
                                switch (accountTypeSpinner.getSelectedItemPosition()) {
                                    case 0:
                                        tcNo = tcNoEditText.getText().toString();
                                        break;
                                    case 1:
                                        taxNumber = taxNumberEditText.getText().toString();
                                        break;
                                }
                                break;
                        }

                    } else {

                        // Editing keeps the stored id, and corporate edits also keep the stored
                        // first and last name instead of reading them from the form.
                        id = address.getId();

                        if (addressType.equals("CORPORATE")) {
                            name = address.getFirstname();
                            surname = address.getLastname();
                            companyName = companyNameEditText.getText().toString();
                            taxOfficeId = String.valueOf(taxOffices.get(taxOfficeSpinner.getSelectedItemPosition()).getId());
                            switch (accountTypeSpinner.getSelectedItemPosition()) {
                                case 0:
                                    tcNo = tcNoEditText.getText().toString();
                                    break;
                                case 1:
                                    taxNumber = taxNumberEditText.getText().toString();
                                    break;
                            }

                        } else {

                            tcNo = tcNoEditText.getText().toString();
                            name = nameEditText.getText().toString();
                            surname = surnameEditText.getText().toString();
                        }

                        if (address.getOperator() == null || address.getOperator().isEmpty()) {
                            operator = "UNKNOWN";
                        } else {
                            operator = address.getOperator();
                        }

                        // The default-address flag is not shown in this form and is carried over
                        // unchanged.
                        defaultAddress = address.isDefaultAddress();
                    }

                    String addressText = addressEditText.getText().toString();

                    String addressName = addressNameEditText.getText().toString();

                    // This is the same array behind the area-code spinners, so a spinner position
                    // picks its code. A phone is sent as the code, a dash and the formatted
                    // number, for example "12-555-1234567"; an empty field stays an empty string.
                    String[] codeArray = getResources().getStringArray(R.array.country_codes);
                    String mobilePhone = "";
                    if (!TextUtils.isEmpty(mobilePhoneEditText.getText().toString())) {
                        mobilePhone = codeArray[mobilePhoneAreaCodeSpinner.getSelectedItemPosition()]
                            + "-" + formatPhoneNumber(mobilePhoneEditText.getText().toString());
                    }

                    // Country and city are non-null here because validateForm requires them.
                    String countryId = getSelectedLocation(LocationUtilities.LocationType.COUNTRY).getId();

                    String cityId = getSelectedLocation(LocationUtilities.LocationType.CITY).getId();

                    // Levels with no choice send "0", the value findLastValidSelectionIndex treats
                    // as the end of a stored path.
                    String townId = getSelectedLocation(LocationUtilities.LocationType.TOWN) != null ? getSelectedLocation(LocationUtilities.LocationType.TOWN).getId() : "0";

                    String districtId = getSelectedLocation(LocationUtilities.LocationType.DISTRICT) != null ? getSelectedLocation(LocationUtilities.LocationType.DISTRICT).getId() : "0";

                    String quarterId = getSelectedLocation(LocationUtilities.LocationType.QUARTER) != null? getSelectedLocation(LocationUtilities.LocationType.QUARTER).getId() : "0";

                    if (!TextUtils.isEmpty(homePhoneEditText.getText().toString())) {
                        homePhone = codeArray[homePhoneAreaCodeSpinner.getSelectedItemPosition()] + "-" + formatPhoneNumber(homePhoneEditText.getText().toString());
                    }

                    if (!TextUtils.isEmpty(workPhoneEditText.getText().toString())) {
                        workPhone = codeArray[workPhoneAreaCodeSpinner.getSelectedItemPosition()] + "-" + formatPhoneNumber(workPhoneEditText.getText().toString());
                    }

                    // Replaces the field with the object being sent.
                    address = new MyAddressesResult.Address(
                        addressText,
                        addressName,
                        id,
                        addressType,
                        name,
                        surname,
                        mobilePhone,
                        taxNumber,
                        tcNo,
                        countryId,
                        cityId,
                        townId,
                        districtId,
                        quarterId,
                        homePhone,
                        workPhone,
                        taxOfficeId,
                        companyName,
                        operator,
                        defaultAddress
                    );
                    // On success, SaveAddressCallback returns the new id to the caller and
                    // finishes the activity.
                    sendRequest(getModel().addresses.saveAddress(address), new SaveAddressCallback());
                } else {
                    MessageDialogFragment.show(
                        this,
                        "editAdddressFillRequiredFields",
                        0,
                        R.string.publishing_payment_address_warning_title,
                        R.string.publishing_payment_address_fill_required_fields,
                        R.string.publishing_what_is_doping_close_button_title,
                        0,
                        0
                    );
                }
                break;
        }
    }

    /**
     * The steps run in this order: layout, address from the intent, view binding and phone setup,
     * type-spinner listeners, save button, saved state, then populateForm. The button text depends
     * only on the address from the intent.
     */
    @Override
    protected void onCreate(Bundle extras) {
        super.onCreate(extras);

        setContentView(R.layout.publishing_fragment_address);

        if (getIntent().getExtras() != null) {
            address = getIntent().getExtras().getParcelable(DATA_ADDRESS);
        }

        findViews();
        setupPhoneFields();
        setupPhoneAreaCodes();

        // Changing the account type redraws the personal and corporate sections and clears the
        // required markers left by the last validation.
        accountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePersonalCorporateViews();
                setRequiredFieldsVisible(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        accountTypePrimarySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePersonalCorporateViews();
                setRequiredFieldsVisible(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        saveButton.setOnClickListener(this);

        if (address != null) {
            saveButton.setText(getString(R.string.publishing_payment_address_update_address));
        } else {
            saveButton.setText(getString(R.string.publishing_payment_address_add_address));
        }

        // Here extras is the saved instance state, not the intent extras.
        if (extras != null) {
            restoreState(extras);
        }

        populateForm();
    }

    /**
     * Handles a selection on any location spinner. While a stored path exists, only a selection
     * matching its deepest chosen level gets through, so the intermediate selections made during a
     * restore are ignored. Outside replay, a selection that gets through clears every lower level,
     * drops the stored path so later picks are not filtered, and loads the children of the chosen
     * location.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LocationUtilities.LocationType locationType = getLocationType((Spinner) parent);
        Location location = getSelectedLocation(locationType);

        if (selectionPath != null && location != null && selectionPath.size() > 0) {
            int validSelectionIndex = findLastValidSelectionIndex();

            if (!selectionPath.get(validSelectionIndex).getId().equals(location.getId())) {
                return;
            }
        }

        // During a replay, showLocations drives the loading, so this handling is skipped.
        if (!loadingSelectionPath) {

            // each level clears all levels below it
            switch (locationType) {
                case COUNTRY:
                    citySpinner.setAdapter(null);
                    countryRequired.setVisibility(View.GONE);
                case CITY:
                    townSpinner.setAdapter(null);
                    cityRequired.setVisibility(View.GONE);
                case TOWN:
                    districtSpinner.setAdapter(null);
                    townRequired.setVisibility(View.GONE);
                case DISTRICT:
                    quarterSpinner.setAdapter(null);
                    districtRequired.setVisibility(View.GONE);
                case QUARTER:
                    quarterRequired.setVisibility(View.GONE);
            }

            // With the path gone, the filter at the top of this method no longer applies.
            selectionPath = null;

            // The default entry yields null and loads nothing, and a quarter has no lower level to
            // load.
            if (location != null && locationType != LocationUtilities.LocationType.QUARTER) {
                loadLocations(locationType, location.getId());
            }

            // Hides the levels whose adapters were just cleared.
            updateSpinnerVisibility();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Takes a snapshot of the path from the current selections first, so the saved path reflects
     * what the user chose rather than the original address.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveSelectionPath();

        outState.putParcelable(DATA_ADDRESS, address);
        outState.putParcelableArrayList(DATA_SELECTION_PATH, selectionPath);
        outState.putParcelable(DATA_TAX_OFFICES, taxOffices);
        outState.putBoolean(DATA_EDITABLE, editable);
        outState.putBoolean(DATA_REQUEST_IN_PROGRESS, requestInProgress);
        outState.putBoolean(DATA_LOADING_SELECTION_PATH, loadingSelectionPath);

        // Each level's list and position are saved so restoreState can rebuild the spinners at
        // once, before the replay reloads them.
        outState.putParcelable(DATA_COUNTRY_STATE, new LocationSpinnerState(LocationUtilities.LocationType.COUNTRY, countrySpinner));
        outState.putParcelable(DATA_CITY_STATE, new LocationSpinnerState(LocationUtilities.LocationType.CITY, citySpinner));
        outState.putParcelable(DATA_TOWN_STATE, new LocationSpinnerState(LocationUtilities.LocationType.TOWN, townSpinner));
        outState.putParcelable(DATA_DISTRICT_STATE, new LocationSpinnerState(LocationUtilities.LocationType.DISTRICT, districtSpinner));
        outState.putParcelable(DATA_QUARTER_STATE, new LocationSpinnerState(LocationUtilities.LocationType.QUARTER, quarterSpinner));

        outState.putBoolean(DATA_REQUIRED_ADDRESS_NAME, addressNameRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_NAME, nameRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_SURNAME, surnameRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_TC_NO, tcNoRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_COUNTRY, countryRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_CITY, cityRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_TOWN, townRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_DISTINCT, districtRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_QUARTER, quarterRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_ADDRESS, addressRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_TAX_NUMBER, taxNumberRequired.getVisibility() == View.VISIBLE);
        outState.putBoolean(DATA_REQUIRED_TAX_OFFICE, taxOfficeRequired.getVisibility() == View.VISIBLE);

        // Positions are read from the spinners themselves, not from the position fields.
        outState.putInt(DATA_TAX_OFFICE_SPINNER_SELECTED_POSITION, taxOfficeSpinner.getSelectedItemPosition());
        outState.putInt(DATA_ACCOUNTTYPE_SPINNER_SELECTED_POSITION, accountTypeSpinner.getSelectedItemPosition());
        outState.putInt(DATA_MODERATIONTYPE_SPINNER_SELECTED_POSITION, accountTypePrimarySpinner.getSelectedItemPosition());

    }

    /**
     * Remembers which level the list belongs to, since the reply carries only the locations. The
     * activity arrives as the target when onSuccess runs.
     */
    static final class LocationCallback extends TypedRequestCallback<AccountMngAddAddressActivity, ImmutableList<? extends Location>> {
        final LocationUtilities.LocationType locationType;

        LocationCallback(LocationUtilities.LocationType locationType) {
            this.locationType = locationType;
        }

        @Override
        protected void onSuccess(AccountMngAddAddressActivity target, Request<ImmutableList<? extends Location>> call, ImmutableList<? extends Location> locations) {
            target.showLocations(locationType, locations);
        }
    }

    /**
     * Stores the loaded tax offices in the activity and picks the edited address's office position
     * before setting up the spinners.
     */
    static final class TaxOfficesCallback extends RequestCallback {

        public TaxOfficesCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        protected void onTaxOfficesLoaded(AccountMngAddAddressActivity target, Request<ListEntry<TaxOfficeObject>> call, ListEntry<TaxOfficeObject> taxOfficeObjects) {
            target.taxOffices = taxOfficeObjects;

            // When editing, the chosen position is that of the office whose id, as a string,
            // matches the address's tax office id; if none matches, the current position is kept.
            // A new address always starts at 0.
            if (target.address != null) {
                if (!TextUtils.isEmpty(target.address.getTaxOfficeId())) {
                    for (TaxOfficeObject taxOfficeObject : taxOfficeObjects) {
                        if (target.address.getTaxOfficeId().equals(String.valueOf(taxOfficeObject.getId()))) {
                            target.taxOfficeSpinnerSelectedPosition = taxOfficeObjects.indexOf(taxOfficeObject);
                        }
                    }
                }
            } else {
                target.taxOfficeSpinnerSelectedPosition = 0;
            }

            target.setupTaxOfficeSpinner();
        }

        @Override
        protected void onResult(CallbackTarget target, Request call, Object result) {
            // Bridges the untyped callback to the typed handler by casting the target and the
            // result.
            onTaxOfficesLoaded((AccountMngAddAddressActivity) target, call, (ListEntry) result);
        }
    }

    /**
     * A Parcelable snapshot of one location spinner: its level, its locations without the default
     * entry, and its selected position. applyTo rebuilds the adapter through
     * createLocationAdapter, which puts the default entry back at position 0, so the saved
     * position points at the same item.
     */
    public static class LocationSpinnerState implements Parcelable {

        private final LocationUtilities.LocationType locationType;
        private final ArrayList<Location> locations;
        private final int selectedPosition;

        LocationSpinnerState(LocationUtilities.LocationType locationType, Spinner spinner) {
            this.locationType = locationType;

            // A spinner with no list gives null locations, which applyTo turns back into a null
            // adapter.
            SpinnerAdapter adapter = spinner.getAdapter();

            if (adapter == null) {
                this.locations = null;
            } else {
                int adapterSize = adapter.getCount();
                this.locations = new ArrayList<>(adapterSize);

                for (int i = 0; i < adapterSize; ++i) {
                    // Assumes the adapter came from createLocationAdapter, whose items are all
                    // SpinnerItem.
                    SpinnerItem item = (SpinnerItem) adapter.getItem(i);

                    // Skips the default entry, the only one with a null value.
                    if (item.value != null) {
                        locations.add((Location) item.value);
                    }
                }
            }

            // The position counts the default entry, so 0 means nothing was chosen.
            this.selectedPosition = spinner.getSelectedItemPosition();
        }

        /**
         * Reads the fields in the order writeToParcel writes them: level name, list, then
         * position.
         */
        LocationSpinnerState(Parcel in) {
            locationType = Enum.valueOf(LocationUtilities.LocationType.class, in.readString());
            locations = ParcelUtils.readArrayList(in);
            selectedPosition = in.readInt();
        }

        void applyTo(Context context, Spinner spinner) {
            spinner.setAdapter(createLocationAdapter(context, locationType, locations));

            // INVALID_POSITION means nothing was selected, so no selection is applied.
            if (selectedPosition != AdapterView.INVALID_POSITION) {
                spinner.setSelection(selectedPosition);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The level is stored by enum name, which the reading constructor turns back into the
            // enum with Enum.valueOf.
            dest.writeString(locationType.name());
            dest.writeList(locations);
            dest.writeInt(selectedPosition);
        }

        public static final Parcelable.Creator<LocationSpinnerState> CREATOR = new Creator<LocationSpinnerState>() {

            @Override
            public LocationSpinnerState createFromParcel(Parcel source) {
                return new LocationSpinnerState(source);
            }

            @Override
            public LocationSpinnerState[] newArray(int size) {
                return new LocationSpinnerState[size];
            }
        };
    }

    final static class SaveAddressCallback extends RequestCallback {
        public SaveAddressCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        /**
         * Puts the id returned by the save request into the launching intent under
         * "operatedAddressId", returns that intent with RESULT_OK and closes the screen.
         */
        protected void onAddressSaved(AccountMngAddAddressActivity target, Request<Long> call, Long aLong) {
            Intent intent = target.getIntent();
            intent.putExtra("operatedAddressId", aLong);
            target.setResult(Activity.RESULT_OK, intent);
            target.finish();
        }

        @Override
        protected void onResult(CallbackTarget target, Request call, Object result) {
            onAddressSaved((AccountMngAddAddressActivity) target, call, (Long) result);
        }
    }
}
