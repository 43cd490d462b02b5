/*
 * Dagger factory that builds ApplicationRepository from five providers. get() takes one instance
 * from each provider per call and passes them to newInstance, which calls the constructor in
 * remote, local, context, client, session order.
 */
package com.jalvera.arch.repository;

import android.content.Context;

import com.jalvera.api.Client;
import com.jalvera.arch.data.source.local.ApplicationLocalDataSource;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRepository_Factory implements Factory<ApplicationRepository> {
  private final Provider<ApplicationRemoteDataSource> remoteSourceProvider;

  private final Provider<ApplicationLocalDataSource> localSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Client> clientProvider;

  private final Provider<SahiSession> sessionProvider;

  public ApplicationRepository_Factory(Provider<ApplicationRemoteDataSource> remoteSourceProvider,
      Provider<ApplicationLocalDataSource> localSourceProvider, Provider<Context> contextProvider,
      Provider<Client> clientProvider, Provider<SahiSession> sessionProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call builds a new repository, and so repeats the constructor's device-id setup and
   * Firebase token request; this class keeps no instance.
   */
  @Override
  public ApplicationRepository get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), contextProvider.get(), clientProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry that bypasses the providers; the argument order must match the
   * ApplicationRepository constructor.
   */
  public static ApplicationRepository newInstance(ApplicationRemoteDataSource remoteSource,
      ApplicationLocalDataSource localSource, Context context, Client client, SahiSession sahiSession) {
    return new ApplicationRepository(remoteSource, localSource, context, client, sahiSession);
  }
}
