/*
 * Loads report periods, and the package reports for one period, through PackageReportsUseCase,
 * whose callbacks this class implements. fetchPeriods asks for the periods, and their success
 * lands in periodsData. The resultData mediator forwards that to onPeriodsResult, which loads
 * reports for the current period. loadReports first posts a fetching state and remembers the
 * period, and the reports callback posts the success into resultData.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.user.PackageReportsUseCase;
import com.jalvera.model.report.base.entity.Period;
import com.jalvera.model.report.base.response.PackagePeriodsResponse;
import com.jalvera.model.report.store.productusage.response.PackageReport;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public final class PackageReportViewModel extends ViewModel implements PackageReportsUseCase.UseCaseCallback {

  public final PackageReportsUseCase useCase;

  public final MutableLiveData<DataResource<PackagePeriodsResponse>> periodsData;

  public final MutableLiveData<com.jalvera.arch.data.Error> errorData;

  public final MediatorLiveData<DataResource<List<PackageReport>>> resultData;

  /**
   * Set by onPeriodsResult and loadReports. It is null until periods arrive, and it is set to null
   * when the response has no current period.
   */
  public Period selectedPeriod;

  @Inject
  public PackageReportViewModel(PackageReportsUseCase useCase) {
    this.useCase = useCase;
    periodsData = new MutableLiveData<>();
    errorData = new MutableLiveData<>();
    resultData = new MediatorLiveData<>();
    // Each periods result, which always carries a success, triggers the report load for its
    // current period, when it has one.
    resultData.addSource(periodsData, this::onPeriodsResult);
  }

  public Period getSelectedPeriod() {
    return selectedPeriod;
  }

  public LiveData<DataResource<PackagePeriodsResponse>> fetchPeriods() {
    useCase.fetchPackagePeriods(this);
    return periodsData;
  }

  public LiveData<DataResource<List<PackageReport>>> getResultData() {
    return resultData;
  }

  public final void onPeriodsResult(DataResource<PackagePeriodsResponse> dataResource) {
    Period currentPeriod = dataResource.data.getCurrentPeriod();
    this.selectedPeriod = currentPeriod;
    if (currentPeriod == null) {
      return;
    }
    loadReports(currentPeriod);
  }

  public void loadReports(Period period) {
    this.selectedPeriod = period;
    // postValue works from any thread. If two posts happen before the main thread runs, only the
    // later one is delivered, so a fast success can replace the fetching state before it is seen.
    resultData.postValue(DataResource.fetching(null));
    // Throws if the period is null.
    useCase.fetchPackageReports(this, period.getStartTimestamp(), period.getEndTimestamp());
  }

  @Override
  public void onPeriodsLoaded(PackagePeriodsResponse response) {
    // Posted rather than set, so the use case may deliver this callback on any thread.
    periodsData.postValue(DataResource.success(response));
  }

  @Override
  public void onReportsLoaded(List reports) {
    resultData.postValue(DataResource.success(reports));
  }

  @Override
  public void onError(com.jalvera.arch.data.Error error) {
    errorData.postValue(error);
  }
}
