/*
 * Sets RealEstateFragment's injectable field. injectFeatureFlagUseCase writes featureFlagUseCase
 * directly, which compiles only because the field is not private and both classes share a package.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RealEstateFragment_MembersInjector implements MembersInjector<RealEstateFragment> {

    public static void injectFeatureFlagUseCase(RealEstateFragment realEstateFragment, FeatureFlagUseCase featureFlagUseCase) {
        realEstateFragment.featureFlagUseCase = featureFlagUseCase;
    }

    @Override
    public void injectMembers(RealEstateFragment realEstateFragment) {
        injectFeatureFlagUseCase(realEstateFragment, (FeatureFlagUseCase)null);
    }
}
