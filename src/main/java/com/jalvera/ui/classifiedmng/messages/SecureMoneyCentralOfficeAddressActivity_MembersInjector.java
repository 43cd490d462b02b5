package com.jalvera.ui.classifiedmng.messages;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for the central office address activity.
 */
@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyCentralOfficeAddressActivity_MembersInjector implements MembersInjector<SecureMoneyCentralOfficeAddressActivity> {
    /**
     * Assigns servicesDataSource3 directly, so that field must stay accessible under this exact
     * name.
     */
    public static void injectServicesDataSource(SecureMoneyCentralOfficeAddressActivity secureMoneyCentralOfficeAddressActivity, ServicesDataSource servicesDataSource) {
        secureMoneyCentralOfficeAddressActivity.servicesDataSource3 = servicesDataSource;
    }
}
