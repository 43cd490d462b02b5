/*
 * Dagger members injector for AccountMngFavoritesActivity. It takes an AppConfigProvider from its
 * Provider on each injectMembers call and writes it to the activity's public appConfigProvider
 * field.
 */
package com.jalvera.ui.accountmng.favorites;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMngFavoritesActivity_MembersInjector implements MembersInjector<AccountMngFavoritesActivity> {
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  public AccountMngFavoritesActivity_MembersInjector(
      Provider<AppConfigProvider> appConfigProviderProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public void injectMembers(AccountMngFavoritesActivity instance) {
    // The provider is asked for an instance on every injection, not once at construction.
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  public static void injectAppConfigProvider(AccountMngFavoritesActivity instance,
      AppConfigProvider appConfigProvider) {
    // A plain field write, which is why the target field must not be private.
    instance.appConfigProvider = appConfigProvider;
  }
}
