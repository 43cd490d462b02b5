/*
 * Builds VisitorsPerHourViewModel from five providers, one per constructor dependency, so every
 * get call yields a new view model with freshly obtained dependencies.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour;

import com.jalvera.arch.domain.pro.VisitorsPerHourUseCase;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisitorsPerHourViewModel_Factory implements Factory<VisitorsPerHourViewModel> {
    /**
     * Each provider supplies one constructor argument; get asks each of them in turn.
     */
    public Provider<MarketReportUseCase> marketReportUseCaseProvider;
    public Provider<MyInfoUseCase> myInfoUseCaseProvider;
    public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;
    public Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider;
    public Provider<VisitorsPerHourUseCase> visitorsPerHourUseCaseProvider;

    /**
     * Builds the view model directly from already obtained dependencies; argument order follows
     * the constructor, use case first and the analytics helper last.
     */
    public static VisitorsPerHourViewModel newInstance(VisitorsPerHourUseCase visitorsPerHourUseCase, MarketReportUseCase marketReportUseCase, MyInfoUseCase myInfoUseCase, VehicleProReportUseCase vehicleProReportUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper) {
        return new VisitorsPerHourViewModel(visitorsPerHourUseCase, marketReportUseCase, myInfoUseCase, vehicleProReportUseCase, vehicleAnalyticsHelper);
    }

    @Override
    public VisitorsPerHourViewModel get() {
        // Reads the providers in constructor order and passes the results straight on, so the view
        // model is not cached here.
        return newInstance(this.visitorsPerHourUseCaseProvider.get(), this.marketReportUseCaseProvider.get(), this.myInfoUseCaseProvider.get(), this.vehicleProReportUseCaseProvider.get(), this.vehicleAnalyticsHelperProvider.get());
    }
}
