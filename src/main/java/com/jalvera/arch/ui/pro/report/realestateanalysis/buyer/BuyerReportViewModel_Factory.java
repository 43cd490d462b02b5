/*
 * Builds BuyerReportViewModel instances for Dagger. get() takes one fresh value from each of the
 * three providers, casts them to the use case and Application types, and passes them to
 * newInstance, which calls the constructor in that argument order.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer;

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
public final class BuyerReportViewModel_Factory implements Factory<BuyerReportViewModel> {
    /**
     * Raw Provider types, so get() casts each result; a provider returning another type fails
     * there with a ClassCastException.
     */
    public Provider applicationProvider;
    public Provider buyerReportUseCaseProvider;
    public Provider proEdrUseCaseProvider;

    @Override // javax.inject.Provider
    public BuyerReportViewModel get() {
        return newInstance((BuyerReportUseCase) this.buyerReportUseCaseProvider.get(), (ProEdrUseCase) this.proEdrUseCaseProvider.get(), (Application) this.applicationProvider.get());
    }

    public static BuyerReportViewModel newInstance(BuyerReportUseCase buyerReportUseCase, ProEdrUseCase proEdrUseCase, Application application) {
        return new BuyerReportViewModel(buyerReportUseCase, proEdrUseCase, application);
    }
}
