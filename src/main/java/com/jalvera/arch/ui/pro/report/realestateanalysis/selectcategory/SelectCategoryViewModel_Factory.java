/*
 * Builds a SelectCategoryViewModel from a SellerReportUseCase and the Application, each read from
 * its provider whenever get runs.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.SellerReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCategoryViewModel_Factory implements Factory<SelectCategoryViewModel> {
    public Provider<Application> applicationProvider;
    public Provider<SellerReportUseCase> sellerReportUseCaseProvider;

    @Override
    public SelectCategoryViewModel get() {
        // Each call makes a new view model. The use case comes before the application, matching
        // the constructor's order.
        return newInstance((SellerReportUseCase) this.sellerReportUseCaseProvider.get(), (Application) this.applicationProvider.get());
    }

    /**
     * Takes the dependencies directly, for callers that already hold them.
     */
    public static SelectCategoryViewModel newInstance(SellerReportUseCase sellerReportUseCase, Application application) {
        SelectCategoryViewModel selectCategoryViewModel = new SelectCategoryViewModel(sellerReportUseCase, application);
        return selectCategoryViewModel;
    }
}
