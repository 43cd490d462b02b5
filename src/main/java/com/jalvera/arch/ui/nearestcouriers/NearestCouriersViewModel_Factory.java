/*
 * Constructs NearestCouriersViewModel from six providers. get() reads the application, the
 * couriers use case, the city and town use cases and the two form use cases, and newInstance
 * passes them to the constructor in that order.
 */
package com.jalvera.arch.ui.nearestcouriers;

import android.app.Application;

import com.jalvera.arch.domain.search.filter.GetCitiesUseCase;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.arch.domain.services.NearestCouriersUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearestCouriersViewModel_Factory implements Factory<NearestCouriersViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<NearestCouriersUseCase> useCaseProvider;

  public Provider<GetCitiesUseCase> citiesUseCaseProvider;

  public Provider<GetTownUseCase> townUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> formUseCaseProvider;

  @Override
  public NearestCouriersViewModel get() {
    // Each call reads every provider again and builds a new view model; whether a dependency is
    // shared depends on its own provider.
    return newInstance(applicationProvider.get(), useCaseProvider.get(), citiesUseCaseProvider.get(), townUseCaseProvider.get(), triggerFormUseCaseProvider.get(), formUseCaseProvider.get());
  }

  // Static, so a caller that already holds all six dependencies can build the view model directly.
  // Argument order must match the constructor's.
  public static NearestCouriersViewModel newInstance(Application application,
      NearestCouriersUseCase useCase, GetCitiesUseCase citiesUseCase, GetTownUseCase townUseCase,
      ParisFunnelTriggerFormUseCase triggerFormUseCase, ParisFunnelFormUseCase formUseCase) {
    return new NearestCouriersViewModel(application, useCase, citiesUseCase, townUseCase, triggerFormUseCase, formUseCase);
  }
}
