/*
 * Builds a CorporateRatingCreateViewModel from seven providers in two steps. get() first reads the
 * saved state handle, the three rating use cases and the log use case, and passes them to
 * newInstance. It then reads the feature flag and renew use cases and gives them to
 * SahiViewModel_MembersInjector to set on the finished instance. Each call asks every provider
 * once and constructs a new view model.
 */
package com.jalvera.feature.corporaterating.create;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.corporaterating.CompleteCorporateRatingUseCase;
import com.jalvera.domain.corporaterating.EditCorporateRatingUseCase;
import com.jalvera.domain.corporaterating.GetCorporateRatingDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CorporateRatingCreateViewModel_Factory implements Factory<CorporateRatingCreateViewModel> {
    public Provider<CompleteCorporateRatingUseCase>
            completeCorporateRatingUseCaseProvider;
    public Provider<EditCorporateRatingUseCase> editCorporateRatingUseCaseProvider;
    public Provider<GetCorporateRatingDetailUseCase> getCorporateRatingDetailUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;
    public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

    @Override // javax.inject.Provider
    public CorporateRatingCreateViewModel get() {
        // The constructor wants the saved state handle first, so the arguments follow its order
        // and not the order of the fields above.
        CorporateRatingCreateViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.completeCorporateRatingUseCaseProvider.get(), this.editCorporateRatingUseCaseProvider.get(), this.getCorporateRatingDetailUseCaseProvider.get(), this.sendEdrLogUseCaseProvider.get());
        // This has to come after construction because it sets values on an instance that already
        // exists; neither use case is a constructor parameter.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, this.renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Calls the constructor directly and nothing else, so a view model built here has not had the
     * feature flag or renew use cases set the way get() sets them.
     */
    public static CorporateRatingCreateViewModel newInstance(SavedStateHandle savedStateHandle, CompleteCorporateRatingUseCase completeCorporateRatingUseCase, EditCorporateRatingUseCase editCorporateRatingUseCase, GetCorporateRatingDetailUseCase getCorporateRatingDetailUseCase, SendEdrLogUseCase sendEdrLogUseCase) {
        return new CorporateRatingCreateViewModel(savedStateHandle, completeCorporateRatingUseCase, editCorporateRatingUseCase, getCorporateRatingDetailUseCase, sendEdrLogUseCase);
    }
}
