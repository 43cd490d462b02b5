package com.jalvera.arch.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class BaseCoroutineUseCase_MembersInjector implements MembersInjector<BaseCoroutineUseCase> {

    /**
     * Sets the field directly, so the field must stay non-private and in the same package.
     */
    public static void injectDispatcher(BaseCoroutineUseCase instance,
                                        CoroutineDispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
