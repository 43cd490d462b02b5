/*
 * Makes StoreBusinessInformationViewModel instances from three dependencies: the Application, a
 * StoreBusinessInformationUseCase and a StoreInformationEdrUseCase. get reads each provider once
 * per call, in that order, and hands the values to newInstance.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation;

import android.app.Application;

import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase;
import com.jalvera.arch.domain.services.realestate.imp.StoreBusinessInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreBusinessInformationViewModel_Factory implements Factory<StoreBusinessInformationViewModel> {
   public Provider<Application> applicationProvider;
   public Provider<StoreBusinessInformationUseCase> businessUseCaseProvider;
   public Provider<StoreInformationEdrUseCase> edrUseCaseProvider;

   @Override
   public StoreBusinessInformationViewModel get() {
      // Every get call queries all three providers again, so the view model receives whatever
      // instance each provider returns at that moment.
      return newInstance((Application)this.applicationProvider.get(), (StoreBusinessInformationUseCase)this.businessUseCaseProvider.get(), (StoreInformationEdrUseCase)this.edrUseCaseProvider.get());
   }

   /**
    * Static constructor call taking the same three arguments in the same order as the view model's
    * constructor, usable without any providers.
    */
   public static StoreBusinessInformationViewModel newInstance(Application application, StoreBusinessInformationUseCase businessUseCase, StoreInformationEdrUseCase edrUseCase) {
      return new StoreBusinessInformationViewModel(application, businessUseCase, edrUseCase);
   }
}
