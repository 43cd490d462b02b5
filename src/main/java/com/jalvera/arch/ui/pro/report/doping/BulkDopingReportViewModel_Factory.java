/*
 * Builds BulkDopingReportViewModel instances for Dagger. get() pulls one value from each of the
 * six providers and passes them to newInstance, which calls the view model constructor in the same
 * argument order. Each get() call yields a new view model and asks every provider again.
 */
package com.jalvera.arch.ui.pro.report.doping;

import android.app.Application;

import com.jalvera.arch.domain.doping.DopingsUseCase;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase;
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
public final class BulkDopingReportViewModel_Factory implements Factory<BulkDopingReportViewModel> {
  public Provider<DopingsUseCase> dopingsUseCaseProvider;

  public Provider<ProEdrUseCase> proEdrUseCaseProvider;

  public Provider<Application> applicationProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  @Override
  public BulkDopingReportViewModel get() {
    // Because every provider is queried on each call, whether two view models share a dependency
    // depends on how that provider is scoped, not on this factory.
    return newInstance(dopingsUseCaseProvider.get(), proEdrUseCaseProvider.get(), applicationProvider.get(), myInfoUseCaseProvider.get(), vehicleProReportUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get());
  }

  /**
   * Static path that takes dependencies directly instead of through providers. Its parameter order
   * mirrors the BulkDopingReportViewModel constructor, so changing one means changing both.
   */
  public static BulkDopingReportViewModel newInstance(DopingsUseCase dopingsUseCase,
      ProEdrUseCase proEdrUseCase, Application application, MyInfoUseCase myInfoUseCase,
      VehicleProReportUseCase vehicleProReportUseCase,
      VehicleAnalyticsHelper vehicleAnalyticsHelper) {
    return new BulkDopingReportViewModel(dopingsUseCase, proEdrUseCase, application, myInfoUseCase, vehicleProReportUseCase, vehicleAnalyticsHelper);
  }
}
