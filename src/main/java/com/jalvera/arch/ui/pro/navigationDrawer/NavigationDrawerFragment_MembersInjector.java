/*
 * Fills NavigationDrawerFragment's three dependency fields from the providers given to the
 * constructor. injectMembers takes one value from each provider and writes it through a static
 * setter, and each setter can also be called on its own.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  /**
   * Each provider is asked again on every injectMembers call; whether it returns a shared or a new
   * instance depends on how it was bound.
   */
  private final Provider<LegacyAppNavigatorProvider> legacyAppNavigatorProviderProvider;
  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  public NavigationDrawerFragment_MembersInjector(Provider<LegacyAppNavigatorProvider> legacyAppNavigatorProviderProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AppConfigProvider> appConfigProviderProvider) {
    this.legacyAppNavigatorProviderProvider = legacyAppNavigatorProviderProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // The fields are set one after another; if a provider throws, the fields after it stay unset.
    injectLegacyAppNavigatorProvider(instance, legacyAppNavigatorProviderProvider.get());
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  public static void injectLegacyAppNavigatorProvider(NavigationDrawerFragment instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    // Assigning the field directly requires it to be visible from this class, so it cannot be
    // private.
    instance.legacyAppNavigatorProvider = legacyAppNavigatorProvider;
  }

  public static void injectFeatureFlagUseCase(NavigationDrawerFragment instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  public static void injectAppConfigProvider(NavigationDrawerFragment instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
