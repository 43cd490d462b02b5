/*
 * Creates OfferedAuctionsViewModel instances. get() asks nine providers for values and passes them
 * in order to newInstance, which calls the nine-argument constructor. It then sets the
 * CheckFeatureFlagUseCase and RenewSlsUseCase members through SahiViewModel_MembersInjector. Every
 * get() call asks every provider again, so whether dependencies are shared depends on the
 * providers and not on this class.
 */
package com.jalvera.feature.london.ui.myoffers;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.offer.GetOfferedAuctionsUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferedAuctionsViewModel_Factory implements Factory<OfferedAuctionsViewModel> {
  /**
   * The eleven provider fields are read only inside get(). All of them must be assigned before the
   * first call, or the matching provider.get() throws NullPointerException.
   */
  public Provider<SavedStateHandle> handleProvider;

  public Provider<GetOfferedAuctionsUseCase> getOfferedAuctionsUseCaseProvider;

  public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  /**
   * The store-validation, socket-listener, search-log and analytics providers each feed one
   * constructor parameter of the same type.
   */
  public Provider<GetStoreValidationStatusUseCase> getStoreValidationStatusUseCaseProvider;

  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<LondonAnalyticsHelper> analyticsHelperProvider;

  /**
   * These two providers are not constructor arguments; get() uses them only for member injection
   * after construction.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public OfferedAuctionsViewModel get() {
    // Arguments are positional. Because all nine parameter types differ, a reordering fails to
    // compile instead of silently swapping dependencies. For example, one call to get() makes
    // eleven provider.get() calls and returns one new view model.
    OfferedAuctionsViewModel instance = newInstance(handleProvider.get(), getOfferedAuctionsUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), getStoreValidationStatusUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), analyticsHelperProvider.get());
    // Runs only after the constructor has returned, so the constructor cannot see this member or
    // the RenewSlsUseCase member.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model directly from explicit dependencies, with no providers involved and
   * neither member injection applied.
   */
  public static OfferedAuctionsViewModel newInstance(SavedStateHandle handle,
      GetOfferedAuctionsUseCase getOfferedAuctionsUseCase, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase,
      GetStoreValidationStatusUseCase getStoreValidationStatusUseCase,
      AddSocketListenerUseCase addSocketListenerUseCase,
      RemoveSocketListenerUseCase removeSocketListenerUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      LondonAnalyticsHelper analyticsHelper) {
    // Forwards all nine parameters unchanged, in declaration order, to the constructor.
    return new OfferedAuctionsViewModel(handle, getOfferedAuctionsUseCase, addFavoriteUseCase, removeFavoriteUseCase, getStoreValidationStatusUseCase, addSocketListenerUseCase, removeSocketListenerUseCase, sendLondonSearchEdrLogUseCase, analyticsHelper);
  }
}
