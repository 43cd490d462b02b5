/*
 * When injectMembers runs, copies a value from the appConfigProvider provider into the activity's
 * public field of the same name.
 */
package com.jalvera.arch.ui.search.compare;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the activity's own injected field; the BaseActivity fields are set by
 * BaseActivity_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedComparisonActivity_MembersInjector implements MembersInjector<ClassifiedComparisonActivity> {
  /**
   * Must be set before injectMembers runs, because it is dereferenced there.
   */
  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public void injectMembers(ClassifiedComparisonActivity instance) {
    // Calls get() on every injection, so the binding's scope decides whether activities share one
    // instance.
    injectAppConfigProvider(instance, appConfigProvider.get());
  }

  public static void injectAppConfigProvider(ClassifiedComparisonActivity instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
