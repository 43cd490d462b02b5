/*
 * Creates a ParisPaymentViewModel on each get() call by drawing one object from each of 23
 * providers and passing them, in a fixed order, to the constructor through newInstance. It then
 * sets CheckFeatureFlagUseCase and RenewSlsUseCase on the new instance through
 * SahiViewModel_MembersInjector. The dependencies cover the basket, installment, address,
 * agreement, identity-number and purchase use cases, EDR and Google Analytics logging, the
 * SahiSession, the Masterpass flow and the SavedStateHandle. All 25 public provider fields must be
 * assigned before get() is called.
 */
package com.jalvera.feature.payment.payment.paris;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.CheckMasterpassServiceUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetMasterPassCardListUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.LinkCartOrUserUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassControlStateUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.PaymentFinalizeUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.PurchaseSelectedCardMasterPassUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterAndPurchaseUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.SetInitialParametersMasterpasssServiceUsecase;
import com.jalvera.domain.payment.usecase.payment.CheckIdentityNumberRequiredUseCase;
import com.jalvera.domain.payment.usecase.payment.DeleteAddressUseCase;
import com.jalvera.domain.payment.usecase.payment.DistanceSalesWithUpdatedAddressAgreementUseCase;
import com.jalvera.domain.payment.usecase.payment.GetAddressesUseCase;
import com.jalvera.domain.payment.usecase.payment.ParisPaymentInstallmentMetaUseCase;
import com.jalvera.domain.payment.usecase.payment.ParisPaymentPurchaseUseCase;
import com.jalvera.domain.payment.usecase.payment.PaymentBasketUseCase;
import com.jalvera.domain.payment.usecase.payment.SavedCardInfoItemsUseCase;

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
public final class ParisPaymentViewModel_Factory implements Factory<ParisPaymentViewModel> {
  // Constructor arguments one through seven: basket, installment meta, addresses, the
  // distance-sales agreement, address deletion, identity-number check and purchase, declared in
  // the same order as the constructor's parameters.
  public Provider<PaymentBasketUseCase> paymentBasketUseCaseProvider;

  public Provider<ParisPaymentInstallmentMetaUseCase> paymentInstallmentMetaUseCaseProvider;

  public Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public Provider<DistanceSalesWithUpdatedAddressAgreementUseCase> distanceSalesAddressAgreementUseCaseProvider;

  public Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public Provider<CheckIdentityNumberRequiredUseCase> checkIdentityNumberRequiredUseCaseProvider;

  public Provider<ParisPaymentPurchaseUseCase> paymentPurchaseUseCaseProvider;

  // Logging dependencies, passed as the eighth and ninth constructor arguments.
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<SendGoogleAnalyticScreenViewEventUseCase> sendGoogleAnalyticScreenViewEventUseCaseProvider;

  // Tenth constructor argument, placed between the logging group and the Masterpass group in the
  // parameter list.
  public Provider<SahiSession> sahiSessionProvider;

  // Arguments 11 through 22 cover Masterpass setup, service checks, card list, linking,
  // registration, purchase, finalization and funnel logging, with SavedCardInfoItemsUseCase at
  // position 18.
  public Provider<InitialParametersUseCase> initialParametersUseCaseProvider;

  public Provider<FormDataUseCase> formDataUseCaseProvider;

  public Provider<SetInitialParametersMasterpasssServiceUsecase> setInitialParametersMasterpassServiceUseCaseProvider;

  public Provider<CheckMasterpassServiceUseCase> checkMasterpassServiceUseCaseProvider;

  public Provider<MasterpassControlStateUseCase> masterpassControlStateUseCaseProvider;

  public Provider<GetMasterPassCardListUseCase> getMasterPassCardListUseCaseProvider;

  public Provider<LinkCartOrUserUseCase> linkCartOrUserUseCaseProvider;

  public Provider<SavedCardInfoItemsUseCase> savedCardInfoItemsUseCaseProvider;

  public Provider<RegisterAndPurchaseUseCase> registerAndPurchaseUseCaseProvider;

  public Provider<PurchaseSelectedCardMasterPassUseCase> purchaseSelectedCardMasterPassUseCaseProvider;

  public Provider<PaymentFinalizeUseCase> paymentFinalizeUseCaseProvider;

  public Provider<MasterpassFunnelEDRUseCase> masterpassFunnelEDRUseCaseProvider;

