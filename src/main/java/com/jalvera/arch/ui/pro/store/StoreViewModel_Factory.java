/*
 * Factory that builds StoreViewModel from eight dependencies held as providers. get resolves every
 * provider on each call, casts the results to the constructor's parameter types and passes them to
 * newInstance. newInstance invokes the constructor in the same order.
 */
package com.jalvera.arch.ui.pro.store;

import android.app.Application;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreViewModel_Factory
implements Factory<StoreViewModel> {
    /**
     * The Provider fields are raw-typed. A provider that returns the wrong type is detected only
     * by the casts in get, as a ClassCastException.
     */
    public Provider myInfoUseCaseProvider;
    /**
     * Supplies the Application instance, which is passed as the second constructor argument.
     */
    public Provider applicationProvider;
    public Provider servicesDataSourceProvider;
    public Provider proEdrUseCaseProvider;
    public Provider featureFlagUseCaseProvider;
    public Provider vehicleProReportUseCaseProvider;
    public Provider vehicleAnalyticsHelperProvider;
    public Provider vehicleVirtualTourEdrUseCaseProvider;

    @Override
    public StoreViewModel get() {
        // Nothing is cached here, so each call constructs a new StoreViewModel.
        return StoreViewModel_Factory.newInstance((MyInfoUseCase) this.myInfoUseCaseProvider.get(), (Application) this.applicationProvider.get(), (ServicesDataSource) this.servicesDataSourceProvider.get(), (ProEdrUseCase) this.proEdrUseCaseProvider.get(), (FeatureFlagUseCase) this.featureFlagUseCaseProvider.get(), (VehicleProReportUseCase) this.vehicleProReportUseCaseProvider.get(), (VehicleAnalyticsHelper) this.vehicleAnalyticsHelperProvider.get(), (VehicleVirtualTourEdrUseCase) this.vehicleVirtualTourEdrUseCaseProvider.get());
    }

    /**
     * Static entry point that takes dependencies that are already resolved and needs no providers.
     */
    public static StoreViewModel newInstance(MyInfoUseCase myInfoUseCase, Application application, ServicesDataSource servicesDataSource, ProEdrUseCase proEdrUseCase, FeatureFlagUseCase featureFlagUseCase, VehicleProReportUseCase vehicleProReportUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper, VehicleVirtualTourEdrUseCase vehicleVirtualTourEdrUseCase) {
        return new StoreViewModel(myInfoUseCase, application, servicesDataSource, proEdrUseCase, featureFlagUseCase, vehicleProReportUseCase, vehicleAnalyticsHelper, vehicleVirtualTourEdrUseCase);
    }
}
