/*
 * Fills a ControlActivity's injected members: injectMembers takes a LegacyAppNavigator from the
 * provider field and hands it to the static injectLegacyAppNavigator, which assigns it straight to
 * the activity's legacyAppNavigator field.
 */
package com.jalvera.arch.ui.togg;

import com.jalvera.bridge.LegacyAppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ControlActivity_MembersInjector implements MembersInjector<ControlActivity> {
  public Provider<LegacyAppNavigator> legacyAppNavigatorProvider;

  @Override
  public void injectMembers(ControlActivity instance) {
    injectLegacyAppNavigator(instance, legacyAppNavigatorProvider.get());
  }

  /**
   * Static, so the field can be set without holding a MembersInjector instance.
   */
  public static void injectLegacyAppNavigator(ControlActivity instance,
      LegacyAppNavigator legacyAppNavigator) {
    instance.legacyAppNavigator = legacyAppNavigator;
  }
}
