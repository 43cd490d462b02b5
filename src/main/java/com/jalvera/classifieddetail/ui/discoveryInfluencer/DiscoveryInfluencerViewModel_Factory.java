/*
 * Builds DiscoveryInfluencerViewModel instances from ten Provider fields: get() pulls one value
 * from each, passes eight to newInstance in constructor order, then injects
 * CheckFeatureFlagUseCase and RenewSlsUseCase through SahiViewModel_MembersInjector. The class
 * declares no constructor or create method, and nothing here assigns the public fields. Whoever
 * builds the factory must therefore set all ten before get() is called, or it throws a
 * NullPointerException at the first null provider.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.classifieddetail.data.mapper.discoveryInfluencer.DiscoveryListMapper;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.AddInfluencerToFavoriteUseCase;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.GetInfluencerListUseCase;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.RemoveInfluencerToFavoriteUseCase;
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;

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
public final class DiscoveryInfluencerViewModel_Factory implements Factory<DiscoveryInfluencerViewModel> {
  // Public and read by get() on every call; each of the ten must be assigned from outside this
  // class.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetInfluencerListUseCase> getInfluencerListUseCaseProvider;

  public Provider<AddInfluencerToFavoriteUseCase> addInfluencerToFavoriteUseCaseProvider;

  public Provider<RemoveInfluencerToFavoriteUseCase> removeInfluencerToFavoriteUseCaseProvider;

  public Provider<DiscoveryListMapper> discoveryListMapperProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<GenerateShortUrlUseCase> generateShortUrlUseCaseProvider;

  public Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  // Returns a new view model per call, asking each provider for one value, left to right. Any
  // exception from a provider aborts the call before a view model exists.
  @Override
  public DiscoveryInfluencerViewModel get() {
    // The argument order follows newInstance. SahiSession is the sixth argument here, after
    // DiscoveryListMapper, unlike in the bottom-sheet factories, where it is second.
    DiscoveryInfluencerViewModel instance = newInstance(savedStateHandleProvider.get(), getInfluencerListUseCaseProvider.get(), addInfluencerToFavoriteUseCaseProvider.get(), removeInfluencerToFavoriteUseCaseProvider.get(), discoveryListMapperProvider.get(), sahiSessionProvider.get(), generateShortUrlUseCaseProvider.get(), edrAndAnalyticsLoggerProvider.get());
    // Injected only after the constructor returns, so the constructor cannot use these two
    // dependencies.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from ready values, without the two member injections that get() adds
  // afterward.
  public static DiscoveryInfluencerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetInfluencerListUseCase getInfluencerListUseCase,
      AddInfluencerToFavoriteUseCase addInfluencerToFavoriteUseCase,
      RemoveInfluencerToFavoriteUseCase removeInfluencerToFavoriteUseCase,
      DiscoveryListMapper discoveryListMapper, SahiSession sahiSession,
      GenerateShortUrlUseCase generateShortUrlUseCase, EdrAndAnalyticsLogger edrAndAnalyticsLogger) {
    return new DiscoveryInfluencerViewModel(savedStateHandle, getInfluencerListUseCase, addInfluencerToFavoriteUseCase, removeInfluencerToFavoriteUseCase, discoveryListMapper, sahiSession, generateShortUrlUseCase, edrAndAnalyticsLogger);
  }
}
