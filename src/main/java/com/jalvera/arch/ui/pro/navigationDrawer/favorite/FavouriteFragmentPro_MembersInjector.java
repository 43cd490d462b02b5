/*
 * Fills the servicesDataSource field of a FavouriteFragmentPro from a Provider kept since
 * construction. injectMembers asks the provider for a value on every call and hands it to the
 * static setter, which assigns the field directly.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.favorite;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavouriteFragmentPro_MembersInjector implements MembersInjector<FavouriteFragmentPro> {
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  public FavouriteFragmentPro_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }

  @Override
  public void injectMembers(FavouriteFragmentPro instance) {
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
  }

  public static void injectServicesDataSource(FavouriteFragmentPro instance,
      ServicesDataSource servicesDataSource) {
    // A direct field write, so servicesDataSource must be reachable from this package; any earlier
    // value is replaced.
    instance.servicesDataSource = servicesDataSource;
  }
}
