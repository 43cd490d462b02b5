/*
 * Fills SuccessRegisterFragment's @Inject fields. injectMembers takes one value from each provider
 * and assigns it through a static injector, and each injector writes its public field directly.
 * Because the injectors are static, a single field can be set without building a full injector.
 */
package com.jalvera.arch.ui.account.favorites.register;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessRegisterFragment_MembersInjector implements MembersInjector<SuccessRegisterFragment> {
  private final Provider<ServicesDataSource> servicesDataSourceProvider;
  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public SuccessRegisterFragment_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
  }

  @Override
  public void injectMembers(SuccessRegisterFragment instance) {
    // Provider.get() is called on every injection, so each fragment instance receives whatever its
    // provider returns at that moment.
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
  }

  public static void injectServicesDataSource(SuccessRegisterFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  public static void injectFeatureFlagUseCase(SuccessRegisterFragment instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }
}
