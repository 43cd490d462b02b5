/*
 * Dagger factory for AttestationRepository. It stores five providers and, on each get(), draws one
 * value from each and passes them to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.repository;

import com.jalvera.api.Client;
import com.jalvera.arch.data.source.local.AttestationLocalDataSource;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttestationRepository_Factory implements Factory<AttestationRepository> {
  private final Provider<AttestationLocalDataSource> localSourceProvider;

  /**
   * Attestation-specific remote source, passed as the second constructor argument.
   */
  private final Provider<AttestationRemoteDataSource> attestationRemoteProvider;

  /**
   * Application remote source, passed third, after the attestation source.
   */
  private final Provider<ApplicationRemoteDataSource> applicationRemoteProvider;

  private final Provider<Client> clientProvider;

  /**
   * Supplies the AppConfigProvider, which is the last constructor argument.
   */
  private final Provider<AppConfigProvider> configProviderProvider;

  public AttestationRepository_Factory(Provider<AttestationLocalDataSource> localSourceProvider,
      Provider<AttestationRemoteDataSource> attestationRemoteProvider,
      Provider<ApplicationRemoteDataSource> applicationRemoteProvider,
      Provider<Client> clientProvider, Provider<AppConfigProvider> configProviderProvider) {
    this.localSourceProvider = localSourceProvider;
    this.attestationRemoteProvider = attestationRemoteProvider;
    this.applicationRemoteProvider = applicationRemoteProvider;
    this.clientProvider = clientProvider;
    this.configProviderProvider = configProviderProvider;
  }

  /**
   * Providers are queried in constructor order on every call, and a new repository is returned
   * each time; nothing is cached here.
   */
  @Override
  public AttestationRepository get() {
    return newInstance(localSourceProvider.get(), attestationRemoteProvider.get(), applicationRemoteProvider.get(), clientProvider.get(), configProviderProvider.get());
  }

  /**
   * Lets callers build the repository without providers; the two remote sources are separate
   * arguments, with the attestation source second and the application source third.
   */
  public static AttestationRepository newInstance(AttestationLocalDataSource localSource,
      AttestationRemoteDataSource attestationRemoteDataSource,
      ApplicationRemoteDataSource applicationRemoteDataSource, Client client,
      AppConfigProvider appConfigProvider) {
    return new AttestationRepository(localSource, attestationRemoteDataSource, applicationRemoteDataSource, client, appConfigProvider);
  }
}
