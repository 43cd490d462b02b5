/*
 * Injects five dependencies into a ClassifiedDetailFragment, one provider per dependency. The
 * constructor only stores the providers, and injectMembers calls get on each one in a fixed order
 * and hands the value to a static helper. Four helpers assign a fragment field directly. The
 * repository helper instead passes its value to the fragment's initComparisonService, so the
 * repository itself is never stored by this class. The static helpers can be called on their own
 * to set a single dependency.
 */
package com.jalvera.ui.browsing.detail;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailFragment_MembersInjector implements MembersInjector<ClassifiedDetailFragment> {
  private final Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider;
  private final Provider<OneTrustManager> oneTrustManagerProvider;
  private final Provider<ServicesDataSource> servicesDataSourceProvider;
  private final Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;
  private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

  /**
   * No provider is resolved here, so dependency creation is deferred until injectMembers runs.
   */
  public ClassifiedDetailFragment_MembersInjector(Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<ServicesDataSource> servicesDataSourceProvider,
      Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider) {
    this.featureDiscoveryShowCaseManagerProvider = featureDiscoveryShowCaseManagerProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.servicesDataSourceProvider = servicesDataSourceProvider;
    this.loginFunnelEdrUseCaseProvider = loginFunnelEdrUseCaseProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
  }

  /**
   * The repository is injected last, so initComparisonService runs after the four field
   * dependencies are already assigned on the instance.
   */
  @Override
  public void injectMembers(ClassifiedDetailFragment instance) {
    injectFeatureDiscoveryShowCaseManager(instance, featureDiscoveryShowCaseManagerProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
    injectLoginFunnelEdrUseCase(instance, loginFunnelEdrUseCaseProvider.get());
    injectClassifiedRepository(instance, classifiedRepositoryProvider.get());
  }

  /**
   * Writes to the field featureDiscoveryManager, whose name differs from the parameter's.
   */
  public static void injectFeatureDiscoveryShowCaseManager(
      ClassifiedDetailFragment instance, FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager) {
    instance.featureDiscoveryManager = featureDiscoveryShowCaseManager;
  }

  public static void injectOneTrustManager(ClassifiedDetailFragment instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectServicesDataSource(ClassifiedDetailFragment instance, ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  /**
   * Writes to the field loginFunnelUseCase.
   */
  public static void injectLoginFunnelEdrUseCase(ClassifiedDetailFragment instance,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase) {
    instance.loginFunnelUseCase = loginFunnelEdrUseCase;
  }

  /**
   * Does not store the repository in a field. What happens to it is decided by
   * initComparisonService.
   */
  public static void injectClassifiedRepository(ClassifiedDetailFragment instance,
      ClassifiedRepository classifiedRepository) {
    instance.initComparisonService(classifiedRepository);
  }
}
