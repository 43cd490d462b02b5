/*
 * Builds BuyerDetailViewModel objects for Dagger. get() takes one value from each of seven
 * Provider fields, passes five of them to the constructor through newInstance, then sets the other
 * two on the finished object through SahiViewModel_MembersInjector. The provider fields are the
 * only state, and all of them must be assigned before get() runs, because a null field throws
 * NullPointerException when its get() is called.
 */
package com.jalvera.feature.london.ui.buyer.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.buyer.BuyerDetailUseCase;
import com.jalvera.domain.london.usecase.buyer.BuyerSelectStepUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerDetailViewModel_Factory implements Factory<BuyerDetailViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the first constructor argument; it is asked for one
   * value per get() call.
   */
  public Provider<SavedStateHandle> handleProvider;

  public Provider<BuyerDetailUseCase> buyerDetailUseCaseProvider;

  public Provider<BuyerSelectStepUseCase> buyerSelectStepUseCaseProvider;

  public Provider<FinalizationMessageUseCase> finalizationMessageUseCaseProvider;

  public Provider<SendLondonBuyerEdrLogUseCase> sendLondonBuyerEdrLogUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  /**
   * Used only for member injection after construction, like checkFeatureFlagUseCaseProvider;
   * neither one feeds the constructor.
   */
  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BuyerDetailViewModel get() {
    // Java evaluates the arguments left to right, so the five providers are asked in this order,
    // each once, and every call builds a new view model.
    BuyerDetailViewModel instance = newInstance(handleProvider.get(), buyerDetailUseCaseProvider.get(), buyerSelectStepUseCaseProvider.get(), finalizationMessageUseCaseProvider.get(), sendLondonBuyerEdrLogUseCaseProvider.get());
    // Member injection must follow construction because it writes into an object that already
    // exists.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without a
   * factory object. Unlike get(), it never sets CheckFeatureFlagUseCase or RenewSlsUseCase.
   */
  public static BuyerDetailViewModel newInstance(SavedStateHandle handle,
      BuyerDetailUseCase buyerDetailUseCase, BuyerSelectStepUseCase buyerSelectStepUseCase,
      FinalizationMessageUseCase finalizationMessageUseCase,
      SendLondonBuyerEdrLogUseCase sendLondonBuyerEdrLogUseCase) {
    return new BuyerDetailViewModel(handle, buyerDetailUseCase, buyerSelectStepUseCase, finalizationMessageUseCase, sendLondonBuyerEdrLogUseCase);
  }
}
