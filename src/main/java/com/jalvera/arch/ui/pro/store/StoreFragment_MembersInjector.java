package com.jalvera.arch.ui.pro.store;

import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoreFragment_MembersInjector
implements MembersInjector<StoreFragment> {
    /**
     * Writes straight to the field, so the field must be visible to this package and not private.
     */
    public static void injectFeatureDiscoveryShowCaseManager(StoreFragment instance, FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager) {
        instance.featureDiscoveryShowCaseManager = featureDiscoveryShowCaseManager;
    }

    /**
     * Same direct field write as above for the user info dependency.
     */
    public static void injectMyInfoUseCase(StoreFragment instance, MyInfoUseCase myInfoUseCase) {
        instance.myInfoUseCase = myInfoUseCase;
    }
}
