/*
 * Dagger factory that builds UpdateAttestationTokenUseCaseImpl from an AttestationRepository taken
 * from repositoryProvider; get() and the static newInstance both end in the same constructor call.
 */
package com.jalvera.arch.domain.attestation.impl;

import com.jalvera.arch.repository.AttestationRepository;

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
public final class UpdateAttestationTokenUseCaseImpl_Factory implements Factory<UpdateAttestationTokenUseCaseImpl> {
  public Provider repositoryProvider;

  @Override
  public UpdateAttestationTokenUseCaseImpl get() {
    // Each call asks the provider again and returns a new use case; nothing is cached here.
    return newInstance((AttestationRepository) repositoryProvider.get());
  }

  public static UpdateAttestationTokenUseCaseImpl newInstance(AttestationRepository repository) {
    return new UpdateAttestationTokenUseCaseImpl(repository);
  }
}
