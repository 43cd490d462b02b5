/*
 * Builds StoreUsersViewModel instances for Dagger's Factory interface from three providers:
 * application, ApiServices and storeInformationEdrUseCase.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users;

import android.app.Application;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreUsersViewModel_Factory implements Factory<StoreUsersViewModel> {
    public Provider<Application> applicationProvider;
    public Provider<ApiServices> apiServicesProvider;
    public Provider<StoreInformationEdrUseCase> storeInformationEdrUseCaseProvider;

    /**
     * Takes already-resolved values in the constructor's parameter order.
     */
    public static StoreUsersViewModel newInstance(Application application, ApiServices apiServices, StoreInformationEdrUseCase storeInformationEdrUseCase) {
        return new StoreUsersViewModel(application, apiServices, storeInformationEdrUseCase);
    }

    @Override
    public StoreUsersViewModel get() {
        // Every call asks each provider again and returns a new ViewModel; whether the
        // dependencies are shared depends on how each provider is scoped.
        return newInstance(applicationProvider.get(), apiServicesProvider.get(), storeInformationEdrUseCaseProvider.get());
    }
}
