/*
 * Supplies SendCampaignShownUseCaseImpl objects under the Dagger Factory contract; get fetches a
 * UserDataSource from userDataSourceProvider, and newInstance passes it to the constructor.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.UserDataSource;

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
    "rawtypes"
})
public final class SendCampaignShownUseCaseImpl_Factory implements Factory<SendCampaignShownUseCaseImpl> {
  public Provider<UserDataSource> userDataSourceProvider;

  // Queries the provider on each call and never reuses an earlier instance.
  @Override
  public SendCampaignShownUseCaseImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static SendCampaignShownUseCaseImpl newInstance(UserDataSource userDataSource) {
    return new SendCampaignShownUseCaseImpl(userDataSource);
  }
}
