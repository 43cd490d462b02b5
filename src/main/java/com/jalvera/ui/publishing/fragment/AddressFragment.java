/*
 * Shows an address form for a publishing step and posts the address the user enters. setAddress
 * fills the form from an existing address or clears it for a new one; populateFields then loads
 * countries and walks the country, city, town, district and quarter spinners one level at a time
 * through fetchLocations, AutoFetchLocationsCallback and onLocationsFetched. While
 * loadingSelectionPath is set, a saved path of location ids is reselected level by level and
 * user-selection handling in onItemSelected is held back; afterwards, a change at one level clears
 * every level below it and fetches the children. Each location load also reloads the tax offices
 * for the selected city, and onClick validates the form before building and posting a
 * MyAddressesResult.Address. onSaveInstanceState and restoreState carry spinner contents,
 * selections, flags and required-field labels across recreation.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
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
import com.jalvera.api.AddressUtils;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PhoneUtils;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.TaxOfficeObject;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class AddressFragment extends Hilt_AddressFragment<AddressFragment>
        implements PublishingManager.FragmentCallback,
                   AdapterView.OnItemSelectedListener,
                   View.OnClickListener {
    /**
     * Set through onStepManagerSet; told when the fragment resumes or saves state, and asked for
     * its previous step after a successful post.
     */
    public PublishingManager publishingManager;
    public Button submitButton;
    public EditText nameEdit, firstNameEdit, lastNameEdit, phoneEdit, addressEdit, companyNameEdit, idNumberEdit, taxNumberEdit;
    public Spinner countrySpinner, cityEdit, townSpinner, districtSpinner, quarterSpinner, phoneCodeSpinner, accountTypeSpinner,
            moderationSpinner, taxOfficeSpinner;
    public LinearLayout countryLayout, townLayout, cityLayout, districtLayout, quarterLayout;
    public TextView nameLabel, countryLabel, cityLabel, townLabel, districtLabel, quarterLabel,
            addressLabel, taxOfficeLabel, surnameLabel, companyNameLabel, addressNameLabel;
    public ProgressBar progressBar;
    public LinearLayout corporateFieldsLayout, personalFieldsLayout, corporateTaxLayout, personalIdLayout, taxOfficeLayout, noAddressLayout;
    /**
     * The address being edited, or null for a new one. Where it is non-null, its type overrides
     * the moderation spinner when choosing between the personal and corporate fields.
     */
    public MyAddressesResult.Address selectedAddress;
    /**
     * Positions applied by the setup methods when their spinners get adapters, so a restored or
     * prefilled choice survives the adapter being replaced.
     */
    public int taxOfficeSelectedPosition, accountTypeSelectedPosition, moderationSelectedPosition;
    /**
     * Filled by GetTaxOfficeCallBack. The tax office spinner lists these in the same order, so a
     * spinner position indexes straight into this list in onClick.
     */
    public ListEntry<TaxOfficeObject> taxOffices;
    /**
     * requestInProgress disables the location spinners and shows the progress bar while a location
     * request runs. loadingSelectionPath marks the replay of selectionPath and hides the location
     * spinners until it ends.
     */
    public boolean editable, requestInProgress, loadingSelectionPath;
    /**
     * Locations to reselect, one per level. onLocationsFetched indexes it by the LocationType
     * ordinal, so entries are expected in that enum's order; null once the user changes a level.
     */
    public ArrayList<Location> selectionPath;

    public AddressFragment() {
        super();
    }

    public MyAddressesResult.Address getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * Rebuilds selectionPath from what the spinners show now, in getValues order, skipping levels
     * whose spinner has no adapter or sits on the header row. With country and city chosen but
     * town still on the header row, the path holds two entries.
     */
    public void saveSelectionPath() {
        selectionPath = new ArrayList<>();
        for (AddressUtils.LocationType type : AddressUtils.LocationType.getValues()) {
            Location location = getSelectedLocation(type);
            if (location != null) {
                selectionPath.add(location);
            }
        }
    }

    /**
     * Maps each location level to the row that wraps its spinner; any other type ends in
     * IllegalArgumentException.
     */
    public final LinearLayout getLocationLayout(AddressUtils.LocationType type) {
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
        }
        throw new IllegalArgumentException("type");
    }

    /**
     * Same mapping as getLocationLayout but to the spinner itself; getLocationType is its inverse.
     */
    private Spinner getLocationSpinner(AddressUtils.LocationType type) {
        switch (type) {
            case COUNTRY:
                return countrySpinner;
            case CITY:
                return cityEdit;
            case TOWN:
                return townSpinner;
            case DISTRICT:
                return districtSpinner;
            case QUARTER:
                return quarterSpinner;
        }
        throw new IllegalArgumentException("type");
    }

    /**
     * Returns null for the header row built by buildLocationAdapter, whose tag is null, and for a
     * spinner with no adapter, so null means no choice has been made at that level.
     */
    private Location getSelectedLocation(AddressUtils.LocationType type) {
        Object object = getLocationSpinner(type).getSelectedItem();
        if (object instanceof SimpleListItem) {
            Object tag = ((SimpleListItem) object).tag;
            if (tag instanceof Location) {
                return (Location) tag;
            }
        }

        return null;
    }

    /**
     * Sets up the moderation spinner too, so both spinners get their adapters together and start
     * at their stored positions.
     */
    public void setupAccountTypeSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.a, R.layout.Xi);
        adapter.setDropDownViewResource(R.layout.Wi);
        accountTypeSpinner.setAdapter(adapter);
        accountTypeSpinner.setSelection(accountTypeSelectedPosition);
        setupModerationSpinner();
    }

    /**
     * For a new address, moderation position 0 means PERSONAL and any other means CORPORATE; an
     * existing address uses its own type. Any type other than CORPORATE gets the personal layout.
     */
    public final void updateFormForAccountType() {
        String type = selectedAddress == null
                ? moderationSpinner.getSelectedItemPosition() == 0 ? "PERSONAL" : "CORPORATE"
                : selectedAddress.getType();

        if (type.equals("CORPORATE")) {
            personalFieldsLayout.setVisibility(View.GONE);
            corporateFieldsLayout.setVisibility(View.VISIBLE);
            corporateTaxLayout.setVisibility(View.VISIBLE);
            // Within the corporate form, account type position 0 asks for an id number and any
            // other position asks for a tax office.
            if (accountTypeSpinner.getSelectedItemPosition() == 0) {
                personalIdLayout.setVisibility(View.VISIBLE);
                taxOfficeLayout.setVisibility(View.GONE);
            }
            else {
                personalIdLayout.setVisibility(View.GONE);
                taxOfficeLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            personalFieldsLayout.setVisibility(View.VISIBLE);
            corporateFieldsLayout.setVisibility(View.GONE);
            corporateTaxLayout.setVisibility(View.GONE);
            personalIdLayout.setVisibility(View.VISIBLE);
            taxOfficeLayout.setVisibility(View.GONE);
        }
    }

    public void setupModerationSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.m, R.layout.Xi);
        adapter.setDropDownViewResource(R.layout.Wi);
        moderationSpinner.setAdapter(adapter);
        moderationSpinner.setSelection(moderationSelectedPosition);
    }

    /**
     * Builds the names in list order so that spinner position i shows taxOffices entry i, which
     * onClick relies on when reading the selected office id.
     */
    public void setupTaxOfficeSpinner() {
        String[] taxOfficeName = new String[taxOffices.size()];
        for (TaxOfficeObject taxOfficeObject : taxOffices) {
            taxOfficeName[taxOffices.indexOf(taxOfficeObject)] = taxOfficeObject.getName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.Xi, taxOfficeName);
        adapter.setDropDownViewResource(R.layout.Wi);
        taxOfficeSpinner.setAdapter(adapter);
        taxOfficeSpinner.setSelection(taxOfficeSelectedPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view is looked up once here; the later methods read these fields and assume the
        // view exists.
        View view = inflater.inflate(R.layout.tg, container, false);

        nameEdit = (EditText) view.findViewById(R.id.JE);
        firstNameEdit = (EditText) view.findViewById(R.id.fF);
        companyNameEdit = (EditText) view.findViewById(R.id.RE);
        lastNameEdit = (EditText) view.findViewById(R.id.pF);
        idNumberEdit = (EditText) view.findViewById(R.id.vF);
        phoneEdit = (EditText) view.findViewById(R.id.bF);
        // Cleared before the formatting watcher is added, so the watcher starts on an empty field.
        phoneEdit.setText(null);
        phoneEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        addressEdit = (EditText) view.findViewById(R.id.IE);
        taxNumberEdit = (EditText) view.findViewById(R.id.sF);

        addressNameLabel = (TextView) view.findViewById(R.id.KE);
        nameLabel = (TextView) view.findViewById(R.id.gF);
        companyNameLabel = (TextView) view.findViewById(R.id.SE);
        surnameLabel = (TextView) view.findViewById(R.id.qF);
        countryLabel = (TextView) view.findViewById(R.id.WE);
        cityLabel = (TextView) view.findViewById(R.id.PE);
        townLabel = (TextView) view.findViewById(R.id.zF);
        districtLabel = (TextView) view.findViewById(R.id.ZE);
        quarterLabel = (TextView) view.findViewById(R.id.mF);
        addressLabel = (TextView) view.findViewById(R.id.ME);
        taxOfficeLabel = (TextView) view.findViewById(R.id.aG);

        countryLayout = (LinearLayout) view.findViewById(R.id.VE);
        cityLayout = (LinearLayout) view.findViewById(R.id.OE);
        townLayout = (LinearLayout) view.findViewById(R.id.yF);
        districtLayout = (LinearLayout) view.findViewById(R.id.YE);
        quarterLayout = (LinearLayout) view.findViewById(R.id.lF);
        corporateFieldsLayout = (LinearLayout) view.findViewById(R.id.UE);
        personalFieldsLayout = (LinearLayout) view.findViewById(R.id.jF);
        corporateTaxLayout = (LinearLayout) view.findViewById(R.id.iF);
        personalIdLayout = (LinearLayout) view.findViewById(R.id.kF);
        taxOfficeLayout = (LinearLayout) view.findViewById(R.id.EE);
        noAddressLayout = (LinearLayout) view.findViewById(R.id.l);

        countrySpinner = (Spinner) view.findViewById(R.id.Yc);
        cityEdit = (Spinner) view.findViewById(R.id.T9);
        townSpinner = (Spinner) view.findViewById(R.id.TW);
        districtSpinner = (Spinner) view.findViewById(R.id.Wf);
        quarterSpinner = (Spinner) view.findViewById(R.id.EH);
        phoneCodeSpinner = (Spinner) view.findViewById(R.id.eF);
        // The phone code entries come from the same string array that onClick and populateFields
        // read, so a spinner position maps to the same code in all three places.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.Xi, getResources().getStringArray(R.array.i));
        adapter.setDropDownViewResource(R.layout.Wi);
        phoneCodeSpinner.setAdapter(adapter);
        taxOfficeSpinner = (Spinner) view.findViewById(R.id.eS);

        accountTypeSpinner = (Spinner) view.findViewById(R.id.i);
        // Changing the account type switches between the id and tax office fields and hides all
        // required-field labels, so marks from an earlier validation do not linger on fields that
        // have gone.
        accountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AddressFragment.refreshForm(AddressFragment.this);
                AddressFragment.setRequiredFieldsVisibleOf(AddressFragment.this, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        moderationSpinner = (Spinner) view.findViewById(R.id.h);
        // The moderation spinner chooses personal or corporate for a new address; it gets the same
        // refresh and label reset as the account type spinner.
        moderationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AddressFragment.refreshForm(AddressFragment.this);
                AddressFragment.setRequiredFieldsVisibleOf(AddressFragment.this, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.iE);

        submitButton = (Button) view.findViewById(R.id.BF);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);

        // Restores state only after every view field is assigned, because restoreState writes
        // straight into the labels and spinners.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        return view;
    }

    private void restoreState(Bundle savedInstanceState) {
        // The keys read here are the ones written in onSaveInstanceState and must stay in step
        // with them, including the requiredDistinct key for the district label.
        selectedAddress = savedInstanceState.getParcelable("address");
        selectionPath = savedInstanceState.getParcelableArrayList("selectionPath");
        taxOffices = savedInstanceState.getParcelable("taxOffices");
        editable = savedInstanceState.getBoolean("editable");
        requestInProgress = savedInstanceState.getBoolean("requestInProgress");
        loadingSelectionPath = savedInstanceState.getBoolean("loadingSelectionPath");

        // Each stored flag says whether that label was visible; a missing flag reads as false,
        // which hides the label.
        addressNameLabel.setVisibility(savedInstanceState.getBoolean("requiredAddressName") ? View.VISIBLE : View.GONE);
        nameLabel.setVisibility(savedInstanceState.getBoolean("requiredName") ? View.VISIBLE : View.GONE);
        surnameLabel.setVisibility(savedInstanceState.getBoolean("requiredSurname") ? View.VISIBLE : View.GONE);
        countryLabel.setVisibility(savedInstanceState.getBoolean("requiredCountry") ? View.VISIBLE : View.GONE);
        cityLabel.setVisibility(savedInstanceState.getBoolean("requiredCity") ? View.VISIBLE : View.GONE);
        townLabel.setVisibility(savedInstanceState.getBoolean("requiredTown") ? View.VISIBLE : View.GONE);
        districtLabel.setVisibility(savedInstanceState.getBoolean("requiredDistinct") ? View.VISIBLE : View.GONE);
        quarterLabel.setVisibility(savedInstanceState.getBoolean("requiredQuarter") ? View.VISIBLE : View.GONE);
        addressLabel.setVisibility(savedInstanceState.getBoolean("requiredAddress") ? View.VISIBLE : View.GONE);
        taxOfficeLabel.setVisibility(savedInstanceState.getBoolean("requiredTaxOffice") ? View.VISIBLE : View.GONE);

        // These positions are only stored here; the spinners pick them up when their setup methods
        // run.
        taxOfficeSelectedPosition = savedInstanceState.getInt("taxOfficeSpinnerSelectedPosition");
        accountTypeSelectedPosition = savedInstanceState.getInt("accountTypeSpinnerSelectedPosition");
        moderationSelectedPosition = savedInstanceState.getInt("moderationSpinnerSelectedPosition");

        // Each level rebuilds its spinner from the locations and position saved with it, including
        // adding back the header row that saving left out.
        LocationSpinnerState countryState = savedInstanceState.getParcelable("countrySpinnerState");
        countryState.restoreSpinner(getActivity(), countrySpinner);

        LocationSpinnerState cityState = savedInstanceState.getParcelable("citySpinnerState");
        cityState.restoreSpinner(getActivity(), cityEdit);

        LocationSpinnerState townState = savedInstanceState.getParcelable("townSpinnerState");
        townState.restoreSpinner(getActivity(), townSpinner);

        LocationSpinnerState districtState = savedInstanceState.getParcelable("districtSpinnerState");
        districtState.restoreSpinner(getActivity(), districtSpinner);

        LocationSpinnerState quarterState = savedInstanceState.getParcelable("quarterSpinnerState");
        quarterState.restoreSpinner(getActivity(), quarterSpinner);
    }

    /**
     * A location row is shown only when its spinner has an adapter and no path replay is running.
     * Every spinner is disabled while a request is in flight. The progress bar shows for either a
     * request or a replay.
     */
    private void updateSpinnerVisibility() {

        for (AddressUtils.LocationType type : AddressUtils.LocationType.getValues()) {
            Spinner spinner = getLocationSpinner(type);
            if (spinner != null) {
                boolean visible = spinner.getAdapter() != null && !loadingSelectionPath;
                spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
                getLocationLayout(type).setVisibility(visible ? View.VISIBLE : View.GONE);
                spinner.setEnabled(!requestInProgress);
            }
        }

        if (progressBar != null) {
            progressBar.setVisibility(requestInProgress || loadingSelectionPath ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        // The manager is told about the resume before the framework's own onResume runs.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager is told the fragment is pausing before its state is written.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);
        // Rebuilds the selection path from the live spinners so the ids saved below match what the
        // user sees, even after a user change set it to null.
        saveSelectionPath();
        outState.putParcelable("address", selectedAddress);
        outState.putParcelableArrayList("selectionPath", selectionPath);
        outState.putParcelable("taxOffices", taxOffices);
        outState.putBoolean("editable", editable);
        outState.putBoolean("requestInProgress", requestInProgress);
        outState.putBoolean("loadingSelectionPath", loadingSelectionPath);

        // Each spinner's locations and selected position are saved separately so restoreState can
        // refill spinners without going back to the server.
        outState.putParcelable("countrySpinnerState", new LocationSpinnerState(AddressUtils.LocationType.COUNTRY, countrySpinner));
        outState.putParcelable("citySpinnerState", new LocationSpinnerState(AddressUtils.LocationType.CITY, cityEdit));
        outState.putParcelable("townSpinnerState", new LocationSpinnerState(AddressUtils.LocationType.TOWN, townSpinner));
        outState.putParcelable("districtSpinnerState", new LocationSpinnerState(AddressUtils.LocationType.DISTRICT, districtSpinner));
        outState.putParcelable("quarterSpinnerState", new LocationSpinnerState(AddressUtils.LocationType.QUARTER, quarterSpinner));

        // A visible label means the field was marked required by the last validation; the flag
        // lets restoreState show the same marks again.
        outState.putBoolean("requiredAddressName", addressNameLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredName", nameLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredSurname", surnameLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredCountry", countryLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredCity", cityLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredTown", townLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredDistinct", districtLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredQuarter", quarterLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredTaxOffice", taxOfficeLabel.getVisibility() == View.VISIBLE);
        outState.putBoolean("requiredAddress", addressLabel.getVisibility() == View.VISIBLE);
        // Positions are read from the live spinners, so the stored fields are refreshed before
        // saving.
        outState.putInt("taxOfficeSpinnerSelectedPosition", taxOfficeSpinner.getSelectedItemPosition());
        outState.putInt("accountTypeSpinnerSelectedPosition", accountTypeSpinner.getSelectedItemPosition());
        outState.putInt("moderationSpinnerSelectedPosition", moderationSpinner.getSelectedItemPosition());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Shared by all five location spinners; the sending spinner tells which level changed.
        AddressUtils.LocationType type = getLocationType((Spinner) parent);
        Location selected = getSelectedLocation(type);

        // While a saved path exists, a selection is handled only when it equals the path's last
        // entry. Replayed selections at higher levels therefore do not clear the levels below
        // them.
        if (selectionPath != null && selected != null && selectionPath.size() > 0) {
            if (!selectionPath.get(selectionPath.size() - 1).getId().equals(selected.getId())) {
                return;
            }
        }

        // During replay, onLocationsFetched drives each level itself, so selection events are
        // ignored.
        if (loadingSelectionPath) {
            return;
        }

        // Falls through on purpose: every level below the changed one is cleared.
        switch (type) {
            case COUNTRY:
                cityEdit.setAdapter(null);
                setCountryRequired(false);
            case CITY:
                townSpinner.setAdapter(null);
                setCityRequired(false);
                loadTaxOffices();
            case TOWN:
                districtSpinner.setAdapter(null);
                setTownRequired(false);
            case DISTRICT:
                quarterSpinner.setAdapter(null);
                setDistrictRequired(false);
            case QUARTER:
                setQuarterRequired(false);
        }
        // A user change makes the saved path stale, so it is dropped and the guard above stops
        // filtering later selections.
        selectionPath = null;
        // The children of the new choice are fetched unless it is a quarter. Picking the header
        // row only clears the lower levels.
        if (selected != null && type != AddressUtils.LocationType.QUARTER) {
            fetchLocations(type, selected.getId());
        }

        // Cleared levels have no adapter now, so their rows are hidden here.
        updateSpinnerVisibility();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Attaching is deferred with View.post to a later pass of the UI thread rather than done
     * during the current call.
     */
    private void attachSpinnerListeners() {
        final AddressUtils.LocationType[] types = AddressUtils.LocationType.getValues();
        for (final AddressUtils.LocationType type : types) {
            final Spinner spinner = getLocationSpinner(type);
            spinner.post(() -> attachListener(spinner));
        }
    }

    public final void attachListener(Spinner spinner) {
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * A null list gives a null adapter, which clears the spinner. The adapter's first row is
     * always the header, so location positions start at 1.
     */
    public void onLocationsFetched(final AddressUtils.LocationType type, ImmutableList<? extends Location> locations) {
        SpinnerAdapter adapter = AddressFragment.buildLocationAdapter(getActivity(), type, locations);

        Spinner spinner = getLocationSpinner(type);

        spinner.setAdapter(adapter);

        // During replay, the level with ordinal k is matched against selectionPath entry k. With a
        // five-entry path, a CITY response is matched against entry 1 if CITY has ordinal 1; when
        // k equals the path size there is nothing to select, and when k is larger the block is
        // skipped.
        if (loadingSelectionPath) {
            if (selectionPath != null && type.ordinal() <= selectionPath.size()) {
                Location selected = type.ordinal() == selectionPath.size() ? null : selectionPath.get(type.ordinal());

                if (selected != null) {
                    // Looks for the row whose location id equals the saved id; the placeholders
                    // built in populateFields carry only ids, so the id is the only thing
                    // compared.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        Object object = adapter.getItem(i);
                        if (object instanceof SimpleListItem) {
                            Object tag = ((SimpleListItem) object).tag;
                            if (tag instanceof Location) {
                                Location location = (Location) tag;
                                if (selected.getId().equals(location.getId())) {
                                    spinner.setSelection(i);
                                    // If this level has a child level, its children are fetched
                                    // and the method returns with loadingSelectionPath still set,
                                    // so the next response continues the replay.
                                    if (AddressUtils.getChildType(type) != null) {
                                        fetchLocations(type, location.getId());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Replay ends when a level has no match, no child or no saved entry, and then the
            // listeners go back on the spinners.
            loadingSelectionPath = false;
            attachSpinnerListeners();
        }
        // Reached for every response except one that hands the replay on to the next level, where
        // the new request keeps the flag set.
        requestInProgress = false;

        updateSpinnerVisibility();
    }

    /**
     * Builds the spinner rows: a header row with a null tag and the type's title, then one row per
     * location, tagged with that location and titled with its label. A list of three locations
     * gives four rows, and position 2 is the second location.
     */
    public static SpinnerAdapter buildLocationAdapter(Context context, AddressUtils.LocationType type, List<? extends Location> locations) {
        if (locations == null) {
            return null;
        }

        String name;
        switch (type) {
            case COUNTRY:
                name = context.getString(R.string.Et);
                break;
            case CITY:
                name = context.getString(R.string.Et);
                break;
            case TOWN:
                name = context.getString(R.string.Et);
                break;
            case DISTRICT:
                name = context.getString(R.string.Et);
                break;
            case QUARTER:
                name = context.getString(R.string.Et);
                break;
            default:
                throw new IllegalArgumentException("type");
        }

        ArrayList<SimpleListItem<Location>> items = new ArrayList<>();
        // A single builder is reused; each build takes the title and tag set just before it.
        SimpleListItem.Builder<Location> builder = new SimpleListItem.Builder<>();
        builder.setTitle(name).setTag(null);
        items.add(builder.build());

        for (Location location : locations) {
            builder.setTitle(location.getLabel()).setTag(location);
            items.add(builder.build());
        }

        return new SimpleListItem.Adapter<>(context,
                                            items,
                                            new int[] {R.layout.Xi},
                                            new int[] {R.layout.Wi},
                                            false);
    }

    /**
     * A null type or parent id loads the countries. Otherwise the children of parentId are
     * requested and the callback is given the child type, so the response fills the next spinner
     * down.
     */
    private void fetchLocations(AddressUtils.LocationType type, String parentId) {
        requestInProgress = true;

        if (type == null || parentId == null)
            sendRequest(getModel().createCountriesRequest(), new AutoFetchLocationsCallback(AddressUtils.LocationType.COUNTRY));
        else
            sendRequest(getModel().createLocationChildrenRequest(parentId, type), new AutoFetchLocationsCallback(AddressUtils.getChildType(type)));
    }

    /**
     * Compares by reference against the five location spinner fields; any other spinner ends in
     * IllegalArgumentException.
     */
    private AddressUtils.LocationType getLocationType(Spinner spinner) {
        if (spinner == countrySpinner)
            return AddressUtils.LocationType.COUNTRY;
        if (spinner == cityEdit)
            return AddressUtils.LocationType.CITY;
        if (spinner == townSpinner)
            return AddressUtils.LocationType.TOWN;
        if (spinner == districtSpinner)
            return AddressUtils.LocationType.DISTRICT;
        if (spinner == quarterSpinner)
            return AddressUtils.LocationType.QUARTER;
        throw new IllegalArgumentException("type");
    }

    /**
     * Used by LocationSpinnerState to rebuild a spinner; it gives the same result as
     * buildLocationAdapter.
     */
    public static SpinnerAdapter createLocationAdapter(Context context, AddressUtils.LocationType type, List<? extends Location> locations) {
        return buildLocationAdapter(context, type, locations);
    }

    /**
     * Carries the level the response belongs to, because one callback class serves every level.
     */
    public static final class AutoFetchLocationsCallback extends AutoRetryCallback<AddressFragment, ImmutableList<? extends Location>> {
        public final AddressUtils.LocationType locationType;

        public AutoFetchLocationsCallback(AddressUtils.LocationType locationType) {
            this.locationType = locationType;
        }

        @Override
        public void onResponse(AddressFragment fragment,
                               Request request,
                               ImmutableList<? extends Location> locations) {
            // Fills the spinner first, then reloads tax offices, because loadTaxOffices reads the
            // city spinner's current selection.
            fragment.onLocationsFetched(locationType, locations);
            AddressFragment.onLocationsLoadFinished(fragment);
        }
    }

    public final void setNameRequired(boolean required) {
        nameLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setAddressNameRequired(boolean required) {
        addressNameLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setCountryRequired(boolean required) {
        countryLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setCityRequired(boolean required) {
        cityLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setTownRequired(boolean required) {
        townLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setDistrictRequired(boolean required) {
        districtLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setQuarterRequired(boolean required) {
        quarterLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setAddressRequired(boolean required) {
        addressLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setTaxOfficeRequired(boolean required) {
        taxOfficeLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setSurnameRequired(boolean required) {
        surnameLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    public final void setCompanyNameRequired(boolean required) {
        companyNameLabel.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides every required-field label at once; validateForm hides them all before
     * marking the fields that fail.
     */
    public final void setRequiredFieldsVisible(boolean visible) {
        addressNameLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        nameLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        surnameLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        addressLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        countryLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        cityLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        townLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        districtLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        quarterLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        taxOfficeLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        companyNameLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Type is chosen as in updateFormForAccountType. All five location levels and the address name
     * and address text must be set; first and last names are needed only for PERSONAL and the
     * company name only for CORPORATE. Every failing check marks its label, so all missing fields
     * show together rather than only the first.
     */
    public final boolean validateForm() {
        setRequiredFieldsVisible(false);
        String type = selectedAddress == null
                ? moderationSpinner.getSelectedItemPosition() == 0 ? "PERSONAL" : "CORPORATE"
                : selectedAddress.getType();

        boolean result = true;
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            setAddressNameRequired(true);
            result = false;
        }
        if (type.equals("PERSONAL") && TextUtils.isEmpty(firstNameEdit.getText().toString())) {
            setNameRequired(true);
            result = false;
        }
        if (type.equals("PERSONAL") && TextUtils.isEmpty(lastNameEdit.getText().toString())) {
            setSurnameRequired(true);
            result = false;
        }
        if (type.equals("CORPORATE") && TextUtils.isEmpty(companyNameEdit.getText().toString())) {
            setCompanyNameRequired(true);
            result = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.COUNTRY) == null) {
            setCountryRequired(true);
            result = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.CITY) == null) {
            setCityRequired(true);
            result = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.TOWN) == null) {
            setTownRequired(true);
            result = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.DISTRICT) == null) {
            setDistrictRequired(true);
            result = false;
        }
        if (getSelectedLocation(AddressUtils.LocationType.QUARTER) == null) {
            setQuarterRequired(true);
            result = false;
        }
        if (TextUtils.isEmpty(addressEdit.getText().toString())) {
            setAddressRequired(true);
            result = false;
        }
        return result;

    }

    /**
     * A non-null address hides the empty-state layout and uses one submit label; null shows it and
     * uses the other. populateFields then refills the form.
     */
    public void setAddress(MyAddressesResult.Address address) {
        if (address != null) {
            noAddressLayout.setVisibility(View.GONE);
            submitButton.setText(getString(R.string.av));
        }
        else {
            noAddressLayout.setVisibility(View.VISIBLE);
            submitButton.setText(getString(R.string.Xu));
        }

        this.selectedAddress = address;
        populateFields();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled; its click listener was set in onCreateView.
        if (v.getId() == R.id.BF) {
            if (validateForm()) {
                String id = null;
                String type = null;
                String firstName = null;
                String lastName = null;
                String taxNumber = null;
                String idNumber = null;
                String taxOfficeId = null;
                String companyName = null;
                String operator = null;

                // For a new address, moderation position 0 sends a PERSONAL address with names and
                // id number. Position 1 sends a CORPORATE one with empty names, the company name
                // and tax office, and either the id number or the tax number chosen by the account
                // type spinner.
                if (selectedAddress == null) {
                    int moderationSpinnerSelectedItemPosition = moderationSpinner.getSelectedItemPosition();
                    switch (moderationSpinnerSelectedItemPosition) {
                        case 0:
                            type = "PERSONAL";
                            idNumber = idNumberEdit.getText().toString();
                            firstName = firstNameEdit.getText().toString();
                            lastName = lastNameEdit.getText().toString();
                            break;
                        case 1:
                            type = "CORPORATE";
                            firstName = "";
                            lastName = "";
                            companyName = companyNameEdit.getText().toString();
                            // Relies on taxOffices having been loaded and on the spinner listing
                            // them in list order.
                            taxOfficeId = String.valueOf(taxOffices.get(taxOfficeSpinner.getSelectedItemPosition()).getId());

                            int accountTypeSpinnerSelectedItemPosition = accountTypeSpinner.getSelectedItemPosition();
                            switch (accountTypeSpinnerSelectedItemPosition) {
                                case 0:
                                    idNumber = idNumberEdit.getText().toString();
                                    break;
                                case 1:
                                    taxNumber = taxNumberEdit.getText().toString();
                            }
                            break;
                    }
                }
                else {
                    // An empty id is sent as null, the same as for a new address.
                    if (selectedAddress.getId() != null && !selectedAddress.getId().isEmpty()) {
                        id = selectedAddress.getId();
                    }
                    // An existing CORPORATE address keeps its stored first and last names and
                    // takes the other fields from the form; any other type is sent as PERSONAL
                    // with the names typed into the form.
                    type = selectedAddress.getType();
                    if (type.equals("CORPORATE")) {
                        firstName = selectedAddress.getFirstname();
                        lastName = selectedAddress.getLastname();
                        companyName = companyNameEdit.getText().toString();
                        taxOfficeId = String.valueOf(taxOffices.get(taxOfficeSpinner.getSelectedItemPosition()).getId());
                        int accountTypeSpinnerSelectedItemPosition = accountTypeSpinner.getSelectedItemPosition();
                        switch (accountTypeSpinnerSelectedItemPosition) {
                            case 0:
                                idNumber = idNumberEdit.getText().toString();
                                break;
                            case 1:
                                taxNumber = taxNumberEdit.getText().toString();
                                break;
                        }
                    }
                    else {
                        type = "PERSONAL";
                        idNumber = idNumberEdit.getText().toString();
                        firstName = firstNameEdit.getText().toString();
                        lastName = lastNameEdit.getText().toString();
                    }

                    // Only an existing address carries an operator; a new one sends null.
                    operator = selectedAddress.getOperator();
                }
                String address = addressEdit.getText().toString();
                String name = nameEdit.getText().toString();

                // An empty phone field gives an empty string. Otherwise the code at the selected
                // spinner position is joined with a hyphen to the number as returned by
                // PhoneUtils.stripFormatting.
                String phoneNumberCodeList[] = getResources().getStringArray(R.array.i);
                String phoneNumber = "";
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneNumber = phoneNumberCodeList[phoneCodeSpinner.getSelectedItemPosition()];
                    phoneNumber += "-" + PhoneUtils.stripFormatting(phoneEdit.getText().toString());
                }
                // validateForm has already required these four levels to have a selection, so
                // getSelectedLocation does not return null here.
                String countryId = getSelectedLocation(AddressUtils.LocationType.COUNTRY).getId();
                String cityId = getSelectedLocation(AddressUtils.LocationType.CITY).getId();
                String townId = getSelectedLocation(AddressUtils.LocationType.TOWN).getId();
                String districtId = getSelectedLocation(AddressUtils.LocationType.DISTRICT).getId();
                String quarterId = null;
                if (getSelectedLocation(AddressUtils.LocationType.QUARTER) != null) {
                    quarterId = getSelectedLocation(AddressUtils.LocationType.QUARTER).getId();
                }
                String countryIdShort = "";
                String cityIdShort = "";
                // The built address replaces selectedAddress before posting, so it is what later
                // calls see.
                selectedAddress = new MyAddressesResult.Address(address,
                                                                name,
                                                                id,
                                                                type,
                                                                firstName,
                                                                lastName,
                                                                phoneNumber,
                                                                taxNumber,
                                                                idNumber,
                                                                countryId,
                                                                cityId,
                                                                townId,
                                                                districtId,
                                                                quarterId,
                                                                countryIdShort,
                                                                cityIdShort,
                                                                taxOfficeId,
                                                                companyName,
                                                                operator);
                // The address is posted; on success the manager is asked for its previous step.
                sendRequest(getModel().publishing.postAddress(selectedAddress), new PostAddressCallBack());
            }
            else {
                // When validation fails, the required labels are already visible and a dialog asks
                // the user to fill them in.
                MessageDialogFragment.showDialogFromResources(this, "editAdddressFillRequiredFields", 0, R.string.bv,
                        R.string.Zu, R.string.rw, 0, 0);
            }
        }
    }

    /**
     * Receives the post's response on success and hands control back to the publishing manager.
     */
    public static final class PostAddressCallBack extends BaseCallback<AddressFragment, Long> {
        public PostAddressCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(AddressFragment fragment, Request request, Long timestamp) {
            getPublishingManagerOf(fragment).hasPreviousStep();
        }
    }

    /**
     * Listeners are attached first; during a replay onItemSelected returns early because
     * loadingSelectionPath is set below.
     */
    public final void populateFields() {
        attachSpinnerListeners();
        updateSpinnerVisibility();

        if (selectedAddress != null) {
            // A stored tax number selects account type position 1, which setupAccountTypeSpinner
            // applies further down.
            if (!TextUtils.isEmpty(selectedAddress.getTaxNumber())) {
                accountTypeSelectedPosition = 1;
            }
            nameEdit.setText(selectedAddress.getName());
            firstNameEdit.setText(selectedAddress.getFirstname());
            companyNameEdit.setText(selectedAddress.getCompanyName());
            lastNameEdit.setText(selectedAddress.getLastname());
            idNumberEdit.setText(selectedAddress.getIdNumber());
            // Selects the phone code entry equal to the stored number's area code, or keeps the
            // current selection when none matches.
            String phoneCode = PhoneUtils.getAreaCode(selectedAddress.getMobilePhone());
            String[] phoneNumberCodeList = getResources().getStringArray(R.array.i);
            for (String str : phoneNumberCodeList) {
                if (phoneCode.equals(str)) {
                    phoneCodeSpinner.setSelection(Arrays.asList(phoneNumberCodeList).indexOf(str));
                }
            }
            phoneEdit.setText(PhoneUtils.getNumberWithoutAreaCode(selectedAddress.getMobilePhone()));
            addressEdit.setText(selectedAddress.getAddress());
            taxNumberEdit.setText(selectedAddress.getTaxNumber());

            // Id-only placeholders so the saved path can be reselected as each level loads.
            if (selectionPath == null || selectionPath.size() == 0) {
                // Each placeholder has the stored id and an empty label; replay matches rows by
                // id, so the label is never shown.
                Location countryLocation = new Location(selectedAddress.getCountryId(), "") {
                };
                Location cityLocation = new Location(selectedAddress.getCityId(), "") {
                };

                Location townLocation = new Location(selectedAddress.getTownId(), "") {
                };

                Location districtLocation = new Location(selectedAddress.getDistrictId(), "") {
                };

                Location quarterLocation = new Location(selectedAddress.getQuarterId(), "") {
                };

                selectionPath = new ArrayList<>();
                selectionPath.add(countryLocation);
                selectionPath.add(cityLocation);
                selectionPath.add(townLocation);
                selectionPath.add(districtLocation);
                selectionPath.add(quarterLocation);
            }

            // Replay starts only when a path exists; it begins with the country load below and
            // continues through onLocationsFetched.
            if (selectionPath != null && selectionPath.size() > 0) {
                loadingSelectionPath = true;
            }
        }

        // Always starts from the country list; every deeper level follows from responses.
        fetchLocations(null, null);
        updateFormForAccountType();
        setupAccountTypeSpinner();

        // Reads the moderation spinner, not the address type, to decide whether to fetch tax
        // offices for the address's stored city.
        String type = moderationSpinner.getSelectedItemPosition() == 0 ? "PERSONAL" : "CORPORATE";

        if (selectedAddress != null && (!ValidationUtilities.isEmpty(selectedAddress.getTaxOfficeId()) || type.equalsIgnoreCase("PERSONAL"))) {
            sendRequest(getModel().publishing.getTaxOffices(selectedAddress.getCityId()), new GetTaxOfficeCallBack());
        }
    }

    public static PublishingManager getPublishingManagerOf(AddressFragment fragment) {
        return fragment.publishingManager;
    }

    /**
     * Fetches tax offices for the chosen city when the city spinner is past its header row, and
     * for an existing address only if it has a tax office id or the moderation spinner is at
     * position 0. With the city on its header row, the tax office label is shown and its spinner
     * hidden.
     */
    public final void loadTaxOffices() {
        String type = moderationSpinner.getSelectedItemPosition() == 0 ? "PERSONAL" : "CORPORATE";
        if (cityEdit.getSelectedItem() != null && cityEdit.getSelectedItemPosition() != 0 && (selectedAddress == null
                || !ValidationUtilities.isEmpty(selectedAddress.getTaxOfficeId()) || type.equalsIgnoreCase("PERSONAL"))) {
            sendRequest(getModel().publishing.getTaxOffices(getSelectedLocation(AddressUtils.LocationType.CITY).getId()),
                    new GetTaxOfficeCallBack());
        }
        if (cityEdit.getSelectedItemPosition() == 0) {
            setTaxOfficeRequired(true);
            taxOfficeSpinner.setVisibility(View.GONE);
        }
        else {
            setTaxOfficeRequired(false);
            taxOfficeSpinner.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the list and picks the position to show: the office whose id, as a string, equals the
     * address's tax office id, or position 0 for a new address. An existing address without a tax
     * office id keeps the earlier position.
     */
    public static final class GetTaxOfficeCallBack extends BaseCallback<AddressFragment, ListEntry<TaxOfficeObject>> {
        public GetTaxOfficeCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(AddressFragment fragment, Request request, ListEntry<TaxOfficeObject> taxOffices) {
            setTaxOffices(fragment, taxOffices);
            if (getAddressOf(fragment) != null) {
                if (!TextUtils.isEmpty(getAddressOf(fragment).getTaxOfficeId())) {
                    for (TaxOfficeObject taxOfficeObject : taxOffices) {
                        if (getAddressOf(fragment).getTaxOfficeId().equals(String.valueOf(taxOfficeObject.getId()))) {
                            setTaxOfficeSelectedPosition(fragment, taxOffices.indexOf(taxOfficeObject));
                        }
                    }
                }
            }
            else {
                setTaxOfficeSelectedPosition(fragment, 0);
            }

            fragment.setupTaxOfficeSpinner();
        }
    }

    public static MyAddressesResult.Address getAddressOf(AddressFragment fragment) {
        return fragment.selectedAddress;
    }

    public static void setTaxOffices(AddressFragment fragment, ListEntry<TaxOfficeObject> taxOffices) {
        fragment.taxOffices = taxOffices;
    }

    /**
     * Called after each location response, not only city responses, so tax offices follow whatever
     * city is selected at that point.
     */
    public static void onLocationsLoadFinished(AddressFragment fragment) {
        fragment.loadTaxOffices();
    }

    public static void setTaxOfficeSelectedPosition(AddressFragment fragment, int position) {
        fragment.taxOfficeSelectedPosition = position;
    }

    public static void refreshForm(AddressFragment fragment) {
        fragment.updateFormForAccountType();
    }

    public static void setRequiredFieldsVisibleOf(AddressFragment fragment, boolean visible) {
        fragment.setRequiredFieldsVisible(visible);
    }

    /**
     * Keeps the manager that onResume and onSaveInstanceState report to.
     */
    @Override
    public void onStepManagerSet(PublishingManager stepManager) {
        this.publishingManager = stepManager;
    }

    /**
     * Holds one location spinner's state for the instance Bundle: its level, its locations without
     * the header row, and its selected position.
     */
    public static class LocationSpinnerState implements Parcelable {
        public final AddressUtils.LocationType locationType;
        public final ArrayList<Location> locations;
        public final int selectedPosition;

        public LocationSpinnerState(AddressUtils.LocationType locationType, Spinner spinner) {
            this.locationType = locationType;

            // A spinner with no adapter saves null locations, which restoreSpinner turns back into
            // a spinner with no adapter.
            Adapter adapter = spinner.getAdapter();
            if (adapter == null) {
                locations = null;
            }
            else {
                int count = adapter.getCount();
                locations = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    // The header row has a null tag and is skipped. A spinner holding the header
                    // and two locations saves two locations, and buildLocationAdapter adds the
                    // header back, so a saved position of 2 points at the same location after
                    // restore.
                    Location location = (Location) ((SimpleListItem) adapter.getItem(i)).tag;
                    if (location != null) {
                        locations.add(location);
                    }
                }
            }
            selectedPosition = spinner.getSelectedItemPosition();
        }

        public void restoreSpinner(Context context, Spinner spinner) {
            spinner.setAdapter(AddressFragment.createLocationAdapter(context, locationType, locations));
            // -1 is Spinner's invalid position, seen when the spinner had no rows; setSelection is
            // skipped then.
            if (selectedPosition != -1) {
                spinner.setSelection(selectedPosition);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as the enum name, the location list and the position; the Parcel constructor
            // reads them back in the same order.
            dest.writeString(locationType.name());
            dest.writeList(locations);
            dest.writeInt(selectedPosition);
        }

        public static final Creator<LocationSpinnerState> CREATOR = new Creator<LocationSpinnerState>() {
            @Override
            public LocationSpinnerState createFromParcel(Parcel source) {
                return new LocationSpinnerState(source);
            }

            @Override
            public LocationSpinnerState[] newArray(int size) {
                return new LocationSpinnerState[size];
            }
        };

        public LocationSpinnerState(Parcel in) {
            // Reads the fields in the order writeToParcel wrote them; the enum is looked up again
            // by its name.
            this.locationType = Enum.valueOf(AddressUtils.LocationType.class, in.readString());
            this.locations = ParcelUtilities.readArrayList(in);
            this.selectedPosition = in.readInt();
        }
    }
}
