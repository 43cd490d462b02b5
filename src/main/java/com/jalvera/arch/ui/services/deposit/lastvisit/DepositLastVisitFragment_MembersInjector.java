/*
 * Dagger members injector for DepositLastVisitFragment. injectMembers pulls a FeatureFlagUseCase
 * from its provider on each call and assigns it to the fragment's field.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DepositLastVisitFragment_MembersInjector implements MembersInjector<DepositLastVisitFragment> {
    private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

    public DepositLastVisitFragment_MembersInjector(Provider<FeatureFlagUseCase> featureFlagUseCaseProvider) {
        this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    }

    @Override
    public void injectMembers(DepositLastVisitFragment instance) {
        injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    }

    /**
     * The static helper writes the field directly, so that field must stay non-private for
     * injection to compile.
     */
    public static void injectFeatureFlagUseCase(DepositLastVisitFragment depositLastVisitFragment, FeatureFlagUseCase featureFlagUseCase) {
        depositLastVisitFragment.featureFlagUseCase = featureFlagUseCase;
    }
}
