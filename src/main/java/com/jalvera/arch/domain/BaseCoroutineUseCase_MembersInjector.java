/*
 * Dagger members injector that fills the dispatcher field of an already constructed
 * BaseCoroutineUseCase. injectMembers resolves a CoroutineDispatcher from the stored provider and
 * writes it through the static injectDispatcher. Callers that already hold a dispatcher can call
 * injectDispatcher directly.
 */
package com.jalvera.arch.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class BaseCoroutineUseCase_MembersInjector implements MembersInjector<BaseCoroutineUseCase> {
    /**
     * The provider is stored rather than resolved at construction, so each injectMembers call asks
     * it for a dispatcher.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public BaseCoroutineUseCase_MembersInjector(Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MembersInjector<BaseCoroutineUseCase> create(
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new BaseCoroutineUseCase_MembersInjector(dispatcherProvider);
    }

    @Override
    public void injectMembers(BaseCoroutineUseCase instance) {
        injectDispatcher(instance, dispatcherProvider.get());
    }

    public static void injectDispatcher(BaseCoroutineUseCase instance,
                                        CoroutineDispatcher dispatcher) {
        // Direct field assignment, so a later call replaces whatever dispatcher was set before.
        instance.dispatcher = dispatcher;
    }

    /**
     * The name the Dagger component uses for the same field injection.
     */
    public static void injectCoroutineDispatcher(BaseCoroutineUseCase instance,
                                                 CoroutineDispatcher dispatcher) {
        injectDispatcher(instance, dispatcher);
    }
}
