/*
 * Loads the agreement for a set of doping ids through DopingsAgreementUseCase and publishes the
 * state in agreementResult. A fetching value is posted first, then success with the agreement or
 * an error. The last requested ids are kept so that a repeat request with equal ids is ignored.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.doping.DopingsAgreementUseCase;
import com.jalvera.model.doping.response.Agreement;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel public class DopingAgreementViewModel extends ViewModel {

  public final MutableLiveData<Resource<Agreement>> agreementResult;

  public final DopingsAgreementUseCase useCase;
  public List<Integer> dopingIds;

  @Inject public DopingAgreementViewModel(DopingsAgreementUseCase useCase) {
    this.useCase = useCase;
    // Declared as MutableLiveData and only ever written with setValue.
    agreementResult = new MediatorLiveData<>();
  }

  public LiveData<Resource<Agreement>> getAgreementResult() {
    return agreementResult;
  }

  public void loadAgreement(List<Integer> dopingIds) {

    // Null ids leave the current result as it is.
    if (dopingIds == null) {
      return;
    }

    // List equality compares elements in order, so [3, 5] after [3, 5] is skipped, even as a new
    // list, while [5, 3] loads again.
    if (dopingIds.equals(this.dopingIds)) {
      return;
    }
    // Recorded before the call, so after an error the same ids are also skipped.
    this.dopingIds = dopingIds;

    // setValue must run on the main thread, and the callbacks below call it too, so they have to
    // arrive there as well.
    agreementResult.setValue(DataResource.fetching(null));

    useCase.getDopingsAgreement(this.dopingIds,
        new DopingsAgreementUseCase.UseCaseCallback() {
          @Override public void onAgreementLoaded(Agreement agreement) {
            agreementResult.setValue(DataResource.success(agreement));
          }

          @Override public void onError(com.jalvera.arch.data.Error error) {
            agreementResult.setValue(DataResource.forError(null, error));
          }
        });
  }
}
