/*
 * Fetches the apartment complexes for a list of locations and keeps them in apartmentComplexes as
 * fetching, success or error resources, grouped by the BO use case. Loading first sorts the
 * locations into four id lists by level, then calls the by-location use case. The raw list it
 * returns passes through the BO use case before being posted. filter works on that stored grouping
 * and publishes its result separately in filteredApartmentComplexes, leaving the loaded data as it
 * was.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.api.AddressUtils;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.filter.ApartmentComplexBOUseCase;
import com.jalvera.arch.domain.search.filter.ApartmentComplexByLocationUseCase;
import com.jalvera.model.location.entity.Location;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class ApartmentComplexByLocationViewModel extends ViewModel {

  /**
   * The fragment also calls this directly to group its preselected ids.
   */
  public final ApartmentComplexByLocationUseCase apartmentComplexByLocationUseCase;

  public final ApartmentComplexBOUseCase apartmentComplexBOUseCase;

  /**
   * The apartment complexes grouped by quarter, as the BO use case prepares them.
   */
  public final MutableLiveData<Resource<LinkedHashMap>> apartmentComplexes = new MutableLiveData<>();

  /**
   * The grouped list narrowed down by the last search query.
   */
  public final MutableLiveData<LinkedHashMap> filteredApartmentComplexes = new MutableLiveData<>();

  @Inject
  public ApartmentComplexByLocationViewModel(ApartmentComplexByLocationUseCase apartmentComplexByLocationUseCase,
      ApartmentComplexBOUseCase apartmentComplexBOUseCase) {
    this.apartmentComplexByLocationUseCase = apartmentComplexByLocationUseCase;
    this.apartmentComplexBOUseCase = apartmentComplexBOUseCase;
  }

  public LiveData<Resource<LinkedHashMap>> getApartmentComplexes() {
    return apartmentComplexes;
  }

  public LiveData<LinkedHashMap> getFilteredApartmentComplexes() {
    return filteredApartmentComplexes;
  }

  /**
   * Splits the locations by their level into city, town, district and quarter ids and fetches the
   * apartment complexes of those places.
   */
  public void loadApartmentComplexes(List<Location> locations) {
    List<String> cities = new ArrayList<>();
    List<String> towns = new ArrayList<>();
    List<String> districts = new ArrayList<>();
    List<String> quarters = new ArrayList<>();
    // Locations of any other type are dropped. For example, one city and two quarters give one
    // city id, two quarter ids, and empty town and district lists.
    for (Location location : locations) {
      AddressUtils.LocationType type = AddressUtils.getLocationType(location);
      if (type == AddressUtils.LocationType.CITY) {
        cities.add(location.getId());
      } else if (type == AddressUtils.LocationType.TOWN) {
        towns.add(location.getId());
      } else if (type == AddressUtils.LocationType.DISTRICT) {
        districts.add(location.getId());
      } else if (type == AddressUtils.LocationType.QUARTER) {
        quarters.add(location.getId());
      }
    }
    apartmentComplexes.setValue(DataResource.fetching(null));
    apartmentComplexByLocationUseCase.fetchApartmentComplexesByLocation(cities, towns, districts, quarters,
        new ApartmentComplexByLocationUseCase.ApartmentComplexesByLocationUseCaseCallback() {
          @Override
          public void onApartmentComplexesLoaded(List response) {
            apartmentComplexBOUseCase.prepareApartmentComplexes(response,
                preparedLocationMap -> apartmentComplexes.postValue(DataResource.success(preparedLocationMap)));
          }

          @Override
          public void onError(Error error) {
            // Because this uses setValue, onError must arrive on the main thread.
            apartmentComplexes.setValue(DataResource.forError(null, error));
          }
        });
  }

  public void filter(String query) {
    Resource<LinkedHashMap> resource = apartmentComplexes.getValue();
    // Without loaded data, as before the first success or after an error, the call does nothing.
    if (resource == null || resource.getData() == null) {
      return;
    }
    // Each query filters the full loaded map, not the previous filter result.
    apartmentComplexBOUseCase.filterApartmentComplexes(resource.getData(), query,
        filteredApartmentComplexes::postValue);
  }
}
