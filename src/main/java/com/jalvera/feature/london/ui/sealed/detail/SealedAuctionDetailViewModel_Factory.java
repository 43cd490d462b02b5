/*
 * Builds SealedAuctionDetailViewModel instances from fourteen Provider fields. get() takes a value
 * from each provider and hands twelve of them to the constructor via newInstance. It then sets
 * CheckFeatureFlagUseCase and RenewSlsUseCase on the new object through
 * SahiViewModel_MembersInjector. Calling newInstance by itself constructs the view model but
 * leaves those two members unset by this class.
 */
package com.jalvera.feature.london.ui.sealed.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.detail.CreateSealedAuctionBidUseCase;
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase;
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase;
import com.jalvera.domain.london.usecase.detail.GetSealedAuctionValidateBidUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;
import com.jalvera.feature.london.util.StoreValidationManager;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SealedAuctionDetailViewModel_Factory implements Factory<SealedAuctionDetailViewModel> {
  // Every Provider field is public with no initializer and must be assigned before get() runs. If
  // any of them is null, get() throws NullPointerException on reaching it, and no instance is
  // returned.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

  public Provider<StoreValidationManager> storeValidationManagerProvider;

  public Provider<GetAuctionDetailUseCase> auctionDetailUseCaseProvider;

  public Provider<GetRequirementsUseCase> requirementsUseCaseProvider;

  public Provider<GetImageDataUseCase> imageDataUseCaseProvider;

  public Provider<GetSealedAuctionValidateBidUseCase> sealedAuctionValidateBidUseCaseProvider;

  public Provider<CreateSealedAuctionBidUseCase> createSealedAuctionBidUseCaseProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  // Supplies the SealedAuctionEdrHelper, a type that SealedAuctionEdrHelper_Factory can build from
  // a SendLondonSearchEdrLogUseCase. The view model also receives a SendLondonSearchEdrLogUseCase
  // directly from the next provider.
  public Provider<SealedAuctionEdrHelper> edrHelperProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendSearchEdrLogUseCaseProvider;

  // These two providers are read only after construction and feed member injection rather than the
  // constructor.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SealedAuctionDetailViewModel get() {
    // Providers are read in the constructor's parameter order, and each get() call reads every one
    // of them again. Whether two view models share a dependency therefore depends on what the
    // Providers return.
    SealedAuctionDetailViewModel instance = newInstance(savedStateHandleProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), storeValidationManagerProvider.get(), auctionDetailUseCaseProvider.get(), requirementsUseCaseProvider.get(), imageDataUseCaseProvider.get(), sealedAuctionValidateBidUseCaseProvider.get(), createSealedAuctionBidUseCaseProvider.get(), legacyAppBridgeProvider.get(), edrHelperProvider.get(), sendSearchEdrLogUseCaseProvider.get());
    // The two injections must come after construction because they write into the built instance.
    // If the constructor or an earlier provider throws, these providers are never read.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Every parameter has a distinct type, so an order that does not match
  // SealedAuctionDetailViewModel's constructor fails to compile instead of placing a value in the
  // wrong slot.
  public static SealedAuctionDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      AddSocketListenerUseCase addSocketListenerUseCase,
      RemoveSocketListenerUseCase removeSocketListenerUseCase,
      StoreValidationManager storeValidationManager, GetAuctionDetailUseCase auctionDetailUseCase,
      GetRequirementsUseCase requirementsUseCase, GetImageDataUseCase imageDataUseCase,
      GetSealedAuctionValidateBidUseCase sealedAuctionValidateBidUseCase,
      CreateSealedAuctionBidUseCase createSealedAuctionBidUseCase,
      LegacyAppBridgeProvider legacyAppBridgeProvider, SealedAuctionEdrHelper edrHelper,
      SendLondonSearchEdrLogUseCase sendSearchEdrLogUseCase) {
    return new SealedAuctionDetailViewModel(savedStateHandle, addSocketListenerUseCase, removeSocketListenerUseCase, storeValidationManager, auctionDetailUseCase, requirementsUseCase, imageDataUseCase, sealedAuctionValidateBidUseCase, createSealedAuctionBidUseCase, legacyAppBridgeProvider, edrHelper, sendSearchEdrLogUseCase);
  }
}
