/*
 * Shows package reports for a chosen period and offers the periods in a bottom sheet.
 * onBindingReady wires the sheet, the period list and the report list. onActivityCreated starts
 * the periods fetch and observes both periods and reports from PackageReportViewModel, which loads
 * reports for the current period once periods arrive. Picking a period hides the sheet and loads
 * that period's reports. Clicking a report opens the product usage report for that product and the
 * selected period's time range.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.util.jalvera.AutoClearedValue;
import com.jalvera.databinding.FragmentPackageReportBinding;
import com.jalvera.model.report.base.entity.Period;
import com.jalvera.model.report.base.response.PackagePeriodsResponse;
import com.jalvera.model.report.store.productusage.response.PackageReport;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public final class PackageReportFragment extends Hilt_PackageReportFragment<FragmentPackageReportBinding, PackageReportViewModel> implements PackageReportsView, View.OnClickListener {

  /**
   * Bottom-sheet behavior of headerLayout, used to show the period list on click and hide it again
   * after a pick.
   */
  public AutoClearedValue<BottomSheetBehavior> periodSpinnerValue;

  public AutoClearedValue<PackagePeriodSpinnerAdapter> periodAdapterValue;

  public AutoClearedValue<PackageReportAdapter> reportAdapterValue;

  @Override
  public String getTitle() {
    // A fixed literal rather than a string resource, so it does not change with the device
    // language.
    return "Paket Raporlar\u0131";
  }

  public static PackageReportFragment newInstance() {
    return new PackageReportFragment();
  }

  @Override
  public void handleError(com.jalvera.arch.data.Error error) {
    // Only stops the refresh indicator; the rest of the error handling is left to the base class.
    binding.get().refreshLayout.setRefreshing(false);
    super.handleError(error);
  }

  @Override
  public Class<PackageReportViewModel> getViewModelClass() {
    return PackageReportViewModel.class;
  }

  @Override
  public int getLayoutId() {
    return R.layout.v9;
  }

  @Override
  public void onBindingReady() {
    periodSpinnerValue = new AutoClearedValue<>(this, BottomSheetBehavior.from(binding.get().headerLayout));
    // The sheet starts hidden. Only a click on the view with id Et brings it to the collapsed
    // state.
    periodSpinnerValue.get().setState(BottomSheetBehavior.STATE_HIDDEN);
    binding.get().periodLayout.setOnClickListener(this);
    periodAdapterValue = new AutoClearedValue<>(this, new PackagePeriodSpinnerAdapter());
    binding.get().firstList.setAdapter(periodAdapterValue.get());
    // Holders take the click listener when they are created, so each listener must be set before
    // the first layout of its list.
    periodAdapterValue.get().setOnItemClickListener(this::onPeriodSelected);
    reportAdapterValue = new AutoClearedValue<>(this, new PackageReportAdapter());
    binding.get().secondList.setAdapter(reportAdapterValue.get());
    reportAdapterValue.get().setOnItemClickListener(this::onReportClicked);
  }

  public final void onPeriodSelected(Period period) {
    binding.get().setPeriod(period);
    // The header, highlight and sheet update before the load starts. loadReports also stores the
    // period as the view model's selectedPeriod, which onReportClicked reads.
    periodAdapterValue.get().setSelectedPeriod(period);
    periodSpinnerValue.get().setState(BottomSheetBehavior.STATE_HIDDEN);
    viewModel.loadReports(period);
  }

  public final void onReportClicked(PackageReport packageReport) {
    // Uses the view model's selectedPeriod, the period whose reports were loaded last.
    getNavigator().openProductUsageReport(requireContext(), Long.valueOf(packageReport.getProductId()), Long.valueOf(viewModel.getSelectedPeriod().getStartTimestamp()), Long.valueOf(viewModel.getSelectedPeriod().getEndTimestamp()));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // fetchPeriods starts a new fetch on each call, so every run of onActivityCreated requests the
    // periods again. Observing with the view lifecycle owner stops delivery when the view is
    // destroyed.
    viewModel.fetchPeriods().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::handlePeriodsResult));
    // This observer also keeps the view model's MediatorLiveData active. Without an active
    // observer the mediator does not listen to the periods data, and reports would not load after
    // the periods arrive.
    viewModel.getResultData().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::handleReportsResult));
  }

  private void handleReportsResult(DataResource<List<PackageReport>> listDataResource) {
    binding.get().setDataState(listDataResource.state);
    // The fetching state carries null data, so the previous rows stay visible while new reports
    // load and only the data state changes.
    if (listDataResource.data != null) {
      reportAdapterValue.get().setReports(listDataResource.data);
    }
  }

  private void handlePeriodsResult(DataResource<PackagePeriodsResponse> packagePeriodsResponseDataResource) {
    // A response with no current period is ignored, which leaves the header, the refresh indicator
    // and the period list unchanged.
    if (packagePeriodsResponseDataResource.data != null && packagePeriodsResponseDataResource.data.getCurrentPeriod() != null) {
      binding.get().setPeriod(packagePeriodsResponseDataResource.data.getCurrentPeriod());
      binding.get().refreshLayout.setRefreshing(false);
      periodAdapterValue.get().setPeriodsResponse(packagePeriodsResponseDataResource.data);
    }
  }

  @Override
  public void onClick(View view) {
    // Only the view with id Et opens the sheet; clicks on other views using this listener do
    // nothing.
    if (view.getId() == R.id.Et) {
      periodSpinnerValue.get().setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }
}
