/*
 * Static helpers that write eight dependencies straight into the matching fields of a
 * BaseActivity: two use cases, a data source, three lifecycle observers and two providers. Each
 * set method assigns one field of the given instance, and each inject method only forwards to its
 * set method, so both names always have the same effect. Nothing here checks for null or keeps
 * state, so whatever is passed, null included, ends up in the field. The caller chooses the order,
 * and a field keeps its earlier value until its setter runs.
 */
package com.jalvera.base;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.PostMyGrantsUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Holds no fields and every member is static; the self-bounded type parameter lets each method
 * accept any concrete BaseActivity subclass.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<SelfReferal extends BaseActivity<SelfReferal>> {
  /**
   * Assigns the field directly, so that field must be visible from this package; a second call
   * simply replaces the earlier value.
   */
  public static <SelfReferal extends BaseActivity<SelfReferal>> void setPostMyGrantsUseCase(
      BaseActivity<SelfReferal> instance, PostMyGrantsUseCase postMyGrantsUseCase) {
    instance.postMyGrantsUseCase = postMyGrantsUseCase;
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void setServicesDataSource(
      BaseActivity<SelfReferal> instance, ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void setFeatureFlagUseCase(
      BaseActivity<SelfReferal> instance, FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  /**
   * The parameter and method names differ from the target: the value goes into the siftObserver
   * field.
   */
  public static <SelfReferal extends BaseActivity<SelfReferal>> void setSiftLifecycleObserver(
      BaseActivity<SelfReferal> instance, SiftLifecycleObserver siftObserver) {
    instance.siftObserver = siftObserver;
  }

  /**
   * Fills adjustObserver; like the other observer setters, it only stores the reference and does
   * not register anything.
   */
  public static <SelfReferal extends BaseActivity<SelfReferal>> void setAdjustLifecycleObserver(
      BaseActivity<SelfReferal> instance, AdjustLifecycleObserver adjustObserver) {
    instance.adjustObserver = adjustObserver;
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void setShakeDetectionLifecycleObserver(
      BaseActivity<SelfReferal> instance, ShakeDetectionLifecycleObserver shakeDetectionObserver) {
    instance.shakeDetectionObserver = shakeDetectionObserver;
  }

  /**
   * Fills the appNavigatorProvider field; the parameter is named after the field, not after the
   * setter.
   */
  public static <SelfReferal extends BaseActivity<SelfReferal>> void setLegacyAppNavigatorProvider(
      BaseActivity<SelfReferal> instance, LegacyAppNavigatorProvider appNavigatorProvider) {
    instance.appNavigatorProvider = appNavigatorProvider;
  }

  /**
   * Last of the eight setters; each inject method below maps one-to-one onto one of them.
   */
  public static <SelfReferal extends BaseActivity<SelfReferal>> void setAppConfigProvider(
      BaseActivity<SelfReferal> instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  /**
   * The inject names below are the same setters under the names other injection code calls.
   */
  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectPostMyGrantsUseCase(
      BaseActivity<SelfReferal> instance, PostMyGrantsUseCase postMyGrantsUseCase) {
    // Pure delegation, so a change to how a field is filled belongs in the set method, and both
    // entry points then stay identical.
    setPostMyGrantsUseCase(instance, postMyGrantsUseCase);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectServicesDataSource(
      BaseActivity<SelfReferal> instance, ServicesDataSource servicesDataSource) {
    setServicesDataSource(instance, servicesDataSource);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectFeatureFlagUseCase(
      BaseActivity<SelfReferal> instance, FeatureFlagUseCase featureFlagUseCase) {
    setFeatureFlagUseCase(instance, featureFlagUseCase);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectSiftLifecycleObserver(
      BaseActivity<SelfReferal> instance, SiftLifecycleObserver siftObserver) {
    setSiftLifecycleObserver(instance, siftObserver);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectAdjustLifecycleObserver(
      BaseActivity<SelfReferal> instance, AdjustLifecycleObserver adjustObserver) {
    setAdjustLifecycleObserver(instance, adjustObserver);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectShakeDetectionLifecycleObserver(
      BaseActivity<SelfReferal> instance, ShakeDetectionLifecycleObserver shakeDetectionObserver) {
    setShakeDetectionLifecycleObserver(instance, shakeDetectionObserver);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectLegacyAppNavigatorProvider(
      BaseActivity<SelfReferal> instance, LegacyAppNavigatorProvider appNavigatorProvider) {
    setLegacyAppNavigatorProvider(instance, appNavigatorProvider);
  }

  public static <SelfReferal extends BaseActivity<SelfReferal>> void injectAppConfigProvider(
      BaseActivity<SelfReferal> instance, AppConfigProvider appConfigProvider) {
    setAppConfigProvider(instance, appConfigProvider);
  }
}
