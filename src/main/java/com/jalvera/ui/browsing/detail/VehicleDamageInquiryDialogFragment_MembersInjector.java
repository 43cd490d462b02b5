/*
 * Sets the appConfig field of a VehicleDamageInquiryDialogFragment from a Provider. injectMembers
 * asks the provider for a value and hands it to the static injectAppConfig, which writes the field
 * directly. Instances come only from create, since the constructor is private.
 */
package com.jalvera.ui.browsing.detail;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleDamageInquiryDialogFragment_MembersInjector implements MembersInjector<VehicleDamageInquiryDialogFragment> {
    @Override
    public void injectMembers(VehicleDamageInquiryDialogFragment instance) {
        // Provider.get runs on each injectMembers call, so whether the same AppConfigProvider is
        // reused depends on the provider's binding.
        injectAppConfig(instance, appConfigProvider.get());
    }

    public static MembersInjector<VehicleDamageInquiryDialogFragment> create(
            Provider<AppConfigProvider> appConfigProvider) {
        return new VehicleDamageInquiryDialogFragment_MembersInjector(appConfigProvider);
    }

    private final Provider<AppConfigProvider> appConfigProvider;

    private VehicleDamageInquiryDialogFragment_MembersInjector(
            Provider<AppConfigProvider> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    public static void injectAppConfig(VehicleDamageInquiryDialogFragment instance,
            AppConfigProvider appConfig) {
        instance.appConfig = appConfig;
    }
}
