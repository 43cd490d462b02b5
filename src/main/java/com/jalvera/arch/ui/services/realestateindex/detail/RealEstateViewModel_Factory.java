/*
 * Builds RealEstateViewModel from four providers. get() asks every provider for an instance on
 * each call and passes them in the constructor's order (real-estate, selected-locations,
 * amortisation, session), so each call yields a new view model. newInstance does the same from
 * instances that are already built.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.services.GetAmortisationUseCase;
import com.jalvera.arch.domain.services.RealEstateUseCase;
import com.jalvera.arch.domain.services.SelectedLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RealEstateViewModel_Factory implements Factory<RealEstateViewModel> {
    /**
     * Field order differs from the constructor's parameter order. The constructor matches each
     * provider by name, and because the four provider types differ, a wrong pairing fails to
     * compile.
     */
    public final Provider<GetAmortisationUseCase> getAmortisationUseCaseProvider;
    public final Provider<RealEstateUseCase> realEstateUseCaseProvider;
    public final Provider<SelectedLocationsUseCase> selectedLocationsUseCaseProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public RealEstateViewModel_Factory(Provider<RealEstateUseCase> realEstateUseCaseProvider, Provider<SelectedLocationsUseCase> selectedLocationsUseCaseProvider, Provider<GetAmortisationUseCase> getAmortisationUseCaseProvider, Provider<SessionManager> sessionManagerProvider) {
        this.realEstateUseCaseProvider = realEstateUseCaseProvider;
        this.selectedLocationsUseCaseProvider = selectedLocationsUseCaseProvider;
        this.getAmortisationUseCaseProvider = getAmortisationUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static RealEstateViewModel newInstance(RealEstateUseCase realEstateUseCase, SelectedLocationsUseCase selectedLocationsUseCase, GetAmortisationUseCase getAmortisationUseCase, SessionManager sessionManager) {
        return new RealEstateViewModel(realEstateUseCase, selectedLocationsUseCase, getAmortisationUseCase, sessionManager);
    }

    @Override
    public RealEstateViewModel get() {
        return newInstance((RealEstateUseCase)this.realEstateUseCaseProvider.get(), (SelectedLocationsUseCase)this.selectedLocationsUseCaseProvider.get(), (GetAmortisationUseCase)this.getAmortisationUseCaseProvider.get(), (SessionManager)this.sessionManagerProvider.get());
    }
}
