/*
 * Builds BuyerSearchViewModel objects for Dagger. get() takes one value from each of eight
 * Provider fields, passes six of them to the constructor through newInstance, then sets
 * CheckFeatureFlagUseCase and RenewSlsUseCase on the result through SahiViewModel_MembersInjector.
 * The providers are the only state, and every one must be assigned before get() is called, or a
 * NullPointerException is thrown at the first unset one.
 */
package com.jalvera.feature.london.ui.buyer.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.buyer.BuyerSearchUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerSearchViewModel_Factory implements Factory<BuyerSearchViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<BuyerSearchUseCase> buyerSearchUseCaseProvider;

  public Provider<SendLondonBuyerEdrLogUseCase> sendLondonBuyerEdrLogUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  /**
   * Feeds the fifth constructor argument, GDPRViewedV2UseCase.
   */
  public Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider;

  /**
   * Despite its name, calling get() here yields the LegacyAppBridgeProvider object that is passed
   * to the constructor as its last argument.
   */
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BuyerSearchViewModel get() {
    // The arguments follow the constructor's parameter order and are evaluated left to right, so
    // each provider is asked once per call and a fresh view model comes back each time.
    BuyerSearchViewModel instance = newInstance(handleProvider.get(), buyerSearchUseCaseProvider.get(), sendLondonBuyerEdrLogUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), gdprViewedV2UseCaseProvider.get(), legacyAppBridgeProvider.get());
    // Runs after construction because it needs the built instance. The two values set here are not
    // constructor parameters.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static, so the view model can be built from values already in hand. This path skips the two
   * member injections that get() performs.
   */
  public static BuyerSearchViewModel newInstance(SavedStateHandle handle,
      BuyerSearchUseCase buyerSearchUseCase,
      SendLondonBuyerEdrLogUseCase sendLondonBuyerEdrLogUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      GDPRViewedV2UseCase gdprViewedV2UseCase, LegacyAppBridgeProvider legacyAppBridgeProvider) {
    return new BuyerSearchViewModel(handle, buyerSearchUseCase, sendLondonBuyerEdrLogUseCase, sendLondonSearchEdrLogUseCase, gdprViewedV2UseCase, legacyAppBridgeProvider);
  }
}
