/*
 * Builds PerformanceReportViewModel instances. get() reads one value from each of seven providers
 * and passes them to newInstance() in constructor order, and newInstance() calls the constructor.
 * Each call to get() returns a new view model.
 */
package com.jalvera.arch.ui.pro.report.performance;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceReportViewModel_Factory implements Factory<PerformanceReportViewModel> {
  /**
   * get() dereferences every provider field, so all seven must be set before get() is called.
   */
  public Provider<ApiServices> servicesProvider;

  public Provider<Application> applicationProvider;

  public Provider<MarketReportUseCase> marketReportUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> analyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public PerformanceReportViewModel get() {
    // Providers are read left to right in the constructor's parameter order, from services through
    // savedStateHandle.
    return newInstance(servicesProvider.get(), applicationProvider.get(), marketReportUseCaseProvider.get(), myInfoUseCaseProvider.get(), vehicleProReportUseCaseProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Builds the view model without any providers, for callers that already hold all seven
   * dependencies; arguments pass through unchanged.
   */
  public static PerformanceReportViewModel newInstance(ApiServices services,
      Application application, MarketReportUseCase marketReportUseCase,
      MyInfoUseCase myInfoUseCase, VehicleProReportUseCase vehicleProReportUseCase,
      VehicleAnalyticsHelper analyticsHelper, SavedStateHandle savedStateHandle) {
    return new PerformanceReportViewModel(services, application, marketReportUseCase, myInfoUseCase, vehicleProReportUseCase, analyticsHelper, savedStateHandle);
  }
}
