/*
 * Creates a CorporateRatingMyRatingsViewModel from five providers. get() hands the saved state
 * handle, the labels use case and the log use case to newInstance. It then sets the feature flag
 * and renew use cases on the new object through SahiViewModel_MembersInjector. Every provider is
 * asked once per call.
 */
package com.jalvera.feature.corporaterating.myratings;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.corporaterating.GetCorporateRatingLabelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingMyRatingsViewModel_Factory implements Factory<CorporateRatingMyRatingsViewModel> {
    public Provider<GetCorporateRatingLabelsUseCase> getCorporateRatingLabelsUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;
    public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

    @Override // javax.inject.Provider
    public CorporateRatingMyRatingsViewModel get() {
        // The saved state handle is passed first to match the constructor's parameter order.
        CorporateRatingMyRatingsViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.getCorporateRatingLabelsUseCaseProvider.get(), this.sendEdrLogUseCaseProvider.get());
        // Has to follow construction, since it sets values on an existing instance rather than
        // supplying constructor arguments.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, this.renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Calls the constructor only, so the result lacks the feature flag and renew use cases that
     * get() adds.
     */
    public static CorporateRatingMyRatingsViewModel newInstance(SavedStateHandle savedStateHandle, GetCorporateRatingLabelsUseCase getCorporateRatingLabelsUseCase, SendEdrLogUseCase sendEdrLogUseCase) {
        return new CorporateRatingMyRatingsViewModel(savedStateHandle, getCorporateRatingLabelsUseCase, sendEdrLogUseCase);
    }
}
