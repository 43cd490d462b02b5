/*
 * Builds CampaignSplashViewModel instances. get() takes a fresh value from each of the two
 * use-case providers and hands them to newInstance, which only calls the constructor. Callers that
 * already hold the use cases can call the static newInstance directly and skip the providers.
 */
package com.jalvera.arch.ui.campaignsplash;

import com.jalvera.arch.domain.services.SendCampaignClickedUseCase;
import com.jalvera.arch.domain.services.SendCampaignShownUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignSplashViewModel_Factory implements Factory<CampaignSplashViewModel> {
  /**
   * Both provider fields must be assigned before get() is called, because get() dereferences them
   * directly.
   */
  public Provider<SendCampaignShownUseCase> sendCampaignShownUseCaseProvider;

  public Provider<SendCampaignClickedUseCase> sendCampaignClickedUseCaseProvider;

  @Override
  public CampaignSplashViewModel get() {
    return newInstance(sendCampaignShownUseCaseProvider.get(), sendCampaignClickedUseCaseProvider.get());
  }

  public static CampaignSplashViewModel newInstance(SendCampaignShownUseCase sendCampaignShownUseCase,
      SendCampaignClickedUseCase sendCampaignClickedUseCase) {
    return new CampaignSplashViewModel(sendCampaignShownUseCase, sendCampaignClickedUseCase);
  }
}
