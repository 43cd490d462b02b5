/*
 * Assigns the activity's devicePreferences field from a provider, taking a fresh provider value on
 * each injectMembers call, while the static method sets the field from a value the caller already
 * holds. The activity's setupWebView reads this field, so injection has to run before that step.
 */
package com.jalvera.arch.ui.classified;

import com.jalvera.api.DevicePreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpertiseDamageInternalReportActivity_MembersInjector implements MembersInjector<ExpertiseDamageInternalReportActivity> {
  private final Provider<DevicePreferences> devicePreferencesProvider;

  public ExpertiseDamageInternalReportActivity_MembersInjector(Provider<DevicePreferences> devicePreferencesProvider) {
    this.devicePreferencesProvider = devicePreferencesProvider;
  }

  @Override
  public void injectMembers(ExpertiseDamageInternalReportActivity instance) {
    injectDevicePreferences(instance, devicePreferencesProvider.get());
  }

  public static void injectDevicePreferences(ExpertiseDamageInternalReportActivity instance,
      DevicePreferences devicePreferences) {
    instance.devicePreferences = devicePreferences;
  }
}
