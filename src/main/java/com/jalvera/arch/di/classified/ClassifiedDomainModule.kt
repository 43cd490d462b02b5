/*
 * Binds the ClassifiedComparisionUseCase interface to its implementation in the singleton
 * component, built from the injected ClassifiedRepository.
 */
package com.jalvera.arch.di.classified

import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase
import com.jalvera.arch.domain.search.compare.impl.ClassifiedComparisionUseCaseImpl
import com.jalvera.arch.repository.ClassifiedRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClassifiedDomainModule {

    companion object {
        /**
         * The binding has no scope annotation, so each injection site gets a fresh use case
         * instance.
         */
        @Provides
        fun provideClassifiedComparisionUseCase(
            classifiedRepository: ClassifiedRepository,
        ): ClassifiedComparisionUseCase = ClassifiedComparisionUseCaseImpl(classifiedRepository)
    }
}
