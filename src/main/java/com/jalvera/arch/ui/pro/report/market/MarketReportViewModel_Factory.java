/*
 * Creates MarketReportViewModel for Dagger. get() reads one value from each of the three providers
 * and passes them to newInstance, which calls the constructor in the same order. Each call returns
 * a new view model.
 */
package com.jalvera.arch.ui.pro.report.market;

import android.app.Application;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketReportViewModel_Factory implements Factory<MarketReportViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<MarketReportUseCase> marketReportUseCaseProvider;

  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public MarketReportViewModel get() {
    // Providers are read fresh on every call; whether the Application or data source instances are
    // shared depends on their own scoping.
    return newInstance(applicationProvider.get(), marketReportUseCaseProvider.get(), servicesDataSourceProvider.get());
  }

  public static MarketReportViewModel newInstance(Application application,
      MarketReportUseCase marketReportUseCase, ServicesDataSource servicesDataSource) {
    return new MarketReportViewModel(application, marketReportUseCase, servicesDataSource);
  }
}
