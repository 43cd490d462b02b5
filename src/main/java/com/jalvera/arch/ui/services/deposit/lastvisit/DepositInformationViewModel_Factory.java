/*
 * Dagger factory that builds DepositInformationViewModel. Each get call pulls one instance of each
 * use case from its provider and returns a new view model. Whether the use cases are shared across
 * view models depends on how those providers are scoped.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase;
import com.jalvera.arch.domain.services.deposit.DepositLastVisitedClassifiedsUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositInformationViewModel_Factory implements Factory<DepositInformationViewModel> {
    public Provider<DepositInformationUseCase> informationUseCaseProvider;

    public Provider<DepositLastVisitedClassifiedsUseCase> lastVisitedUseCaseProvider;

    public Provider<DepositSaveBasketUseCase> saveBasketUseCaseProvider;

    /**
     * Builds the view model from given use cases without going through providers.
     */
    public static DepositInformationViewModel newInstance(DepositInformationUseCase depositInformationUseCase, DepositLastVisitedClassifiedsUseCase depositLastVisitedClassifiedsUseCase, DepositSaveBasketUseCase depositSaveBasketUseCase) {
        return new DepositInformationViewModel(depositInformationUseCase, depositLastVisitedClassifiedsUseCase, depositSaveBasketUseCase);
    }

    @Override
    public DepositInformationViewModel get() {
        // Every call constructs a fresh view model.
        return newInstance(this.informationUseCaseProvider.get(), this.lastVisitedUseCaseProvider.get(), this.saveBasketUseCaseProvider.get());
    }
}
