/*
 * Dagger factory for MyAccountUseCaseImpl. get() takes one value from each of the five providers
 * and passes them to newInstance in constructor order. Nothing is cached here, so each get()
 * builds a new instance. Building one has effects, because the constructor binds LiveData sources
 * and starts a pilot-user request.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.publishing.PublishingUseCase;
import com.jalvera.arch.repository.UserRepository;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyAccountUseCaseImpl_Factory implements Factory<MyAccountUseCaseImpl> {
  public Provider<UserRepository> repositoryProvider;

  public Provider<ClassifiedLocalDataSource> localDataSourceProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<PublishingUseCase> publishingUseCaseProvider;

  /**
   * This field is a Provider of AppConfigProvider, so appConfigProvider.get() returns the config
   * provider that the constructor expects.
   */
  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public MyAccountUseCaseImpl get() {
    // Argument order must match the constructor: repository, local classified source, feature
    // flags, publishing, then app config. All five providers must be assigned before this call.
    return newInstance(repositoryProvider.get(), localDataSourceProvider.get(), featureFlagUseCaseProvider.get(), publishingUseCaseProvider.get(), appConfigProvider.get());
  }

  public static MyAccountUseCaseImpl newInstance(UserRepository repository,
      ClassifiedLocalDataSource classifiedLocalDataSource, FeatureFlagUseCase featureFlagUseCase,
      PublishingUseCase publishingUseCase, AppConfigProvider appConfigProvider) {
    return new MyAccountUseCaseImpl(repository, classifiedLocalDataSource, featureFlagUseCase, publishingUseCase, appConfigProvider);
  }
}
