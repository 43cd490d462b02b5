/*
 * Supplies SelectBillOrResidenceViewModel instances to Dagger, pulling the use case and the
 * application from their providers each time one is built.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.ChangeToInitializeStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectBillOrResidenceViewModel_Factory implements Factory<SelectBillOrResidenceViewModel> {
    public Provider<Application> applicationProvider;
    public Provider<ChangeToInitializeStateUseCase> useCaseProvider;

    /**
     * Arguments follow the ViewModel constructor order, use case first and application second, so
     * code outside Dagger can build one directly.
     */
    public static SelectBillOrResidenceViewModel newInstance(ChangeToInitializeStateUseCase changeToInitializeStateUseCase, Application application) {
        return new SelectBillOrResidenceViewModel(changeToInitializeStateUseCase, application);
    }

    @Override
    public SelectBillOrResidenceViewModel get() {
        // Both providers are asked again on each call, so whether two ViewModels share arguments
        // depends on how those bindings are scoped.
        return newInstance((ChangeToInitializeStateUseCase) this.useCaseProvider.get(), (Application) this.applicationProvider.get());
    }
}
