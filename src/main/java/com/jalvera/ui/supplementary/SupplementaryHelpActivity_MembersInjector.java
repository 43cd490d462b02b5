/*
 * Injects the DevicePreferences dependency into a SupplementaryHelpActivity. The constructor keeps
 * its Provider. injectMembers takes a value from that provider on each call and writes the
 * activity's devicePreferences field through the static setter. The setter can also be called on
 * its own.
 */
package com.jalvera.ui.supplementary;

import com.jalvera.api.DevicePreferences;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SupplementaryHelpActivity_MembersInjector implements MembersInjector<SupplementaryHelpActivity> {
  private final Provider<DevicePreferences> devicePreferencesProvider;

  public SupplementaryHelpActivity_MembersInjector(
      Provider<DevicePreferences> devicePreferencesProvider) {
    this.devicePreferencesProvider = devicePreferencesProvider;
  }

  @Override
  public void injectMembers(SupplementaryHelpActivity instance) {
    injectDevicePreferences(instance, devicePreferencesProvider.get());
  }

  public static void injectDevicePreferences(SupplementaryHelpActivity instance,
      DevicePreferences devicePreferences) {
    instance.devicePreferences = devicePreferences;
  }
}
