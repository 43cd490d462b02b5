/*
 * Dagger factory for VerifyWithMobileViewModel. get() takes one HandleVerificationOptionsUseCase
 * from handleOptionsUseCaseProvider and passes it to newInstance(), which calls the ViewModel
 * constructor.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile;

import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyWithMobileViewModel_Factory implements Factory<VerifyWithMobileViewModel> {
    public Provider<HandleVerificationOptionsUseCase> handleOptionsUseCaseProvider;

    @Override
    public VerifyWithMobileViewModel get() {
        return newInstance(handleOptionsUseCaseProvider.get());
    }

    /**
     * A static path that builds the ViewModel from a caller-supplied use case without touching the
     * provider.
     */
    public static VerifyWithMobileViewModel newInstance(HandleVerificationOptionsUseCase handleOptionsUseCase) {
        return new VerifyWithMobileViewModel(handleOptionsUseCase);
    }
}
