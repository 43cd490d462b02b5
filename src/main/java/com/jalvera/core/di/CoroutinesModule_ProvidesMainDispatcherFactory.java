/*
 * Supplies a MainCoroutineDispatcher to Dagger by calling CoroutinesModule.INSTANCE.mainDispatcher
 * on every get(). Whether callers share one dispatcher depends on what that method returns.
 */
package com.jalvera.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.MainCoroutineDispatcher;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<MainCoroutineDispatcher> {

    public static final class InstanceHolder {
        public static final CoroutinesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainDispatcherFactory();
    }

    public static MainCoroutineDispatcher proxyProvidesMainDispatcher() {
        // If mainDispatcher returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of passing the null on.
        return (MainCoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.mainDispatcher());
    }

    @Override // javax.inject.Provider
    public MainCoroutineDispatcher get() {
        return proxyProvidesMainDispatcher();
    }
}
