/*
 * Builds EstateProjectsViewModel instances for Dagger. get() pulls the application and five use
 * cases from their providers and passes them, in constructor order, to newInstance, which calls
 * the constructor directly. Nothing is cached here: each get() makes a new view model and asks
 * every provider again, so any sharing of the use cases depends on how those providers are scoped.
 */
package com.jalvera.arch.ui.projects;

import android.app.Application;

import com.jalvera.arch.domain.estateproject.GetEstateProjectUseCase;
import com.jalvera.arch.domain.estateproject.GetProjectStatusUseCase;
import com.jalvera.arch.domain.estateproject.GetRoomCountUseCase;
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EstateProjectsViewModel_Factory implements Factory<EstateProjectsViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<GetEstateProjectUseCase> estateProjectUseCaseProvider;

  public Provider<GetCitiesUseCase> citiesUseCaseProvider;

  public Provider<GetTownUseCase> townUseCaseProvider;

  public Provider<GetRoomCountUseCase> roomCountUseCaseProvider;

  public Provider<GetProjectStatusUseCase> projectStatusUseCaseProvider;

  @Override
  public EstateProjectsViewModel get() {
    // Providers are read in the constructor's parameter order; a provider that throws stops
    // construction before any view model exists.
    return newInstance(applicationProvider.get(), estateProjectUseCaseProvider.get(), citiesUseCaseProvider.get(), townUseCaseProvider.get(), roomCountUseCaseProvider.get(), projectStatusUseCaseProvider.get());
  }

  // Static, so code that already holds the six dependencies can build the view model without going
  // through any Provider.
  public static EstateProjectsViewModel newInstance(Application application,
      GetEstateProjectUseCase estateProjectUseCase, GetCitiesUseCase citiesUseCase,
      GetTownUseCase townUseCase, GetRoomCountUseCase roomCountUseCase,
      GetProjectStatusUseCase projectStatusUseCase) {
    return new EstateProjectsViewModel(application, estateProjectUseCase, citiesUseCase, townUseCase, roomCountUseCase, projectStatusUseCase);
  }
}
