/*
 * Builds VehicleVirtualTourTermsViewModel objects: get() constructs one from the SavedStateHandle
 * provider, then sets the feature-flag and SLS renewal use cases through
 * SahiViewModel_MembersInjector. No constructor fills the three public provider fields, so they
 * must all be assigned before get() runs, or it fails with a NullPointerException.
 */
package com.jalvera.feature.vehiclevirtualtour.terms;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourTermsViewModel_Factory implements Factory<VehicleVirtualTourTermsViewModel> {
  public Provider<SavedStateHandle> savedStateHandle;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourTermsViewModel get() {
    // Construction has to come first because the two injector calls below need an existing
    // instance to write into; each get() call makes a new view model.
    VehicleVirtualTourTermsViewModel instance = newInstance(savedStateHandle.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static VehicleVirtualTourTermsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourTermsViewModel(savedStateHandle);
  }
}
