/*
 * Creates VehicleVirtualTourNamingViewModel instances for Dagger in two steps. get() reads one
 * value from each of the five providers and passes the first three to the constructor through
 * newInstance. It then sets the remaining two on the new object through
 * SahiViewModel_MembersInjector. No constructor fills the public provider fields, so every one
 * must be assigned before get() runs; an unset field makes get() throw NullPointerException.
 */
package com.jalvera.feature.vehiclevirtualtour.naming;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.GetShowIntroScreenUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle.UpdateTourTitleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourNamingViewModel_Factory implements Factory<VehicleVirtualTourNamingViewModel> {
  public Provider<GetShowIntroScreenUseCase> getShowIntroScreenUseCaseProvider;

  public Provider<UpdateTourTitleUseCase> updateTourTitleUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourNamingViewModel get() {
    // The object has to exist before the two injector calls below can write into it, so
    // construction comes first.
    VehicleVirtualTourNamingViewModel instance = newInstance(getShowIntroScreenUseCaseProvider.get(), updateTourTitleUseCaseProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This runs only the constructor, so CheckFeatureFlagUseCase and RenewSlsUseCase stay unset. A
   * caller that uses it directly must inject them the way get() does.
   */
  public static VehicleVirtualTourNamingViewModel newInstance(
      GetShowIntroScreenUseCase getShowIntroScreenUseCase,
      UpdateTourTitleUseCase updateTourTitleUseCase, SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourNamingViewModel(getShowIntroScreenUseCase, updateTourTitleUseCase, savedStateHandle);
  }
}
