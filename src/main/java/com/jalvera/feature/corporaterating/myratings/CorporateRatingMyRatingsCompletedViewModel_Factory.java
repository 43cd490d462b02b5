/*
 * Builds a CorporateRatingMyRatingsCompletedViewModel from five providers. get() passes the saved
 * state handle and the completed and media rating use cases to newInstance. It then sets the
 * feature flag and renew use cases on the result through SahiViewModel_MembersInjector. Each call
 * reads every provider once and returns a newly constructed instance.
 */
package com.jalvera.feature.corporaterating.myratings;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.corporaterating.GetCompletedCorporateRatingUseCase;
import com.jalvera.domain.corporaterating.GetMediaCorporateRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingMyRatingsCompletedViewModel_Factory implements Factory<CorporateRatingMyRatingsCompletedViewModel> {
    public Provider<GetCompletedCorporateRatingUseCase> getCompletedCorporateRatingUseCaseProvider;
    public Provider<GetMediaCorporateRatingUseCase> getMediaCorporateRatingUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override // javax.inject.Provider
    public CorporateRatingMyRatingsCompletedViewModel get() {
        // Arguments follow the constructor's order, which puts the saved state handle first.
        CorporateRatingMyRatingsCompletedViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.getCompletedCorporateRatingUseCaseProvider.get(), this.getMediaCorporateRatingUseCaseProvider.get());
        // Runs only once the instance exists; these two use cases are set after construction, not
        // passed to the constructor.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, this.renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Builds the view model from its three constructor arguments alone; the two use cases that
     * get() sets afterwards are left unset here.
     */
    public static CorporateRatingMyRatingsCompletedViewModel newInstance(SavedStateHandle savedStateHandle, GetCompletedCorporateRatingUseCase getCompletedCorporateRatingUseCase, GetMediaCorporateRatingUseCase getMediaCorporateRatingUseCase) {
        return new CorporateRatingMyRatingsCompletedViewModel(savedStateHandle, getCompletedCorporateRatingUseCase, getMediaCorporateRatingUseCase);
    }
}
