/*
 * Dagger factory for DepositLandingPageViewModel: get reads one instance from each of the four
 * providers and passes them to the constructor, in the order information, session, save basket,
 * funnel.
 */
package com.jalvera.arch.ui.services.deposit.landing;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositLandingPageViewModel_Factory implements Factory<DepositLandingPageViewModel> {
    public Provider<DepositInformationUseCase> informationUseCaseProvider;

    public Provider<SessionManager> sessionManagerProvider;

    public Provider<DepositSaveBasketUseCase> saveBasketUseCaseProvider;

    public Provider<DepositFunnelUseCase> funnelUseCaseProvider;

    /**
     * Builds the view model from dependencies already in hand, without providers; get uses it too.
     */
    public static DepositLandingPageViewModel newInstance(DepositInformationUseCase informationUseCase, SessionManager sessionManager, DepositSaveBasketUseCase saveBasketUseCase, DepositFunnelUseCase funnelUseCase) {
        return new DepositLandingPageViewModel(informationUseCase, sessionManager, saveBasketUseCase, funnelUseCase);
    }

    @Override
    public DepositLandingPageViewModel get() {
        // The providers are asked on each get call, so every call builds a new view model from
        // whatever each provider returns at that moment.
        return newInstance(this.informationUseCaseProvider.get(), this.sessionManagerProvider.get(), this.saveBasketUseCaseProvider.get(), this.funnelUseCaseProvider.get());
    }
}
