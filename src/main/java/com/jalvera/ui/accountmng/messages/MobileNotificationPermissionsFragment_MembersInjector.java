package com.jalvera.ui.accountmng.messages;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MobileNotificationPermissionsFragment_MembersInjector implements MembersInjector<MobileNotificationPermissionsFragment> {
    /**
     * Writes the provider into the field that updateSwitchTexts reads; that call runs in
     * onViewCreated, after injection.
     */
    public static void injectAppConfigProvider(MobileNotificationPermissionsFragment instance, AppConfigProvider appConfigProvider) {
        instance.appConfigProvider = appConfigProvider;
    }
}
