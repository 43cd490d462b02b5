/*
 * Dagger members injector for MobileNotificationPermissionsFragment. It holds a provider for
 * AppConfigProvider and, on injectMembers, takes one instance from it and assigns it to the
 * fragment's public appConfigProvider field. The assignment goes through the static
 * injectAppConfigProvider, which can also be called directly with a ready instance.
 */
package com.jalvera.ui.accountmng.messages;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileNotificationPermissionsFragment_MembersInjector implements MembersInjector<MobileNotificationPermissionsFragment> {
    private final Provider<AppConfigProvider> appConfigProviderProvider;

    public MobileNotificationPermissionsFragment_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider) {
        this.appConfigProviderProvider = appConfigProviderProvider;
    }

    @Override
    public void injectMembers(MobileNotificationPermissionsFragment instance) {
        // Calls get() on every injection, so whether instances are shared depends on the
        // provider's binding.
        injectAppConfigProvider(instance, appConfigProviderProvider.get());
    }

    public static void injectAppConfigProvider(MobileNotificationPermissionsFragment instance, AppConfigProvider appConfigProvider) {
        instance.appConfigProvider = appConfigProvider;
    }
}
