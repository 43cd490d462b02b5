package com.jalvera.arch.ui.pro.navigationDrawer;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Setters for the fragment's injected fields; each writes the field directly, so those fields must
 * stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  /**
   * Assigns as given; nothing here checks for null or an existing value.
   */
  public static void injectLegacyAppNavigatorProvider(NavigationDrawerFragment instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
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
