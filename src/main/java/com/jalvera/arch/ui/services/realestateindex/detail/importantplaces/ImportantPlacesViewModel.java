/*
 * Loads important places for the list screen and publishes loading, success and error states
 * through one MediatorLiveData. setRequest stores the offset, size and location map, then sets the
 * category. The mediator watches the category LiveData, so that change reaches onCategoryChanged.
 * onCategoryChanged calls loadLocations, which queries the use case with the stored values and the
 * current category.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.services.ImportantLocationsUseCase;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@HiltViewModel
public final class ImportantPlacesViewModel extends ViewModel {
  public ImportantLocationsUseCase useCase;

  /**
   * Raw type; each value it holds is a DataResource built in loadLocations.
   */
  public MediatorLiveData locationsLiveData;
  public MutableLiveData<ImportantPlaceCategory> categoryLiveData;

  public int pagingOffset;
  public int pagingSize;
  public Map locations;

  @Inject
  public ImportantPlacesViewModel(ImportantLocationsUseCase useCase) {
    this.useCase = useCase;

    this.locationsLiveData = new MediatorLiveData<>();
    categoryLiveData = new MutableLiveData<>();

    // Every new category triggers a reload
    locationsLiveData.addSource(categoryLiveData, (Observer<ImportantPlaceCategory>) this::onCategoryChanged);
  }

  public MediatorLiveData getLocationsLiveData() {
    return locationsLiveData;
  }

  /**
   * Emits a loading state first, then a callback replaces it with success or error. Because
   * setValue is used, the callbacks must arrive on the main thread.
   */
  public final void loadLocations() {
    locationsLiveData.setValue(DataResource.loading());
    useCase.getImportantLocations(
        pagingOffset,
        pagingSize,
        categoryLiveData.getValue(),
        locations,
        new ImportantLocationsUseCase.ImportantLocationsRealEstateCallBack() {
          @Override
          public void onImportantLocationsLoaded(List items) {
            locationsLiveData.setValue(DataResource.success(items));
          }

          @Override
          public void onError(com.jalvera.arch.data.Error error) {
            // The error state carries no data, only the error.
            locationsLiveData.setValue(DataResource.error(null, error));
          }
        });
  }

  public void setRequest(
      int offset, int size, ImportantPlaceCategory category, Map locations) {
    this.pagingOffset = offset;
    this.pagingSize = size;
    // Setting the category fires onCategoryChanged synchronously, so locations are assigned first.
    this.locations = locations;
    this.categoryLiveData.setValue(category);
  }

  /**
   * The argument is unused; loadLocations reads the category back from categoryLiveData.
   */
  public final void onCategoryChanged(ImportantPlaceCategory category) {
    loadLocations();
  }
}
