/*
 * Builds SmsDeliveryViewModel instances for Dagger from three use-case providers. The constructor,
 * or create(), only stores the providers. Each get() then asks every provider for its use case and
 * hands the three results to newInstance(), which calls the ViewModel constructor. The factory
 * keeps no other state, so one instance can serve any number of get() calls.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery;

import com.jalvera.arch.domain.forgetpassword.GetRemainingTimeUseCase;
import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase;
import com.jalvera.arch.domain.forgetpassword.VerifyVerificationCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsDeliveryViewModel_Factory implements Factory<SmsDeliveryViewModel> {
    /**
     * Read on every get() call rather than at construction, so each new ViewModel receives
     * whatever this provider supplies at that moment.
     */
    public Provider<GetRemainingTimeUseCase> getRemainingTimeUseCaseProvider;

    public Provider<VerifyVerificationCodeUseCase> verifyCodeUseCaseProvider;

    public Provider<HandleVerificationOptionsUseCase> handleOptionsUseCaseProvider;

    public SmsDeliveryViewModel_Factory(Provider<GetRemainingTimeUseCase> getRemainingTimeUseCaseProvider,
                                        Provider<VerifyVerificationCodeUseCase> verifyCodeUseCaseProvider,
                                        Provider<HandleVerificationOptionsUseCase> handleOptionsUseCaseProvider) {
        this.getRemainingTimeUseCaseProvider = getRemainingTimeUseCaseProvider;
        this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
        this.handleOptionsUseCaseProvider = handleOptionsUseCaseProvider;
    }

    /**
     * Has the same effect as the constructor, but offers a static way to build the factory.
     */
    public static SmsDeliveryViewModel_Factory create(Provider<GetRemainingTimeUseCase> getRemainingTimeUseCaseProvider,
                                                      Provider<VerifyVerificationCodeUseCase> verifyCodeUseCaseProvider,
                                                      Provider<HandleVerificationOptionsUseCase> handleOptionsUseCaseProvider) {
        return new SmsDeliveryViewModel_Factory(getRemainingTimeUseCaseProvider, verifyCodeUseCaseProvider, handleOptionsUseCaseProvider);
    }

    @Override
    public SmsDeliveryViewModel get() {
        // The providers are queried in argument order (remaining time, then verify code, then
        // verification options), so any side effect in an earlier provider happens before the
        // later ones run.
        return newInstance(getRemainingTimeUseCaseProvider.get(), verifyCodeUseCaseProvider.get(), handleOptionsUseCaseProvider.get());
    }

    /**
     * Skips the providers entirely and builds the ViewModel straight from use cases the caller
     * supplies.
     */
    public static SmsDeliveryViewModel newInstance(GetRemainingTimeUseCase getRemainingTimeUseCase,
                                                   VerifyVerificationCodeUseCase verifyCodeUseCase, HandleVerificationOptionsUseCase handleOptionsUseCase) {
        return new SmsDeliveryViewModel(getRemainingTimeUseCase, verifyCodeUseCase, handleOptionsUseCase);
    }
}
