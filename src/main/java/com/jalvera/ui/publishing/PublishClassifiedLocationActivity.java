/*
 * Two factories pack the caller's location selection, a track id and an easy-classified flag, the
 * second also adding a classified id and a corporate flag. onCreate reads the selection back (or
 * starts an empty one), keeps or adds the address fragment seeded with the selection's address,
 * and wires the save button. saveLocation copies the fragment's address into the selection and
 * finishes with RESULT_OK. buildAddressFromReverseGeocoding is a standalone helper that turns a
 * geocoding result into the same address model.
 */
package com.jalvera.ui.publishing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jalvera.R;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.LocationSelectionModel;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.ui.publishing.fragment.AddressBasicFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Picks the address of a classified being published. The picked address goes back to the caller
 * in the location selection under "location_model".
 */
@AndroidEntryPoint
public class PublishClassifiedLocationActivity extends Hilt_PublishClassifiedLocationActivity<PublishClassifiedLocationActivity> {

    /**
     * The same key carries the selection in and the result out, so the caller reads the result
     * under the key it used.
     */
    private static final String EXTRA_LOCATION_MODEL = "location_model";
    private static final String EXTRA_TRACK_ID = "extra_track_id";
    private static final String EXTRA_EASY_CLASSIFIED = "extra_easy_classified";
    private static final String EXTRA_CLASSIFIED_ID = "extra_classified_id";
    private static final String EXTRA_CORPORATE = "extra_corporate";

    /**
     * Loaded in onCreate and not null afterwards; saveLocation changes it in place and sends it
     * back.
     */
    public LocationSelectionModel locationSelection;
    /**
     * Set in onCreate to either the restored fragment or a new one; saveLocation reads the address
     * from it.
     */
    public AddressBasicFragment addressFragment;

    public static Intent createIntent(Context context, LocationSelectionModel locationSelection, String trackId,
                                      boolean easyClassified) {
        Intent intent = new Intent(context, PublishClassifiedLocationActivity.class);
        intent.putExtra(EXTRA_LOCATION_MODEL, locationSelection);
        intent.putExtra(EXTRA_TRACK_ID, trackId);
        intent.putExtra(EXTRA_EASY_CLASSIFIED, easyClassified);
        return intent;
    }

    public static Intent createSicilyIntent(Context context, LocationSelectionModel locationSelection, boolean easyClassified,
                                            String trackId, String classifiedId, boolean corporate) {
        // putExtra returns the same intent, so both extras land on the intent createIntent built.
        return createIntent(context, locationSelection, trackId, easyClassified)
                .putExtra(EXTRA_CLASSIFIED_ID, classifiedId)
                .putExtra(EXTRA_CORPORATE, corporate);
    }

    /**
     * The address that a reverse geocoding result names, from the country down to the quarter.
     */
    public static AddressBasicModel buildAddressFromReverseGeocoding(ReverseGeocodingResult result) {
        // Each id becomes a string, the form these location types take; an int id of 6, for
        // example, becomes "6".
        Country country = new Country(String.valueOf(result.getCountryId()), result.getCountryName());
        City city = new City(String.valueOf(result.getCityId()), result.getCityName());
        // The town is linked to its city and the quarter to its town, so each of those levels
        // carries its parent; country and district are built without one.
        Town town = new Town(String.valueOf(result.getTownId()), result.getTownName(), city);
        District district = new District(String.valueOf(result.getDistrictId()), result.getDistrictName());
        Quarter quarter = new Quarter(String.valueOf(result.getQuarterId()), result.getQuarterName(), town);
        AddressBasicModel address = new AddressBasicModel();
        address.setCountry(country);
        address.setCity(city);
        address.setTown(town);
        address.setDistrict(district);
        address.setQuarter(quarter);
        return address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_publish_classified_location);
        setTitle(R.string.publish_classified_location_title);
        // A missing extra gives a new empty selection, so saveLocation always has one to fill.
        locationSelection = getIntent().getParcelableExtra(EXTRA_LOCATION_MODEL);
        if (locationSelection == null) {
            locationSelection = new LocationSelectionModel();
        }
        // After a restart the fragment manager has already put the fragment back in the container;
        // looking it up first keeps that instance and its entries instead of replacing them.
        addressFragment = (AddressBasicFragment) getSupportFragmentManager().findFragmentById(R.id.publish_location_address_container);
        if (addressFragment == null) {
            // A new fragment starts from the address of the incoming selection.
            addressFragment = AddressBasicFragment.newInstance(locationSelection.getAddressBasicModel());
            getSupportFragmentManager().beginTransaction().replace(R.id.publish_location_address_container, addressFragment).commit();
        }
        findViewById(R.id.publish_location_save_button).setOnClickListener(v -> saveLocation());
    }

    /**
     * Returns the picked address as a selection of type 1, the type of a selection made from an
     * address.
     */
    public final void saveLocation() {
        locationSelection.setType(1);
        // The address is read from the fragment at save time, so what the user last picked is what
        // goes back.
        locationSelection.setAddressBasicModel(addressFragment.getAddressModel());
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_LOCATION_MODEL, locationSelection));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as back: the activity closes without setting a result, so the
            // caller sees RESULT_CANCELED, unlike after saveLocation.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
