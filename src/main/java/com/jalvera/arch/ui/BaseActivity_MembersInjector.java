/*
 * Writes the seven injected fields of BaseActivity, one static method per field. Each injectX
 * method assigns the public field directly, and each setX and one-letter method only calls the
 * matching injectX, so all three routes have the same effect. No value is checked, so a null is
 * stored as given; BaseActivity.onCreate then skips registering that lifecycle observer.
 */
package com.jalvera.arch.ui;

import com.jalvera.arch.domain.account.impl.PostMyGrantsUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected fields of BaseActivity. The Dagger component calls each field's setter under
 * three names: injectX, setX and the short letter a to g (the fields in alphabetical order).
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  // The concrete activity injector calls the static methods below.
  @Override
  public void injectMembers(BaseActivity instance) {
  }

  // Assignment only: the observer is added to the lifecycle later, in BaseActivity.onCreate, so
  // this has to run before that onCreate for the observer to be registered.
  public static void injectAdjustLifecycleObserver(BaseActivity instance,
      AdjustLifecycleObserver adjustLifecycleObserver) {
    instance.adjustLifecycleObserver = adjustLifecycleObserver;
  }

  // BaseActivity.trackEvent reads the platform from this provider on every call, so it has to be
  // set before any event is tracked.
  public static void injectAppConfigProvider(BaseActivity instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectFeatureFlagUseCase(BaseActivity instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  // handleError uses this navigator to open the login screen on an authentication error.
  public static void injectLegacyAppNavigatorProvider(BaseActivity instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    instance.legacyAppNavigatorProvider = legacyAppNavigatorProvider;
  }

  public static void injectPostMyGrantsUseCase(BaseActivity instance,
      PostMyGrantsUseCase postMyGrantsUseCase) {
    instance.postMyGrantsUseCase = postMyGrantsUseCase;
  }

  public static void injectShakeDetectionLifecycleObserver(BaseActivity instance,
      ShakeDetectionLifecycleObserver shakeDetectionLifecycleObserver) {
    instance.shakeDetectionLifecycleObserver = shakeDetectionLifecycleObserver;
  }

  public static void injectSiftLifecycleObserver(BaseActivity instance,
      SiftLifecycleObserver siftLifecycleObserver) {
    instance.siftLifecycleObserver = siftLifecycleObserver;
  }

  // Each setX passes straight through to its injectX with the same arguments; changing what a
  // field receives means changing only the inject method.
  public static void setAdjustLifecycleObserver(BaseActivity instance,
      AdjustLifecycleObserver adjustLifecycleObserver) {
    injectAdjustLifecycleObserver(instance, adjustLifecycleObserver);
  }

  public static void setAppConfigProvider(BaseActivity instance,
      AppConfigProvider appConfigProvider) {
    injectAppConfigProvider(instance, appConfigProvider);
  }

  public static void setFeatureFlagUseCase(BaseActivity instance,
      FeatureFlagUseCase featureFlagUseCase) {
    injectFeatureFlagUseCase(instance, featureFlagUseCase);
  }

  public static void setLegacyAppNavigatorProvider(BaseActivity instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    injectLegacyAppNavigatorProvider(instance, legacyAppNavigatorProvider);
  }

  public static void setPostMyGrantsUseCase(BaseActivity instance,
      PostMyGrantsUseCase postMyGrantsUseCase) {
    injectPostMyGrantsUseCase(instance, postMyGrantsUseCase);
  }

  public static void setShakeDetectionLifecycleObserver(BaseActivity instance,
      ShakeDetectionLifecycleObserver shakeDetectionLifecycleObserver) {
    injectShakeDetectionLifecycleObserver(instance, shakeDetectionLifecycleObserver);
  }

  public static void setSiftLifecycleObserver(BaseActivity instance,
      SiftLifecycleObserver siftLifecycleObserver) {
    injectSiftLifecycleObserver(instance, siftLifecycleObserver);
  }

  // a to g each forward to one injectX: a the Adjust observer, b the config provider, c feature
  // flags, d the navigator, e the grants use case, f the shake observer, g the Sift observer.
  public static void a(BaseActivity instance, AdjustLifecycleObserver adjustLifecycleObserver) {
    injectAdjustLifecycleObserver(instance, adjustLifecycleObserver);
  }

  public static void b(BaseActivity instance, AppConfigProvider appConfigProvider) {
    injectAppConfigProvider(instance, appConfigProvider);
  }

  public static void c(BaseActivity instance, FeatureFlagUseCase featureFlagUseCase) {
    injectFeatureFlagUseCase(instance, featureFlagUseCase);
  }

  public static void d(BaseActivity instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    injectLegacyAppNavigatorProvider(instance, legacyAppNavigatorProvider);
  }

  public static void e(BaseActivity instance, PostMyGrantsUseCase postMyGrantsUseCase) {
    injectPostMyGrantsUseCase(instance, postMyGrantsUseCase);
  }

  public static void f(BaseActivity instance,
      ShakeDetectionLifecycleObserver shakeDetectionLifecycleObserver) {
    injectShakeDetectionLifecycleObserver(instance, shakeDetectionLifecycleObserver);
  }

  // With a and f, this covers the three observers that BaseActivity.onCreate registers.
  public static void g(BaseActivity instance, SiftLifecycleObserver siftLifecycleObserver) {
    injectSiftLifecycleObserver(instance, siftLifecycleObserver);
  }
}
