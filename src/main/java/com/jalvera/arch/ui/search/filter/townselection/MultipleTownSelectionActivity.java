/*
 * Hosts the town selection fragment and carries data in and out as JSON strings: newIntent
 * serializes the cities and prior choices, onCreate hands both strings to the fragment, and
 * finishWithSelection returns the fragment's result with RESULT_OK under the same selected-towns
 * key.
 */
package com.jalvera.arch.ui.search.filter.townselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class MultipleTownSelectionActivity extends Hilt_MultipleTownSelectionActivity {

  public static final String BUNDLE_CITIES = "BUNDLE_CITIES";

  public static final String BUNDLE_SELECTED_TOWNS = "BUNDLE_SELECTED_TOWNS";

  /**
   * The cities and the towns already chosen in each city travel as JSON.
   */
  public static Intent newIntent(Context context, @Nullable List<?> cities,
      @Nullable Map<?, ?> selectedTowns) {
    // A null list or map serializes as the JSON text null, which the fragment parses back to null.
    Gson gson = new Gson();
    return new Intent(context, MultipleTownSelectionActivity.class)
        .putExtra(BUNDLE_CITIES, gson.toJson(cities))
        .putExtra(BUNDLE_SELECTED_TOWNS, gson.toJson(selectedTowns));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Adds the fragment only on a fresh start; after recreation the fragment manager restores the
    // existing one, so replacing it again would create a second instance over it.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.fragment_container, MultipleMultiLocationSelectionFragment.newInstance(
              getIntent().getStringExtra(BUNDLE_CITIES),
              getIntent().getStringExtra(BUNDLE_SELECTED_TOWNS)))
          .commit();
    }
  }

  /**
   * Hands the selection back to the caller as JSON under BUNDLE_SELECTED_TOWNS.
   */
  public void finishWithSelection(String selectedTownsJson) {
    // Only this path sets RESULT_OK; leaving the activity any other way sends no selection back.
    setResult(RESULT_OK, new Intent().putExtra(BUNDLE_SELECTED_TOWNS, selectedTownsJson));
    finish();
  }
}
