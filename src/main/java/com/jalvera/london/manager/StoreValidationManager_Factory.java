/*
 * Produces StoreValidationManager objects from one GetStoreValidationUseCase provider. The
 * provider can arrive through the one-argument constructor or the static create method. It can
 * also be assigned to the public field after the no-argument constructor. In every case get()
 * resolves it and delegates to newInstance.
 */
package com.jalvera.london.manager;

import com.jalvera.london.domain.usecase.storevalidation.GetStoreValidationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreValidationManager_Factory implements Factory<StoreValidationManager> {
  public Provider<GetStoreValidationUseCase> getStoreValidationUseCaseProvider;

  /**
   * Leaves the provider null, so the field has to be set before get() is called or get() throws
   * NullPointerException.
   */
  public StoreValidationManager_Factory() {
  }

  public StoreValidationManager_Factory(
      Provider<GetStoreValidationUseCase> getStoreValidationUseCaseProvider) {
    this.getStoreValidationUseCaseProvider = getStoreValidationUseCaseProvider;
  }

  /**
   * Static entry point that does the same as the one-argument constructor.
   */
  public static StoreValidationManager_Factory create(
      Provider<GetStoreValidationUseCase> getStoreValidationUseCaseProvider) {
    return new StoreValidationManager_Factory(getStoreValidationUseCaseProvider);
  }

  @Override
  public StoreValidationManager get() {
    return newInstance(getStoreValidationUseCaseProvider.get());
  }

  public static StoreValidationManager newInstance(
      GetStoreValidationUseCase getStoreValidationUseCase) {
    return new StoreValidationManager(getStoreValidationUseCase);
  }
}
