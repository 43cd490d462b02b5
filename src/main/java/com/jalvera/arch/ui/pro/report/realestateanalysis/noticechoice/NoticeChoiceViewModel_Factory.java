/*
 * Builds NoticeChoiceViewModel instances for Dagger. create records three providers. get asks each
 * provider for a value in constructor order and forwards the three values to newInstance, which
 * calls the view model constructor.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase;
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoticeChoiceViewModel_Factory implements Factory<NoticeChoiceViewModel> {
  public Provider<BuyerReportUseCase> buyerReportUseCaseProvider;

  public Provider<StoreUsersUseCase> storeUsersUseCaseProvider;

  public Provider<Application> applicationProvider;

  // The providers are stored in public fields after a no-argument construction. No null check is
  // made, so a missing provider only shows up when get uses it.
  public static NoticeChoiceViewModel_Factory create(
      Provider<BuyerReportUseCase> buyerReportUseCaseProvider,
      Provider<StoreUsersUseCase> storeUsersUseCaseProvider,
      Provider<Application> applicationProvider) {
    NoticeChoiceViewModel_Factory factory = new NoticeChoiceViewModel_Factory();
    factory.buyerReportUseCaseProvider = buyerReportUseCaseProvider;
    factory.storeUsersUseCaseProvider = storeUsersUseCaseProvider;
    factory.applicationProvider = applicationProvider;
    return factory;
  }

  @Override
  public NoticeChoiceViewModel get() {
    // The providers are resolved left to right: the buyer report use case, then the store users
    // use case, then the application.
    return newInstance(buyerReportUseCaseProvider.get(), storeUsersUseCaseProvider.get(), applicationProvider.get());
  }

  // Builds the view model directly from supplied values. get ends here too, so there is one
  // construction path.
  public static NoticeChoiceViewModel newInstance(BuyerReportUseCase buyerReportUseCase,
      StoreUsersUseCase storeUsersUseCase, Application application) {
    return new NoticeChoiceViewModel(buyerReportUseCase, storeUsersUseCase, application);
  }
}
