/*
 * Builds ClassifiedDetailViewModel instances from eight providers. get calls each provider once
 * and passes the eight values positionally to the static newInstance, which calls the constructor
 * in the same order. The provider fields are public and not assigned by any constructor here. All
 * of them must be set before get is called, or the first unset one throws a NullPointerException.
 */
package com.jalvera.ui.browsing.detail;

import android.app.Application;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.classified.ParisPurchaseFunnelEdrUseCase;
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase;
import com.jalvera.arch.domain.services.services360edr.Auto360TraceFunnelUseCase;
import com.jalvera.base.Model;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClassifiedDetailViewModel_Factory implements Factory<ClassifiedDetailViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<Model> modelProvider;

  public Provider<ParisPurchaseFunnelEdrUseCase> parisPurchaseFunnelEdrUseCaseProvider;

  public Provider<ServicesDataSource> servicesDataSourceProvider;

  public Provider<LetUsCallYouEdrUseCase> letUsCallYouEdrUseCaseProvider;

  public Provider<Auto360TraceFunnelUseCase> auto360TraceFunnelUseCaseProvider;

  public Provider<GenerateShortUrlUseCase> generateShortUrlUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  /**
   * Creates a new ViewModel on every call, with a new get on every provider.
   */
  @Override
  public ClassifiedDetailViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get(), parisPurchaseFunnelEdrUseCaseProvider.get(), servicesDataSourceProvider.get(), letUsCallYouEdrUseCaseProvider.get(), auto360TraceFunnelUseCaseProvider.get(), generateShortUrlUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get());
  }

  /**
   * Lets callers supply the dependencies directly, bypassing the providers. The argument order has
   * to match the ViewModel constructor exactly.
   */
  public static ClassifiedDetailViewModel newInstance(Application application, Model model,
      ParisPurchaseFunnelEdrUseCase parisPurchaseFunnelEdrUseCase,
      ServicesDataSource servicesDataSource, LetUsCallYouEdrUseCase letUsCallYouEdrUseCase,
      Auto360TraceFunnelUseCase auto360TraceFunnelUseCase,
      GenerateShortUrlUseCase generateShortUrlUseCase,
      VehicleAnalyticsHelper vehicleAnalyticsHelper) {
    return new ClassifiedDetailViewModel(application, model, parisPurchaseFunnelEdrUseCase, servicesDataSource, letUsCallYouEdrUseCase, auto360TraceFunnelUseCase, generateShortUrlUseCase, vehicleAnalyticsHelper);
  }
}
