/*
 * Hosts ApartmentComplexByLocationPreStepFragment and returns the selection path it produces to
 * the caller. newIntent packs the locations under BUNDLE_LOCATIONS, and the fragment is created
 * without arguments. finishWithSelectionPath ends the activity with RESULT_OK.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection;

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
public class ApartmentComplexByLocationPreStepActivity extends Hilt_ApartmentComplexByLocationPreStepActivity {

  public static final String BUNDLE_LOCATIONS = "BUNDLE_LOCATIONS";

  public static final String BUNDLE_SELECTION_PATH = "bundle_selection_path";

  public static Intent newIntent(Context context, @Nullable List<?> locations) {
    ArrayList<Parcelable> parcelables = new ArrayList<>();
    if (locations != null) {
      for (Object location : locations) {
        // Each element must be Parcelable or the cast throws ClassCastException; a null list gives
        // an empty extra.
        parcelables.add((Parcelable) location);
      }
    }
    return new Intent(context, ApartmentComplexByLocationPreStepActivity.class)
        .putParcelableArrayListExtra(BUNDLE_LOCATIONS, parcelables);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // First creation only, since the fragment manager restores the fragment after recreation.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, ApartmentComplexByLocationPreStepFragment.newInstance())
          .commit();
    }
  }

  public void finishWithSelectionPath(ArrayList<? extends Parcelable> selectionPath) {
    // The caller reads the path under BUNDLE_SELECTION_PATH.
    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(BUNDLE_SELECTION_PATH, selectionPath));
    finish();
  }
}
