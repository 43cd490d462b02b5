/*
 * Factory that gets NavigationDrawerItemApiService from the module's companion function, passing
 * it the Retrofit taken from retrofitProvider.
 */
package com.jalvera.common.data.di;

import com.jalvera.common.data.repo.NavigationDrawerItemApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerItemModule_Companion_ProvideNavigationDrawerItemApiServiceFactory implements Factory<NavigationDrawerItemApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public NavigationDrawerItemApiService get() {
    return newInstance(retrofitProvider.get());
  }

  public static NavigationDrawerItemApiService newInstance(Retrofit retrofit) {
    // Dagger's null check makes this fail with an exception if the provide function returns null,
    // rather than handing null to dependents.
    return Preconditions.checkNotNullFromProvides(NavigationDrawerItemModule.Companion.provideNavigationDrawerItemApiService(retrofit));
  }
}
