/*
 * Dagger factory that obtains a ClassifiedComparisionUseCase from
 * ClassifiedDomainModule.Companion, passing it the ClassifiedRepository from its single provider.
 */
package com.jalvera.arch.di.classified;

import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase;
import com.jalvera.arch.repository.ClassifiedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDomainModule_Companion_ProvideClassifiedComparisionUseCaseFactory implements Factory<ClassifiedComparisionUseCase> {

    public Provider<ClassifiedRepository> repositoryProvider;

    @Override
    public ClassifiedComparisionUseCase get() {
        // The repository provider is resolved on every get(), and this factory caches nothing
        // itself.
        return provideClassifiedComparisionUseCase(repositoryProvider.get());
    }

    public static ClassifiedComparisionUseCase provideClassifiedComparisionUseCase(
            ClassifiedRepository repository) {
        // Throws rather than hand a null use case to the graph.
        return Preconditions.checkNotNullFromProvides(ClassifiedDomainModule.Companion
                .provideClassifiedComparisionUseCase(repository));
    }
}
