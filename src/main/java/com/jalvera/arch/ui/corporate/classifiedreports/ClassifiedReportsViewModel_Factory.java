/*
 * Creates ClassifiedReportsViewModel instances for the dependency graph. create and the
 * constructor only store the provider. Each get call pulls a use case from the provider and passes
 * it to the constructor through newInstance.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import com.jalvera.arch.domain.classified.ClassifiedReportsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedReportsViewModel_Factory implements Factory<ClassifiedReportsViewModel> {
  public Provider<ClassifiedReportsUseCase> useCaseProvider;

  public ClassifiedReportsViewModel_Factory(Provider<ClassifiedReportsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static ClassifiedReportsViewModel_Factory create(
      Provider<ClassifiedReportsUseCase> useCaseProvider) {
    return new ClassifiedReportsViewModel_Factory(useCaseProvider);
  }

  @Override
  public ClassifiedReportsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ClassifiedReportsViewModel newInstance(ClassifiedReportsUseCase useCase) {
    return new ClassifiedReportsViewModel(useCase);
  }
}
