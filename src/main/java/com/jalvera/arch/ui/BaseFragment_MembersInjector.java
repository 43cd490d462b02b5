/*
 * Writes each dependency straight into the public fields of a BaseFragment, one static setter per
 * field. injectMembers has an empty body, so a fragment's fields stay null until some caller runs
 * these setters. a, b, c and d add no logic of their own; each only forwards to one named setter.
 */
package com.jalvera.arch.ui;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected fields of BaseFragment. The Dagger component calls each field's setter as
 * injectX or by the short letter a to d (the fields in alphabetical order).
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  // The concrete fragment injector calls the static methods below.
  @Override
  public void injectMembers(BaseFragment instance) {
  }

  // BaseFragment reads appConfigProvider.getPlatform() in both trackEvent methods and in
  // handleError, so those calls need this set first.
  public static void injectAppConfigProvider(BaseFragment instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectFeatureFlagUseCase(BaseFragment instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  // handleError uses this navigator to open the home page after a successful logout, and
  // getNavigator returns it.
  public static void injectLegacyAppNavigatorProvider(BaseFragment instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    instance.legacyAppNavigatorProvider = legacyAppNavigatorProvider;
  }

  // handleError calls logout on this session manager when the error is an authentication error.
  public static void injectSessionManager(BaseFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  // Forwards to injectAppConfigProvider. b, c and d forward the same way to the
  // FeatureFlagUseCase, LegacyAppNavigatorProvider and SessionManager setters.
  public static void a(BaseFragment instance, AppConfigProvider appConfigProvider) {
    injectAppConfigProvider(instance, appConfigProvider);
  }

  public static void b(BaseFragment instance, FeatureFlagUseCase featureFlagUseCase) {
    injectFeatureFlagUseCase(instance, featureFlagUseCase);
  }

  public static void c(BaseFragment instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    injectLegacyAppNavigatorProvider(instance, legacyAppNavigatorProvider);
  }

  public static void d(BaseFragment instance, SessionManager sessionManager) {
    injectSessionManager(instance, sessionManager);
  }
}
