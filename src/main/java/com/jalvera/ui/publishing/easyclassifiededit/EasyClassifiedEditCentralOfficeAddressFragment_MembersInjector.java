/*
 * Sets a fragment's servicesDataSource field from a provider. injectMembers asks the provider for
 * an instance on each call and passes it to the static injectServicesDataSource, which makes the
 * assignment.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EasyClassifiedEditCentralOfficeAddressFragment_MembersInjector implements MembersInjector<EasyClassifiedEditCentralOfficeAddressFragment> {
  private final Provider<ServicesDataSource> servicesDataSourceProvider;

  public EasyClassifiedEditCentralOfficeAddressFragment_MembersInjector(
      Provider<ServicesDataSource> servicesDataSourceProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
  }

  @Override
  public void injectMembers(EasyClassifiedEditCentralOfficeAddressFragment instance) {
    // Because get() runs on every injection, whether fragments share one instance depends on the
    // binding's scope.
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
  }

  public static void injectServicesDataSource(EasyClassifiedEditCentralOfficeAddressFragment fragment,
      ServicesDataSource servicesDataSource) {
    // Writes the field directly, so servicesDataSource cannot be private in the fragment.
    fragment.servicesDataSource = servicesDataSource;
  }
}
