/*
 * Sets StoreFragment's two injectable fields from a pair of providers. injectMembers fetches one
 * value from each provider per call and assigns them through static helpers: the feature-discovery
 * manager first, then the user-info use case.
 */
package com.jalvera.arch.ui.pro.store;

import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
    private final Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider;
    private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

    public StoreFragment_MembersInjector(Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider,
            Provider<MyInfoUseCase> myInfoUseCaseProvider) {
        this.featureDiscoveryShowCaseManagerProvider = featureDiscoveryShowCaseManagerProvider;
        this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    }

    @Override
    public void injectMembers(StoreFragment instance) {
        // The values come from get() on each injection, so two fragments share an instance only if
        // the provider is scoped.
        injectFeatureDiscoveryShowCaseManager(instance, featureDiscoveryShowCaseManagerProvider.get());
        injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
    }

    /**
     * Writes the field directly, so the field on StoreFragment must stay non-private to be
     * reachable from this class in the same package.
     */
    public static void injectFeatureDiscoveryShowCaseManager(StoreFragment instance, FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager) {
        instance.featureDiscoveryShowCaseManager = featureDiscoveryShowCaseManager;
    }

    public static void injectMyInfoUseCase(StoreFragment instance, MyInfoUseCase myInfoUseCase) {
        instance.myInfoUseCase = myInfoUseCase;
    }
}
