/*
 * Opens the apartment-complex picker for a set of locations and returns the chosen complexes to
 * the caller. The intent carries the locations and the ids of complexes already selected. onCreate
 * moves both into the arguments of ApartmentComplexByLocationFragment, and the fragment hands the
 * final list back through finishWithSelection.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ApartmentComplexByLocationActivity extends Hilt_ApartmentComplexByLocationActivity {

  public static final String BUNDLE_LOCATIONS = "BUNDLE_LOCATIONS";

  public static final String BUNDLE_SELECTED_IDS = "BUNDLE_SELECTED_IDS";

  public static final String SELECTED_APARTMENT_COMPLEXES = "SELECTED_APARTMENT_COMPLEXES";

  public static Intent newIntent(Context context, @Nullable List<?> locations,
      @Nullable List<String> selectedApartmentComplexIds) {
    ArrayList<Parcelable> parcelables = new ArrayList<>();
    if (locations != null) {
      for (Object location : locations) {
        // Every element must be Parcelable; any other type throws ClassCastException here.
        parcelables.add((Parcelable) location);
      }
    }
    // Null inputs become empty lists, so both extras are always present when onCreate reads them.
    return new Intent(context, ApartmentComplexByLocationActivity.class)
        .putParcelableArrayListExtra(BUNDLE_LOCATIONS, parcelables)
        .putStringArrayListExtra(BUNDLE_SELECTED_IDS, selectedApartmentComplexIds != null
            ? new ArrayList<>(selectedApartmentComplexIds) : new ArrayList<>());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // First creation only; on recreation the fragment manager restores the fragment together with
    // its arguments.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, ApartmentComplexByLocationFragment.newInstance(
              getIntent().getParcelableArrayListExtra(BUNDLE_LOCATIONS),
              getIntent().getStringArrayListExtra(BUNDLE_SELECTED_IDS)))
          .commit();
    }
  }

  public void finishWithSelection(ArrayList<Parcelable> apartmentComplexes) {
    // The caller reads the complexes under SELECTED_APARTMENT_COMPLEXES along with RESULT_OK.
    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(SELECTED_APARTMENT_COMPLEXES, apartmentComplexes));
    finish();
  }
}
