/*
 * Holds the screen's dopings list and apply result as LiveData. setAvailableDopings publishes a
 * non-empty preloaded list directly as success; otherwise it falls back to fetchDopings, which
 * loads the classified's dopings through ClassifiedDopingsUseCase. applyDopings sends a selection
 * through ApplyMultipleDopingUseCase. Each LiveData moves from fetching to success or error.
 * Fetching and applying both return early until setClassifiedSummary has supplied a summary.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.doping.ApplyMultipleDopingUseCase;
import com.jalvera.arch.domain.doping.ClassifiedDopingsUseCase;
import com.jalvera.arch.domain.doping.DopingsAgreementUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.doping.entity.ClassifiedSummary;
import com.jalvera.model.doping.entity.MyDoping;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public final class MultipleDopingViewModel extends ViewModel {

    public ClassifiedDopingsUseCase dopingsUseCase;
    public ApplyMultipleDopingUseCase applyDopingUseCase;
    public MediatorLiveData<Resource<List<MyDoping>>> dopingsLiveData;
    public MediatorLiveData<Resource<Boolean>> applyResultLiveData;

    public List<MyDoping> availableDopings;
    public MutableLiveData<DataState> stateLiveData;
    public ClassifiedSummary classifiedSummary;

    @Inject
    public MultipleDopingViewModel(ClassifiedDopingsUseCase dopingsUseCase, ApplyMultipleDopingUseCase applyDopingUseCase, DopingsAgreementUseCase agreementUseCase) {
        this.dopingsUseCase = dopingsUseCase;
        this.applyDopingUseCase = applyDopingUseCase;
        dopingsLiveData = new MediatorLiveData<>();
        applyResultLiveData = new MediatorLiveData<>();
        stateLiveData = new MutableLiveData<>();
    }

    public final void fetchDopings() {
        if (classifiedSummary == null) {
            return;
        }
        // Publishing FETCHING first lets setAvailableDopings see that a fetch is running;
        // fetchDopings itself does not check for this.
        dopingsLiveData.setValue(DataResource.fetching(null));
        dopingsUseCase.getClassifiedDopings(classifiedSummary.getId(), new ClassifiedDopingsUseCase.UseCaseCallback() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // The error resource carries no list, so the fragment's binding gets null data
                // along with the error.
                dopingsLiveData.setValue(DataResource.forError(null, error));
            }

            @Override
            public void onClassifiedDopingsLoaded(List<MyDoping> dopings) {
                dopingsLiveData.setValue(DataResource.success(dopings));
            }
        });
    }

    public MediatorLiveData<Resource<List<MyDoping>>> getDopingsLiveData() {
        return dopingsLiveData;
    }

    public void setAvailableDopings(List<MyDoping> availableDopings) {
        // A list equal to the stored one is ignored. Empty lists are never stored, so repeating an
        // empty list does not hit this check.
        if (this.availableDopings != null && this.availableDopings.equals(availableDopings)) {
            return;
        }
        // A non-empty preloaded list is shown as is, without calling the use case.
        if (!ValidationUtilities.isEmpty(availableDopings)) {
            this.availableDopings = availableDopings;
            dopingsLiveData.setValue(DataResource.success(availableDopings));
            return;
        }
        // For an empty or null list, a fetch starts unless one is already running. A finished
        // earlier result, success or error, does not prevent a new fetch.
        if (dopingsLiveData.getValue() != null && dopingsLiveData.getValue().getState() == DataState.FETCHING) {
            return;
        }
        fetchDopings();
    }

    public void setClassifiedSummary(ClassifiedSummary classifiedSummary) {
        this.classifiedSummary = classifiedSummary;
    }

    public MutableLiveData<Resource<Boolean>> getApplyResultLiveData() {
        return applyResultLiveData;
    }

    public void applyDopings(List<MyDoping> dopingsList) {
        if (classifiedSummary == null) {
            return;
        }
        // An empty selection sends nothing and leaves the apply state unchanged.
        if (ValidationUtilities.isEmpty(dopingsList)) {
            return;
        }
        // A second call made while the first is still FETCHING is dropped, so a double tap sends
        // one request.
        if (applyResultLiveData.getValue() != null && applyResultLiveData.getValue().getState() == DataState.FETCHING) {
            return;
        }
        applyResultLiveData.setValue(DataResource.fetching(null));
        applyDopingUseCase.applyMultipleDoping(classifiedSummary.getId(), dopingsList, new ApplyMultipleDopingUseCase.UseCaseCallback() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // Errors carry false as data, so the fragment's success check fails and the screen
                // stays open.
                applyResultLiveData.setValue(DataResource.forError(false, error));
            }

            @Override
            public void onDopingApplied(Boolean isApplied) {
                // The use case's Boolean is passed through as is; a false here is a success state
                // whose data is false, so the fragment does not finish.
                applyResultLiveData.setValue(DataResource.success(isApplied));
            }
        });
    }
}
