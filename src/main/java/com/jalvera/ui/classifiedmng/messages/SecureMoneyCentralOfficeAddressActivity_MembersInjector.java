/*
 * Sets the servicesDataSource3 field of SecureMoneyCentralOfficeAddressActivity to the
 * ServicesDataSource that the Provider returns, once for each injectMembers call.
 */
package com.jalvera.ui.classifiedmng.messages;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyCentralOfficeAddressActivity_MembersInjector implements MembersInjector<SecureMoneyCentralOfficeAddressActivity> {
    /**
     * Each injectMembers call asks this Provider again, so the instance received depends on the
     * binding's scope.
     */
    private final Provider<ServicesDataSource> servicesDataSourceProvider;

    public SecureMoneyCentralOfficeAddressActivity_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider) {
        this.servicesDataSourceProvider = servicesDataSourceProvider;
    }

    @Override
    public void injectMembers(SecureMoneyCentralOfficeAddressActivity instance) {
        injectServicesDataSource(instance, servicesDataSourceProvider.get());
    }

    public static void injectServicesDataSource(SecureMoneyCentralOfficeAddressActivity secureMoneyCentralOfficeAddressActivity, ServicesDataSource servicesDataSource) {
        // Assigns the field directly with no null check, so it is stored as given.
        secureMoneyCentralOfficeAddressActivity.servicesDataSource3 = servicesDataSource;
    }
}
