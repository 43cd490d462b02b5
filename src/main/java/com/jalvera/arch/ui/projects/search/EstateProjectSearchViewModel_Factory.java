/*
 * Creates EstateProjectSearchViewModel from an Application and an EstateProjectSearchUseCase. get
 * reads both provider fields on every call and passes the values to newInstance, which calls the
 * constructor. Both fields must be assigned before get is called, because get dereferences them.
 */
package com.jalvera.arch.ui.projects.search;

import android.app.Application;

import com.jalvera.arch.domain.search.projects.EstateProjectSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectSearchViewModel_Factory implements Factory<EstateProjectSearchViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<EstateProjectSearchUseCase> useCaseProvider;

  @Override
  public EstateProjectSearchViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static EstateProjectSearchViewModel newInstance(Application application,
      EstateProjectSearchUseCase useCase) {
    return new EstateProjectSearchViewModel(application, useCase);
  }
}
