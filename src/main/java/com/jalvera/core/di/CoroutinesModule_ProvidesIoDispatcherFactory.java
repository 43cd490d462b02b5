package com.jalvera.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * This factory has no dependencies, so one shared INSTANCE serves every caller. Holding it in
     * a nested class delays creation until first use.
     */
    public static final class InstanceHolder {
        public static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
    }

    /**
     * The IO dispatcher is requested from CoroutinesModule every time. Any reuse of one
     * dispatcher object depends on what that method returns.
     */
    public static CoroutineDispatcher proxyProvidesIoDispatcher() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.ioDispatcher());
    }

    @Override // javax.inject.Provider
    public CoroutineDispatcher get() {
        return proxyProvidesIoDispatcher();
    }
}
