/*
 * Creates a MyClassifiedsViewModel from seven providers. Five of them (saved state, session, the
 * classifieds use case, the store-users use case and the analytics logger) feed the constructor
 * through newInstance. The other two, the feature-flag check and RenewSlsUseCase, are set on the
 * new instance afterwards via SahiViewModel_MembersInjector. Each public provider field has to be
 * assigned before get() is called.
 */
package com.jalvera.feature.myclassifieds;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.myclassifieds.usecase.MyClassifiedsUseCase;
import com.jalvera.domain.myclassifieds.usecase.StoreUsersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyClassifiedsViewModel_Factory implements Factory<MyClassifiedsViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<MyClassifiedsUseCase> myClassifiedsUseCaseProvider;

  public Provider<StoreUsersUseCase> storeUsersUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public MyClassifiedsViewModel get() {
    // Constructor arguments are resolved in declaration order, and a fresh view model results from
    // every get() call.
    MyClassifiedsViewModel instance = newInstance(savedStateHandleProvider.get(), sahiSessionProvider.get(), myClassifiedsUseCaseProvider.get(), storeUsersUseCaseProvider.get(), analyticsLoggerProvider.get());
    // Member injection runs after construction, so these two dependencies arrive only once the
    // constructor has finished.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready-made dependencies, without the feature-flag and
   * RenewSlsUseCase injection that get() adds.
   */
  public static MyClassifiedsViewModel newInstance(SavedStateHandle savedStateHandle,
      SahiSession sahiSession, MyClassifiedsUseCase myClassifiedsUseCase,
      StoreUsersUseCase storeUsersUseCase, AnalyticsLogger analyticsLogger) {
    return new MyClassifiedsViewModel(savedStateHandle, sahiSession, myClassifiedsUseCase, storeUsersUseCase, analyticsLogger);
  }
}
