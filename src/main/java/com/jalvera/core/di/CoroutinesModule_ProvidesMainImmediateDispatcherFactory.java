/*
 * Supplies a MainCoroutineDispatcher to Dagger from
 * CoroutinesModule.INSTANCE.mainImmediateDispatcher, which is called again on each get(). A null
 * result is rejected.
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
public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Factory<MainCoroutineDispatcher> {

    /**
     * The factory is stateless, so this single instance is enough for every use. It is created
     * when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final CoroutinesModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainImmediateDispatcherFactory();
    }

    public static MainCoroutineDispatcher proxyProvidesMainImmediateDispatcher() {
        // checkNotNullFromProvides throws a NullPointerException if mainImmediateDispatcher
        // returns null.
        return (MainCoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.mainImmediateDispatcher());
    }

    @Override // javax.inject.Provider
    public MainCoroutineDispatcher get() {
        return proxyProvidesMainImmediateDispatcher();
    }
}
