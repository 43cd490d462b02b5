/*
 * Builds a RealEstateAnalysisViewModel from a BuyerReportUseCase, a ProEdrUseCase and the
 * Application, each read from its provider whenever get runs.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase;
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateAnalysisViewModel_Factory implements Factory<RealEstateAnalysisViewModel> {
    public Provider<Application> applicationProvider;
    public Provider<BuyerReportUseCase> buyerReportUseCaseProvider;
    public Provider<ProEdrUseCase> proEdrUseCaseProvider;

    @Override
    public RealEstateAnalysisViewModel get() {
        // Each call asks every provider again and makes a new view model. The argument order must
        // match the constructor: buyer report use case, then ProEdrUseCase, then application.
        return newInstance((BuyerReportUseCase) this.buyerReportUseCaseProvider.get(), (ProEdrUseCase) this.proEdrUseCaseProvider.get(), (Application) this.applicationProvider.get());
    }

    /**
     * Static so that callers already holding the three dependencies can build the view model
     * without the provider fields.
     */
    public static RealEstateAnalysisViewModel newInstance(BuyerReportUseCase buyerReportUseCase, ProEdrUseCase proEdrUseCase, Application application) {
        RealEstateAnalysisViewModel realEstateAnalysisViewModel = new RealEstateAnalysisViewModel(buyerReportUseCase, proEdrUseCase, application);
        return realEstateAnalysisViewModel;
    }
}
