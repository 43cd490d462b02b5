/*
 * Dagger Factory that builds LoginRegisterViewModel from seven providers. get() asks each provider
 * for a value at call time and passes the values to newInstance, so every call constructs a new
 * view model. newInstance is static, so code that already holds the dependencies can construct the
 * view model without any providers.
 */
package com.jalvera.arch.ui.account.login.loginregister;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.account.impl.LoginUseCase;
import com.jalvera.arch.domain.account.impl.SocialMediaSignInUseCase;
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginRegisterViewModel_Factory implements Factory<LoginRegisterViewModel> {
    /**
     * The provider fields are read only inside get(). Each must be assigned before get() runs; a
     * null provider makes get() throw a NullPointerException.
     */
    public Provider<Application> applicationProvider;
    public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;
    public Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;
    public Provider<LoginUseCase> loginUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<SocialMediaSignInUseCase> socialMediaSignInUseCaseProvider;
    public Provider<TraceRegisterFunnelEdrUseCase> traceRegisterFunnelEdrUseCaseProvider;

    @Override
    public LoginRegisterViewModel get() {
        // The argument order follows newInstance's parameter list, not the alphabetical field
        // order. Swapping two providers of different types fails to compile, but the order must
        // still match the constructor.
        return newInstance(this.applicationProvider.get(), this.loginUseCaseProvider.get(), this.socialMediaSignInUseCaseProvider.get(), this.traceRegisterFunnelEdrUseCaseProvider.get(), this.loginFunnelEdrUseCaseProvider.get(), this.featureFlagUseCaseProvider.get(), this.savedStateHandleProvider.get());
    }

    /**
     * Hands the arguments unchanged, in the same order, to the LoginRegisterViewModel constructor.
     */
    public static LoginRegisterViewModel newInstance(Application application, LoginUseCase loginUseCase, SocialMediaSignInUseCase socialMediaSignInUseCase, TraceRegisterFunnelEdrUseCase traceRegisterFunnelEdrUseCase, LoginFunnelEdrUseCase loginFunnelEdrUseCase, FeatureFlagUseCase featureFlagUseCase, SavedStateHandle savedStateHandle) {
        return new LoginRegisterViewModel(application, loginUseCase, socialMediaSignInUseCase, traceRegisterFunnelEdrUseCase, loginFunnelEdrUseCase, featureFlagUseCase, savedStateHandle);
    }
}
