/*
 * Fills the userPreferences and servicesDataSource fields of a MobilePhoneUpdateFragment from two
 * providers. create builds the injector. injectMembers takes one value from each provider and
 * assigns it through the static setters, which can also be called on their own to set a single
 * field.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePhoneUpdateFragment_MembersInjector implements MembersInjector<MobilePhoneUpdateFragment> {
  @Override
  public void injectMembers(MobilePhoneUpdateFragment instance) {
    // The user preferences provider is queried before the services data source provider, and every
    // injectMembers call queries both again.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
  }

  // The only way to get an instance, since the constructor is private.
  public static MembersInjector<MobilePhoneUpdateFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ServicesDataSource> servicesDataSourceProvider) {
    return new MobilePhoneUpdateFragment_MembersInjector(userPreferencesProvider, servicesDataSourceProvider);
  }

  public static void injectUserPreferences(MobilePhoneUpdateFragment instance,
      UserPreferences userPreferences) {
    // Assigns the field directly, with no null check, so the field must be reachable from this
    // package.
    instance.userPreferences = userPreferences;
  }

  public static void injectServicesDataSource(MobilePhoneUpdateFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  private MobilePhoneUpdateFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }
}
