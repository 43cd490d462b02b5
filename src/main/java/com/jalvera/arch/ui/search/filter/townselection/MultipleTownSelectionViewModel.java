/*
 * Holds the town list for the multiple town selection screen as a LiveData of Resource, filled by
 * loadTowns through GetTownUseCase.
 */
package com.jalvera.arch.ui.search.filter.townselection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.model.base.response.TownsResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class MultipleTownSelectionViewModel extends ViewModel {

  public final GetTownUseCase townUseCase;

  public final MutableLiveData<Resource<TownsResponse>> towns = new MutableLiveData<>();

  @Inject
  public MultipleTownSelectionViewModel(GetTownUseCase townUseCase) {
    this.townUseCase = townUseCase;
  }

  public LiveData<Resource<TownsResponse>> getTowns() {
    return towns;
  }

  /**
   * Sets a fetching state first so observers can show loading, then replaces it with success or
   * error from the use case callback; overlapping calls each write, so the last callback to return
   * wins.
   */
  public void loadTowns(String cityId) {
    towns.setValue(DataResource.fetching(null));
    townUseCase.getTowns(cityId, new GetTownUseCase.UseCaseCallback() {
      @Override
      public void onTownsLoaded(TownsResponse data) {
        towns.setValue(DataResource.success(data));
      }

      @Override
      public void onError(Error error) {
        // The error state carries no data, so towns from an earlier success are not kept in the
        // resource.
        towns.setValue(DataResource.forError(null, error));
      }
    });
  }
}
