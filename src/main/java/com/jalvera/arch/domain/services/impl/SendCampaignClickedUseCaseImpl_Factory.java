/*
 * Builds SendCampaignClickedUseCaseImpl objects for the Dagger Factory contract. Unlike the
 * services factories, it depends on a UserDataSource, which get reads from userDataSourceProvider
 * and hands to newInstance.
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
public final class SendCampaignClickedUseCaseImpl_Factory implements Factory<SendCampaignClickedUseCaseImpl> {
  // Must hold a provider before get is called, since get uses it unchecked.
  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public SendCampaignClickedUseCaseImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static SendCampaignClickedUseCaseImpl newInstance(UserDataSource userDataSource) {
    return new SendCampaignClickedUseCaseImpl(userDataSource);
  }
}
