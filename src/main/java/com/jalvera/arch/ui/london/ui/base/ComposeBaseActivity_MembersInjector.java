/*
 * Holds static setters that write an AppBridgeProvider and an AppNavigatorProvider straight into a
 * ComposeBaseActivity's fields. injectMembers sets nothing, so these fields get values only when a
 * caller invokes the two static methods.
 */
package com.jalvera.arch.ui.london.ui.base;

import com.jalvera.common.feature.bridge.AppBridgeProvider;
import com.jalvera.common.feature.navigation.AppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class ComposeBaseActivity_MembersInjector implements MembersInjector<ComposeBaseActivity> {
    @Override
    public void injectMembers(ComposeBaseActivity instance) {
    }

    // Assigns whatever it is given, null included, with no check.
    public static void injectBridgeProvider(ComposeBaseActivity instance, AppBridgeProvider appBridgeProvider) {
        instance.appBridgeProvider = appBridgeProvider;
    }

    public static void injectNavigatorProvider(ComposeBaseActivity instance, AppNavigatorProvider appNavigatorProvider) {
        instance.appNavigatorProvider = appNavigatorProvider;
    }
}
