/*
 * Dagger Factory for MermbershipViewModel built from six providers. Each get() call reads one
 * value from every provider and passes them to newInstance, which calls the constructor, so every
 * call yields a new view model. The static newInstance also lets code that already holds the
 * dependencies construct one directly.
 */
package com.jalvera.arch.ui.account.membership;

import android.app.Application;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.services.publishing.PublishingUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MermbershipViewModel_Factory implements Factory<MermbershipViewModel> {
    /**
     * The provider fields are read only in get() and must be assigned before it runs; a null field
     * makes get() throw a NullPointerException.
     */
    public Provider<Application> applicationProvider;
    public Provider<AppConfigProvider> appConfigProviderProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<MyInfoUseCase> myInfoUseCaseProvider;
    public Provider<PublishingUseCase> publishingUseCaseProvider;
    public Provider<SessionManager> sessionManagerProvider;

    @Override
    public MermbershipViewModel get() {
        // The arguments follow the constructor's parameter order, not the alphabetical field
        // order.
        return newInstance(this.applicationProvider.get(), this.sessionManagerProvider.get(), this.myInfoUseCaseProvider.get(), this.checkFeatureFlagUseCaseProvider.get(), this.publishingUseCaseProvider.get(), this.appConfigProviderProvider.get());
    }

    public static MermbershipViewModel newInstance(Application application, SessionManager sessionManager, MyInfoUseCase myInfoUseCase, CheckFeatureFlagUseCase checkFeatureFlagUseCase, PublishingUseCase publishingUseCase, AppConfigProvider appConfigProvider) {
        return new MermbershipViewModel(application, sessionManager, myInfoUseCase, checkFeatureFlagUseCase, publishingUseCase, appConfigProvider);
    }
}
