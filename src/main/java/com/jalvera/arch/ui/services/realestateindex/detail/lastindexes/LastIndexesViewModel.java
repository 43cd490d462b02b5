/*
 * Holds the last-indexes list as a Resource in MediatorLiveData and fills it from
 * GetReiUsageHistoryUseCase. fetchLastIndexes first posts a fetching state. The use case callback
 * then replaces it with either a success carrying the list or an error carrying the Error. Because
 * the LiveData lives in the view model, the last value outlasts a configuration change.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.GetReiUsageHistoryUseCase;
import com.jalvera.model.realestateindex.response.RealEstateIndexUsageHistoryResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class LastIndexesViewModel extends ViewModel {

  public GetReiUsageHistoryUseCase getReiUsageHistoryUseCase;

  public MediatorLiveData<Resource<List<RealEstateIndexUsageHistoryResponse>>> liveData;

  @Inject
  public LastIndexesViewModel(GetReiUsageHistoryUseCase getReiUsageHistoryUseCase) {
    this.getReiUsageHistoryUseCase = getReiUsageHistoryUseCase;
    liveData = new MediatorLiveData<>();
  }

  public MediatorLiveData<Resource<List<RealEstateIndexUsageHistoryResponse>>> getResourceLiveData() {
    return liveData;
  }

  public void loadLastIndexes() {
    fetchLastIndexes();
  }

  public final void fetchLastIndexes() {

    // LiveData.setValue must run on the main thread, which holds for this call and for both
    // callback paths below.
    liveData.setValue(DataResource.fetching(null));

    getReiUsageHistoryUseCase.getReiUsageHistory(
        new GetReiUsageHistoryUseCase.GetReiUsageHistoryCallback() {
          @Override
          public void onReiUsageHistoryLoaded(List items) {
            liveData.setValue(DataResource.success(items));
          }

          @Override
          public void onError(com.jalvera.arch.data.Error error) {
            liveData.setValue(DataResource.forError(null, error));
          }
        });
  }

}
