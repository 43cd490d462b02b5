/*
 * Supplies a SicilyClassifiedDetailsFragment with its ServicesDataSource: injectMembers asks the
 * provider for an instance on each call and hands it to the static helper, which writes it
 * straight into the fragment's field.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class SicilyClassifiedDetailsFragment_MembersInjector implements MembersInjector<SicilyClassifiedDetailsFragment> {
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  public SicilyClassifiedDetailsFragment_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }

  @Override
  public void injectMembers(SicilyClassifiedDetailsFragment instance) {
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
  }

  // Assigns the field directly, so that field must stay non-private and visible within this
  // package.
  public static void injectServicesDataSource(SicilyClassifiedDetailsFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }
}
