/*
 * Dagger factory that builds SendSampleAttestationRequestUseCaseImpl: get() casts the value from
 * the raw repositoryProvider to AttestationRepository and hands it to newInstance, which only
 * calls the constructor.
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
public final class SendSampleAttestationRequestUseCaseImpl_Factory implements Factory<SendSampleAttestationRequestUseCaseImpl> {
  // Nothing here assigns this field, so it must be set before get(); a value that is not an
  // AttestationRepository fails the cast with ClassCastException.
  public Provider repositoryProvider;

  @Override
  public SendSampleAttestationRequestUseCaseImpl get() {
    return newInstance((AttestationRepository) repositoryProvider.get());
  }

  public static SendSampleAttestationRequestUseCaseImpl newInstance(
      AttestationRepository repository) {
    return new SendSampleAttestationRequestUseCaseImpl(repository);
  }
}
