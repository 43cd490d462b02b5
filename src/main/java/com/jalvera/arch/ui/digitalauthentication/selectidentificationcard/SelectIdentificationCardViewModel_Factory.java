/*
 * Supplies SelectIdentificationCardViewModel instances to Dagger. The application, the
 * verification-branch use case and the transaction use case are drawn from their providers each
 * time one is built.
 */
package com.jalvera.arch.ui.digitalauthentication.selectidentificationcard;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.GetTransactionUseCase;
import com.jalvera.arch.domain.digitalauthentication.SelectVerificationBranchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectIdentificationCardViewModel_Factory implements Factory<SelectIdentificationCardViewModel> {
    public Provider<Application> applicationProvider;
    public Provider<GetTransactionUseCase> getTransactionUseCaseProvider;
    public Provider<SelectVerificationBranchUseCase> selectVerificationBranchUseCaseProvider;

    /**
     * The parameter order is application, branch use case, then transaction use case. This matches
     * the constructor rather than the field order, so the arguments must not be swapped.
     */
    public static SelectIdentificationCardViewModel newInstance(Application application, SelectVerificationBranchUseCase selectVerificationBranchUseCase, GetTransactionUseCase getTransactionUseCase) {
        return new SelectIdentificationCardViewModel(application, selectVerificationBranchUseCase, getTransactionUseCase);
    }

    @Override
    public SelectIdentificationCardViewModel get() {
        // All three providers are called afresh on each get. Whether ViewModels share use case
        // instances depends on how those bindings are scoped.
        return newInstance((Application) this.applicationProvider.get(), (SelectVerificationBranchUseCase) this.selectVerificationBranchUseCaseProvider.get(), (GetTransactionUseCase) this.getTransactionUseCaseProvider.get());
    }
}
