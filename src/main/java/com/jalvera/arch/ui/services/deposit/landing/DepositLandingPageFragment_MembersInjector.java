/*
 * Dagger members injector for DepositLandingPageFragment; its static method writes the
 * FeatureFlagUseCase straight into the fragment's field.
 */
package com.jalvera.arch.ui.services.deposit.landing;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DepositLandingPageFragment_MembersInjector implements MembersInjector<DepositLandingPageFragment> {
    @Override
    public void injectMembers(DepositLandingPageFragment instance) {
        // Only the static injectFeatureFlagUseCase is provided.
        throw new UnsupportedOperationException();
    }

    /**
     * Assigns the field directly, which needs featureFlagUseCase to stay non-private on the
     * fragment.
     */
    public static void injectFeatureFlagUseCase(DepositLandingPageFragment depositLandingPageFragment, FeatureFlagUseCase featureFlagUseCase) {
        depositLandingPageFragment.featureFlagUseCase = featureFlagUseCase;
    }
}
