/*
 * Creates a CorporateRatingMyRatingsWaitingViewModel from four providers. get() builds it from the
 * saved state handle and the waiting rating use case. It then sets the feature flag and renew use
 * cases on it through SahiViewModel_MembersInjector, reading each provider once per call.
 */
package com.jalvera.feature.corporaterating.myratings;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.corporaterating.GetWaitingCorporateRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingMyRatingsWaitingViewModel_Factory implements Factory<CorporateRatingMyRatingsWaitingViewModel> {
    public Provider<GetWaitingCorporateRatingUseCase> getWaitingCorporateRatingUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override // javax.inject.Provider
    public CorporateRatingMyRatingsWaitingViewModel get() {
        // The constructor takes only these two arguments, with the saved state handle first.
        CorporateRatingMyRatingsWaitingViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.getWaitingCorporateRatingUseCaseProvider.get());
        // Done after construction because these values are set on the instance rather than passed
        // to its constructor.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, this.renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Constructs the view model directly; unlike get(), it does not set the feature flag or renew
     * use cases.
     */
    public static CorporateRatingMyRatingsWaitingViewModel newInstance(SavedStateHandle savedStateHandle, GetWaitingCorporateRatingUseCase getWaitingCorporateRatingUseCase) {
        return new CorporateRatingMyRatingsWaitingViewModel(savedStateHandle, getWaitingCorporateRatingUseCase);
    }
}
