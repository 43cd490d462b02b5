/*
 * Finds the device's position and turns it into a location selection path for the host activity.
 * locate checks the fine-location permission, asks for it when it is missing, and runs again once
 * it is granted. It then reverse geocodes the last known GPS or network fix through the ViewModel.
 * The observed result drives the binding, and a successful one ends the host activity with the
 * path built from it.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.FragmentApartmentComplexByLocationPreStepBinding;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ApartmentComplexByLocationPreStepFragment extends Hilt_ApartmentComplexByLocationPreStepFragment {

  private static final int REQUEST_CODE_LOCATION_PERMISSION = 1;

  /**
   * Scoped to this fragment and created in onCreate.
   */
  public ApartmentComplexByLocationPreStepViewModel viewModel;

  /**
   * Set in onCreateView; the later callbacks assume it exists.
   */
  public FragmentApartmentComplexByLocationPreStepBinding binding;

  public static ApartmentComplexByLocationPreStepFragment newInstance() {
    return new ApartmentComplexByLocationPreStepFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(ApartmentComplexByLocationPreStepViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apartment_complex_by_location_pre_step, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.retryButton.setOnClickListener(v -> locate());
    viewModel.getReverseGeocoding().observe(getViewLifecycleOwner(), this::onReverseGeocodingChanged);
    // Locates only on first creation; after recreation the observed LiveData redelivers the last
    // result. The retry button starts locate again at any time.
    if (savedInstanceState == null) {
      locate();
    }
  }

  /**
   * Reverse geocodes the device's last known position, asking for the permission first when it
   * isn't granted.
   */
  public final void locate() {
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      // The answer arrives in onRequestPermissionsResult, which calls locate again when the
      // permission is granted.
      requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
      return;
    }
    LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    // Falls back to the network provider when GPS has no fix. With neither, nothing is requested
    // and the user can retry.
    if (location == null) {
      location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
    if (location != null) {
      // This call takes longitude first, then latitude.
      viewModel.reverseGeocode(location.getLongitude(), location.getLatitude());
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result is checked because only one permission is requested. A denial leaves
    // the screen waiting for a retry.
    if (requestCode == REQUEST_CODE_LOCATION_PERMISSION && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      locate();
    }
  }

  public void onReverseGeocodingChanged(@Nullable Resource<ReverseGeocodingResult> resource) {
    // Every resource, null included, goes to the binding before the success check.
    binding.setResource(resource);
    // The host must be ApartmentComplexByLocationPreStepActivity, or the cast throws
    // ClassCastException.
    if (resource != null && resource.getState() == DataState.SUCCESS && resource.getData() != null) {
      ((ApartmentComplexByLocationPreStepActivity) requireActivity())
          .finishWithSelectionPath(ApartmentComplexByLocationPreStepViewModel.toSelectionPath(resource.getData()));
    }
  }
}
