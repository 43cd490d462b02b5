/*
 * Runs a reverse geocoding lookup for a coordinate and reports each stage through one LiveData,
 * and turns a result into a location path. reverseGeocode posts a fetching state first, then the
 * use case's callback replaces it with success or an error.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.filter.ReverseGeocodingUseCase;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class ApartmentComplexByLocationPreStepViewModel extends ViewModel {

  public final ReverseGeocodingUseCase reverseGeocodingUseCase;

  /**
   * Written with setValue, which LiveData allows only on the main thread, so the use case must
   * call back there.
   */
  public final MutableLiveData<Resource<ReverseGeocodingResult>> reverseGeocoding = new MutableLiveData<>();

  @Inject
  public ApartmentComplexByLocationPreStepViewModel(ReverseGeocodingUseCase reverseGeocodingUseCase) {
    this.reverseGeocodingUseCase = reverseGeocodingUseCase;
  }

  public LiveData<Resource<ReverseGeocodingResult>> getReverseGeocoding() {
    return reverseGeocoding;
  }

  public void reverseGeocode(double longitude, double latitude) {
    reverseGeocoding.setValue(DataResource.fetching(null));
    // Both coordinates go out as text, longitude first; 28.97 becomes "28.97".
    reverseGeocodingUseCase.reverseGeocode(String.valueOf(longitude), String.valueOf(latitude),
        new ReverseGeocodingUseCase.ReverseGeoCodingCallback() {
          @Override
          public void onReverseGeocoded(ReverseGeocodingResult reverseGeocodingResult) {
            reverseGeocoding.setValue(DataResource.success(reverseGeocodingResult));
          }

          @Override
          public void onError(Error error) {
            // The error state carries null data, so it replaces any earlier successful result.
            reverseGeocoding.setValue(DataResource.forError(null, error));
          }
        });
  }

  /**
   * The address found, from city down to quarter, as a selection path.
   */
  public static ArrayList<Location> toSelectionPath(ReverseGeocodingResult result) {
    ArrayList<Location> path = new ArrayList<>();
    // The city always heads the path, even when its id is zero.
    City city = new City(String.valueOf(result.getCityId()), result.getCityName());
    path.add(city);
    // A zero town id ends the path at the city; otherwise the town links back to that same city
    // object.
    if (result.getTownId() != 0) {
      Town town = new Town(String.valueOf(result.getTownId()), result.getTownName(), city);
      path.add(town);
      // A quarter is added only below a town, so ids 34, 0, 5 give a one-element path holding just
      // the city.
      if (result.getQuarterId() != 0) {
        path.add(new Quarter(String.valueOf(result.getQuarterId()), result.getQuarterName(), town));
      }
    }
    return path;
  }
}
