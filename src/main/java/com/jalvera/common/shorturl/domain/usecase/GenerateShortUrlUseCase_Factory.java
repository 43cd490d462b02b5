/*
 * Creates a GenerateShortUrlUseCase for Dagger from a ShortUrlRepository and a
 * CoroutineDispatcher. On every get() call, each one is pulled from its own provider field and a
 * new use case is built.
 */
package com.jalvera.common.shorturl.domain.usecase;

import com.jalvera.common.shorturl.domain.ShortUrlRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GenerateShortUrlUseCase_Factory implements Factory<GenerateShortUrlUseCase> {
    public Provider<CoroutineDispatcher> dispatcherProvider;
    public Provider<ShortUrlRepository> repositoryProvider;

    public static GenerateShortUrlUseCase newInstance(ShortUrlRepository shortUrlRepository, CoroutineDispatcher coroutineDispatcher) {
        return new GenerateShortUrlUseCase(shortUrlRepository, coroutineDispatcher);
    }

    @Override // javax.inject.Provider
    public GenerateShortUrlUseCase get() {
        // The repository goes first and the dispatcher second. This matches newInstance and the
        // constructor rather than the order in which the fields are declared above.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }
}
