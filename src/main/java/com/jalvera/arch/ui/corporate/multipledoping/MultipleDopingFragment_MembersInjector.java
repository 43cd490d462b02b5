/*
 * Fills MultipleDopingFragment's injected field. injectMembers pulls a ServicesDataSource from the
 * provider and passes it to the static injectServicesDataSource, which writes it into the
 * fragment's public field. The static method can also be called alone when an instance is already
 * at hand.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultipleDopingFragment_MembersInjector implements MembersInjector<MultipleDopingFragment> {
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  public MultipleDopingFragment_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }

  @Override
  public void injectMembers(MultipleDopingFragment instance) {
    // The provider is queried on every injection; whether it returns a new or a shared instance
    // depends on how ServicesDataSource is bound.
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
  }

  public static void injectServicesDataSource(MultipleDopingFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }
}