  // Twenty-third and last constructor argument.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  // Not passed to the constructor; these two are applied to the instance after it has been built.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ParisPaymentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. If one of them throws, the remaining providers are not called and no instance is
    // created. Each of the 23 parameter types is distinct, so passing two arguments in the wrong
    // order fails to compile instead of wiring the wrong object.
    ParisPaymentViewModel instance = newInstance(paymentBasketUseCaseProvider.get(), paymentInstallmentMetaUseCaseProvider.get(), getAddressesUseCaseProvider.get(), distanceSalesAddressAgreementUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), checkIdentityNumberRequiredUseCaseProvider.get(), paymentPurchaseUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), sendGoogleAnalyticScreenViewEventUseCaseProvider.get(), sahiSessionProvider.get(), initialParametersUseCaseProvider.get(), formDataUseCaseProvider.get(), setInitialParametersMasterpassServiceUseCaseProvider.get(), checkMasterpassServiceUseCaseProvider.get(), masterpassControlStateUseCaseProvider.get(), getMasterPassCardListUseCaseProvider.get(), linkCartOrUserUseCaseProvider.get(), savedCardInfoItemsUseCaseProvider.get(), registerAndPurchaseUseCaseProvider.get(), purchaseSelectedCardMasterPassUseCaseProvider.get(), paymentFinalizeUseCaseProvider.get(), masterpassFunnelEDRUseCaseProvider.get(), savedStateHandleProvider.get());
    // Runs after construction, so the ParisPaymentViewModel constructor cannot depend on these two
    // use cases; an exception here discards the instance that was just built.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Only calls the constructor, so an instance made through this method alone does not get the
  // feature-flag and RenewSlsUseCase injection that get() performs.
  public static ParisPaymentViewModel newInstance(PaymentBasketUseCase paymentBasketUseCase,
      ParisPaymentInstallmentMetaUseCase paymentInstallmentMetaUseCase,
      GetAddressesUseCase getAddressesUseCase,
      DistanceSalesWithUpdatedAddressAgreementUseCase distanceSalesAddressAgreementUseCase,
      DeleteAddressUseCase deleteAddressUseCase,
      CheckIdentityNumberRequiredUseCase checkIdentityNumberRequiredUseCase,
      ParisPaymentPurchaseUseCase paymentPurchaseUseCase, SendEdrLogUseCase sendEdrLogUseCase,
      SendGoogleAnalyticScreenViewEventUseCase sendGoogleAnalyticScreenViewEventUseCase,
      SahiSession sahiSession, InitialParametersUseCase initialParametersUseCase,
      FormDataUseCase formDataUseCase,
      SetInitialParametersMasterpasssServiceUsecase setInitialParametersMasterpassServiceUseCase,
      CheckMasterpassServiceUseCase checkMasterpassServiceUseCase,
      MasterpassControlStateUseCase masterpassControlStateUseCase,
      GetMasterPassCardListUseCase getMasterPassCardListUseCase,
      LinkCartOrUserUseCase linkCartOrUserUseCase,
      SavedCardInfoItemsUseCase savedCardInfoItemsUseCase,
      RegisterAndPurchaseUseCase registerAndPurchaseUseCase,
      PurchaseSelectedCardMasterPassUseCase purchaseSelectedCardMasterPassUseCase,
      PaymentFinalizeUseCase paymentFinalizeUseCase,
      MasterpassFunnelEDRUseCase masterpassFunnelEDRUseCase, SavedStateHandle savedStateHandle) {
    return new ParisPaymentViewModel(paymentBasketUseCase, paymentInstallmentMetaUseCase, getAddressesUseCase, distanceSalesAddressAgreementUseCase, deleteAddressUseCase, checkIdentityNumberRequiredUseCase, paymentPurchaseUseCase, sendEdrLogUseCase, sendGoogleAnalyticScreenViewEventUseCase, sahiSession, initialParametersUseCase, formDataUseCase, setInitialParametersMasterpassServiceUseCase, checkMasterpassServiceUseCase, masterpassControlStateUseCase, getMasterPassCardListUseCase, linkCartOrUserUseCase, savedCardInfoItemsUseCase, registerAndPurchaseUseCase, purchaseSelectedCardMasterPassUseCase, paymentFinalizeUseCase, masterpassFunnelEDRUseCase, savedStateHandle);
  }
}
