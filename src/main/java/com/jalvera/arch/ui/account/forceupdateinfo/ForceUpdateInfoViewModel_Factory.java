/*
 * Builds ForceUpdateInfoViewModel objects from five dependencies. get() takes one value from each
 * provider field and passes them to newInstance, which calls the constructor directly. newInstance
 * is static, so it also works without a factory instance when the arguments are already at hand.
 */
package com.jalvera.arch.ui.account.forceupdateinfo;

import android.app.Application;

import com.jalvera.arch.domain.account.CheckForceUpdateInfoUseCase;
import com.jalvera.arch.domain.account.ForceUpdateInfoEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.repository.ApplicationRepository;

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
public final class ForceUpdateInfoViewModel_Factory implements Factory<ForceUpdateInfoViewModel> {
  // get() reads this field and the four below it; each must point to a provider before the first
  // get() call.
  public Provider<Application> applicationProvider;

  public Provider<CheckForceUpdateInfoUseCase> checkForceUpdateInfoUseCaseProvider;

  public Provider<ForceUpdateInfoEdrUseCase> forceUpdateInfoEdrUseCaseProvider;

  public Provider<ApplicationRepository> applicationRepositoryProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  @Override
  public ForceUpdateInfoViewModel get() {
    // Each provider is asked again on every call. Whether two ViewModels share a dependency
    // therefore depends on how that provider is scoped, not on this factory.
    return newInstance(applicationProvider.get(), checkForceUpdateInfoUseCaseProvider.get(), forceUpdateInfoEdrUseCaseProvider.get(), applicationRepositoryProvider.get(), featureFlagUseCaseProvider.get());
  }

  // The argument order matches the constructor's parameters: application,
  // checkForceUpdateInfoUseCase, forceUpdateInfoEdrUseCase, applicationRepository,
  // featureFlagUseCase. Swapping two parameters of the same type would compile but wire the wrong
  // object.
  public static ForceUpdateInfoViewModel newInstance(Application application,
      CheckForceUpdateInfoUseCase checkForceUpdateInfoUseCase,
      ForceUpdateInfoEdrUseCase forceUpdateInfoEdrUseCase,
      ApplicationRepository applicationRepository, FeatureFlagUseCase featureFlagUseCase) {
    return new ForceUpdateInfoViewModel(application, checkForceUpdateInfoUseCase, forceUpdateInfoEdrUseCase, applicationRepository, featureFlagUseCase);
  }
}
