/*
 * Sets RealEstateIndexActivity's appConfigProvider field. injectMembers asks the stored Provider
 * for a value on each call and hands it to the static injectAppConfigProvider, which assigns the
 * field directly.
 */
package com.jalvera.arch.ui.services.realestateindex;

import com.jalvera.common.bridge.AppConfigProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RealEstateIndexActivity_MembersInjector implements MembersInjector<RealEstateIndexActivity> {
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  public RealEstateIndexActivity_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public void injectMembers(RealEstateIndexActivity instance) {
    // The value is fetched when injection happens, not when this injector is constructed.
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  public static void injectAppConfigProvider(RealEstateIndexActivity instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
