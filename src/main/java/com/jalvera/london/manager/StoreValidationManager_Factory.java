package com.jalvera.london.manager;

import com.jalvera.london.domain.usecase.storevalidation.GetStoreValidationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for StoreValidationManager with a single use case dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreValidationManager_Factory implements Factory<StoreValidationManager> {
  public Provider<GetStoreValidationUseCase> getStoreValidationUseCaseProvider;

  @Override
  public StoreValidationManager get() {
    // Each call asks the provider again, so scoping of the use case depends entirely on that
    // provider.
    return newInstance(getStoreValidationUseCaseProvider.get());
  }

  public static StoreValidationManager newInstance(
      GetStoreValidationUseCase getStoreValidationUseCase) {
    return new StoreValidationManager(getStoreValidationUseCase);
  }
}
