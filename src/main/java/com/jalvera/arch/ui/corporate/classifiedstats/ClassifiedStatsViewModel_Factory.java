/*
 * Builds ClassifiedStatsViewModel instances for Dagger. Each call to get takes a
 * ClassifiedStatsUseCase from the provider and passes it through newInstance to the constructor,
 * so every get returns a new view model.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import com.jalvera.arch.domain.classified.ClassifiedStatsUseCase;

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
public final class ClassifiedStatsViewModel_Factory implements Factory<ClassifiedStatsViewModel> {
  public Provider usecaseProvider;

  public ClassifiedStatsViewModel_Factory(Provider usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  public static ClassifiedStatsViewModel_Factory create(Provider usecaseProvider) {
    return new ClassifiedStatsViewModel_Factory(usecaseProvider);
  }

  @Override
  public ClassifiedStatsViewModel get() {
    // The provider is untyped, so this cast fails at runtime if the provider supplies anything
    // other than a ClassifiedStatsUseCase.
    return newInstance((ClassifiedStatsUseCase) usecaseProvider.get());
  }

  public static ClassifiedStatsViewModel newInstance(ClassifiedStatsUseCase usecase) {
    return new ClassifiedStatsViewModel(usecase);
  }
}
