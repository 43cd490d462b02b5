/*
 * Builds StoreValidationManager objects for Dagger. create() wraps the two providers in a factory,
 * and each get() pulls a value from both providers. It then hands them to newInstance, which calls
 * the constructor.
 */
package com.jalvera.feature.london.util;

import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreValidationManager_Factory implements Factory<StoreValidationManager> {
  public Provider<GetStoreValidationStatusUseCase> statusUseCaseProvider;

  public Provider<LegacyAppNavigatorProvider> navigatorProvider;

  public StoreValidationManager_Factory(Provider<GetStoreValidationStatusUseCase> statusUseCaseProvider,
      Provider<LegacyAppNavigatorProvider> navigatorProvider) {
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only forwards to the constructor and does no checks on the providers.
   */
  public static StoreValidationManager_Factory create(
      Provider<GetStoreValidationStatusUseCase> statusUseCaseProvider,
      Provider<LegacyAppNavigatorProvider> navigatorProvider) {
    return new StoreValidationManager_Factory(statusUseCaseProvider, navigatorProvider);
  }

  /**
   * Each call asks both providers again and builds a new manager; this factory caches nothing, so
   * any scoping comes from the providers themselves.
   */
  @Override
  public StoreValidationManager get() {
    return newInstance(statusUseCaseProvider.get(), navigatorProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build the manager without any provider.
   */
  public static StoreValidationManager newInstance(GetStoreValidationStatusUseCase statusUseCase,
      LegacyAppNavigatorProvider navigator) {
    return new StoreValidationManager(statusUseCase, navigator);
  }
}
