/*
 * Builds StoreContentViewModel instances for Dagger's Factory interface by taking one value from
 * each of four providers and passing them to the constructor.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

import android.app.Application;

import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase;
import com.jalvera.arch.domain.services.realestate.imp.StoreContentUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreContentViewModel_Factory implements Factory<StoreContentViewModel> {
    public Provider<Application> applicationProvider;
    public Provider<StoreContentUseCase> storeContentUseCaseProvider;
    public Provider<StoreInformationEdrUseCase> storeInformationEdrUseCaseProvider;
    public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

    /**
     * Takes dependencies that are already resolved, in constructor order: application,
     * storeContentUseCase, storeInformationEdrUseCase, then vehicleAnalyticsHelper.
     */
    public static StoreContentViewModel newInstance(Application application, StoreContentUseCase storeContentUseCase, StoreInformationEdrUseCase storeInformationEdrUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper) {
        return new StoreContentViewModel(application, storeContentUseCase, storeInformationEdrUseCase, vehicleAnalyticsHelper);
    }

    @Override
    public StoreContentViewModel get() {
        // Each call makes a new ViewModel and asks every provider again; the provider calls follow
        // the constructor's parameter order.
        return newInstance(applicationProvider.get(), storeContentUseCaseProvider.get(), storeInformationEdrUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get());
    }
}
