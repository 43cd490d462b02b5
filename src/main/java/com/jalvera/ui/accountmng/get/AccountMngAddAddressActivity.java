/*
 * Runs a form for creating or editing one postal address and posting it to the server. onCreate
 * reads the address to edit from the intent, binds views, restores saved state and calls
 * populateForm, which fills the fields and starts a chain of location requests: each
 * AutoFetchLocationsCallback hands its list to applyLocationList, and onItemSelected requests the
 * next level whenever the user picks a country, city, town or district. The fields selectionPath
 * and loadingSelectionPath carry a stored country-to-quarter path through that chain, so each
 * spinner can be reselected as its list arrives. onClick runs validateForm, builds a
 * MyAddressesResult.Address from the inputs and posts it, or deletes the address, and the result
 * callbacks set the activity result and finish.
 */
package com.jalvera.ui.accountmng.get;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PhoneUtils;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.location.address.entity.AddressTypeRalEnum;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.TaxOfficeObject;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the item-selected listener for the five location spinners and as the click listener
 * for the buttons and the info icon; the account type and moderation spinners get their own
 * listeners in onCreate.
 */
@AndroidEntryPoint
public class AccountMngAddAddressActivity extends Hilt_AccountMngAddAddressActivity<AccountMngAddAddressActivity> implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Bundle keys written by onSaveInstanceState and read back by restoreState; each key must be
     * written and read with the same type. SAVE_TAX_OFFICE_ID and the two keys after it hold
     * spinner positions, not ids.
     */
    private static final String SAVED_SELECTION_PATH = "selectionPath";
    private static final String SAVED_ADDRESS = "address";
    private static final String SAVED_TAX_OFFICES = "taxOffices";
    private static final String SAVED_EDITABLE = "editable";
    private static final String SAVED_LOADING_SELECTION_PATH = "loadingSelectionPath";
    private static final String SAVED_REQUEST_IN_PROGRESS = "requestInProgress";
    private static final String SAVED_COUNTRY_SPINNER_STATE = "countrySpinnerState";
    private static final String SAVED_CITY_SPINNER_STATE = "citySpinnerState";
    private static final String SAVED_TOWN_SPINNER_STATE = "townSpinnerState";
    private static final String SAVED_DISTRICT_SPINNER_STATE = "districtSpinnerState";
    private static final String SAVED_QUARTER_SPINNER_STATE = "quarterSpinnerState";
    private static final String SAVED_REQUIRED_ADDRESS_NAME = "requiredAddressName";
    private static final String SAVED_REQUIRED_NAME = "requiredName";
    private static final String SAVED_REQUIRED_SURNAME = "requiredSurname";
    private static final String SAVED_REQUIRED_COUNTRY = "requiredCountry";
    private static final String SAVED_REQUIRED_CITY = "requiredCity";
    private static final String SAVED_REQUIRED_TOWN = "requiredTown";
    private static final String SAVED_REQUIRED_DISTINCT = "requiredDistinct";
    private static final String SAVED_REQUIRED_QUARTER = "requiredQuarter";
    private static final String SAVED_REQUIRED_ADDRESS = "requiredAddress";
    private static final String SAVED_REQUIRED_PHONE_NUMBER = "requiredPhoneNumber";
    private static final String SAVED_REQUIRED_TCKN = "requiredTckn";
    private static final String SAVED_REQUIRED_TAX_NUMBER = "requiredTaxNumber";
    private static final String SAVE_TAX_OFFICE_ID = "taxOfficeSpinnerSelectedPosition";
    private static final String SAVED_ACCOUNT_TYPE = "accountTypeSpinnerSelectedPosition";
    private static final String SAVED_MODERATION_TYPE = "moderationSpinnerSelectedPosition";
    /**
     * Intent extra read in onCreate; when it is false, bindViews leaves the delete button hidden
     * in edit mode.
     */
    private static final String EXTRA_DELETE_ENABLED = "is_delete_enabled";
    /**
     * Purchase address type from the intent, handed back in the result intent both after a save
     * and after a delete.
     */
    private String purchaseAddressType = null;
    /**
     * Value of the flagCalledActivity extra, or -1 when it is absent; any other value makes a
     * successful save put flagCalledActivity 2 into the result.
     */
    private int calledActivityFlag = -1;
    private Spinner phoneCodeSpinner;
    private EditText nameInput;
    private EditText firstNameInput;
    private EditText companyNameInput;
    private EditText lastNameInput;
    private EditText idNumberInput;
    private EditText phoneInput;
    private EditText addressInput;
    private EditText taxNumberInput;
    private TextView addressNameLabel;
    private TextView addressNameError;
    private TextView nameLabel;
    private TextView nameError;
    private TextView companyNameLabel;
    private TextView companyNameError;
    private TextView surnameLabel;
    private TextView surnameError;
    private TextView countryLabel;
    private TextView countryError;
    private TextView cityLabel;
    private TextView cityError;
    private TextView townLabel;
    private TextView townError;
    private TextView districtLabel;
    private TextView districtError;
    private TextView quarterLabel;
    private TextView quarterError;
    private TextView addressLabel;
    private TextView addressError;
    private TextView phoneLabel;
    private TextView phoneError;
    private TextView tcknLabel;
    private TextView tcknError;
    private TextView taxNumberLabel;
    private TextView taxNumberError;
    private LinearLayout countryLayout;
    private LinearLayout cityLayout;
    private LinearLayout townLayout;
    private LinearLayout districtLayout;
    private LinearLayout quarterLayout;
    private LinearLayout corporateFieldsLayout;
    private LinearLayout personalSection;
    private LinearLayout corporateSection;
    private LinearLayout individualSection;
    private LinearLayout taxOfficeSection;
    private Spinner taxOfficeSpinner;
    private Spinner accountTypeSpinner;
    private Spinner moderationSpinner;
    private Spinner countrySpinner;
    private Spinner citySpinner;
    private Spinner townSpinner;
    private Spinner districtSpinner;
    private Spinner quarterSpinner;
    private LinearLayout buttonsLayout;
    private TextView taxOfficeHint;
    private ProgressBar progressBar;
    /**
     * Address being edited, or null when adding; onClick replaces it with the newly built address
     * just before posting, and restoreState can bring it back from saved state.
     */
    private MyAddressesResult.Address address;
    /**
     * Tax offices of the selected city, in the same order as the tax office spinner's items, so a
     * spinner position is an index into this list.
     */
    private ListEntry<TaxOfficeObject> taxOffices;

    //Spinner index values
    private int taxOfficeSpinnerSelectedPosition;
    /**
     * Position applied to accountTypeSpinner by populateAccountTypes; populateForm sets it to 1
     * when an edited address has a tax number, otherwise it keeps the saved or default value.
     */
    private int accountTypeSpinnerSelectedPosition;
    /**
     * Position applied to moderationSpinner by populateModerationTypes; position 0 is treated
     * everywhere as PERSONAL and any other position as CORPORATE.
     */
    private int moderationSpinnerSelectedPosition;

    /**
     * Locations to reselect level by level while loadingSelectionPath is true, indexed by
     * LocationType ordinal; set to null once the user changes a location spinner or after the
     * activity resumes from a pause.
     */
    private ArrayList<Location> selectionPath;
    /**
     * True from fetchLocations until applyLocationList handles the reply; while true,
     * updateSpinnerVisibility disables the location spinners and shows the progress bar.
     */
    private boolean requestInProgress;
    /**
     * True while applyLocationList is walking selectionPath; the location spinners stay hidden and
     * onItemSelected ignores selections until the walk ends.
     */
    private boolean loadingSelectionPath;
    /**
     * Set in onCreate to whether an address was passed in; bindViews uses it to choose between
     * edit and create mode.
     */
    private boolean editable;
    private boolean deleteEnabled = true;
    /**
     * Set by onPause so that onResume can tell a real resume from the first one after creation.
     */
    private boolean paused = false;
    private TextView kvkkTextView;
    /**
     * Consent text response; null until KvkkInfoCallBack succeeds, and openKvkkLink does nothing
     * while it is null.
     */
    private KvkkInfoResponse kvkkInfo;

    /**
     * Starts one location request and marks a request as in progress. With a null type or id it
     * asks for all countries and labels the reply COUNTRY; otherwise it asks for the children of
     * the location with that id and labels the reply with the child type, so type CITY with a city
     * id gives a reply handled as TOWN. The reply reaches applyLocationList through
     * AutoFetchLocationsCallback.
     */
    private void fetchLocations(AddressUtils.LocationType type, String id) {
        requestInProgress = true;

        if (type == null || id == null) {
            sendRequest(getModel().createCountriesRequest(), new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
        } else {
            sendRequest(getModel().createLocationChildrenRequest(id, type), new AutoFetchLocationsCallback(AddressUtils.getChildType(type)));
        }
    }

    private boolean validateForm() {
        // Clearing every highlight first makes the result reflect only this run; every check below
        // runs even after an earlier one fails, so all invalid fields are marked at once rather
        // than only the first.
        resetErrorStates();

        String accountType = moderationSpinner.getSelectedItemPosition() == 0 ?
                "PERSONAL" :
                "CORPORATE";

        // If any required field was invalid, this was set to false.
        boolean validForm = true;

        // Shared color for failed labels; restoreErrorState uses the same color resource when it
        // redraws a saved failure.
        int redColor = ContextCompat.getColor(this, R.color.p);

        // Address name is mandatory.
        if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
            validForm = false;
            addressNameLabel.setTextColor(redColor);
            addressNameError.setVisibility(View.VISIBLE);
        }

        // First name and last name are mandatory unless account type is CORPORATE.
        if (accountType.equals("PERSONAL") && TextUtils.isEmpty(firstNameInput.getText().toString().trim())) {
            validForm = false;
            nameLabel.setTextColor(redColor);
            nameError.setVisibility(View.VISIBLE);
        }

        if (accountType.equals("PERSONAL") && TextUtils.isEmpty(lastNameInput.getText().toString().trim())) {
            validForm = false;
            surnameLabel.setTextColor(redColor);
            surnameError.setVisibility(View.VISIBLE);
        }

        // Phone is mandatory.
        if (!PhoneUtils.isValidPhoneNumber(getResources().getStringArray(R.array.i)[phoneCodeSpinner.getSelectedItemPosition()], phoneInput.getText().toString())) {
            // Reached when PhoneUtils rejects the number for the prefix at the spinner's position;
            // phoneCodeSpinner's adapter is built from the same array resource, so that position
            // indexes the chosen prefix.
            validForm = false;
            phoneLabel.setTextColor(redColor);
            phoneError.setVisibility(View.VISIBLE);
        }

        // If CORPORATE, company name must be specified.
        if (accountType.equals("CORPORATE") && TextUtils.isEmpty(companyNameInput.getText().toString().trim())) {
            validForm = false;
            companyNameLabel.setTextColor(redColor);
            companyNameError.setVisibility(View.VISIBLE);
        }

        // Country and city are mandatory; the lower levels only for Turkey.
        if (getSelectedLocation(AddressUtils.LocationType.COUNTRY) == null) {
            // Country and city come from the selected item's tag, so the leading placeholder, an
            // empty list or a cleared adapter all count as missing here.
            validForm = false;
            countryLabel.setTextColor(redColor);
            countryError.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(AddressUtils.LocationType.CITY) == null) {
            validForm = false;
            cityLabel.setTextColor(redColor);
            cityError.setVisibility(View.VISIBLE);
        }

        // Town, district and quarter are required only when AddressUtils.isTurkey accepts the
        // selected country; for other countries a missing level passes, and onClick sends "0" for
        // it.
        if (getSelectedLocation(AddressUtils.LocationType.TOWN) == null && AddressUtils.isTurkey(getSelectedLocation(AddressUtils.LocationType.COUNTRY))) {
            validForm = false;
            townLabel.setTextColor(redColor);
            townError.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(AddressUtils.LocationType.DISTRICT) == null && AddressUtils.isTurkey(getSelectedLocation(AddressUtils.LocationType.COUNTRY))) {
            validForm = false;
            districtLabel.setTextColor(redColor);
            districtError.setVisibility(View.VISIBLE);
        }

        if (getSelectedLocation(AddressUtils.LocationType.QUARTER) == null && AddressUtils.isTurkey(getSelectedLocation(AddressUtils.LocationType.COUNTRY))) {
            validForm = false;
            quarterLabel.setTextColor(redColor);
            quarterError.setVisibility(View.VISIBLE);
        }

        // Address is mandatory and must have a minimum length.
        if (TextUtils.isEmpty(addressInput.getText().toString().trim())
                || addressInput.getText().toString().trim().length() < getResources().getInteger(R.integer.b)) {
            // Reached when the trimmed address is empty or shorter than the integer resource
            // minimum; with a minimum of 10, "  Main St  " trims to 7 characters and fails.
            validForm = false;
            addressLabel.setTextColor(redColor);
            addressError.setVisibility(View.VISIBLE);
        }

        // With moderation position 0 (PERSONAL) the id number must be exactly 11 characters after
        // trimming; the check counts characters only, not digits.
        if ((moderationSpinner.getSelectedItemPosition() == 0) && idNumberInput.getText().toString().trim().length() != 11) {
            validForm = false;
            tcknLabel.setTextColor(redColor);
            tcknError.setVisibility(View.VISIBLE);
        }

        // CORPORATE and INDIVIDUAL requires TCKN if selected
        if (moderationSpinner.getSelectedItemPosition() == 1 && accountTypeSpinner.getSelectedItemPosition() == 0 && idNumberInput.getText().toString().trim().length() != 11) {
            validForm = false;
            tcknLabel.setTextColor(redColor);
            tcknError.setVisibility(View.VISIBLE);
        }

        // CORPORATE and LEGAL_ENTITY requires TAX_NUMBER if selected
        if (moderationSpinner.getSelectedItemPosition() == 1 && accountTypeSpinner.getSelectedItemPosition() == 1 && TextUtils.isEmpty(taxNumberInput.getText().toString().trim())) {
            validForm = false;
            taxNumberLabel.setTextColor(redColor);
            taxNumberError.setVisibility(View.VISIBLE);
        }

        return validForm;
    }

    /**
     * @param inState Saved instance state.
     */
    private void restoreState(Bundle inState) {
        // Runs after bindViews and before populateForm, so the views already exist to be restyled
        // and populateForm sees the restored address, path, tax offices and spinner positions. A
        // restored non-empty selectionPath together with a non-null address makes populateForm
        // start a new path walk.
        address = inState.getParcelable(SAVED_ADDRESS);
        selectionPath = inState.getParcelableArrayList(SAVED_SELECTION_PATH);
        taxOffices = inState.getParcelable(SAVED_TAX_OFFICES);
        editable = inState.getBoolean(SAVED_EDITABLE);
        requestInProgress = inState.getBoolean(SAVED_REQUEST_IN_PROGRESS);
        loadingSelectionPath = inState.getBoolean(SAVED_LOADING_SELECTION_PATH);

        restoreErrorState(addressNameLabel, addressNameError, inState, SAVED_REQUIRED_ADDRESS_NAME);
        restoreErrorState(nameLabel, nameError, inState, SAVED_REQUIRED_NAME);
        restoreErrorState(surnameLabel, surnameError, inState, SAVED_REQUIRED_SURNAME);
        restoreErrorState(countryLabel, countryError, inState, SAVED_REQUIRED_COUNTRY);
        restoreErrorState(cityLabel, cityError, inState, SAVED_REQUIRED_CITY);
        restoreErrorState(townLabel, townError, inState, SAVED_REQUIRED_TOWN);
        restoreErrorState(districtLabel, districtError, inState, SAVED_REQUIRED_DISTINCT);
        restoreErrorState(quarterLabel, quarterError, inState, SAVED_REQUIRED_QUARTER);
        restoreErrorState(addressLabel, addressError, inState, SAVED_REQUIRED_ADDRESS);
        restoreErrorState(phoneLabel, phoneError, inState, SAVED_REQUIRED_PHONE_NUMBER);
        restoreErrorState(tcknLabel, tcknError, inState, SAVED_REQUIRED_TCKN);
        restoreErrorState(taxNumberLabel, taxNumberError, inState, SAVED_REQUIRED_TAX_NUMBER);

        // Only positions are restored here; populateTaxOffices, populateAccountTypes and
        // populateModerationTypes apply them once those spinners get adapters.
        taxOfficeSpinnerSelectedPosition = inState.getInt(SAVE_TAX_OFFICE_ID);
        accountTypeSpinnerSelectedPosition = inState.getInt(SAVED_ACCOUNT_TYPE);
        moderationSpinnerSelectedPosition = inState.getInt(SAVED_MODERATION_TYPE);

        // Each location spinner is rebuilt from its parcelled list and selected position without a
        // new request.
        LocationSpinnerState lss = inState.getParcelable(SAVED_COUNTRY_SPINNER_STATE);
        lss.restoreSpinner(this, countrySpinner);

        lss = inState.getParcelable(SAVED_CITY_SPINNER_STATE);
        lss.restoreSpinner(this, citySpinner);

        lss = inState.getParcelable(SAVED_TOWN_SPINNER_STATE);
        lss.restoreSpinner(this, townSpinner);

        lss = inState.getParcelable(SAVED_DISTRICT_SPINNER_STATE);
        lss.restoreSpinner(this, districtSpinner);

        lss = inState.getParcelable(SAVED_QUARTER_SPINNER_STATE);
        lss.restoreSpinner(this, quarterSpinner);
    }

    /**
     * Items are the phone code strings in array order, so position i is element i of that array;
     * validateForm and onClick index the same array with the spinner position.
     */
    private void setupPhoneCodeSpinner() {
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter(this, R.layout.Xi, getResources().getStringArray(R.array.i));
        adapter.setDropDownViewResource(R.layout.Wi);
        phoneCodeSpinner.setAdapter(adapter);
    }

    private void setupPhoneField() {
        // Clearing the text before attaching the formatter means the watcher starts from an empty
        // field; a stored number set later by populateForm passes through the watcher.
        phoneInput.setText(null);
        phoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    /**
     * Recomputes visibility and enablement of the five location levels from their adapters and the
     * request flags. A level is shown only when its adapter has more than one item, since item 0
     * is always the placeholder from createLocationAdapter, and only when no path walk is running;
     * its layout follows the spinner. It is called after every list arrives and after each user
     * selection.
     */
    private void updateSpinnerVisibility() {
        // Spinner visibility function depends on the current adapter.
        for (AddressUtils.LocationType type : AddressUtils.LocationType.getValues()) {
            Spinner spinner = getSpinner(type);
            if (spinner != null) {
                boolean visible = spinner.getAdapter() != null && spinner.getCount() > 1 && !loadingSelectionPath;

                spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
                getLayout(type).setVisibility(visible ? View.VISIBLE : View.GONE);

                // Spinners are disabled during requests.
                spinner.setEnabled(!requestInProgress);

                // When adding a new address, preselect the first country.
                if (address == null) {
                    // For a new address, once the country list has arrived and no request runs, a
                    // selection at position 0 (the placeholder) moves to 1, the first country; the
                    // listener then treats this as a pick and requests that country's cities. A
                    // selection the user already made is left alone.
                    if ((type == AddressUtils.LocationType.COUNTRY) && spinner.isEnabled()) {
                        if ((spinner.getSelectedItemPosition() == 0) && (spinner.getAdapter().getCount() > 1)) {
                            spinner.setSelection(1);
                        }
                    }
                }
            }
        }

        // The progress bar covers both single requests and the whole path walk, which spans
        // several requests.
        if (progressBar != null) {
            boolean visible = requestInProgress || loadingSelectionPath;
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the form once per onCreate. For an existing address it sets the account and moderation
     * positions, the text fields and the phone prefix, and, when no path was restored, builds
     * selectionPath from the address's five location ids with empty labels, which is enough
     * because applyLocationList matches on id alone. It then always requests countries; with a
     * non-empty path that request starts the walk in applyLocationList. Listeners are attached
     * before the first request so that the country preselection in updateSpinnerVisibility
     * triggers a city request.
     */
    private void populateForm() {
        setSpinnerListeners();
        updateSpinnerVisibility();

        if (address != null) {

            // Account type selection
            if (!TextUtils.isEmpty(address.getTaxNumber())) {
                // A stored tax number selects position 1 of the account type list, the legal
                // entity case in onClick; an empty one keeps the saved or default position.
                this.accountTypeSpinnerSelectedPosition = 1;
            }

            // ModerationType selection
            if ("CORPORATE".equals(address.getType()) || AddressTypeRalEnum.PARTNERSHIP.name().equals(address.getType())) {
                // Both CORPORATE and the PARTNERSHIP type map to the CORPORATE moderation
                // position; any other type keeps the saved or default position.
                moderationSpinnerSelectedPosition = 1;
            }

            // Populate text fields
            nameInput.setText(address.getName());
            firstNameInput.setText(address.getFirstname());
            companyNameInput.setText(address.getCompanyName());
            lastNameInput.setText(address.getLastname());
            idNumberInput.setText(address.getIdNumber());

            // The prefix comes from the mobile phone, or from the home phone when the mobile phone
            // is empty; the loop selects the matching entry of the phone code array, and when
            // nothing matches the spinner keeps its current position.
            String phone = PhoneUtils.getPhoneCode(TextUtils.isEmpty(address.getMobilePhone()) ? address.getHomePhone() : address.getMobilePhone());
            String[] phoneArray = getResources().getStringArray(R.array.i);
            for (String gsmPrefix : phoneArray) {
                if (phone.equals(gsmPrefix)) {
                    phoneCodeSpinner.setSelection(Arrays.asList(phoneArray).indexOf(gsmPrefix));
                }
            }

            // Uses the same mobile-then-home choice as the prefix, so the prefix and the local
            // part come from one number.
            String fieldValue = !TextUtils.isEmpty(address.getMobilePhone()) ? address.getMobilePhone() : address.getHomePhone();
            phoneInput.setText(PhoneUtils.getLocalNumber(fieldValue));

            addressInput.setText(address.getAddress());
            taxNumberInput.setText(address.getTaxNumber());

            if (selectionPath == null || selectionPath.size() == 0) {
                // Build path.
                Country country = new Country(address.getCountryId(), "");
                City city = new City(address.getCityId(), "");
                Town town = new Town(address.getTownId(), "");
                District district = new District(address.getDistrictId(), "");
                Quarter quarter = new Quarter(address.getQuarterId(), "");

                // Path order country, city, town, district, quarter matches the levels of
                // getSpinner; a stored id of "0" marks the place where getLastValidSelectionIndex
                // treats the chain as ended.
                selectionPath = new ArrayList<>();
                selectionPath.add(country);
                selectionPath.add(city);
                selectionPath.add(town);
                selectionPath.add(district);
                selectionPath.add(quarter);
            }

            // Marking the walk here hides the location spinners and mutes onItemSelected until
            // applyLocationList reaches the end of the path.
            if (selectionPath != null && selectionPath.size() > 0)
                loadingSelectionPath = true;
        }
        // Fetch countries.
        fetchLocations(null, null);

        // Runs before populateAccountTypes gives the spinners adapters; the listeners attached in
        // onCreate run it again when those spinners get their selection.
        updateAccountTypeVisibility();

        if (taxOffices != null) {
            populateTaxOffices();
        }

        populateAccountTypes();
        String accountType = moderationSpinner.getSelectedItemPosition() == 0 ?
                "PERSONAL" :
                "CORPORATE";
        // Tax offices for the address's city are requested for an existing address that has a tax
        // office id or sits in the PERSONAL position; a new address gets them only after a city is
        // picked in onItemSelected.
        if (address != null && (!ValidationUtilities.isNullOrEmpty(address.getTaxOfficeId()) || accountType.equalsIgnoreCase("PERSONAL"))) {
            sendRequest(getModel().publishing.getTaxOffices(address.getCityId()), new GetTaxOfficeCallBack());
        }
    }

    /**
     * Builds a spinner adapter whose item 0 is a placeholder titled from a string resource with a
     * null tag, followed by one item per location tagged with that location, so spinner position i
     * holds locations.get(i - 1). A null list returns null, which hides the level in
     * updateSpinnerVisibility; an empty list gives only the placeholder, a count of 1, which is
     * hidden too. Types outside the five levels throw.
     */
    public static SpinnerAdapter createLocationAdapter(Context context, AddressUtils.LocationType locationType, List<? extends Location> locations) {
        if (locations == null)
            return null;

        List<SimpleListItem> items = new ArrayList<>();
        SimpleListItem.Builder builder = new SimpleListItem.Builder();

        switch (locationType) {
            case COUNTRY:
            case CITY:
            case TOWN:
            case DISTRICT:
            case QUARTER:
                builder.setTitle(context.getString(R.string.Et)).setTag(null);
                items.add(builder.build());

                for (Location item : locations) {
                    builder.setTitle(item.getLabel()).setTag(item);
                    items.add(builder.build());
                }
                break;

            default:
                throw new IllegalArgumentException("type");
        }

        return new SimpleListItem.Adapter(context,
                items,
                new int[]{R.layout.Xi},
                new int[]{R.layout.Wi},
                false);
    }

    /**
     * Reads the tag of the selected item; the placeholder, no selection or a null adapter all give
     * null, which validateForm treats as a missing level.
     */
    private Location getSelectedLocation(AddressUtils.LocationType type) {

        Object item = getSpinner(type).getSelectedItem();
        if (item instanceof SimpleListItem) {
            Object data = ((SimpleListItem) item).tag;
            if (data instanceof Location) {
                return (Location) data;
            }
        }

        return null;
    }

    /**
     * Rebuilds selectionPath from the current spinner selections just before state is saved.
     * Levels with no selection are left out rather than stored as null, so the list holds only
     * selected locations, in level order.
     */
    private void saveSelectionPath() {

        selectionPath = new ArrayList<>();

        for (AddressUtils.LocationType type : AddressUtils.LocationType.getValues()) {

            Location location = getSelectedLocation(type);
            if (location != null) {
                selectionPath.add(location);
            }
        }
    }

    /**
     * Maps each level to its spinner; every loop over AddressUtils.LocationType.getValues relies
     * on this covering each returned value, since any other value throws.
     */
    private Spinner getSpinner(AddressUtils.LocationType type) {

        switch (type) {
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

    private LinearLayout getLayout(AddressUtils.LocationType type) {
        switch (type) {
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
     * Inverse of getSpinner, matched by reference; only the five location spinners are registered
     * with onItemSelected, so no other spinner reaches here.
     */
    private AddressUtils.LocationType getLocationType(Spinner spinner) {

        if (spinner == countrySpinner) {
            return AddressUtils.LocationType.COUNTRY;
        } else if (spinner == citySpinner) {
            return AddressUtils.LocationType.CITY;
        } else if (spinner == townSpinner) {
            return AddressUtils.LocationType.TOWN;
        } else if (spinner == districtSpinner) {
            return AddressUtils.LocationType.DISTRICT;
        } else if (spinner == quarterSpinner) {
            return AddressUtils.LocationType.QUARTER;
        }

        throw new IllegalArgumentException("type");
    }

    /**
     * Shows either the personal section or the corporate section, based on the moderation
     * position. In the corporate case, account type position 0 shows the individual section and
     * hides the tax office section, and any other position swaps them; the personal case always
     * shows the individual section and hides both the tax office section and the corporate fields.
     */
    private void updateAccountTypeVisibility() {
        String accountType = moderationSpinner.getSelectedItemPosition() == 0 ?
                "PERSONAL" :
                "CORPORATE";

        if ("CORPORATE".equals(accountType)) {
            personalSection.setVisibility(View.GONE);
            updateCorporateVisibility();
            corporateSection.setVisibility(View.VISIBLE);

            int selectedItemPosition = accountTypeSpinner.getSelectedItemPosition();
            if (selectedItemPosition == 0) { // Individual
                individualSection.setVisibility(View.VISIBLE);
                taxOfficeSection.setVisibility(View.GONE);
            } else { // Tax Office
                individualSection.setVisibility(View.GONE);
                taxOfficeSection.setVisibility(View.VISIBLE);
            }
        } else {
            personalSection.setVisibility(View.VISIBLE);
            corporateFieldsLayout.setVisibility(View.GONE);
            corporateSection.setVisibility(View.GONE);
            individualSection.setVisibility(View.VISIBLE);
            taxOfficeSection.setVisibility(View.GONE);
        }
    }

    /**
     * Fills taxOfficeSpinner with office names, each at the same index as its entry in taxOffices,
     * then applies taxOfficeSpinnerSelectedPosition, so callers set that position first. Both
     * callers have a non-null taxOffices at this point.
     */
    private void populateTaxOffices() {
        String[] taxOfficesTitle = new String[taxOffices.size()];
        for (TaxOfficeObject taxOfficeObject : taxOffices) {
            taxOfficesTitle[taxOffices.indexOf(taxOfficeObject)] = taxOfficeObject.getName();
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter(this, R.layout.Xi, taxOfficesTitle);
        adapter.setDropDownViewResource(R.layout.Wi);
        taxOfficeSpinner.setAdapter(adapter);
        taxOfficeSpinner.setSelection(taxOfficeSpinnerSelectedPosition);
    }


    /**
     * Looks up every view once; onCreate sets address, editable and deleteEnabled before calling
     * it, because the title and the choice of edit or create buttons are made here. In edit mode
     * the edit button, and the delete button when deletion is enabled and an address exists, are
     * wired to onClick; in create mode only the create button is.
     */
    private void bindViews() {
        nameInput = (EditText) findViewById(R.id.JE);
        firstNameInput = (EditText) findViewById(R.id.fF);
        companyNameInput = (EditText) findViewById(R.id.RE);
        lastNameInput = (EditText) findViewById(R.id.pF);
        idNumberInput = (EditText) findViewById(R.id.vF);
        phoneInput = (EditText) findViewById(R.id.bF);
        addressInput = (EditText) findViewById(R.id.IE);
        taxNumberInput = (EditText) findViewById(R.id.sF);
        addressNameLabel = (TextView) findViewById(R.id.KE);
        addressNameError = (TextView) findViewById(R.id.LE);
        nameLabel = (TextView) findViewById(R.id.gF);
        nameError = (TextView) findViewById(R.id.hF);
        companyNameLabel = (TextView) findViewById(R.id.SE);
        companyNameError = (TextView) findViewById(R.id.TE);
        surnameLabel = (TextView) findViewById(R.id.qF);
        surnameError = (TextView) findViewById(R.id.rF);
        countryLabel = (TextView) findViewById(R.id.WE);
        countryError = (TextView) findViewById(R.id.XE);
        cityLabel = (TextView) findViewById(R.id.PE);
        cityError = (TextView) findViewById(R.id.QE);
        townLabel = (TextView) findViewById(R.id.zF);
        townError = (TextView) findViewById(R.id.AF);
        districtLabel = (TextView) findViewById(R.id.ZE);
        districtError = (TextView) findViewById(R.id.aF);
        quarterLabel = (TextView) findViewById(R.id.mF);
        quarterError = (TextView) findViewById(R.id.nF);
        addressLabel = (TextView) findViewById(R.id.ME);
        addressError = (TextView) findViewById(R.id.NE);
        phoneLabel = (TextView) findViewById(R.id.cF);
        phoneError = (TextView) findViewById(R.id.dF);
        kvkkTextView = (TextView) findViewById(R.id.dG);

        tcknError = (TextView) findViewById(R.id.xF);
        tcknLabel = (TextView) findViewById(R.id.wF);
        taxNumberLabel = (TextView) findViewById(R.id.tF);
        taxNumberError = (TextView) findViewById(R.id.uF);

        countryLayout = (LinearLayout) findViewById(R.id.VE);
        cityLayout = (LinearLayout) findViewById(R.id.OE);
        townLayout = (LinearLayout) findViewById(R.id.yF);
        districtLayout = (LinearLayout) findViewById(R.id.YE);
        quarterLayout = (LinearLayout) findViewById(R.id.lF);
        corporateFieldsLayout = (LinearLayout) findViewById(R.id.UE);
        personalSection = (LinearLayout) findViewById(R.id.jF);
        corporateSection = (LinearLayout) findViewById(R.id.iF);
        individualSection = (LinearLayout) findViewById(R.id.kF);
        taxOfficeSection = (LinearLayout) findViewById(R.id.EE);

        countrySpinner = (Spinner) findViewById(R.id.Yc);
        citySpinner = (Spinner) findViewById(R.id.T9);
        townSpinner = (Spinner) findViewById(R.id.TW);
        districtSpinner = (Spinner) findViewById(R.id.Wf);
        quarterSpinner = (Spinner) findViewById(R.id.EH);
        phoneCodeSpinner = (Spinner) findViewById(R.id.eF);
        taxOfficeSpinner = (Spinner) findViewById(R.id.eS);
        taxOfficeHint = (TextView) findViewById(R.id.aG);
        accountTypeSpinner = (Spinner) findViewById(R.id.i);
        moderationSpinner = (Spinner) findViewById(R.id.h);

        progressBar = (ProgressBar) findViewById(R.id.iE);

        Button buttonCreate = (Button) findViewById(R.id.BF);
        Button buttonDelete = (Button) findViewById(R.id.CF);
        Button buttonEdit = (Button) findViewById(R.id.DF);
        buttonsLayout = (LinearLayout) findViewById(R.id.Bu);

        if (editable) {
            setTitleResId(R.string.CG);

            buttonCreate.setVisibility(View.GONE);
            buttonEdit.setVisibility(View.VISIBLE);
            buttonEdit.setOnClickListener(this);

            if (deleteEnabled && address != null) {
                buttonDelete.setVisibility(View.VISIBLE);
                buttonDelete.setOnClickListener(this);
            }

            buttonsLayout.setVisibility(View.VISIBLE);
        } else {
            setTitleResId(R.string.aG);

            // The buttons layout is hidden when adding a new address.
            buttonsLayout.setVisibility(View.GONE);

            buttonCreate.setOnClickListener(this);
            buttonCreate.setVisibility(View.VISIBLE);
        }

        ((ImageView) findViewById(R.id.d1)).setOnClickListener(this);
        // The consent text opens its link only after KvkkInfoCallBack has stored the info.
        kvkkTextView.setOnClickListener(view -> openKvkkLink(view));
    }

    /**
     * Registers this activity with all five location spinners; applyLocationList calls it again
     * when a path walk ends.
     */
    private void setSpinnerListeners() {
        for (AddressUtils.LocationType type : AddressUtils.LocationType.getValues()) {
            Spinner spinner = getSpinner(type);

            spinner.setOnItemSelectedListener(this);
        }
    }

    /**
     * Requests the consent text shown in kvkkTextView; KvkkInfoCallBack handles the reply.
     */
    private void loadKvkkInfo() {
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC),
                new KvkkInfoCallBack());
    }

    private void openKvkkLink(View view) {
        if (kvkkInfo == null) {
            return;
        }
        openUrl(kvkkInfo.getUrl());
    }

    /**
     * Stores the consent info for openKvkkLink and shows its content rendered from HTML.
     */
    private static final class KvkkInfoCallBack extends BaseCallback<AccountMngAddAddressActivity, KvkkInfoResponse> {

        KvkkInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(@NonNull AccountMngAddAddressActivity instance, @NonNull Request request, @NonNull KvkkInfoResponse result) {
            instance.kvkkInfo = result;
            instance.kvkkTextView.setText(Html.fromHtml(result.getContent()));
        }
    }

    /**
     * Receives one level's list, installs it as that spinner's adapter and, during a path walk,
     * tries to reselect the stored location for that level by id. On a match with a lower level
     * available it starts the next request and returns early, keeping requestInProgress true and
     * the walk running. With path ids [90, 34, 7] and a TOWN list containing id 7, item 7 is
     * selected and a district request starts; the DISTRICT list then finds ordinal 3 equal to the
     * size 3 and ends the walk.
     */
    private void applyLocationList(AddressUtils.LocationType locationType, ImmutableList<? extends Location> locations) {
        SpinnerAdapter adapter = createLocationAdapter(this, locationType, locations);
        Spinner spinner = getSpinner(locationType);
        spinner.setAdapter(adapter);

        if (loadingSelectionPath) {
            Location selected = null;
            // The type's ordinal is the index into selectionPath, so the path must list its levels
            // in the enum's order.
            if (selectionPath != null) {

                // Restore selection for a given type.
                if (locationType.ordinal() <= selectionPath.size()) {
                    // The path has no entry for this level when it ends right before it.
                    selected = locationType.ordinal() == selectionPath.size() ? null : selectionPath.get(locationType.ordinal());
                }
            }

            if (selected != null) {
                // Restore selection for a given type.
                for (int i = 0, size = adapter.getCount(); i < size; i++) {

                    // The placeholder at position 0 has a null tag and never matches; a match at a
                    // level with no child type falls through and ends the walk below.
                    Object item = adapter.getItem(i);
                    if (item instanceof SimpleListItem) {
                        Object tag = ((SimpleListItem) item).tag;
                        if (tag instanceof Location && selected.getId().equals(((Location) tag).getId())) {

                            // Set selection as restored.
                            spinner.setSelection(i);
                            Location location = (Location) tag;

                            // Can fetch further level of locations.
                            if (AddressUtils.getChildType(locationType) != null) {

                                fetchLocations(locationType, location.getId());
                                return;
                            }
                        }
                    }
                }
            }

            // Selection path has ended here.
            loadingSelectionPath = false;
            setSpinnerListeners();
        }

        // Reached both when no walk is running and when a walk has just ended, so the spinners are
        // re-enabled and shown in either case.
        requestInProgress = false;
        updateSpinnerVisibility();
    }

    /**
     * Undoes a failed-field highlight: normal label color and hidden error text.
     */
    private void setLabelNormal(TextView label, TextView error) {
        label.setTextColor(getResources().getColor(R.color.a2));
        error.setVisibility(View.GONE);
    }

    // Restores the error highlight of a field from the saved state.
    private void restoreErrorState(TextView label, TextView error, Bundle savedInstanceState, String key) {
        label.setTextColor(savedInstanceState.getBoolean(key) ? getResources().getColor(R.color.p) : getResources().getColor(R.color.a2));
        error.setVisibility(savedInstanceState.getBoolean(key) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an index of the selected location when the chain ends.
     */
    private int getLastValidSelectionIndex() {
        // Scans from index 1 for the first location whose id is "0" and returns the index before
        // it; with no such entry it returns the last index. Ids ["90", "34", "0", "0", "0"] give
        // 1, and ["90", "34", "7"] give 2. An empty path would give -1, so the caller checks the
        // size first.
        final int size = selectionPath.size();
        int selectedIndex = size - 1;

        // Start looking from index 1 to skip country.
        for (int i = 1; i < size; ++i) {
            if (TextUtils.equals(selectionPath.get(i).getId(), "0")) {
                // Set the last valid value.
                selectedIndex = i - 1;
                break;
            }
        }

        return selectedIndex;
    }

    /**
     * Maps the tax office spinner position to that office's id as a string. It returns null when
     * no offices are loaded or when the position has no office, such as Spinner.INVALID_POSITION
     * (-1) before any selection; with three offices, position 2 yields the third office's id.
     */
    private String getSelectedTaxOfficeId() {
        if (ValidationUtilities.isNullOrEmptyCollection(taxOffices)) {
            return null;
        }

        final TaxOfficeObject taxOfficeObject;

        // Try and get a tax office entry using the selected index.
        // We can throw IndexOutOfBounds exceptions because we don't check list size.
        try {
            taxOfficeObject = taxOffices.get(taxOfficeSpinner.getSelectedItemPosition());
        } catch (IndexOutOfBoundsException ioobe) {
            // Ignore.
            return null;
        }

        return taxOfficeObject != null ? String.valueOf(taxOfficeObject.getId()) : null;
    }

    private void resetErrorStates() {

        // Resets all thirteen label and error pairs that validateForm can mark.
        setLabelNormal(tcknLabel, tcknError);
        setLabelNormal(taxNumberLabel, taxNumberError);
        setLabelNormal(addressNameLabel, addressNameError);
        setLabelNormal(nameLabel, nameError);
        setLabelNormal(surnameLabel, surnameError);
        setLabelNormal(addressLabel, addressError);
        setLabelNormal(countryLabel, countryError);
        setLabelNormal(cityLabel, cityError);
        setLabelNormal(townLabel, townError);
        setLabelNormal(districtLabel, districtError);
        setLabelNormal(quarterLabel, quarterError);
        setLabelNormal(companyNameLabel, companyNameError);
        setLabelNormal(phoneLabel, phoneError);

    }

    /**
     * Sets the account type list from an array resource and applies the stored position, then does
     * the same for the moderation spinner; setting these selections lets the listeners from
     * onCreate refresh the visible sections.
     */
    public void populateAccountTypes() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.a, com.jalvera.R.layout.Xi);
        adapter.setDropDownViewResource(R.layout.Wi);
        accountTypeSpinner.setAdapter(adapter);
        accountTypeSpinner.setSelection(accountTypeSpinnerSelectedPosition);
        populateModerationTypes();
    }

    /**
     * Applies moderationSpinnerSelectedPosition only after the adapter is set, since a position
     * has meaning only against a loaded list.
     */
    public void populateModerationTypes() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.m, R.layout.Xi);
        adapter.setDropDownViewResource(R.layout.Wi);
        moderationSpinner.setAdapter(adapter);
        moderationSpinner.setSelection(moderationSpinnerSelectedPosition);
    }

    /**
     * Corporate-only fields are shown for any moderation position other than 0.
     */
    private void updateCorporateVisibility() {
        int selectedItemPosition = moderationSpinner.getSelectedItemPosition();
        if (selectedItemPosition == 0) {
            corporateFieldsLayout.setVisibility(View.GONE);
        } else {
            corporateFieldsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles three kinds of click: save, where three button ids share one path, the info icon,
     * and delete. Save runs validateForm; on success it gathers the fields by the moderation and
     * account type positions and posts a new MyAddressesResult.Address, and otherwise it shows a
     * required-fields dialog. AccountMngSecureTradePaymentActivity.trackingSent is set on every
     * save click, whether or not validation passes.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.DF || view.getId() == R.id.BF || view.getId() == R.id.oF) {
            if (validateForm()) {
                String accountType = null;
                String addressId = null;
                String firstname = null;
                String lastname = null;
                String idNumber = null;
                String companyName = null;
                String taxNumber = null;
                String taxOfficeId = null;
                // Operator stays "UNKNOWN" for new addresses; edits keep the stored operator
                // unless it is null or empty.
                String operator = "UNKNOWN";

                // Positions other than 0 and 1 leave accountType null.
                switch (moderationSpinner.getSelectedItemPosition()) {
                    case 0:
                        accountType = "PERSONAL";
                        break;
                    case 1:
                        accountType = "CORPORATE";
                        break;
                }
                if (address == null) {

                    // Account Type (PERSONAL / CORPORATE)
                    switch (moderationSpinner.getSelectedItemPosition()) {
                        case 0: // PERSONAL
                            idNumber = idNumberInput.getText().toString();
                            firstname = firstNameInput.getText().toString();
                            lastname = lastNameInput.getText().toString();
                            break;
                        // New corporate addresses send empty first and last names, which
                        // validateForm does not require in this case.
                        case 1: // CORPORATE
                            // Tax Office ID
                            firstname = "";
                            lastname = "";
                            companyName = companyNameInput.getText().toString();
                            // A new corporate address reads the office at the spinner position,
                            // or null when no offices are loaded or the position is outside them.
                            taxOfficeId = getSelectedTaxOfficeId();
                            // Account Type (INDIVIDUAL / LEGAL_ENTITY)
                            switch (accountTypeSpinner.getSelectedItemPosition()) {
                                case 0: // INDIVIDUAL
                                    idNumber = idNumberInput.getText().toString();
                                    break;
                                case 1: // LEGAL_ENTITY
                                    taxNumber = taxNumberInput.getText().toString();
                                    break;
                            }
                            break;
                    }
                    operator = "UNKNOWN";
                } else {

                    // An empty stored id is sent as null, the same as for a new address.
                    if (address.getId() != null && !address.getId().isEmpty()) {
                        addressId = address.getId();
                    }

                    if ("CORPORATE".equals(accountType)) {
                        // When a corporate address is edited, the stored first and last names are
                        // sent back unchanged rather than read from the hidden personal inputs.
                        firstname = address.getFirstname();
                        lastname = address.getLastname();
                        companyName = companyNameInput.getText().toString();

                        // Tax Office ID
                        taxOfficeId = getSelectedTaxOfficeId();

                        // Account Type (INDIVIDUAL / LEGAL_ENTITY)
                        switch (accountTypeSpinner.getSelectedItemPosition()) {
                            case 0: // INDIVIDUAL
                                idNumber = idNumberInput.getText().toString();
                                break;
                            case 1: // LEGAL_ENTITY
                                taxNumber = taxNumberInput.getText().toString();
                                break;
                        }

                    } else {
                        idNumber = idNumberInput.getText().toString();
                        firstname = firstNameInput.getText().toString();
                        lastname = lastNameInput.getText().toString();
                    }

                    operator = address.getOperator();

                    if (operator == null || operator.isEmpty()) {
                        operator = "UNKNOWN";
                    }
                }

                String addressName = addressInput.getText().toString();
                String name = nameInput.getText().toString();
                String[] phoneArray = getResources().getStringArray(R.array.i);
                String mobilePhone = "";
                if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                    // Built as the selected prefix, a hyphen and PhoneUtils.getDigits of the
                    // input; an empty input sends an empty string.
                    mobilePhone = phoneArray[phoneCodeSpinner.getSelectedItemPosition()] + "-" + PhoneUtils.getDigits(phoneInput.getText().toString());
                }
                // validateForm has already rejected a missing country or city, so these two
                // selections are non-null here; lower levels fall back to "0", the value
                // getLastValidSelectionIndex reads as the end of a stored path.
                String countryId = getSelectedLocation(AddressUtils.LocationType.COUNTRY).getId();
                String cityId = getSelectedLocation(AddressUtils.LocationType.CITY).getId();
                String townId = getSelectedLocation(AddressUtils.LocationType.TOWN) != null ? getSelectedLocation(AddressUtils.LocationType.TOWN).getId() : "0";
                String districtId = getSelectedLocation(AddressUtils.LocationType.DISTRICT) != null ? getSelectedLocation(AddressUtils.LocationType.DISTRICT).getId() : "0";
                String quarterId = getSelectedLocation(AddressUtils.LocationType.QUARTER) != null ? getSelectedLocation(AddressUtils.LocationType.QUARTER).getId() : "0";

                // The field is replaced before the request, so from here on it holds the submitted
                // values, including when the request fails. The same mobilePhone string fills two
                // of the constructor's slots.
                address = new MyAddressesResult.Address(addressName,
                        name,
                        addressId,
                        accountType,
                        firstname,
                        lastname,
                        mobilePhone,
                        taxNumber,
                        idNumber,
                        countryId,
                        cityId,
                        townId,
                        districtId,
                        quarterId,
                        mobilePhone,
                        "",
                        taxOfficeId,
                        companyName,
                        operator);

                // PostAddressCallBack sets the result and finishes on success.
                sendRequest(getModel().publishing.postAddress(address), new PostAddressCallBack());
            } else {
                MessageDialogFragment.showDialogFromResources(this, "editAdddressFillRequiredFields", 0, R.string.bv,
                        R.string.Zu, R.string.rw, 0, 0);
            }
            AccountMngSecureTradePaymentActivity.trackingSent = Boolean.TRUE;

        } else if (view.getId() == R.id.d1) {
            BaseUiUtilities.showInfoDialog(this, "address_name_question_mark", getString(R.string.lc), getString(R.string.Qb));
        } else if (view.getId() == R.id.CF) {
            // Deleting parses the stored id as a Long; the delete button is wired only in edit
            // mode with an address present, so address is set here.
            sendRequest(getModel().resources.myResource.deleteAddress(Long.valueOf(address.getId())), new DeleteAddressCallBack());
        }
    }

    /**
     * Order matters here: the navigation drawer choice comes before super.onCreate, extras are
     * read before bindViews uses address and deleteEnabled, and saved state is restored after the
     * views exist but before populateForm reads it.
     */
    @Override
    public void onCreate(Bundle instanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(instanceState);

        hideActionBarHome();
        setContentView(R.layout.tg);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            address = (com.jalvera.model.publishing.response.MyAddressesResult.Address) extras.getParcelable("address");
            purchaseAddressType = extras.getString("get_purchase_adress_type");
            calledActivityFlag = extras.getInt("flagCalledActivity", -1);
            deleteEnabled = extras.getBoolean(EXTRA_DELETE_ENABLED, true);
        }

        // Edit mode follows solely from the presence of an address extra.
        editable = address != null;

        bindViews();

        loadKvkkInfo();
        setupPhoneField();
        setupPhoneCodeSpinner();
        // Changing account type or moderation redraws the sections and clears all highlights,
        // because the set of required fields changes with them.
        accountTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int pos, long id
                    ) {
                        updateAccountTypeVisibility();
                        resetErrorStates();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                        // Do nothing.
                    }
                });

        moderationSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int pos, long id
                    ) {
                        updateAccountTypeVisibility();
                        resetErrorStates();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                        // Do nothing.
                    }
                });

        if (instanceState != null) {
            restoreState(instanceState);
        }

        populateForm();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.K, menu);
        return true;
    }

    /**
     * Note: this is called when the selection changes.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Handles a pick in any of the five location spinners. A pick that differs from the last
        // valid stored path entry, or any pick during a path walk, is ignored. Otherwise the lower
        // levels' adapters are cleared, the path is dropped, the children of the picked location
        // are requested unless it is a quarter, and picking a city also requests its tax offices.
        final Spinner spinner = (Spinner) parent;
        final AddressUtils.LocationType type = getLocationType(spinner);
        final Location location = getSelectedLocation(type);

        // If we have a valid selection path and spinner selection has changed.
        if (selectionPath != null && location != null && selectionPath.size() > 0) {
            // Compared against the entry from getLastValidSelectionIndex whatever level was
            // picked; with path ids ["90", "34", "0", "0", "0"] that is city 34, so while the path
            // is set, a pick with any other id returns here.
            Location selectedOnPath = selectionPath.get(getLastValidSelectionIndex());

            // If the picked item differs from the last valid path item, the path is still being restored: ignore.
            if (!selectedOnPath.getId().equals(location.getId())) {

                return;
            }
        }

        if (loadingSelectionPath) {

            return;
        }

        // Clear the adapters of all lower levels.
        switch (type) {
            // Cases fall through on purpose: a country pick clears city, town, district and
            // quarter, a district pick clears only quarter, and a quarter pick clears nothing.
            case COUNTRY:
                citySpinner.setAdapter(null);
            case CITY:
                townSpinner.setAdapter(null);
            case TOWN:
                districtSpinner.setAdapter(null);
            case DISTRICT:
                quarterSpinner.setAdapter(null);
                break;
            default:
                break;
        }

        // Dropping the path turns off the check above for later picks, so they are no longer
        // compared against the stored address's locations.
        selectionPath = null;

        // Picking the placeholder leaves location null: the lower levels are cleared but nothing
        // is requested.
        if (location != null) {
            if (type != AddressUtils.LocationType.QUARTER) {
                fetchLocations(type, location.getId());
            }
        }

        if (location != null && type == AddressUtils.LocationType.CITY) {
            sendRequest(getModel().publishing.getTaxOffices(location.getId()), new GetTaxOfficeCallBack());
            // Resetting to 0 makes a new city's list start at its first office;
            // GetTaxOfficeCallBack then also sets 0 for a new address, or the stored office's
            // index for an existing one.
            taxOfficeSpinnerSelectedPosition = 0;
        }

        // Runs right after fetchLocations has set requestInProgress, so the spinners stay disabled
        // until the reply arrives.
        updateSpinnerVisibility();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        // Do nothing.
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This menu item cancels the form without saving.
        if (item.getItemId() == R.id.ly) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After any pause the stored path is dropped, so onItemSelected stops comparing picks
        // against it; the first onResume after onCreate keeps it because paused is still false.
        if (paused)
            selectionPath = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // The path is rebuilt from the current selections, so a later restoreState receives what
        // was on screen.
        saveSelectionPath();

        outState.putParcelable(SAVED_ADDRESS, address);
        outState.putParcelableArrayList(SAVED_SELECTION_PATH, selectionPath);
        outState.putParcelable(SAVED_TAX_OFFICES, taxOffices);
        outState.putBoolean(SAVED_EDITABLE, editable);
        outState.putBoolean(SAVED_REQUEST_IN_PROGRESS, requestInProgress);
        outState.putBoolean(SAVED_LOADING_SELECTION_PATH, loadingSelectionPath);
        outState.putParcelable(SAVED_COUNTRY_SPINNER_STATE, new LocationSpinnerState(AddressUtils.LocationType.COUNTRY, countrySpinner));
        outState.putParcelable(SAVED_CITY_SPINNER_STATE, new LocationSpinnerState(AddressUtils.LocationType.CITY, citySpinner));
        outState.putParcelable(SAVED_TOWN_SPINNER_STATE, new LocationSpinnerState(AddressUtils.LocationType.TOWN, townSpinner));
        outState.putParcelable(SAVED_DISTRICT_SPINNER_STATE, new LocationSpinnerState(AddressUtils.LocationType.DISTRICT, districtSpinner));
        outState.putParcelable(SAVED_QUARTER_SPINNER_STATE, new LocationSpinnerState(AddressUtils.LocationType.QUARTER, quarterSpinner));
        // Each flag records whether that field's error text was visible, which restoreErrorState
        // turns back into the highlight.
        outState.putBoolean(SAVED_REQUIRED_ADDRESS_NAME, addressNameError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_NAME, nameError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_SURNAME, surnameError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_COUNTRY, countryError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_CITY, cityError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_TOWN, townError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_DISTINCT, districtError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_QUARTER, quarterError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_ADDRESS, addressError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_PHONE_NUMBER, phoneError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_TCKN, tcknError.getVisibility() == View.VISIBLE ? true : false);
        outState.putBoolean(SAVED_REQUIRED_TAX_NUMBER, taxNumberError.getVisibility() == View.VISIBLE ? true : false);
        // Positions, not ids, are saved; they are reapplied against lists that restoreState and
        // the later requests rebuild.
        outState.putInt(SAVE_TAX_OFFICE_ID, taxOfficeSpinner.getSelectedItemPosition());
        outState.putInt(SAVED_ACCOUNT_TYPE, accountTypeSpinner.getSelectedItemPosition());
        outState.putInt(SAVED_MODERATION_TYPE, moderationSpinner.getSelectedItemPosition());
    }

    /**
     * On success, puts the returned id into the launching intent as operatedAddressId, adds the
     * purchase address type when set and flagCalledActivity 2 when the activity was started with
     * that flag, and finishes with RESULT_OK.
     */
    private static final class PostAddressCallBack extends BaseCallback<AccountMngAddAddressActivity, Long> {

        private PostAddressCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(@NonNull AccountMngAddAddressActivity instance, @NonNull Request request, @NonNull Long result) {
            final Intent intent = instance.getIntent();
            intent.putExtra("operatedAddressId", result);
            if (!TextUtils.isEmpty(instance.purchaseAddressType)) {
                intent.putExtra("get_purchase_adress_type", instance.purchaseAddressType);
            }
            if (instance.calledActivityFlag != -1) {
                intent.putExtra("flagCalledActivity", 2);
            }
            instance.setResult(RESULT_OK, intent);
            instance.finish();
        }
    }

    /**
     * Parcelable snapshot of one location spinner: its level, its locations without the
     * placeholder, and its selected position. Because restoreSpinner rebuilds through
     * createLocationAdapter, which puts the placeholder back at position 0, the saved position
     * points at the same item again; a spinner with no adapter is saved with null locations and
     * restored with no adapter.
     */
    static class LocationSpinnerState implements Parcelable {
        private final AddressUtils.LocationType locationType;
        private final ArrayList<Location> locations;
        private final int selectedPosition;

        public LocationSpinnerState
                (AddressUtils.LocationType
                         locationType, Spinner spinner) {

            this.locationType = locationType;

            Adapter adapter = spinner.getAdapter();
            if (adapter == null) {
                locations = null;

            } else {
                int count = adapter.getCount();
                locations = new ArrayList<>(count);

                // Only items with a tag are kept, which drops the placeholder; the cast requires
                // every item to be a SimpleListItem, as createLocationAdapter builds them.
                for (int i = 0; i < count; ++i) {
                    SimpleListItem item = (SimpleListItem) adapter.getItem(i);

                    Object data = item.tag;
                    if (data != null) {
                        locations.add((Location) data);
                    }
                }
            }

            selectedPosition = spinner.getSelectedItemPosition();
        }

        public void restoreSpinner(Context context, Spinner spinner) {

            SpinnerAdapter adapter = createLocationAdapter(context, locationType, locations);
            spinner.setAdapter(adapter);

            // INVALID_POSITION (-1) means nothing was selected, so no selection is applied.
            if (selectedPosition != Spinner.INVALID_POSITION) {
                spinner.setSelection(selectedPosition);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The write order of level name, list and position must match the reading constructor
            // below; the level is stored by enum name and read back with Enum.valueOf.
            dest.writeString(locationType.name());
            dest.writeList(locations);
            dest.writeInt(selectedPosition);
        }

        private LocationSpinnerState(Parcel source) {
            locationType = Enum.valueOf(AddressUtils.LocationType.class, source.readString());
            locations = ParcelUtilities.readArrayList(source);
            selectedPosition = source.readInt();
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<LocationSpinnerState> CREATOR
                = new Parcelable.Creator<LocationSpinnerState>() {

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

    /**
     * Delivers one level's location list to applyLocationList, tagged with the level chosen in
     * fetchLocations; retrying is left to AutoRetryCallback.
     */
    private static final class AutoFetchLocationsCallback extends AutoRetryCallback<AccountMngAddAddressActivity, ImmutableList<? extends Location>> {

        private final AddressUtils.LocationType locationType;

        AutoFetchLocationsCallback(AddressUtils.LocationType locationType) {
            this.locationType = locationType;
        }

        @Override
        public void onResponse(@NonNull AccountMngAddAddressActivity instance, @NonNull Request request, @NonNull ImmutableList<? extends Location> result) {
            instance.applyLocationList(locationType, result);
        }
    }

    /**
     * Returns RESULT_OK with action delete and the purchase address type, which may be null, in a
     * fresh intent rather than the launching one.
     */
    private void finishAfterDeleteWithToast(boolean showToast) {
        if (showToast) {
            Toast.makeText(getApplicationContext(), getString(R.string.RD), Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent();
        intent.putExtra("action", "delete");

        // Preserve the purchase address type.
        intent.putExtra("get_purchase_adress_type", purchaseAddressType);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * After the base handling runs, a successful delete shows the toast and finishes.
     */
    private static final class DeleteAddressCallBack extends BaseCallback<AccountMngAddAddressActivity, Boolean> {

        @Override
        public void onSucceeded(@NonNull AccountMngAddAddressActivity instance, @NonNull Request request, @NonNull Boolean addressScheduledForDeletion) {
            super.onSucceeded(instance, request, addressScheduledForDeletion);

            instance.finishAfterDeleteWithToast(true);
        }
    }

    /**
     * Stores the city's offices and chooses the position to show. For an existing address with a
     * tax office id, it takes the index of the office whose id matches that value as a string; if
     * none matches, or the id is empty, the previous position is kept. A new address gets 0. It
     * then fills the spinner and swaps the hint for the spinner.
     */
    private static final class GetTaxOfficeCallBack extends BaseCallback<AccountMngAddAddressActivity, ListEntry<TaxOfficeObject>> {

        private GetTaxOfficeCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(@NonNull AccountMngAddAddressActivity instance, @NonNull Request request, @NonNull ListEntry<TaxOfficeObject> result) {
            instance.taxOffices = result;
            // In case of updating existing address get tax office saved value from address
            if (instance.address != null) {
                if (!TextUtils.isEmpty(instance.address.getTaxOfficeId())) {
                    for (TaxOfficeObject taxOfficeObject : result) {
                        if (instance.address.getTaxOfficeId().equals(String.valueOf(taxOfficeObject.getId()))) {
                            instance.taxOfficeSpinnerSelectedPosition = result.indexOf(taxOfficeObject);
                        }
                    }
                }
            } else {
                instance.taxOfficeSpinnerSelectedPosition = 0;
            }
            instance.populateTaxOffices();
            instance.taxOfficeHint.setVisibility(View.GONE);
            instance.taxOfficeSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the link in the app's own browser activity.
     */
    public void openUrl(String url) {
        startActivity(InAppBrowserActivity.createBaseIntent(this, url));
    }
}
