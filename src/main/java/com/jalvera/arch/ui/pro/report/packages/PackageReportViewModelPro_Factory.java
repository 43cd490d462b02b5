/*
 * Builds PackageReportViewModelPro instances for Dagger. Each get() call pulls one value from each
 * of six Providers and passes them to the static newInstance, which calls the view-model
 * constructor directly. Nothing is cached here, so whether dependencies are shared between view
 * models depends on how each Provider is scoped.
 */
package com.jalvera.arch.ui.pro.report.packages;

import android.app.Application;

import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.domain.user.impl.PackageReportsUseCasePro;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PackageReportViewModelPro_Factory implements Factory<PackageReportViewModelPro> {
    public Provider<Application> application;
    public Provider<MarketReportUseCase> marketReportUseCase;
    public Provider<MyInfoUseCase> myInfoUseCase;
    public Provider<PackageReportsUseCasePro> packageReportsUseCase;
    public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelper;
    public Provider<VehicleProReportUseCase> vehicleProReportUseCase;

    /**
     * Arguments follow the constructor's order, not the field order above: the package-report use
     * case comes first and the analytics helper last. Code outside the injection graph can call
     * this to build the view model by hand.
     */
    public static PackageReportViewModelPro newInstance(PackageReportsUseCasePro packageReportsUseCasePro, MarketReportUseCase marketReportUseCase, MyInfoUseCase myInfoUseCase, Application application, VehicleProReportUseCase vehicleProReportUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper) {
        return new PackageReportViewModelPro(packageReportsUseCasePro, marketReportUseCase, myInfoUseCase, application, vehicleProReportUseCase, vehicleAnalyticsHelper);
    }

    @Override // javax.inject.Provider
    public PackageReportViewModelPro get() {
        // The Providers are queried in constructor order on every call, so each call yields a new
        // view model even when the same factory is reused.
        return newInstance(this.packageReportsUseCase.get(), this.marketReportUseCase.get(), this.myInfoUseCase.get(), this.application.get(), this.vehicleProReportUseCase.get(), this.vehicleAnalyticsHelper.get());
    }
}
