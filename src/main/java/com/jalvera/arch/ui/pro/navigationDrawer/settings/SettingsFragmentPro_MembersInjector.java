/*
 * Fills SettingsFragmentPro's featureFlagUseCase and myInfoUseCase fields from the providers
 * passed to the constructor. injectMembers takes one value from each provider per call, feature
 * flags first, and hands it to the matching static setter. The setters can also be called directly
 * with values that are already built.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragmentPro_MembersInjector implements MembersInjector<SettingsFragmentPro> {
    private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;
    private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

    public SettingsFragmentPro_MembersInjector(Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
            Provider<MyInfoUseCase> myInfoUseCaseProvider) {
        this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
        this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    }

    @Override
    public void injectMembers(SettingsFragmentPro instance) {
        // get is called anew on each injection, so the fragment receives whatever the provider
        // yields at that moment, whether a new or a shared instance.
        injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
        injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
    }

    public static void injectFeatureFlagUseCase(SettingsFragmentPro settingsFragmentPro, FeatureFlagUseCase featureFlagUseCase) {
        settingsFragmentPro.featureFlagUseCase = featureFlagUseCase;
    }

    public static void injectMyInfoUseCase(SettingsFragmentPro settingsFragmentPro, MyInfoUseCase myInfoUseCase) {
        settingsFragmentPro.myInfoUseCase = myInfoUseCase;
    }
}
