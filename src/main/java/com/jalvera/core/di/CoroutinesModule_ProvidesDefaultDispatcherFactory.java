/*
 * Supplies the default CoroutineDispatcher to Dagger. Each get() call asks
 * CoroutinesModule.INSTANCE.defaultDispatcher for it and rejects a null result.
 */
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
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {

    /**
     * The factory holds no state, so this one instance can serve every caller. It is created when
     * the holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();
    }

    public static CoroutineDispatcher proxyProvidesDefaultDispatcher() {
        // checkNotNullFromProvides throws a NullPointerException if defaultDispatcher returns
        // null.
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.defaultDispatcher());
    }

    @Override // javax.inject.Provider
    public CoroutineDispatcher get() {
        return proxyProvidesDefaultDispatcher();
    }
}
