/*
 * Sets the servicesDataSource field of a ParisCentralOfficeAddressFragment from a provider:
 * injectMembers fetches one value per call and passes it to the static setter, which other
 * injection code can also call directly with a value of its own.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class ParisCentralOfficeAddressFragment_MembersInjector implements MembersInjector<ParisCentralOfficeAddressFragment> {
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  public ParisCentralOfficeAddressFragment_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }

  @Override
  public void injectMembers(ParisCentralOfficeAddressFragment instance) {
    // The provider is asked again on every call, so whether instances share one ServicesDataSource
    // depends on that provider's scope.
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
  }

  public static void injectServicesDataSource(ParisCentralOfficeAddressFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }
}
